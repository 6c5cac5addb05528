/*
 * Splash screen that obtains consent, refreshes the ad unit ids, loads a banner and an
 * interstitial, and then routes the user to the next screen. initView starts a 15-second timer
 * that sets canNextScreen to true. The interstitial load callbacks observe canNextScreen, so
 * navigation waits until the timer has fired and the load has finished. On success the ad is shown
 * and startMain runs when it closes; on failure startMain runs directly. While the interstitial is
 * on screen, native ads for the following screen are preloaded into AdCache, chosen by the
 * KEY_DONE_LFO and KEY_DONE_ONBOARD flags. startMain uses the same two flags to pick the next
 * activity.
 */
package com.garrovex.supermirror.view.activity

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.common.control.interfaces.AdCallback
import com.common.control.manager.AdmobManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garrovex.supermirror.AdCache
import com.garrovex.supermirror.AdIds
import com.garrovex.supermirror.Const
import com.garrovex.supermirror.R
import com.garrovex.supermirror.base.BaseActivity
import com.garrovex.supermirror.consent_dialog.ConsentDialogManager
import com.garrovex.supermirror.databinding.ActivitySplashBinding
import com.garrovex.supermirror.utils.LanguageUtils
import com.garrovex.supermirror.utils.PreferencesHelper
import com.garrovex.supermirror.view.AppSession

class SplashAct : BaseActivity<ActivitySplashBinding>() {

    /**
     * Ordered ids handed together to AdmobManager.loadAlternateBanner, with the _high id first.
     * Being lazy, this and the other id fields read AdIds on first use. In the normal flow that
     * happens inside handleAds, after AdIds.updateIdAdsWithRemoteConfig has run in the consent
     * callback.
     */
    private val bannerAds: ArrayList<String> by lazy {
        arrayListOf(
            AdIds.banner_splash_high,
            AdIds.banner_splash
        )
    }
    private val interAds: ArrayList<String> by lazy {
        arrayListOf(
            AdIds.inter_splash_high,
            AdIds.inter_splash
        )
    }
    private val lfo1NativeAds: ArrayList<String> by lazy {
        arrayListOf(
            AdIds.lfo1_native_high,
            AdIds.lfo1_native
        )
    }
    /**
     * Single id rather than a list. preloadNativeLanguage2 loads it only when it is not blank.
     */
    private val lfo2NativeHighAds: String by lazy {
        AdIds.lfo2_native_high
    }
    /**
     * Fallback native id, requested in showAdAndStartMain only when AdCache.lfo2NativeHigh is
     * still null by the time the interstitial shows.
     */
    private val lfo2NativeHigh1Ads: String by lazy {
        AdIds.lfo2_native_high1
    }
    private val onb1NativeAds: ArrayList<String> by lazy {
        arrayListOf(
            AdIds.ob1_native_high,
            AdIds.ob1_native
        )
    }
    /**
     * Ensures splash_ad_banner_view is logged at most once per activity instance, even if the
     * banner reports several impressions.
     */
    private var isLogEventBanner = false
    /**
     * Navigation gate: false until the 15-second timer fires. Observers added in
     * loadAlternateInter run when it turns true. If one is added after the timer, LiveData hands
     * it the current true value at once.
     */
    private var canNextScreen: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun addEvent() {
    }

    override fun getImageButtonCast(): LottieAnimationView? {
        return null
    }

    /**
     * Applies the saved language first, then shows the consent dialog. Ad ids are refreshed and
     * ads requested only inside the consent callback, so no ad load starts before consent handling
     * finishes.
     */
    override fun initView() {
        logEvent("splash_view")
        // The splash may move on to the next screen only after this delay
        Handler().postDelayed({
            // setValue must be called on the main thread, which is where the posted runnable runs
            // here.
            canNextScreen.setValue(true)
        }, 15000)
        // "default" is the value used when no language has been saved. Any other value is treated
        // as a language name.
        val language =
            getSharedPreferences(Const.SHARE_PREF_LANGUAGE, MODE_PRIVATE).getString(
                Const.SHARE_PREF_LANGUAGE,
                "default"
            )
        if (language != "default") {
            // An unknown name makes getLanguageByName return null, and the ?.let then skips
            // setting the language.
            LanguageUtils.getLanguageByName(language!!)?.let { setLanguageWithoutNotification(it.languageToLoad) }
        }
        ConsentDialogManager.getInstance().showConsentDialogSplash(this) {
            AdIds.updateIdAdsWithRemoteConfig()
            handleAds()
        }
    }

