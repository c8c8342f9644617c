/*
 * Lets the user edit nine zone names and sends each changed one by SMS to a stored host number,
 * then waits for the host's replies. onCreate fills the fields from the "array" intent extra, and
 * those values stay the baseline for spotting edits. The Done listener calls getmessage to queue
 * one text per changed field, rejects the edit with a toast if a field is too long, and otherwise
 * starts a 30-second Timer and a spinner. Each tick posts message 7 to MessageHandler, which sends
 * the next queued SMS. Myreciver counts host replies and posts message 10 to show the reply, while
 * the spinner thread returns to MainMemu after `second` milliseconds if no reply arrives.
 */
package com.meltazo.g5pluss;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 区域设置
 */
public class Zone extends BaseActivity {
	/**
	 * Nine zone inputs. Delete[i] is the clear button for editText[i], and LanArray[i] holds the
	 * value the field started with.
	 */
	EditText[] editText = new EditText[9];
	Button cancel, finish;
	TextView Account;
	ImageView Shadow;
	FrameLayout Phonelayout1, Phonelayout2, Phonelayout3, Phonelayout4, Phonelayout5, Phonelayout6, Phonelayout7, Phonelayout8, Phonelayout9;
	ScrollView scrollView;
	private String language;
	/**
	 * Replaced in onCreate by the "array" intent extra, which must have at least nine entries
	 * because Show and getmessage index 0 to 8.
	 */
	String[] LanArray = new String[9];
	int[] Length = { 10, 20, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
			30, 30, 30 };
	SharedPreferences sp;
	Timer timer;
	DBhelp bhelp;
	String ReciverMessage;
	Resources resources;
	ArrayList<String> array;
	Button[] Delete = new Button[9];
	LinearLayout MainBgLayout;
	RelativeLayout TopBgLayout;
	ProgressDialog myprogress;
	Myreciver myreciver;
	/**
	 * Codes stored under the "language" key. Position i here matches position i in ZoneOutNotice,
	 * so both arrays must keep the same order and length (23 each).
	 */
	String[] LanguageType = { "86", "1", "55", "66", "351", "49", "33", "30",
			"46", "47", "358", "45", "7", "31", "39", "34", "48", "421", "359",
			"36", "420", "98", "962" };
	/**
	 * Too-long warnings, picked by the index where the stored language matched LanguageType.
	 */
	String[] ZoneOutNotice = { Constants.OutLength_ch, Constants.OutLength_en, Constants.OutLength_pt, Constants.OutLength_th,
			Constants.OutLength_pt_pt, Constants.OutLength_de, Constants.OutLength_fr, Constants.OutLength_gr, Constants.OutLength_sw,
			Constants.OutLength_no, Constants.OutLength_fi,Constants.OutLength_da, Constants.OutLength_ru, Constants.OutLength_nl,
			Constants.OutLength_it, Constants.OutLength_es, Constants.OutLength_pl,Constants.OutLength_sk, Constants.OutLength_bg,
			Constants.OutLength_hu, Constants.OutLength_cs, Constants.OutLength_fa,Constants.OutLength_ar };
	/**
	 * Position in `array` of the next SMS to send. MessageHandler advances it once per timer tick.
	 */
	int index = 0;
	/**
	 * How long, in milliseconds, the spinner waits before returning to the menu. getmessage sets
	 * it: 3000 when nothing changed, or 30000 per queued message.
	 */
	int second = 3000;
	private View.OnClickListener Finish = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Stays "" when the stored language matches no LanguageType entry, so in that case
			// nothing is sent or saved.
			String flag = "";

			String language = bhelp.STATUE("language", Strings(filename()));

			// Must run before the loop so that `array`, `length` and `second` are ready before the
			// timer and Process read them.
			getmessage();
			for (int i = 0; i < LanguageType.length; i++) {
				if (!language.equals(LanguageType[i])) {
					continue;
				} else {
					// A field over its limit blocks the whole send. The user sees the toast, and
					// nothing is stored.
					if (ZoneLength(language) > 0) {
						flag = "N";
						Toast.makeText(Zone.this, ZoneOutNotice[i],
								Toast.LENGTH_SHORT).show();
					} else {
						flag = "Y";
						// Each send starts from the first queued SMS with no reply counted yet.
						index = 0;
						count = 0;
						// The first tick fires at once (delay 0), so the first queued SMS goes out
						// immediately and the rest follow 30 s apart. Example: 3 queued sends
						// happen at 0, 30 s and 60 s.
						timer = new Timer();
						timer.schedule(new TimerTask() {
							@Override
							public void run() {
								Message message = new Message();
								message.what = 7;
								handler.sendMessage(message);
							}
						}, 0, 30000);
						// Process uses the `second` value computed by getmessage above. With 3
						// messages, that is 90000 ms.
						Process();
					}
					break;
				}
			}

