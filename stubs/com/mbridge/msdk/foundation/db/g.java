// Stand-in for Mintegral's database helper (no Mintegral SDK here): one in-memory store for the process.
package com.mbridge.msdk.foundation.db;

import android.content.Context;

public class g {
    private static final g INSTANCE = new g();

    public static g a(Context context) {
        return INSTANCE;
    }
}
