/*
 * Keeps ad objects that have already been loaded, so that one screen can load an ad and a later
 * screen can show it. One process-wide instance, made on the first getInstance() call, holds every
 * slot. Some slots are public fields that callers read and write directly, and others are private
 * fields with getters and setters. Every slot starts as null and is only replaced by a later
 * assignment, so callers must check for null before they show an ad.
 */
package com.garrovex.supermirror;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCache {
    /**
     * Stays null until the first getInstance() call, and then keeps that one object for the life
     * of the process.
     */
    private static AdCache instance;
    /**
     * These three public slots have no accessors, so any class can overwrite them directly.
     */
    public NativeAd lfo2NativeHigh = null;
    public NativeAd lfo2NativeHigh1 = null;
    public NativeAd lfo2NativeHigh2 = null;

    public NativeAd ob5NativeHigh = null;
    public InterstitialAd ob5InterHigh = null;
    public InterstitialAd ob5InterHigh1 = null;
    public InterstitialAd ob5Inter = null;

    /**
     * This field is public and also has a getter and a setter, so writes through either path reach
     * the same slot.
     */
    public NativeAd nativeAdOb1 = null;
    private NativeAd nativeAdOb2 = null;
    private NativeAd nativeAdOb4 = null;
    private InterstitialAd interOb4 = null;
    private InterstitialAd interSplash = null;

    private NativeAd nativeAdLanguage1 =null;
    private NativeAd nativeAdLanguage2 =null;

    /**
     * Starts holding null. Because it is LiveData, observers are told when a new ad is set;
     * setValue must run on the main thread, while postValue can be called from other threads.
     */
    public MutableLiveData<NativeAd> lfo1Native = new MutableLiveData<>(null);

    public InterstitialAd getInterOb4() {
        return interOb4;
    }

    public void setInterOb4(InterstitialAd interOb4) {
        this.interOb4 = interOb4;
    }

    /**
     * The constructor is private, so getInstance() is the only way to get an AdCache.
     */
    private AdCache() {
    }

    public NativeAd getNativeAdOb4() {
        return nativeAdOb4;
    }

    public void setNativeAdOb4(NativeAd nativeAdOb4) {
        this.nativeAdOb4 = nativeAdOb4;
    }

    public NativeAd getNativeAdOb2() {
        return nativeAdOb2;
    }

    public void setNativeAdOb2(NativeAd nativeAdOb2) {
        this.nativeAdOb2 = nativeAdOb2;
    }

    public NativeAd getNativeAdOb1() {
        return nativeAdOb1;
    }

    public void setNativeAdOb1(NativeAd nativeAdOb1) {
        this.nativeAdOb1 = nativeAdOb1;
    }

    public NativeAd getNativeAdLanguage2() {
        return nativeAdLanguage2;
    }

    public void setNativeAdLanguage2(NativeAd nativeAdLanguage2) {
        this.nativeAdLanguage2 = nativeAdLanguage2;
    }

    public NativeAd getNativeAdLanguage1() {
        return nativeAdLanguage1;
    }

    public void setNativeAdLanguage1(NativeAd nativeAdLanguage1) {
        this.nativeAdLanguage1 = nativeAdLanguage1;
    }

    public InterstitialAd getInterSplash() {
        return interSplash;
    }

    public void setInterSplash(InterstitialAd interSplash) {
        this.interSplash = interSplash;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }
        return instance;
    }

    private InterstitialAd interMainRemote;

    public InterstitialAd getInterMainRemote() {
        return interMainRemote;
    }

    public void setInterMainRemote(InterstitialAd interMainRemote) {
        this.interMainRemote = interMainRemote;
    }

    private InterstitialAd interRemote;
    private InterstitialAd interClickMedia;
    private InterstitialAd interFindDevice;
    private InterstitialAd interClickWeb;
    private InterstitialAd interCasting;
    private InterstitialAd interMedia;

    public InterstitialAd getInterRemote() {
        return interRemote;
    }

    public void setInterRemote(InterstitialAd interRemote) {
        this.interRemote = interRemote;
    }

    public InterstitialAd getInterClickMedia() {
        return interClickMedia;
    }

    public void setInterClickMedia(InterstitialAd interClickMedia) {
        this.interClickMedia = interClickMedia;
    }

    public InterstitialAd getInterFindDevice() {
        return interFindDevice;
    }

    public void setInterFindDevice(InterstitialAd interFindDevice) {
        this.interFindDevice = interFindDevice;
    }

    public InterstitialAd getInterClickWeb() {
        return interClickWeb;
    }

    public void setInterClickWeb(InterstitialAd interClickWeb) {
        this.interClickWeb = interClickWeb;
    }

    public InterstitialAd getInterCasting() {
        return interCasting;
    }

    public void setInterCasting(InterstitialAd interCasting) {
        this.interCasting = interCasting;
    }

    public InterstitialAd getInterMedia() {
        return interMedia;
    }

    public void setInterMedia(InterstitialAd interMedia) {
        this.interMedia = interMedia;
    }
}