    private fun handleAds() {
       try {
           // Before the language flow is done, the second-language native is requested first, then
           // the interstitial and the banner. After it is done, only the order of the interstitial
           // and banner changes, depending on the onboarding flag. Exceptions thrown synchronously
           // by these calls are printed and swallowed.
           if (!PreferencesHelper.getInstance().getBoolean(Const.KEY_DONE_LFO)) {
               preloadNativeLanguage2()
               loadAlternateInter()
               loadAlternateBanner()
           } else {
               if (PreferencesHelper.getInstance().getBoolean(Const.KEY_DONE_ONBOARD)) {
                   loadAlternateBanner()
                   loadAlternateInter()
               } else {
                   loadAlternateInter()
                   loadAlternateBanner()
               }
           }
       }catch (e: Exception) {
            e.printStackTrace()
       }
    }
    /**
     * Result lands in AdCache.nativeAdOb1 for the onboarding screen. It is called only from
     * showAdAndStartMain, when the language flow is done but onboarding is not.
     */
    private fun preloadNativeOb1() {
        Log.d("android_log", "preloadNativeOb1")
        AdmobManager.getInstance().preloadAlternateNative(this,
             onb1NativeAds, object : AdCallback() {
            override fun onNativeAds(nativeAd: NativeAd?) {
                super.onNativeAds(nativeAd)
                AdCache.getInstance().nativeAdOb1 = nativeAd

            }

            override fun onAdImpression() {
                super.onAdImpression()
                logEvent("onboard1_native_view")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                logEvent("onboard1_native_click")
            }
        })
    }

