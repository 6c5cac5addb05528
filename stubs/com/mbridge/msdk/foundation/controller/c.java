// Stand-in for Mintegral's SDK controller (no Mintegral SDK here): hands out the app context.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

import com.common.control.MyApplication;

public class c {
    private static final c INSTANCE = new c();

    public static c m() {
        return INSTANCE;
    }

    public Context c() {
        return MyApplication.getAppContext();
    }
}
