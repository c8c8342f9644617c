// Stand-in for the IP116 Plus app's push service, another program that is not rebuilt here; it
// does not run, so it is not alive.
package com.selnevik.mqttServer;

public class PushMsgService {
    public static boolean isAlive = false;
}
