package com.meltazo.ip116;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the app's screens: registers each with Meltazo so that the app can be ended at once.
 * It sets no layout itself.
 */
public class BaseActivity extends Activity {
	public Context context;
	public boolean isToSms;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Added on create and removed on destroy, so Meltazo's list holds only the screens still
		// open.
		Meltazo.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		Meltazo.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
