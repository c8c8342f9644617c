/*
 * Checks settings screens driven by wheels and switches. menu adds an account named by its code
 * and opens it, panel derives the panel number from that code, and the tests spin wheels, press
 * done and compare the SMS sent. They cover volume and ring time with their saved values, and
 * replies that depend on the language. They also cover delay wording and range by panel code, a
 * flung wheel, the single-zone delay kept apart from the entry delay, and the timer list with its
 * switches.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;

/**
 * The settings screens with wheels and switches.
 */
public class WheelsTest extends AppTest {
    /**
     * Two codes whose leading part, G138 or G105, changes the wording and range of the delay
     * screen.
     */
    static final String G138 = "G138ABCDEFGHIJ", G105 = "G105ABCDEFGHIJ";

    static Activity menu(String code) {
        return openAccount(addAccount(startApp(), code, panel(code), code), code);
    }

    /** The panel number of the account of that code. */
    static String panel(String code) {
        // Takes characters 1 to 3 of the code, so G138ABCDEFGHIJ gives 555138 and G105ABCDEFGHIJ
        // gives 555105.
        return "555" + code.substring(1, 4);
    }

    static WheelView wheel(Activity a, int id) {
        return (WheelView) a.findViewById(id);
    }

    @Test
    public void volumeAndTime() {
        Activity screen = setting(menu(G138), 2, R.id.volandtime);
        assertEquals(2, wheel(screen, R.id.vol).getCurrentItem());
        // spin moves the wheel relative to its position: volume goes from item 2 to item 1, shown
        // as Low and sent as 1.
        spin(wheel(screen, R.id.vol), -1);
        spin(wheel(screen, R.id.min), 2);
        assertEquals("Volume:Low", text(screen, R.id.textview));
        // The minute wheel goes from item 4 to item 6, which reads 7Minutes and is sent as 7, one
        // more than the item.
        assertEquals("Time:7Minutes", text(screen, R.id.textview1));
        click(screen, R.id.done);
        assertEquals(panel(G138) + ": " + MESSAGE.CAlarmVolSMS_en + "1" + MESSAGE.CAlarmRingingTimeSMS_en + "7", sms());

        click(screen, R.id.cancel);
        screen = setting(next(screen), 2, R.id.volandtime);
        // Both values are saved, so the reopened wheels show items 1 and 6.
        assertEquals(1, wheel(screen, R.id.vol).getCurrentItem());
        assertEquals(6, wheel(screen, R.id.min).getCurrentItem());
    }

    @Test
    public void volumeRepliesInOtherLanguages() throws Exception {
        // Danish sends one SMS and shows the first reply.
        Activity screen = setting(SettingsTest.inLanguage(menu(G138), R.id.Dansk), 2, R.id.volandtime);
        click(screen, R.id.done);
        // For Danish only the prefix is checked, and the first reply is shown.
        assertTrue(sms().startsWith(panel(G138) + ": " + MESSAGE.CAlarmVolSMS_da));
        sms(panel(G138), "OK");
        assertEquals("OK", SettingsTest.replyShown(screen));

        // Polish sends the volume first and the time 30 s later, and shows the second reply; a
        // second press sends the volume again.
        click(screen, R.id.cancel);
        screen = setting(SettingsTest.inLanguage(next(screen), R.id.Polski), 2, R.id.volandtime);
        for (String reply : new String[] { "Pierwszy", "Drugi" }) {
            click(screen, R.id.done);
            // The Polish volume SMS ends in 2, the item this fresh account starts at, since its
            // volume was never changed.
            assertEquals(panel(G138) + ": " + MESSAGE.CAlarmVolSMS_pl + "2", SettingsTest.timedSms());
            sms(panel(G138), "Vol");
            // The screen waits for two replies, volume then time, and shows the second one.
            sms(panel(G138), reply);
            assertEquals(reply, SettingsTest.replyShown(screen));
        }
        SettingsTest.okReturnsTo(screen, MainMemu.class);
    }

    @Test
    public void delayWordingFollowsThePanelType() {
        Activity screen = setting(menu(G138), 2, R.id.delaytime);
        assertEquals(screen.getString(R.string.SetDelayTime), text(screen, R.id.account));
        spin(wheel(screen, R.id.second), 1000);
        // For G138, spinning 1000 stops at item 300, the top of its range; the value is sent with
        // the _M66 wording.
        assertEquals(300, wheel(screen, R.id.second).getCurrentItem());
        click(screen, R.id.done);
        assertEquals(panel(G138) + ": " + MESSAGE.CDelayTimeSMS_en_M66 + "300", sms());

        screen = setting(menu(G105), 2, R.id.delaytime);
        assertEquals(screen.getString(R.string.SetDelayTime1), text(screen, R.id.account));
        spin(wheel(screen, R.id.second), -3);
        // For G105, spinning below zero stops at item 0, so the following spin of 45 lands on 45.
        assertEquals(0, wheel(screen, R.id.second).getCurrentItem());
        spin(wheel(screen, R.id.second), 45);
        click(screen, R.id.done);
        assertEquals(panel(G105) + ": " + MESSAGE.CDelayTimeSMS_en + "45", sms());
    }

