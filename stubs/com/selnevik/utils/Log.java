// Stand-in for the IP116 Plus app's logger, another program that is not rebuilt here: it writes
// to Android's log.
package com.selnevik.utils;

public class Log {
    private static final Log log = new Log();

    public static Log getLog() {
        return log;
    }

    public static void e(String tag, String text) {
        android.util.Log.e(tag, text);
    }
}
