/*
 * Sets the shadow WifiManager's connection info to a WifiInfo that carries the loopback address,
 * for tests that read the device's Wi-Fi address.
 */
package com.garrovex.supermirror;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

/** Gives the device the Wi-Fi address 127.0.0.1, so the app's web server hands out loopback addresses. */
final class Loopback {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private Loopback() {
    }

    static void wifi(Context context) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }
}
