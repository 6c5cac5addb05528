/*
 * Shows a list of languages with one row preselected from the "pos" intent extra, and commits the
 * chosen language when the done icon is tapped. initView shows the first cached native ad it finds
 * in frAd, builds mList, builds the RecyclerView around it, and sets the back button from
 * KEY_DONE_LFO. The adapter callback and the done handler share itemLanguage and pos: a tap stores
 * the tapped item, and done falls back to mList[pos] if there was no tap. Done writes the language
 * name to two preference stores, marks KEY_DONE_LFO, applies the locale, then opens
 * AppIntroduceActivity or MainActivity depending on KEY_DONE_ONBOARD.
 */
package com.garrovex.supermirror.view.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.common.control.manager.AdmobManager
import com.garrovex.supermirror.AdCache
import com.garrovex.supermirror.AdIds
import com.garrovex.supermirror.Const
import com.garrovex.supermirror.KEY_CURRENT_LANGUAGE
import com.garrovex.supermirror.R
import com.garrovex.supermirror.base.BaseActivity
import com.garrovex.supermirror.databinding.ActivityLanguagelfo2Binding
import com.garrovex.supermirror.manager.RemoteConfigManager
import com.garrovex.supermirror.model.ItemLanguage
import com.garrovex.supermirror.utils.LanguageUtils
import com.garrovex.supermirror.utils.PreferencesHelper
import com.garrovex.supermirror.utils.sharepref.AppPreferences
import com.garrovex.supermirror.view.adapter.LanguageAdapter

class LanguageActivityLFO2 : BaseActivity<ActivityLanguagelfo2Binding>() {
    private var languageAdapter: LanguageAdapter? = null
    private var itemLanguage: ItemLanguage? = null
    private var pos = 0
    private var mList: List<ItemLanguage> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_languagelfo2
    override fun getImageButtonCast(): LottieAnimationView? = null

    private var step = 0

    override fun initView() {
        logEvent("LFO2_view")

        // The ads are tried in a fixed order: lfo2NativeHigh, then lfo2NativeHigh1, then
        // lfo2NativeHigh2. Only the first non-null one is shown, and if all three are null frAd
        // gets no ad.
        if (AdCache.getInstance().lfo2NativeHigh != null) {
            AdmobManager.getInstance().showNative(
                this,
                AdCache.getInstance().lfo2NativeHigh,
                binding?.frAd,
                AdmobManager.NativeAdType.BIG
            )
        } else if (AdCache.getInstance().lfo2NativeHigh1 != null) {
            AdmobManager.getInstance().showNative(
                this,
                AdCache.getInstance().lfo2NativeHigh1,
                binding?.frAd,
                AdmobManager.NativeAdType.BIG
            )
        } else if (AdCache.getInstance().lfo2NativeHigh2 != null) {
            AdmobManager.getInstance().showNative(
                this,
                AdCache.getInstance().lfo2NativeHigh2,
                binding?.frAd,
                AdmobManager.NativeAdType.BIG
            )
        }

        // initListLanguage must run first because it replaces mList with a new list. The adapter
        // built in initRCLanguage keeps whatever mList held when it was constructed, so the
        // reverse order would hand it the initial empty list.
        initListLanguage()
        initRCLanguage()
        handleButtonBack()
        binding?.ivDone?.visibility = View.VISIBLE
    }

    private fun handleButtonBack() {
        // The back button stays hidden until a language has been confirmed once, because the done
        // handler is what sets KEY_DONE_LFO.
        if (!PreferencesHelper.getInstance().getBoolean(Const.KEY_DONE_LFO)) {
            binding?.btBack?.visibility = View.GONE
        } else {
            binding?.btBack?.visibility = View.VISIBLE
        }
    }

