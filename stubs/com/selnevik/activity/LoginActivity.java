// Stand-in for the IP116 Plus app's login screen; that app is not rebuilt here.
package com.selnevik.activity;

public class LoginActivity extends standin.OtherAppScreen {
    public LoginActivity() {
        super("IP116 Plus app: login");
    }
}
