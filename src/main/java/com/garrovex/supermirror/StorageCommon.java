/*
 * Holds shared, in-memory app state in a single process-wide instance: preloaded interstitial,
 * rewarded and native ads, the chosen device model, a content string and four boolean flags.
 * Callers get the instance through getInstance and then read or fill slots with plain getters and
 * setters. Nothing is persisted, so every slot resets when the process restarts. BaseActivity
 * shows how the ad slots are used: it shows the stored find-device interstitial, sets the slot to
 * null once the ad closes, and later stores a newly loaded ad in it.
 */
package com.garrovex.supermirror;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.garrovex.supermirror.model.DeviceModel;

public class StorageCommon {
    /**
     * This is the only flag that starts true. The other three flags start false until a setter
     * changes them.
     */
    private boolean nativeTutorialRemote = true;
    private boolean colorNativeMainRemote;
    private boolean colorNativeWebRemote;
    private boolean rewardAdRemote;
    /**
     * Static field, so the instance lives as long as the class is loaded and every screen shares
     * the same slots.
     */
    private static StorageCommon instance;
    /**
     * Null until setDeviceModel is called, and no default is provided.
     */
    private DeviceModel deviceModel;
    /**
     * Each interstitial slot starts null and holds at most one ad. A null value means no ad is
     * stored for that slot.
     */
    private InterstitialAd interTutorial;
    private InterstitialAd interMirroring;
    private InterstitialAd interScreenMirroring;
    private InterstitialAd interWebMirroring;
    private InterstitialAd interScreenWebMirroring;
    private InterstitialAd interConnect;
    private InterstitialAd interWebNotify;
    /**
     * Only one rewarded ad is kept. Setting a new one drops the reference to the previous one.
     */
    private RewardedAd rewardedAd;

    /**
     * Free-form text passed between screens through this holder. It is null until it is set.
     */
    private String content;

    /**
     * Stored apart from interMirroring, so each of the three mirroring interstitials can be filled
     * and cleared on its own.
     */
    private InterstitialAd interMirroringMedium;
    private InterstitialAd interMirroringHighFloor;

    /**
     * The three language native ads are likewise separate slots, and none falls back to another
     * when it is null.
     */
    private NativeAd nativeAdLanguageNormal;
    private NativeAd nativeAdLanguageMedium;
    private NativeAd nativeAdLanguageHighFloor;

    public NativeAd getNativeAdLanguageHighFloor() {
        return nativeAdLanguageHighFloor;
    }

    public void setNativeAdLanguageHighFloor(NativeAd nativeAdLanguageHighFloor) {
        this.nativeAdLanguageHighFloor = nativeAdLanguageHighFloor;
    }

    public NativeAd getNativeAdLanguageMedium() {
        return nativeAdLanguageMedium;
    }

    public void setNativeAdLanguageMedium(NativeAd nativeAdLanguageMedium) {
        this.nativeAdLanguageMedium = nativeAdLanguageMedium;
    }

    public NativeAd getNativeAdLanguageNormal() {
        return nativeAdLanguageNormal;
    }

    public void setNativeAdLanguageNormal(NativeAd nativeAdLanguageNormal) {
        this.nativeAdLanguageNormal = nativeAdLanguageNormal;
    }

    public InterstitialAd getInterMirroringHighFloor() {
        return interMirroringHighFloor;
    }

    public void setInterMirroringHighFloor(InterstitialAd interMirroringHighFloor) {
        this.interMirroringHighFloor = interMirroringHighFloor;
    }

    public InterstitialAd getInterMirroringMedium() {
        return interMirroringMedium;
    }

    public void setInterMirroringMedium(InterstitialAd interMirroringMedium) {
        this.interMirroringMedium = interMirroringMedium;
    }

    private InterstitialAd interClickBackSettings;
    private InterstitialAd interClickBackAnyproblems;
    private InterstitialAd interClickMediaCast;
    private InterstitialAd interClickWebCast;
    private InterstitialAd interFindDevice;

    /**
     * Private so that getInstance is the only way to get an object, which keeps all callers on the
     * same state.
     */
    private StorageCommon() {
    }

    /**
     * A null return means no find-device interstitial is ready. BaseActivity clears this slot
     * after the ad closes.
     */
    public InterstitialAd getInterFindDevice() {
        return interFindDevice;
    }

