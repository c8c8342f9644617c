// Stand-in for the IP116 Plus app's main screen; that app is not rebuilt here.
package com.selnevik.activity;

public class MainActivity extends standin.OtherAppScreen {
    public MainActivity() {
        super("IP116 Plus app");
    }
}
