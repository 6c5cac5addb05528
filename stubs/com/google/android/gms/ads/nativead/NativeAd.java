// Stand-in for Google Mobile Ads' native ad (never filled here, so never instantiated).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
