// Stand-in for xlog's Printer: a sink for log lines (levels as android.util.Log's).
package com.elvishew.xlog.printer;

public interface Printer {
    void println(int logLevel, String tag, String msg);
}
