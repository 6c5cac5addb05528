/*
 * Runs the home screen of a casting app. initView sets up a first-run intro, a banner ad, a
 * notification channel with a daily reminder alarm, and broadcast receivers. addEvent wires click
 * handlers that count taps in preferences, log analytics events, and open feature screens through
 * interstitial-ad executors. onResume preloads one interstitial per feature plus two kept in
 * StorageCommon, and may prompt for a rating once the static isMirroring flag is set. Back presses
 * close the drawer first, then show the rate dialog until the app is rated, then need a second
 * press within two seconds to exit.
 */
package com.garrovex.supermirror.view.activity;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.common.control.interfaces.AdCallback;
import com.common.control.interfaces.RateCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.common.control.utils.RatePrefUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.garrovex.supermirror.BuildConfig;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.ReminderBroadcast;
import com.garrovex.supermirror.StorageCommon;
import com.garrovex.supermirror.adremoteconfig.inter.InterMainAudiosExecutor;
import com.garrovex.supermirror.adremoteconfig.inter.InterMainMirroringExecutor;
import com.garrovex.supermirror.adremoteconfig.inter.InterMainPhotosExecutor;
import com.garrovex.supermirror.adremoteconfig.inter.InterMainVideosExecutor;
import com.garrovex.supermirror.adremoteconfig.inter.InterMainWebCastExecutor;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.broadcastreceiver.AdCloseReceiver;
import com.garrovex.supermirror.databinding.ActivityMainNewBinding;
import com.garrovex.supermirror.model.ItemLanguage;
import com.garrovex.supermirror.model.UserFeedback;
import com.garrovex.supermirror.utils.AppUtil;
import com.garrovex.supermirror.utils.CommonUtils;
import com.garrovex.supermirror.utils.PermissionUtils;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.dialog.RateAppDialog;

import java.util.Objects;

/**
 * binding is the generated ActivityMainNewBinding for activity_main_new; its main and menu parts
 * hold the content and drawer views, and drawer is the drawer layout itself.
 */
public class MainActivity extends BaseActivity<ActivityMainNewBinding> {
    /**
     * Created and registered in showRequestPermissionNotification and unregistered in onDestroy;
     * it stays null if initView never ran.
     */
    private AdCloseReceiver adCloseReceiver;
    /**
     * Public and mutable. The video, web video and search buttons set it to LOG_VIDEO, LOG_YOUTUBE
     * or LOG_GOOGLE before their screen opens, while the photo, audio and Vimeo buttons leave it
     * holding the last value set.
     */
    public static String TYPE_LOG_CAST = "DEFAULT";

    public static String LOG_VIDEO = "LOG_VIDEO";
    public static String LOG_YOUTUBE = "LOG_YOUTUBE";
    public static String LOG_GOOGLE = "LOG_GOOGLE";

