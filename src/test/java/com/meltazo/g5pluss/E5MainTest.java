/*
 * Opens the E5 main screen for a device whose app and device IDs are saved through GShare. CG's
 * host and port point at a local E5Server, whose requests list records what the app sends and
 * whose reply field the tests can change. The tests check the login request, the drawer, the More
 * page links and the delete confirmation. Because the server's replies lead to failure messages,
 * the tests wait for those with await.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cn.meltazo.e5_wifi.AboutActivity;
import cn.meltazo.e5_wifi.FeedbackActivity;
import cn.meltazo.e5_wifi.HelpActivity1;
import cn.meltazo.e5_wifi.MainActivity;
import cn.meltazo.e5_wifi.data.SendData;
import cn.meltazo.e5_wifi.util.CG;
import cn.meltazo.e5_wifi.util.GShare;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.E5Server;

/**
 * The E5 main screen with its More page, opened for a saved device.
 */
public class E5MainTest extends AppTest {
    E5Server server;

    @Before
    public void savedDevice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        GShare.setAppID(app, "P12130330001");
        GShare.setDeviceID(app, "ACCF23000001");
        server = new E5Server("AAAAA0001BBBBBBBBBBBB");
        // Points the app's connections at this server, as the later checks on server.requests
        // confirm.
        CG.Yuming = "localhost";
        CG.portApp = server.port();
    }

    @After
    public void stop() throws Exception {
        // Closing the server after each test frees its port for the next one.
        server.close();
    }

    static String shownMessage() {
        // Returns null when no alert dialog exists or it has been dismissed, otherwise its message
        // as text.
        return dialog() == null || !dialog().isShowing() ? null : String.valueOf(shadowOf(dialog()).getMessage());
    }

    static Activity mainScreen() throws Exception {
        Activity menu = openAccount(addAccount(startApp(), "Home", "5550001", "G138ABCDEFGHIJ"), "Home");
        click(menu, R.id.settinge5wifi);
        // The settings button starts one screen, which in turn starts MainActivity, hence the two
        // next calls.
        Activity main = next(next(menu));
        assertTrue(main instanceof MainActivity);
        return main;
    }

    @Test
    public void logsInAndTheReplyTakesTheLoginPath() throws Exception {
        mainScreen();
        // The login request is sent first, and the server's reply ends in the set-up failure
        // message.
        await(() -> "Set-up failed, please try again".equals(shownMessage()));
        assertEquals(SendData.getLogin("P12130330001"), server.requests.get(0));
    }

    @Test
    public void drawerAndPages() throws Exception {
        Activity main = mainScreen();
        View drawer = main.findViewById(R.id.mainDrawerMenuE5wifi);
        assertEquals(View.GONE, drawer.getVisibility());
        // The title's back image opens the drawer, and tapping the drawer itself closes it again.
        click(main, R.id.titleImageBackE5wifi);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        click(main, R.id.mainDrawerMenuE5wifi);
        assertEquals(View.GONE, drawer.getVisibility());

        int[] rows = { R.id.moreLinearGuanyu, R.id.moreLinearBangzhu, R.id.moreLinearFankui };
        Class<?>[] pages = { AboutActivity.class, HelpActivity1.class, FeedbackActivity.class };
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Activity page = next(main);
            assertEquals(pages[i], page.getClass());
            // Each page's own back image finishes it.
            click(page, R.id.titleImageBackE5wifi);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void deleteTheDevice() throws Exception {
        Activity main = mainScreen();
        // Waits for the login request and its message, then dismisses it, so the later dialogs
        // belong to the delete action.
        await(() -> server.requests.size() == 1);
        await(() -> shownMessage() != null);
        answer(DialogInterface.BUTTON_POSITIVE);

        server.reply = "AAAAA0005BBBBBBBBBBBB";
        click(main, R.id.moreBtnDelete);
        // Cancel sends nothing. The sleep gives worker threads time, and the server still holds
        // only the login request.
        answer(DialogInterface.BUTTON_NEGATIVE);
        Thread.sleep(300);
        assertEquals(1, server.requests.size());

        click(main, R.id.moreBtnDelete);
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> "The operation failed".equals(shownMessage()));
        // The second request is the delete request built from the saved app and device IDs.
        assertEquals(SendData.getDeleteDevice("P12130330001", "ACCF23000001"), server.requests.get(1));
    }
}
