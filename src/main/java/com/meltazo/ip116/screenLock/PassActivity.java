package com.meltazo.ip116.screenLock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltazo.g5pluss.CheckEnterPassword;
import com.meltazo.g5pluss.R;

/**
 * The app lock's PIN screen, on CheckEnterPassword's pad and stored PIN. The extra ONOFF says
 * what a PIN does: "1" sets a new one, entered twice, and switches the lock on; "0" asks the PIN
 * and switches the lock off; "2" asks the PIN at start, then shows the accounts list below.
 */
public class PassActivity extends CheckEnterPassword {
	private String onoff;
	private String firstEntry;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onoff = getIntent().getStringExtra("ONOFF");
		// Opened from the lock settings, Cancel leads back to them; at start there is no way past.
		if (!"2".equals(onoff)) {
			findViewById(R.id.cancel).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void CheckIsRight() {
		final String entry = slot(R.id.enter1).getText().toString() + slot(R.id.enter2).getText()
				+ slot(R.id.enter3).getText() + slot(R.id.enter4).getText();
		final String stored = getSharedPreferences("password", MODE_PRIVATE).getString("words", "");
		// Mode "1" takes any entry, since it is choosing a new PIN; every other mode needs the
		// stored PIN.
		if (!"1".equals(onoff) && !stored.equals(entry)) {
			// The base class shows the error and clears the slots.
			super.CheckIsRight();
			return;
		}
		// Like the base class, lets the fourth digit show before acting on the PIN.
		getWindow().getDecorView().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!"1".equals(onoff)) {
					// Mode "0" turns the lock off; "2" and any other mode leave it on after a
					// right PIN.
					CGF.setSaveData("PassONOFF", "0".equals(onoff) ? "0" : "1");
					finish();
				} else if (firstEntry == null) {
					// First of the two entries for a new PIN; showword asks for the repeat.
					firstEntry = entry;
					findViewById(R.id.showword).setVisibility(View.VISIBLE);
					clear(false);
				} else if (firstEntry.equals(entry)) {
					getSharedPreferences("password", MODE_PRIVATE).edit().putString("words", entry).commit();
					CGF.setSaveData("PassONOFF", "1");
					finish();
				} else {
					// A mismatch starts over from the first entry and shows the error.
					firstEntry = null;
					findViewById(R.id.showword).setVisibility(View.INVISIBLE);
					clear(true);
				}
			}
		}, 200);
	}

	private TextView slot(int id) {
		return (TextView) findViewById(id);
	}

	private void clear(boolean wrong) {
		findViewById(R.id.showwrong).setVisibility(wrong ? View.VISIBLE : View.INVISIBLE);
		slot(R.id.enter1).setText("");
		slot(R.id.enter2).setText("");
		slot(R.id.enter3).setText("");
		slot(R.id.enter4).setText("");
	}
}
