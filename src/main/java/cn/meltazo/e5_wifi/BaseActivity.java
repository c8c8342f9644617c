package cn.meltazo.e5_wifi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Base of the E5 screens, which draw their own title bar.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before any setContentView, such as the one in showText. Requesting a
		// window feature after the content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * Shows a page of text under a title bar whose back icon goes back.
	 */
	protected void showText(int title, int text) {
		setContentView(R.layout.activity_text_e5wifi);
		((TextView) findViewById(R.id.titleTextTitleE5wifi)).setText(title);
		((TextView) findViewById(R.id.textE5wifi)).setText(text);
		// The back icon goes through onBackPressed, so a subclass that overrides it, like
		// APDirectionsActivity, also controls the icon.
		findViewById(R.id.titleImageBackE5wifi).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
}
