// Stand-in for Mintegral's logger (no Mintegral SDK here): logs to logcat.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class ad {
    public static void b(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
