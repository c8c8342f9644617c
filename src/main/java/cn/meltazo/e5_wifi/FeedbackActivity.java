/*
 * Shows a text page, title fankui and body fankui_neirong, through BaseActivity.showText, whose
 * back icon calls onBackPressed.
 */
package cn.meltazo.e5_wifi;

import android.os.Bundle;

public class FeedbackActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showText(R.string.fankui, R.string.fankui_neirong);
	}
}
