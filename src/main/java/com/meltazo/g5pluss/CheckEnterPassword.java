/*
 * Shows a four-digit PIN pad and checks the entered code against the one stored under "words" in
 * the "password" preferences. Each digit key writes into the first empty slot of four text views,
 * and filling the fourth slot runs CheckIsRight. CheckIsRight compares the code on a background
 * thread after a short pause. A match opens the activity whose class name is stored under
 * "classname", finishes this screen and records order 1. A mismatch goes through the handler,
 * which shows the error text and empties the slots. Sizes are derived from the screen's pixel
 * dimensions in proportion to a 720×1280 design, and key presses never reach the default Activity
 * key handling.
 */
package com.meltazo.g5pluss;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CheckEnterPassword extends Activity {

	/**
	 * Digit keys write their own digit into a slot (Zore writes "0"), PassDelete empties the last
	 * filled slot, and Passnull only receives a size here.
	 */
	Button One,Two,Three,Four,Five,Six,Seven,Eight,Nine,Zore,PassDelete,Cancel;
	Button Passnull;
	/**
	 * Showtext1 to Showtext4 each hold at most one digit. An empty text marks a free slot, and
	 * both the digit and delete listeners rely on the slots filling in order 1 to 4.
	 */
	TextView Showtext1,Showtext2,Showtext3,Showtext4,ShowaPassword,EnterPassword,ShowWrong;
	LinearLayout layout;
	/**
	 * Bound to the looper of the thread running onCreate, so messages posted by the checking
	 * thread run their view changes on that thread.
	 */
	myhandler handle;
	/**
	 * Assigned only in CheckIsRight and then read by its worker thread.
	 */
	SharedPreferences sp;
	RelativeLayout TopBgLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.showpassword);
		Looper looper = Looper.myLooper();
		handle = new myhandler(looper);
		// FindView has to run first, because SetListener and LayoutParams dereference the views it
		// assigns.
		FindView();
		SetListener();
		LayoutParams();
		
	}
	
	public void FindView()
	{
		One = (Button) findViewById(R.id.one);
		Two = (Button) findViewById(R.id.two);
		Three = (Button) findViewById(R.id.three);
		Four = (Button) findViewById(R.id.four);
		Five = (Button) findViewById(R.id.five);
		Six = (Button) findViewById(R.id.six);
		Seven = (Button) findViewById(R.id.seven);
		Eight = (Button) findViewById(R.id.eight);
		Nine = (Button) findViewById(R.id.nine);
		Zore = (Button) findViewById(R.id.zore);
		PassDelete = (Button) findViewById(R.id.passback);
		Passnull = (Button) findViewById(R.id.nulls);
		
		Showtext1 = (TextView) findViewById(R.id.enter1);
		Showtext2 = (TextView) findViewById(R.id.enter2);
		Showtext3 = (TextView) findViewById(R.id.enter3);
		Showtext4 = (TextView) findViewById(R.id.enter4);
		
		ShowaPassword = (TextView) findViewById(R.id.showword);
		EnterPassword = (TextView) findViewById(R.id.enterword);
		Cancel = (Button)findViewById(R.id.cancel);
		
		ShowWrong = (TextView) findViewById(R.id.showwrong);
		
		// The plain-text password view and the Cancel button start hidden. LayoutParams still
		// sizes Cancel, so making it visible would use those sizes.
		ShowaPassword.setVisibility(View.INVISIBLE);
		layout = (LinearLayout) findViewById(R.id.layouts);
	
		TopBgLayout = (RelativeLayout)findViewById(R.id.topbg);
		Cancel.setVisibility(View.GONE);
		
	}
	
	public void LayoutParams()
	{
		DisplayMetrics dm = new DisplayMetrics(); 
		getWindowManager().getDefaultDisplay().getMetrics(dm); 
		int w_screen = dm.widthPixels; 
		int h_screen = dm.heightPixels; 
		
		// Each key is 10% of the screen height, rounded half up; a 1280-pixel-high screen gives
		// 128.5, which becomes 128.
		LinearLayout.LayoutParams Paramsbutton = new LinearLayout.LayoutParams(w_screen, (int)(h_screen*0.1f+0.5f));
		Paramsbutton.weight = 1f;
		One.setLayoutParams(Paramsbutton);
		Two.setLayoutParams(Paramsbutton);
		Three.setLayoutParams(Paramsbutton);
		Four.setLayoutParams(Paramsbutton);
		Five.setLayoutParams(Paramsbutton);
		Six.setLayoutParams(Paramsbutton);
		Seven.setLayoutParams(Paramsbutton);
		Eight.setLayoutParams(Paramsbutton);
		Nine.setLayoutParams(Paramsbutton);
		Zore.setLayoutParams(Paramsbutton);
		PassDelete.setLayoutParams(Paramsbutton);
		Passnull.setLayoutParams(Paramsbutton);
		
		// On a 720×1280 screen a slot is 0.19027×720+0.5 → 137 wide and 0.09140625×1280+0.5 → 117
		// high, with a left margin of 0.0417×720+0.5 → 30. Only slots 2 to 4 get the margin, so
		// the gaps fall between slots and not before the first one.
		LinearLayout.LayoutParams PassParamstemp = new LinearLayout.LayoutParams((int)(w_screen*0.19027f+0.5f), (int)(h_screen*0.09140625f+0.5f));
		PassParamstemp.leftMargin = (int)(w_screen*0.0417f+0.5f);
		Showtext2.setLayoutParams(PassParamstemp);
		Showtext3.setLayoutParams(PassParamstemp);
		Showtext4.setLayoutParams(PassParamstemp);
		
		// Slot 1 gets its own params with the same size and no margin.
		LinearLayout.LayoutParams PassParams = new LinearLayout.LayoutParams((int)(w_screen*0.19027f+0.5f), (int)(h_screen*0.09140625f+0.5f));
		Showtext1.setLayoutParams(PassParams);

		LinearLayout.LayoutParams paramslayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramslayout.gravity = Gravity.CENTER_HORIZONTAL;
		// Top margin is 160 pixels on a 1280-high screen and scales with the height, so 1920 gives
		// 240.
		paramslayout.topMargin = (int)(h_screen*160/1280f+0.5f);
		
		layout.setLayoutParams(paramslayout);
		
		LinearLayout.LayoutParams paramsshow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsshow.gravity = Gravity.CENTER;
		paramsshow.topMargin = (int)(h_screen*30/1280f+0.5f);
		
		ShowaPassword.setLayoutParams(paramsshow);
		
		LinearLayout.LayoutParams paramsenterpass = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsenterpass.gravity = Gravity.CENTER;
		paramsenterpass.topMargin = (int)(h_screen*30/1280f+0.5f);
		
		EnterPassword.setLayoutParams(paramsenterpass);
		
		// Top bar height is 104/1280 of the screen height, computed by Constant.GetHeight.
		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,Constant.GetHeight(104, h_screen));
		TopBgLayout.setLayoutParams(paramstopbg);
		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(Constant.GetWidth(180,w_screen),Constant.GetHeight(74, h_screen));
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		// The left margin is scaled by height rather than width: 15 pixels on a 1280-high screen.
		paramscancel.leftMargin = Constant.GetHeight(15, h_screen);
		Cancel.setLayoutParams(paramscancel);
	}

	
	public void SetListener()
	{
		Cancel.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				CheckEnterPassword.this.finish();
				
			}});
		
		// Fills the first empty slot, checked in order 1 to 4. Only filling the fourth slot
		// triggers CheckIsRight. Once all four hold digits, further presses change nothing until
		// the slots are cleared. Example: pressing 7 then 3 leaves the slots as 7, 3, empty,
		// empty.
		One.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("1");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("1");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("1");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("1");
					CheckIsRight();
				}
				
			}});
		
		// Two through Zore repeat One's slot-filling rule with their own digit.
		Two.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
		
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("2");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("2");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("2");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("2");
					CheckIsRight();
				}
				
			}});
		
		Three.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
			
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("3");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("3");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("3");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("3");
					CheckIsRight();
				}
				
			}});
		
		Four.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("4");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("4");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("4");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("4");
					CheckIsRight();
				}
				
			}});
		
		Five.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("5");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("5");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("5");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("5");
					CheckIsRight();
				}
				
			}});
		Six.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("6");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("6");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("6");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("6");
					CheckIsRight();
				}
				
			}});
		
		Seven.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("7");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("7");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("7");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("7");
					CheckIsRight();
				}
				
			}});
		
		Eight.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("8");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("8");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("8");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("8");
					CheckIsRight();
				}
				
			}});
		
		Nine.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("9");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("9");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("9");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("9");
					CheckIsRight();
				}
				
			}});
		
		Zore.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if (Showtext1.getText().toString().length() == 0)
				{
					Showtext1.setText("0");
				}
				else if (Showtext2.getText().toString().length() == 0)
				{
					Showtext2.setText("0");
				}
				else if (Showtext3.getText().toString().length() == 0)
				{
					Showtext3.setText("0");
				}
				else if (Showtext4.getText().toString().length() == 0)
				{
					Showtext4.setText("0");
					CheckIsRight();
				}
				
			}});
		
		// Empties the last filled slot, searching from slot 4 back to 1. With every slot empty it
		// does nothing.
		PassDelete.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if (Showtext4.getText().toString().length() > 0)
				{
					Showtext4.setText("");
				}
				else if (Showtext3.getText().toString().length() > 0)
				{
					Showtext3.setText("");
				}
				else if (Showtext2.getText().toString().length() > 0)
				{
					Showtext2.setText("");
				}
				else if (Showtext1.getText().toString().length() > 0)
				{
					Showtext1.setText("");
				}
				
			}});
		
	}
	
	/**
	 * Joins the four slot texts in order, for example "7","3","0","1" becomes "7301", and compares
	 * the result with the stored "words" value (read with "" as its default).
	 */
	public void CheckIsRight()
	{
		String word1 = Showtext1.getText().toString();
		String word2 = Showtext2.getText().toString();
		String word3 = Showtext3.getText().toString();
		String word4 = Showtext4.getText().toString();
		// newpassword and IsEqual are final so the anonymous thread can read them. Both are read
		// on the calling thread before the thread starts.
		final String newpassword = new StringBuilder(String.valueOf(word1)).append(word2).append(word3).append(word4).toString();
		sp = this.getSharedPreferences("password", MODE_PRIVATE);
		final String IsEqual = sp.getString("words", "");
		new Thread(){
			public void run(){
				try {
					// The 200 ms pause runs off the UI thread, so the fourth digit is drawn before
					// the result is acted on.
					sleep(200);
					if (IsEqual.equals(newpassword))
					{
						
						// The "flag" extra reads as false when the starting intent lacks it. When
						// it is true, the entered code is also written back under "words".
						boolean whichone = getIntent().getBooleanExtra("flag", false);
						
						// The target activity is loaded by name through reflection. If the class
						// cannot be found, the ClassNotFoundException is caught and printed, no
						// message reaches the handler, and the screen stays open with all four
						// slots still full.
						String str = sp.getString("classname", "com.demo.MeltaZo.ShowEdit");
						
						Intent intent = new Intent(CheckEnterPassword.this, Class.forName(str));
						startActivity(intent);
						finish();
						// Both branches set order to 1. Each edit() opens a separate editor, and
						// commit() writes its change synchronously before the next one.
						if (whichone)
						{
							sp.edit().putInt("order", 1).commit();
							sp.edit().putString("words",newpassword).commit();
						}
						else
						{
							sp.edit().putInt("order", 1).commit();
						}
					}
					else
					{
						// A mismatch is handed to the handler because views may only be changed on
						// the thread that created them.
						Message m = new Message();
						m.what = 1;
						handle.sendMessage(m);
					}
				}
				catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		}.start();  
		
		
	}
	
	
	/**
	 * Acts only on what == 1: it shows ShowWrong and empties all four slots, so input restarts at
	 * slot 1. Any other code is ignored.
	 */
	class myhandler extends Handler
	{
		public myhandler(Looper looper)
		{
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);
			switch (msg.what)
			{
			case 1:
				ShowWrong.setVisibility(View.VISIBLE);
				Showtext1.setText("");
				Showtext2.setText("");
				Showtext3.setText("");
				Showtext4.setText("");
				break;
			}
		}
	}
	
	

	/**
	 * Returns false for every key without calling super.onKeyDown, so the Activity's own key
	 * handling is skipped, back included. The back case returns the same value as every other key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			return false;
			
		}
		
		return false;
	}
	
	

}
