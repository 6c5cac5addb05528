// Stand-in for the maker's com.common.control base Application: holds the app context and runs the app's setup.
package com.common.control;

import android.app.Application;
import android.content.Context;

import com.common.control.model.PurchaseModel;

import java.util.List;

public abstract class MyApplication extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        onApplicationCreate();
    }

    protected abstract void onApplicationCreate();

    protected abstract List<PurchaseModel> getPurchaseList();

    protected abstract String getPolicyUrl();

    public abstract String getOpenAppAdId();

    protected abstract boolean isShowDialogLoadingAd();

    protected abstract String getAdjustAppToken();

    protected abstract String getEmailSupport();

    protected abstract String getSubjectSupport();

    protected abstract boolean isInitBilling();

    protected abstract boolean hasAds();

    protected abstract boolean hasAdjust();

    public abstract boolean enableAdsResume();

    protected abstract boolean isShowAdsTest();
}
