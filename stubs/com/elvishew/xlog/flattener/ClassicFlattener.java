// Stand-in for xlog's ClassicFlattener: "date time level/tag: message".
package com.elvishew.xlog.flattener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicFlattener {
    private static final String LEVELS = "??VDIWEA";

    public CharSequence flatten(long timeMillis, int logLevel, String tag, String message) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis));
        char level = logLevel >= 0 && logLevel < LEVELS.length() ? LEVELS.charAt(logLevel) : '?';
        return time + " " + level + "/" + tag + ": " + message;
    }
}
