/*
 * Preloads native ads for a language screen at three price floors and shows the best one that
 * arrives. load starts all three requests unless the first-introduce preference is set, and each
 * success goes through setCurrentAds, which keeps the LiveData on the highest floor seen.
 * onShowAds observes that LiveData for an activity's lifecycle and inflates a fresh ad view for
 * every non-null value. A better ad that arrives later therefore reaches the callback again. The
 * LiveData is static, so an ad loaded before onShowAds is delivered once the observer becomes
 * active.
 */
package com.garrovex.supermirror.task;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.common.control.interfaces.AdCallback;
import com.common.control.manager.AdmobManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garrovex.supermirror.Const;
import com.garrovex.supermirror.R;
import com.garrovex.supermirror.base.BaseActivity;
import com.garrovex.supermirror.eventlogger.EventLogger;
import com.garrovex.supermirror.model.AdsWithFloor;
import com.garrovex.supermirror.utils.PreferencesHelper;

public class LoadItemLanguageAdsExecutor {
    public interface ShowAdsCallback {
        void show(NativeAdView adsView);
    }

    private static MutableLiveData<AdsWithFloor> currentNativeAds = new MutableLiveData<>();

    private static boolean isShowed = false;


    public static void load(Context context) {
        boolean isFirst = PreferencesHelper.getInstance().getBoolean(Const.KEY_FIRST_INTRODUCE);
        if (isFirst) return;

        // The three requests are started back to back without waiting for each other. Whichever
        // finishes first is stored, and setCurrentAds ranks later arrivals rather than simply
        // overwriting.
        AdmobManager.getInstance().loadUnifiedNativeAd(context, "ADMOB_NATIVE_ITEM_LANGUAGE_NORMAL_ID", new AdCallback() {
            @Override
            public void onNativeAds(NativeAd nativeAd) {
                super.onNativeAds(nativeAd);
                setCurrentAds(new AdsWithFloor(nativeAd, AdsWithFloor.NORMAL_FLOOR));
                EventLogger.firebaseLog(context, "load_success_native_item_language_normal");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                EventLogger.firebaseLog(context, "load_fail_native_item_language_normal");
            }
        });
        AdmobManager.getInstance().loadUnifiedNativeAd(context, "ADMOB_NATIVE_LANGUAGE_MEDIUM_ID", new AdCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                EventLogger.firebaseLog(context, "load_fail_native_language_medium");
            }

            @Override
            public void onNativeAds(NativeAd nativeAd) {
                super.onNativeAds(nativeAd);
                setCurrentAds(new AdsWithFloor(nativeAd, AdsWithFloor.MEDIUM_FLOOR));
                EventLogger.firebaseLog(context, "load_success_native_language_medium");
            }
        });
        AdmobManager.getInstance().loadUnifiedNativeAd(context, "ADMOB_NATIVE_LANGUAGE_HIGH_FLOOR_ID", new AdCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                EventLogger.firebaseLog(context, "load_fail_native_language_highfloor");
            }

            @Override
            public void onNativeAds(NativeAd nativeAd) {
                super.onNativeAds(nativeAd);
                setCurrentAds(new AdsWithFloor(nativeAd, AdsWithFloor.HIGHT_FLOOR));
                EventLogger.firebaseLog(context, "load_success_native_language_highfloor");
            }
        });
    }

    // Keeps the ad from the highest floor loaded so far
    private static void setCurrentAds(AdsWithFloor adsWithFloor) {
        // Ranking trace: arrivals normal, high, medium keep normal, then high, then ignore medium.
        // Arrivals medium, then normal keep medium. A stored floor other than HIGHT_FLOOR or
        // MEDIUM_FLOOR falls through and is always replaced, ranking like normal.
        if (currentNativeAds.getValue() != null && currentNativeAds.getValue().getFloor().equals(AdsWithFloor.HIGHT_FLOOR)) {
            return;
        }
        if (currentNativeAds.getValue() != null && currentNativeAds.getValue().getFloor().equals(AdsWithFloor.MEDIUM_FLOOR)) {
            if (!adsWithFloor.getFloor().equals(AdsWithFloor.NORMAL_FLOOR)) {
                // LiveData.setValue must run on the main thread, so these ad callbacks have to
                // arrive there.
                currentNativeAds.setValue(adsWithFloor);
            }
            return;
        }
        // Reached when nothing is stored yet or the stored ad is neither high nor medium floor, so
        // any arrival, even another normal one, replaces it.
        currentNativeAds.setValue(adsWithFloor);
    }

    public static void onShowAds(BaseActivity activity, ShowAdsCallback callback) {
        // Each call adds another observer bound to the activity's lifecycle. Calling it twice for
        // one activity makes every change inflate and show two views.
        currentNativeAds.observe(activity, new Observer<AdsWithFloor>() {
            @Override
            public void onChanged(AdsWithFloor adsWithFloor) {
                if (adsWithFloor == null) return;
                if (!isShowed) {
                    isShowed = true;
                }

                // Inflated with no parent, so attaching the view is left to the callback. The
                // layout's root must be a NativeAdView or this cast fails.
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.custom_native_language, null);
                AdmobManager.getInstance().onBindAdView(adsWithFloor.getNativeAd(), nativeAdView);
                callback.show(nativeAdView);
            }
        });
    }
}
