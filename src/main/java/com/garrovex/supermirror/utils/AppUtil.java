/*
 * A lazily created, process-wide instance keeps the ConnectableDevice given to setConnectDevice
 * until disConnect drops it.
 */
package com.garrovex.supermirror.utils;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;

/**
 * Holds the TV the app is connected to, for every screen.
 */
public class AppUtil {
    private static AppUtil instance;
    private ConnectableDevice connectDevice;

    private AppUtil() {
    }

    public static AppUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AppUtil();
        }
        return instance;
    }

    /**
     * Null while no TV has been connected.
     */
    public ConnectableDevice getConnectDevice() {
        return connectDevice;
    }

    public void setConnectDevice(ConnectableDevice connectDevice) {
        this.connectDevice = connectDevice;
    }

    public void disConnect() {
        // Disconnects the device and forgets it; with no device set, nothing happens, so repeated
        // calls are harmless.
        if (connectDevice != null) {
            connectDevice.disconnect();
            connectDevice = null;
        }
    }
}
