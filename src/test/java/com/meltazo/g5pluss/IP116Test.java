/*
 * Checks where the IP116 chooser and the accounts list's EnterIP116 button lead. The static flags
 * PushMsgService.isAlive and SystemUtility.isLogin decide whether the IP116 plus button opens a
 * login screen or a main screen.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selnevik.SystemUtility;
import com.selnevik.mqttServer.PushMsgService;

import org.junit.After;
import org.junit.Test;

/**
 * The IP116 chooser and the accounts list's IP116 button, which open the other apps' stand-ins.
 */
public class IP116Test extends AppTest {

    /**
     * The flags are static and would carry into later tests, so they are reset after each one.
     */
    @After
    public void loggedOut() {
        PushMsgService.isAlive = false;
        SystemUtility.isLogin = false;
    }

    @Test
    public void chooserOpensTheApps() {
        Activity menu = openAccount(addAccount(startApp(), "Home", "5550001", "G138ABCDEFGHIJ"), "Home");
        click(menu, R.id.settingquery);
        Activity chooser = next(menu);
        assertTrue(chooser instanceof IP116TypeActivity);
        click(chooser, R.id.ip116_rlt);
        assertEquals(com.meltazo.ip116.activity.MainActivity.class.getName(), next(chooser).getClass().getName());
        assertTrue(chooser.isFinishing());

        // The chooser finished after the first choice, so a new one is opened with a null intent.
        chooser = open(IP116TypeActivity.class, null);
        click(chooser, R.id.ip116plus_rlt);
        assertEquals(com.selnevik.activity.LoginActivity.class, next(chooser).getClass());

        // With both flags set, the plus button skips the login screen and opens the main screen
        // with the extra "from" set to "login".
        PushMsgService.isAlive = true;
        SystemUtility.isLogin = true;
        chooser = open(IP116TypeActivity.class, null);
        click(chooser, R.id.ip116plus_rlt);
        Activity plus = next(chooser);
        assertEquals(com.selnevik.activity.MainActivity.class, plus.getClass());
        assertEquals("login", plus.getIntent().getStringExtra("from"));

        chooser = open(IP116TypeActivity.class, null);
        // The chooser's back button finishes it.
        click(chooser, R.id.ip116back);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void accountsListOpensIP116() {
        Activity list = startApp();
        click(list, R.id.EnterIP116);
        assertEquals(com.meltazo.ip116.activity.MainActivity.class, next(list).getClass());
    }
}
