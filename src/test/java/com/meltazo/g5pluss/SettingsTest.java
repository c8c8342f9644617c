/*
 * Checks the settings screens that send typed text to the panel by SMS, and how the account's
 * language picks the wording. menu opens a fresh account whose panel is PANEL, and setting opens a
 * row on one of the menu's pages. inLanguage picks a language, drops its SMS and returns to the
 * menu. replyShown checks that the reply dialog belongs to the given screen before reading its
 * text, timedSms waits for an SMS a screen sends later, and okReturnsTo presses OK and waits for
 * the named screen. Rejected input gives a toast and sends no SMS.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;

/**
 * The settings screens that take typed text: each sends its SMS in the account's language.
 */
public class SettingsTest extends AppTest {
    static final String PANEL = "5550001";

    static Activity menu() {
        return openAccount(addAccount(startApp(), "Home", PANEL, "G138ABCDEFGHIJ"), "Home");
    }

    /** The reply in the dialog that the screen shows. */
    static String replyShown(Activity screen) {
        // The dialog's context wraps an activity, so its base context is compared to be sure the
        // reply came up on this screen.
        assertEquals(screen, ((android.content.ContextWrapper) dialog().getContext()).getBaseContext());
        return ((TextView) dialog().findViewById(R.id.diaview)).getText().toString();
    }

    /** Sets the account's language on the language screen and returns the main menu. */
    static Activity inLanguage(Activity menu, int language) {
        Activity screen = setting(menu, 1, R.id.language);
        click(screen, language);
        touch(screen.findViewById(R.id.done));
        // Reads and drops the language SMS, so the caller's first sms() gets its own message.
        sms();
        click(screen, R.id.cancel);
        return next(screen);
    }

    /** Presses OK on the reply and waits for the screen to open the named one. */
    static void okReturnsTo(Activity screen, Class<?> to) throws Exception {
        answer(DialogInterface.BUTTON_POSITIVE);
        // Polled, because the next screen is started after OK has been handled rather than at
        // once.
        await(() -> to.getName().equals(nextName(screen)));
    }

    @Test
    public void languageIsSentAndUsedByTheScreens() throws Exception {
        Activity language = setting(menu(), 1, R.id.language);
        click(language, R.id.french);
        touch(language.findViewById(R.id.done));
        // French goes out as the code 0033, and the panel's reply appears in the language screen's
        // dialog.
        assertEquals(PANEL + ": 0033", sms());
        sms(PANEL, "Langue: francais");
        assertEquals("Langue: francais", replyShown(language));

        click(language, R.id.cancel);
        Activity rfid = setting(next(language), 1, R.id.reminder);
        type(rfid, R.id.edittext, "5551234");
        click(rfid, R.id.done);
        // With French saved, the RFID screen puts the French wording CRFIDCardPhoneSMS_fr before
        // the number.
        assertEquals(PANEL + ": " + MESSAGE.CRFIDCardPhoneSMS_fr + "5551234", sms());
    }

    @Test
    public void languageKeptKeepsZoneNames() {
        Activity zone = setting(menu(), 2, R.id.changezonename);
        type(zone, R.id.menuselecter22, "Garage");
        click(zone, R.id.done);
        click(zone, R.id.cancel);
        Activity language = setting(next(zone), 1, R.id.language);
        touch(language.findViewById(R.id.done));
        // Done without choosing another language sends 0001, and the zone name typed earlier is
        // still shown afterwards.
        assertEquals(PANEL + ": 0001", sms());
        click(language, R.id.cancel);
        assertEquals("Garage", text(setting(next(language), 2, R.id.changezonename), R.id.menuselecter22));
    }

    /** The first SMS that a screen's timer sends. */
    static String timedSms() throws Exception {
        String[] first = new String[1];
        // A lambda cannot assign a local variable, so the first non-null sms() is kept in a
        // one-slot array.
        await(() -> (first[0] = sms()) != null);
        return first[0];
    }

    @Test
    public void storeNumbers() throws Exception {
        Activity store = setting(menu(), 1, R.id.storeno);
        type(store, R.id.phone1, "555111122223333444455");
        click(store, R.id.done);
        // 21 digits are rejected with a toast; the limit is 20.
        assertEquals("At most 20 digits", toast());
        type(store, R.id.phone1, "5551111");
        type(store, R.id.phone2, "5552222");
        click(store, R.id.selete1);
        click(store, R.id.selete22);
        // The TEL message lists only phone 1 in slot 1; phone 2, typed and chosen with selete22,
        // is not in it.
        click(store, R.id.done);
        // The phone numbers go first, the SMS numbers 30 s later.
        assertEquals(PANEL + ": TEL: \r\n1.5551111 \r\n2. \r\n3. \r\n4. \r\n5.", timedSms());
        // The screen waits for two replies, TEL then SMS, and shows the second one.
        sms(PANEL, "TEL");
        sms(PANEL, "SMS");
        assertEquals("SMS", replyShown(store));

        // Sent again without the first phone number: only what is chosen now goes, and the
        // replies are counted anew.
        click(store, R.id.selete1);
        click(store, R.id.done);
        // Clicking selete1 again unchooses phone 1, so every TEL slot goes out empty.
        assertEquals(PANEL + ": TEL: \r\n1. \r\n2. \r\n3. \r\n4. \r\n5.", timedSms());
        sms(PANEL, "TEL again");
        sms(PANEL, "SMS again");
        assertEquals("SMS again", replyShown(store));
        okReturnsTo(store, MainMemu.class);
    }

