/*
 * Lets the user set a new 4 to 6 character password for the host record whose name is stored in
 * the "filename" preferences, and sends it to that host by SMS. The name is quote-escaped by
 * Strings and used as the key for DBhelp reads and writes. The password, language and host number
 * all come from that record. After sending, a spinner blocks the screen until either Myreciver
 * accepts a reply SMS from the host number or a 30 second timer thread gives up. An accepted reply
 * is posted to myhandler, which opens the reply dialog, and its OK button returns to MainMemu. The
 * SMS receiver exists only between onStart and onStop.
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

import java.util.Locale;

public class Password extends BaseActivity{
	DBhelp bhelp;
	Button cancel,finish,Delete1;
	EditText editText;
	TextView Account;
	ImageView Shadow;
	FrameLayout Sms_Number_Rfid;
	RelativeLayout TopBgLayout; 
	ProgressDialog myprogress;
	Resources resources;
	SharedPreferences sp;
	/**
	 * Joined body of the last accepted reply SMS. Myreciver writes it before posting to the
	 * handler, and Dialog reads it when the reply dialog is built.
	 */
	String ReciverMessage;
	/**
	 * Created in onCreate on the current thread's looper before the receiver is registered in
	 * onStart, so Myreciver can always post to it.
	 */
	myhandler handler;
	Myreciver myreciver;

	/**
	 * FindView must run before Listeners and Layoutparams, because both use the view fields it
	 * fills in.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.password);
		bhelp = new DBhelp(this);
		resources = getResources();
		Looper looper = Looper.myLooper();
		handler = new myhandler(looper);
		FindView();
		Listeners();
		Layoutparams();
		// Prefills the field with the password stored for this record. If the stored value is null
		// or an empty string, the field shows "1234" instead.
		if(bhelp.STATUE(Constants.PASSWORD, Strings(filename()))!=null&&!bhelp.STATUE(Constants.PASSWORD, Strings(filename())).equals(""))
		{
			editText.setText(bhelp.STATUE(Constants.PASSWORD, Strings(filename())));
		}
		else
		{
			editText.setText("1234");
		}

	}

	public void FindView(){
		cancel = (Button)findViewById(R.id.cancel);
		finish = (Button)findViewById(R.id.done);
		editText = (EditText)findViewById(R.id.edittext);
		Shadow = (ImageView)findViewById(R.id.shadow);
		Sms_Number_Rfid = (FrameLayout)findViewById(R.id.sms_number_rfid);
		Account = (TextView)findViewById(R.id.account);
		TopBgLayout = (RelativeLayout)findViewById(R.id.topbg);
		Shadow = (ImageView)findViewById(R.id.shadow);
		Delete1 = (Button)findViewById(R.id.delete1);
		// When the default locale language is "ar", the field is right-aligned and the clear
		// button gets no behaviour. In every other language, DeleteIsVisible wires the button.
		String country = Locale.getDefault().getLanguage();
		if("ar".equals(country)){
			editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		}else{
			DeleteIsVisible(editText,Delete1);
		}
	}

	/**
	 * Shows the clear button only while the field has focus and hides it with GONE when focus
	 * leaves. A tap on the button empties the field.
	 */
	public void DeleteIsVisible(final EditText editText,final Button button){
		editText.setOnFocusChangeListener(new OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					button.setVisibility(View.VISIBLE);
				} else {
					button.setVisibility(View.GONE);
				}
			}
		});
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});
	}

	/**
	 * Returns the "name" entry from the private "filename" preferences, or "" if none is saved.
	 * The result is always passed through Strings before it is used as a DBhelp key.
	 */
	public String filename(){
		sp = getSharedPreferences("filename", MODE_PRIVATE);
		return sp.getString("name", "");
	}

	public void Listeners()
	{
		cancel.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Password.this,MainMemu.class);
				startActivity(intent);
				finish();
			}	
		});
		finish.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Only lengths 4 to 6 inclusive go ahead. For example "12345" is sent, while "123"
				// or "1234567" only shows the R.string.rate toast and nothing is stored or sent.
				if (editText.getText().toString().length() <= 6
						&& editText.getText().toString().length() >= 4) {
					String method = editText.getText().toString();
					// The new password is written to the database before the SMS goes out, so it
					// stays stored whether or not the host replies.
					bhelp.UPDATE(Constants.PASSWORD, method,
							Strings(filename()));
					SmsManager manager = SmsManager.getDefault();
					String language = bhelp.STATUE("language",
							Strings(filename()));
					String message = null;
					// The stored "language" value is compared as exact text. Each listed value
					// picks one MESSAGE prefix, and the new password is appended to it. For
					// example, "33" with password "4321" gives CPassWordSMS_fr + "4321".
					if (language.equals("86")) {
						message = MESSAGE.CPassWordSMS_zh
								+ editText.getText().toString();
					} else if (language.equals("1")) {
						message = MESSAGE.CPassWordSMS_en
								+ editText.getText().toString();
						
					} else if (language.equals("7")) {
						message = MESSAGE.CPassWordSMS_ru
								+ editText.getText().toString();
					} else if (language.equals("33")) {
						message = MESSAGE.CPassWordSMS_fr
								+ editText.getText().toString();
					} else if (language.equals("49")) {
						message = MESSAGE.CPassWordSMS_de
								+ editText.getText().toString();
					} else if (language.equals("31")) {
						message = MESSAGE.CPassWordSMS_nl
								+ editText.getText().toString();
					} else if (language.equals("39")) {
						message = MESSAGE.CPassWordSMS_it
								+ editText.getText().toString();
					} else if (language.equals("34")) {
						message = MESSAGE.CPassWordSMS_es
								+ editText.getText().toString();
					} else if (language.equals("55")) {
						message = MESSAGE.CPassWordSMS_pt
								+ editText.getText().toString();
					} else if (language.equals("66")) {
						message = MESSAGE.CPassWordSMS_th
								+ editText.getText().toString();
					} else if (language.equals("351")) {
						message = MESSAGE.CPassWordSMS_pt_pt
								+ editText.getText().toString();
					} else if (language.equals("30")) {
						message = MESSAGE.CPassWordSMS_gr
								+ editText.getText().toString();
					} else if (language.equals("45")) {
						message = MESSAGE.CPassWordSMS_da
								+ editText.getText().toString();
					} else if (language.equals("46")) {
						message = MESSAGE.CPassWordSMS_sw
								+ editText.getText().toString();
					} else if (language.equals("47")) {
						message = MESSAGE.CPassWordSMS_no
								+ editText.getText().toString();
					} else if (language.equals("358")) {
						message = MESSAGE.CPassWordSMS_fi
								+ editText.getText().toString();
					} else if (language.equals("48")) {
						message = MESSAGE.CPassWordSMS_pl
								+ editText.getText().toString();
					} else if (language.equals("421")) {
						message = MESSAGE.CPassWordSMS_sk
								+ editText.getText().toString();
					} else if (language.equals("359")) {
						message = MESSAGE.CPassWordSMS_bg
								+ editText.getText().toString();
					} else if (language.equals("36")) {
						message = MESSAGE.CPassWordSMS_hu
								+ editText.getText().toString();
					} else if (language.equals("420")) {
						message = MESSAGE.CPassWordSMS_cs
								+ editText.getText().toString();
					} else if (language.equals("98")) {
						message = MESSAGE.CPassWordSMS_fa
								+ editText.getText().toString();
					} else if (language.equals("962")) {
						message = MESSAGE.CPassWordSMS_ar
								+ editText.getText().toString();
					}
					
					// 发送短信
					String ddress = bhelp.STATUE("host_number",
							Strings(filename()));
					// No sent or delivery intents are passed, so the only confirmation the screen
					// waits for is a reply SMS caught by Myreciver.
					manager.sendTextMessage(ddress, null, message, null, null);
					// 显示进度条，等待主机回复短信

					myprogress = new ProgressDialog(Password.this);
					myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					myprogress.setMessage(resources.getString(R.string.wait));
					myprogress.setIndeterminate(false);
					// The dialog cannot be cancelled, so only the reply path in Myreciver or the
					// timeout thread below can close it.
					myprogress.setCancelable(false);
					myprogress.show();
					// 设置定时，时间到关闭进度条并返回主菜单
					new Thread() {
						public void run() {
							try {
								sleep(30000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							if (myprogress.isShowing()) {
								myprogress.dismiss();
								Intent intent = new Intent(Password.this,
										MainMemu.class);
								startActivity(intent);
								finish();
							}
						};
					}.start();
				} else {
					Toast.makeText(Password.this,
							resources.getString(R.string.rate),
							Toast.LENGTH_SHORT).show();
				}
				
			}
		});
	}

	// layoutparams
	public void Layoutparams()
	{
		// Sizes and margins are scaled from the screen's pixel width and height through
		// Constant.GetHeight and Constant.GetWidth, using fixed base values such as 104 for the
		// title bar height.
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
		paramscancel.leftMargin = Constant.GetWidth(24, height);
		cancel.setLayoutParams(paramscancel);


		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin = Constant.GetWidth(24, height);
		finish.setLayoutParams(paramsdone);

		LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		paramsaccount.topMargin =Constant. GetHeight(134, height);
		paramsaccount.bottomMargin =Constant. GetHeight(80, height);
		Account.setLayoutParams(paramsaccount);
		Constant.setTvTitleSty(Account);

		LinearLayout.LayoutParams paramslayout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		paramslayout.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		Sms_Number_Rfid.setLayoutParams(paramslayout);

		// The edit field gets a scaled width of 500 units and a left margin of 80 units. The
		// square clear button is placed over its right end inside the same FrameLayout.
		FrameLayout.LayoutParams paramseditview = new FrameLayout.LayoutParams(Constant.GetWidth(500, width),
				LayoutParams.MATCH_PARENT);
		paramseditview.gravity = Gravity.CENTER_VERTICAL;
		paramseditview.leftMargin = Constant.GetWidth(80, width);
		editText.setLayoutParams(paramseditview);
		
		FrameLayout.LayoutParams paramsDelete = new FrameLayout.LayoutParams(Constant.GetWidth(40, width),
				Constant.GetWidth(40, width));
		paramsDelete.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		paramsDelete.rightMargin = Constant.GetWidth(60, width);
		Delete1.setLayoutParams(paramsDelete);

		LinearLayout.LayoutParams paramsshadow = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				Constant.GetHeight(68, height));

		Shadow.setLayoutParams(paramsshadow);

	}

	/**
	 * Back starts MainMemu and finishes this screen, the same as the cancel button. The method
	 * returns false for every key, so the event is reported as not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(Password.this, MainMemu.class);
			startActivity(intent);
			finish();
			break;
		}
		return false;
	}

	/**
	 * Builds the reply dialog from R.layout.dialog_1. Its OK button starts a thread that waits one
	 * second, then opens MainMemu and finishes this activity.
	 */
	public void Dialog(){
		LayoutInflater myinFlater = getLayoutInflater();
		View viewdia = myinFlater.inflate(R.layout.dialog_1,(ViewGroup)findViewById(R.id.dialog_1));
		new AlertDialog.Builder(Password.this)
		.setView(viewdia)
		.setPositiveButton(resources.getString(R.string.ok),new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which)
			{
				// The OK thread sleeps one second, then returns to the main menu.
				new Thread(){
					public void run()
					{
						try
						{
							sleep(1000);
						}
						catch (InterruptedException e)
						{
							e.printStackTrace();
						}
						Intent intent = new Intent(Password.this, MainMemu.class);
						startActivity(intent);
						finish();
					}
				}.start();
				
			}
		}).show();
		// The text is set after show() on the inflated view, so the dialog displays ReciverMessage
		// as it was when the handler ran.
		TextView tv = (TextView) viewdia.findViewById(R.id.diaview);
		tv.setText(ReciverMessage);
	}

	/**
	 * Handles incoming SMS broadcasts and accepts a message only when it comes from the host
	 * number stored for the current record.
	 */
	class Myreciver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent reciverintent) {
			if(reciverintent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")){
				Bundle bundle = reciverintent.getExtras();
				Object[] pdus = (Object[])bundle.get("pdus");
				SmsMessage message[] = new SmsMessage[pdus.length];
				StringBuilder sb = new StringBuilder();
				String Ddress = null;
				// A long SMS arrives as several PDUs. Their bodies are joined in order into one
				// string, and the sender address is taken from the last PDU.
				for(int i=0;i<pdus.length;i++){
					message[i] = SmsMessage.createFromPdu((byte[])pdus[i]);
					sb.append(message[i].getDisplayMessageBody());
					Ddress = message[i].getDisplayOriginatingAddress();
				}
				ReciverMessage =sb.toString();
				// Matching is by substring. A stored host number of "5551234" accepts a sender
				// shown as "+15551234", because indexOf returns 6, which is at least 0.
				int number = Ddress.indexOf(bhelp.STATUE("host_number",Strings(filename())), 0);
				if(number>=0){
					// 收到主机短信后关闭进度条并显示回复内容
					if(myprogress!=null&&myprogress.isShowing()){
						myprogress.dismiss();
					}
					// Code 10 is the only code myhandler acts on. It makes the handler open the
					// reply dialog.
					Message mess = new Message();
					mess.what=10;
					handler.sendMessage(mess);
				}
			}
		}
	}

	/**
	 * Runs on the looper captured in onCreate and turns message code 10 into a call to Dialog. Any
	 * other code is ignored.
	 */
	class myhandler extends Handler{
		public myhandler(Looper looper){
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
	
	/**
	 * Registration here pairs with unregisterReceiver in onStop. Replies are only seen while the
	 * activity is started, so a reply that arrives after onStop leaves the spinner to the timeout.
	 */
	@Override
	protected void onStart()
	{
		myreciver = new Myreciver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		this.registerReceiver(myreciver, filter);
		super.onStart();
	}
	@Override
	protected void onStop()
	{
		this.unregisterReceiver(myreciver);
		super.onStop();
	}

	// 转换特殊符号
	public String Strings(String info){
		// Doubles every single quote, so "a'b" becomes "a''b". This is the usual escaping for a
		// quote inside an SQL string literal, and the escaped form is used as the record key for
		// every DBhelp lookup here.
		String name="";
		name = info.replace("'", "''");
		return name;
	}
}
