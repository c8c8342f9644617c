/*
 * Shows a text page, title guanyu and body guanyu_neirong, through BaseActivity.showText, whose
 * back icon calls onBackPressed.
 */
package cn.meltazo.e5_wifi;

import android.os.Bundle;

public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showText(R.string.guanyu, R.string.guanyu_neirong);
	}
}
