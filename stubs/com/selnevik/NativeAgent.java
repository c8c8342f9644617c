// Stand-in for the IP116 Plus app's NativeAgent, another program that is not rebuilt here: no
// notification is being sent by it, and it has no ringtone cached for any device.
package com.selnevik;

public class NativeAgent {
    public static Object isSendGCMNotifiaction = null;
    private static final NativeAgent instance = new NativeAgent();
    private static final Cache cache = new Cache();

    public static NativeAgent getInstance() {
        return instance;
    }

    public static Cache getCache() {
        return cache;
    }

    public static class Cache {
        public String getPusMsgAW1Ringtone(String gid) {
            return null;
        }
    }
}
