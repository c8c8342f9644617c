/*
 * Shows an on/off choice for the app lock and marks the current state with one of two arrow
 * images. Each time the screen resumes, the saved "PassONOFF" value is read through CGF, and
 * myhandler shows the matching arrow. Tapping the on or off image updates the arrow at once, saves
 * the flag through GlobalPrefs, and opens PassActivity with an "ONOFF" extra of "1" or "0". Cancel
 * and the back key both return to ShowEdit.
 */
package com.meltazo.g5pluss;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;
import com.meltazo.ip116.preference.GlobalPrefs;
import com.meltazo.ip116.screenLock.CGF;
import com.meltazo.ip116.screenLock.PassActivity;

public class Passwordison extends BaseActivity {
	Button Done, Cancel;
	ImageView Imageoff,Imageon,Rarrow1,Rarrow2;
	TextView Textoff,Texton,PasswordLock;	
	FrameLayout Frame,Frame2;
	SharedPreferences sp;
	/**
	 * Bound to the looper of the thread running onCreate. Both onResume and the image taps send it
	 * a 0 or 1 to switch which arrow is visible.
	 */
	myhandler handler;
	RelativeLayout TopBgLayout;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.passwordison);
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);
		FindView();
		SetListener();
		LayoutParams();
		
	}
	
	/**
	 * State is read on every resume rather than once in onCreate, so the arrows reflect whatever
	 * PassActivity saved before returning here.
	 */
	@Override
	protected void onResume() {
		
		super.onResume();
		
		int i ;
		String ss = CGF.getSaveData("PassONOFF");
		
		// An empty saved value is treated as "0", so the off arrow shows when nothing has been
		// stored yet.
		if(ss.length()>0)
			ss = CGF.getSaveData("PassONOFF");
		else
			ss= "0";
		i = Integer.parseInt(ss);
		Message msg = new Message();
		// The parsed number is used directly as the message code. Only 0 and 1 change the arrows,
		// and any other number leaves both as they are.
		msg.what = i;
		handler.sendMessage(msg);
		
	}
	

	
	private void FindView() {

		Cancel = (Button) findViewById(R.id.cancel);
		Done = (Button) findViewById(R.id.done);
		Imageon = (ImageView) findViewById(R.id.image1);
		Imageoff = (ImageView) findViewById(R.id.image2);
		Texton = (TextView) findViewById(R.id.texton);
		Textoff = (TextView) findViewById(R.id.textoff);
		Rarrow1 = (ImageView)findViewById(R.id.on);
		Rarrow2 = (ImageView)findViewById(R.id.off);
		Frame = (FrameLayout)findViewById(R.id.framelayout1);
		Frame2 = (FrameLayout)findViewById(R.id.framelayout2);
		PasswordLock = (TextView)findViewById(R.id.Lock);
		TopBgLayout = (RelativeLayout)findViewById(R.id.topbg);
		
		
	}
	
	
	private void SetListener() {

		// Marks "on" immediately through the handler, stores the app lock flag as true, then opens
		// PassActivity with ONOFF "1". This screen is not finished, so it resumes and re-reads
		// "PassONOFF" afterwards.
		Imageon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Message msg = new  Message ();
				msg.what = 1;
				handler.sendMessage(msg);
				GlobalPrefs.getPreferences(context).putAppLock(true);
				
				Intent intent = new Intent(Passwordison.this,PassActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("ONOFF", "1");
				intent.putExtras(bundle);
				startActivity(intent);
				
			}

		});
		// Mirror of the on handler. It shows the off arrow, stores the app lock flag as false, and
		// passes ONOFF "0" to PassActivity.
		Imageoff.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Message msg = new  Message ();
				msg.what = 0;
				handler.sendMessage(msg);

				GlobalPrefs.getPreferences(context).putAppLock(false);
				Intent intent = new Intent(Passwordison.this,PassActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("ONOFF", "0");
				intent.putExtras(bundle);
				startActivity(intent);
				
			}
		});
		// Leaves for ShowEdit and finishes this screen, the same as the back key in onKeyDown.
		Cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Passwordison.this, ShowEdit.class);
				startActivity(intent);
				finish();

			}
		});
	}

	/**
	 * Code 0 shows Rarrow2 (off), and code 1 shows Rarrow1 (on). In each case the other arrow is
	 * made INVISIBLE rather than GONE, so the layout does not shift.
	 */
	class myhandler extends Handler{
		public myhandler(Looper looper){
			super(looper);
		}
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				Rarrow2.setVisibility(android.view.View.VISIBLE);
				Rarrow1.setVisibility(android.view.View.INVISIBLE);
				break;
			case 1:
				Rarrow1.setVisibility(android.view.View.VISIBLE);
				Rarrow2.setVisibility(android.view.View.INVISIBLE);
				break;
			default:
				
				break;
			}
		}
	}
	
	/**
	 * Margins and sizes are scaled from the screen's pixel size through Constant. The title
	 * buttons also get the shared Constant.tv_titlebar text size.
	 */
	private void LayoutParams()
	{
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;

		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				Constant.GetHeight(104, height));
		TopBgLayout.setLayoutParams(paramstopbg);

		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin = Constant.GetWidth(24, width);
		Cancel.setLayoutParams(paramscancel);
		Cancel.setTextSize(Constant.tv_titlebar);
		
		


		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin = Constant.GetWidth(24, width);
		Done.setLayoutParams(paramsdone);
		Done.setTextSize(Constant.tv_titlebar);
		
		LinearLayout.LayoutParams paramstextlock = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		paramstextlock.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		paramstextlock.topMargin =Constant. GetHeight(134, height);
		paramstextlock.bottomMargin =Constant. GetHeight(80, height);
		PasswordLock.setLayoutParams(paramstextlock);
		Constant.setTvTitleSty(PasswordLock);
		
		LinearLayout.LayoutParams paramsframe = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		paramsframe.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		paramsframe.bottomMargin = Constant.GetHeight(28, height);
		// The same LayoutParams object is given to both frames, and likewise paramsText and
		// paramscheck to the paired texts and arrows. A later change to one of these objects
		// affects both views.
		Frame.setLayoutParams(paramsframe);
		Frame2.setLayoutParams(paramsframe);
		FrameLayout.LayoutParams paramsimage = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		Imageon.setLayoutParams(paramsimage);
		Imageoff.setLayoutParams(paramsimage);
		FrameLayout.LayoutParams paramsText = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		paramsText.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		paramsText.leftMargin = Constant.GetWidth(28, width);
		Texton.setLayoutParams(paramsText);
		Textoff.setLayoutParams(paramsText);
		Texton.setTextSize(18);
		Texton.setTypeface(Typeface.DEFAULT_BOLD);
		Textoff.setTextSize(18);
		Textoff.setTypeface(Typeface.DEFAULT_BOLD);
		FrameLayout.LayoutParams paramscheck = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		paramscheck.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		paramscheck.rightMargin = Constant.GetWidth(20, width);
		Rarrow1.setLayoutParams(paramscheck);
		Rarrow2.setLayoutParams(paramscheck);
		

	}	
	/**
	 * Back goes to ShowEdit and finishes this screen. The method returns false for all keys, so
	 * the event is reported as not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(Passwordison.this, ShowEdit.class);
			startActivity(intent);
			finish();
			break;
		}
		return false;
	}
	
}
