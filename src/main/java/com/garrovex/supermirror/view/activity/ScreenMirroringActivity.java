/*
 * Presents two mirroring options, screen and web, and puts an interstitial ad in front of each. On
 * each resume it sets the button label from the media router, clears AppService's stored result
 * and refills any empty interstitial slots in the StorageCommon singleton. Ads loaded here
 * therefore stay available until some screen shows them. A screen-mirroring click waits 2.5 s and
 * shows the high-floor, medium or normal ad, depending on remote config and which ads are loaded.
 * Every close or failure callback then empties the used slot and opens the display settings. Web
 * mirroring switches between opening directly and showing its ad first, using a counter kept in
 * preferences.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRouter;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.common.control.manager.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.StorageCommon;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityMirroringBinding;
import com.garrovex.supermirror.service.AppService;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.utils.SharePreferenceUtils;
import com.garrovex.supermirror.view.OnActionCallback;
import com.garrovex.supermirror.view.dialog.CongratulationDialog;
import com.garrovex.supermirror.view.dialog.IntroMirroringDialog;

public class ScreenMirroringActivity extends BaseActivity<ActivityMirroringBinding> {
    private boolean hasInterMirroring;
    private boolean hasInterWebMirroring;
    private long timeSystem;
    private RewardedAd rewardedAd;
    private boolean isLoadHighFloor;
    /**
     * Static and public, so it outlives this instance; reset to true on each resume and set to
     * false once a web interstitial closes or fails.
     */
    public static boolean hasAd = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, ScreenMirroringActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mirroring;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Undoes the disable done on a screen-mirroring click, so app-open ads are allowed again
        // for this activity each time it comes back to the front.
        AppOpenManager.getInstance().enableAppResumeWithActivity(ScreenMirroringActivity.class);
        hasAd = true;

        // Drops any capture result kept from an earlier pass; onActivityResult stores a new one
        // before starting the service.
        AppService.data = null;


        // Shown only when KEY_CHECK is true and KEY_COUNT holds exactly the string "3"; the
        // dialog's callback ignores whatever it reports.
        if (PreferencesHelper.getInstance().getBoolean(Const.KEY_CHECK) && PreferencesHelper.getInstance().getString(Const.KEY_COUNT).equals("3")) {
            CongratulationDialog.start(this, new OnActionCallback() {
                @Override
                public void callback(String key, Object data) {

                }
            });
        }
        // Runs on every resume, but each load is skipped while its slot is already filled, so
        // repeated resumes don't stack requests for the same ad.
        loadInter();
        try {
            // If the router is null, has no routes, or a call throws, the label keeps whatever
            // text it had before.
            MediaRouter mediaRouter = (MediaRouter) getSystemService(Context.MEDIA_ROUTER_SERVICE);
            if (mediaRouter != null) {

                // A route with a named presentation display means mirroring is active
                for (int i = 0; i < mediaRouter.getRouteCount(); i++) {
                    // Without a named display the label ends as set by the last route checked;
                    // e.g. routes [no display, named display] end on stop_mirroring, and [named,
                    // no display] does too because the loop stops at the first match.
                    MediaRouter.RouteInfo routeInfo = mediaRouter.getRouteAt(i);
                    if (routeInfo != null && routeInfo.isEnabled() && routeInfo.getPresentationDisplay() != null) {
                        if (routeInfo.getPresentationDisplay().getName() != null) {
                            binding.tvCheckMirror.setText(getString(R.string.stop_mirroring));
                            // A later route must not set the label back.
                            break;
                        } else {
                            binding.tvCheckMirror.setText(getString(R.string.screen_mirroring));
                        }
                    } else {
                        binding.tvCheckMirror.setText(getString(R.string.screen_mirroring));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills two shared slots: the normal screen interstitial, whose load success or failure is
     * logged, and the web interstitial, which logs nothing. The high-floor pair is requested
     * between them.
     */
    private void loadInter() {
        if (StorageCommon.getInstance().getInterMirroring() == null) {
            AdmobManager.getInstance().loadInterAds(this, "YOUR_INTER_MIRRORING_AD_UNIT_ID", new AdCallback() {
                @Override
                public void interCallback(InterstitialAd interstitialAd) {
                    super.interCallback(interstitialAd);
                    StorageCommon.getInstance().setInterMirroring(interstitialAd);
                    logEvent("load_success_inter_mirror_normal");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    logEvent("load_fail_inter_mirror_normal");
                }
            });
        }
        // Does nothing unless remote config switched high-floor loading on in initView.
        checkLoadAdsHighFloor();
        if (StorageCommon.getInstance().getInterWebMirroring() == null) {
            AdmobManager.getInstance().loadInterAds(this, "YOUR_INTER_WEB_MIRRORING_AD_UNIT_ID", new AdCallback() {
                @Override
                public void interCallback(InterstitialAd interstitialAd) {
                    super.interCallback(interstitialAd);
                    StorageCommon.getInstance().setInterWebMirroring(interstitialAd);
                }
            });
        }
    }

    /**
     * Requests the high-floor and medium interstitials only when isLoadHighFloor is true and each
     * slot is empty. These callbacks store the ad through onResultInterstitialAd, while
     * loadInter's callbacks use interCallback.
     */
    private void checkLoadAdsHighFloor() {
        if (isLoadHighFloor) {
            if (StorageCommon.getInstance().getInterMirroringHighFloor() == null) {
                AdmobManager.getInstance().loadInterAds(this, "YOUR_INTER_MIRRORING_HIGH_FLOOR_AD_UNIT_ID", new AdCallback() {
                    @Override
                    public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                        super.onResultInterstitialAd(interstitialAd);
                        StorageCommon.getInstance().setInterMirroringHighFloor(interstitialAd);
                        logEvent("load_success_inter_mirror_high_floor");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        logEvent("load_fail_inter_mirror_high_floor");
                    }
                });
            }
            if (StorageCommon.getInstance().getInterMirroringMedium() == null) {
                AdmobManager.getInstance().loadInterAds(this, "YOUR_INTER_MIRRORING_MEDIUM_AD_UNIT_ID", new AdCallback() {
                    @Override
                    public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                        super.onResultInterstitialAd(interstitialAd);
                        StorageCommon.getInstance().setInterMirroringMedium(interstitialAd);
                        logEvent("load_success_inter_mirror_medium");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        logEvent("load_fail_inter_mirror_medium");
                    }
                });
            }
        }
    }


    /**
     * No cast button view is handed to BaseActivity for this screen.
     */
    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    @Override
    protected void initView() {
        // The native ad is placed into frAds using the custom_native_mirror_option layout; only
        // clicks and impressions are logged.
        AdmobManager.getInstance().loadNativeWithCallback(this, "YOUR_NATIVE_HOME_AD_UNIT_ID", binding.frAds,
                R.layout.custom_native_mirror_option, new AdCallback() {
                    @Override
                    public void onAdClicked() {
                        logEvent("ads_clicked_native_home");
                    }

                    @Override
                    public void onAdImpression() {
                        logEvent("ads_impression_native_home");
                    }

                });
        AppOpenManager.getInstance().hideNativeOrBannerWhenShowOpenApp(binding.frAds);
        PreferencesHelper.getInstance().putString(Const.CLICK_SCREEN_WEB, "");
        // Reset each time the screen is created, so the first web click after opening it finds
        // count 0 and goes straight to web mirroring.
        PreferencesHelper.getInstance().putInt(Const.KEY_COUNT_MIRRORING_OPTION_SHOW_INTER, 0);
        // Read once here; it decides both which ads checkLoadAdsHighFloor requests and which chain
        // excuteScreenInterMirroring shows, and it is false when remote config has no value for
        // the key.
        isLoadHighFloor = FirebaseRemoteConfig.getInstance().getBoolean("load_id_high_floor");
    }

    @Override
    protected void addEvent() {
        binding.btBack.setOnClickListener(view -> {
            logEvent("click_mirroringoption_return", "8voqly");
            finish();
        });

        binding.btQuestion.setOnClickListener(view -> {
            logEvent("click_mirroring_ask");
            OnboardActivity.start(this, 1);
        });

        binding.btScreenMirroring.setOnClickListener(view -> {
            // Stops app-open ads for this activity while the interstitial and the settings screen
            // are in front; onResume turns them back on.
            AppOpenManager.getInstance().disableAppResumeWithActivity(ScreenMirroringActivity.class);
            logEvent("click_mirroring_screen_mirroring");
            // The first-click event is logged only once, guarded by a flag kept in preferences.
            if (!PreferencesHelper.getInstance().getBoolean(Const.FIRST_CLICK_SCREEN_MIRRORING)) {
                logEvent(Const.FIRST_CLICK_SCREEN_MIRRORING);
                PreferencesHelper.getInstance().putBoolean(Const.FIRST_CLICK_SCREEN_MIRRORING, true);
            }
            binding.ctLoading.setVisibility(View.VISIBLE);
            // The handler belongs to the main thread, so after 2500 ms with the loading overlay
            // shown, the ad chain runs and the overlay is hidden on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    excuteScreenInterMirroring();
                    binding.ctLoading.setVisibility(View.GONE);
                }
            }, 2500);
        });

        binding.btWebMirroring.setOnClickListener(view -> {
            if (!PreferencesHelper.getInstance().getBoolean(Const.FIRST_CLICK_WEB_MIRRORING)) {
                logEvent(Const.FIRST_CLICK_WEB_MIRRORING);
                PreferencesHelper.getInstance().putBoolean(Const.FIRST_CLICK_WEB_MIRRORING, true);
            }
            logEvent("click_mirroring_web_mirroring");
            binding.ctLoading.setVisibility(View.VISIBLE);
            // Every other click shows an interstitial before opening web mirroring
            int count = PreferencesHelper.getInstance().getInt(Const.KEY_COUNT_MIRRORING_OPTION_SHOW_INTER);
            if (count % 2 == 0) {
                binding.ctLoading.setVisibility(View.GONE);
                WebMirroringActivity.start(this);
            } else if (StorageCommon.getInstance().getInterWebMirroring() != null) {
                showInterWeb();
                binding.ctLoading.setVisibility(View.GONE);
            } else {
                new Handler().postDelayed(() -> {
                    showInterWeb();
                    binding.ctLoading.setVisibility(View.GONE);
                }, 2500);
            }
            // The counter moves on at click time, before any delayed show runs, so the next
            // click's parity doesn't depend on the ad's outcome.
            count = count + 1;
            PreferencesHelper.getInstance().putInt(Const.KEY_COUNT_MIRRORING_OPTION_SHOW_INTER, count);
            Log.e("~~~", "excuteScreenInterMirroring: " + count);
        });
    }

    @Override
    public void onBackPressed() {
        // finish only schedules the close, so the event after it is still logged.
        finish();
        logEvent("click_mirroringoption_return");
    }

    /**
     * Whichever of the three callbacks fires (closed, failed to load, failed to show), the slot is
     * cleared, hasAd turns false and web mirroring opens. The user reaches that screen whether or
     * not an ad appears.
     */
    private void showInterWeb() {
        AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterWebMirroring(), new AdCallback() {
            @Override
            public void onAdClosed() {
                // Emptying the slot lets the next loadInter request a fresh web ad.
                StorageCommon.getInstance().setInterWebMirroring(null);
                hasAd = false;
                WebMirroringActivity.start(ScreenMirroringActivity.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                hasAd = false;
                WebMirroringActivity.start(ScreenMirroringActivity.this);
                StorageCommon.getInstance().setInterWebMirroring(null);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull LoadAdError errAd) {
                super.onAdFailedToShowFullScreenContent(errAd);
                hasAd = false;
                WebMirroringActivity.start(ScreenMirroringActivity.this);
                StorageCommon.getInstance().setInterWebMirroring(null);
            }
        });
    }

    /**
     * Chooses the chain by the remote-config flag read in initView, not by which ads are loaded.
     */
    private void excuteScreenInterMirroring() {
        if (isLoadHighFloor) {
            showInterHighFloor();
        } else {
            showInterDefault();
        }
    }


    /**
     * Shows the normal interstitial; a close and a load failure both clear the slot and open the
     * settings, in opposite order.
     */
    private void showInterDefault() {
        AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterMirroring(),
                new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        StorageCommon.getInstance().setInterMirroring(null);
                        startMirroringScreen();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        startMirroringScreen();
                        StorageCommon.getInstance().setInterMirroring(null);
                    }
                });
    }

    /**
     * Picks the first filled slot among high-floor, medium and normal. For example, with
     * high-floor empty and medium loaded, it shows the medium ad and logs
     * show_success_inter_mirror_medium on close. The normal branch is taken without checking its
     * slot.
     */
    private void showInterHighFloor() {
        if (StorageCommon.getInstance().getInterMirroringHighFloor() != null) {
            AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterMirroringHighFloor(),
                    new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            startMirroringScreen();
                            StorageCommon.getInstance().setInterMirroringHighFloor(null);
                            logEvent("show_success_inter_mirror_highfloor");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            startMirroringScreen();
                            StorageCommon.getInstance().setInterMirroringHighFloor(null);
                        }
                    });
        } else {
            if (StorageCommon.getInstance().getInterMirroringMedium() != null) {
                AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterMirroringMedium(),
                        new AdCallback() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                startMirroringScreen();
                                StorageCommon.getInstance().setInterMirroringMedium(null);
                                logEvent("show_success_inter_mirror_medium");
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                startMirroringScreen();
                                StorageCommon.getInstance().setInterMirroringMedium(null);
                            }
                        });
            } else {
                AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterMirroring(),
                        new AdCallback() {
                            @Override
                            public void onAdClosed() {
                                StorageCommon.getInstance().setInterMirroring(null);
                                startMirroringScreen();
                                logEvent("show_success_inter_mirror_normal");
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                startMirroringScreen();
                                StorageCommon.getInstance().setInterMirroring(null);
                            }
                        });
            }
        }


    }

    private void startMirroringScreen() {
        // Set before any intent is tried, so the flag is true even when no settings screen opens.
        MainActivity.isMirroring = true;
        Intent intent = null;
        try {
            // Each startActivity is tried in turn; an exception, such as no activity handling the
            // action, moves on to the next intent, and the last failure shows the not_support
            // toast.
            intent = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to the Samsung picker, then to the cast settings
            try {
                intent = new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
                startActivity(intent);
            } catch (Exception e1) {
                try {
                    intent = new Intent(Settings.ACTION_CAST_SETTINGS);
                    startActivity(intent);
                } catch (Exception e2) {
                    Toast.makeText(getApplicationContext(), getString(R.string.not_support), Toast.LENGTH_LONG).show();
                }
            }
            // Sits in the outer catch, so it runs only when the first intent failed, whichever
            // fallback then worked. It also needs first-time use, the exact lowercase manufacturer
            // string checked here, and API 29 or above.
            if (SharePreferenceUtils.isFirstTime(this) && Build.MANUFACTURER.equals("samsung") && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                Handler handler = new Handler(getMainLooper());
                // Posted to the main looper so the intro dialog opens 300 ms after the fallback
                // intent was launched.
                handler.postDelayed(() -> {
                    IntroMirroringDialog.start(this);
                }, 300);
            }
        }
    }

    /**
     * Every result, whatever its request or result code, is stored in AppService.data even when
     * null. AppService is then started as a foreground service with the action_start_stream
     * action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppService.data = data;
        Intent intent = new Intent(this, AppService.class);
        intent.setAction("action_start_stream");
        ContextCompat.startForegroundService(this, intent);
    }
}
