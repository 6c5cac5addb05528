/*
 * Each flag starts true and readOnce flips it to false on its first read, so it reads true once
 * until the app's data is cleared. It uses the same file name, Const.SHARE_PREF_NAME, as
 * PreferencesHelper.
 */
package com.garrovex.supermirror.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrovex.supermirror.Const;

/**
 * One-time flags kept in the shared preference file.
 */
public class SharePreferenceUtils {
    private static final String FIRST_CLICK_DEVICE = "FIRST_CLICK_DEVICE";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Const.SHARE_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True on the first call only.
     */
    public static boolean isFirstTime(Context context) {
        return readOnce(context, Const.IS_FIRST);
    }

    /**
     * True on the first call only.
     */
    public static boolean isFirstTimeClickDevice(Context context) {
        return readOnce(context, FIRST_CLICK_DEVICE);
    }

    public static void setRated(Context context) {
        getPreferences(context).edit().putBoolean(Const.IS_RATE, true).apply();
    }

    private static boolean readOnce(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        // A missing key reads true. The false written with apply is seen by the next read at once,
        // so two quick calls still get true, then false.
        boolean first = preferences.getBoolean(key, true);
        if (first) {
            preferences.edit().putBoolean(key, false).apply();
        }
        return first;
    }
}
