/*
 * Tests the push alarm from delivery to notification. deliver builds a Firebase MESSAGING_EVENT
 * intent for this package, with the given key/value pairs as extras. It finds the single service
 * the manifest declares for that intent, runs its start command and returns the notifications held
 * by the shadow manager. The tests read the title (local time, zone and DST mark), the text chosen
 * by itemEvent, the sound chosen by tone name and the tap intent.
 * NativeAgent.isSendGCMNotifiaction is a static flag shared across tests: while it is TRUE nothing
 * is posted, so noAgent resets it to null after each test.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.selnevik.NativeAgent;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The push alarm: a delivered message becomes a notification.
 */
public class PushTest extends AppTest {

    @After
    public void noAgent() {
        // The flag is static and outlives a test; without this reset, a TRUE left by one test
        // would silence deliveries in the next.
        NativeAgent.isSendGCMNotifiaction = null;
    }

    /** Delivers a message as Firebase does: to the service that the app's manifest gives its event. */
    static List<Notification> deliver(String... data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // data alternates key and value, so ("tone", "Flow") becomes the extra tone = Flow. An odd
        // count would read past the end at data[i + 1].
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(message, 0);
        // Exactly one service must answer the event, otherwise the manifest wiring has changed and
        // the test stops here.
        assertEquals(1, found.size());
        // component resolves the service class by name; startCommand(0, 1) passes no flags and
        // start id 1.
        Robolectric.buildService(component(found.get(0).serviceInfo.name, Service.class), message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The list is what the shadow manager holds at this point, so it can include notifications
        // posted by earlier deliveries in the same test.
        return shadowOf(manager).getAllNotifications();
    }

    static String title(Notification n) {
        // String.valueOf turns a missing title into the text "null" instead of throwing, so the
        // assertion reports it.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void alarmNotification() {
        List<Notification> posted = deliver("deviceAlias", "Garage", "itemEvent", "A1", "deviceID", "G42",
                "timeZone", "+8", "timeStamp", "1000", "dst", "0", "tone", "Flow");
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        // The notification is posted on channel_fcm, and that channel must exist in the manager.
        assertEquals("channel_fcm", n.getChannelId());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("channel_fcm"));
        // timeStamp 1000 is read as seconds, 00:16:40 UTC. Shifted by +8 hours it reads 08:16:40,
        // followed by two spaces and GMT+8.
        assertEquals("08:16:40  GMT+8", title(n));
        // itemEvent A1 gives the alarm wording with the alias; the expected text ends in a space.
        assertEquals("Alarm detected by Garage ", text(n));
        // The tone Flow maps to the flow resource of the ip116plus R class, addressed under this
        // app's package.
        assertEquals(Uri.parse("android.resource://com.meltazo.g5pluss/" + com.meltazo.ip116plus.R.raw.flow), n.sound);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        // Tapping the notification opens LoginActivity, with deviceID passed on as
        // notificationGid.
        assertEquals("com.selnevik.activity.LoginActivity", open.getComponent().getClassName());
        assertEquals("G42", open.getStringExtra("notificationGid"));
    }

    @Test
    public void daylightSavingAndOtherEvents() {
        Notification n = deliver("deviceAlias", "Garage", "itemEvent", "A2", "deviceID", "G42",
                "timeZone", "GMT-5", "timeStamp", "1000", "dst", "1", "tone", "Woof").get(0);
        // 1000 s is 00:16:40 UTC. GMT-5 gives 19:16:40, and dst 1 adds an hour, giving 20:16:40
        // with " DST" appended.
        assertEquals("20:16:40  GMT-5 DST", title(n));
        // A2 gives an empty text, and the unknown tone Woof gives neither a resource sound nor the
        // default sound flag.
        assertEquals("", text(n));
        assertNull(n.sound);
        assertEquals(0, n.defaults & Notification.DEFAULT_SOUND);
    }

    @Test
    public void toneNamesAndDefaults() {
        // Each pair is a tone name as sent and its raw resource name; a two-word name such as
        // Warning Alarm maps to warningalarm.
        String[][] tones = { { "Classic", "classic" }, { "Bleep", "bleep" }, { "Warning Alarm", "warningalarm" } };
        int[] raw = { com.meltazo.ip116plus.R.raw.classic, com.meltazo.ip116plus.R.raw.bleep, com.meltazo.ip116plus.R.raw.warningalarm };
        for (int i = 0; i < tones.length; i++) {
            Notification n = deliver("itemEvent", "A0", "deviceID", "G1", "timeZone", "+0", "timeStamp", "0", "tone", tones[i][0]).get(0);
            assertEquals(Uri.parse("android.resource://com.meltazo.g5pluss/" + raw[i]), n.sound);
        }
        // The tone Default uses the system default sound flag instead of a resource uri.
        Notification n = deliver("itemEvent", "A0", "deviceID", "G1", "timeZone", "+0", "timeStamp", "0", "tone", "Default").get(0);
        assertNull(n.sound);
        assertEquals(Notification.DEFAULT_SOUND, n.defaults & Notification.DEFAULT_SOUND);
    }

    @Test
    public void nothingWithoutTimeOrWhileTheAgentSends() {
        // Without timeStamp nothing is posted. With the agent flag TRUE nothing is posted even
        // when timeStamp is present.
        assertEquals(0, deliver("itemEvent", "A1", "deviceID", "G1", "timeZone", "+0").size());
        NativeAgent.isSendGCMNotifiaction = Boolean.TRUE;
        assertEquals(0, deliver("itemEvent", "A1", "deviceID", "G1", "timeZone", "+0", "timeStamp", "0").size());
    }
}
