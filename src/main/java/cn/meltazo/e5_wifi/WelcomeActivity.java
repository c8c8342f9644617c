package cn.meltazo.e5_wifi;

import android.content.Intent;
import android.os.Bundle;

import cn.meltazo.e5_wifi.util.CG;
import cn.meltazo.e5_wifi.util.GShare;

/**
 * Start of the E5 part: the set-up when no device is saved, else the main screen for it.
 */
public class WelcomeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No saved device ID means no device has been set up yet.
		if (GShare.getDeviceID(this) == null) {
			startActivity(new Intent(this, LoginActivity.class));
		} else {
			CG.ID = GShare.getAppID(this);
			CG.deviceID = GShare.getDeviceID(this);
			startActivity(new Intent(this, MainActivity.class));
		}
		// Closes so that back from the next screen does not return here.
		finish();
	}
}
