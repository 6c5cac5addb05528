/*
 * Holds one shared accessor for Firebase Remote Config. loadRemote installs the default language
 * order and starts a fetch. getList_language reads whichever value is active at that moment.
 */
package com.garrovex.supermirror.manager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garrovex.supermirror.Const;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote Config: sets the app's defaults and activates what is fetched. A flag without a value
 * reads as false.
 */
public class RemoteConfigManager {
    private static final String KEY_LIST_LANGUAGE = "list_language";
    private static RemoteConfigManager instance;

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public void loadRemote() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        // Until a fetched value is activated, the language list reads as this default.
        defaults.put(KEY_LIST_LANGUAGE, Const.LIST_LANGUAGE_ORDER);
        remoteConfig.setDefaultsAsync(defaults);
        // Neither call is awaited, so a read right after loadRemote may still return the default
        // or the last activated value.
        remoteConfig.fetchAndActivate();
    }

    /**
     * Comma-separated language codes in display order.
     */
    public String getList_language() {
        return FirebaseRemoteConfig.getInstance().getString(KEY_LIST_LANGUAGE);
    }
}
