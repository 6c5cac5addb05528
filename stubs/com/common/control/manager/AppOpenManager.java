// Stand-in for com.common.control's app-open ad manager: an app-open ad never fills, so none is ever shown.
package com.common.control.manager;

import android.view.View;

public class AppOpenManager {
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableLoadAppOpenWithActivity(Class<?> activityClass) {
    }

    public void disableAppResume() {
    }

    public void enableAppResume() {
    }

    public void hideNativeOrBannerWhenShowOpenApp(View adFrame) {
    }

    /**
     * Fixed false, and the enable and disable methods above change nothing, because no app-open ad
     * is ever loaded or shown here, unlike the library's manager.
     */
    public boolean isShowingOpenAd() {
        return false;
    }
}
