/*
 * Runs the onboarding pager and swaps native ads into one shared frame as pages are selected. It
 * also preloads ads for later pages into the AdCache singleton, so each page shows whatever is
 * already cached instead of waiting. Selecting page 0 starts the high interstitial load and the
 * page-1 native preload. Selecting page 1 loads a second interstitial only if the first is not
 * cached, and preloads the page-3 native. Selecting page 3 loads an alternate interstitial only if
 * neither earlier one is cached. Pressing Next on page 3 calls startMain, which shows the first
 * cached interstitial and opens MainActivity when it closes, or opens MainActivity at once if none
 * is cached.
 */
package com.garrovex.supermirror.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garrovex.supermirror.AdCache;
import com.garrovex.supermirror.AdIds;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.databinding.ActivityIntroduceAppBinding;
import com.garrovex.supermirror.eventlogger.EventLogger;
import com.garrovex.supermirror.model.OnBoardModel;
import com.garrovex.supermirror.utils.PreferencesHelper;
import com.garrovex.supermirror.view.adapter.AppIntroduceViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppIntroduceActivity extends BaseActivity<ActivityIntroduceAppBinding> {
    private static final int INDEX_VIEW_1 = 1;
    private static final int INDEX_VIEW_2 = 2;
    /**
     * Compared against the current pager item in the click handlers, alongside INDEX_VIEW_1 and
     * INDEX_VIEW_2.
     */
    private int INDEX_VIEW_0 = 0;
    private AppIntroduceViewPager adapter;
    /**
     * Ad unit loaded by loadOb5InterHigh on page 0; the result goes to AdCache.ob5InterHigh.
     */
    private String ob5InterHigh = AdIds.INSTANCE.getOb5_inter_high();
    /**
     * Ad unit loaded in handleAdsInOb2 on page 1, only when ob5InterHigh is still empty at that
     * moment.
     */
    private String ob5InterHigh1 = AdIds.INSTANCE.getOb5_inter_high1();
    /**
     * Handed as a list to loadAlternateInter in handleAdsInOb4; the loaded ad is stored in
     * AdCache.ob5Inter.
     */
    private List<String> ob5InterAds = new ArrayList<>(
            Arrays.asList(
                    AdIds.INSTANCE.getOb5_inter_high2(),
                    AdIds.INSTANCE.getOb5_inter()
            )
    );
    /**
     * Preloaded while on page 0, and cached for showNativeOb2 on page 1.
     */
    private List<String> ob2NativeAds = new ArrayList<>(
            Arrays.asList(
                    AdIds.INSTANCE.getOb2_native_high(),
                    AdIds.INSTANCE.getOb2_native()
            )
    );
    /**
     * Preloaded while on page 1, and cached for showNativeOb4 on page 3.
     */
    private List<String> ob4NativeAds = new ArrayList<>(
            Arrays.asList(
                    AdIds.INSTANCE.getOb4_native_high(),
                    AdIds.INSTANCE.getOb4_native()
            )
    );
    private List<String> ob1NativeAds = new ArrayList<>(
            Arrays.asList(
                    AdIds.INSTANCE.getOb1_native_high(),
                    AdIds.INSTANCE.getOb1_native()
            )
    );

    public static void start(Context context) {
        Intent intent = new Intent(context, AppIntroduceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce_app;
    }

    @Override
    protected LottieAnimationView getImageButtonCast() {
        return null;
    }

    @Override
    protected void initView() {
        logEvent("onboard1_view");
        // Records that the intro has been shown as soon as the screen is built; KEY_DONE_ONBOARD
        // is set only when the user leaves from the last page.
        PreferencesHelper.getInstance().putBoolean(Const.KEY_FIRST_INTRODUCE, true);
        adapter = new AppIntroduceViewPager(this, getSupportFragmentManager(), false);
        binding.viewPager.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.viewPager);
        // ViewPager does not report its initial page as a selection, so the page-0 ad work is done
        // here directly. The isHandleNativeInOb1 guard stops it from running twice if page 0 is
        // selected again later.
        handleAdsInOb1();
        // nativeAdOb1 is filled outside this class; this screen only reads it from AdCache.
        showNativeOb1();
    }

    /**
     * Runs the page-0 loads once per activity instance. Scrolling back to page 0 does not start
     * new requests, because the flag stays true.
     */
    private void handleAdsInOb1() {
        if (!isHandleNativeInOb1) {
            isHandleNativeInOb1 = true;
            loadOb5InterHigh();
            loadOb2AlternateNative();
        }
    }

    private void loadOb2AlternateNative() {
        // The native that arrives is stored in AdCache. showNativeOb2 reads it when page 1 is
        // selected, so a native that arrives late is shown only on a later visit to page 1.
        AdmobManager.getInstance().preloadAlternateNative(this, ob2NativeAds, new AdCallback() {
            @Override
            public void onNativeAds(NativeAd nativeAd) {
                super.onNativeAds(nativeAd);
                AdCache.getInstance().setNativeAdOb2(nativeAd);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                logEvent("onboard2_native_click");
            }
        });
    }

    private void loadOb5InterHigh() {
        AdmobManager.getInstance().loadInterAds(this, ob5InterHigh, new AdCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing to null on failure makes handleAdsInOb2, handleAdsInOb4 and startMain
                // treat this ad as unavailable and fall back to the next one.
                AdCache.getInstance().ob5InterHigh = null;
            }

            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                AdCache.getInstance().ob5InterHigh = interstitialAd;
            }
        });
    }

    private void showNativeOb1() {
        AdmobManager.getInstance().showNative(this, AdCache.getInstance().nativeAdOb1, binding.frAd, AdmobManager.NativeAdType.BIG);
    }

    @Override
    protected void addEvent() {
        addGuideViewEvents();
        binding.btBack.setOnClickListener(v -> onBackPressed());
    }

    private void addGuideViewEvents() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For the last adapter position the dots and button are forced visible and the
                // button text becomes get_started. For example, with a count of 4, position 3
                // takes this branch whatever that page's model index is.
                if (position == adapter.getCount() - 1) {
                    binding.dotsIndicator.setVisibility(View.VISIBLE);

                    binding.btNextOnboard.setVisibility(View.VISIBLE);
                    binding.btNextOnboard.setEnabled(true);
                    SpannableString content = new SpannableString("Start");
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    binding.btNextOnboard.setText(R.string.get_started);
                    binding.btNextOnboard.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    // The cast assumes the pager's adapter is the AppIntroduceViewPager set in
                    // initView.
                    OnBoardModel onBoardModel = ((AppIntroduceViewPager) binding.viewPager.getAdapter()).getList().get(position);
                    // Pages with index -1 hide the navigation controls
                    if (onBoardModel.getIndex() == -1) {
                        binding.btNextOnboard.setVisibility(View.INVISIBLE);
                        binding.btNextOnboard.setEnabled(false);
                        binding.dotsIndicator.setVisibility(View.INVISIBLE);
                    } else {
                        binding.btNextOnboard.setVisibility(View.VISIBLE);
                        binding.btNextOnboard.setEnabled(true);
                        binding.dotsIndicator.setVisibility(View.VISIBLE);
                    }
                    SpannableString content = new SpannableString("Next");
                    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    binding.btNextOnboard.setText(R.string.txt_next_introduce);
                    binding.btNextOnboard.setTextColor(Color.parseColor("#FFFFFF"));
                }
                // Runs after the button state is set. Positions other than 0 to 3 fall through and
                // change no ads.
                switch (position) {
                    case 0:
                        showNativeOb1();
                        handleAdsInOb1();
                        logEvent("onboard1_view");
                        EventLogger.logObNativeAdsEvent(AppIntroduceActivity.this, position);
                        break;
                    case INDEX_VIEW_1:
                        showNativeOb2();
                        handleAdsInOb2();
                        logEvent("onboard2_view");
                        EventLogger.logObNativeAdsEvent(AppIntroduceActivity.this, position);
                        break;
                    case INDEX_VIEW_2:
                        // Page 2 has no native, so the ad frame is hidden. INVISIBLE keeps its
                        // space in the layout.
                        binding.frAd.setVisibility(View.INVISIBLE);
                        logEvent("onboard3_view");
                        break;
                    case 3:
                        showNativeOb4();
                        // handleAdsInOb4 has no once-only flag, so the interstitial check runs on
                        // every selection of page 3.
                        handleAdsInOb4();
                        logEvent("onboard4_view");
                        EventLogger.logObNativeAdsEvent(AppIntroduceActivity.this, position);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Before the page check, trackingClickNext logs a per-page event. Example: on page 1 it
        // logs onboard2_next_click and click_intro2, then moves the pager to page 2. Page 3 is
        // treated as the final page by a fixed index, not by the adapter count.
        binding.btNextOnboard.setOnClickListener(v -> {
            trackingClickNext();
            if (binding.viewPager.getCurrentItem() == INDEX_VIEW_0) {
                logEvent("click_intro1");
            } else if (binding.viewPager.getCurrentItem() == INDEX_VIEW_1) {
                logEvent("click_intro2");
            }
            if (binding.viewPager.getCurrentItem() == 3) {
                logEvent("click_intro3");
                logEvent("onboard4_started_click");
                startMain();
                // Written right after startMain begins, so it is stored even while the
                // interstitial is still on screen.
                PreferencesHelper.getInstance().putBoolean(Const.KEY_DONE_ONBOARD, true);
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            }

        });
    }

    private void trackingClickNext() {
        if (binding.viewPager.getCurrentItem() == INDEX_VIEW_0) {
            logEvent("onboard1_next_click");
        }
        if (binding.viewPager.getCurrentItem() == INDEX_VIEW_1) {
            logEvent("onboard2_next_click");
        }
        if (binding.viewPager.getCurrentItem() == INDEX_VIEW_2) {
            logEvent("onboard3_next_click");
        }
    }

    /**
     * Checks the three cached interstitials in a fixed priority order: ob5InterHigh, then
     * ob5InterHigh1, then ob5Inter. Each branch returns after starting its ad, so at most one is
     * shown. MainActivity is opened from onAdClosed, and this activity is not finished here.
     */
    private void startMain() {
        if (AdCache.getInstance().ob5InterHigh != null) {
            AdmobManager.getInstance().showInterstitial(AppIntroduceActivity.this, AdCache.getInstance().ob5InterHigh, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AppIntroduceActivity.this.logEvent("onboard5_inter_close_click");
                    logEvent("complete_onb_flow");
                    MainActivity.start(AppIntroduceActivity.this);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    AppIntroduceActivity.this.logEvent("onboard5_inter_view");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AppIntroduceActivity.this.logEvent("onboard5_inter_click");
                }
            });
            // Without this return, the later branches could show a second interstitial or open
            // MainActivity before the ad closes.
            return;
        }
        if (AdCache.getInstance().ob5InterHigh1 != null) {
            AdmobManager.getInstance().showInterstitial(AppIntroduceActivity.this, AdCache.getInstance().ob5InterHigh1, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AppIntroduceActivity.this.logEvent("onboard5_inter_close_click");
                    logEvent("complete_onb_flow");
                    MainActivity.start(AppIntroduceActivity.this);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    AppIntroduceActivity.this.logEvent("onboard5_inter_view");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AppIntroduceActivity.this.logEvent("onboard5_inter_click");
                }
            });
            return;
        }
        if (AdCache.getInstance().ob5Inter != null) {
            AdmobManager.getInstance().showInterstitial(this, AdCache.getInstance().ob5Inter, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AppIntroduceActivity.this.logEvent("onboard5_inter_close_click");
                    logEvent("complete_onb_flow");
                    MainActivity.start(AppIntroduceActivity.this);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    AppIntroduceActivity.this.logEvent("onboard5_inter_view");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AppIntroduceActivity.this.logEvent("onboard5_inter_click");
                }
            });
            return;

        }
        // Reached only when all three cached interstitials are null.
        logEvent("complete_onb_flow");
        MainActivity.start(this);
    }

    /**
     * Loads in-flight but not yet finished count as null here, so this alternate load can overlap
     * with them. startMain still prefers the two single-unit ads if they finish first.
     */
    private void handleAdsInOb4() {
        if (AdCache.getInstance().ob5InterHigh == null && AdCache.getInstance().ob5InterHigh1 == null) {
            AdmobManager.getInstance().loadAlternateInter(AppIntroduceActivity.this, ob5InterAds, new AdCallback() {
                @Override
                public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                    super.onResultInterstitialAd(interstitialAd);
                    AdCache.getInstance().ob5Inter = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    AdCache.getInstance().ob5Inter = null;
                }
            });
        }
    }

    private void showNativeOb4() {
        AdmobManager.getInstance().showNative(this, AdCache.getInstance().getNativeAdOb4(), binding.frAd, AdmobManager.NativeAdType.BIG);
    }

    /**
     * Boxed Booleans start as false, so unboxing in the guards is never done on null.
     */
    private Boolean isHandleNativeInOb2 = false;
    private Boolean isHandleNativeInOb1 = false;

    /**
     * If page 0's load is still pending when page 1 is selected, both ob5InterHigh and
     * ob5InterHigh1 may end up cached. In that case startMain shows ob5InterHigh.
     */
    private void handleAdsInOb2() {
        if (!isHandleNativeInOb2) {
            isHandleNativeInOb2 = true;
            if (AdCache.getInstance().ob5InterHigh == null) {
                AdmobManager.getInstance().loadInterAds(AppIntroduceActivity.this, ob5InterHigh1, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AdCache.getInstance().ob5InterHigh1 = null;
                    }

                    @Override
                    public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                        super.onResultInterstitialAd(interstitialAd);
                        AdCache.getInstance().ob5InterHigh1 = interstitialAd;
                    }
                });
            }
            // The page-3 native is preloaded here, one page ahead, so showNativeOb4 can find it in
            // AdCache when page 3 is selected.
            AdmobManager.getInstance().preloadAlternateNative(this, ob4NativeAds, new AdCallback() {
                @Override
                public void onNativeAds(NativeAd nativeAd) {
                    super.onNativeAds(nativeAd);
                    AdCache.getInstance().setNativeAdOb4(nativeAd);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AppIntroduceActivity.this.logEvent("onboard4_native_click");
                }
            });
        }
    }

    private void showNativeOb2() {
        AdmobManager.getInstance().showNative(this, AdCache.getInstance().getNativeAdOb2(), binding.frAd, AdmobManager.NativeAdType.BIG);
    }
}