    private fun loadAlternateBanner() {
        AdmobManager.getInstance()
            .loadAlternateBanner(this, bannerAds, binding?.frAd, object : AdCallback() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    if (!isLogEventBanner) {
                        logEvent("splash_ad_banner_view" )
                    }
                    isLogEventBanner = true
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    logEvent("splash_ad_banner_click" )
                }
            })
    }

    private fun loadAlternateInter() {
        // Neither outcome navigates immediately; both wait for canNextScreen. Example: the ad
        // loads at 4 s, the observer sees false and does nothing, and at 15 s it sees true and
        // shows the ad. Example: the load fails at 20 s, the observer gets true at once, and
        // startMain runs. The observers are bound to this activity's lifecycle, so they receive
        // values only while it is started.
        AdmobManager.getInstance().loadAlternateInter(this,interAds, object : AdCallback() {

            override fun onResultInterstitialAd(ad: InterstitialAd?) {
                super.onResultInterstitialAd(ad)
                canNextScreen.observe(this@SplashAct){
                    if (it) {
                        showAdAndStartMain(ad)
                    }
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("android_log", "Error: $loadAdError")
                canNextScreen.observe(this@SplashAct){
                    if (it) {
                        startMain()
                        // Same 300 ms delay as in onAdClosed, so isCompletedInterSplash is set
                        // shortly after the next screen is launched in both paths.
                        Handler().postDelayed({
                            AppSession.isCompletedInterSplash = true
                        }, 300)
                    }
                }
            }
        })
    }

    /**
     * Navigation happens only in onAdClosed; onAdShowedFullScreenContent uses the time the ad is
     * on screen to preload natives for the next screen.
     */
    fun showAdAndStartMain(
        ad: InterstitialAd?
    ) {
        AdmobManager.getInstance().showInterstitial(this, ad,
            object : AdCallback() {

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    logEvent("splash_ad_inter_view")
                    // Matches startMain's routing: with the language flow done and onboarding not
                    // done, the next screen is AppIntroduceActivity, so its native is preloaded.
                    if (PreferencesHelper.getInstance().getBoolean(Const.KEY_DONE_LFO) && !PreferencesHelper.getInstance().getBoolean(Const.KEY_DONE_ONBOARD)) {
                        preloadNativeOb1()
                    }
                    if (!PreferencesHelper.getInstance()
                            .getBoolean(Const.KEY_DONE_LFO)
                    ) {
                        // The language flow is next. The second high native is requested only if
                        // the one from preloadNativeLanguage2 has not arrived. It goes into a
                        // separate slot, lfo2NativeHigh1, so it does not overwrite the first.
                        if (AdCache.getInstance().lfo2NativeHigh == null && lfo2NativeHigh1Ads.isNotBlank()) {
                            AdmobManager.getInstance().preloadNative(this@SplashAct
                                , lfo2NativeHigh1Ads, object : AdCallback() {
                                    override fun onNativeAds(nativeAd: NativeAd?) {
                                        super.onNativeAds(nativeAd)
                                        AdCache.getInstance().lfo2NativeHigh1 = nativeAd
                                    }

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                        logEvent("language2_ad_native_view")
                                    }

                                    override fun onAdClicked() {
                                        super.onAdClicked()
                                        logEvent("language2_ad_native_click")
                                    }
                                })

                        }
                        AdmobManager.getInstance().preloadAlternateNative(this@SplashAct,
                            lfo1NativeAds, object : AdCallback() {
                                override fun onNativeAds(nativeAd: NativeAd?) {
                                    super.onNativeAds(nativeAd)
                                    // lfo1Native is observable, so a screen already observing it
                                    // gets the ad as soon as it arrives. Setting value requires
                                    // the main thread.
                                    AdCache.getInstance().lfo1Native.value = nativeAd
                                }

                                override fun onAdClicked() {
                                    super.onAdClicked()
                                    logEvent("language_ad_native_click")
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    logEvent("language_ad_native_view")
                                }
                            })
                    }
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    // The posted runnable is not tied to this activity, so it still sets the flag
                    // after finish() in startMain.
                    Handler().postDelayed({
                        AppSession.isCompletedInterSplash = true
                    }, 300)
                    startMain()
                    logEvent("splash_ad_inter_close_click")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    logEvent("splash_ad_inter_click")

                }
            })
    }

    private fun preloadNativeLanguage2() {
        // Checks the lazy field but passes AdIds.lfo2_native_high directly; both come from the
        // same AdIds property.
        if (lfo2NativeHighAds.isNotBlank()){
            AdmobManager.getInstance().preloadNative(this,
                AdIds.lfo2_native_high, object : AdCallback() {
                    override fun onNativeAds(nativeAd: NativeAd?) {
                        super.onNativeAds(nativeAd)
                        AdCache.getInstance().lfo2NativeHigh = nativeAd
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        logEvent("language2_ad_native_view")
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        logEvent("language2_ad_native_click")
                    }
                })
        }

    }

    /**
     * Two remote-config booleans decide whether the splash banner and interstitial are used. With
     * the interstitial off, the next screen opens after 3 s and ACTION_AD_CLOSED is broadcast 500
     * ms later.
     */
    private fun loadAds() {
        if (FirebaseRemoteConfig.getInstance().getBoolean(Const.banner_splash)) {
            AdmobManager.getInstance().loadBanner(
                this,
                "YOUR_BANNER_SPLASH_AD_UNIT_ID",
                binding!!.frAd
            )
        } else {
            binding!!.frAd.visibility = View.GONE
        }
        if (FirebaseRemoteConfig.getInstance().getBoolean(Const.inter_splash)) {
            AdmobManager.getInstance()
                .loadInterAds(this, "YOUR_INTER_SPLASH_AD_UNIT_ID",
                    object : AdCallback() {
                        override fun onResultInterstitialAd(ad: InterstitialAd) {
                            super.onResultInterstitialAd(ad)
                            AdCache.getInstance().interSplash = ad
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            AdCache.getInstance().interSplash = null
                        }
                    })


            // Called right after the load request, not from its callback. showInterAds checks
            // AdCache only after 3 s, so a load that takes longer leaves it with whatever
            // interSplash holds at that moment.
            showInterAds()
        } else {
            Handler().postDelayed({ startMain() }, 3000)
            Handler().postDelayed({
                sendBroadcast(Intent("com.mtg.mirroring.ACTION_AD_CLOSED"))
            }, 3500)
        }


        // Language natives are requested only while KEY_FIRST_INTRODUCE is false and the
        // native_language config is on. Two separate requests fill two AdCache slots, and each
        // slot is cleared to null on failure.
        if (!PreferencesHelper.getInstance().getBoolean(Const.KEY_FIRST_INTRODUCE)) {
            if (FirebaseRemoteConfig.getInstance().getBoolean(Const.native_language)) {
                AdmobManager.getInstance().loadUnifiedNativeAd(
                    this,
                    "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID", object : AdCallback() {
                        override fun onNativeAds(nativeAd: NativeAd) {
                            super.onNativeAds(nativeAd)
                            AdCache.getInstance().setNativeAdLanguage1(nativeAd)
                            logEvent("native_ad1_load_success")

                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            AdCache.getInstance().setNativeAdLanguage1(null)
                            logEvent("native_ad1_load_fail")
                        }
                    })
                AdmobManager.getInstance().loadUnifiedNativeAd(
                    this,
                    "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID", object : AdCallback() {
                        override fun onNativeAds(nativeAd: NativeAd) {
                            super.onNativeAds(nativeAd)
                            AdCache.getInstance().nativeAdLanguage2 = nativeAd
                            logEvent("native_ad2_load_success")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            AdCache.getInstance().nativeAdLanguage2 = null
                            logEvent("native_ad2_load_fail")
                        }
                    })
            }
        }
    }

    /**
     * Waits 3 s for the interstitial. Either way startMain runs first, finishing the splash, so an
     * ad is shown over the next screen. Closing it broadcasts ACTION_AD_CLOSED.
     */
    private fun showInterAds() {
        Handler().postDelayed({
            if (AdCache.getInstance().interSplash == null) {
                startMain()
            } else {
                startMain()
                AdmobManager.getInstance().showInterstitial(this,
                    AdCache.getInstance().interSplash, object : AdCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            logEvent("open_splash_without_ad")
                        }


                        override fun onAdClosed() {
                            super.onAdClosed()
                            val intent =
                                Intent("com.mtg.mirroring.ACTION_AD_CLOSED")
                            sendBroadcast(intent)
                        }
                    })
            }
        }, 3000)
    }

    /**
     * Same order as showInterAds: launch the next screen, then show the given ad. The callbacks
     * only log and broadcast.
     */
    private fun showInter(interstitialAd: InterstitialAd) {
        startMain()
        AdmobManager.getInstance().showInterstitial(this, interstitialAd,
            object : AdCallback() {

                override fun onAdClosed() {
                    super.onAdClosed()
                    sendBroadcast(Intent("com.mtg.mirroring.ACTION_AD_CLOSED"))
                }

                override fun onAdFailedToShowFullScreenContent(adError: LoadAdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    logEvent("open_splash_without_ad")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()

                    logEvent("open_splash_with_ad")
                }
            })

    }

    /**
     * Routing by two flags: language flow not done opens LanguageActivityLFO whatever the
     * onboarding flag is. Done language flow with onboarding not done opens AppIntroduceActivity.
     * Both done opens MainActivity.
     */
    fun startMain() {
        if (!PreferencesHelper.getInstance()
                .getBoolean(Const.KEY_DONE_LFO)
        ) {
            LanguageActivityLFO.start(this)
        } else {
            if (!PreferencesHelper.getInstance()
                    .getBoolean(Const.KEY_DONE_ONBOARD)
            ) {
                AppIntroduceActivity.start(this)
            } else {
                MainActivity.start(this)
            }

        }
        // Removes the splash from the back stack, so pressing back on the next screen does not
        // return here.
        finish()
    }

}
