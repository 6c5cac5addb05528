// Stand-in for Google Mobile Ads' rewarded ad (never filled here, so never instantiated).
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the static load that the Mobile Ads class offers.
 */
public abstract class RewardedAd {
}
