/*
 * Drives the accounts list and the add/edit account screen the way a user would, through AppTest's
 * helpers. An account is added by typing into the edit screen and pressing done, and the tests
 * then open the next started screen. The tests cover adding, opening, deleting in edit mode and
 * leaving with Back, and renaming. They also cover the refusal notices and how a code's prefix
 * sets the TimerIsOK flag in the "AppQrcode" preferences.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The accounts list and the add/edit account screen.
 */
public class AccountsTest extends AppTest {

    /**
     * Asks the adapter for a new row view with a null convertView, so the labels follow the
     * adapter's data in adapter order, whether or not rows are laid out.
     */
    static List<String> names(Activity list) {
        ListView view = (ListView) list.findViewById(R.id.menuselect);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            names.add(((TextView) view.getAdapter().getView(i, null, view).findViewById(R.id.menuselecter)).getText().toString());
        }
        return names;
    }

    /**
     * Builds a separate row view for the position, which is passed as the view argument to the
     * item click and long click calls.
     */
    static View row(Activity list, int position) {
        ListView view = (ListView) list.findViewById(R.id.menuselect);
        return view.getAdapter().getView(position, null, view);
    }

    @Test
    public void addOpenDeleteAndLeave() {
        Activity list = startApp();
        assertTrue(list instanceof ShowEdit);
        // The edit button stays hidden while there are no accounts and shows once there are some,
        // as checked after the two adds.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.edit).getVisibility());

        list = addAccount(list, "Home", "5550001", "G138ABCDEFGHIJ");
        list = addAccount(list, "Shop", "5550002", "G105ABCDEFGHIJ");
        assertEquals(Arrays.asList("Home", "Shop"), names(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.edit).getVisibility());

        Activity menu = openAccount(list, "Shop");
        assertTrue(menu instanceof MainMemu);
        // Opening an account stores its name under "name" in the "filename" preferences.
        assertEquals("Shop", menu.getSharedPreferences("filename", Context.MODE_PRIVATE).getString("name", null));
        click(menu, R.id.back);
        list = next(menu);

        // A long press outside edit mode does nothing; in edit mode it asks, and OK deletes.
        ListView view = (ListView) list.findViewById(R.id.menuselect);
        // The listener is called directly. A null dialog() afterwards shows that no confirmation
        // was opened outside edit mode.
        view.getOnItemLongClickListener().onItemLongClick(view, row(list, 0), 0, 0);
        assertEquals(null, dialog());
        click(list, R.id.edit);
        view.getOnItemLongClickListener().onItemLongClick(view, row(list, 0), 0, 0);
        // OK deletes the row at position 0, "Home", and leaves only "Shop".
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Shop"), names(list));

        // Back asks first; OK ends every open screen.
        list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back only opens a confirmation, so the list stays open until OK is pressed.
        assertFalse(list.isFinishing());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(list.isFinishing());
    }

    @Test
    public void editRenamesTheAccount() {
        Activity list = addAccount(startApp(), "Home", "5550001", "G138ABCDEFGHIJ");
        click(list, R.id.edit);
        ListView view = (ListView) list.findViewById(R.id.menuselect);
        // In edit mode a row click opens the edit screen with the account's fields filled in, not
        // the account's menu.
        view.performItemClick(row(list, 0), 0, 0);
        Activity edit = next(list);
        assertEquals("Home", text(edit, R.id.enterhost));
        assertEquals("5550001", text(edit, R.id.enterhostno));
        assertEquals("G138ABCDEFGHIJ", text(edit, R.id.add03Text));
        type(edit, R.id.enterhost, "Cabin");
        click(edit, R.id.done);
        assertEquals(Arrays.asList("Cabin"), names(next(edit)));
    }

    @Test
    public void notices() {
        Activity list = addAccount(startApp(), "Home", "5550001", "G138ABCDEFGHIJ");
        click(list, R.id.addhost);
        Activity edit = next(list);
        // Each case holds a name, a number, a code and the toast expected. The fields overwrite
        // the previous case's on the same edit screen, which stays open because no screen is
        // started. The cases are an empty name, a 13-character code, a code starting with X, the
        // existing name "Home" and the existing number 5550001.
        String[][] cases = {
            { "", "5550009", "G138ABCDEFGHIJ", "Enter the name and the phone number" },
            { "Shop", "5550009", "G138ABCDEFGHI", "Enter or scan the 14-character code of the panel" },
            { "Shop", "5550009", "X138ABCDEFGHIJ", "Enter or scan the 14-character code of the panel" },
            { "Home", "5550009", "G105ABCDEFGHIJ", "An account with this name exists" },
            { "Shop", "5550001", "G138ABCDEFGHIJ", "An account with this phone number exists" },
        };
        for (String[] c : cases) {
            type(edit, R.id.enterhost, c[0]);
            type(edit, R.id.enterhostno, c[1]);
            type(edit, R.id.add03Text, c[2]);
            click(edit, R.id.done);
            assertEquals(c[3], toast());
            // nextName takes the next started intent, so null means that done refused the account
            // and stayed on this screen.
            assertEquals(null, nextName(edit));
        }
        assertEquals(Arrays.asList("Home"), names(list));
        // A refused account changes neither the panel type nor the code kept for that name.
        assertTrue(list.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", false));
        assertEquals("G138ABCDEFGHIJ", list.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getString("qrcodeHome", null));
    }

    @Test
    public void codePrefixDecidesThePanelType() {
        Activity list = startApp();
        // Each case holds a code and the TimerIsOK value expected after it is added: G105 and V43X
        // give false, Z138 gives true.
        String[][] cases = { { "G105ABCDEFGHIJ", "false" }, { "Z138ABCDEFGHIJ", "true" }, { "V43XABCDEFGHIJ", "false" } };
        int n = 0;
        for (String[] c : cases) {
            // "A" + n is evaluated before n++, so the accounts are A0/5550000, A1/5550001 and
            // A2/5550002, each unique.
            list = addAccount(list, "A" + n, "555000" + n++, c[0]);
            // The default is the opposite of the expected value, so a key that was never written
            // fails the check.
            assertEquals(Boolean.valueOf(c[1]),
                    list.getSharedPreferences("AppQrcode", Context.MODE_PRIVATE).getBoolean("TimerIsOK", !Boolean.valueOf(c[1])));
        }
    }
}
