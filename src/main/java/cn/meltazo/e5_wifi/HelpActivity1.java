/*
 * Shows a text page, title bangzhu and body bangzhu_neirong, through BaseActivity.showText, whose
 * back icon calls onBackPressed.
 */
package cn.meltazo.e5_wifi;

import android.os.Bundle;

public class HelpActivity1 extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showText(R.string.bangzhu, R.string.bangzhu_neirong);
	}
}