			// The nine fields are stored only when the send started. Each value is escaped by
			// Strings and keyed by the current filename() account.
			if (flag.equals("Y")) {

				bhelp.UPDATE(Constants.ZONE1, Strings(editText[0].getText()
						.toString()), Strings(filename()));
				bhelp.UPDATE(Constants.ZONE2, Strings(editText[1].getText()
						.toString()), Strings(filename()));
				bhelp.UPDATE(Constants.ZONE3, Strings(editText[2].getText()
						.toString()), Strings(filename()));
				bhelp.UPDATE(Constants.ZONE4, Strings(editText[3].getText()
						.toString()), Strings(filename()));
				bhelp.UPDATE(Constants.ZONE5, Strings(editText[4].getText()
						.toString()), Strings(filename()));
				bhelp.UPDATE(Constants.ZONE6, Strings(editText[5].getText()
						.toString()), Strings(filename()));
				bhelp.UPDATE(Constants.ZONE7, Strings(editText[6].getText()
						.toString()), Strings(filename()));
				bhelp.UPDATE(Constants.ZONE8, Strings(editText[7].getText()
						.toString()), Strings(filename()));
				bhelp.UPDATE(Constants.ZONE9, Strings(editText[8].getText()
						.toString()), Strings(filename()));
			}
		}
	};

	/**
	 * Created in onCreate on the activity's looper. Timer ticks and the receiver post here so the
	 * SMS sends and the dialog run on the main thread.
	 */
	MessageHandler handler;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zonemessage1);
		FindView();
		Looper looper = Looper.myLooper();
		handler = new MessageHandler(looper);
		resources = this.getResources();

		bhelp = new DBhelp(this);
		// Read once here for the delete-button rule. Finish and getmessage read the value again
		// from the database on every press.
		language = bhelp.STATUE("language", Strings(filename()));

		Layoutparams();
		Listeners();
		// This runs after FindView and Layoutparams. Show needs LanArray set first, so it comes
		// last.
		LanArray = getIntent().getStringArrayExtra("array");
		Show();
	}

	public void FindView() {
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		Shadow = (ImageView) findViewById(R.id.shadow);
		scrollView = (ScrollView) findViewById(R.id.scrollview);

		editText[0] = (EditText) findViewById(R.id.menuselecter11);
		editText[1] = (EditText) findViewById(R.id.menuselecter22);
		editText[2] = (EditText) findViewById(R.id.menuselecter33);
		editText[3] = (EditText) findViewById(R.id.menuselecter44);
		editText[4] = (EditText) findViewById(R.id.menuselecter55);
		editText[5] = (EditText) findViewById(R.id.menuselecter66);
		editText[6] = (EditText) findViewById(R.id.menuselecter77);
		editText[7] = (EditText) findViewById(R.id.menuselecter88);
		editText[8] = (EditText) findViewById(R.id.menuselecter99);
		MainBgLayout = (LinearLayout) findViewById(R.id.mainbg);
		Phonelayout1 = (FrameLayout) findViewById(R.id.layoutphone1);
		Phonelayout2 = (FrameLayout) findViewById(R.id.layoutphone2);
		Phonelayout3 = (FrameLayout) findViewById(R.id.layoutphone3);
		Phonelayout4 = (FrameLayout) findViewById(R.id.layoutphone4);
		Phonelayout5 = (FrameLayout) findViewById(R.id.layoutphone5);
		Phonelayout6 = (FrameLayout) findViewById(R.id.layoutphone6);
		Phonelayout7 = (FrameLayout) findViewById(R.id.layoutphone7);
		Phonelayout8 = (FrameLayout) findViewById(R.id.layoutphone8);
		Phonelayout9 = (FrameLayout) findViewById(R.id.layoutphone9);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout)findViewById(R.id.topbg);

		Delete[0] = (Button) findViewById(R.id.delete1);
		Delete[1] = (Button) findViewById(R.id.delete2);
		Delete[2] = (Button) findViewById(R.id.delete3);
		Delete[3] = (Button) findViewById(R.id.delete4);
		Delete[4] = (Button) findViewById(R.id.delete5);
		Delete[5] = (Button) findViewById(R.id.delete6);
		Delete[6] = (Button) findViewById(R.id.delete7);
		Delete[7] = (Button) findViewById(R.id.delete8);
		Delete[8] = (Button) findViewById(R.id.delete9);
		// With an Arabic locale, the fields are right-aligned and the delete buttons get no
		// listeners, so they keep whatever visibility the layout gives them.
		String str = Locale.getDefault().getLanguage();
		if ("ar".equals(str)) {
			for (int i = 0; i < 9; i++) {
				editText[i].setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			}
		}else{
			for (int i = 0; i < 9; i++) {
				DeleteIsVisible(editText[i], Delete[i]);
			}
		}
	}

	/**
	 * Ties one field to its clear button. The button shows only while the field has focus and the
	 * stored language is not "962", and tapping it empties the field.
	 */
	public void DeleteIsVisible(final EditText editText,final Button button)
	{
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					// `language` is read when focus changes, not when the listener is attached, so
					// the value loaded in onCreate after FindView is the one used.
					if(!"962".equals(language)){
						button.setVisibility(View.VISIBLE);
					}else{
						button.setVisibility(View.GONE);
					}
				}else{
					button.setVisibility(View.GONE);
				}
			}
		});
		button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});
	}

	/**
	 * Account key for every database call. It returns "" when the "name" preference is unset, and
	 * it reassigns `sp` on each call.
	 */
	public String filename() {
		sp = getSharedPreferences("filename", MODE_PRIVATE);
		return sp.getString("name", "");
	}

	public void Show() {
		for (int i = 0; i < 9; i++) {
			editText[i].setText(LanArray[i]);
		}
	}

	/**
	 * Returns 1 if any of the nine fields is longer than the limit, otherwise 0. The limit is 10
	 * characters for "86" and 30 for every other code. Example: an 11-character name under "86"
	 * gives 1.
	 */
	public int ZoneLength(String str) {
		int Value = 0;
		int ZhLength = 30;
		if (str.equals("86")) {
			ZhLength = 10;
		}
		for (int i = 0; i < 9; i++) {
			if (editText[i].getText().toString().length() > ZhLength) {
				Value = 1;
			}
		}
		return Value;
	}

	public void Listeners() {

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Zone.this, MainMemu.class);
				startActivity(intent);
				finish();
			}
		});
		finish.setOnClickListener(Finish);
	}

	/**
	 * Sizes come from Constant.GetHeight and GetWidth, which are given the measured screen pixels.
	 * The result depends on those helpers.
	 */
	public void Layoutparams() {

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,Constant.GetHeight(104F,screenHeight));
		TopBgLayout.setLayoutParams(paramstopbg);

		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin = Constant.GetWidth(24F,screenHeight);
		cancel.setLayoutParams(paramscancel);

		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin = Constant.GetWidth(24F,screenHeight);
		finish.setLayoutParams(paramsdone);

		LinearLayout.LayoutParams paramsmainbg = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		paramsmainbg.gravity = Gravity.CENTER;
		MainBgLayout.setLayoutParams(paramsmainbg);

		LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity = Gravity.CENTER;
		paramsaccount.topMargin = Constant.GetHeight(134F,screenHeight);
		paramsaccount.bottomMargin = Constant.GetHeight(80F,screenHeight);
		Account.setLayoutParams(paramsaccount);
		Constant.setTvTitleSty(Account);

		FrameLayout.LayoutParams paramsedit = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		paramsedit.gravity = Gravity.CENTER_VERTICAL;
		for (int i = 0; i < 9; i++) {
			editText[i].setLayoutParams(paramsedit);
			editText[i].setPadding(Constant.GetWidth(80F,screenWidth), 0, 0, 0);
		}
		FrameLayout.LayoutParams paramsDelete = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		paramsDelete.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
		paramsDelete.rightMargin = Constant.GetWidth(20F,screenWidth);
		for (int i = 0; i < 9; i++) {
			Delete[i].setLayoutParams(paramsDelete);
		}

		LinearLayout.LayoutParams paramslayout1 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		Phonelayout1.setLayoutParams(paramslayout1);
		// Rows 2 to 9 share one params object with a top margin, and row 1 gets none, so the gap
		// falls only between rows.
		LinearLayout.LayoutParams paramslayout = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		paramslayout.topMargin = Constant.GetHeight(15F,screenHeight);
		Phonelayout2.setLayoutParams(paramslayout);
		Phonelayout3.setLayoutParams(paramslayout);
		Phonelayout4.setLayoutParams(paramslayout);
		Phonelayout5.setLayoutParams(paramslayout);
		Phonelayout6.setLayoutParams(paramslayout);
		Phonelayout7.setLayoutParams(paramslayout);
		Phonelayout8.setLayoutParams(paramslayout);
		Phonelayout9.setLayoutParams(paramslayout);

		LinearLayout.LayoutParams paramsshadow = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,Constant.GetHeight(68F,screenHeight));
		Shadow.setLayoutParams(paramsshadow);

	}

	/**
	 * Shows a non-cancelable spinner and starts a thread that waits `second` ms. It then returns
	 * to MainMemu only if the spinner is still showing.
	 */
	public void Process() {
		myprogress = new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(resources.getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();
		new Thread() {
			public void run() {
				try {
					sleep(second);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Myreciver dismisses the spinner once all replies arrive. This check then skips
				// the menu jump, and the reply dialog handles navigation instead.
				if (myprogress.isShowing()) {
					myprogress.dismiss();
					if (timer != null) {
						timer.cancel();
					}
					Intent intent = new Intent(Zone.this, MainMemu.class);
					startActivity(intent);
					finish();
				}
			}
		}.start();
	}

	/**
	 * Rebuilds `array` with one SMS per field whose text differs from its LanArray value. Each SMS
	 * is the language-specific MESSAGE prefix for zone i+1 followed by the new text. Example:
	 * under "1", if only field 3 changed to "Hall", the list holds Zone_en(3)+"Hall", so length is
	 * 1 and second is 30000.
	 */
	public void getmessage() {
		array = new ArrayList<String>();
		String str = bhelp.STATUE("language", Strings(filename()));
		// Exactly one branch matches a given code. A code that none of them handles leaves `array`
		// empty.
		if (str.equals("7")) {
			for (int i = 0; i < 9; i++) {

				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_ru(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("33")) {
			for (int i = 0; i < 9; i++) {

				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_fr(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("86")) {
			for (int i = 0; i < 9; i++) {

				if (!(LanArray[i].equals(editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_ch(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("1")) {
			for (int i = 0; i < 9; i++) {

				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_en(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("49")) {
			for (int i = 0; i < 9; i++) {

				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_de(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("31")) {
			for (int i = 0; i < 9; i++) {

				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_nl(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("39")) {
			for (int i = 0; i < 9; i++) {

				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_it(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}
		if (str.equals("34")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_es(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("55")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_pt(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("66")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_th(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("30")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_gr(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("351")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_pt_pt(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("45")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_da(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("46")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_sw(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("47")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_no(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("358")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_fi(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}
		if (str.equals("48")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_pl(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("421")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_sk(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("359")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_bg(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("36")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_hu(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("420")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_cs(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("98")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_fa(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		if (str.equals("962")) {
			for (int i = 0; i < 9; i++) {
				if (!(LanArray[i].equals("" + editText[i].getText().toString()))) {
					array.add(MESSAGE.Zone_ar(i + 1)
							+ editText[i].getText().toString());
				}
			}
		}

		// size() is never negative, so the two branches cover every case.
		if (array.size() == 0) {
			second = 3000;
		} else if (array.size() >= 1) {
			second = array.size() * 30 * 1000;
		}
		// `length` is the number of messages the handler will send and the number of host replies
		// Myreciver waits for.
		length = array.size();
		System.out.println("length=====" + length);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		// Back always goes to MainMemu and closes this screen, even while a send is in progress.
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(Zone.this, MainMemu.class);
			startActivity(intent);
			finish();
			break;

		}
		return false;
	}

	/**
	 * Handles two message codes. Code 7 sends `array[index]` to the host number and advances
	 * `index`. Code 10 stops the timer and shows the reply dialog.
	 */
	class MessageHandler extends Handler {
		public MessageHandler(Looper looper) {
			super(looper);
		}

		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			SmsManager manage = SmsManager.getDefault();
			String phonenumber = bhelp.STATUE("host_number", Strings(filename()));
			// With nothing queued, a tick sends nothing. Once `index` reaches `length`, later
			// ticks also do nothing until the timer is cancelled.
			if (length == 0) {
				System.out.println("不做任何改变！！！");
			} else if (index < length) {
				if (msg.what == 7) {
					manage.sendTextMessage(phonenumber, null, array.get(index),
							null, null);
					System.out.println("array.get(index)======"+array.get(index));
				}
				// Increments on any message while sends remain, not only on code 7.
				index++;
			}

			// Checked separately from the send branch, so the dialog appears whatever `index` is.
			if (msg.what == 10) {
				if (timer != null) {
					timer.cancel();
				}
				Dialog();
			}
		}
	}

	/**
	 * Shows the last received SMS text (ReciverMessage) in a dialog. OK waits 1 s on a background
	 * thread, then opens MainMemu and closes this screen.
	 */
	public void Dialog() {

		LayoutInflater factor = getLayoutInflater();
		final View layout = factor.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this).setView(layout).setPositiveButton(
				resources.getString(R.string.ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						new Thread() {
							public void run() {
								try {
									sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								Intent intent = new Intent(Zone.this,
										MainMemu.class);
								startActivity(intent);
								finish();
							}
						}.start();
					}
				}).show();
		// The view is looked up after show(), and its text is set from whatever the receiver
		// stored last.
		TextView textview = (TextView) layout.findViewById(R.id.diaview);
		textview.setText(ReciverMessage);
	}

	@Override
	protected void onStart() {
		// 注册广播
		myreciver = new Myreciver();
		// The receiver is registered here and unregistered in onStop, so replies that arrive while
		// the screen is stopped are not counted.
		IntentFilter intentfilter = new IntentFilter();
		intentfilter.addAction("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(myreciver, intentfilter);
		super.onStart();
	}

	@Override
	protected void onStop() {

		// 取消广播
		unregisterReceiver(myreciver);
		super.onStop();
	}

	
	int count = 0;
	int length = 0;

	/**
	 * Counts incoming SMS whose sender contains the host number. When `count` reaches `length`, it
	 * posts code 10 and dismisses the spinner.
	 */
	class Myreciver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					"android.provider.Telephony.SMS_RECEIVED")) {
				// Multi-part SMS arrive as several PDUs. Their bodies are joined in order, and the
				// sender of the last PDU is the one kept.
				Object[] object = (Object[]) intent.getExtras().get("pdus");
				SmsMessage[] sms = new SmsMessage[object.length];
				String oppositeNum = null;
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < object.length; i++) {
					sms[i] = SmsMessage.createFromPdu((byte[]) object[i]);
					// 获取短信内容
					sb.append(sms[i].getDisplayMessageBody());
					oppositeNum = sms[i].getDisplayOriginatingAddress();
				}
				// Set before the sender check, so an SMS from any number replaces the text the
				// dialog will show.
				ReciverMessage = sb.toString();
				// This is a substring match. Example: host "5551234" matches sender "+15551234".
				if (oppositeNum.indexOf(bhelp.STATUE("host_number", Strings(filename())), 0) >= 0) {
					count++;
					// When nothing was queued, `length` becomes 1, so the first host reply reaches
					// `count == length` and opens the dialog.
					if(length==0){
						length=1;
					}
					// count is reset on each send, so only the reply that makes count equal
					// length triggers the dialog.
					if (count == length) {
						Message mess = new Message();
						mess.what = 10;
						handler.sendMessage(mess);
						if (myprogress != null) {
							myprogress.dismiss();
						}
					}
				}
			}
		}

	}
	
	  //单引号的处理
	public  String Strings(String str){   
		   // Doubles every single quote, e.g. a'b becomes a''b, the form a quote takes inside a
		   // quoted SQL string literal. All values passed to bhelp go through it.
		   return str.replace("'","''");  }
}
