/*
 * Singleton executor for the BuildConfig.inter_audio_back unit; its showInterAds passes no close
 * callback, so callers learn nothing when the ad ends.
 */
package com.garrovex.supermirror.adremoteconfig.inter

import android.app.Activity

import com.garrovex.supermirror.BuildConfig
import com.garrovex.supermirror.adremoteconfig.base.BaseInterAdsExecutor

object InterAudioBackExecutor : BaseInterAdsExecutor() {
    fun showInterAds(activity: Activity?, keyRemoteConfig: String) {
        super.showInterAds(activity, null, keyRemoteConfig)
    }

    override fun getAdsId(): String {
        return BuildConfig.inter_audio_back
    }
}
