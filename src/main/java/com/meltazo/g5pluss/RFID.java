/*
 * Lets the user edit an RFID number, save it to the database under the current profile name, and
 * text it to the alarm host's number. The SMS starts with a prefix chosen from the stored dialling
 * code. After sending, a spinner blocks the screen. An SMS receiver, registered only between
 * onStart and onStop, watches for a reply from the host number; when one arrives, it dismisses the
 * spinner and posts message 10 to the handler, which shows the reply text in a dialog. If no reply
 * has closed the spinner within 30 seconds, a timer thread returns to MainMemu. The spinner, the
 * reply text and the handler are the state that the click code, the receiver and the dialog share.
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
import android.view.ViewGroup.LayoutParams;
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

public class RFID extends BaseActivity {
	FrameLayout Sms_Number_Rfid;
	TextView Account ;
	Button finish;
	Button cancel;
	DBhelp bhelp;
	EditText editText;
	/**
	 * Created by the Done click; it can be dismissed by either the 30 second timer thread or the
	 * SMS receiver, whichever checks isShowing() first.
	 */
	ProgressDialog myprogress;
	/**
	 * Written by the receiver with the full reply body and read later by Dialog(), so it holds
	 * only the most recent reply.
	 */
	String ReciverMessage;
	/**
	 * Built in onCreate on that thread's looper, so the Dialog() call it makes runs on that thread
	 * rather than in the receiver.
	 */
	myhandler handler;
	Resources resources;
	RelativeLayout TopBgLayout;
	ImageView iconFrid;
	ImageView Shadow;
	Button Delete1;
	SharedPreferences sp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this call has
		// to stay above the next line.
		this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.frid);
		bhelp = new DBhelp(this);
		resources=getResources();
		// FindView must run first because Listeners and Layoutparams both dereference the views it
		// looks up.
		FindView();
		Listeners();
		Layoutparams();
		Looper looper=Looper.myLooper();
		handler=new myhandler(looper);
		// Pre-fills the field with the RFID number already stored for the current profile; the
		// name is quote-escaped by Strings before it reaches the query.
		editText.setText(bhelp.STATUE(Constants.RFIDNUM,Strings(filename())));
	}

	public void FindView() {		
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);
		editText = (EditText) findViewById(R.id.edittext);
		Shadow = (ImageView) findViewById(R.id.shadow);
		Sms_Number_Rfid = (FrameLayout) findViewById(R.id.sms_number_rfid);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout=(RelativeLayout) findViewById(R.id.topbg);
		iconFrid =(ImageView) findViewById(R.id.iv_frid_icon);
		Shadow = (ImageView) findViewById(R.id.shadow);
		Delete1 = (Button) findViewById(R.id.delete1);
		String language=Locale.getDefault().getLanguage();
		// For Arabic the field is right-aligned and the clear-button wiring is not installed;
		// every other language gets the focus-driven clear button.
		if("ar".equals(language)){
			editText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
		}else{
			DeleteIsVisible(editText, Delete1);
		}
	}
	/**
	 * Shows the given button only while the field has focus and makes a click on it empty the
	 * field.
	 */
	public void DeleteIsVisible(final EditText editText,final Button button){
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					button.setVisibility(View.VISIBLE);
				}else{
					button.setVisibility(View.GONE);
				}
			}
		});
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});
	}

	public void Listeners() {
		// Cancel leaves without saving or sending anything and closes this screen so it is not
		// kept on the back stack.
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RFID.this, MainMemu.class);
				startActivity(intent);
				finish();
			}

		});
		finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Input up to 20 characters is accepted; a 21-character entry only shows the
				// notice toast and nothing is stored or sent.
				if(editText.getText().toString().length()>20){
					Toast.makeText(RFID.this, resources.getString(R.string.notice), Toast.LENGTH_SHORT).show();
				}else{
					// The number is saved before the SMS goes out, so the stored value changes
					// even if no reply ever comes.
					bhelp.UPDATE(Constants.RFIDNUM,editText.getText().toString(),Strings(filename()));					
					SmsManager myMessage = SmsManager.getDefault();
					String message = null;
					// the stored "language" value is the country dialling code
					String number=bhelp.STATUE("language",Strings(filename()));
					// The prefix constant is picked by exact string match on the code, for example
					// "33" selects CRFIDCardPhoneSMS_fr and "351" selects CRFIDCardPhoneSMS_pt_pt;
					// the typed number is appended to it.
					if(number.equals("86")){
						message=MESSAGE.CRFIDCardPhoneSMS_zh+editText.getText().toString();
					}else if(number.equals("1")){
						message=MESSAGE.CRFIDCardPhoneSMS_en+editText.getText().toString();
					}else if(number.equals("7")){
						message=MESSAGE.CRFIDCardPhoneSMS_ru+editText.getText().toString();
					}else if(number.equals("33")){
						message=MESSAGE.CRFIDCardPhoneSMS_fr+editText.getText().toString();
					}else if(number.equals("49")){
						message=MESSAGE.CRFIDCardPhoneSMS_de+editText.getText().toString();
					}else if(number.equals("31")){
						message=MESSAGE.CRFIDCardPhoneSMS_nl+editText.getText().toString();
					}else if(number.equals("39")){
						message=MESSAGE.CRFIDCardPhoneSMS_it+editText.getText().toString();
					}else if(number.equals("34")){
						message=MESSAGE.CRFIDCardPhoneSMS_es+editText.getText().toString();
					}else if(number.equals("55")){
						message=MESSAGE.CRFIDCardPhoneSMS_pt+editText.getText().toString();
					}else if(number.equals("66")){
						message=MESSAGE.CRFIDCardPhoneSMS_th+editText.getText().toString();
					}else if(number.equals("351")){
						message=MESSAGE.CRFIDCardPhoneSMS_pt_pt+editText.getText().toString();
					}else if(number.equals("30")){
						message=MESSAGE.CRFIDCardPhoneSMS_gr+editText.getText().toString();
					}else if(number.equals("45")){
						message=MESSAGE.CRFIDCardPhoneSMS_da+editText.getText().toString();
					}else if(number.equals("46")){
						message=MESSAGE.CRFIDCardPhoneSMS_sw+editText.getText().toString();
					}else if(number.equals("47")){
						message=MESSAGE.CRFIDCardPhoneSMS_no+editText.getText().toString();
					}else if(number.equals("358")){
						message=MESSAGE.CRFIDCardPhoneSMS_fi+editText.getText().toString();
					}else if(number.equals("48")){
						message=MESSAGE.CRFIDCardPhoneSMS_pl+editText.getText().toString();
					}else if(number.equals("421")){
						message=MESSAGE.CRFIDCardPhoneSMS_sk+editText.getText().toString();
					}else if(number.equals("359")){
						message=MESSAGE.CRFIDCardPhoneSMS_bg+editText.getText().toString();
					}else if(number.equals("36")){
						message=MESSAGE.CRFIDCardPhoneSMS_hu+editText.getText().toString();
					}else if(number.equals("420")){
						message=MESSAGE.CRFIDCardPhoneSMS_cs+editText.getText().toString();
					}else if(number.equals("98")){
						message=MESSAGE.CRFIDCardPhoneSMS_fa+editText.getText().toString();
					}else if(number.equals("962")){
						message=MESSAGE.CRFIDCardPhoneSMS_ar+editText.getText().toString();
					}
		
					// The destination is the same host_number that the receiver later uses to
					// recognise the reply.
					String sendnumber = bhelp.STATUE("host_number",Strings(filename()));
					myMessage.sendTextMessage(sendnumber, null, message, null, null);
					myprogress = new ProgressDialog(RFID.this);
					myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					myprogress.setMessage(resources.getString(R.string.wait));
					myprogress.setIndeterminate(false);
					// Non-cancelable, so the user cannot back out while waiting; only the receiver
					// or the timer thread closes it.
					myprogress.setCancelable(false);
					myprogress.show();
					// Waits 30000 ms off the UI thread; if the spinner is still up, no reply has
					// dismissed it, so it closes the spinner and returns to MainMemu. If the
					// receiver already dismissed it, this thread does nothing.
					new Thread() {
						public void run() {
							try {
								sleep(30000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							if (myprogress.isShowing()) {
								myprogress.dismiss();
								Intent intent = new Intent(RFID.this, MainMemu.class);
								startActivity(intent);
								finish();
							}
						}
					}.start();
				}
			}
		});
	}
	
	/**
	 * Reads the current profile name stored under "name" in the "filename" preferences, falling
	 * back to "" when none is set; it also caches the preferences in sp.
	 */
	public String filename(){
		sp=getSharedPreferences("filename", MODE_PRIVATE);
		return sp.getString("name", "");
	}
	
	/**
	 * Each margin and size passes a fixed value plus the real screen height or width in pixels to
	 * Constant.GetHeight or GetWidth, so the layout follows the display instead of fixed pixels.
	 */
	public void Layoutparams(){
		DisplayMetrics outMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		int width = outMetrics.widthPixels;
		int height = outMetrics.heightPixels;
		LinearLayout.LayoutParams paramstopbg=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(96,height));
		TopBgLayout.setLayoutParams(paramstopbg);
		
		RelativeLayout.LayoutParams paramscancel=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin=Constant.GetHeight(24, height);
		cancel.setLayoutParams(paramscancel);
		
		RelativeLayout.LayoutParams paramsdone=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin=Constant.GetHeight(24, height);
		finish.setLayoutParams(paramsdone);
		
		LinearLayout.LayoutParams paramsaccount=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity=Gravity.CENTER;
		paramsaccount.topMargin=Constant.GetHeight(134,height);
		paramsaccount.bottomMargin=Constant.GetHeight(80,height);
		Account.setLayoutParams(paramsaccount);
		Constant.setTvTitleSty(Account);
		
		LinearLayout.LayoutParams paramslayout=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramslayout.gravity=Gravity.CENTER;
		Sms_Number_Rfid.setLayoutParams(paramslayout);
		
		FrameLayout.LayoutParams paramsicon=new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsicon.gravity=Gravity.CENTER_VERTICAL;
		paramsicon.leftMargin=Constant.GetWidth(26, width);
		iconFrid.setLayoutParams(paramsicon);
		
		FrameLayout.LayoutParams paramseditview=new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramseditview.gravity=Gravity.CENTER_VERTICAL;
		paramseditview.leftMargin=Constant.GetWidth(80, width);
		editText.setLayoutParams(paramseditview);
		
		// Width and height both use GetWidth(40, width), which keeps the clear button square.
		FrameLayout.LayoutParams paramsDelete = new FrameLayout.LayoutParams( Constant.GetWidth(40, width),  Constant.GetWidth(40, width));
		paramsDelete.gravity=Gravity.RIGHT|Gravity.CENTER_VERTICAL;
		paramsDelete.rightMargin=Constant.GetWidth(60, width);
		Delete1.setLayoutParams(paramsDelete);
		
		LinearLayout.LayoutParams paramsshadow=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(68,height));
		Shadow.setLayoutParams(paramsshadow);
	}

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
	 * Shows the host's reply text; OK waits one second on a background thread, then opens MainMemu
	 * and finishes this screen.
	 */
	public void Dialog() {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(RFID.this)
				.setView(layout)
				.setPositiveButton(resources.getString(R.string.ok),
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
										Intent intent = new Intent(RFID.this,MainMemu.class);
										startActivity(intent);
										finish();
									}
								}.start();
							}
						}).show();
		// The text is set on the inflated layout after show(); this works because that same view
		// is the dialog's content.
		TextView textView = (TextView) layout.findViewById(R.id.diaview);
		textView.setText(ReciverMessage);
	}

	Myreciver myreciver;

	@Override
	protected void onStart() {
		// A new receiver is registered on each start and removed in onStop, so host replies are
		// only handled while this screen is visible.
		myreciver = new Myreciver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		this.registerReceiver(myreciver, filter);
		super.onStart();
	}

	@Override
	protected void onStop() {

		this.unregisterReceiver(myreciver);
		super.onStop();
	}

	/**
	 * Only message code 10, which the receiver posts on a host reply, is acted on; other codes are
	 * ignored.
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
			}
		}
	}

	class Myreciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
				// A long SMS arrives as several PDUs; the bodies are joined in order into one
				// text, and the sender is taken from the last PDU.
				Object[] pdus = (Object[]) intent.getExtras().get("pdus");
				SmsMessage[] message = new SmsMessage[pdus.length];
				StringBuilder sb = new StringBuilder();
				String number = null;
				for (int i = 0; i < pdus.length; i++) {
					message[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
					sb.append(message[i].getDisplayMessageBody());
					number = message[i].getDisplayOriginatingAddress();
				}
				ReciverMessage = sb.toString();			
				String sendnumber = bhelp.STATUE("host_number",Strings(filename()));
				// only react to replies coming from the alarm host
				if (number.indexOf(sendnumber, 0) >= 0) {
					if (myprogress != null && myprogress.isShowing()) {
						myprogress.dismiss();
					}
					// The code 10 must match the case in myhandler.handleMessage, or the dialog
					// never appears.
					Message mess = new Message();
					mess.what = 10;
					handler.sendMessage(mess);
				}
			}
		}
	}
	/**
	 * Doubles each single quote so the value can sit inside an SQL string literal, for example a'b
	 * becomes a''b.
	 */
	public String Strings(String SQL){
		return SQL.replace("'", "''");
	}
}
