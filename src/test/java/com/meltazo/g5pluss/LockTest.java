/*
 * Drives the app lock through its screens. newPinPad switches the lock on from the accounts list's
 * settings, which opens a PIN pad. enter taps digit keys by their id, and enterAndWait then waits
 * until the pad empties its entry field or finishes. One test sets a PIN by typing it twice,
 * checks that the pad appears over the accounts list at the next start, then switches the lock off
 * with the PIN. The other shows that two different entries leave the lock unset. The saved
 * PassONOFF reads "1" after a correct entry, "2" while the pad is asked at start, "0" when off and
 * "" when never set.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.meltazo.ip116.screenLock.CGF;
import com.meltazo.ip116.screenLock.PassActivity;

import org.junit.Test;

/**
 * The app lock: switching it on and off, and the PIN asked at start.
 */
public class LockTest extends AppTest {
    /**
     * Key ids indexed by digit value, so KEYS[0] is the zero key and KEYS[9] the nine key; enter
     * depends on this order.
     */
    static final int[] KEYS = { R.id.zore, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
        R.id.seven, R.id.eight, R.id.nine };

    static void enter(final Activity pad, String pin) throws Exception {
        for (char c : pin.toCharArray()) {
            // Subtracting '0' turns a digit character into its index, so '3' gives 3. Only digit
            // characters land inside the array.
            click(pad, KEYS[c - '0']);
        }
    }

    static void enterAndWait(final Activity pad, String pin) throws Exception {
        enter(pad, pin);
        // An entry counts as handled once enter1 is empty again or the pad is finishing. Waiting
        // here keeps the next assertions from reading the pad before it has acted on the four
        // digits.
        await(() -> text(pad, R.id.enter1).isEmpty() || pad.isFinishing());
    }

    /** From the start, switches the lock on in its settings, which asks a new PIN. */
    static Activity newPinPad() {
        Activity list = startApp();
        click(list, R.id.editpassword);
        Activity settings = next(list);
        click(settings, R.id.image1);
        return next(settings);
    }

    @Test
    public void lockOnAsksAtStartThenOff() throws Exception {
        Activity pad = newPinPad();
        assertTrue(pad instanceof PassActivity);
        enterAndWait(pad, "1234");
        // The first entry leaves the pad open with showword visible, waiting for the second entry.
        assertFalse(pad.isFinishing());
        assertEquals(View.VISIBLE, pad.findViewById(R.id.showword).getVisibility());
        enterAndWait(pad, "1234");
        assertTrue(pad.isFinishing());
        // The matching second entry finishes the pad and stores PassONOFF as "1".
        assertEquals("1", CGF.getSaveData("PassONOFF"));

        // At start the PIN is asked over the accounts list; a wrong one shows the error.
        Activity list = startApp();
        assertTrue(list instanceof ShowEdit);
        pad = next(list);
        assertTrue(pad instanceof PassActivity);
        // While the pad is up at start, PassONOFF reads "2" and the cancel key is gone from the
        // pad.
        assertEquals("2", CGF.getSaveData("PassONOFF"));
        assertEquals(View.GONE, pad.findViewById(R.id.cancel).getVisibility());
        enterAndWait(pad, "9999");
        assertFalse(pad.isFinishing());
        // A wrong PIN keeps the pad open with showwrong visible; the right one then finishes it
        // and sets PassONOFF back to "1".
        assertEquals(View.VISIBLE, pad.findViewById(R.id.showwrong).getVisibility());
        enterAndWait(pad, "1234");
        assertTrue(pad.isFinishing());
        assertEquals("1", CGF.getSaveData("PassONOFF"));

        // Off asks the PIN too.
        click(list, R.id.editpassword);
        Activity settings = next(list);
        // With the lock on, the settings screen shows the on view, and image2 opens another pad to
        // switch it off.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.on).getVisibility());
        click(settings, R.id.image2);
        pad = next(settings);
        enterAndWait(pad, "1234");
        assertTrue(pad.isFinishing());
        assertEquals("0", CGF.getSaveData("PassONOFF"));
        // With "0" saved, starting again returns the accounts list; no pad is checked for here.
        assertTrue(startApp() instanceof ShowEdit);
    }

    @Test
    public void newPinEnteredDifferentlyTwiceIsNotSet() throws Exception {
        Activity pad = newPinPad();
        enterAndWait(pad, "1234");
        enterAndWait(pad, "4321");
        assertFalse(pad.isFinishing());
        assertEquals(View.VISIBLE, pad.findViewById(R.id.showwrong).getVisibility());
        // After a mismatch, showwrong is visible and PassONOFF stays empty; cancel then finishes
        // the pad without a PIN being set.
        assertEquals("", CGF.getSaveData("PassONOFF"));
        click(pad, R.id.cancel);
        assertTrue(pad.isFinishing());
    }
}
