/*
 * Shows six timer rows, loaded from the SharedPreferences file named by the "name" entry of the
 * "filename" preferences, and sends a timer command by SMS each time a row's switch is flipped.
 * onCreate must run findView, then getlocaldata, then LoadLayout, then Listener, because loading
 * fills views that findView looks up. Listener attaches the switch and touch listeners only after
 * the saved switch states are applied. A switch toggle saves "Open"+i, tints the status icon,
 * sends the SMS and shows a 30-second wait spinner. The receiver registered in onStart dismisses
 * the spinner when the host replies and posts message 10, whose handler shows the reply in a
 * dialog and returns to MainMemu.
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
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.g5pluss.switches.MySlipSwitch;
import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;

@SuppressLint("ClickableViewAccessibility")
public class TimerArmDisarm extends BaseActivity {
	/**
	 * sp is the per-account preferences file and is read by getlocaldata and written on each
	 * switch toggle; sp1 is the small "filename" file that holds only the account name.
	 */
	SharedPreferences sp, sp1;
	myhandler handler;
	ProgressDialog myprogress;
	DBhelp bhelp;
	/**
	 * These five view arrays are indexed by timer row 0..5, in parallel with the matching id
	 * arrays below.
	 */
	ImageView[] TimerStatue = new ImageView[6];
	ImageView[] TimerArrow = new ImageView[6];
	TextView[] TimerHourMin = new TextView[6];
	TextView[] TimerWeek = new TextView[6];
	LinearLayout[] TimerLayout = new LinearLayout[6];	
	int[] TimerHourMinId = { R.id.text_timer_1, R.id.text_timer_2,
			R.id.text_timer_3, R.id.text_timer_4, R.id.text_timer_5,
			R.id.text_timer_6, };
	int[] TimerStateId = { R.id.timestatue1, R.id.timestatue2,
			R.id.timestatue3, R.id.timestatue4, R.id.timestatue5,
			R.id.timestatue6, };
	int[] TimerWeekId = { R.id.cycle_timer_1, R.id.cycle_timer_2,
			R.id.cycle_timer_3, R.id.cycle_timer_4, R.id.cycle_timer_5,
			R.id.cycle_timer_6, };
	int[] TimerLayoutId = { R.id.btn_timer_bg1, R.id.btn_timer_bg2,
			R.id.btn_timer_bg3, R.id.btn_timer_bg4, R.id.btn_timer_bg5,
			R.id.btn_timer_bg6, };
	int[] TimerArrowId = { R.id.arrow1, R.id.arrow2, R.id.arrow3, R.id.arrow4,
			R.id.arrow5, R.id.arrow6 };
	/**
	 * Weekday label resources, where index i labels the i-th character of a row's seven-character
	 * repeat flag string.
	 */
	int[] WeekName = { R.string.zhouyi, R.string.zhouer, R.string.zhousan,
			R.string.zhousi, R.string.zhouwu, R.string.zhouliu, R.string.zhouri, };
	int[] SwitchBtn = { R.id.time_myslipswitchon1, R.id.time_myslipswitchon2,
			R.id.time_myslipswitchon3, R.id.time_myslipswitchon4,
			R.id.time_myslipswitchon5, R.id.time_myslipswitchon6,
	};
	int countflag;
	/**
	 * Each WeekN holds row N-1's repeat pattern split into seven one-character "0"/"1" flags by
	 * getlocaldata.
	 */
	String[] Week1 = new String[7];
	String[] Week2 = new String[7];
	String[] Week3 = new String[7];
	String[] Week4 = new String[7];
	String[] Week5 = new String[7];
	String[] Week6 = new String[7];
	/**
	 * Statue holds each row's action code: "0", "1" or "2" selects the disarm, arm or stay icon,
	 * and any other value leaves the icon unchanged.
	 */
	String[] Statue = new String[6];
	String[] TimerText = new String[6];
	Button cancel, finish;
	/**
	 * Odd counts mean edit mode; IsAction mirrors this and gates the row touch handler.
	 */
	int clickCount = 0;
	boolean IsAction = false;
	TextView Account;
	MySlipSwitch[] SlipButton = new MySlipSwitch[6];
	String[] weekdata = new String[6];
	/**
	 * IsOpen is shared by every row, so getlocaldata leaves it holding row 5's value; a switch
	 * toggle overwrites it before send2sms reads it into the message.
	 */
	String IsOpen;
	Myreciver myreciver;
	/**
	 * Set by the SMS receiver and read by Dialog to show the host's reply.
	 */
	String ReciverMessage;
	Resources resources;
	RelativeLayout TopBgLayout;
	int[] drawable = new int[] {R.drawable.icon_disarm_blue,R.drawable.icon_arm_blue};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timearmdisarm);
		resources = this.getResources();
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);
		bhelp = new DBhelp(this);
		findView();
		getlocaldata();
		LoadLayout();
		Listener();

	}

	public void findView() {
		for (int i = 0; i < 6; i++) {
			this.TimerHourMin[i] = (TextView) this
					.findViewById(this.TimerHourMinId[i]);
			this.TimerStatue[i] = (ImageView) this
					.findViewById(this.TimerStateId[i]);
			this.TimerWeek[i] = (TextView) this
					.findViewById(this.TimerWeekId[i]);
			this.TimerLayout[i] = (LinearLayout) this
					.findViewById(this.TimerLayoutId[i]);
			this.TimerArrow[i] = (ImageView) this
					.findViewById(this.TimerArrowId[i]);
			this.SlipButton[i] = (MySlipSwitch) this.findViewById(SwitchBtn[i]);
		}
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
	}

	public void Listener() {
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TimerArmDisarm.this, MainMemu.class);
				TimerArmDisarm.this.startActivity(intent);
				TimerArmDisarm.this.finish();
			}
		});
		finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Parity toggles the mode: the first tap (1) hides the switches and shows the
				// arrows, the second tap (2) restores them, and so on.
				clickCount++;
				if (clickCount % 2 == 1) {
					for (int i = 0; i < 6; i++) {
						SlipButton[i].setVisibility(View.GONE);
						TimerArrow[i].setVisibility(View.VISIBLE);
						IsAction = true;
						finish.setText(R.string.Done);
					}
				} else {
					for (int i = 0; i < 6; i++) {
						SlipButton[i].setVisibility(View.VISIBLE);
						TimerArrow[i].setVisibility(View.GONE);
						IsAction = false;
						finish.setText(R.string.Edit);
					}
				}
			}
		});
		// Gives each row its own touch and switch listener, capturing the row index.
		for (int i = 0; i < 6; i++) {
			ChangeTimer(i);
			changeSlipButton(i);
		}
	}

	private void changeSlipButton(final int i) {
		SlipButton[i]
				.setOnSwitchListener(new MySlipSwitch.OnSwitchListener() {

					@Override
					public void onSwitched(boolean CheckState) {
						// Every toggle re-tints the icon, sends the SMS first and then saves the
						// new state, so the SMS is sent even though the saved state changes
						// afterward.
						if (CheckState) {
							IsOpen = "1";
							if (Statue[i].equals("0")) {
								TimerStatue[i]
										.setBackgroundResource(R.drawable.icon_disarm_blue);
							}
							if (Statue[i].equals("1")) {
								TimerStatue[i]
										.setBackgroundResource(R.drawable.icon_arm_blue);
							}
							if (Statue[i].equals("2")) {
								TimerStatue[i]
										.setBackgroundResource(R.drawable.icon_stay_blue);
							}
							send2sms(i);
							TimerLayout[i].setBackgroundColor(Color.WHITE);
							// commit writes synchronously, so getlocaldata sees the new state the
							// next time this screen opens.
							sp.edit().putString("Open" + i, IsOpen).commit();
						} else {
							IsOpen = "0";
							if (Statue[i].equals("0")) {
								TimerStatue[i]
										.setBackgroundResource(R.drawable.icon_disarm_grey);
							}
							if (Statue[i].equals("1")) {
								TimerStatue[i]
										.setBackgroundResource(R.drawable.icon_arm_grey);
							}
							if (Statue[i].equals("2")) {
								TimerStatue[i]
										.setBackgroundResource(R.drawable.icon_stay_grey);
							}
							send2sms(i);
							TimerLayout[i]
									.setBackgroundColor(Color.parseColor("#F2F2F2"));
							sp.edit().putString("Open" + i, IsOpen).commit();

						}
					}
				});
	}

	/**
	 * Doubles each single quote before the account name is passed to DBhelp.STATUE, e.g. a'b
	 * becomes a''b.
	 */
	public String Strings(String str) {
		String temp;
		temp = str.replace("'", "''");
		return temp;
	}

	/**
	 * Builds the timer command for row i and sends it to the host number, then blocks the screen
	 * with a non-cancelable spinner until a reply or a 30-second timeout.
	 */
	protected void send2sms(int i) {
		// The SMS uses 1-based timer numbers, so row 0 is sent as timer 1.
		int num = i + 1;
		String timer = TimerHourMin[i].getText().toString();
		String action = Statue[i];
		String repeat = "";
		if (i == 0)
			repeat = ShowWeek2(Week1);
		if (i == 1)
			repeat = ShowWeek2(Week2);
		if (i == 2)
			repeat = ShowWeek2(Week3);
		if (i == 3)
			repeat = ShowWeek2(Week4);
		if (i == 4)
			repeat = ShowWeek2(Week5);
		if (i == 5)
			repeat = ShowWeek2(Week6);
		String message = "";
		// The stored language code picks the MESSAGE formatter; a code matching none of the
		// branches leaves message empty.
		String lan = bhelp.STATUE("language", Strings(this.filename()));
		System.out.println("lan-----:" + lan);
		if (lan.equals("86")) {
			message = MESSAGE.Timer_ch(num, IsOpen, timer, action, repeat);
		} else if (lan.equals("1"))
			message = MESSAGE.Timer_en(num, IsOpen, timer, action, repeat);
		else if (lan.equals("7"))
			message = MESSAGE.Timer_ru(num, IsOpen, timer, action, repeat);
		else if (lan.equals("33"))
			message = MESSAGE.Timer_fr(num, IsOpen, timer, action, repeat);
		else if (lan.equals("49"))
			message = MESSAGE.Timer_de(num, IsOpen, timer, action, repeat);
		else if (lan.equals("31"))
			message = MESSAGE.Timer_nl(num, IsOpen, timer, action, repeat);
		else if (lan.equals("39"))
			message = MESSAGE.Timer_it(num, IsOpen, timer, action, repeat);
		else if (lan.equals("34"))
			message = MESSAGE.Timer_es(num, IsOpen, timer, action, repeat);
		else if (lan.equals("55"))
			message = MESSAGE.Timer_pt(num, IsOpen, timer, action, repeat);
		else if (lan.equals("66"))
			message = MESSAGE.Timer_th(num, IsOpen, timer, action, repeat);
		else if (lan.equals("351"))
			message = MESSAGE.Timer_pt_pt(num, IsOpen, timer, action, repeat);
		else if (lan.equals("30"))
			message = MESSAGE.Timer_gr(num, IsOpen, timer, action, repeat);
		else if (lan.equals("45"))
			message = MESSAGE.Timer_da(num, IsOpen, timer, action, repeat);
		else if (lan.equals("46"))
			message = MESSAGE.Timer_sw(num, IsOpen, timer, action, repeat);
		else if (lan.equals("47"))
			message = MESSAGE.Timer_no(num, IsOpen, timer, action, repeat);
		else if (lan.equals("358"))
			message = MESSAGE.Timer_fi(num, IsOpen, timer, action, repeat);
		else if (lan.equals("48"))
			message = MESSAGE.Timer_pl(num, IsOpen, timer, action, repeat);
		else if (lan.equals("421"))
			message = MESSAGE.Timer_sk(num, IsOpen, timer, action, repeat);
		else if (lan.equals("359"))
			message = MESSAGE.Timer_bg(num, IsOpen, timer, action, repeat);
		else if (lan.equals("36"))
			message = MESSAGE.Timer_hu(num, IsOpen, timer, action, repeat);
		else if (lan.equals("420"))
			message = MESSAGE.Timer_cs(num, IsOpen, timer, action, repeat);
		else if (lan.equals("962"))
			message = MESSAGE.Timer_ar(num, IsOpen, timer, action, repeat);
		SmsManager manage = SmsManager.getDefault();
		// divideMessage splits text that is too long for one SMS into parts, and
		// sendMultipartTextMessage sends them together; any send exception is only printed.
		String number = bhelp.STATUE("host_number", Strings(filename()));
		try {
			ArrayList<String> smss = manage.divideMessage(message);
			manage.sendMultipartTextMessage(number, null, smss, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println(message);
		System.out.println(message.length());
		Uri uri = Uri.parse("smsto:" + number);
		Intent in = new Intent(Intent.ACTION_SENDTO, uri);
		in.putExtra("sms_body", message);
		isToSms = true;
		myprogress = new ProgressDialog(TimerArmDisarm.this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(resources.getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();
		// Close the wait dialog if no reply arrives within 30 seconds
		new Thread() {
			public void run() {
				try {
					sleep(30000);
					if (myprogress.isShowing()) {
						myprogress.dismiss();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}.start();

	}

	/**
	 * Row touches do something only in edit mode, where releasing a row opens Settime with the row
	 * index as "num" and closes this screen.
	 */
	public void ChangeTimer(final int k) {
		TimerLayout[k].setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (IsAction) {
					int Event = event.getAction();
					switch (Event) {
					case MotionEvent.ACTION_DOWN:
						// Press feedback: a blue background with white text and a highlighted
						// arrow until release.
						TimerLayout[k].setBackgroundColor(0xff54b6e8);
						TimerHourMin[k].setTextColor(0xffffffff);
						TimerWeek[k].setTextColor(0xffffffff);
						TimerArrow[k]
								.setImageResource(R.drawable.btn_arrow_choose);
						break;
					// A secondary pointer lifting is relabelled as ACTION_UP and then ignored, so
					// only the primary finger's release opens Settime.
					case MotionEvent.ACTION_POINTER_UP:
						event.setAction(MotionEvent.ACTION_UP);
						break;
					case MotionEvent.ACTION_UP:
						TimerLayout[k].setBackgroundColor(0xffffffff);
						TimerHourMin[k].setTextColor(0xff000000);
						TimerWeek[k].setTextColor(0xffb0b0b0);
						TimerArrow[k].setImageResource(R.drawable.icon_next);
						Intent intent = new Intent(TimerArmDisarm.this,
								Settime.class);
						intent.putExtra("num", k);
						startActivity(intent);
						finish();
						break;
					default:
						break;

					}
				}
				// Returning true consumes every touch on the row, in both modes.
				return true;

			}

		});

	}

	/**
	 * Builds the Repeat label by appending each selected day's name followed by a space. For
	 * example, flags 1,0,1,0,0,0,0 give Repeat: plus day 0's and day 2's names. No flags give just
	 * Repeat:, and all seven are replaced by the everyday string.
	 */
	public String ShowWeek(String[] week) {
		String result = resources.getString(R.string.Repeat)+":";
		String intresult = "";
		// week must hold seven entries; intresult gains one "1" per selected day, so it equals
		// "1111111" only when all seven are set.
		for (int i = 0; i < 7; i++) {
			if (week[i].equals("1")) {
				intresult += "1";
				result += getResources().getString(WeekName[i]) + " ";
			}
		}
		if (intresult.equals("1111111"))
			result = resources.getString(R.string.Repeat)+":"+resources.getString(R.string.everyday);
		return result;

	}

	/**
	 * Encodes selected days as 1-based digits for the SMS, e.g. flags 0,1,1,0,0,0,1 give "237".
	 * All seven set gives "1234567".
	 */
	public String ShowWeek2(String[] week) 
	{
		String result = "";
		String intresult = "";
		for (int i = 0; i < 7; i++) {
			if (week[i].equals("1")) {
				intresult += "1";
				System.out.println(intresult);
				result += (i + 1);
				System.out.println(result);
			}
		}
		if (intresult.equals("1111111"))
			result = "1234567";
		return result;
	}

	/**
	 * Returns the current account name, or "" when none is stored, and re-binds sp1 on each call.
	 */
	public String filename() {
		sp1 = getSharedPreferences("filename", MODE_PRIVATE);
		return sp1.getString("name", "");
	}

	/**
	 * Loads each row's repeat flags (default "0000000"), action (default "0"), open flag (default
	 * "0") and time (default "00:00"), then applies them to the views.
	 */
	public void getlocaldata() {
		sp = this.getSharedPreferences(filename(), Context.MODE_PRIVATE);
		for (int i = 0; i < 6; i++) {
			weekdata[i] = sp.getString("Week" + i, "0000000");
			Statue[i] = sp.getString("Statue" + i, "0");
			IsOpen = sp.getString("Open" + i, "0");
			TimerText[i] = sp.getString("TimerText" + i, "00:00");
			// Open rows get the blue icon for their action and a checked switch; closed rows keep
			// the layout's icon on a grey background.
			if (IsOpen.equals("1")) {
				 if(Statue[i].equals("0"))
					{
						TimerStatue[i].setBackgroundResource(R.drawable.icon_disarm_blue);
					}
					if(Statue[i].equals("1"))
					{
						TimerStatue[i].setBackgroundResource(R.drawable.icon_arm_blue);
					}
					if(Statue[i].equals("2"))
					{
						TimerStatue[i].setBackgroundResource(R.drawable.icon_stay_blue);
					}
				SlipButton[i].setCheck(true);
			} else {
				TimerLayout[i].setBackgroundColor(Color.parseColor("#F2F2F2"));
				SlipButton[i].setCheck(false);
			}
		}
		// Each stored week string must be at least seven characters long, or substring throws.
		for (int i = 0; i < 7; i++) {
			Week1[i] = weekdata[0].substring(i, i + 1);
			Week2[i] = weekdata[1].substring(i, i + 1);
			Week3[i] = weekdata[2].substring(i, i + 1);
			Week4[i] = weekdata[3].substring(i, i + 1);
			Week5[i] = weekdata[4].substring(i, i + 1);
			Week6[i] = weekdata[5].substring(i, i + 1);
		}
		TimerWeek[0].setText(ShowWeek(Week1));
		TimerWeek[1].setText(ShowWeek(Week2));
		TimerWeek[2].setText(ShowWeek(Week3));
		TimerWeek[3].setText(ShowWeek(Week4));
		TimerWeek[4].setText(ShowWeek(Week5));
		TimerWeek[5].setText(ShowWeek(Week6));
		for (int i = 0; i < 6; i++) {
			TimerHourMin[i].setText(TimerText[i]);
		}
	}

	/**
	 * Sizes the title bar and places the cancel and done buttons and the account title, scaling
	 * design pixel values through Constant with the screen height. Both GetWidth and GetHeight
	 * receive the height.
	 */
	public void LoadLayout() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin = Constant.GetWidth(24, screenHeight);
		cancel.setLayoutParams(paramscancel);
		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin = Constant.GetWidth(24, screenHeight);
		finish.setLayoutParams(paramsdone);
		LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity = Gravity.CENTER;
		paramsaccount.topMargin = Constant.GetHeight(134, screenHeight);
		paramsaccount.bottomMargin = Constant.GetHeight(80, screenHeight);
		Account.setLayoutParams(paramsaccount);
		Constant.setTvTitleSty(Account);

		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				Constant.GetHeight(104, screenHeight));
		TopBgLayout.setLayoutParams(paramstopbg);

	}

	/**
	 * Back always goes to MainMemu and finishes this screen; false is returned for every key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(TimerArmDisarm.this, MainMemu.class);
			TimerArmDisarm.this.startActivity(intent);
			finish();
			break;
		}
		return false;
	}

	/**
	 * Shows the host's reply text in a dialog. OK waits one second on a background thread, then
	 * opens MainMemu and closes this screen.
	 */
	public void Dialog() {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_1,(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this)
				.setView(layout)
				.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								new Thread() {
									public void run() {
										try {
											sleep(1000);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										Intent intent=new Intent(TimerArmDisarm.this,MainMemu.class);
										startActivity(intent);
										finish();
									}
								}.start();

							}
						}).show();
		// The text is set after show() through the inflated view, which the dialog already holds.
		TextView tv = (TextView) layout.findViewById(R.id.diaview);
		tv.setText(ReciverMessage);

	}
	/**
	 * The SMS receiver is registered only while the screen is started and is unregistered in
	 * onStop, so replies arriving outside that window are not seen here.
	 */
	@Override
	protected void onStart() {
		myreciver = new Myreciver();
		IntentFilter filter = new IntentFilter();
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
	 * Rebuilds a possibly multipart SMS by joining the bodies of all PDUs; the sender is taken
	 * from the last PDU.
	 */
	class Myreciver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("android.provider.Telephony.SMS_RECEIVED")) {
				Bundle bundle = intent.getExtras();
				Object[] objects = (Object[]) bundle.get("pdus");
				SmsMessage[] message = new SmsMessage[objects.length];
				StringBuilder sb = new StringBuilder();
				String number = null;
				for (int i = 0; i < objects.length; i++) {
					message[i] = SmsMessage.createFromPdu((byte[]) objects[i]);
					sb.append(message[i].getDisplayMessageBody());
					number = message[i].getDisplayOriginatingAddress();
				}

				ReciverMessage = sb.toString();
				// Only react to replies coming from the host's number
				int position = number.indexOf(
						bhelp.STATUE("host_number", Strings(filename())), 0);
				if (position >= 0) {
					if ((myprogress != null)&& myprogress.isShowing()) {
						myprogress.dismiss();
					}
					// The dialog is raised through the handler instead of being shown directly
					// from the receiver.
					Message mess = new Message();
					mess.what = 10;
					handler.sendMessage(mess);

				}
			}
		}
	}

	/**
	 * Built on the Looper of the thread that ran onCreate, so Dialog runs on the UI thread; only
	 * message 10 is handled.
	 */
	class myhandler extends Handler {
		public myhandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 10:
				Dialog();
				break;
			}
		}
	}
}
