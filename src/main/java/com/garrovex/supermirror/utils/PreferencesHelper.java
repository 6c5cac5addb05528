/*
 * The eager singleton wraps one SharedPreferences file, kept in a static field that init sets.
 * Every getter reads it, and every setter writes with apply. getLong and putLong are static while
 * the other accessors go through getInstance, but all of them use the same file.
 */
package com.garrovex.supermirror.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrovex.supermirror.Const;

/**
 * App-wide key/value store. init must run (App does it at start) before any value is read.
 * Missing values read as false, 0, or, for strings, the key itself.
 */
public class PreferencesHelper {
    private static final PreferencesHelper instance = new PreferencesHelper();
    /**
     * Until init has run this is null, and every accessor throws a NullPointerException.
     */
    private static SharedPreferences preferences;

    private PreferencesHelper() {
    }

    public static PreferencesHelper getInstance() {
        return instance;
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences(Const.SHARE_PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value in memory.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * An absent key reads as its own name, so "IS_FIRST_TIME" reads "IS_FIRST_TIME" until
     * MainActivity stores "IS_SECOND" under it.
     */
    public String getString(String key) {
        return preferences.getString(key, key);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
