// Stand-in for xlog's AndroidPrinter: writes to logcat.
package com.elvishew.xlog.printer;

import android.util.Log;

public class AndroidPrinter implements Printer {
    @Override
    public void println(int logLevel, String tag, String msg) {
        // Sends the whole message in one call; xlog's AndroidPrinter splits long messages into
        // chunks.
        Log.println(logLevel, tag, msg);
    }
}
