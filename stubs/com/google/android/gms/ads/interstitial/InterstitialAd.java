// Stand-in for Google Mobile Ads' interstitial ad (never filled here, so never instantiated).
package com.google.android.gms.ads.interstitial;

/**
 * Lacks the static load that the Mobile Ads class offers.
 */
public abstract class InterstitialAd {
}
