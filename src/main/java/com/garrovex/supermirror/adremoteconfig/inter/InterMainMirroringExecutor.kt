/*
 * Singleton executor for the BuildConfig.inter_main_mirroring unit; showInterAdsCB forwards
 * onAdsClose, which also runs immediately when the flag or interval blocks the ad.
 */
package com.garrovex.supermirror.adremoteconfig.inter

import android.app.Activity

import com.garrovex.supermirror.BuildConfig
import com.garrovex.supermirror.adremoteconfig.base.BaseInterAdsExecutor

object InterMainMirroringExecutor : BaseInterAdsExecutor() {
    fun showInterAdsCB(activity: Activity?, keyRemoteConfig: String, onAdsClose: () -> Unit) {
        super.showInterAds(activity, onAdsClose, keyRemoteConfig)
    }

    override fun getAdsId(): String {
        return BuildConfig.inter_main_mirroring
    }
}
