// Stand-in for com.common.control's ad callback: every event is optional to override.
package com.common.control.interfaces;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class AdCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShowFullScreenContent(LoadAdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onNativeAds(NativeAd nativeAd) {
    }

    public void onResultInterstitialAd(InterstitialAd interstitialAd) {
    }

    public void interCallback(InterstitialAd interstitialAd) {
    }
}
