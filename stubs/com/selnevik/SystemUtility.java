// Stand-in for the IP116 Plus app's SystemUtility, another program that is not rebuilt here: it
// keeps the login flag and the open G5 screen that this app's code reads and sets.
package com.selnevik;

import android.app.Activity;

public class SystemUtility {
    public static boolean isLogin = false;
    public static Activity g5Activity;

    /**
     * The name shown for a time zone offset such as "+8" or "GMT+8": "GMT+8".
     */
    public static String timeZoneStr(String timeZone) {
        return timeZone.startsWith("GMT") ? timeZone : "GMT" + timeZone;
    }

    /**
     * No device here belongs to the IP116 app.
     */
    public static boolean isIP116Device(String gid) {
        return false;
    }
}