    @Test
    public void flungWheelRunsOn() {
        Activity screen = setting(menu(G105), 2, R.id.delaytime);
        WheelView wheel = wheel(screen, R.id.second);
        long t = android.os.SystemClock.uptimeMillis();
        // A fast upward drag: down at y 500, five moves of 20 px each 10 ms apart, and up at y 400
        // after 50 ms.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 500, 0));
        for (int i = 1; i <= 5; i++) {
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 10, 500 - i * 20, 0));
        }
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 400, 0));
        int dragged = wheel.getCurrentItem();
        // Ten seconds of main-looper time let the fling run out, leaving the wheel past where the
        // drag left it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertTrue(wheel.getCurrentItem() > dragged);
        // The label follows the wheel: the item, two spaces, then Seconds.
        assertEquals(wheel.getCurrentItem() + "  Seconds", text(screen, R.id.textview));
    }

    @Test
    public void singleZoneDelay() {
        Activity menu = menu(G105);
        Activity screen = setting(menu, 2, R.id.alonedelay);
        assertEquals(screen.getString(R.string.alonedelay1), text(screen, R.id.account));
        spin(wheel(screen, R.id.second), 20);
        click(screen, R.id.done);
        assertEquals(panel(G105) + ": " + MESSAGE.CIndependentDelayTimeSMS_en + "20", sms());

        // Saved apart from the entry and exit delay.
        click(screen, R.id.cancel);
        // The single-zone delay reopens at 20, while the same account's entry and exit delay wheel
        // is still at 0.
        assertEquals(20, wheel(setting(next(screen), 2, R.id.alonedelay), R.id.second).getCurrentItem());
        assertEquals(0, wheel(setting(openAccount(open(ShowEdit.class, null), G105), 2, R.id.delaytime), R.id.second).getCurrentItem());
    }

    @Test
    public void timers() throws Exception {
        // nulllayout on page 1 opens the timer list, TimerArmDisarm, as the row table in
        // MainMenuTest pairs it.
        Activity list = setting(menu(G138), 1, R.id.nulllayout);

        // Tapping a timer in edit mode opens it.
        click(list, R.id.done);
        // btn_timer_bg2 is timer 2, the first argument of Timer_en below.
        touch(list.findViewById(R.id.btn_timer_bg2));
        Activity timer = next(list);
        assertTrue(timer instanceof Settime);
        spin(wheel(timer, R.id.hour), 7);
        spin(wheel(timer, R.id.min), 30);
        touch(timer.findViewById(R.id.main_myslipswitchon));
        click(timer, R.id.timer_action_arm);
        click(timer, R.id.timer_choose_1);
        click(timer, R.id.timer_choose_3);
        click(timer, R.id.done);
        // Traced: timer 2, switched on as "1", 07:30 from hour 7 and minute 30, "1" after the arm
        // choice, and days 1 and 3 joined as "13".
        assertEquals(panel(G138) + ": " + MESSAGE.Timer_en(2, "1", "07:30", "1", "13"), sms());
        click(timer, R.id.cancel);
        list = next(timer);
        assertEquals("07:30", text(list, R.id.text_timer_2));

        // Its switch sends it off and on again.
        touch(list.findViewById(R.id.time_myslipswitchon2));
        assertEquals(panel(G138) + ": " + MESSAGE.Timer_en(2, "0", "07:30", "1", "13"), sms());
        // Timer 2 is stored as Open1 in preferences named by the panel code, so the list's switch
        // saves "0" there.
        assertEquals("0", list.getSharedPreferences(G138, Context.MODE_PRIVATE).getString("Open1", null));
        touch(list.findViewById(R.id.time_myslipswitchon2));
        assertEquals(panel(G138) + ": " + MESSAGE.Timer_en(2, "1", "07:30", "1", "13"), sms());

        // Reopened, the timer's wheels show its time; changing the minute keeps the hour.
        click(list, R.id.done);
        touch(list.findViewById(R.id.btn_timer_bg2));
        timer = next(list);
        // The hour wheel reopens at 7; spinning the minute 15 from 30 gives 07:45 and keeps the
        // hour.
        assertEquals(7, wheel(timer, R.id.hour).getCurrentItem());
        spin(wheel(timer, R.id.min), 15);
        click(timer, R.id.done);
        assertEquals(panel(G138) + ": " + MESSAGE.Timer_en(2, "1", "07:45", "1", "13"), sms());

        // Its own switch turns it off; OK on the reply goes back to the list.
        touch(timer.findViewById(R.id.main_myslipswitchon));
        click(timer, R.id.done);
        // The screen's own switch sends the same timer with "0" in place of "1".
        assertEquals(panel(G138) + ": " + MESSAGE.Timer_en(2, "0", "07:45", "1", "13"), sms());
        sms(panel(G138), "Timer 2 off");
        assertEquals("Timer 2 off", SettingsTest.replyShown(timer));
        SettingsTest.okReturnsTo(timer, TimerArmDisarm.class);
    }
}
