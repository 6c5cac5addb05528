/*
 * Wraps one private SharedPreferences file, opened once at construction, in typed getters that
 * return the caller's default when a key is absent. Each setter writes a single value through its
 * own edit().apply(), which saves asynchronously.
 */
package com.supercast.tvcast.utils.sharepref

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed access to the SharedPreferences file of the given name.
 */
open class BasePreferences(context: Context, name: String) {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * The elvis fallback also covers a null from the platform call, so callers always get a
     * non-null String.
     */
    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
