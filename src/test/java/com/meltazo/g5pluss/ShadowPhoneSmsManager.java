package com.meltazo.g5pluss;

import android.telephony.SmsManager;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The phone's SMS manager: Robolectric's, which records what is sent, and which here also divides
 * a text (as one part) without the phone's SMS service, which Robolectric lacks.
 */
@Implements(SmsManager.class)
public class ShadowPhoneSmsManager extends ShadowSmsManager {

    /**
     * The whole text comes back as one part, so the recorded SMS is the full text however long it
     * is.
     */
    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        ArrayList<String> parts = new ArrayList<String>();
        parts.add(text);
        return parts;
    }
}
