package com.meltazo.ip116;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps every open screen so that finishActivity() can end the app, and creates
 * the push notification channel at start.
 */
public class Meltazo extends Application {
	private static Meltazo instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	public static Meltazo getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before any screen is created, as BaseActivity and CGF reach the app through
		// getInstance().
		instance = this;
		// MyFirebaseMessagingService posts its alarms on this channel.
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		manager.createNotificationChannel(new NotificationChannel("channel_fcm",
				getString(com.meltazo.ip116plus.R.string.channel_fcm), NotificationManager.IMPORTANCE_HIGH));
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * Finishes every open screen.
	 */
	public void finishActivity() {
		// Loops over a copy so that removals from the list cannot break the iteration.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		// Cleared at once, because onDestroy() of the finished screens runs only later.
		activities.clear();
	}
}
