package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers for trying the app as a user would: screens are opened as the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The phone here sends and receives SMS. */
    @org.junit.Before
    public void phone() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
    }

    /** Opens the app from its launcher and returns the screen that opens. */
    static Activity startApp() {
        // The launcher starts the first screen rather than being it, so the test opens what it
        // started.
        return next(Robolectric.buildActivity(Launcher.class).setup().get());
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen that from last started, which must be one. */
    static Activity next(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each started screen is opened
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Opened with the app's own intent so the screen sees the extras it was given.
        return open(component(intent.getComponent().getClassName(), Activity.class), intent);
    }

    /** The class of a component that the app names, which must be of the given kind. */
    static <T> Class<? extends T> component(String name, Class<T> kind) {
        try {
            return Class.forName(name).asSubclass(kind);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String nextName(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Null when nothing was started; like next(), it takes the intent off the queue.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs what the click posted to the main looper, such as dialogs and started screens.
        idle();
    }

    /** A press and release, as the screens that act on touch expect. */
    static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Press and release 50 ms apart at the same point, so it counts as a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Drags a wheel up by the given number of items (down for a negative number). */
    static void spin(View wheel, int items) {
        // Drag distance per item is 20 sp times 1.8; at scaledDensity 1 that is 36 px, so items =
        // 2 drags 76 px with the extra 4.
        float step = 20 * wheel.getResources().getDisplayMetrics().scaledDensity * 1.8f;
        // Starting at y = 10000 keeps upward drags on positive coordinates.
        float x = 10, y = 10000, dy = items * step + (items > 0 ? 4 : -4);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 100 ms apart, each a tenth of the distance further.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - dy * i / 10, 0));
        }
        // A pause before lifting the finger, so that the wheel stops where it is dragged to.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - dy, 0));
        idle();
    }

    /** Whether a toast with the text was shown. */
    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the dialog that is showing. */
    static void answer(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets worker threads run until the condition holds on the main thread, for up to 5 s. */
    static void await(Callable<Boolean> condition) throws Exception {
        // 250 rounds of 20 ms make the 5 s limit.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            // The real sleep lets worker threads progress; idleFor moves the looper's clock on so
            // delayed posts run.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // Checked once more so that a timeout reports the failed condition.
        assertEquals("condition never held", true, condition.call());
    }

    /** Delivers an SMS from the number, as the phone's SMS broadcast does. */
    static void sms(String from, String body) throws Exception {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        pdu.write(0x00); // no service centre
        pdu.write(0x04); // SMS-DELIVER
        boolean international = from.startsWith("+");
        from = from.replace("+", "");
        pdu.write(from.length());
        // Type of address: 0x91 when the number began with +, 0x81 otherwise; the + is then
        // dropped.
        pdu.write(international ? 0x91 : 0x81);
        // Digits go two per byte, low nibble first, an odd count padded with F; e.g. 5550001 gives
        // length 7 and bytes 0x55 0x05 0x00 0xF1.
        String digits = from.length() % 2 == 1 ? from + "F" : from;
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00); // protocol
        pdu.write(0x08); // UCS-2
        pdu.write(new byte[] { 0x62, 0x21, 0x31, 0x21, 0x43, 0x05, 0x00 });
        byte[] text = body.getBytes("UTF-16BE");
        // The length is in bytes, two per character under UCS-2; write() keeps only the low 8
        // bits, so bodies over 127 characters do not fit.
        pdu.write(text.length);
        pdu.write(text);
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[] { pdu.toByteArray() });
        intent.putExtra("format", "3gpp");
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }

    /** The last SMS sent since the last call, as "number: text", or null. */
    static String sms() {
        org.robolectric.shadows.ShadowSmsManager shadow = shadowOf(android.telephony.SmsManager.getDefault());
        org.robolectric.shadows.ShadowSmsManager.TextSmsParams p = shadow.getLastSentTextMessageParams();
        org.robolectric.shadows.ShadowSmsManager.TextMultipartParams m = shadow.getLastSentMultipartTextMessageParams();
        // Both records are cleared so the next call reports only later messages.
        shadow.clearLastSentTextMessageParams();
        shadow.clearLastSentMultipartTextMessageParams();
        // When both kinds were sent, the multipart one is returned, its parts joined into one
        // text.
        if (m != null) {
            return m.getDestinationAddress() + ": " + String.join("", m.getParts());
        }
        return p == null ? null : p.getDestinationAddress() + ": " + p.getText();
    }

    /** Adds an account through the accounts list and EditAccount, and returns the list shown next. */
    static Activity addAccount(Activity list, String name, String number, String code) {
        click(list, R.id.addhost);
        Activity edit = next(list);
        type(edit, R.id.enterhost, name);
        type(edit, R.id.enterhostno, number);
        type(edit, R.id.add03Text, code);
        click(edit, R.id.done);
        // A refused save starts no screen, so next() fails here.
        return next(edit);
    }

    /** From the main menu, opens the settings screen of the row on the page. */
    static Activity setting(Activity menu, int page, int row) {
        ((android.support.v4.view.ViewPager) menu.findViewById(R.id.guidePages)).setCurrentItem(page);
        idle();
        // Settings rows act on touch rather than click.
        touch(menu.findViewById(row));
        return next(menu);
    }

    /** Opens the main menu of the named account from the accounts list. */
    static Activity openAccount(Activity list, String name) {
        android.widget.ListView view = (android.widget.ListView) list.findViewById(R.id.menuselect);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            View row = view.getAdapter().getView(i, null, view);
            if (name.equals(((TextView) row.findViewById(R.id.menuselecter)).getText().toString())) {
                view.performItemClick(row, i, i);
                return next(list);
            }
        }
        throw new AssertionError("no account " + name);
    }
}
