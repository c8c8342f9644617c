/*
 * Runs a screen for picking one of 23 languages for a remote host reached by SMS. Each row's
 * listener stores a code string under "value" and its row index in IsChoose, then posts message 1
 * so the handler highlights that row. Touching Finish saves the choice, clears the nine zone rows
 * if the code changed, pads the code to four digits, stores it under "language" and texts it to
 * the stored host number, then shows a spinner for up to 30 seconds. A receiver, registered only
 * between onStart and onStop, closes the spinner when an SMS arrives whose sender contains the
 * host number, and posts message 10 to show the reply text.
 */
package com.meltazo.g5pluss;

import android.annotation.SuppressLint;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;

/**
 * Language picker activity; onCreate must run FindView before LayoutParams and Listeners, since
 * both read the view arrays it fills.
 */
@SuppressLint("RtlHardcoded")
public class Language extends BaseActivity {

	/**
	 * 所有语言
	 */
	Button Cancel, Finish;
	/**
	 * ShowText and ShowView are parallel arrays: index i is both a language row and its check
	 * mark, and the same index is the value IsChoose takes for that row.
	 */
	TextView[] ShowText = new TextView[23];
	ImageView[] ShowView = new ImageView[23];
	TextView Account;
	RelativeLayout TopBgLayout;
	FrameLayout TopMargin;

	/**
	 * Replaced with a new instance on every onStart, so the unregister in onStop always matches
	 * the last registration.
	 */
	Myreciver myreciver;
	myhandler handler;
	Resources resources;
	DBhelp bhelp;
	/**
	 * sp is the shared "filename" store read by filename(); preferences is the store named by that
	 * result, and holds "value" (last tapped code) and "choose" (last confirmed row).
	 */
	SharedPreferences sp, preferences;

