/*
 * Checks an account's main menu and the SMS its rows send to that account's panel, read back as
 * "number: text". menu adds two accounts and opens one by name. The first test covers the command
 * rows, the confirm dialog for deleting tags and filtering replies by sender. It also checks that
 * the last chosen command is marked again after returning to the list and reopening the account.
 * The second test moves the ViewPager to each row's page, taps the row and checks which settings
 * screen opens and that cancel leads back to MainMemu.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

/**
 * The main menu of an account: the panel's commands and the reply dialog.
 */
public class MainMenuTest extends AppTest {

    /**
     * Two accounts with different panel numbers, so the sender filter and the per-account saved
     * state can be told apart.
     */
    static Activity menu(String name) {
        Activity list = addAccount(startApp(), "Home", "5550001", "G138ABCDEFGHIJ");
        list = addAccount(list, "Shop", "5550002", "G105ABCDEFGHIJ");
        return openAccount(list, name);
    }

    @Test
    public void commandsAndReply() throws Exception {
        Activity menu = menu("Shop");
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout1).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.layout1_choose).getVisibility());

        // layout1, layout2 and layout3 send "1", "2" and "0". The tapped row's _choose marker
        // shows and the previous one hides, as layout1_choose does after layout3.
        click(menu, R.id.layout1);
        assertEquals("5550002: 1", sms());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout1_choose).getVisibility());
        click(menu, R.id.layout2);
        assertEquals("5550002: 2", sms());
        click(menu, R.id.layout3);
        assertEquals("5550002: 0", sms());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout3_choose).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.layout1_choose).getVisibility());

        // voicelayout and monitorlayout are driven with touch events rather than click.
        touch(menu.findViewById(R.id.voicelayout));
        assertEquals("5550002: 4", sms());
        touch(menu.findViewById(R.id.monitorlayout));
        assertEquals("5550002: 3", sms());
        click(menu, R.id.SearchButton);
        assertEquals("5550002: 00", sms());

        // Deleting the RFID tags asks first.
        menu.findViewById(R.id.deleterfid).performClick();
        // The negative answer sends nothing, so sms() gives null; only the positive answer sends
        // "22".
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(null, sms());
        menu.findViewById(R.id.deleterfid).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("5550002: 22", sms());

        // Only a reply from the account's panel shows.
        sms("5559999", "Other");
        // The dialog ends up with the panel's text, not "Other". The sender +15550002 is still
        // matched to the stored 5550002.
        sms("+15550002", "System armed");
        assertEquals("System armed", ((TextView) dialog().findViewById(R.id.diaview)).getText().toString());

        // The saved state shows again when the menu reopens.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back from the menu leads to the accounts list; reopening Shop marks layout3_choose
        // again, the last choice made.
        Activity list = next(menu);
        assertTrue(list instanceof ShowEdit);
        menu = openAccount(list, "Shop");
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout3_choose).getVisibility());
    }

    @Test
    public void rowsOpenTheirScreens() {
        addAccount(startApp(), "Home", "5550001", "G138ABCDEFGHIJ");
        // rows[i] pairs with screens[i]. The first five rows sit on page 1 of guidePages and the
        // rest on page 2, hence i < 5 ? 1 : 2.
        int[] rows = { R.id.language, R.id.storeno, R.id.reminder, R.id.onecard, R.id.nulllayout, R.id.changezonename,
            R.id.username, R.id.delaytime, R.id.volandtime, R.id.password, R.id.alonedelay };
        Class<?>[] screens = { Language.class, StoreNumber.class, RFID.class, OneCard.class, TimerArmDisarm.class, Zone.class,
            UserName.class, Delay.class, VolAndTime.class, Password.class, AloneDelay.class };
        for (int i = 0; i < rows.length; i++) {
            // Each pass opens its own list and menu instead of reusing the menu that cancel leads
            // back to.
            Activity menu = openAccount(open(ShowEdit.class, new Intent()), "Home");
            ((android.support.v4.view.ViewPager) menu.findViewById(R.id.guidePages)).setCurrentItem(i < 5 ? 1 : 2);
            // Lets the page switch settle before the row on that page is touched.
            idle();
            touch(menu.findViewById(rows[i]));
            Activity screen = next(menu);
            assertEquals(screens[i], screen.getClass());
            click(screen, R.id.cancel);
            // Cancel leads back to MainMemu; nextName is compared with its class name.
            assertEquals(MainMemu.class.getName(), nextName(screen));
        }
    }
}
