/*
 * Lets the user enter a value of at most 20 characters, saves it through DBhelp under
 * Constants.ONECRAD for the currently selected host, then texts it to that host's number behind a
 * command prefix chosen by the stored "language" value. After sending, a spinner that cannot be
 * cancelled is shown, and a background thread returns to MainMemu if the spinner is still up 30
 * seconds later. Meanwhile a receiver, registered from onStart to onStop, watches incoming SMS. A
 * message whose sender contains the host number closes the spinner and posts message 10 to
 * myhandler, which shows the reply text in a dialog. ReciverMessage carries that text from the
 * receiver to Dialog. Each DBhelp call is keyed by the host name from shared preferences, with its
 * quotes doubled by Strings.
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

public class OneCard extends BaseActivity{
	Button cancel;
	EditText editText;
	Button finish;
	Resources resources;
	ProgressDialog myprogress;
	DBhelp bhelp;
	/**
	 * Bound in onCreate to the looper of the thread running onCreate, so the receiver's message 10
	 * is handled on that thread, where Dialog builds its views.
	 */
	myhandler handler;
	Myreciver myreciver;
	/**
	 * Body of the most recent incoming SMS, joined across all its parts. Myreciver sets it before
	 * posting message 10, and Dialog reads it afterwards.
	 */
	String ReciverMessage;
	/**
	 * Reassigned on every filename() call.
	 */
	SharedPreferences sp;

	RelativeLayout TopBgLayout;
	ImageView iconStore,Shadow;
	FrameLayout Sms_Number_Rfid;
	TextView Account;
	Button Delete1;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        setContentView(R.layout.onecard);
        bhelp=new DBhelp(this);
        // Must run before Layoutparams and Listeners, which use the view fields it fills.
        FindView();
        resources=getResources();
        Layoutparams();
        Listeners();
        //消息
        Looper looper=Looper.myLooper();
        handler=new myhandler(looper);
        // Pre-fills the field with the value last saved for this host, the same key that the done
        // button updates.
        editText.setText(bhelp.STATUE(Constants.ONECRAD,Strings(filename())));
	}
	
	public void FindView() {
		cancel=(Button) findViewById(R.id.cancel);
		finish=(Button) findViewById(R.id.done);
		editText=(EditText) findViewById(R.id.edittext);
		Shadow = (ImageView) findViewById(R.id.shadow);
		Sms_Number_Rfid=(FrameLayout) findViewById(R.id.sms_number_rfid);
		Account=(TextView) findViewById(R.id.account);
		TopBgLayout=(RelativeLayout) findViewById(R.id.topbg);
		Shadow = (ImageView) findViewById(R.id.shadow);
		Delete1 = (Button) findViewById(R.id.delete1);
		iconStore = (ImageView) findViewById(R.id.iv_icon_store);
		
		String language = Locale.getDefault().getLanguage();
		// For an Arabic locale the text is right-aligned and the clear-button listeners are not
		// attached. Delete1 then keeps the visibility the layout gives it, and tapping it does
		// nothing.
		if ("ar".equals(language)) {
			editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		}else {
			DeleteIsVisible(editText,Delete1);
		}
	}

	/**
	 * Shows the clear button only while the field has focus; tapping the button empties the field.
	 */
	public void DeleteIsVisible(final EditText editText,final Button button) {
		
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					button.setVisibility(View.VISIBLE);
				}else {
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
	

	//监听器
	public void Listeners(){
		cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0){
				// Opens the main menu and finishes this screen rather than just closing it.
				Intent intent=new Intent(OneCard.this, MainMemu.class);
				startActivity(intent);
				finish();
			}
		});
		
		finish.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// Input is checked before anything is saved or sent: 21 characters only shows a
				// toast, while 20 is saved and sent.
				if (editText.getText().toString().length()>20) {
					Toast.makeText(OneCard.this, resources.getString(R.string.notice), Toast.LENGTH_SHORT).show();
				}else{
					// The value is stored before the SMS goes out, so it stays saved even if no
					// reply ever arrives.
					bhelp.UPDATE(Constants.ONECRAD, editText.getText().toString(),Strings(filename()));
					
					SmsManager manager=null;
					manager=SmsManager.getDefault();
					
					//读取不同的为语言指令
					String message = null;
					// The stored language value selects the command prefix, and the entered text
					// is appended to it. The two if-chains below test different values, so at most
					// one assignment runs.
					String language = bhelp.STATUE("language",Strings(filename()));
					if (language.equals("86")) {
						message = MESSAGE.COneKeyOpenPhoneSMS_zh + editText.getText().toString();
					}else if (language.equals("1")) {
						message = MESSAGE.COneKeyOpenPhoneSMS_en +editText.getText().toString();
					}else if (language.equals("7")) {
						message = MESSAGE.COneKeyOpenPhoneSMS_ru +editText.getText().toString();
					}else if (language.equals("33")) {
						message = MESSAGE.COneKeyOpenPhoneSMS_fr +editText.getText().toString();
					}else if(language.equals("49")){
						message = MESSAGE.COneKeyOpenPhoneSMS_de +editText.getText().toString();
					}else if(language.equals("31")){
						message = MESSAGE.COneKeyOpenPhoneSMS_nl +editText.getText().toString();
					}else if(language.equals("39")){
						message = MESSAGE.COneKeyOpenPhoneSMS_it +editText.getText().toString();
					}else if(language.equals("34")){
						message = MESSAGE.COneKeyOpenPhoneSMS_es +editText.getText().toString();
					}
					
					if(language.equals("55")){
						message = MESSAGE.COneKeyOpenPhoneSMS_pt +editText.getText().toString();
					}else if(language.equals("66")){
						message = MESSAGE.COneKeyOpenPhoneSMS_th +editText.getText().toString();
					}else if(language.equals("351")){
						message = MESSAGE.COneKeyOpenPhoneSMS_pt_pt +editText.getText().toString();
					}else if(language.equals("30")){
						message = MESSAGE.COneKeyOpenPhoneSMS_gr +editText.getText().toString();
					}else if(language.equals("45")){
						message = MESSAGE.COneKeyOpenPhoneSMS_da +editText.getText().toString();
					}else if(language.equals("46")){
						message = MESSAGE.COneKeyOpenPhoneSMS_sw +editText.getText().toString();
					}else if(language.equals("47")){
						message = MESSAGE.COneKeyOpenPhoneSMS_no +editText.getText().toString();
					}else if(language.equals("358")){
						message = MESSAGE.COneKeyOpenPhoneSMS_fi +editText.getText().toString();
					}else if(language.equals("48")){
						message = MESSAGE.COneKeyOpenPhoneSMS_pl +editText.getText().toString();
					}else if(language.equals("421")){
						message = MESSAGE.COneKeyOpenPhoneSMS_sk +editText.getText().toString();
					}else if(language.equals("359")){
						message = MESSAGE.COneKeyOpenPhoneSMS_bg +editText.getText().toString();
					}else if(language.equals("36")){
						message = MESSAGE.COneKeyOpenPhoneSMS_hu +editText.getText().toString();
					}else if(language.equals("420")){
						message = MESSAGE.COneKeyOpenPhoneSMS_cs +editText.getText().toString();
					}else if(language.equals("98")){
						message = MESSAGE.COneKeyOpenPhoneSMS_fa +editText.getText().toString();
					}else if(language.equals("962")){
						message = MESSAGE.COneKeyOpenPhoneSMS_ar +editText.getText().toString();
					}
					
					// The same host-number lookup is used later in Myreciver to recognise the
					// reply's sender.
					String phonenumber=bhelp.STATUE("host_number", Strings(filename()));
					// No sent or delivery intents are passed, so the only feedback this screen
					// gets is an incoming reply SMS.
					manager.sendTextMessage(phonenumber, null, message, null, null);
					//弹出等待对话框
					myprogress=new ProgressDialog(OneCard.this);
					myprogress.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
					myprogress.setMessage(resources.getString(R.string.wait));
					myprogress.setIndeterminate(false);
					// Because it cannot be cancelled, the spinner ends only when Myreciver
					// dismisses it or the 30-second thread below times out.
					myprogress.setCancelable(false);
					myprogress.show();
					//线程
					new Thread(){
						public void run(){
							try {
								sleep(30000);//30×1000=30000 30秒
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							//如果进度还在进行中
							if (myprogress.isShowing()) {
								myprogress.dismiss();
								//跳回主菜单
								Intent in=new Intent(OneCard.this, MainMemu.class);
								startActivity(in);
								finish();
							}
						};
					}.start();
					}
			}
		});
	}
	/**
	 * 从sp文件读取登入的主机名
	 */
	public String filename() {
		// Returns the string stored under "name" in the "filename" preferences file, or "" when
		// none is stored.
		sp=this.getSharedPreferences("filename",MODE_PRIVATE);
		//选中哪0,1,2...
		return sp.getString("name", "");
	}
	
	
	public void Layoutparams(){
		 // Each size is a design value, such as 104 or 24, passed to Constant together with a
		 // screen dimension read from the default display.
		 DisplayMetrics dm = new DisplayMetrics();  
		 getWindowManager().getDefaultDisplay().getMetrics(dm);//获得屏幕尺寸
		 int mScreenWidth = dm.widthPixels;  
	     int mScreenHeight = dm.heightPixels;  
		 
	     //布局
	     LayoutParams paramstopbg = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 
	    		 Constant.GetHeight(104, mScreenHeight));
	     TopBgLayout.setLayoutParams(paramstopbg);
	     
		 RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		 paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		 paramscancel.leftMargin = Constant.GetWidth(24, mScreenHeight);
		 cancel.setLayoutParams(paramscancel);
		 
		 RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		 paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		 paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		 paramsdone.rightMargin = Constant.GetWidth(24, mScreenHeight);
		 finish.setLayoutParams(paramsdone);
		 
		 LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		 paramsaccount.gravity = Gravity.CENTER;
		 paramsaccount.topMargin = Constant.GetHeight(134, mScreenHeight);
		 paramsaccount.bottomMargin = Constant.GetHeight(80, mScreenHeight);
 		 Account.setLayoutParams(paramsaccount);			
		 Constant.setTvTitleSty(Account);    
		 
		 LinearLayout.LayoutParams paramslayout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		 paramslayout.gravity = Gravity.CENTER;
		 Sms_Number_Rfid.setLayoutParams(paramslayout);
		 
		 FrameLayout.LayoutParams paramsicon = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		 paramsicon.gravity = Gravity.CENTER_VERTICAL;
		 paramsicon.leftMargin = Constant.GetWidth(26, mScreenWidth);
		 iconStore.setLayoutParams(paramsicon);
		 
		 FrameLayout.LayoutParams paramseditview = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		 paramseditview.gravity = Gravity.CENTER_VERTICAL;
		 paramseditview.leftMargin = Constant.GetWidth(80, mScreenWidth);
		 editText.setLayoutParams(paramseditview);
		 
		 // Width and height come from the same call, so the clear button is square.
		 FrameLayout.LayoutParams paramsDelete = new FrameLayout.LayoutParams(Constant.GetWidth(40, mScreenWidth),
				 Constant.GetWidth(40, mScreenWidth));
		 paramsDelete.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
		 paramsDelete.rightMargin = Constant.GetWidth(60, mScreenWidth);
		 Delete1.setLayoutParams(paramsDelete);
		 
		 LinearLayout.LayoutParams paramsshadow = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
	    		 Constant.GetHeight(68, mScreenHeight));
			Shadow.setLayoutParams(paramsshadow);

		
	}
	
	//按键监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the main menu and finishes this screen; false is returned for every key.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent in=new Intent(this, MainMemu.class);
			startActivity(in);
			finish();	
			break;
		default:
			break;
		}
		return false;
	}
	
	//对话框
	public void Dialog(){
		LayoutInflater inflater=getLayoutInflater();
		// The reply text is set on the inflated view's diaview TextView after show().
		View view=inflater.inflate(R.layout.dialog_1, (ViewGroup) findViewById(R.id.dialog_1));
		//对话框的建造者
		new AlertDialog.Builder(this)
		.setView(view)
		.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//点了确定按钮后进入子线程，等待1秒
				new Thread(){
					public void run(){
						try {
							sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						Intent in=new Intent(OneCard.this, MainMemu.class);
						startActivity(in);
						finish();
					};
				}.start();
			}
		})
		.show();
		TextView tview = (TextView) view.findViewById(R.id.diaview);
		tview.setText(ReciverMessage);
	}
	
	/**
	 * 返回的信息
	 */
	@Override
	protected void onStart() {
		// A new receiver is registered on each start and removed in onStop, so replies are caught
		// only between those two calls.
		myreciver=new Myreciver();
		IntentFilter action=new IntentFilter();
		action.addAction("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(myreciver,action);
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		unregisterReceiver(myreciver);
		super.onStop();
	}
	class Myreciver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
				// One SMS can arrive split into several PDUs. Their bodies are appended in order
				// into one string, and sender ends up holding the address of the last part.
				Object[] pdus=(Object[]) intent.getExtras().get("pdus");
				//返回的东西也有可能有多个
				SmsMessage[] messages=new SmsMessage[pdus.length];
				StringBuilder sb_content=new StringBuilder();
				String sender = null;
				for (int i = 0; i < pdus.length; i++) {
					messages[i]=SmsMessage.createFromPdu((byte[]) pdus[i]);
					//消息内容
					sb_content.append(messages[i].getDisplayMessageBody());
					//消息发送号码
					sender=messages[i].getDisplayOriginatingAddress();
				}
				ReciverMessage = sb_content.toString();			
				
				// The test is a substring match, so a stored number "12345" matches a sender
				// "+4412345".
				if (sender.indexOf(bhelp.STATUE("host_number", Strings(filename())))>=0) {
					// The null check covers a host SMS arriving before any send created the
					// spinner; in that case message 10 is still posted and the dialog still opens.
					if (myprogress!=null&&myprogress.isShowing()) {
						myprogress.dismiss();
					}
					Message mess = new Message();
					// 10 is the only code myhandler acts on; it opens Dialog with ReciverMessage.
					mess.what = 10;
					handler.sendMessage(mess);
				}
				
				
			}
		}
		
	}
	
	class myhandler extends Handler{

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
			default:
				break;
			}
		}
	}
	
	public String Strings(String str){
		// Doubles each single quote, turning host's into host''s, the form in which SQL string
		// literals escape a quote.
		return str.replace("'", "''");
	}
}
