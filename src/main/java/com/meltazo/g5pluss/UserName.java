/*
 * Lets the user edit four stored names for the current profile, sends them to a host number by SMS
 * and waits for the host's reply. onCreate loads the four fields from DBhelp under the profile
 * name kept in shared preferences. Pressing Done runs getmessage, checks field lengths and saves
 * the fields through Process, then either sends one combined SMS or starts a Timer that makes
 * MessageHandler send one SMS per changed name. Myreciver counts SMS replies from the host and,
 * once enough have arrived, posts message 10, which stops the timer and shows the reply in a
 * dialog. A fallback thread started in Process returns to the main menu if no reply has ended the
 * spinner within "second" ms.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class UserName extends BaseActivity {
	RelativeLayout TopBgLayout;
	LinearLayout MainBgLayout;
	ImageView Shadow;
	Button cancel, finish;
	/**
	 * Delete[i] pairs with rfid[i]: outside Arabic locales it is visible only while that field has
	 * focus, and tapping it clears that field.
	 */
	Button[] Delete = new Button[4];
	/**
	 * The four editable names, read and saved under Constants.ITEM1 to ITEM4 in onCreate and
	 * Process, and compared against Constants.ITEM[i] in getmessage.
	 */
	EditText[] rfid = new EditText[4];
	FrameLayout RfidLayout1, RfidLayout2, RfidLayout3, RfidLayout4;
	TextView Account;
	DBhelp bhelp;
	Resources resources;
	SharedPreferences sp;
	ProgressDialog myprogress;
	MessageHandler handler;
	Myreciver myreciver;
	Timer timer;
	/**
	 * Body of the last host reply, written by Myreciver and shown by Dialog; it stays null until a
	 * reply arrives.
	 */
	String ReciverMessage;
	/**
	 * Milliseconds the fallback thread in Process waits before leaving the screen. getmessage sets
	 * it to 3000 when no per-name message is queued, or 30 s per queued message, so three messages
	 * give 90000.
	 */
	int second = 3000;
	/**
	 * Per-name SMS texts rebuilt by getmessage on each Done press; MessageHandler sends them in
	 * list order.
	 */
	ArrayList<String> array;
	/**
	 * Position in array of the next per-name SMS; it is reset to 0 before the send timer starts.
	 */
	int index = 0;

	/**
	 * Views, layout and listeners are set up before the fields are filled, so the size watchers
	 * added in FindView already see the loaded text. The handler is bound to the Looper of the
	 * thread running onCreate, which is the main thread, so timer ticks and receiver messages are
	 * handled there.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.username);
		resources = getResources();
		FindView();
		Layoutparams();
		Listeners();
		bhelp = new DBhelp(this);
		// Each field shows the value stored for this profile; the profile name is quote-escaped by
		// Strings before each lookup.
		rfid[0].setText(bhelp.STATUE(Constants.ITEM1, Strings(filename())));
		rfid[1].setText(bhelp.STATUE(Constants.ITEM2, Strings(filename())));
		rfid[2].setText(bhelp.STATUE(Constants.ITEM3, Strings(filename())));
		rfid[3].setText(bhelp.STATUE(Constants.ITEM4, Strings(filename())));
		Looper lp = Looper.myLooper();
		handler = new MessageHandler(lp);
		// A non-empty loaded name is shown at size 15, the same size ChangeSize uses for non-empty
		// text.
		if (rfid[0].getText().length() > 0) {
			rfid[0].setTextSize(15);
		}
		if (rfid[1].getText().length() > 0) {
			rfid[1].setTextSize(15);
		}
		if (rfid[2].getText().length() > 0) {
			rfid[2].setTextSize(15);
		}
		if (rfid[3].getText().length() > 0) {
			rfid[3].setTextSize(15);
		}
	}

	/**
	 * Handles two message kinds: 49 comes from the send timer started by Done, and 10 comes from
	 * Myreciver once the host has answered.
	 */
	class MessageHandler extends Handler {
		public MessageHandler(Looper lp) {
			super(lp);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The host number is read from the database again on every message, so each tick uses
			// the currently stored value.
			SmsManager manage = SmsManager.getDefault();
			String phonenumber = bhelp.STATUE("host_number",
					Strings(filename()));
			// Sends array[index] on each tick while entries remain. The index only advances inside
			// this guard, so extra ticks after the last entry send nothing. Each entry is sent
			// once per Done press, because each press rebuilds the list and resets index.
			if (length != 0 && index < length) {
				// Only timer ticks send anything; a message 10 that arrives while entries remain
				// still passes the guard above and moves index forward without sending.
				if (msg.what == 49) {
					manage.sendTextMessage(phonenumber, null, array.get(index),
							null, null);

				}
				index++;
			}
			// Message 10 ends the exchange: the timer is cancelled so no further entries go out,
			// and the reply dialog is shown.
			if (msg.what == 10) {
				if (timer != null) {
					timer.cancel();
				}
				Dialog();
			}
		}
	}

	/**
	 * Looks up every view and installs the per-field text watchers. In the Arabic locale ("ar")
	 * the fields are right-aligned and the delete buttons get no focus or click listeners.
	 */
	public void FindView() {
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		rfid[0] = (EditText) findViewById(R.id.rfid1);
		rfid[1] = (EditText) findViewById(R.id.rfid2);
		rfid[2] = (EditText) findViewById(R.id.rfid3);
		rfid[3] = (EditText) findViewById(R.id.rfid4);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		MainBgLayout = (LinearLayout) findViewById(R.id.mainbg);
		Shadow = (ImageView) findViewById(R.id.shadow);
		RfidLayout1 = (FrameLayout) findViewById(R.id.rfidlayout1);
		RfidLayout2 = (FrameLayout) findViewById(R.id.rfidlayout2);
		RfidLayout3 = (FrameLayout) findViewById(R.id.rfidlayout3);
		RfidLayout4 = (FrameLayout) findViewById(R.id.rfidlayout4);
		Delete[0] = (Button) findViewById(R.id.delete1);
		Delete[1] = (Button) findViewById(R.id.delete2);
		Delete[2] = (Button) findViewById(R.id.delete3);
		Delete[3] = (Button) findViewById(R.id.delete4);

		String local = Locale.getDefault().getLanguage();

		if ("ar".equals(local)) {
			for (int i = 0; i < 4; i++) {
				ChangeSize(rfid[i]);
				rfid[i].setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			}
		} else {
			for (int i = 0; i < 4; i++) {
				ChangeSize(rfid[i]);
				DeleteIsVisible(rfid[i], Delete[i]);
			}
		}
	}

	/**
	 * The button is visible only while its field has focus. Tapping it empties the field, which
	 * fires the ChangeSize watcher and drops the text size to 13.
	 */
	public void DeleteIsVisible(final EditText rfid, final Button button) {
		rfid.setOnFocusChangeListener(new OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					button.setVisibility(View.VISIBLE);
				} else {
					button.setVisibility(View.GONE);
				}
			}
		});

		button.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				rfid.setText("");
			}
		});

	}

	/**
	 * Keeps the text size at 15 while the field holds text and at 13 when it is empty, re-checked
	 * after every edit; the other two callbacks do nothing.
	 */
	public void ChangeSize(final EditText editText) {
		editText.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {
				if (editText.getText().length() > 0) {
					editText.setTextSize(15);
				} else {
					editText.setTextSize(13);
				}
			}
		});

	}

	/**
	 * Returns 1 if any of the four fields is longer than the limit for the given language code,
	 * else 0. The limit is 10 characters for "86" and 30 for every other code. With "86" an
	 * 11-character name gives 1, while under "1" names up to 30 characters give 0. Done treats any
	 * result above 0 as too long.
	 */
	public int UsernameLength(String language) {
		int Value = 0;
		int ZhLength = 30;
		if (language.equals("86")) {
			ZhLength = 10;
		}
		for (int i = 0; i < 4; i++) {
			if (rfid[i].getText().toString().length() > ZhLength) {
				Value = 1;
			}
		}
		return Value;
	}

	/**
	 * Cancel returns to the main menu and closes this screen; Done drives the whole save-and-send
	 * flow.
	 */
	public void Listeners() {
		cancel.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(UserName.this, MainMemu.class);
				startActivity(intent);
				finish();
			}
		});

		finish.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// getmessage must run before Process, because it compares the fields with the
				// values still stored in the database and Process overwrites those values. It also
				// sets length and second, which the receiver and Process read.
				getmessage();
				String send_text = null;
				boolean SendMessage = false;
				String language = bhelp.STATUE("language",
						Strings(filename()));
				// LanguageType, ZoneOutNotice and BeforeFour share indices, so i selects the
				// matching notice or message prefix. The loop stops at the first match, and a code
				// that is not listed leads to no save and no send.
				for (int i = 0; i < LanguageType.length; i++) {
					if (language.equals(LanguageType[i])) {
						if (UsernameLength(language) <= 0) {
							Process();
							// build the SMS text
							if (i < 5) {
								// The first five codes ("86", "1", "31", "55", "962"), the only
								// ones BeforeFour covers, get all four names in one message. With
								// fields A, B, C and D the text is BeforeFour[i] + "A \r\n2.B
								// \r\n3.C \r\n4.D".
								send_text = BeforeFour[i]
										+ rfid[0].getText().toString()+" \r\n2."
										+ rfid[1].getText().toString()+" \r\n3."
										+ rfid[2].getText().toString()+" \r\n4."
										+ rfid[3].getText().toString();
								SendMessage = true;
							} else {
								// Every other code sends only the names queued by getmessage, one
								// per timer tick. The first tick fires at once and the rest every
								// 15000 ms, so three entries go out at 0, 15 and 30 s. index and
								// count are reset so the handler starts at the first entry and the
								// receiver counts replies for this round only.
								index = 0;
								count = 0;
								// The timer keeps firing after the last entry, and the handler
								// then sends nothing. It is stopped by message 10 or by the
								// fallback thread in Process.
								timer = new Timer();
								timer.schedule(new TimerTask() {

									public void run() {
										Message message = new Message();
										// what 49 marks a send tick for MessageHandler.
										message.what = 49;
										handler.sendMessage(message);
									}
								}, 0, 15000);
							}

							break;
						} else {
							// When a name is too long, only the localized notice is shown and
							// nothing is saved or sent, although getmessage has already reset
							// length and second.
							Toast.makeText(UserName.this, ZoneOutNotice[i], Toast.LENGTH_SHORT)
									.show();

						}
					}
				}

				// Reached only for the first five codes, and only when all four names fit.
				if (SendMessage) {
					SmsManager manage = SmsManager.getDefault();
					String phonenumber = bhelp.STATUE("host_number",
							Strings(filename()));
					System.out.println("text=======" + send_text);
					// For "962" the text is split with divideMessage and sent as one multipart
					// SMS, and any exception is only printed. Other codes send a single message
					// with no error handling here.
					if (language.equals("962")) {
						try {
							ArrayList<String> messages = manage
									.divideMessage(send_text);
							manage.sendMultipartTextMessage(phonenumber, null,
									messages, null, null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						manage.sendTextMessage(phonenumber, null, send_text,
								null, null);
					}
				}
			}
		});
	}

	/**
	 * Returns the current profile name saved under "name" in the "filename" preferences, or an
	 * empty string if none is set. Every database lookup in this class is keyed by this name after
	 * quote escaping.
	 */
	public String filename() {
		sp = getSharedPreferences("filename", MODE_PRIVATE);
		return sp.getString("name", "");
	}

	/**
	 * Shows a spinner that cannot be cancelled, then saves all four fields to the database under
	 * the current profile name. A background thread sleeps for "second" ms and, if the spinner is
	 * still up, dismisses it, stops the send timer and returns to the main menu.
	 */
	public void Process() {
		myprogress = new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(resources.getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();

		// The four fields are saved before the timeout thread starts, so the stored values do not
		// depend on whether a reply arrives.
		bhelp.UPDATE(Constants.ITEM1, Strings(rfid[0].getText().toString()),
				Strings(filename()));
		bhelp.UPDATE(Constants.ITEM2, Strings(rfid[1].getText().toString()),
				Strings(filename()));
		bhelp.UPDATE(Constants.ITEM3, Strings(rfid[2].getText().toString()),
				Strings(filename()));
		bhelp.UPDATE(Constants.ITEM4, Strings(rfid[3].getText().toString()),
				Strings(filename()));
		new Thread() {

			public void run() {
				try {
					sleep(second);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}
				// The fallback acts only while the spinner is still showing. If a host reply
				// dismissed it first, navigation is left to the dialog's OK button.
				if (myprogress.isShowing()) {
					myprogress.dismiss();
					if (timer != null) {
						timer.cancel();
					}
					Intent intent = new Intent(UserName.this, MainMemu.class);
					startActivity(intent);
					finish();
				}

			}

		}.start();
	}

	/**
	 * Sizes the header, buttons, title, fields and shadow from the screen's pixel height and width
	 * by passing design values such as 104 or 24 to the Constant helpers.
	 */
	public void Layoutparams() {
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int Height = dm.heightPixels;
		int Width = dm.widthPixels;
		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, Constant.GetHeight(104, Height));
		TopBgLayout.setLayoutParams(paramstopbg);

		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin = Constant.GetWidth(24, Height);
		cancel.setLayoutParams(paramscancel);

		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin = Constant.GetWidth(24, Height);
		finish.setLayoutParams(paramsdone);

		LinearLayout.LayoutParams paramsmainbg = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		paramsmainbg.gravity = Gravity.CENTER;
		MainBgLayout.setLayoutParams(paramsmainbg);

		LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity = Gravity.CENTER;
		paramsaccount.topMargin = Constant.GetHeight(134, Height);
		paramsaccount.bottomMargin = Constant.GetHeight(80, Height);
		Account.setLayoutParams(paramsaccount);
		Constant.setTvTitleSty(Account);

		// All four fields share one params object, and the four delete buttons share another that
		// pins them right and vertically centred inside each field's frame.
		FrameLayout.LayoutParams paramstextview = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		paramstextview.gravity = Gravity.CENTER_VERTICAL;
		rfid[0].setLayoutParams(paramstextview);
		rfid[1].setLayoutParams(paramstextview);
		rfid[2].setLayoutParams(paramstextview);
		rfid[3].setLayoutParams(paramstextview);
		rfid[0].setPadding(Constant.GetWidth(80, Width), 0, 0, 0);
		rfid[1].setPadding(Constant.GetWidth(80, Width), 0, 0, 0);
		rfid[2].setPadding(Constant.GetWidth(80, Width), 0, 0, 0);
		rfid[3].setPadding(Constant.GetWidth(80, Width), 0, 0, 0);

		FrameLayout.LayoutParams paramsDelete = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsDelete.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		paramsDelete.rightMargin = Constant.GetWidth(20, Width);
		Delete[0].setLayoutParams(paramsDelete);
		Delete[1].setLayoutParams(paramsDelete);
		Delete[2].setLayoutParams(paramsDelete);
		Delete[3].setLayoutParams(paramsDelete);

		// The first field's frame has no top margin; the other three share params with a 15-unit
		// top margin.
		LinearLayout.LayoutParams paramslayout1 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramslayout1.gravity = Gravity.CENTER;
		RfidLayout1.setLayoutParams(paramslayout1);

		LinearLayout.LayoutParams paramslayout = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramslayout.gravity = Gravity.CENTER;
		paramslayout.topMargin = Constant.GetHeight(15, Height);
		RfidLayout2.setLayoutParams(paramslayout);
		RfidLayout3.setLayoutParams(paramslayout);
		RfidLayout4.setLayoutParams(paramslayout);

		LinearLayout.LayoutParams paramsshadow = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, Constant.GetHeight(68, Height));
		Shadow.setLayoutParams(paramsshadow);

	}

	/**
	 * Language codes matched against the stored "language" value. A code's position indexes
	 * ZoneOutNotice, which has 23 entries like this array, and for the first five codes also
	 * BeforeFour.
	 */
	String[] LanguageType = new String[] { "86", "1", "31", "55", "962", "66",
			"351", "49", "33", "30", "46", "47", "358", "45", "7", "39", "34",
			"48", "421", "420", "359", "36", "98" };
	String[] ZoneOutNotice = new String[] { Constants.UserOut_zh,
			Constants.UserOut_en, Constants.UserOut_nl, Constants.UserOut_pt,
			Constants.UserOut_ar, Constants.UserOut_th,
			Constants.UserOut_pt_pt, Constants.UserOut_de,
			Constants.UserOut_fr, Constants.UserOut_gr, Constants.UserOut_sw,
			Constants.UserOut_no, Constants.UserOut_fi, Constants.UserOut_da,
			Constants.UserOut_ru, Constants.UserOut_it, Constants.UserOut_es,
			Constants.UserOut_pl, Constants.UserOut_sk, Constants.UserOut_cs,
			Constants.UserOut_bg, Constants.UserOut_hu, Constants.UserOut_fa };
	/**
	 * Has entries only for the first five codes; Done guards its index with i < 5.
	 */
	String[] BeforeFour = new String[] { MESSAGE.CChangeRFIDNoticeSMS_zh,
			MESSAGE.CChangeRFIDNoticeSMS_en, MESSAGE.CChangeRFIDNoticeSMS_nl,
			MESSAGE.CChangeRFIDNotice1SMS_pt, MESSAGE.CChangeRFIDNoticeSMS_ar };

	/**
	 * Builds the per-name SMS list. For each field it queues a localized prefix for field number i
	 * + 1 followed by the field text, when the stored value is non-null and differs, or when
	 * nothing is stored and the field is non-empty. Stored "Tom" against field "Tim" queues
	 * prefix(1) + "Tim"; unchanged names are skipped. Each of the eighteen codes from "66" onward
	 * in LanguageType has one branch here, and any other code leaves the list empty.
	 */
	public void getmessage() {

		array = new ArrayList<String>();
		if (bhelp.STATUE("language", Strings(filename())).equals("33")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_fr(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_fr(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("7")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_ru(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_ru(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("49")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_de(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_de(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("39")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_it(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_it(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("34")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_es(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_es(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("66")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_th(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_th(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("30")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_gr(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_gr(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("45")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_da(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_da(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("46")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_sw(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_sw(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("47")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_no(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_no(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("358")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_fi(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_fi(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("351")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_pt_pt(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_pt_pt(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}

		if (bhelp.STATUE("language", Strings(filename())).equals("48")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_pl(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_pl(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("421")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_sk(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_sk(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("420")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_cs(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_cs(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("359")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_bg(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_bg(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("36")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_hu(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_hu(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		if (bhelp.STATUE("language", Strings(filename())).equals("98")) {
			for (int i = 0; i < 4; i++) {
				if (bhelp.STATUE(Constants.ITEM[i], Strings(filename())) != null) {
					if (!bhelp.STATUE(Constants.ITEM[i], Strings(filename()))
							.equals(rfid[i].getText().toString())) {
						array.add(MESSAGE.Username_fa(i + 1)
								+ rfid[i].getText().toString());
					}
				} else {
					if (rfid[i].getText().toString().length() > 0) {
						array.add(MESSAGE.Username_fa(i + 1)
								+ rfid[i].getText().toString());
					}
				}
			}
		}
		// The list size sets both the fallback wait and the number of replies the receiver waits
		// for: no entries give 3000 ms, and two entries give 60000 ms and length 2.
		if (array.size() == 0) {
			second = 3000;
		} else if (array.size() >= 1) {
			second = array.size() * 30 * 1000;
		}
		length = array.size();
	}

	/**
	 * Number of queued per-name messages. Myreciver raises a zero to 1 so that a single reply
	 * still closes the exchange.
	 */
	int length = 0;

	/**
	 * Back opens the main menu and closes this screen; every key, Back included, returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
	 * Shows the last host reply in an inflated dialog layout. The text is set after show() through
	 * the kept view reference. OK waits one second on a background thread, then opens the main
	 * menu and finishes.
	 */
	public void Dialog() {
		LayoutInflater li = getLayoutInflater();
		View v = li.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this)
				.setView(v)
				.setPositiveButton(resources.getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								new Thread() {
									@Override
									public void run() {

										try {
											sleep(1000);
										} catch (InterruptedException e) {

											e.printStackTrace();
										}
										Intent intent = new Intent(
												UserName.this, MainMemu.class);
										startActivity(intent);
										finish();
									}
								}.start();
							}
						}).show();
		TextView view = (TextView) v.findViewById(R.id.diaview);
		view.setText(ReciverMessage);

	}

	@Override
	protected void onStart() {

		// The SMS receiver is registered here and removed in onStop, so replies are seen only
		// while the screen is started. A new receiver object is created on each start.
		myreciver = new Myreciver();
		IntentFilter ft = new IntentFilter();
		ft.addAction("android.provider.Telephony.SMS_RECEIVED");
		this.registerReceiver(myreciver, ft);

		super.onStart();
	}

	@Override
	protected void onStop() {
		this.unregisterReceiver(myreciver);

		super.onStop();
	}

	/**
	 * Host replies seen since the last per-name round began; only the per-name path of Done resets
	 * it.
	 */
	int count = 0;

	/**
	 * Rebuilds the incoming SMS from its PDUs, joining the bodies in order so a multipart reply
	 * reads as one text, and keeps the sender of the last part.
	 */
	class Myreciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
				Object[] myOBJpdus = (Object[]) intent.getExtras().get("pdus") ;
				SmsMessage[] message = new SmsMessage[myOBJpdus.length];
				StringBuilder sb = new StringBuilder() ;
				String Receiver_number = null;
				for (int i = 0; i < myOBJpdus.length; i++) {
					message[i] = SmsMessage
							.createFromPdu((byte[]) myOBJpdus[i]);
					sb.append(message[i].getDisplayMessageBody());
					Receiver_number = message[i]
							.getDisplayOriginatingAddress();
				}
				ReciverMessage = sb.toString();
				String language = bhelp.STATUE("language", Strings(filename()));
				// indexOf finds the stored host number anywhere in the sender string, so a stored
				// "5551234" matches a sender "+15551234".
				if (Receiver_number.indexOf(bhelp.STATUE("host_number",
						Strings(filename())), 0) >= 0) {
					// Counts host replies since the last per-name send. For the per-name
					// languages, the dialog appears only when this equals length.
					count++;

					// For the five single-message codes, the first host reply ends the exchange.
					if (language.equals("1") || language.equals("86")
							|| language.equals("31") || language.equals("55")
							|| language.equals("962")) {
						Message mess = new Message();
						mess.what = 10;
						handler.sendMessage(mess);
						if (myprogress != null) {
							myprogress.dismiss();
						}
					}

					if (language.equals("7") || language.equals("33")
							|| language.equals("49") || language.equals("39")
							|| language.equals("34") || language.equals("66")
							|| language.equals("351") || language.equals("30")
							|| language.equals("45") || language.equals("46")
							|| language.equals("358") || language.equals("47")
							|| language.equals("48") || language.equals("421")
							|| language.equals("420") || language.equals("359")
							|| language.equals("36") || language.equals("98")) {

						// With no queued names, length is raised to 1 so the first reply still
						// ends the exchange.
						if (length == 0) {
							length = 1;
						}
						// Only the reply whose count equals length triggers message 10. With three
						// queued names, the third host reply shows the dialog, and later replies
						// make count exceed length and trigger nothing.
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
	}

	// escapes single quotes for use in SQL statements
	public String Strings(String s) {
		// Every single quote is doubled, so O'Neil becomes O''Neil; a null argument throws
		// NullPointerException.
		return s.replace("'", "''");
	}
}
