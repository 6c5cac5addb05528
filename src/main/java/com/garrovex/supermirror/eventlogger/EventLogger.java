/*
 * Sends named events to Firebase Analytics, writing each to the debug log too, and logs an
 * onboarding native-ad view only when that page's ad is already held in AdCache.
 */
package com.garrovex.supermirror.eventlogger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrovex.supermirror.AdCache;

public class EventLogger {
    public static void firebaseLog(Context context, String event) {
        try {
            Log.d("android_log", "logEvent: " + event);
            Bundle bundle = new Bundle();
            bundle.putString("EVENT", event);
            // The event name is also stored as the bundle's EVENT value, and any exception from
            // building or sending is caught and printed instead of reaching the caller.
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logObNativeAdsEvent(Context context, int onBoardIndex) {
        // Only indexes 0, 1 and 3 map to events (onboard1, 2 and 4), and index 2, any other value
        // or a null cached ad logs nothing.
        switch (onBoardIndex) {
            case 0:
                if (AdCache.getInstance().getNativeAdOb1() != null) {
                    firebaseLog(context, "onboard1_native_view");
                    return;
                }
                return;
            case 1:
                if (AdCache.getInstance().getNativeAdOb2() != null) {
                    firebaseLog(context, "onboard2_native_view");
                    return;
                }
                return;
            case 3:
                if (AdCache.getInstance().getNativeAdOb4() != null) {
                    firebaseLog(context, "onboard4_native_view");
                    return;
                }
                return;
            default:
                return;
        }
    }
}