    @Test
    public void zoneNames() throws Exception {
        Activity zone = setting(menu(), 2, R.id.changezonename);
        // A new account shows the default name "Zone 2" for this zone.
        assertEquals("Zone 2", text(zone, R.id.menuselecter22));
        type(zone, R.id.menuselecter22, "A zone name that is far too long");
        click(zone, R.id.done);
        // A name that is too long gives OutLength_en and sends nothing.
        assertEquals(Constants.OutLength_en, toast());
        assertEquals(null, sms());
        // A second change on the same screen is sent and answered too.
        for (String name : new String[] { "Garage", "Shed" }) {
            type(zone, R.id.menuselecter22, name);
            click(zone, R.id.done);
            // Sent through the timer as "Zone 2 name:" followed by \r\n and the new name.
            assertEquals(PANEL + ": Zone 2 name: \r\n" + name, timedSms());
            sms(PANEL, "Zone 2 name: " + name);
            assertEquals("Zone 2 name: " + name, replyShown(zone));
        }
        okReturnsTo(zone, MainMemu.class);
    }

    @Test
    public void tagNames() throws Exception {
        Activity names = setting(menu(), 2, R.id.username);
        type(names, R.id.rfid1, "Anna");
        type(names, R.id.rfid2, "A tag name that is far too long!");
        click(names, R.id.done);
        assertEquals(Constants.UserOut_en, toast());
        // The long name in rfid2 gives UserOut_en and blocks the SMS, even though rfid1 is valid.
        assertEquals(null, sms());
        type(names, R.id.rfid2, "Ben");
        click(names, R.id.done);
        // English sends all four names in one SMS: the first right after the notice prefix, then
        // slots 2. to 4., empty ones included.
        assertEquals(PANEL + ": " + MESSAGE.CChangeRFIDNoticeSMS_en + "Anna \r\n2.Ben \r\n3. \r\n4.", sms());
    }

    @Test
    public void tagNamesInOtherLanguages() throws Exception {
        // French sends one SMS a name; a second change on the same screen is sent and answered too.
        Activity names = setting(inLanguage(menu(), R.id.french), 2, R.id.username);
        for (String name : new String[] { "Anna", "Ben" }) {
            type(names, R.id.rfid1, name);
            click(names, R.id.done);
            // Username_fr(1) is the prefix for name slot 1; French sends it through the timer.
            assertEquals(PANEL + ": " + MESSAGE.Username_fr(1) + name, timedSms());
            sms(PANEL, "Nom " + name);
            assertEquals("Nom " + name, replyShown(names));
        }

        // Arabic sends all names in one SMS, and its reply is shown.
        click(names, R.id.cancel);
        names = setting(inLanguage(next(names), R.id.arab), 2, R.id.username);
        click(names, R.id.done);
        // Ben is still in slot 1 from the French pass, so the Arabic list starts with it and the
        // other slots are empty.
        assertEquals(PANEL + ": " + MESSAGE.CChangeRFIDNoticeSMS_ar + "Ben \r\n2. \r\n3. \r\n4.", sms());
        sms(PANEL, "OK");
        assertEquals("OK", replyShown(names));
        okReturnsTo(names, MainMemu.class);
    }

    @Test
    public void rfidAndOneCard() throws Exception {
        Activity menu = menu();
        Activity rfid = setting(menu, 1, R.id.reminder);
        type(rfid, R.id.edittext, "123456789012345678901");
        click(rfid, R.id.done);
        // 21 digits, one over the limit, give the toast and no SMS.
        assertEquals("At most 20 digits", toast());
        assertEquals(null, sms());
        type(rfid, R.id.edittext, "5551234");
        click(rfid, R.id.done);
        assertEquals(PANEL + ": " + MESSAGE.CRFIDCardPhoneSMS_en + "5551234", sms());
        sms(PANEL, "OK");
        assertEquals("OK", replyShown(rfid));

        click(rfid, R.id.cancel);
        Activity card = setting(next(rfid), 1, R.id.onecard);
        type(card, R.id.edittext, "123456789012345678901");
        click(card, R.id.done);
        assertEquals("At most 20 digits", toast());
        type(card, R.id.edittext, "5554321");
        click(card, R.id.done);
        // The one-card screen uses its own prefix, COneKeyOpenPhoneSMS_en.
        assertEquals(PANEL + ": " + MESSAGE.COneKeyOpenPhoneSMS_en + "5554321", sms());
    }

    @Test
    public void password() throws Exception {
        Activity password = setting(menu(), 2, R.id.password);
        for (String wrong : new String[] { "123", "1234567" }) {
            type(password, R.id.edittext, wrong);
            click(password, R.id.done);
            // Both 3 digits and 7 digits fall outside 4 to 6, and neither sends an SMS.
            assertEquals("The password has 4 to 6 digits", toast());
        }
        assertEquals(null, sms());
        type(password, R.id.edittext, "4321");
        click(password, R.id.done);
        assertEquals(PANEL + ": " + MESSAGE.CPassWordSMS_en + "4321", sms());
    }
}