    /**
     * BaseActivity calls this with null when the ad is closed, and again with the newly loaded ad
     * once the reload finishes.
     */
    public void setInterFindDevice(InterstitialAd interFindDevice) {
        this.interFindDevice = interFindDevice;
    }

    public InterstitialAd getInterClickMediaCast() {
        return interClickMediaCast;
    }

    public void setInterClickMediaCast(InterstitialAd interClickMediaCast) {
        this.interClickMediaCast = interClickMediaCast;
    }

    public InterstitialAd getInterClickWebCast() {
        return interClickWebCast;
    }

    public void setInterClickWebCast(InterstitialAd interClickWebCast) {
        this.interClickWebCast = interClickWebCast;
    }

    public InterstitialAd getInterClickBackSettings() {
        return interClickBackSettings;
    }

    public void setInterClickBackSettings(InterstitialAd interClickBackSettings) {
        this.interClickBackSettings = interClickBackSettings;
    }

    public InterstitialAd getInterClickBackAnyproblems() {
        return interClickBackAnyproblems;
    }

    public void setInterClickBackAnyproblems(InterstitialAd interClickBackAnyproblems) {
        this.interClickBackAnyproblems = interClickBackAnyproblems;
    }

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     * There is no locking, so callers are assumed to use it from the main thread.
     */
    public static StorageCommon getInstance() {
        if (instance == null) {
            instance = new StorageCommon();
        }
        return instance;
    }

    public DeviceModel getDeviceModel() {
        return deviceModel;
    }

    /**
     * Overwrites any stored model, and null is accepted.
     */
    public void setDeviceModel(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }

    public boolean isColorNativeMainRemote() {
        return colorNativeMainRemote;
    }

    public void setColorNativeMainRemote(boolean colorNativeMainRemote) {
        this.colorNativeMainRemote = colorNativeMainRemote;
    }

    public boolean isColorNativeWebRemote() {
        return colorNativeWebRemote;
    }

    public void setColorNativeWebRemote(boolean colorNativeWebRemote) {
        this.colorNativeWebRemote = colorNativeWebRemote;
    }

    public boolean isRewardAdRemote() {
        return rewardAdRemote;
    }

    public void setRewardAdRemote(boolean rewardAdRemote) {
        this.rewardAdRemote = rewardAdRemote;
    }

    public boolean isNativeTutorialRemote() {
        return nativeTutorialRemote;
    }

    public void setNativeTutorialRemote(boolean nativeTutorialRemote) {
        this.nativeTutorialRemote = nativeTutorialRemote;
    }

    public InterstitialAd getInterScreenWebMirroring() {
        return interScreenWebMirroring;
    }

    public void setInterScreenWebMirroring(InterstitialAd interScreenWebMirroring) {
        this.interScreenWebMirroring = interScreenWebMirroring;
    }

    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    /**
     * Storing null empties the slot in the same way as for the interstitials.
     */
    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    public String getContent() {
        return content;
    }

    /**
     * Overwrites any earlier value, so the content string should be read before a later screen
     * replaces it.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public InterstitialAd getInterTutorial() {
        return interTutorial;
    }

    public void setInterTutorial(InterstitialAd interTutorial) {
        this.interTutorial = interTutorial;
    }

    public InterstitialAd getInterMirroring() {
        return interMirroring;
    }

    public void setInterMirroring(InterstitialAd interMirroring) {
        this.interMirroring = interMirroring;
    }

    public InterstitialAd getInterScreenMirroring() {
        return interScreenMirroring;
    }

    public void setInterScreenMirroring(InterstitialAd interScreenMirroring) {
        this.interScreenMirroring = interScreenMirroring;
    }

    public InterstitialAd getInterWebMirroring() {
        return interWebMirroring;
    }

    public void setInterWebMirroring(InterstitialAd interWebMirroring) {
        this.interWebMirroring = interWebMirroring;
    }

    public InterstitialAd getInterConnect() {
        return interConnect;
    }

    public void setInterConnect(InterstitialAd interConnect) {
        this.interConnect = interConnect;
    }

    public InterstitialAd getInterWebNotify() {
        return interWebNotify;
    }

    public void setInterWebNotify(InterstitialAd interWebNotify) {
        this.interWebNotify = interWebNotify;
    }
}
