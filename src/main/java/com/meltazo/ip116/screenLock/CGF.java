package com.meltazo.ip116.screenLock;

import android.content.Context;

import com.meltazo.ip116.Meltazo;

/**
 * The app lock's saved values, kept in the app's preferences.
 */
public class CGF {
	private static final String FILE = "screenLock";

	/**
	 * Returns the value saved under key, or "" when there is none.
	 */
	public static String getSaveData(String key) {
		// All lock values share the "screenLock" file; the PIN itself is kept apart, in
		// PassActivity's "password" file.
		return Meltazo.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void setSaveData(String key, String value) {
		Meltazo.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