    /**
     * CLEAR_TASK takes effect only together with NEW_TASK; the pair clears the existing task, so
     * the new MainActivity becomes its only activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Read and cleared in onResume, so each time it is set the rate prompt is scheduled at most
     * once; this class only ever sets it to false.
     */
    public static boolean isMirroring = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are registered in initView (the Wi-Fi one from API 26) and must be released
        // here so the activity is not leaked after it is destroyed.
        if (adCloseReceiver != null) {
            unregisterReceiver(adCloseReceiver);
        }
        if (receiver != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(receiver);
        }
    }

    private void showRequestPermissionNotification() {
        // When the ad-closed broadcast arrives, the receiver calls checkPmsNotification, so the
        // notification permission is requested after an ad is dismissed and not over it.
        adCloseReceiver = new AdCloseReceiver(this::checkPmsNotification);
        IntentFilter intentFilter = new IntentFilter("com.mtg.mirroring.ACTION_AD_CLOSED");
        // The overload that takes a flag exists from API 33; RECEIVER_EXPORTED lets broadcasts
        // sent by other apps reach this receiver too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(adCloseReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(adCloseReceiver, intentFilter);
        }
    }

    @Override
    protected void initView() {
        showRequestPermissionNotification();
        createNotificationChannel();
        binding.menu.tvVersion.setText("Version " + BuildConfig.VERSION_NAME);
        View decorView = getWindow().getDecorView();
        // Hides the navigation bar; with the sticky immersive flag, a swipe shows it only briefly,
        // after which it hides again.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);

        if (PreferencesHelper.getInstance().getString(Const.IS_FIRST_TIME).equals(Const.IS_FIRST_TIME)) {
            binding.main.ctIntro1.setVisibility(View.VISIBLE);
            // For the language code "ar", the second intro uses a right-to-left background image.
            if (Objects.equals(LanguageActivity.getLanguage(this).getLanguageToLoad(), "ar")) {
                binding.main.ivBgIntro2.setImageResource(R.drawable.ic_bg_intro_2_rlt);
            }
        }
        PreferencesHelper.getInstance().putString(Const.IS_FIRST_TIME, Const.IS_SECOND);
        // checkPmsNotification asks for the permission only while this flag is true, and it is set
        // to true on every initView.
        PreferencesHelper.getInstance().putBoolean(Const.CONFIG_BT_BACK, true);

        AdmobManager.getInstance().loadBanner(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", binding.main.frAd);
        // Gives AppOpenManager the banner container so the container can be hidden while an
        // app-open ad is on screen.
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.main.frAd);

        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // Registered only from API 26, which matches the condition in onDestroy; on older versions
        // checkConnection never runs, because this receiver is its only caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, networkFilter, Context.RECEIVER_EXPORTED);
        }
        // Only the drawer's rate button is hidden here; onResume hides the home screen's ivRate.
        if (RatePrefUtils.isRated()) {
            binding.menu.btRate.setVisibility(View.GONE);
        }
        // The tooltip string holds HTML markup, which is rendered as styled text instead of shown
        // literally.
        binding.main.tvContentCast.setText(Html.fromHtml(getString(R.string.tooltip_intro_2)));
    }

    /**
     * Called when an ad closes. The counter goes up right after the request call, before any
     * result comes back, so onRequestPermissionsResult already sees the new count.
     */
    public void checkPmsNotification() {
        if (PreferencesHelper.getInstance().getBoolean(Const.CONFIG_BT_BACK)) {
            PermissionUtils.getInstance(this).checkAndRequestNotificationPermission(this);
            PreferencesHelper.getInstance().putInt(Const.KEY_TIME_COUNT_NOTIFICATION, PreferencesHelper.getInstance().getInt(Const.KEY_TIME_COUNT_NOTIFICATION) + 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for Const.REQUEST_NOTIFICATION_PERMISSION are handled; any other code is
        // ignored here.
        if (requestCode == Const.REQUEST_NOTIFICATION_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                logEvent("pms_noti_allow");

            } else {
                // Denials are logged only while the count is at most 2. Worked through: the first
                // request makes the count 1 and a denial is logged, the second makes it 2 and is
                // logged, and from the third on the method returns without logging.
                if (PreferencesHelper.getInstance().getInt(Const.KEY_TIME_COUNT_NOTIFICATION) > 2) {
                    return;
                }
                logEvent("pms_noti_deny");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is finished and started again with getIntent(), the intent it was first
        // launched with, so the intent passed to this method is never read.
        finish();
        startActivity(getIntent());
    }

    private void getScreenSize() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);

            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            Log.d("screenHeight", heightPixels + "");
            float scaleFactor = metrics.density;

            // Converts pixels to dp by dividing by the density. For example, a height of 1480 px
            // at density 2.0 gives 740 dp, which meets the threshold below.
            float widthDp = widthPixels / scaleFactor;
            float heightDp = heightPixels / scaleFactor;

            Log.d("screenHeight_dpHeight", heightDp + "");
            Log.d("screenHeight_dpWidth", widthDp + "");

            // Screens 740 dp tall or shorter get smaller icons; the sizes set below are raw pixel
            // values, not dp.
            int size = 740;
            if (heightDp <= size) {
                ViewGroup.LayoutParams params1 = binding.main.imgMirroring.getLayoutParams();
                ViewGroup.MarginLayoutParams marginParams1 = (ViewGroup.MarginLayoutParams) binding.main.llMain.getLayoutParams();
                marginParams1.topMargin = 15;
                binding.main.imgMirroring.setLayoutParams(marginParams1);

                params1.width = 160;
                params1.height = 160;
                ViewGroup.LayoutParams params2 = binding.main.imgAnyProblem.getLayoutParams();
                params2.width = 160;
                params2.height = 160;
                // params1 was read before the margin params were applied, so setting it again here
                // leaves imgMirroring with its own params at 160 by 160.
                binding.main.imgMirroring.setLayoutParams(params1);
                binding.main.imgAnyProblem.setLayoutParams(params2);


                ViewGroup.LayoutParams params3 = binding.main.imgVideo.getLayoutParams();
                ViewGroup.LayoutParams params4 = binding.main.imgPhoto.getLayoutParams();
                ViewGroup.LayoutParams params5 = binding.main.imgYoutube.getLayoutParams();
                ViewGroup.LayoutParams params6 = binding.main.imgGoogle.getLayoutParams();
                params3.width = 120;
                params3.height = 120;

                params4.width = 120;
                params4.height = 120;

                params5.width = 120;
                params5.height = 120;

                params6.width = 120;
                params6.height = 120;

                binding.main.imgVideo.setLayoutParams(params3);
                binding.main.imgPhoto.setLayoutParams(params4);
                binding.main.imgYoutube.setLayoutParams(params5);
                binding.main.imgGoogle.setLayoutParams(params6);
            }
        }
    }


    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id, name and description use one string. Creating a channel whose id
            // already exists does not add a second one, so calling this on every initView is
            // harmless.
            NotificationChannel channel = new NotificationChannel(
                    "Wireless Display Notification",
                    "Wireless Display Notification",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription("Wireless Display Notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Request code 0 and the same intent make a later call replace this alarm, not add one.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, ReminderBroadcast.class), PendingIntent.FLAG_IMMUTABLE);
        // Because the PendingIntent is replaced on each call, every launch moves the first
        // reminder to one day from now, and it repeats daily after that. The RTC type does not
        // wake the device, and inexact timing lets the system batch the delivery.
        getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.RTC,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reminder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preloads the interstitial for each feature screen on every resume, so an ad can be ready
        // when the matching button is tapped.
        loadInterMainMirroringAds();
        loadInterMainVideoAds();
        loadInterMainPhotoAds();
        loadInterMainAudioAds();
        loadInterMainWebCastAds();
        ItemLanguage itemLanguage = LanguageActivity.getLanguage(this);
        if (itemLanguage != null) {
            // getImageFlag is passed as an Integer, which Glide loads as a drawable resource id.
            // The null check skips the flag when no language is stored.
            Glide.with(this).load(Integer.valueOf(itemLanguage.getImageFlag())).into(binding.menu.ivLanguage);
        }
        if (RatePrefUtils.isRated()) {
            binding.main.ivRate.setVisibility(View.GONE);
        }
        if (isMirroring) {
            isMirroring = false;
            if (!RatePrefUtils.isRated()) {
                // The prompt waits 2000 ms on the main looper. showRateDialog checks isRated
                // again, so if a rating happens during the wait, nothing is shown.
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showRateDialog(false);
                    }
                }, 2000);

            }
        }

        loadInterCast();
    }

    /**
     * Each slot is loaded only when empty, and the loaded ad is stored in StorageCommon. Later
     * resumes skip the request until something sets the slot back to null.
     */
    private void loadInterCast() {
        if (StorageCommon.getInstance().getInterFindDevice() == null) {
            AdmobManager.getInstance().loadInterAds(this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY", new AdCallback(){
                @Override
                public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                    super.onResultInterstitialAd(interstitialAd);
                    StorageCommon.getInstance().setInterFindDevice(interstitialAd);
                }
            });
        }
        if (StorageCommon.getInstance().getInterClickWebCast() == null) {
            AdmobManager.getInstance().loadInterAds(this, "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ", new AdCallback(){
                @Override
                public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                    super.onResultInterstitialAd(interstitialAd);
                    StorageCommon.getInstance().setInterClickWebCast(interstitialAd);
                }
            });
        }
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        logEvent("click_main_connect");
        return binding.main.btCast;
    }

    private void checkConnection() {
        if (isWifiConnected()) {
            // White text with the connected icon for Wi-Fi; red text with the disconnected icon
            // otherwise.
            binding.main.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            binding.main.tvStatus.setText(R.string.wf_connected);
            binding.main.ivStatus.setImageResource(R.drawable.ic_wifi_connected);

        } else {
            binding.main.tvStatus.setText(R.string.wf_disconnected);
            binding.main.tvStatus.setTextColor(Color.parseColor("#FF0000"));
            binding.main.ivStatus.setImageResource(R.drawable.ic_wifi_disconnected);

        }
    }

    private boolean isWifiConnected() {
        // If getNetworkInfo returns null, calling isConnected throws. The catch turns that, and
        // any other failure, into false.
        NetworkInfo networkInfo = ((ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        try {
            return networkInfo.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * isFinish is true only when called from onBackPressed. Then "maybe later" counts a postponed
     * rating and closes the activity, and submitting closes it as well; onRate never closes it.
     * The dialog cannot be cancelled, so only these callbacks dismiss it.
     */
    private void showRateDialog(boolean isFinish) {
        if (RatePrefUtils.isRated()) {
            return;
        }
        RateAppDialog rateAppDialog = new RateAppDialog(this);

        rateAppDialog.setCallback(new RateCallback() {
            @Override
            public void onMaybeLater() {
                if (isFinish) {
                    RatePrefUtils.increaseCountRate();
                    finish();
                }
            }

            @Override
            public void onSubmit(String message) {
                RatePrefUtils.forceRate();
                Toast.makeText(MainActivity.this, R.string.thankyou, Toast.LENGTH_SHORT).show();
                if (isFinish) {
                    finish();
                }
                try {
                    // Feedback that is empty or only whitespace is not stored, but the app has
                    // already been marked as rated and the thank-you toast has been shown.
                    if (message.trim().isEmpty()) {
                        return;
                    }
                    UserFeedback feedback = new UserFeedback("", message);

                    DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                    // push().getKey() creates a new unique child key on the client, so each
                    // submission is stored as its own record under feedback_198; setValue writes
                    // asynchronously.
                    DatabaseReference feedbackRef = databaseReference.child("feedback_198").child("" + databaseReference.push().getKey());
                    feedbackRef.setValue(feedback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRate() {
                // The app is marked as rated before the review flow runs, so isRated is already
                // true and the drawer button is always hidden. ivRate is hidden only if the flow
                // completes, or on the next onResume.
                RatePrefUtils.forceRate();
                rateInApp();
                if (RatePrefUtils.isRated()) {
                    binding.menu.btRate.setVisibility(View.GONE);
                }
            }
        });
        rateAppDialog.setCancelable(false);
        rateAppDialog.show();
    }

    private void rateInApp() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // Two asynchronous steps: first request a ReviewInfo, then launch the flow with it. A
        // successful flow only means it finished, not that a review was left.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(flowTask -> {
                    if (flowTask.isSuccessful()) {

                        binding.main.ivRate.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void addEvent() {
        binding.main.ivMenu.setOnClickListener(v -> binding.drawer.openDrawer(Gravity.START));
        // Mirroring opens through the interstitial executor. The analytics event and the
        // first-click flag are recorded right away, without waiting for the ad.
        binding.main.ctMirror.setOnClickListener(v -> {
            showInterMainMirroringAds();
            logEvent("click_main_mirroring");
            // The first-click event is logged once per install, because the flag is saved right
            // after the first log.
            if (!PreferencesHelper.getInstance().getBoolean(Const.FIRST_CLICK_CONNECT)) {
                logEvent(Const.FIRST_CLICK_CONNECT);
                PreferencesHelper.getInstance().putBoolean(Const.FIRST_CLICK_CONNECT, true);
            }
        });
        binding.main.ivRate.setOnClickListener(v -> {
            showRateDialog(false);
            logEvent("click_home_rating", "w56h3x");

        });
        binding.main.ivIap.setOnClickListener(v -> {
        });
        binding.main.ivSettings.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, SettingActivity.class)));
        binding.main.btHow2use.setOnClickListener(v -> {
            // OnboardActivity starts first and the tutorial interstitial shows on top of it.
            // Clearing the slot on close keeps the same ad from being shown twice; ivQuestion
            // below does exactly the same.
            logEvent("click_main_any_problems?");
            startActivity(new Intent(MainActivity.this, OnboardActivity.class));
            AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterTutorial(), new AdCallback() {
                @Override
                public void onAdClosed() {
                    StorageCommon.getInstance().setInterTutorial(null);
                }
            });
        });

        binding.main.ivQuestion.setOnClickListener(v -> {
            logEvent("click_main_any_problems?");
            startActivity(new Intent(MainActivity.this, OnboardActivity.class));
            AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterTutorial(), new AdCallback() {
                @Override
                public void onAdClosed() {
                    StorageCommon.getInstance().setInterTutorial(null);
                }
            });
        });
        eventCast();

        eventIntro();

        eventClickMenu();
    }

    protected void loadInterMainMirroringAds() {
        // Each load call passes null and the preference key that controls showing that feature's
        // interstitial; the executor decides from that key.
        InterMainMirroringExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_MAIN_MIRRORING);
    }

    protected void showInterMainMirroringAds() {
        // ScreenMirroringActivity opens only when the executor calls this callback. The lambda
        // returns null because the callback type requires a return value; the same pattern repeats
        // in the other show methods.
        InterMainMirroringExecutor.INSTANCE.showInterAdsCB(this, Const.KEY_SHOW_INTER_MAIN_MIRRORING, () -> {
            ScreenMirroringActivity.start(this);
            return null;
        });
    }

    protected void loadInterMainVideoAds() {
        InterMainVideosExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_MAIN_VIDEO);
    }

    protected void showInterMainVideoAds() {
        InterMainVideosExecutor.INSTANCE.showInterAdsCB(this, Const.KEY_SHOW_INTER_MAIN_VIDEO, () -> {
            VideoActivity.start(this);
            return null;
        });
    }

    protected void loadInterMainPhotoAds() {
        InterMainPhotosExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_MAIN_PHOTO);
    }

    protected void showInterMainPhotoAds() {
        InterMainPhotosExecutor.INSTANCE.showInterAdsCB(this, Const.KEY_SHOW_INTER_MAIN_PHOTO, () -> {
            PhotoActivity.start(this);
            return null;
        });
    }

    protected void loadInterMainAudioAds() {
        InterMainAudiosExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_MAIN_AUDIO);
    }

    protected void showInterMainAudioAds() {
        InterMainAudiosExecutor.INSTANCE.showInterAdsCB(this, Const.KEY_SHOW_INTER_MAIN_AUDIO, () -> {
            AudioActivity.start(this);
            return null;
        });
    }

    protected void loadInterMainWebCastAds() {
        InterMainWebCastExecutor.INSTANCE.loadInterAds(this, null, Const.KEY_SHOW_INTER_MAIN_WEB_CAST);
    }

    protected void showInterMainWebCastAds(String url, String typeView) {
        InterMainWebCastExecutor.INSTANCE.showInterAdsCB(this, Const.KEY_SHOW_INTER_MAIN_WEB_CAST, () -> {
            WebCastActivity.start(this, url, typeView);
            return null;
        });
    }

    /**
     * Every menu action closes the drawer after starting its target, so the drawer is shut when
     * the user returns.
     */
    private void eventClickMenu() {
        binding.menu.llLanguage.setOnClickListener(v -> {
            logEvent("click_setting_language");
            LanguageActivity.startFromSetting(this);
            closeMenu();
        });

        binding.menu.btRate.setOnClickListener(v -> {
            showRateDialog(false);
            closeMenu();
        });

        binding.menu.llFeedback.setOnClickListener(v -> {
            logEvent("click_setting_feedback");
            CommonUtils.getInstance().support(this);
            closeMenu();
        });
        binding.menu.btShare.setOnClickListener(v -> {
            logEvent("click_setting_share");
            CommonUtils.getInstance().shareApp(this);
            closeMenu();
        });

        binding.menu.llPolicy.setOnClickListener(v -> {
            logEvent("click_setting_policy", "1x9mgy");
            PolicyWebViewActivity.start(this);
            closeMenu();
        });
    }

    private void eventIntro() {
        // setOnClickListener, even with null, makes a view clickable, so these overlays absorb
        // taps instead of passing them to the views below. ctIntro3 gets a real listener further
        // down, which replaces this one.
        binding.main.ctIntro1.setOnClickListener(null);
        binding.main.ctIntro2.setOnClickListener(null);
        binding.main.ctIntro3.setOnClickListener(null);
        binding.main.ctContainer.setOnClickListener(null);
        binding.main.btOkIntro1.setOnClickListener(v -> {
            binding.main.ctIntro1.setVisibility(View.GONE);
            binding.main.ctIntro2.setVisibility(View.VISIBLE);
        });
        // Intro steps go 1, then 2, then 3. Step 3 hides the feature sections, and tapping
        // anywhere on its overlay brings them back and ends the intro.
        binding.main.btOkIntro2.setOnClickListener(v -> {
            binding.main.ctIntro2.setVisibility(View.GONE);
            binding.main.ctIntro3.setVisibility(View.VISIBLE);
            binding.main.txtDeviceMedia.setVisibility(View.GONE);
            binding.main.txtWebContent.setVisibility(View.GONE);
            binding.main.castFeature.setVisibility(View.GONE);
            binding.main.castFeature2.setVisibility(View.GONE);
        });
        binding.main.ctIntro3.setOnClickListener(v -> {
            binding.main.ctIntro3.setVisibility(View.GONE);
            binding.main.txtDeviceMedia.setVisibility(View.VISIBLE);
            binding.main.txtWebContent.setVisibility(View.VISIBLE);
            binding.main.castFeature.setVisibility(View.VISIBLE);
            binding.main.castFeature2.setVisibility(View.VISIBLE);
        });
    }

    private void eventCast() {
        // Each feature button adds one to KEY_COUNT_SHOW_INTER before asking the executor to show
        // its ad; the web buttons do this through openWebcast.
        binding.main.btVideoCast.setOnClickListener(v -> {
            logEvent("click_main_video");
            TYPE_LOG_CAST= LOG_VIDEO;
            PreferencesHelper.getInstance().putInt(Const.KEY_COUNT_SHOW_INTER, PreferencesHelper.getInstance().getInt(Const.KEY_COUNT_SHOW_INTER) + 1);
            showInterMainVideoAds();
            if (!PreferencesHelper.getInstance().getBoolean(Const.FIRST_CLICK_VIDEO_CAST)) {
                logEvent(Const.FIRST_CLICK_VIDEO_CAST);
                PreferencesHelper.getInstance().putBoolean(Const.FIRST_CLICK_VIDEO_CAST, true);
            }
        });
        binding.main.btPhoto.setOnClickListener(v -> {
            logEvent("click_main_photo");
            PreferencesHelper.getInstance().putInt(Const.KEY_COUNT_SHOW_INTER, PreferencesHelper.getInstance().getInt(Const.KEY_COUNT_SHOW_INTER) + 1);
            showInterMainPhotoAds();
            if (!PreferencesHelper.getInstance().getBoolean(Const.FIRST_CLICK_PHOTO_CAST)) {
                logEvent(Const.FIRST_CLICK_PHOTO_CAST);
                PreferencesHelper.getInstance().putBoolean(Const.FIRST_CLICK_PHOTO_CAST, true);
            }
        });
        binding.main.btPhotoOnline.setOnClickListener(v -> {
            logEvent("click_main_photo_online_cast");
            // This button leaves TYPE_LOG_CAST unchanged, so it keeps the value set by the last
            // button that changes it.
            openWebcast("https://vimeo.com", WebCastActivity.TYPE_VIMEO);
            if (!PreferencesHelper.getInstance().getBoolean(Const.FIRST_CLICK_VIMEO_ONLINE_CAST)) {
                logEvent(Const.FIRST_CLICK_VIMEO_ONLINE_CAST);
                PreferencesHelper.getInstance().putBoolean(Const.FIRST_CLICK_VIMEO_ONLINE_CAST, true);
            }

        });

        binding.main.btYoutube.setOnClickListener(v -> {
            TYPE_LOG_CAST= LOG_YOUTUBE;
            openWebcast("https://www.youtube.com/", WebCastActivity.TYPE_YOUTUBE);
            logEvent("click_main_youtube");
            if (!PreferencesHelper.getInstance().getBoolean(Const.FIRST_CLICK_YOUTUBE_CAST)) {
                logEvent(Const.FIRST_CLICK_YOUTUBE_CAST);
                PreferencesHelper.getInstance().putBoolean(Const.FIRST_CLICK_YOUTUBE_CAST, true);
            }
        });

        binding.main.btGg.setOnClickListener(v -> {
            TYPE_LOG_CAST= LOG_GOOGLE;
            openWebcast("https://www.google.com/", WebCastActivity.TYPE_GOOGLE);
            logEvent("click_main_google ");
            if (!PreferencesHelper.getInstance().getBoolean(Const.FIRST_CLICK_GOOGLE_CAST)) {
                logEvent(Const.FIRST_CLICK_GOOGLE_CAST);
                PreferencesHelper.getInstance().putBoolean(Const.FIRST_CLICK_GOOGLE_CAST, true);
            }
        });

        binding.main.btAudio.setOnClickListener(v -> {
            logEvent("click_main_audio_cast");
            PreferencesHelper.getInstance().putInt(Const.KEY_COUNT_SHOW_INTER, PreferencesHelper.getInstance().getInt(Const.KEY_COUNT_SHOW_INTER) + 1);
            showInterMainAudioAds();
            if (!PreferencesHelper.getInstance().getBoolean(Const.FIRST_CLICK_AUDIO_CAST)) {
                logEvent(Const.FIRST_CLICK_AUDIO_CAST);
                PreferencesHelper.getInstance().putBoolean(Const.FIRST_CLICK_AUDIO_CAST, true);
            }
        });
    }

    /**
     * closeMenu closes the drawer from the start edge, the same one ivMenu opens.
     */
    private void closeMenu() {
        binding.drawer.closeDrawer(Gravity.START);
    }

    /**
     * All web buttons share this path: count the tap, then open WebCastActivity with the url and
     * view type once the web-cast interstitial step finishes.
     */
    private void openWebcast(String url, String typeView) {
        PreferencesHelper.getInstance().putInt(Const.KEY_COUNT_SHOW_INTER, PreferencesHelper.getInstance().getInt(Const.KEY_COUNT_SHOW_INTER) + 1);
        showInterMainWebCastAds(url, typeView);
    }

    /**
     * True only for the 2000 ms after the first back press that reached executeBack; the delayed
     * Runnable resets it.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Order: an open drawer just closes. Otherwise, while unrated, the rate dialog appears and
        // may finish the activity, and only rated users reach the double-press exit.
        if (binding.drawer.isDrawerOpen(Gravity.START)) {
            binding.drawer.closeDrawer(Gravity.START);
            return;
        }
        if (!RatePrefUtils.isRated()) {
            showRateDialog(true);
        } else {
            executeBack();
        }
    }


    // receive wifi status changed from systems
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkConnection();
        }
    };

    /**
     * Exit when click twice
     */
    private void executeBack() {
        // Exit when click twice
        if (doubleBackToExitPressedOnce) {
            // Worked through: a press at 0 s shows the toast, and a press at 1.5 s counts a
            // postponed rating and exits. A press at 2.5 s only shows the toast again, because the
            // flag was reset at 2 s.
            RatePrefUtils.increaseCountRate();
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only FindDeviceActivity.REQUEST_FIND_DEVICE is handled. The toast and the rate prompt
        // appear only when a connected device is present.
        if (requestCode == FindDeviceActivity.REQUEST_FIND_DEVICE) {
            // getConnectDevice returning null means no device was connected, so the result is
            // ignored silently.
            if (AppUtil.getInstance(this).getConnectDevice() != null) {
                Toast.makeText(this, getString(R.string.device_connected), Toast.LENGTH_SHORT).show();
                showRateDialog(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Gives the base class the layout resource id; it must match the ActivityMainNewBinding
        // type argument.
        return R.layout.activity_main_new;
    }
}