	/**
	 * 默认0是中文，显示语言
	 */
	String ReciverMessage = null;
	/**
	 * Row index to highlight; it is set from "choose" in onCreate and by each row listener, and is
	 * read by the handler on message 1.
	 */
	int IsChoose = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.language);
		// DB values are looked up by the stored file name after quotes are doubled by Strings().
		bhelp = new DBhelp(this);
		preferences = getSharedPreferences(filename(), MODE_PRIVATE);
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);
		resources = getResources();
		FindView();
		LayoutParams();
		Listeners();
		// storedLanguage is the code held in the DB when the screen opens; Finish compares the
		// picked code against it to decide whether the zones are cleared.
		storedLanguage = bhelp.STATUE("language", Strings(filename()));
		// With no saved choice the second row is highlighted, since the default is 1.
		IsChoose = preferences.getInt("choose", 1);
		Message message = new Message();
		message.what = 1;
		// Posting message 1 paints the initial highlight through the same handler path the row
		// clicks use.
		handler.sendMessage(message);
	}

	/**
	 * Reads the current file name from the shared "filename" store; with no "name" key the result
	 * is an empty string, which then also names the per-file preferences.
	 */
	public String filename() {
		sp = getSharedPreferences("filename", MODE_PRIVATE);
		return sp.getString("name", "");
	}

	public void FindView() {
		Cancel = (Button) findViewById(R.id.cancel);
		Finish = (Button) findViewById(R.id.done);
		ShowText[0] = (TextView) findViewById(R.id.chinese);
		ShowText[1] = (TextView) findViewById(R.id.english);
		ShowText[2] = (TextView) findViewById(R.id.french);
		ShowText[3] = (TextView) findViewById(R.id.russian);
		ShowText[4] = (TextView) findViewById(R.id.deutsch);
		ShowText[5] = (TextView) findViewById(R.id.dutch);
		ShowText[6] = (TextView) findViewById(R.id.italian);
		ShowText[7] = (TextView) findViewById(R.id.spanish);
		ShowText[8] = (TextView) findViewById(R.id.portugues);
		ShowText[9] = (TextView) findViewById(R.id.thai);
		ShowText[10] = (TextView) findViewById(R.id.bxportugues);
		ShowText[11] = (TextView) findViewById(R.id.xila);
		ShowText[12] = (TextView) findViewById(R.id.Swedish);
		ShowText[13] = (TextView) findViewById(R.id.Norwegian);
		ShowText[14] = (TextView) findViewById(R.id.Finnish);
		ShowText[15] = (TextView) findViewById(R.id.Dansk);
		ShowText[16] = (TextView) findViewById(R.id.Polski);
		ShowText[17] = (TextView) findViewById(R.id.Slovensky);
		ShowText[18] = (TextView) findViewById(R.id.Bulgarian);
		ShowText[19] = (TextView) findViewById(R.id.Magyar);
		ShowText[20] = (TextView) findViewById(R.id.Cesky);
		ShowText[21] = (TextView) findViewById(R.id.Farsi);
		ShowText[22] = (TextView) findViewById(R.id.arab);
		
		ShowView[0] = (ImageView) findViewById(R.id.chi);
		ShowView[1] = (ImageView) findViewById(R.id.eng);
		ShowView[2] = (ImageView) findViewById(R.id.fre);
		ShowView[3] = (ImageView) findViewById(R.id.rus);
		ShowView[4] = (ImageView) findViewById(R.id.deu);
		ShowView[5] = (ImageView) findViewById(R.id.dut);
		ShowView[6] = (ImageView) findViewById(R.id.ita);
		ShowView[7] = (ImageView) findViewById(R.id.span);
		ShowView[8] = (ImageView) findViewById(R.id.port);
		ShowView[9] = (ImageView) findViewById(R.id.th);
		ShowView[10] = (ImageView) findViewById(R.id.bxport);
		ShowView[11] = (ImageView) findViewById(R.id.xi);
		ShowView[12] = (ImageView) findViewById(R.id.swe);
		ShowView[13] = (ImageView) findViewById(R.id.nor);
		ShowView[14] = (ImageView) findViewById(R.id.fin);
		ShowView[15] = (ImageView) findViewById(R.id.dan);
		ShowView[16] = (ImageView) findViewById(R.id.pol);
		ShowView[17] = (ImageView) findViewById(R.id.slo);
		ShowView[18] = (ImageView) findViewById(R.id.bul);
		ShowView[19] = (ImageView) findViewById(R.id.mag);
		ShowView[20] = (ImageView) findViewById(R.id.ces);
		ShowView[21] = (ImageView) findViewById(R.id.far);
		ShowView[22] = (ImageView) findViewById(R.id.arab_iv);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		TopMargin=(FrameLayout)findViewById(R.id.topmargin);
	}

	/**
	 * Sizes the title bar, its two buttons, every language row and the account label from the
	 * screen size through the Constant helpers.
	 */
	public void LayoutParams() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int Width = dm.widthPixels;
		int Height = dm.heightPixels;

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, Constant.GetHeight(104, Height));
		TopBgLayout.setLayoutParams(params);

		RelativeLayout.LayoutParams paramScannel = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramScannel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramScannel.leftMargin = Constant.GetWidth(24, Height);
		Cancel.setLayoutParams(paramScannel);

		RelativeLayout.LayoutParams paramedone = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramedone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramedone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramedone.rightMargin = Constant.GetWidth(24, Height);
		Finish.setLayoutParams(paramedone);

		// One params object is shared by all 23 rows, so changing it here changes every row at
		// once.
		FrameLayout.LayoutParams paramenglish = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(128,
						Height));
		paramenglish.gravity = android.view.Gravity.CENTER;
		// Each row gets a 30 dp left inset, converted to pixels by dip2px for the device density.
		for (int i = 0; i < ShowText.length; i++) {
			ShowText[i].setLayoutParams(paramenglish);
			ShowText[i].setTextSize(17);
			ShowText[i].setPadding(dip2px(this, 30), 0, 0, 0);
		}

		// Check marks sit at the right edge, vertically centred in their row, and also share a
		// single params object.
		FrameLayout.LayoutParams paramscheck = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		paramscheck.gravity = android.view.Gravity.CENTER_VERTICAL
				| android.view.Gravity.RIGHT;
		paramscheck.rightMargin = Constant.GetWidth(20, Width);
		for (int i = 0; i < ShowView.length; i++) {
			ShowView[i].setLayoutParams(paramscheck);
		}

		LinearLayout.LayoutParams paramaccount = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramaccount.gravity = Gravity.CENTER;
		paramaccount.topMargin = Constant.GetHeight(134, Height);
		paramaccount.bottomMargin = Constant.GetHeight(80, Height);
		Account.setLayoutParams(paramaccount);
		Constant.setTvTitleSty(Account);
	}

	/**
	 * Converts dp to pixels with rounding to nearest: 30 dp at density 2.0 gives 60 + 0.5 = 60.5,
	 * cast to 60; at density 1.5 it gives 45.5, cast to 45.
	 */
	public int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Cancel uses a click listener but Finish a touch listener, because Finish acts on both the
	 * press and the release of one touch.
	 */
	public void Listeners() {
		Cancel.setOnClickListener(CANCEL);
		Finish.setOnTouchListener(FINISH);
		ShowText[0].setOnClickListener(CHINESE);
		ShowText[1].setOnClickListener(ENGLISH);
		ShowText[2].setOnClickListener(FRENCH);
		ShowText[3].setOnClickListener(RUSSIAN);
		ShowText[4].setOnClickListener(DEUTSH);
		ShowText[5].setOnClickListener(DUTCH);
		ShowText[6].setOnClickListener(ITALIAN);
		ShowText[7].setOnClickListener(SPANISH);
		ShowText[8].setOnClickListener(PORTUGUES);
		ShowText[9].setOnClickListener(THAI);
		ShowText[10].setOnClickListener(BXPORTUGUES);
		ShowText[11].setOnClickListener(XILAYU);
		ShowText[12].setOnClickListener(SWEDISH);
		ShowText[13].setOnClickListener(NORWEGIAN);
		ShowText[14].setOnClickListener(FINNISH);
		ShowText[15].setOnClickListener(DANSK);
		ShowText[16].setOnClickListener(POLSKI);
		ShowText[17].setOnClickListener(SLOVENSKY);
		ShowText[18].setOnClickListener(BULHARIAN);
		ShowText[19].setOnClickListener(MAGYAR);
		ShowText[20].setOnClickListener(CESKY);
		ShowText[21].setOnClickListener(FARSI);
		ShowText[22].setOnClickListener(ARAB);
	}

	/**
	 * Goes back to the main menu without sending anything; a code tapped under "value" stays in
	 * the preferences.
	 */
	private View.OnClickListener CANCEL = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Language.this, MainMemu.class);
			startActivity(intent);
			finish();
		}
	};
	/**
	 * Shared by the Finish release, its 30 second timer thread and the SMS receiver, any of which
	 * may close it.
	 */
	ProgressDialog myprogress;
	String storedLanguage;

	/**
	 * Returning true on every event keeps the view receiving the whole gesture, so the ACTION_UP
	 * branch runs after the ACTION_DOWN branch.
	 */
	private View.OnTouchListener FINISH = new View.OnTouchListener() {

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				/**
				 * 语言选择
				 */
				preferences.edit().putInt("choose", IsChoose).commit();
				// With no tapped code stored, the picked code falls back to the DB code and counts
				// as unchanged.
				String pickedLanguage = preferences.getString("value", storedLanguage);
				// Zone rows are cleared only when the picked code differs from the language stored
				// when the screen opened; re-confirming the same language, or picking none, leaves
				// them intact.
				if (!pickedLanguage.equals(storedLanguage)) {
					bhelp.UPDATE(Constants.ZONE1, "",
							Strings(filename()));
					bhelp.UPDATE(Constants.ZONE2, "",
							Strings(filename()));
					bhelp.UPDATE(Constants.ZONE3, "",
							Strings(filename()));
					bhelp.UPDATE(Constants.ZONE4, "",
							Strings(filename()));
					bhelp.UPDATE(Constants.ZONE5, "",
							Strings(filename()));
					bhelp.UPDATE(Constants.ZONE6, "",
							Strings(filename()));
					bhelp.UPDATE(Constants.ZONE7, "",
							Strings(filename()));
					bhelp.UPDATE(Constants.ZONE8, "",
							Strings(filename()));
					bhelp.UPDATE(Constants.ZONE9, "",
							Strings(filename()));
				}
				// Each known code is left-padded with zeros to four characters: "7" becomes
				// "0007", "962" becomes "0962"; the 23 known codes are the same 23 strings the row
				// listeners store.
				String value = null;
				if (pickedLanguage.equals("86")) {
					value = "0086";
				} else if (pickedLanguage.equals("1")) {
					value = "0001";
				} else if (pickedLanguage.equals("7")) {
					value = "0007";
				} else if (pickedLanguage.equals("49")) {
					value = "0049";
				} else if (pickedLanguage.equals("33")) {
					value = "0033";
				} else if (pickedLanguage.equals("31")) {
					value = "0031";
				} else if (pickedLanguage.equals("39")) {
					value = "0039";
				} else if (pickedLanguage.equals("34")) {
					value = "0034";
				} else if (pickedLanguage.equals("55")) {
					value = "0055";
				} else if (pickedLanguage.equals("66")) {
					value = "0066";
				} else if (pickedLanguage.equals("351")) {
					value = "0351";
				} else if (pickedLanguage.equals("30")) {
					value = "0030";
				} else if (pickedLanguage.equals("45")) {
					value = "0045";
				} else if (pickedLanguage.equals("46")) {
					value = "0046";
				} else if (pickedLanguage.equals("47")) {
					value = "0047";
				} else if (pickedLanguage.equals("358")) {
					value = "0358";
				} else if (pickedLanguage.equals("48")) {
					value = "0048";
				} else if (pickedLanguage.equals("421")) {
					value = "0421";
				} else if (pickedLanguage.equals("359")) {
					value = "0359";
				} else if (pickedLanguage.equals("36")) {
					value = "0036";
				} else if (pickedLanguage.equals("420")) {
					value = "0420";
				} else if (pickedLanguage.equals("98")) {
					value = "0098";
				} else if (pickedLanguage.equals("962")) {
					value = "0962";
				} else {
					// If storedLanguage is empty or longer than three characters this yields null,
					// and the SMS body passed on is null.
					value = NotChange(storedLanguage);
					// Resetting the picked code to the DB code means an unrecognised code is never
					// written back to the DB.
					pickedLanguage = storedLanguage;
				}
				/**
				 * 更新数据库
				 */
				bhelp.UPDATE("language", pickedLanguage, Strings(filename()));
				SmsManager smsManager = SmsManager.getDefault();
				String phonenumber = bhelp.STATUE("host_number", Strings(filename()));
				// The four-digit value is the whole SMS body, sent to the host number stored for
				// the current file; no sent or delivery intents are given.
				smsManager.sendTextMessage(phonenumber, null, value, null, null);
			}
			// Shows a spinner that cannot be cancelled; the receiver closes it early when the host
			// replies, and otherwise this thread closes it after 30 seconds.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				myprogress = new ProgressDialog(Language.this);
				myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				myprogress.setMessage(resources.getString(R.string.wait));
				myprogress.setIndeterminate(false);
				myprogress.setCancelable(false);
				myprogress.show();
				new Thread() {
					@Override
					public void run() {
						try {
							sleep(30000);// 模拟挂起
							// The check skips the dismiss when the receiver has already closed the
							// spinner.
							if (myprogress.isShowing()) {
								myprogress.dismiss();
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					};
				}.start();
			}
			return true;
		}
	};

	/**
	 * Left-pads a code to four characters: length 1 gets "000", length 2 gets "00", length 3 gets
	 * "0"; e.g. "45" gives "0045" and "358" gives "0358", and any other length returns null.
	 */
	public String NotChange(String value) {
		String result = null;
		if (value.length() == 1) {
			result = "000" + value;
		} else if (value.length() == 2) {
			result = "00" + value;
		} else if (value.length() == 3) {
			result = "0" + value;
		}
		return result;
	}

	/**
	 * Every row listener follows this pattern: store its code under "value", set IsChoose to its
	 * row index, and post message 1 to repaint; nothing is sent until Finish.
	 */
	public View.OnClickListener ARAB = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			preferences.edit().putString("value", "962").commit();
			IsChoose = 22;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};

	public View.OnClickListener CHINESE = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "86").commit();
			IsChoose = 0;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener ENGLISH = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "1").commit();
			IsChoose = 1;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener RUSSIAN = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "7").commit();
			IsChoose = 3;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener DUTCH = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "31").commit();
			IsChoose = 5;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener ITALIAN = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "39").commit();
			IsChoose = 6;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener FRENCH = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "33").commit();
			IsChoose = 2;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener SPANISH = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "34").commit();
			IsChoose = 7;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener PORTUGUES = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "351").commit();
			IsChoose = 8;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener THAI = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "66").commit();
			IsChoose = 9;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener BXPORTUGUES = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "55").commit();
			IsChoose = 10;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener XILAYU = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "30").commit();
			IsChoose = 11;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener SWEDISH = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "46").commit();
			IsChoose = 12;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener NORWEGIAN = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "47").commit();
			IsChoose = 13;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener FINNISH = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "358").commit();
			IsChoose = 14;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener DANSK = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "45").commit();
			IsChoose = 15;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener DEUTSH = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "49").commit();
			IsChoose = 4;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener POLSKI = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "48").commit();
			IsChoose = 16;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener SLOVENSKY = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "421").commit();
			IsChoose = 17;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener BULHARIAN = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "359").commit();
			IsChoose = 18;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener MAGYAR = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "36").commit();
			IsChoose = 19;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener CESKY = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "420").commit();
			IsChoose = 20;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};
	public View.OnClickListener FARSI = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			preferences.edit().putString("value", "98").commit();
			IsChoose = 21;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};

	/**
	 * Runs on the looper of the thread that built it in onCreate, so its view updates happen on
	 * that thread.
	 */
	class myhandler extends Handler {

		public myhandler(Looper loop) {
			super(loop);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// Repaints all rows each time so the previous highlight is cleared; an IsChoose
				// outside 0 to 22 leaves every row plain.
				for (int i = 0; i < ShowText.length; i++) {
					if (i == IsChoose) {
						ShowText[i].setBackgroundResource(R.color.textcolor);
						ShowText[i].setTextColor(getResources().getColor(
								R.color.whitecolor));
						ShowView[i].setVisibility(View.VISIBLE);
					} else {
						ShowText[i].setBackgroundResource(R.color.white);
						ShowText[i].setTextColor(getResources().getColor(
								R.color.sliptextcolor));
						ShowView[i].setVisibility(View.INVISIBLE);
					}
				}
				break;
			// Posted by the receiver after a reply from the host; shows the reply in a dialog.
			case 10:
				Dialog();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the main menu the same way Cancel does; false is returned for every key,
		// including back.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(this, MainMemu.class);
			startActivity(intent);
			finish();
			break;
		}
		return false;
	}

	/**
	 * Builds and shows a dialog holding the last received SMS body, with an OK button whose thread
	 * only sleeps for one second.
	 */
	public void Dialog() {
		LayoutInflater _in = getLayoutInflater();
		View _view = _in.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this)
				.setView(_view)
				.setPositiveButton(resources.getString(R.string.ok),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dia, int whi) {
								new Thread() {
									@Override
									public void run() {
										try {
											sleep(1000);// 模拟挂起
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
									};
								}.start();
							}
						}).show();
		// The text is set after show(), which works because _view is the same view instance passed
		// to setView.
		TextView text = (TextView) _view.findViewById(R.id.diaview);
		text.setText(ReciverMessage);
	}

	@Override
	protected void onStart() {
		myreciver = new Myreciver();
		IntentFilter filter = new IntentFilter();
		// Listens for incoming SMS only while the activity is started, so replies that arrive
		// after onStop are not shown here.
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(myreciver, filter);
		super.onStart();
	}

	@Override
	protected void onStop() {
		unregisterReceiver(myreciver);
		super.onStop();
	}

	/**
	 * Joins all parts of an incoming SMS and checks whether it came from the host number stored
	 * for the current file.
	 */
	class Myreciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					"android.provider.Telephony.SMS_RECEIVED")) {
				Bundle bundle = intent.getExtras();
				Object[] myMessage = (Object[]) bundle.get("pdus");
				SmsMessage[] message = new SmsMessage[myMessage.length];
				String myOriginatinAdress = null;
				StringBuilder bodyText = new StringBuilder();
				// Multi-part messages are joined in PDU order into one body, while the sender is
				// taken from the last part.
				for (int i = 0; i < myMessage.length; i++) {
					message[i] = SmsMessage.createFromPdu((byte[]) myMessage[i]);
					bodyText.append(message[i].getDisplayMessageBody());
					myOriginatinAdress = message[i]
							.getDisplayOriginatingAddress();
				}
				// Stored before the sender check, so ReciverMessage holds the latest SMS body even
				// when it is not from the host.
				ReciverMessage = bodyText.toString();
				// The host number only needs to appear somewhere in the sender address, so a
				// sender with an added prefix such as "+" still matches.
				int IsHostNumber = myOriginatinAdress.indexOf(
						bhelp.STATUE("host_number", Strings(filename())), 0);
				if (IsHostNumber >= 0) {
					if (myprogress != null && myprogress.isShowing()) {
						myprogress.dismiss();
					}
					// The dialog is shown by posting to the handler rather than being built here
					// directly.
					Message mess = new Message();
					mess.what = 10;
					handler.sendMessage(mess);
				}
			}
		}
	}

	/**
	 * Doubles each single quote in the name, e.g. a'b becomes a''b, before it is passed to each
	 * DBhelp call.
	 */
	public String Strings(String string) {
		return string.replace("'", "''");
	}
}
