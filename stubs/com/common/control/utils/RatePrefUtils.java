// Stand-in for com.common.control's rate state, kept in the app's SharedPreferences.
package com.common.control.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.control.MyApplication;

public class RatePrefUtils {
    private static final String KEY_RATED = "rated";
    private static final String KEY_COUNT = "count_rate";

    private static SharedPreferences prefs() {
        return MyApplication.getAppContext().getSharedPreferences("common_rate_pref", Context.MODE_PRIVATE);
    }

    public static boolean isRated() {
        return prefs().getBoolean(KEY_RATED, false);
    }

    public static void forceRate() {
        prefs().edit().putBoolean(KEY_RATED, true).apply();
    }

    public static void increaseCountRate() {
        prefs().edit().putInt(KEY_COUNT, prefs().getInt(KEY_COUNT, 0) + 1).apply();
    }
}
