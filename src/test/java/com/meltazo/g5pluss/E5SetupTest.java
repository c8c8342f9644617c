/*
 * Runs the E5 Wi-Fi set-up from an account's menu. The phone is made to look connected to the
 * Wi-Fi network "HomeNet", SnifferSmartLinker is pointed at a local E5Device with a 3 s timeout,
 * and CG's host is set to localhost. The tests cover a configuration followed by the server check,
 * a device that never answers, a closed server port, closing the screen while it configures, the
 * checksum helpers, and the round trip through the AP directions.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import cn.meltazo.e5_wifi.APDirectionsActivity;
import cn.meltazo.e5_wifi.LoginActivity;
import cn.meltazo.e5_wifi.data.SendData;
import cn.meltazo.e5_wifi.util.CG;
import cn.meltazo.e5_wifi.util.CGF;
import cn.meltazo.e5_wifi.util.GShare;
import com.hiflying.smartlink.v3.SnifferSmartLinker;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.E5Device;
import standin.E5Server;

/**
 * The E5 Wi-Fi set-up: smart link to the device stand-in, then the server stand-in.
 */
public class E5SetupTest extends AppTest {
    E5Device device;
    E5Server server;

    @Before
    public void homeWifi() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network and gives it an SSID, which the login screen shows in
        // its Wi-Fi field.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        SnifferSmartLinker.host = "localhost";
        // A 3000 ms timeout lets the no-answer cases fail within await's 5 s limit.
        SnifferSmartLinker.timeoutMillis = 3000;
        CG.Yuming = "localhost";
    }

    @After
    public void stop() throws Exception {
        // Only some tests create a device or a server, so each is closed only when it exists.
        if (device != null) {
            device.close();
        }
        if (server != null) {
            server.close();
        }
    }

    /** Points the linker at a port where no device answers. */
    void noDevice() throws Exception {
        // The E5Device is bound and then closed at once, which leaves the linker a port where
        // nothing listens.
        device = new E5Device("unused");
        SnifferSmartLinker.port = device.port();
        device.close();
    }

    static Activity setup() {
        Activity menu = openAccount(addAccount(startApp(), "Home", "5550001", "G138ABCDEFGHIJ"), "Home");
        click(menu, R.id.settinge5wifi);
        Activity welcome = next(menu);
        // The first screen finishes itself after starting the next one, which is the screen
        // returned.
        assertTrue(welcome.isFinishing());
        return next(welcome);
    }

    @Test
    public void configureThenRegister() throws Exception {
        // The device is built with the ID that the test later expects to find in CG.deviceID.
        device = new E5Device("ACCF23000001");
        server = new E5Server("AAAAA0001BBBBBBBBBBBB");
        SnifferSmartLinker.port = device.port();
        CG.portApp = server.port();

        final Activity login = setup();
        assertTrue(login instanceof LoginActivity);
        assertEquals("HomeNet", text(login, R.id.loginEditWifi));

        // The eye shows and hides the password.
        EditText pass = (EditText) login.findViewById(R.id.loginEditPass);
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.loginImageShowpass);
        assertTrue(!(pass.getTransformationMethod() instanceof PasswordTransformationMethod));
        click(login, R.id.loginImageShowpass);
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);

        type(login, R.id.loginEditPass, "secret");
        click(login, R.id.loginBtnConfig);
        await(() -> toasted("Set-up done"));
        // The device received the SSID and the password joined by a newline.
        assertEquals("HomeNet\nsecret", device.received);
        assertEquals("ACCF23000001", CG.deviceID);

        // The server's reply takes the failure path: the saved device is cleared.
        await(() -> toasted("Set-up failed, please try again"));
        // After the link, the app checks CG.ID with the server. On the reply it keeps the app ID
        // but clears the saved device ID.
        assertEquals(SendData.getIdIsTrue(CG.ID), server.requests.get(0));
        assertEquals(CG.ID, GShare.getAppID(login));
        assertNull(GShare.getDeviceID(login));
    }

    @Test
    public void noDeviceTimesOut() throws Exception {
        noDevice();
        Activity login = setup();
        click(login, R.id.loginBtnConfig);
        await(() -> toasted("Set-up failed, please try again"));
        assertNull(GShare.getDeviceID(login));
    }

    @Test
    public void closingTheScreenStopsTheConfiguration() throws Exception {
        noDevice();
        // The login screen is built directly with no intent, so that the test holds its controller
        // and can destroy it.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        click(screen.get(), R.id.loginBtnConfig);
        AlertDialog waiting = dialog();
        assertTrue(waiting.isShowing());
        screen.pause().stop().destroy();
        // Destroying the screen must also dismiss the waiting dialog it opened.
        assertFalse(waiting.isShowing());
    }

    @Test
    public void checksumWithHexLetters() {
        String body = "AJ";
        // The checksum of "AJ" is "0B". isHe accepts the body followed by that checksum and "#",
        // and rejects the message when any other checksum is given.
        assertEquals("0B", CGF.getHe(body));
        assertTrue(CGF.isHe(body + "0B#"));
        assertFalse(CGF.isHe(body + "0C#"));
    }

    @Test
    public void serverUnreachable() throws Exception {
        device = new E5Device("ACCF23000001");
        SnifferSmartLinker.port = device.port();
        // Try-with-resources closes the socket at once, so connections to its port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            CG.portApp = closed.getLocalPort();
        }
        Activity login = setup();
        click(login, R.id.loginBtnConfig);
        await(() -> dialog() != null && dialog().isShowing()
                && "Cannot reach the server".equals(shadowOf(dialog()).getMessage().toString()));
    }

    @Test
    public void apDirectionsAndBack() {
        Activity login = setup();
        // The AP button finishes the login screen and opens the directions, and Back from the
        // directions starts LoginActivity again.
        click(login, R.id.loginBtnAp);
        assertTrue(login.isFinishing());
        Activity directions = next(login);
        assertTrue(directions instanceof APDirectionsActivity);
        directions.onBackPressed();
        assertEquals(LoginActivity.class, next(directions).getClass());
    }
}
