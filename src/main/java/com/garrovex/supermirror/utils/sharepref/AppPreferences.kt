/*
 * Exposes the app's persisted settings as typed properties over BasePreferences, stored in a
 * preferences file named after the package. Each getter reads with a fixed default and each setter
 * writes straight through, so this object caches no values itself. A single process-wide instance
 * is kept in the companion and shared by callers such as the language screen.
 */
package com.garrovex.supermirror.utils.sharepref

import android.content.Context
import com.google.gson.Gson
import com.garrovex.supermirror.KEY_CHOOSE_LANGUAGE
import com.garrovex.supermirror.KEY_CURRENT_DURATION
import com.garrovex.supermirror.KEY_CURRENT_IDX_LANGUAGE
import com.garrovex.supermirror.KEY_CURRENT_LANGUAGE
import com.garrovex.supermirror.KEY_HAS_FLASH
import com.garrovex.supermirror.KEY_HAS_SOUND
import com.garrovex.supermirror.KEY_HAS_VIBRATE
import com.garrovex.supermirror.MODE_FLASH_DEFAULT
import com.garrovex.supermirror.MODE_VIBRATE_DEFAULT
import com.supercast.tvcast.utils.sharepref.BasePreferences

class AppPreferences(
    val context: Context,
    val mGson: Gson = Gson()
) : BasePreferences(context, context.packageName) {

    /**
     * The vibrate and flash keys are declared in the companion below, while every other key comes
     * from the app package.
     */
    var currentVibrate: Int
        get() = getInt(KEY_VIBRATE, MODE_VIBRATE_DEFAULT)
        set(value) = putInt(KEY_VIBRATE, value)
    var currentFlash: Int
        get() = getInt(KEY_FLASH, MODE_FLASH_DEFAULT)
        set(value) = putInt(KEY_FLASH, value)
    var hasSound: Boolean
        get() = getBoolean(KEY_HAS_SOUND, true)
        set(value) = putBoolean(KEY_HAS_SOUND, value)
    var hasFlash: Boolean
        get() = getBoolean(KEY_HAS_FLASH, true)
        set(value) = putBoolean(KEY_HAS_FLASH, value)
    var hasVibrate: Boolean
        get() = getBoolean(KEY_HAS_VIBRATE, true)
        set(value) = putBoolean(KEY_HAS_VIBRATE, value)
    /**
     * Defaults to 30000 when no duration has been stored.
     */
    var currentDuration: Int
        get() = getInt(KEY_CURRENT_DURATION, 30000)
        set(value) = putInt(KEY_CURRENT_DURATION, value)
    /**
     * Holds an ItemLanguage name such as "English", not a locale code; the default matches the
     * name LanguageUtils falls back to.
     */
    var currentLanguageName : String
        get() = getString(KEY_CURRENT_LANGUAGE, "English")
        set(value) = putString(KEY_CURRENT_LANGUAGE,value)

    /**
     * Defaults to 1 when nothing is stored, the same index the language screen preselects.
     */
    var currentIndexLanguage : Int
        get() = getInt(KEY_CURRENT_IDX_LANGUAGE, 1)
        set(value) = putInt(KEY_CURRENT_IDX_LANGUAGE,value)

    var isChooseLanguage : Boolean
        get() = getBoolean(KEY_CHOOSE_LANGUAGE, false)
        set(value) = putBoolean(KEY_CHOOSE_LANGUAGE,value)

    companion object {

        private var instance: AppPreferences? = null

        // Only the first context passed is kept; later calls return that same object and ignore
        // their argument.
        fun getInstance(context: Context): AppPreferences {
            if (instance == null) {
                instance = AppPreferences(context)
            }
            return instance!!
        }


        const val KEY_VIBRATE = "KEY_VIBRATE"
        const val KEY_FLASH = "KEY_FLASH"

    }
}
