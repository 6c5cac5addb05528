/*
 * Shows the first language-picker screen of the first-launch flow and preloads native ads for the
 * screens after it. initView wires the ads, builds the ordered language list, binds it to the
 * RecyclerView and sets button visibility. Tapping a row marks it and hands over to
 * LanguageActivityLFO2 with the index and scroll state, while the done button saves the choice,
 * applies it and moves on to onboarding or the main screen. mList and itemLanguage are the
 * selection state shared by the adapter callback and the done handler.
 */
package com.garrovex.supermirror.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.common.control.interfaces.AdCallback
import com.common.control.manager.AdmobManager
import com.google.android.gms.ads.nativead.NativeAd
import com.garrovex.supermirror.AdCache
import com.garrovex.supermirror.AdIds
import com.garrovex.supermirror.Const
import com.garrovex.supermirror.R
import com.garrovex.supermirror.base.BaseActivity
import com.garrovex.supermirror.databinding.ActivityLanguageBinding
import com.garrovex.supermirror.manager.RemoteConfigManager
import com.garrovex.supermirror.model.ItemLanguage
import com.garrovex.supermirror.utils.LanguageUtils
import com.garrovex.supermirror.utils.PreferencesHelper
import com.garrovex.supermirror.utils.sharepref.AppPreferences
import com.garrovex.supermirror.view.adapter.LanguageAdapter

class LanguageActivityLFO : BaseActivity<ActivityLanguageBinding>() {
    private var languageAdapter: LanguageAdapter? = null


    private var mList = mutableListOf<ItemLanguage>()
    private var itemLanguage: ItemLanguage? = null


    private var step = 0
    /**
     * Ad unit IDs passed in this order to preloadAlternateNative for the next language screen.
     */
    private val lfo2NativeAds = arrayListOf(
        AdIds.lfo2_native_high2,
        AdIds.lfo2_native,
    )
    /**
     * Ad unit IDs, in order, for the first onboarding screen's native ad.
     */
    private val ob1NativeAds = arrayListOf(
        AdIds.ob1_native_high,
        AdIds.ob1_native,
    )
    /**
     * Lazy, so the singleton is fetched only when the done button first needs it.
     */
    private val appPreferences: AppPreferences by lazy {
        AppPreferences.getInstance(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }


    override fun initView() {
        logEvent("LFO1_view")
        // Shows the cached native ad each time the cache publishes one, for as long as this
        // activity's lifecycle allows.
        AdCache.getInstance().lfo1Native.observe(this) { nativeAd: NativeAd? ->
            AdmobManager.getInstance()
                .showNative(this, nativeAd, binding.frAd, AdmobManager.NativeAdType.BIG)
        }
        // Preloads the next screen's ad only when both of these cache slots are empty; the loaded
        // ad is stored in lfo2NativeHigh2.
        if (AdCache.getInstance().lfo2NativeHigh == null && AdCache.getInstance()
                .lfo2NativeHigh1 == null
        ) {
            AdmobManager.getInstance().preloadAlternateNative(
                this,
                lfo2NativeAds,
                object : AdCallback() {
                    override fun onNativeAds(nativeAd: NativeAd?) {
                        super.onNativeAds(nativeAd)
                        AdCache.getInstance().lfo2NativeHigh2 = nativeAd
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

        // Runs on every visit, storing the result in the cache for the onboarding screen.
        AdmobManager.getInstance().preloadAlternateNative(this, ob1NativeAds, object : AdCallback() {
            override fun onNativeAds(nativeAd: NativeAd?) {
                super.onNativeAds(nativeAd)
                AdCache.getInstance().setNativeAdOb1(nativeAd)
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


        // initListLanguage must run first: it replaces mList with a new list, and the adapter
        // keeps whichever list reference it is given.
        initListLanguage()
        initRCLanguage()
        handleButtonBack()
        binding?.ivDone?.visibility = View.VISIBLE
    }

    private fun handleButtonBack() {
        // The back button is shown only after KEY_DONE_LFO has been set by the done button.
        if (!PreferencesHelper.getInstance().getBoolean(Const.KEY_DONE_LFO)) {
            binding?.btBack?.visibility = View.GONE
        } else {
            binding?.btBack?.visibility = View.VISIBLE
        }
    }

    private fun initRCLanguage() {
        languageAdapter = LanguageAdapter(mList, this@LanguageActivityLFO)
        binding?.rcLanguage?.layoutManager = LinearLayoutManager(this@LanguageActivityLFO)
        binding?.rcLanguage?.adapter = languageAdapter

        // Each tap first resets every row so that only the tapped item shows the checked icon and
        // highlighted background.
        languageAdapter!!.setCallback { key, value ->
            mList.forEach {
                it.imgSelect = R.drawable.ic_disable
                it.bgSelected = R.drawable.bg_item_language
            }
            if (key == Const.KEY_LANGUAGE) {
                itemLanguage = value as ItemLanguage
                itemLanguage?.imgSelect = R.drawable.ic_checked
                itemLanguage?.bgSelected = R.drawable.bg_item_language_select
                languageAdapter?.notifyDataSetChanged()
            }
            // Passes the selected index, which is -1 if itemLanguage is still null, and the layout
            // manager's saved state so the next screen can restore the selection and scroll
            // position.
            val intent = Intent(this, LanguageActivityLFO2::class.java)
            intent.putExtra(
                "pos", mList.indexOf(
                    itemLanguage
                )
            )
            intent.putExtra(
                "state", binding?.rcLanguage?.layoutManager!!.onSaveInstanceState()
            )
            startActivity(intent)
            finish()
            // Passing 0 for both arguments disables the transition animation.
            overridePendingTransition(0, 0)
            logEvent("language_choose_language_click")
            logEvent("complete_lfo1")

        }

    }

    /**
     * Index 1 is preselected to match the fallback the done button uses.
     */
    private fun initListLanguage() {
        mList =
            LanguageUtils.getLanguageOrder(RemoteConfigManager.getInstance()!!.list_language).toMutableList()
        mList[1].imgSelect = R.drawable.ic_checked
        mList[1].bgSelected = R.drawable.bg_item_language_select
    }

    override fun addEvent() {
        binding?.btBack?.setOnClickListener {
            finish()
        }
        binding?.ivDone?.setOnClickListener {

            logEvent("complete_lfo")
            logEvent("complete_lfo_flow")
            // With no tap, the preselected item at index 1 is the one saved.
            if (itemLanguage == null) itemLanguage = mList[1]
            appPreferences.currentLanguageName = itemLanguage?.name!!

            // The name is also written to a separate file, using the same string as both the file
            // name and the key.
            val editor = getSharedPreferences(Const.SHARE_PREF_LANGUAGE, MODE_PRIVATE).edit()
            editor.putString(Const.SHARE_PREF_LANGUAGE, itemLanguage?.name)
            editor.apply()
            PreferencesHelper.getInstance().putBoolean(Const.KEY_DONE_LFO, true)
            // Applies the entry's languageToLoad, so choosing México loads "es".
            setLanguageWithoutNotification(
                itemLanguage!!.languageToLoad

            )


            // Opens onboarding until it has been completed and the main screen after that; in both
            // cases this screen finishes.
            if (!PreferencesHelper.getInstance().getBoolean(Const.KEY_DONE_ONBOARD)) {
                AppIntroduceActivity.start(this)
                finish()
            } else {
                startActivity(Intent(this,MainActivity::class.java))
                finish()

            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getImageButtonCast(): LottieAnimationView? {
        return null
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LanguageActivityLFO::class.java)
            context.startActivity(intent)
        }
    }
}
