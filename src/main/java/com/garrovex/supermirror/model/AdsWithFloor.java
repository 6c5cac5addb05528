/*
 * Pairs a loaded native ad with a floor label, meant to be one of the three string constants, in a
 * mutable holder.
 */
package com.garrovex.supermirror.model;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdsWithFloor {
  public final static String NORMAL_FLOOR = "NORMAL_FLOOR";
  public final static String MEDIUM_FLOOR = "MEDIUM_FLOOR";
  public static final String HIGHT_FLOOR = "HIGHT_FLOOR";

  /**
   * Not checked against the constants, so any string passed in is kept as given.
   */
  private String floor;
  private NativeAd nativeAd;

  public AdsWithFloor(NativeAd nativeAd, String floor) {
    this.floor = floor;
    this.nativeAd = nativeAd;
  }

  public String getFloor() {
    return floor;
  }

  public void setFloor(String floor) {
    this.floor = floor;
  }

  public NativeAd getNativeAd() {
    return nativeAd;
  }

  public void setNativeAd(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }
}