    private fun initRCLanguage() {
        languageAdapter = LanguageAdapter(mList, this)
        binding?.rcLanguage?.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivityLFO2)
            adapter = languageAdapter
            val linearLayoutManager = layoutManager as LinearLayoutManager
            // This restores the list's scroll position from a layout-manager state passed in the
            // "state" extra.
            linearLayoutManager.onRestoreInstanceState(
                intent.getParcelableExtra("state")
            )
        }
        // Every row's selection drawables are reset before the tapped one is marked, so at most
        // one row shows as selected. Only the KEY_LANGUAGE key stores the item and refreshes the
        // list, but the click is logged for any key.
        languageAdapter!!.setCallback { key: String?, value: Any? ->
            for (language in mList) {
                language.imgSelect = R.drawable.ic_disable
                language.bgSelected = R.drawable.bg_item_language
            }
            when (key) {
                Const.KEY_LANGUAGE -> {
                    // The value is cast unchecked, so anything other than an ItemLanguage throws
                    // ClassCastException.
                    itemLanguage = value as ItemLanguage
                    itemLanguage?.imgSelect = R.drawable.ic_checked
                    itemLanguage?.bgSelected = R.drawable.bg_item_language_select
                    languageAdapter?.notifyDataSetChanged()
                }
            }
            logEvent("language_choose_language_click")
        }
    }

    private fun initListLanguage() {
        mList =
            LanguageUtils.getLanguageOrder(RemoteConfigManager.getInstance()!!.list_language).toMutableList()
        // When there is no extra, index 1 is used, which is the second language in remote-config
        // order. pos must be a valid index into mList or the next line throws.
        pos = intent.getIntExtra("pos", 1)
        mList[pos].imgSelect = R.drawable.ic_checked
        mList[pos].bgSelected = R.drawable.bg_item_language_select
    }


    override fun addEvent() {
        binding?.btBack?.setOnClickListener {
            finish()
        }
        binding?.ivDone?.setOnClickListener {
            logEvent("complete_lfo")
            logEvent("click_language_tick")
            logEvent("complete_lfo_flow")
            // If the user confirms without tapping a row, the preselected entry at pos is the one
            // saved.
            if (itemLanguage == null) {
                itemLanguage = mList[pos]
            }
            // The same name is stored under KEY_CURRENT_LANGUAGE in AppPreferences and under
            // SHARE_PREF_LANGUAGE in a private SharedPreferences file of that name. apply() writes
            // that file asynchronously.
            appPreferences.putString(KEY_CURRENT_LANGUAGE, itemLanguage!!.name)
            val editor =
                getSharedPreferences(Const.SHARE_PREF_LANGUAGE, MODE_PRIVATE).edit()
            editor.putString(Const.SHARE_PREF_LANGUAGE, itemLanguage!!.name)
            editor.apply()
            PreferencesHelper.getInstance().putBoolean(Const.KEY_DONE_LFO, true)
            setLanguageWithoutNotification(itemLanguage!!.languageToLoad)
            // A user who has not finished onboarding goes to the intro screen, and everyone else
            // goes to MainActivity. Both branches finish this screen.
            if (!PreferencesHelper.getInstance().getBoolean(Const.KEY_DONE_ONBOARD)) {
                AppIntroduceActivity.start(this@LanguageActivityLFO2)
                finish()
            } else {
                startActivity(Intent(this@LanguageActivityLFO2, MainActivity::class.java))
                finish()
            }
        }
    }

    private val lfo1NativeAds = arrayListOf(
        AdIds.lfo1_native_high,
        AdIds.lfo1_native,
    )

    private val lfo2NativeAds = arrayListOf(
        AdIds.lfo2_native_high2,
        AdIds.lfo2_native,
    )

    private val lfo2NativeAdsReload = arrayListOf(
        AdIds.lfo2_native_high,
        AdIds.lfo2_native,
    )

    private val ob1NativeAds = arrayListOf(
        AdIds.ob1_native_high,
        AdIds.ob1_native,
    )

    /**
     * The preferences object is created lazily on first use, so the activity Context it needs is
     * already attached by then.
     */
    private val appPreferences: AppPreferences by lazy {
        AppPreferences.getInstance(this@LanguageActivityLFO2)
    }

    private var isFirstResume = true

    override fun onResume() {
        super.onResume()
    }


    companion object {
        /**
         * This launches the screen with no extras, so pos defaults to 1 and no scroll state is
         * restored.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LanguageActivityLFO2::class.java)
            context.startActivity(intent)
        }
    }
}
