package cn.meltazo.e5_wifi;

import android.content.Intent;
import android.os.Bundle;

/**
 * Directions for setting up the device in AP mode; back returns to the set-up.
 */
public class APDirectionsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showText(R.string.apmoshi, R.string.apmoshi_shuoming);
	}

	/**
	 * Back opens the set-up screen instead of the screen below it, and this screen closes.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}
}
