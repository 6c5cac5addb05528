/*
 * Holds the ad unit ids the app reads, each starting from a build-time value that a Remote Config
 * refresh may overwrite. The ids are shared process-wide through a single object, and only
 * updateIdAdsWithRemoteConfig writes them. Every reader therefore sees the build value until that
 * call has run, and the remote value afterwards. The refresh reads the values Remote Config
 * currently holds as active, so remote ids appear only once fetched values have been activated.
 */
package com.garrovex.supermirror

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Ad unit ids. They start as the BuildConfig ids; updateIdAdsWithRemoteConfig replaces each one
 * that Remote Config holds under "id_<name>".
 */
object AdIds {
    /**
     * The setter is private, so outside code can read but never assign; a read before the refresh
     * yields the build value.
     */
    var banner_splash = BuildConfig.banner_splash
        private set
    var banner_splash_high = BuildConfig.banner_splash_high
        private set
    var inter_splash = BuildConfig.inter_splash
        private set
    var inter_splash_high = BuildConfig.inter_splash_high
        private set
    var lfo1_native = BuildConfig.lfo1_native
        private set
    var lfo1_native_high = BuildConfig.lfo1_native_high
        private set
    var lfo2_native = BuildConfig.lfo2_native
        private set
    var lfo2_native_high = BuildConfig.lfo2_native_high
        private set
    var lfo2_native_high1 = BuildConfig.lfo2_native_high1
        private set
    var lfo2_native_high2 = BuildConfig.lfo2_native_high2
        private set
    var ob1_native = BuildConfig.ob1_native
        private set
    var ob1_native_high = BuildConfig.ob1_native_high
        private set
    var ob2_native = BuildConfig.ob2_native
        private set
    var ob2_native_high = BuildConfig.ob2_native_high
        private set
    var ob4_native = BuildConfig.ob4_native
        private set
    var ob4_native_high = BuildConfig.ob4_native_high
        private set
    var ob5_inter = BuildConfig.ob5_inter
        private set
    var ob5_inter_high = BuildConfig.ob5_inter_high
        private set
    var ob5_inter_high1 = BuildConfig.ob5_inter_high1
        private set
    var ob5_inter_high2 = BuildConfig.ob5_inter_high2
        private set

    /**
     * Each call rereads every key, so it can run again after a later fetch. Because the fallback
     * is the current id rather than the build one, a key that turns blank keeps the last remote
     * id. For example, "id_ob5_inter" set to "abc" makes ob5_inter "abc", and a later blank or
     * whitespace-only value leaves it at "abc".
     */
    fun updateIdAdsWithRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A blank remote value keeps the current id.
        fun remote(name: String, current: String) = remoteConfig.getString("id_$name").ifBlank { current }
        banner_splash = remote("banner_splash", banner_splash)
        banner_splash_high = remote("banner_splash_high", banner_splash_high)
        inter_splash = remote("inter_splash", inter_splash)
        inter_splash_high = remote("inter_splash_high", inter_splash_high)
        lfo1_native = remote("lfo1_native", lfo1_native)
        lfo1_native_high = remote("lfo1_native_high", lfo1_native_high)
        lfo2_native = remote("lfo2_native", lfo2_native)
        lfo2_native_high = remote("lfo2_native_high", lfo2_native_high)
        lfo2_native_high1 = remote("lfo2_native_high1", lfo2_native_high1)
        lfo2_native_high2 = remote("lfo2_native_high2", lfo2_native_high2)
        ob1_native = remote("ob1_native", ob1_native)
        ob1_native_high = remote("ob1_native_high", ob1_native_high)
        ob2_native = remote("ob2_native", ob2_native)
        ob2_native_high = remote("ob2_native_high", ob2_native_high)
        ob4_native = remote("ob4_native", ob4_native)
        ob4_native_high = remote("ob4_native_high", ob4_native_high)
        ob5_inter = remote("ob5_inter", ob5_inter)
        ob5_inter_high = remote("ob5_inter_high", ob5_inter_high)
        ob5_inter_high1 = remote("ob5_inter_high1", ob5_inter_high1)
        ob5_inter_high2 = remote("ob5_inter_high2", ob5_inter_high2)
    }
}
