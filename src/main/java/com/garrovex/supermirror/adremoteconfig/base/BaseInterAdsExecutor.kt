/*
 * Loads and shows one cached interstitial ad per subclass, gated by a Firebase Remote Config
 * boolean named by the caller. loadInterAds fills interAds through AdmobManager, and isLoading
 * blocks a second request while one is pending. showInterAds displays the cached ad, clears it and
 * starts the next load. Every subclass reads and writes the same stored last-shown time, so the
 * 15-second gap applies across all of them.
 */
package com.garrovex.supermirror.adremoteconfig.base

import android.app.Activity
import android.content.Context
import android.util.Log

import com.common.control.interfaces.AdCallback
import com.common.control.manager.AdmobManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garrovex.supermirror.Const
import com.garrovex.supermirror.utils.PreferencesHelper

abstract class BaseInterAdsExecutor {
    protected var interAds: InterstitialAd? = null
    protected var isLoading = false

    fun loadInterAds(context: Context?, onDone: ((InterstitialAd?) -> Unit)? = null, keyRemoteConfig: String) {
        // Returns without calling onDone when the flag is off, a request is pending or an ad is
        // already cached.
        if (!FirebaseRemoteConfig.getInstance().getBoolean(keyRemoteConfig) || isLoading || interAds != null) return
        Log.d("RequestAds", "loadInterAds: Request Inter File Ads")
        isLoading = true
        // The context must be an Activity for this cast.
        AdmobManager.getInstance().loadInterAds(context as Activity, getAdsId(),
            object : AdCallback() {
                override fun onResultInterstitialAd(interstitialAd: InterstitialAd) {
                    super.onResultInterstitialAd(interstitialAd)
                    isLoading = false
                    interAds = interstitialAd

                    onDone?.invoke(interAds)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isLoading = false
                    // onDone also runs on failure, receiving null.
                    interAds= null
                    onDone?.invoke(interAds)
                }
            })
    }

    val AD_INTERVAL = 15_000L // 15 giây (milliseconds)

    fun canShowAd(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastShownTime = PreferencesHelper.getLong(Const.KEY_LAST_AD_SHOWN_TIME)

        // Zero means never shown. At 100_000 with 90_000 stored, the gap is 10_000, below
        // AD_INTERVAL, so the result is false.
        return lastShownTime == 0L || (currentTime - lastShownTime) >= AD_INTERVAL
    }

    fun updateAdShownTime() {
        PreferencesHelper.putLong(Const.KEY_LAST_AD_SHOWN_TIME, System.currentTimeMillis())
    }

    open fun showInterAds(activity: Activity?, onAdsClose: (() -> Unit)? = null, keyRemoteConfig: String) {

        if (!FirebaseRemoteConfig.getInstance().getBoolean(keyRemoteConfig)) {
            onAdsClose?.invoke()
            return
        }

        if (canShowAd()) {
            AdmobManager.getInstance().showInterstitial(activity, interAds, object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    onAdsClose?.invoke()
                    updateAdShownTime()
                }
            })
        } else {
            onAdsClose?.invoke()
        }
        // Cleared so the following loadInterAds is not stopped by its interAds != null check.
        interAds = null
        loadInterAds(activity, null, keyRemoteConfig)
    }


    protected abstract fun getAdsId(): String
}
