// Stand-in for xlog's XLog: sends each line to every printer given to init.
package com.elvishew.xlog;

import android.util.Log;

import com.elvishew.xlog.printer.Printer;

public class XLog {
    private static LogConfiguration config = new LogConfiguration.Builder().build();
    /**
     * Before init, lines go nowhere here; xLog itself throws IllegalStateException.
     */
    private static Printer[] printers = new Printer[0];

    public static void init(LogConfiguration logConfiguration, Printer... logPrinters) {
        config = logConfiguration;
        printers = logPrinters;
    }

    private static void println(int level, String msg) {
        for (Printer printer : printers) {
            printer.println(level, config.tag, msg);
        }
    }

    public static void d(String msg) {
        println(Log.DEBUG, msg);
    }

    public static void w(String msg) {
        println(Log.WARN, msg);
    }

    public static void e(String msg) {
        println(Log.ERROR, msg);
    }
}
