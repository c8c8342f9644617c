package com.meltazo.g5pluss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's start: opens the accounts list with "flag"=true, so that it asks the lock's PIN.
 */
public class Launcher extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Closes itself so that back from the list does not return here.
		startActivity(new Intent(this, ShowEdit.class).putExtra("flag", true));
		finish();
	}
}
