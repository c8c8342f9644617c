/*
 * Lets the user pick a delay of 0 to 300 seconds for the current account, texts it to that
 * account's host number in the account's message language, saves it in the database, and waits for
 * the host's reply. The account name comes from shared preferences and is quote-doubled by Strings
 * before each DBhelp call, which undoes the doubling. An SMS receiver registered in onStart and
 * removed in onStop posts message 10 to a main-thread handler when the host answers, and that
 * shows the reply in a dialog. With no reply within 30 seconds the screen returns to the main
 * menu.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;

public class Delay extends BaseActivity{
	 
	    TextView showvalue;
	    Button cancle;
	    Button done;
	    TextView Account;
	    ImageView Shadow;
	    RelativeLayout TopBgLayout;
	    LinearLayout WheelViewBg;
	    WheelView Second;
	    ProgressDialog myprogress;

	    DBhelp bhelp;
	    SharedPreferences sp;
	    
	    SharedPreferences sp2;
	    
		/**
		 * Built on the looper of the thread running onCreate, the main thread, so Dialog runs
		 * there when the receiver posts message 10.
		 */
		myhandler handler;
	    /**
	     * Body of the latest SMS received while this screen is started, with all its parts joined;
	     * Dialog shows it.
	     */
	    String ReciverMessage;
	    
	    Myreciver myreciver;
	    
	    Resources resources;
	    
	    
	   boolean timeChanged = false;
	   /**
	    * True while the wheel is being dragged; the change listener skips updates then, so the
	    * label is refreshed once when scrolling ends.
	    */
	   private boolean timeScrolled = false;
	   int count =0;
	   String contant;
	   /**
	    * The column the delay is saved under, and the headings with and without "TimerIsOK";
	    * AloneDelay sets its own.
	    */
	   String column = Constants.DELAYTIME;
	   int[] titles = { R.string.SetDelayTime, R.string.SetDelayTime1 };
	   
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.delay);
	        
	        resources = getResources();
	 
	        inits();
	        
	        Looper looper = Looper.myLooper();
			handler = new myhandler(looper);
	        
	        LoadLayout();
	        
	        bhelp = new DBhelp(this);
	        Listen();
	 
	        // Loads the stored delay for the account; null or empty means none was saved, so the
	        // wheel starts at 0. A stored value is parsed as an integer, e.g. "45" becomes
	        // setCurrentItem(45).
	        String va = bhelp.STATUE(column,Strings(filename()));
			
			if((va != null) && (!va.equals("")))
			{
			 showvalue.setText(""+va+"  "+ resources.getString(R.string.Seconds));
			 Second.setCurrentItem(Integer.parseInt(va));
			}else{
				
				 showvalue.setText(0+"  "+ resources.getString(R.string.Seconds));
				 Second.setCurrentItem(0);
				
			}
	        
			
			// TimerIsOK in the AppQrcode preferences picks the first heading; it defaults to
			// false, so the second heading shows until it is set.
			sp2 = getSharedPreferences("AppQrcode", MODE_PRIVATE);
			if(sp2.getBoolean("TimerIsOK", false)){
				Account.setText(titles[0]);
			}else{
				Account.setText(titles[1]);
			}
	   
	   }
	   
	   public String filename(){
			
			// Name of the current account as stored in preferences, or "" when none has been
			// saved.
			sp = getSharedPreferences("filename", MODE_PRIVATE);
			return sp.getString("name","");
			
	    }
	   
	   public void inits()
	   {
		
		    showvalue = (TextView)findViewById(R.id.textview);
		    
		    cancle = (Button)findViewById(R.id.cancel);
		    done = (Button)findViewById(R.id.done);
		    Account = (TextView)findViewById(R.id.account);
		    Shadow = (ImageView)findViewById(R.id.shadow);
		    TopBgLayout = (RelativeLayout)findViewById(R.id.topbg);
		    WheelViewBg = (LinearLayout)findViewById(R.id.wheelviewbg);
		    Second = (WheelView)findViewById(R.id.second);
		    
		    Second.setAdapter(new NumericWheelAdapter(0, 300));
			Second.setLabel("  " + resources.getString(R.string.Seconds));
			Second.setVisibleItems(5);
			
			OnWheelChangedListener listener = new OnWheelChangedListener() {
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
					// Handles changes made outside a drag; during a drag the scroll listener sets
					// the final value instead.
					if (!timeScrolled) {
						timeChanged = true;
						showvalue.setText(""+Second.getCurrentItem()+"  "+ resources.getString(R.string.Seconds));
						timeChanged = false;
					}
				}
			};
			
			Second.addChangingListener(listener);

			OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
				public void onScrollingStarted(WheelView wheel) {
					timeScrolled = true;
				}
				public void onScrollingFinished(WheelView wheel) {
					timeScrolled = false;
					timeChanged = true;
					// After a drag the label gets the settled item, and done later reads the delay
					// back from this text.
					showvalue.setText(""+Second.getCurrentItem()+"  "+ resources.getString(R.string.Seconds));
					timeChanged = false;
				}
			};
			
			Second.addScrollingListener(scrollListener);
		    
		    
		    
	   
	   }

	   

      public void Listen()
	    {
	    	
	    	
	    	cancle.setOnClickListener(new View.OnClickListener(){
				 public void onClick(View arg0) {
	   				// Cancel sends nothing and saves nothing; it only returns to the main menu.
	   				Intent intent = new Intent(Delay.this,MainMemu.class);
	   				startActivity(intent);
	   				finish();
				 }

	    	 });
	    	
	    	
	    	done.setOnClickListener(new View.OnClickListener(){

				
				@Override
				public void onClick(View v) {
					
						String time = showvalue.getText().toString();
						// Keeps only the digits of the label, e.g. "45  Seconds" becomes "45";
						// this is both the SMS value and the stored value.
						String contant = time.replaceAll("[^0-9]", "");
						
						
						// The language column holds a dialling-style code that selects the message
						// wording. STATUE returns null for an empty column, but the main menu stores
						// a language for the account when it opens, so Lan is set here.
						String Lan = bhelp.STATUE("language",Strings(filename()));
						String xiuGaimaMessage = Message(Lan, contant);
						SmsManager manage = SmsManager.getDefault();
						// The SMS goes to the account's host_number, and the value is saved right
						// after sending, without waiting for any reply.
						String phonenumber = bhelp.STATUE("host_number",Strings(filename()));
						manage.sendTextMessage(phonenumber,null,xiuGaimaMessage,null,null);
						bhelp.UPDATE(column,contant,Strings(filename()));
						
						// The user cannot dismiss this spinner; only the receiver or the 30-second
						// thread closes it.
						myprogress = new  ProgressDialog(Delay.this);
					  	myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					  	myprogress.setMessage(resources.getString(R.string.wait));
		                myprogress.setIndeterminate(false);// 设置进度条是否为不明确
		                myprogress.setCancelable(false);// 设置进度条是否可以按退回键取消
		                myprogress.show();
		                
		                new Thread(){
		                	public void run()
		                	{
		                		
		                		try {
		                			sleep(30*1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
		                		
			               		// After 30 seconds a spinner still showing means no reply from the
			               		// host dismissed it, so the screen falls back to the main menu; if
			               		// a reply already closed it, this thread does nothing and the
			               		// reply dialog handles navigation.
			               		if(myprogress != null && myprogress.isShowing())
		        				{
			       		        	 myprogress.dismiss();
			       		        	 Intent intent = new Intent(Delay.this,MainMemu.class);
									 startActivity(intent);
									 finish();
		        		         }
		                	}
		                	

		                }.start();
		                

						}
				});
	    	
	    	


	   	}
	   
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			 switch (keyCode)
		      {
		      case KeyEvent.KEYCODE_BACK:
		    	     Intent intent = new Intent(Delay.this,MainMemu.class);
					 startActivity(intent);
					 finish();
		          break;
		      default:
		      }
			// Back returns to the main menu like cancel; returning false leaves every key
			// unconsumed, so default handling still runs.
			return false;
		}
	
	   
	/**
	 * The SMS for the delay contant in the language Lan; null for a code not listed.
	 */
	public String Message(String Lan, String contant) {
		// Each branch appends the digits directly to the prefix returned by the matching MESSAGE
		// method, with no separator; e.g. Lan "1" and contant "45" gives Delay_en's text followed
		// by 45.
		String xiuGaimaMessage = null;
				
				
				
				
				// Codes are compared as exact strings, so "351" and "55" select different pt
				// methods, and a code with spaces or a plus sign matches nothing.
				if(Lan.equals("86")){
					
					xiuGaimaMessage = MESSAGE.Delay_zh(Delay.this) + contant;
					
				}else if(Lan.equals("1")){
			
					xiuGaimaMessage = MESSAGE.Delay_en(Delay.this) + contant;
					
				}else if(Lan.equals("7")){
					
					xiuGaimaMessage = MESSAGE.Delay_ru(Delay.this) + contant;
					
				}else if(Lan.equals("33")){
				
					xiuGaimaMessage = MESSAGE.Delay_fr(Delay.this) + contant;
					
				}else if(Lan.equals("49")){
					
					xiuGaimaMessage = MESSAGE.Delay_de(Delay.this) + contant;
					
				}else if(Lan.equals("31")){
					
					xiuGaimaMessage = MESSAGE.Delay_nl(Delay.this) + contant;
					
				}else if(Lan.equals("39")){ 
					
					xiuGaimaMessage = MESSAGE.Delay_it(Delay.this) + contant;
					
				}else if(Lan.equals("34")){ 
					
					xiuGaimaMessage = MESSAGE.Delay_es(Delay.this) + contant;
					
				}else if(Lan.equals("55")){ 
					
					xiuGaimaMessage = MESSAGE.Delay_pt(Delay.this) + contant;
					
				}else if(Lan.equals("66")){

					xiuGaimaMessage = MESSAGE.Delay_th(Delay.this) + contant;
					
					
				}else if(Lan.equals("351")){

					xiuGaimaMessage = MESSAGE.Delay_pt_pt(Delay.this) + contant;
					
				}else if(Lan.equals("30")){
					
					xiuGaimaMessage = MESSAGE.Delay_gr(Delay.this) + contant;
					
					
				}else if(Lan.equals("45")){

					 xiuGaimaMessage = MESSAGE.Delay_da(Delay.this) + contant;

				}else if(Lan.equals("46")){
					
					 xiuGaimaMessage = MESSAGE.Delay_sw(Delay.this) + contant;
					
				}else if(Lan.equals("47")){
					
					xiuGaimaMessage = MESSAGE.Delay_no(Delay.this) + contant;
					
				}else if(Lan.equals("358")){

					 xiuGaimaMessage = MESSAGE.Delay_fi(Delay.this) + contant;
					
				}else if(Lan.equals("48")){
					
					xiuGaimaMessage = MESSAGE.Delay_pl(Delay.this) + contant;
					
				}else if(Lan.equals("421")){
					
					 xiuGaimaMessage = MESSAGE.Delay_sk(Delay.this) + contant;
					
				}else if(Lan.equals("359")){
					
					xiuGaimaMessage = MESSAGE.Delay_bg(Delay.this) + contant;
				
				}else if(Lan.equals("36")){
					
					xiuGaimaMessage = MESSAGE.Delay_hu(Delay.this) + contant;
				
				}else if(Lan.equals("420")){
					
					xiuGaimaMessage = MESSAGE.Delay_cs(Delay.this) + contant;
					
				}else if(Lan.equals("98")){
					
					xiuGaimaMessage = MESSAGE.Delay_fa(Delay.this) + contant;

				}else if(Lan.equals("962")){
					
					xiuGaimaMessage = MESSAGE.Delay_ar(Delay.this) + contant;
					
				}
				
				
		return xiuGaimaMessage;
	}

	public void  LoadLayout(){
		
		DisplayMetrics dm = new  DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int shortes = dm.widthPixels;
		// Margins and heights below are all computed from heightPixels through the Constant
		// helpers, so the layout scales with screen height.
		int longest = dm.heightPixels;
		
		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin  = Constant.GetWidth(24, longest);
		cancle.setLayoutParams(paramscancel);
		
		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin  = Constant.GetWidth(24, longest); 
		done.setLayoutParams(paramsdone);
		
		LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity = Gravity.CENTER;
		paramsaccount.topMargin  = Constant.GetHeight(134, longest);
		paramsaccount.bottomMargin  = Constant.GetHeight(80, longest);
		Account.setLayoutParams(paramsaccount);
		Constant.setTvTitleSty(Account);
		
		LinearLayout.LayoutParams paramsshow = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsshow.gravity = Gravity.CENTER;
		showvalue.setLayoutParams(paramsshow);
		
		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(104, longest));
		TopBgLayout.setLayoutParams(paramstopbg);
		
		RelativeLayout.LayoutParams paramswheelview = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(550, longest));
		paramswheelview.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		WheelViewBg.setLayoutParams(paramswheelview);
		
		LinearLayout.LayoutParams paramsshadow = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Constant.GetHeight(68, longest));
		Shadow.setLayoutParams(paramsshadow);
	 	
	}
	
	
	public void Dialog()
	{
		
		 LayoutInflater inflater1 = getLayoutInflater(); 
	   	 // Inflates the dialog body; the reply text is set on this same view after show(), so it
	   	 // still appears.
	   	 View layout = inflater1.inflate(R.layout.dialog_1,(ViewGroup) this.findViewById(R.id.dialog_1)); 
			
		 new AlertDialog.Builder(Delay.this)
			         			.setView(layout) 
			         			.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener(){
			
				         			@Override
				         			public void onClick(DialogInterface dialog, int which) {
				         				
				         				new Thread(){
				         					
				         					public void run()
				         					{
				         						
				         						try {
													// Waits one second off the main thread before
													// returning to the main menu after OK.
													sleep(1*1000);
												} catch (InterruptedException e) {
													e.printStackTrace();
												}
					         					Intent intent = new Intent(Delay.this,MainMemu.class);
					         					startActivity(intent);
					         					finish();
					         				
				         					}
				         					
				         				}.start();
				         				
				         			}
			         				
			         			}).show();
			 
			    	TextView textView = (TextView)layout.findViewById(R.id.diaview);
			    	textView.setText(ReciverMessage);
		 
	}
	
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
			// Only what 10, sent by the receiver, does anything; other messages are ignored.
			switch(msg.what)
			{
				case 10:Dialog();
			}
		}
		
	}
	
	@Override
	protected void onStart()
	{
		// A new receiver is made each time the screen starts and is unregistered in onStop, so SMS
		// are only watched while the screen is started.
		myreciver = new Myreciver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(myreciver,filter);
		super.onStart();
		
	}
	
	class Myreciver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED"))
			{
				Bundle b = intent.getExtras();
				// A long SMS arrives as several PDUs; their bodies are joined in order, and only
				// the sender of the last one is kept.
				Object[] mythings = (Object[]) b.get("pdus");
				SmsMessage[] msg = new SmsMessage[mythings.length];
				StringBuilder str = new StringBuilder();
				String numbers = null;

				for (int i = 0; i < mythings.length; i++)
				{
					msg[i] = SmsMessage.createFromPdu((byte[]) mythings[i]);
					str.append(msg[i].getDisplayMessageBody());
					numbers = msg[i].getDisplayOriginatingAddress();
				}
				
				ReciverMessage = str.toString();
				
				// Matches when the sender address contains the stored host number, e.g. sender
				// "+4512345" contains "12345"; an empty stored number matches any sender since
				// indexOf("") is 0. The spinner is closed first, so the 30-second thread finds it
				// gone and skips its own navigation.
				if(numbers.indexOf(bhelp.STATUE("host_number",Strings(filename())),0)>=0){
					if(myprogress != null && myprogress.isShowing())
					{
						myprogress.dismiss();
		            }
					 Message mess = new Message();
					 mess.what = 10;
					 handler.sendMessage(mess);
				}
				
			}
			
		}
		
	}
	
	@Override
	protected void onStop()
	{
		
		unregisterReceiver(myreciver);
		super.onStop();
	}
	
	
        public String Strings(String s){
		
		// Doubles each single quote, e.g. "A'1" becomes "A''1"; DBhelp.unquote reverses this, so
		// the original name is what gets bound.
		return s.replace("'", "''");
		
	}
	

}
