package cn.meltazo.e5_wifi;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.Window;

import cn.meltazo.e5_wifi.data.SendData;
import cn.meltazo.e5_wifi.fragment.MoreFragment;
import cn.meltazo.e5_wifi.net.Net;
import cn.meltazo.e5_wifi.util.CG;
import cn.meltazo.e5_wifi.util.MeltazoDialog;

/**
 * The E5 main screen: the More page inside a drawer layout. Opened after the set-up ("SendLogin"
 * 2) it is logged in already; otherwise it logs in, and MoreFragment takes the reply.
 */
public class MainActivity extends FragmentActivity {
	/**
	 * Static so listeners and other screens can reach it. It holds the drawer of the latest
	 * MainActivity created.
	 */
	public static DrawerLayout mDrawerLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before the setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main_e5wifi);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.mainDrawerE5wifi);
		findViewById(R.id.mainDrawerMenuE5wifi).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDrawerLayout.closeDrawer(v);
			}
		});
		// On re-creation the fragment manager restores MoreFragment itself, and adding it again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.mainContentE5wifi, new MoreFragment()).commit();
		}
		// Set before the login below, because Net and MeltazoDialog take their strings and dialogs
		// from CG.context.
		CG.context = this;
		if (getIntent().getIntExtra("SendLogin", 0) != 2) {
			// The handler is set before connecting so the first reply reaches MoreFragment.
			Net.handler = MoreFragment.handle;
			MeltazoDialog.showUploading.show(CG.outTime);
			Net.getStart(SendData.getLogin(CG.ID));
		}
	}
}
