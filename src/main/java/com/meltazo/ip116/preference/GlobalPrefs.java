/*
 * Wraps the private "global" preferences file. Each getPreferences call builds a new wrapper over
 * it, and putAppLock stores the app lock flag under "app_lock" with a synchronous commit.
 */
package com.meltazo.ip116.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's global settings.
 */
public class GlobalPrefs {
	private final SharedPreferences preferences;

	private GlobalPrefs(Context context) {
		preferences = context.getSharedPreferences("global", Context.MODE_PRIVATE);
	}

	public static GlobalPrefs getPreferences(Context context) {
		return new GlobalPrefs(context);
	}

	public void putAppLock(boolean on) {
		preferences.edit().putBoolean("app_lock", on).commit();
	}
}
