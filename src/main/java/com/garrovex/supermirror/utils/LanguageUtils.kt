/*
 * Builds the catalogue of selectable app languages and orders it for the language picker.
 * mapCountryDefault creates a fresh map of new ItemLanguage objects on every call, so each other
 * method works on its own copies and compares entries by name rather than by identity.
 * getLanguageOrder filters the catalogue by a comma-separated code list, then uses
 * getDeviceLanguageCode and isDeviceLanguage to decide whether to move the device's language into
 * index 2.
 */
package com.garrovex.supermirror.utils

import android.content.res.Resources
import android.os.Build
import com.garrovex.supermirror.R
import com.garrovex.supermirror.model.ItemLanguage
import java.util.Locale

object LanguageUtils {

    /**
     * Keys are lookup codes, while the last ItemLanguage argument is the locale that gets applied;
     * "esmx" is the only key that differs from it, so México and España both load "es". Insertion
     * order is kept and is the order returned when no list is configured.
     */
    fun mapCountryDefault() = mutableMapOf(
        "fr" to ItemLanguage(
            R.drawable.flag_fr, "Français", R.drawable.ic_disable, R.drawable.bg_item_language, "fr"
        )
        , "hi" to ItemLanguage(
            R.drawable.flag_hi,
            "हिंदी",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "hi"
        ), "pt" to ItemLanguage(
            R.drawable.flag_br,
            "Brasil",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "pt"
        ),
        "de" to ItemLanguage(
            R.drawable.flag_de,
            "Deutsch",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "de"
        ),
        "en" to ItemLanguage(
            R.drawable.flag_en,
            "English",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "en"
        ),
        "ko" to ItemLanguage(
            R.drawable.flag_ko,
            "한국",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "ko"
        ),
        "cs" to ItemLanguage(
            R.drawable.flag_cs,
            "Česko",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "cs"
        ),
        "es" to ItemLanguage(
            R.drawable.flag_es,
            "España",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "es"
        ),
        "it" to ItemLanguage(
            R.drawable.flag_it,
            "Italia",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "it"
        ),
        "vi" to ItemLanguage(
            R.drawable.flag_vi,
            "Việt Nam",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "vi"
        ),
        "esmx" to ItemLanguage(
            R.drawable.flag_mxc,
            "México",
            R.drawable.ic_disable,
            R.drawable.bg_item_language,
            "es"
        )
    )

    /**
     * Returns items in the order their codes appear in listLanguage; a null or empty value returns
     * the whole catalogue in map order and skips the device-language step.
     */
    fun getLanguageOrder(listLanguage: String?): List<ItemLanguage> {
        val list = mutableListOf<ItemLanguage>()
        if (listLanguage == "" || listLanguage == null)
            return mapCountryDefault().values.toList()

        // toSet keeps first-occurrence order and drops repeated codes, and codes missing from the
        // map are skipped, so "en,xx,fr,en" yields English, Français.
        val codes = listLanguage.split(",").toSet()
        codes.forEach {
            mapCountryDefault()[it]?.let { item -> list.add(item) }
        }

        // Unless the device language is already the default entry, move it to the third slot
        if (!isDeviceLanguage(list[1])) {
            // Example: "en,fr,hi" on a Korean device gives English, Français, हिंदी; Français is
            // not the device entry, so 한국 is inserted at index 2, giving English, Français, 한국,
            // हिंदी. A device language already in the list is removed by name first, so it is
            // never duplicated.
            val deviceLanguage = getDeviceLanguageCode()
            val language = mapCountryDefault()[deviceLanguage]
            language?.let {
                // The reorder runs only on API 24 and up, where removeIf is available; on older
                // versions the list stays as filtered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    list.removeIf { item -> item.name == language.name }
                    list.add(2,language)
                }
            }
        }
        return list
    }

    /**
     * Compares display names because each catalogue call returns new objects; when the device
     * language has no entry, English counts as the device language.
     */
    private fun isDeviceLanguage(item: ItemLanguage): Boolean {
        val deviceLanguage = getDeviceLanguageCode()
        val language = mapCountryDefault()[deviceLanguage]

        return if (language == null)
            item.name == "English"
        else
            language.name == item.name
    }

    /**
     * On API 24 and up this reads the first system locale's language code, the same form the
     * catalogue keys use; below that it returns Locale.getDefault().displayLanguage.
     */
    private fun getDeviceLanguageCode(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Resources.getSystem().configuration.locales.get(0).language
        else
            Locale.getDefault().displayLanguage
    }

    /**
     * Looks up by map key, so "esmx" finds México while "es" finds España.
     */
    fun getLanguageByCode(code: String): ItemLanguage? {
        return mapCountryDefault()[code]
    }

    /**
     * Scans every entry without stopping, so the last entry with a matching name wins; returns
     * null when no name matches.
     */
    fun getLanguageByName(name: String): ItemLanguage? {
        var item: ItemLanguage? = null

        mapCountryDefault().values.forEach {
            if (it.name == name) {
                item = it
            }
        }
        return item
    }
}
