/*
 * Lets the user pick an app language from a list ordered by remote config, saves the choice by
 * name in a private preferences file, applies it, and then opens either the intro screen or the
 * main screen. initView builds the list with the saved language pre-marked and binds it to a
 * RecyclerView adapter whose taps come back through callback. It also loads a native ad into the
 * ad frame. The static itemLanguage holds the current choice and is shared by the list setup, the
 * tap callback and the Done button. A broadcast receiver is registered in initView and
 * unregistered in onDestroy; it decides whether the back button shows and may request notification
 * permission.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.broadcastreceiver.AdCloseReceiver;
import com.garrovex.supermirror.databinding.ActivityLanguageBinding;
import com.garrovex.supermirror.manager.RemoteConfigManager;
import com.garrovex.supermirror.model.ItemLanguage;
import com.garrovex.supermirror.task.LoadItemLanguageAdsExecutor;
import com.garrovex.supermirror.task.ReloadAdsLanguageHandler;
import com.garrovex.supermirror.utils.LanguageUtils;
import com.garrovex.supermirror.utils.PermissionUtils;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {
    /**
     * Intent action marking a launch from settings; initView checks for it before calling
     * selectCurrentLanguage.
     */
    private static final String ACTION_FROM_SETTING = "ACTION_FROM_SETTING";
    private List<ItemLanguage> mList = new ArrayList<>();
    private LanguageAdapter languageAdapter;
    /**
     * Static, so the selection outlives this instance. initListLanguage sets it to the saved
     * language when found, callback replaces it with the tapped item, and the Done button reads
     * it.
     */
    private static ItemLanguage itemLanguage;
    private AdCloseReceiver adCloseReceiver;
    /**
     * initView hands it the ad-reload action, and callback notifies it through doOnClick on each
     * language tap.
     */
    private ReloadAdsLanguageHandler reloadAdsLanguageHandler = new ReloadAdsLanguageHandler();

    public LanguageActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as start, but tags the intent with ACTION_FROM_SETTING so initView re-marks the saved
     * language.
     */
    public static void startFromSetting(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        intent.setAction(ACTION_FROM_SETTING);
        context.startActivity(intent);
    }

    /**
     * Returns a fresh ArrayList holding the items in the order LanguageUtils derives from the
     * remote-config language list.
     */
    private static List<ItemLanguage> getListLanguage() {
        return new ArrayList<>(LanguageUtils.INSTANCE.getLanguageOrder(RemoteConfigManager.getInstance().getList_language()));
    }

    /**
     * Finds the item whose name equals the saved preference, using getDefaultLanguage when nothing
     * is saved, marks it checked and returns it. Returns null when no name matches, for example if
     * the remote list lacks the saved name.
     */
    public static ItemLanguage getLanguage(Context context) {
        List<ItemLanguage> listLanguage = getListLanguage();

        String savedLanguage = context.getSharedPreferences(Const.SHARE_PREF_LANGUAGE, Context.MODE_PRIVATE).getString(Const.SHARE_PREF_LANGUAGE, getDefaultLanguage());
        for (int i = 0; i < listLanguage.size(); i++) {
            if (listLanguage.get(i).getName().equals(savedLanguage)) {
                listLanguage.get(i).setImgSelect(R.drawable.ic_checked);
                return listLanguage.get(i);
            }
        }
        return null;
    }

    /**
     * Returns a display name, not a code. Below API 24 (N) it returns "English", since
     * Configuration.getLocales exists only from N on. Otherwise it maps the first system locale's
     * language code, such as "fr", through LanguageUtils and falls back to "English" when no entry
     * matches.
     */
    public static String getDefaultLanguage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "English";
        }

        // Resources.getSystem reads the device configuration, not the app's own resource
        // configuration.
        String systemLanguageCode = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        ItemLanguage language = LanguageUtils.INSTANCE.getLanguageByCode(systemLanguageCode);

        return (language != null) ? language.getName() : "English";
    }

    private void registerAdCloseReceiver() {
        // Khởi tạo AdCloseReceiver và đặt handleButtonBack là callback
        adCloseReceiver = new AdCloseReceiver(this::handleButtonBack);

        // Tạo IntentFilter và đăng ký receiver tương ứng với API level
        IntentFilter filter = new IntentFilter("com.mtg.mirroring.ACTION_AD_CLOSED");

        // From API 33 (TIRAMISU) the overload taking a flag is used, which declares whether
        // broadcasts from other apps may reach this receiver; older levels use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(adCloseReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(adCloseReceiver, filter);
        }
    }

    @Override
    protected void initView() {
        // Registered first, so an ad-closed broadcast arriving while this screen is open reaches
        // handleButtonBack.
        registerAdCloseReceiver();
        // The lambda swaps the ad frame's content for the view supplied by
        // LoadItemLanguageAdsExecutor; callback notifies the handler on every language tap.
        reloadAdsLanguageHandler.onLoad(() -> {
            LoadItemLanguageAdsExecutor.onShowAds(this, adView -> {
                binding.frAd.removeAllViews();
                binding.frAd.addView(adView);
            });
        });


        // Loads the first native ad into the same frAd container, using the custom_native_ads_2
        // layout.
        AdmobManager.getInstance().loadNative(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                binding.frAd,
                R.layout.custom_native_ads_2);
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAd);
        // Order matters. initListLanguage assigns mList a new list, and initRCLanguage must run
        // after it so the adapter gets that list rather than the empty initial one.
        // selectCurrentLanguage in turn needs languageAdapter to exist.
        initListLanguage();
        initRCLanguage();
        // Done is enabled from the start; a tap with no selection is caught by the null check in
        // addEvent.
        binding.ivDone.setVisibility(View.VISIBLE);
        binding.ivDone.setEnabled(true);
        if (getIntent().getAction() != null) {
            if (getIntent().getAction().equals(ACTION_FROM_SETTING)) {
                selectCurrentLanguage();
            }
        }
    }

    /**
     * Marks the first adapter item matching the saved or default name as checked and refreshes the
     * list. Unlike initListLanguage, it sets no background and leaves itemLanguage unchanged.
     */
    private void selectCurrentLanguage() {
        String savedLanguage = getSharedPreferences(Const.SHARE_PREF_LANGUAGE, MODE_PRIVATE).getString(Const.SHARE_PREF_LANGUAGE, getDefaultLanguage());
        for (int i = 0; i < languageAdapter.getList().size(); i++) {
            if (languageAdapter.getList().get(i).getName().equals(savedLanguage)) {
                languageAdapter.getList().get(i).setImgSelect(R.drawable.ic_checked);
                languageAdapter.notifyDataSetChanged();
                binding.ivDone.setVisibility(View.VISIBLE);
                binding.ivDone.setEnabled(true);
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Const.REQUEST_NOTIFICATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                logEvent("pms_noti_allow");
            } else {
                // A denial is logged only while the stored request count is below 2.
                // handleButtonBack raises this count each time it requests the permission.
                if (PreferencesHelper.getInstance().getInt(Const.KEY_TIME_COUNT_NOTIFICATION) < 2) {
                    logEvent("pms_noti_deny");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView registered the receiver.
        if (adCloseReceiver != null) {
            unregisterReceiver(adCloseReceiver);
        }
    }

    /**
     * Run by AdCloseReceiver. When CONFIG_BT_BACK is false, it hides the back button, checks or
     * requests notification permission and raises the request counter by one (0 becomes 1).
     * Otherwise it shows the back button.
     */
    private void handleButtonBack() {
        if (!PreferencesHelper.getInstance().getBoolean(Const.CONFIG_BT_BACK)) {
            binding.btBack.setVisibility(View.GONE);
            PermissionUtils.getInstance(this).checkAndRequestNotificationPermission(this);
            PreferencesHelper.getInstance().putInt(Const.KEY_TIME_COUNT_NOTIFICATION,
                    PreferencesHelper.getInstance().getInt(Const.KEY_TIME_COUNT_NOTIFICATION) + 1);
        } else {
            binding.btBack.setVisibility(View.VISIBLE);
        }
    }

    private void initRCLanguage() {
        languageAdapter = new LanguageAdapter(mList, this);
        binding.rcLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rcLanguage.setAdapter(languageAdapter);
        // Routes the adapter's item taps to callback(key, data) in this activity.
        languageAdapter.setCallback(this);

    }

    /**
     * Every call first resets all icons in mList to ic_disable. Only for KEY_LANGUAGE is data
     * taken as the new itemLanguage, marked checked, and the list refreshed.
     */
    @Override
    public void callback(String key, Object data) {
        super.callback(key, data);
        logEvent("click_language_tick", "d3rwqc");
        for (ItemLanguage language : mList) {
            language.setImgSelect(R.drawable.ic_disable);
        }
        if (key.equals(Const.KEY_LANGUAGE)) {
            reloadAdsLanguageHandler.doOnClick();
            // With KEY_LANGUAGE, data must be an ItemLanguage, or this cast throws
            // ClassCastException.
            itemLanguage = (ItemLanguage) data;
            itemLanguage.setImgSelect(R.drawable.ic_checked);
            languageAdapter.notifyDataSetChanged();
            Log.e("callback:::", itemLanguage.toString());
            binding.ivDone.setVisibility(View.VISIBLE);
            binding.ivDone.setEnabled(true);
        }
    }

    /**
     * Replaces mList with a fresh ordered list. Each item whose name equals the saved or default
     * language gets the checked icon and selected background and becomes itemLanguage. If none
     * matches, itemLanguage keeps its previous value, which is null on the first run in the
     * process.
     */
    private void initListLanguage() {
        mList = getListLanguage();

        String savedLanguage = getSharedPreferences(Const.SHARE_PREF_LANGUAGE, MODE_PRIVATE)
                .getString(Const.SHARE_PREF_LANGUAGE, getDefaultLanguage());
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getName().equals(savedLanguage)) {
                mList.get(i).setImgSelect(R.drawable.ic_checked);
                mList.get(i).setBgSelected(R.drawable.bg_item_language_select);
                itemLanguage = mList.get(i);
            }
        }
    }

    @Override
    protected void addEvent() {
        binding.btBack.setOnClickListener(v -> {
            logEvent("click_language_return", "6taoaa");
            finish();
        });
        // Saves the chosen item's name under SHARE_PREF_LANGUAGE, where getLanguage,
        // initListLanguage, selectCurrentLanguage and OnBoardCastMirroringActivity read it back,
        // then applies its locale.
        binding.ivDone.setOnClickListener(v -> {
            logEvent("click_language_done", "");
            if (itemLanguage == null) {
                Toast.makeText(this, R.string.txt_please_select_language, Toast.LENGTH_SHORT).show();
            } else {
                SharedPreferences.Editor editor = getSharedPreferences(Const.SHARE_PREF_LANGUAGE, MODE_PRIVATE).edit();
                Log.e("getLanguageToLoad:::", itemLanguage.getName());
                editor.putString(Const.SHARE_PREF_LANGUAGE, itemLanguage.getName());
                editor.apply();

                setLanguageWithoutNotification(itemLanguage.getLanguageToLoad());

                // When KEY_FIRST_INTRODUCE is false, AppIntroduceActivity opens and this screen
                // stays. Otherwise MainActivity starts in a fresh task with the old task cleared,
                // receives the flag image, and this activity finishes.
                if(!PreferencesHelper.getInstance().getBoolean(Const.KEY_FIRST_INTRODUCE)){
                    AppIntroduceActivity.start(this);
                }else{
                    Intent intent = new Intent(this, MainActivity.class);
                     intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("flag", itemLanguage.getImageFlag());
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    /**
     * This screen has no cast button.
     */
    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

}
