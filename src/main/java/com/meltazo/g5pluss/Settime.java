/*
 * Edits one numbered timer. It reads the timer's on/off flag, action, time and weekly repeat from
 * SharedPreferences and shows them on a switch, three action buttons, hour and minute wheels and
 * seven day buttons. User edits are kept in string fields. Pressing done saves those fields,
 * builds a text in the language stored in DBhelp, sends it by SMS to the stored host number and
 * shows a spinner. An SMS receiver, registered from onStart to onStop, closes the spinner when the
 * host replies and shows the reply in a dialog through the handler; if no reply comes, a
 * background thread returns to TimerArmDisarm after 30 seconds.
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
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.g5pluss.switches.MySlipSwitch;
import com.meltazo.g5pluss.switches.MySlipSwitch.OnSwitchListener;
import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;

public class Settime extends BaseActivity {	
		
	public MySlipSwitch SlipButton;
	RelativeLayout TopBgLayout;
	TextView ArmText,StayText,DisarmText,Account;
	Button cancel,finish;	
	WheelView Hour,Min,Apm;	
	ProgressDialog myprogress;
	DBhelp bhelp;
	Button Arm,Disarm,Stay;
	boolean timeChanged = false;
	boolean timeScrolled = false;	
	/**
	 * Zero-based timer index from the intent extra "num" (0 when absent). It is appended to every
	 * preference key this screen reads or writes.
	 */
	int Num;	

	Button[] Choose = new Button[7];
	String[] WeekDetail = new String[7];	

	/**
	 * Per-day click counters, seeded by Setweek from the stored flag; the parity of each counter
	 * gives that day's on/off state.
	 */
	int[] weekClicks = new int[7];
	/**
	 * Index i in this array, in Choose, in WeekDetail and in the repeat string all refer to the
	 * same day button.
	 */
	int[] ChooseId = new int[]{
			R.id.timer_choose_1,
			R.id.timer_choose_2,
			R.id.timer_choose_3,
			R.id.timer_choose_4,
			R.id.timer_choose_5,
			R.id.timer_choose_6,
			R.id.timer_choose_7,
	};
	/**
	 * sp is the per-account preferences file whose name comes from filename(); sp1 is the fixed
	 * "filename" file that holds that name.
	 */
	SharedPreferences sp,sp1;
	/**
	 * Message what 10 is posted by the SMS receiver and shows the reply dialog here; any other
	 * code is ignored.
	 */
	public Handler handler =new Handler()
	{
		public void dispatchMessage(Message msg) 
		{
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10:
				Dialog();				
				break;			
			}

		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settimer);		
		Num = this.getIntent().getIntExtra("num", 0);
		bhelp = new DBhelp(this);				
		findView();
		// The order matters. getlocaldata needs the views and wheel adapters set up by findView,
		// and Listener (through Setweek) needs WeekDetail, which getlocaldata fills.
		getlocaldata();
		Listener();		
		LoadLayout();
	}
	public void findView()
	{
		cancel = (Button)findViewById(R.id.cancel);
		finish= (Button)findViewById(R.id.done);
		Account= (TextView)findViewById(R.id.account);
		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);	
		Hour = (WheelView) findViewById(R.id.hour);
		Min = (WheelView) findViewById(R.id.min);
		Apm = (WheelView) findViewById(R.id.apm);		
		SlipButton = (MySlipSwitch) findViewById(R.id.main_myslipswitchon);
		Arm = (Button)findViewById(R.id.timer_action_arm);
		Stay = (Button)findViewById(R.id.timer_action_stay);
		Disarm = (Button)findViewById(R.id.timer_action_disarm);
		ArmText = (TextView)findViewById(R.id.timer_action_arm_tv);
		StayText = (TextView)findViewById(R.id.timer_action_stay_tv);
		DisarmText = (TextView)findViewById(R.id.timer_action_disarm_tv);		
		//Weekbutton init    
		for(int i=0;i<7;i++)
		{
			Choose[i] = (Button)findViewById(ChooseId[i]);
		}
		//WheelView         
		WheelViewData();
	}
	/**
	 * Working copies of the timer: IsOpen "0"/"1", Action "0"/"1"/"2", Timer "HH:mm", Repeat seven
	 * "0"/"1" flags. ReciverMessage holds the text of the last host reply.
	 */
	String IsOpen,Action,Timer,Repeat,ReciverMessage;
	/**
	 * Returns the value under "name" in the "filename" preferences, or "" if unset. The same name
	 * picks the preferences file and is the DBhelp lookup key for language and host number.
	 */
	public String filename()
	{
		sp1 = getSharedPreferences("filename", MODE_PRIVATE);		
		return sp1.getString("name", "");
	}
	public void getlocaldata()
	{
		sp= getSharedPreferences(filename(), MODE_PRIVATE);
		//getTimerdata
		Action = sp.getString("Statue"+Num, "0");
		IsOpen = sp.getString("Open"+Num, "0");
		Timer = sp.getString("TimerText"+Num, "00:00");
		// The day loop below reads characters 0 to 6, so a stored Repeat shorter than seven
		// characters throws.
		Repeat =sp.getString("Week"+Num, "0000000");
		if(IsOpen.equals("1"))
		{
			SlipButton.setCheck(true);
		}
		else
		{
			SlipButton.setCheck(false);
		}
		// "1" highlights Arm, "0" highlights Disarm and "2" highlights Stay. Any other stored
		// value leaves the buttons as the layout inflated them.
		if(Action.equals("1"))
		{
			Arm.setBackgroundResource(R.drawable.icon_arm_blue);
			Stay.setBackgroundResource(R.drawable.icon_stay_grey);
			Disarm.setBackgroundResource(R.drawable.icon_disarm_grey);
			ArmText.setTextColor(getResources().getColor(R.color.textcolor));
			StayText.setTextColor(getResources().getColor(R.color.textcolor_grey));
			DisarmText.setTextColor(getResources().getColor(R.color.textcolor_grey));
		}
		if(Action.equals("0"))
		{
			Arm.setBackgroundResource(R.drawable.icon_arm_grey);
			Stay.setBackgroundResource(R.drawable.icon_stay_grey);
			Disarm.setBackgroundResource(R.drawable.icon_disarm_blue);
			ArmText.setTextColor(getResources().getColor(R.color.textcolor_grey));
			StayText.setTextColor(getResources().getColor(R.color.textcolor_grey));
			DisarmText.setTextColor(getResources().getColor(R.color.textcolor));
		}
		if(Action.equals("2"))
		{
			Arm.setBackgroundResource(R.drawable.icon_arm_grey);
			Stay.setBackgroundResource(R.drawable.icon_stay_blue);
			Disarm.setBackgroundResource(R.drawable.icon_disarm_grey);
			ArmText.setTextColor(getResources().getColor(R.color.textcolor_grey));
			StayText.setTextColor(getResources().getColor(R.color.textcolor));
			DisarmText.setTextColor(getResources().getColor(R.color.textcolor_grey));
		}
		// The stored "HH:mm" positions the hour and minute wheels.
		Hour.setCurrentItem(Integer.parseInt(Timer.substring(0, 2)));
		// This needs two-digit fields. "07:30" gives substrings "07" and "30", so the wheels go to
		// hour 7 and minute 30.
		Min.setCurrentItem(Integer.parseInt(Timer.substring(3, 5)));
		for(int i=0;i<7;i++)
		{
			// Each day becomes a one-character flag. Only "1" counts as on; any other character is
			// drawn as off.
			WeekDetail[i] = Repeat.substring(i, i+1);
			if(WeekDetail[i].equals("1"))
			{
				Choose[i].setBackgroundResource(R.drawable.icon_repeat);
				Choose[i].setTextColor(Color.WHITE); 
			}
			else
			{
				Choose[i].setBackgroundResource(R.drawable.timer_bg_unchoose);
				Choose[i].setTextColor(Color.parseColor("#4c4b4c")); 			
			}
		}
	}
	/**
	 * Each key gets its own editor and synchronous commit, so these are four separate writes. The
	 * keys match the ones getlocaldata reads.
	 */
	public void SaveData()
	{
		sp.edit().putString("Statue"+Num, Action).commit();
		sp.edit().putString("Open"+Num, IsOpen).commit();
		sp.edit().putString("TimerText"+Num, Timer).commit();	
		sp.edit().putString("Week"+Num, Repeat).commit();
	}
	
	public void WheelViewData()
	{		
		// The adapters start at 0, so a wheel's item index is the number it shows, and
		// getCurrentItem can be used directly as the hour or minute.
		Hour.setAdapter(new NumericWheelAdapter(0, 23));
		Min.setAdapter(new NumericWheelAdapter(0, 59));		
		// The AM/PM wheel gets the scroll listener too, but its position never goes into Timer.
		String AMPM[] = new String[]{getResources().getString(R.string.AM),getResources().getString(R.string.PM)};		
		Apm.setAdapter(new ArrayWheelAdapter<String>(AMPM));
		Hour.setVisibleItems(5);
		Min.setVisibleItems(5);		
		final OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				timeScrolled = true;
			}
			public void onScrollingFinished(WheelView wheel) {
				timeScrolled = false;
				timeChanged = true;				
				// Timer is built from hour and minute only. Hour 9 and minute 5 give "09:05".
				// Scrolling the AM/PM wheel rebuilds the same string.
				Timer = Format(Hour.getCurrentItem())+":"+Format(Min.getCurrentItem());
				timeChanged = false;
				System.out.println("Timer ----> "+Timer);
			}
		};
		Hour.addScrollingListener(scrollListener);
		Min.addScrollingListener(scrollListener);	
		Apm.addScrollingListener(scrollListener);
	}
	
	/**
	 * weekClicks[i] starts from the stored flag (0 or 1) and counts clicks, so an odd count means
	 * the day is on. For example, a stored 1 clicked once becomes 2, which is even, so the day
	 * turns off.
	 * This must run after getlocaldata has filled WeekDetail, or parseInt fails on null.
	 */
	public void Setweek(final int i)
	{	
		// This seeds the counter from the stored flag; "1" becomes 1.
		weekClicks[i]=Integer.parseInt(WeekDetail[i]);
		Choose[i].setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				weekClicks[i]++;
				if(weekClicks[i]%2==1)
				{
					Choose[i].setBackgroundResource(R.drawable.icon_repeat);
					Choose[i].setTextColor(Color.WHITE); 
					WeekDetail[i]="1";
				}
				else
				{
					Choose[i].setBackgroundResource(R.drawable.timer_bg_unchoose);		
					Choose[i].setTextColor(Color.parseColor("#4c4b4c")); 
					WeekDetail[i]="0";
				}
				
				System.out.println("weekdetail -- > "+i+" --- "+WeekDetail[i]);			
			}
		});
	}
	/**
	 * Pads single digits to two: 7 becomes "07", 23 stays "23". The result is used for Timer's
	 * two-digit fields.
	 */
	public String Format(int nums )
	{
		String time;
		if(nums<10)
		{
			time = "0"+nums;
		}
		else
		{
			time = ""+nums;
		}
		return time;		
	}
	public void Listener()
	{
		// Leaves without saving or sending anything; the edits in the fields are dropped.
		cancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Settime.this,TimerArmDisarm.class);
				startActivity(intent);
				finish();
			}
		});
		SlipButton.setOnSwitchListener(new OnSwitchListener() {
			public void onSwitched(boolean CheckState) {
				// Keeps IsOpen in step with the switch. The done handler reads the switch again
				// anyway.
				if(CheckState == true)
				{
					IsOpen="1";
				}
				else
				{
					IsOpen="0";
				}
			}
		});		
		Arm.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Arm.setBackgroundResource(R.drawable.icon_arm_blue);
				Disarm.setBackgroundResource(R.drawable.icon_disarm_grey);
				Stay.setBackgroundResource(R.drawable.icon_stay_grey);
				ArmText.setTextColor(getResources().getColor(R.color.textcolor));
				StayText.setTextColor(getResources().getColor(R.color.textcolor_grey));
				DisarmText.setTextColor(getResources().getColor(R.color.textcolor_grey));
				Action="1";
			}
		});
		Disarm.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Arm.setBackgroundResource(R.drawable.icon_arm_grey);
				Disarm.setBackgroundResource(R.drawable.icon_disarm_blue);
				Stay.setBackgroundResource(R.drawable.icon_stay_grey);
				ArmText.setTextColor(getResources().getColor(R.color.textcolor_grey));
				StayText.setTextColor(getResources().getColor(R.color.textcolor_grey));
				DisarmText.setTextColor(getResources().getColor(R.color.textcolor));
				Action="0";
			}
		});
		Stay.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Arm.setBackgroundResource(R.drawable.icon_arm_grey);
				Disarm.setBackgroundResource(R.drawable.icon_disarm_grey);
				Stay.setBackgroundResource(R.drawable.icon_stay_blue);
				ArmText.setTextColor(getResources().getColor(R.color.textcolor_grey));
				StayText.setTextColor(getResources().getColor(R.color.textcolor));
				DisarmText.setTextColor(getResources().getColor(R.color.textcolor_grey));
				Action="2";
			}
		});
		//Setweek
		for(int i=0;i<7;i++)
		{
			final int num=i;
			Setweek(num);            
		}
		//finish
		finish.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Repeat is rebuilt as seven flags, and repeat1 lists the one-based numbers of the
				// chosen days. WeekDetail 1,0,1,0,0,0,1 gives Repeat "1010001" and repeat1 "137".
				Repeat = "";
				String repeat1 = "";
				for(int i=0;i<WeekDetail.length;i++)
				{
					Repeat+=WeekDetail[i];
					if(WeekDetail[i].equals("1"))
					{
						repeat1 += (i+1);                		
					}                	
				}                
				// Pressing done stores and sends the timer as on or off, as the switch shows.
				IsOpen = SlipButton.isCheck() ? "1" : "0";
				System.out.println("Repeat --> "+Repeat);
				System.out.println("repeat1 --> "+repeat1);
				SaveData();
				// Preferences use the zero-based index in the field, while the outgoing message
				// carries this one-based timer number. With extra "num" = 0, keys are "Statue0"
				// and friends, and the text names timer 1, however often done is pressed.
				int Num = Settime.this.Num + 1;
				String MESSAGE ="";
				// The stored language value is looked up with the escaped account name and picks
				// which MESSAGE formatter builds the text.
				String Lan = bhelp.STATUE("language",Strings(filename()));				
				// A value not matched by any branch leaves MESSAGE as the empty string it was
				// given above.
				if(Lan.equals("86"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_ch(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("1"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_en(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("7"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_ru(Num, IsOpen, Timer,Action,repeat1);
				}					
				else if(Lan.equals("33"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_fr(Num, IsOpen, Timer,Action,repeat1);
				}		
				else if(Lan.equals("49"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_de(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("31"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_nl(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("39"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_it(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("34"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_es(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("55"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_pt(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("66"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_th(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("351"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_pt_pt(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("30"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_gr(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("45"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_da(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("46"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_sw(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("47"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_no(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("358"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_fi(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("48"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_pl(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("421"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_sk(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("359"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_bg(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("36"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_hu(Num, IsOpen, Timer,Action,repeat1);
				}
				else if(Lan.equals("420"))
				{
					MESSAGE = com.meltazo.g5pluss.MESSAGE.Timer_cs(Num, IsOpen, Timer,Action,repeat1);
				}
				SmsManager manage = SmsManager.getDefault();
				// The destination is the account's "host_number" from DBhelp. The receiver matches
				// replies against the same value.
				String phonenumber= bhelp.STATUE("host_number",Strings(filename()));							       

				try {		            
					// divideMessage splits the text into SMS-sized parts, which go out as one
					// multipart send with no sent or delivery intents. Errors are only printed,
					// and the spinner is shown either way.
					ArrayList<String> divideContents = manage.divideMessage(MESSAGE);		            
					manage.sendMultipartTextMessage(phonenumber, null, divideContents, null, null);		            
				} catch (Exception e) {		            
				    e.printStackTrace();		            
				}	
				System.out.println(MESSAGE);
				System.out.println(MESSAGE.length());
				Uri smsToUri = Uri.parse("smsto:"+phonenumber); 
				isToSms = true;
				// The spinner cannot be cancelled by the user. It stays until the receiver gets a
				// reply or the 30-second thread below dismisses it.
				myprogress = new ProgressDialog(Settime.this);
				myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				myprogress.setMessage(getResources().getString(R.string.wait));
				myprogress.setIndeterminate(false);				
				myprogress.setCancelable(false);
				myprogress.show();
				// After 30 seconds, a spinner still showing means no reply arrived, so the thread
				// dismisses it and returns to TimerArmDisarm. If the receiver already dismissed
				// it, the thread does nothing.
				new Thread()
				{
					public void run() 
					{
						try 
						{
							sleep(30000);
						} catch (InterruptedException e) 
						{
							e.printStackTrace();
						} 
						if(myprogress != null&&myprogress.isShowing())
						{
							myprogress.dismiss();
							Intent intent = new Intent(Settime.this,TimerArmDisarm.class);
							startActivity(intent);
							finish();
						}
					};
				}.start();
			}
		});
	}
	public String Strings(String filename){
        // Doubles each single quote, so "a'b" becomes "a''b", before the name is used as a DBhelp
        // lookup key.
        return filename.replace("'","''");
    }	
	//LoadLayout
	public void LoadLayout()
	{
		// Sizes and margins come from Constant helpers given design pixel values and a screen
		// dimension. They are set here, after the views are found.
		DisplayMetrics dm = new DisplayMetrics();				
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;				
        int mScreenHeight = dm.heightPixels;
        //topBg
		LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,Constant.GetHeight(104, mScreenHeight));	
		TopBgLayout.setLayoutParams(Params);
		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);			    
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin = Constant.GetWidth(24, mScreenHeight);
		cancel.setLayoutParams(paramscancel);
		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);			    
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin = Constant.GetWidth(24, mScreenHeight);		
		finish.setLayoutParams(paramsdone);
		LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);	
		paramsaccount.gravity = Gravity.CENTER;
		paramsaccount.topMargin = Constant.GetHeight(134, mScreenHeight);
		paramsaccount.bottomMargin = Constant.GetHeight(80, mScreenHeight);
		Account.setLayoutParams(paramsaccount);
		Constant.setTvTitleSty(Account);
		
		// Buttons 0 to 2 get a right margin and buttons 4 to 6 a left margin. Choose[3] keeps the
		// params from the layout.
		LinearLayout.LayoutParams paramsRepeatleft = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);	
		paramsRepeatleft.rightMargin = Constant.GetWidth(24, mScreenWidth);		
		Choose[0].setLayoutParams(paramsRepeatleft);
		Choose[1].setLayoutParams(paramsRepeatleft);
		Choose[2].setLayoutParams(paramsRepeatleft);
		LinearLayout.LayoutParams paramsRepeatright = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);	
		paramsRepeatright.leftMargin = Constant.GetWidth(24, mScreenWidth);		
		Choose[4].setLayoutParams(paramsRepeatright);
		Choose[5].setLayoutParams(paramsRepeatright);
		Choose[6].setLayoutParams(paramsRepeatright);		
	}
		
	/**
	 * Shows the host's reply, taken from ReciverMessage, in a custom dialog.
	 */
	public void Dialog()
	{
		LayoutInflater inflate = getLayoutInflater();
		View mview = inflate.inflate(R.layout.dialog_1, (ViewGroup)findViewById(R.id.dialog_1));
		AlertDialog.Builder mybuilder = new AlertDialog.Builder(Settime.this).setView(mview)	
		.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface arg0, int arg1) 
			{
				// Waits one second on a background thread after OK, then opens TimerArmDisarm and
				// closes this screen.
				new Thread(){
					public void run() {
						try {
							sleep(1000);
						} catch (InterruptedException e) {														
							e.printStackTrace();
						}
						Intent intent = new Intent(Settime.this,TimerArmDisarm.class);
						startActivity(intent);
						finish();
					}
				}.start();
			}
		});
		mybuilder.show();
		// The text view belongs to the inflated mview, so it can still be filled after show.
		TextView text = (TextView)mview.findViewById(R.id.diaview);
		text.setText(ReciverMessage);	
	 }
	@Override
	protected void onStart() 
	{
		// A new receiver is registered on each onStart and unregistered in onStop, so replies are
		// caught only while the screen is visible.
		myreciver = new Myreciver();
		IntentFilter mf = new IntentFilter();
		mf.addAction("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(myreciver, mf);
		super.onStart();
	}
	@Override
	protected void onStop() 
	{
		unregisterReceiver(myreciver);
		super.onStop();
	}	
	Myreciver myreciver;	
	class Myreciver  extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) 
		{		
			if(intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED"))
			{
				// Each PDU is one segment. The bodies are joined in order, so a multipart reply
				// becomes one string; fromAddress ends up as the last segment's sender.
				Object[] obj=(Object[]) intent.getExtras().get("pdus");	
				SmsMessage[] message = new SmsMessage[obj.length];
				String fromAddress = null;
				StringBuilder bContent=new StringBuilder();
				for(int i=0;i<obj.length;i++)
				{
					message[i]=SmsMessage.createFromPdu((byte[])obj[i]);
					bContent.append(message[i].getDisplayMessageBody());
					fromAddress=message[i].getDisplayOriginatingAddress();					
				}
				ReciverMessage = bContent.toString();
				
				// Matches when the stored host number appears anywhere in the sender address. A
				// sender "+4412345" matches a stored "12345".
				if(fromAddress.indexOf(bhelp.STATUE("host_number",Strings(filename())), 0)>=0)
				{
					// Dismissing here makes the 30-second thread skip its navigation, so only the
					// reply dialog leads back.
					if(myprogress != null&&myprogress.isShowing())
					{
						myprogress.dismiss();
					}
					handler.sendEmptyMessage(10);
				}
			}			
		}		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		switch (keyCode) {
		// Back always opens TimerArmDisarm and closes this screen, without saving.
		case KeyEvent.KEYCODE_BACK:
				{
					Intent intent = new Intent(Settime.this,TimerArmDisarm.class);
					startActivity(intent);
					finish();
				}
			break;

		default:
			break;
		}
		// Every key, Back included, returns false here, so the event is not reported as consumed.
		return false;
	}
}
