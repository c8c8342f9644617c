// Stand-in for the IP116 app's main screen; that app is not rebuilt here.
package com.meltazo.ip116.activity;

public class MainActivity extends standin.OtherAppScreen {
    public MainActivity() {
        super("IP116 app");
    }
}
