// Stand-in for the login screen of the IP116 Plus app, which is not rebuilt here.
package com.selnevik.activity;

public class LoginActivity extends standin.OtherAppScreen {
    public LoginActivity() {
        super("IP116 Plus app: login");
    }
}
