// Stand-in for com.common.control's AdMob manager: no ad ever fills, loads fail on the main thread, absent ads close at once.
package com.common.control.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public class AdmobManager {
    public enum NativeAdType {BIG}

    private static AdmobManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    /**
     * Every load method here either posts a no-fill error through this method or only hides its
     * frame, so no request ever leaves the device, whereas the library's manager fetches the ads
     * from AdMob.
     */
    private void reportNoFill(AdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill")));
    }

    private static void hideFrame(ViewGroup frame) {
        if (frame != null) {
            frame.setVisibility(View.GONE);
        }
    }

    public void loadInterAds(Context context, String adId, AdCallback callback) {
        reportNoFill(callback);
    }

    public void loadAlternateInter(Context context, List<String> adIds, AdCallback callback) {
        reportNoFill(callback);
    }

    public void loadUnifiedNativeAd(Context context, String adId, AdCallback callback) {
        reportNoFill(callback);
    }

    public void preloadNative(Context context, String adId, AdCallback callback) {
        reportNoFill(callback);
    }

    public void preloadAlternateNative(Context context, List<String> adIds, AdCallback callback) {
        reportNoFill(callback);
    }

    public void loadBanner(Activity activity, String adId, ViewGroup frame) {
        mainHandler.post(() -> hideFrame(frame));
    }

    public void loadAlternateBanner(Activity activity, List<String> adIds, ViewGroup frame, AdCallback callback) {
        mainHandler.post(() -> {
            hideFrame(frame);
            callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill"));
        });
    }

    public void loadNative(Activity activity, String adId, ViewGroup frame, int layoutId) {
        mainHandler.post(() -> hideFrame(frame));
    }

    public void loadNativeWithCallback(Activity activity, String adId, ViewGroup frame, int layoutId, AdCallback callback) {
        mainHandler.post(() -> {
            hideFrame(frame);
            callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill"));
        });
    }

    public void showNative(Activity activity, NativeAd nativeAd, ViewGroup frame, NativeAdType type) {
        if (nativeAd == null) {
            hideFrame(frame);
        }
    }

    public void onBindAdView(NativeAd nativeAd, NativeAdView adView) {
        // A NativeAd never exists here (nothing fills), so there is nothing to bind.
    }

    public void showInterstitial(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        // interstitialAd is always null (nothing fills): the absent ad closes at once so the flow goes on.
        callback.onAdClosed();
    }
}
