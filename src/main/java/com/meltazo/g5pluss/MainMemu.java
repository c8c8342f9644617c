/*
 * Shows a three-page settings screen that drives a host device by SMS: each arm, stay, disarm,
 * voice, monitor, search or delete tap texts a short command to the host number stored in the
 * database and mirrors the choice on screen. onCreate inflates the pages and sizes their views
 * from the screen metrics in the order FirstLayout, SecondLayout, ThreeLayout; the last calls
 * SetListener, which needs views found by all three. Every stored value is read through bhelp with
 * the current file name from preferences, after Strings doubles its single quotes. Between onStart
 * and onStop a receiver hands texts from the host number to MessageHandler, which shows them in a
 * dialog. Rows on pages two and three open other activities and finish this one.
 */
package com.meltazo.g5pluss;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.meltazo.e5_wifi.WelcomeActivity;

import com.meltazo.ip116.BaseActivity;
import com.selnevik.SystemUtility;

import java.util.ArrayList;
import java.util.Locale;

/**
 * State is shared across the listeners: phonenumber and manager are set once in onCreate and used
 * by the arm, voice and monitor handlers, and preferences plus bhelp locate every stored value by
 * the current file name.
 */
public class MainMemu extends BaseActivity{

	/**
	 * Hosts the three pages held in pageViews through GuidePageAdapter, and reports page changes
	 * to GuidePageChangeListener.
	 */
	private ViewPager viewPager;

	/**
	 * Fixed list whose order gives page indexes 0 to 2; the adapter, the dot count and the saved
	 * "item" preference all rely on that order.
	 */
	private ArrayList<View> pageViews;

	private View layout1;
	private View layout2;
	private View layout3;
	
	/**
	 * One dot per page, with indexes matching page positions; page_icon_blue marks the current
	 * page and point_a marks the others.
	 */
	private ImageView[] imageViews;

	/**
	 * Reassigned for each dot in the onCreate loop, so afterwards it refers to the last dot
	 * created.
	 */
	public ImageView imageView;

	private ViewGroup main;

	private ViewGroup group;
	/**
	 * Receives the page index read back from the "item" preference at start-up.
	 */
	int currentPage = 0;
	LayoutInflater inflater;

	/**
	 * A new receiver is made in each onStart, and onStop unregisters that same instance.
	 */
	Myreciver myreciver;
	/**
	 * Read once in onCreate and used by the arm, voice and monitor handlers; the search button
	 * reloads it before sending.
	 */
	String phonenumber;
	SmsManager manager;
	/**
	 * Set by the receiver before it posts to the handler, then read by Dialog, so the dialog shows
	 * the most recent text.
	 */
	String ReciverMessage;
	// 第一个页面
	LinearLayout ArmLayout, DisArmLayout, AtHomeLayout, VoiceLayout,
			MonitorLayout, ArmLayout1, DisArmLayout1, AtHomeLayout1,ArmLayout_choose,DisArmLayout_choose,
			AtHomeLayout_choose,ArmLayout1_choose,DisArmLayout1_choose,AtHomeLayout1_choose;  
	TextView TextArm, TextDisArm, TextAtHome, TextVoice, TextMonitor;
	TextView TextArm_choose,TextDisArm_choose,TextAtHome_choose;
	TextView MainText1, MainText2, MainText3, MainText4;
	ImageView MainIcon1, MainIcon2, MainIcon3, MainIcon4;
	TextView MainText1_choose, MainText2_choose, MainText3_choose, MainText4_choose;
	ImageView MainIcon1_choose, MainIcon2_choose, MainIcon3_choose, MainIcon4_choose;
	ImageView Arm, DisArm, AtHome, Voice, Monitor,Arm_choose,DisArm_choose,AtHome_choose;
	ImageView Shadow1;

	// 第二个页面
	ImageView language, callandmessage, Rfidnum, DeleteRfid, onecard, nulllayout;
	/**
	 * Slots 0 to 4 and 11 come from SecondLayout and slots 5 to 10 from ThreeLayout; slot 11 is
	 * the row shown or hidden by the TimerIsOK flag.
	 */
	ImageView [] Icons = new ImageView[12]; 
	/**
	 * Filled with the same index layout as Icons; slots 7, 10 and 11 also get their text or
	 * visibility from the TimerIsOK branch in onCreate.
	 */
	TextView[] showTextView = new TextView[12];
	/**
	 * Default zone names for the stored language, copied in by LoadMessage.
	 */
	String[] array = new String[10];
	/**
	 * Zone names passed as the "array" extra to the language and zone screens; LoadMessage fills
	 * it from the database or from array.
	 */
	String[] finalarray = new String[10];
	ImageView Shadow2;
	
	// 第三个页面
	ImageView password, changezone, delay, volandtime, username, alonedelay;
	ImageView Shadow3;
	
	// 顶部几个按钮
	Button Back, SettingQuery,settinge5wifi,SearchButton;

	/**
	 * The "filename" preferences hold "name", the current file that keys every database read, and
	 * "item", the last page shown.
	 */
	SharedPreferences preferences;
	/**
	 * Bound to the looper of the thread running onCreate, so Dialog runs on the UI thread.
	 */
	MessageHandler handler;
	/**
	 * Every STATUE and UPDATE call passes the escaped file name, so each stored file keeps its own
	 * host number, language, arm state and zone names.
	 */
	DBhelp bhelp;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each later step relies on this order: the views must exist before ShowMenu and the
		// TimerIsOK branch change them, and the listeners must be attached before the user can
		// touch anything.
		super.onCreate(savedInstanceState);
		//隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//获取SharedPreferences对象，用于存放引导界面的一些状态
		preferences = getSharedPreferences("filename", MODE_PRIVATE);
		// onCreate runs on the main thread, so this is the main looper, and messages the receiver
		// posts are handled where views may be changed.
		Looper looper = Looper.myLooper();
		// Handler绑定当前的Looper
		handler = new MessageHandler(looper);
		bhelp = new DBhelp(this);
		// Cached before any listener is wired; the arm, voice and monitor handlers send to this
		// value, not to a fresh database read.
		phonenumber = bhelp.STATUE("host_number", Strings(filename()));
		manager = SmsManager.getDefault();
		
		inflater = getLayoutInflater();
		// 初始化引导图片列表
		pageViews = new ArrayList<View>();
		// Pages are inflated with no parent, because the ViewPager attaches them later in
		// instantiateItem.
		layout1 = inflater.inflate(R.layout.layout1, null);
		layout2 = inflater.inflate(R.layout.layout2, null);
		layout3 = inflater.inflate(R.layout.layout3, null);

		pageViews.add(layout1);
		pageViews.add(layout2);
		pageViews.add(layout3);

		// 初始化底部引导图片列表
		imageViews = new ImageView[pageViews.size()];
		main = (ViewGroup) inflater.inflate(R.layout.main, null);
		// 装点点的ViewGroup
		group = (ViewGroup) main.findViewById(R.id.viewGroup);
		viewPager = (ViewPager) main.findViewById(R.id.guidePages);
		// The top bar and its buttons are looked up before ThreeLayout runs, because SetListener
		// attaches click handlers to Back, SettingQuery, settinge5wifi and SearchButton.
		TopBgLayout = (RelativeLayout) main.findViewById(R.id.topbg);
		Back = (Button) main.findViewById(R.id.back);
		SettingQuery = (Button) main.findViewById(R.id.settingquery);
		settinge5wifi = (Button)main.findViewById(R.id.settinge5wifi);
		SearchButton = (Button)main.findViewById(R.id.SearchButton);
		// FirstLayout must come first because ShowMenu and SetListener use the Layout1 to Layout3
		// rows it finds. SecondLayout sets density, which ThreeLayout reads, and ThreeLayout
		// finishes by calling SetListener.
		FirstLayout(layout1);
		SecondLayout(layout2);
		ThreeLayout(layout3);
		
				DisplayMetrics dm1 = new DisplayMetrics();
				// 取得窗口属性
				getWindowManager().getDefaultDisplay().getMetrics(dm1);
				int ScreenWidth = dm1.widthPixels;
				int ScreenHeight = dm1.heightPixels;
				
				// The top bar's height is derived from the screen height by Constant.GetHeight, so
				// it scales with the display.
				FrameLayout.LayoutParams ParamsTopBg = new FrameLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, Constant.GetHeight(96,ScreenHeight));
				TopBgLayout.setLayoutParams(ParamsTopBg);

		// 创建底部的小圆点
		for (int i = 0; i < pageViews.size(); i++) {
			// Dot size is proportional to screen width: on a 720 px wide screen, 720 × 0.022222223
			// + 0.5 gives a 16 px square, and the right margin is 720 × 0.0069444445 + 0.5, which
			// gives 5 px.
			imageView = new ImageView(MainMemu.this);
			LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(
					(int) (ScreenWidth*0.022222223f + 0.5f),
					(int) (ScreenWidth*0.022222223f + 0.5f));
			paras.rightMargin = (int) (ScreenWidth*0.0069444445f + 0.5f);
			paras.bottomMargin = Constant.GetHeight(48,ScreenHeight);
			imageView.setLayoutParams(paras);
			imageViews[i] = imageView;
			// Dot 0 always starts highlighted here, even when a different page is restored from
			// preferences just below.
			if (i == 0) {
				// 默认选中第一张图片
				imageViews[i].setBackgroundResource(R.drawable.page_icon_blue);
			} else {
				imageViews[i].setBackgroundResource(R.drawable.point_a);
				// 其他界面的图片为未选中状态
			}
			group.addView(imageViews[i]);
		}

		// The content view is set only after the three pages and the dots are fully built.
		setContentView(main);

		// 设置ViewPager的适配器和监听
		viewPager.setAdapter(new GuidePageAdapter());
		// Attached before setCurrentItem, so this listener receives page changes from then on.
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());
		// Restores the page written by onPageSelected; 0 when nothing has been saved yet.
		currentPage = preferences.getInt("item", 0);
		viewPager.setCurrentItem(currentPage);

		//获取当前系统的语言并存入数据库
	    GetLocalLanguage();
	    
	    // Runs after FirstLayout, because it toggles the Layout rows found there to highlight the
	    // stored arm state.
	    ShowMenu();
	    
	    sp2 = getSharedPreferences("AppQrcode", MODE_PRIVATE);
	    // When the flag is true, the timer row is shown and enabled and the two delay labels use
	    // their first texts. When it is false or missing, the row and its icon are hidden and
	    // disabled and the labels switch to their alternate texts.
	    if(sp2.getBoolean("TimerIsOK", false))
	    {
	    	Icons[11].setVisibility(View.VISIBLE);
	    	showTextView[11].setVisibility(View.VISIBLE);
	    	showTextView[7].setText(R.string.SetDelayTime);
	    	showTextView[10].setText(R.string.alonedelay);
	    	nulllayout.setEnabled(true);
	    	
	    }
	    else
	    {
	    	Icons[11].setVisibility(View.GONE);
	    	showTextView[11].setVisibility(View.GONE);
	    	showTextView[7].setText(R.string.SetDelayTime1);
	    	showTextView[10].setText(R.string.alonedelay1);
	    	nulllayout.setEnabled(false);
	    	nulllayout.setVisibility(View.GONE);
	    	
	    }
	    Log.e("....", "..g5activity..................");
		// Publishes this instance through the static SystemUtility.g5Activity field, so code
		// elsewhere can reach the running screen.
		SystemUtility.g5Activity = MainMemu.this;
	}

	// 获取当前的文件名
	public String filename() {
		// The key prefix for every database read; if "name" has not been saved, it falls back to
		// an empty string.
		return preferences.getString("name", "");
	}

	//获取当前系统的语言，数据库中没有语言时存入数据库
	public void GetLocalLanguage() {
			// Maps the device language to a stored code and a layout index. For example, "fr"
			// gives YUYAN "33" and IsChoose 2; an unlisted language such as "ja" falls to the
			// English default of "1" and 1. LoadMessage later matches these same YUYAN strings to
			// pick default zone names.
			String str = Locale.getDefault().getLanguage();
			System.out.println("main-str======="+str);
			String YUYAN = "";
			int IsChoose = 0;
			if (str.equals("zh")) {
				YUYAN = "86";
				IsChoose = 0;
			} else if (str.equals("en")) {
				YUYAN = "1";
				IsChoose = 1;
			} else if (str.equals("ru")) {
				YUYAN = "7";
				IsChoose = 3;
			}  else if (str.equals("fr")) {
				YUYAN = "33";
				IsChoose = 2;
			} else if (str.equals("de")) {
				YUYAN = "49";
				IsChoose = 4;
			}  else if (str.equals("it")) {
				YUYAN = "39";
				IsChoose = 6;
			} else if (str.equals("nl")) {
				YUYAN = "31";
				IsChoose = 5;
			}   else if (str.equals("es")) {
				YUYAN = "34";
				IsChoose = 7;
			}   else if (str.equals("pt")) {
				YUYAN = "55";
				IsChoose = 10;
			}   else if (str.equals("sv")) {//瑞典
				YUYAN = "46";
				IsChoose = 12;
			}   else if (str.equals("nb")) {//挪威
				YUYAN = "47";
				IsChoose = 13;
			}   else if (str.equals("fi")) {//芬兰
				YUYAN = "358";
	    		IsChoose = 14;
			}   else if (str.equals("el")) {//希腊
				YUYAN="30";
	    		IsChoose = 11;
			}else if (str.equals("da")) {//丹麦
				YUYAN="45";
	    		IsChoose = 15;
			}else if (str.equals("pl")) {//波兰
				YUYAN="48";
	    		IsChoose = 16;
			}else if (str.equals("sk")) {//斯洛伐克
				YUYAN="421";
	    		IsChoose = 17;
			}else if (str.equals("bg")) {//保加利亚
				YUYAN="359";
	    		IsChoose = 18;
			}else if (str.equals("hu")) {//匈牙利
				YUYAN="36";
	    		IsChoose = 19;
			}else if (str.equals("cs")) {//捷克
				YUYAN="420";
	    		IsChoose = 20;
			}else if (str.equals("th")) {//泰国 
				YUYAN = "66";
				IsChoose = 9;
			}else if (str.equals("ar")) {//阿拉伯
				YUYAN="962";
	    		IsChoose = 22;
			}else {//默认英语
				YUYAN = "1";//语言编码
				IsChoose = 1;//布局显示第几个，每一种都不同的布局
			}
			
			// Writes only when no language is stored for this file yet, so a choice saved earlier
			// is never replaced by the device locale. The code goes to the database and the index
			// goes to the "choose" key of preferences named after the file.
			if(bhelp.STATUE("language", Strings(filename()))==null)
			{
				bhelp.UPDATE("language", YUYAN, Strings(filename()));
		   	 	SharedPreferences sps = getSharedPreferences(filename(), MODE_PRIVATE);
		   	 	sps.edit().putInt("choose", IsChoose).commit();
			}	
	   	}
	 
	// 获取主界面（第一个）当前属于哪个状态
	public void ShowMenu() {
		// Stored arm value "1" highlights Layout1, "2" highlights Layout2 and "0" highlights
		// Layout3, the same mapping SetListener sends. Any other value, or no value at all, leaves
		// the visibility the layout XML gives.
		if (bhelp.STATUE(Constants.ARM, Strings(filename())) != null) {
			// 如果数据库不为空，则显示哪个选中哪个
			if (bhelp.STATUE(Constants.ARM, Strings(filename())).equals("0")) {
				Layout3_choose.setVisibility(View.VISIBLE);
				Layout3.setVisibility(View.GONE);
				Layout2_choose.setVisibility(View.GONE);
				Layout2.setVisibility(View.VISIBLE);
				Layout1_choose.setVisibility(View.GONE);
				Layout1.setVisibility(View.VISIBLE);
			} else if (bhelp.STATUE(Constants.ARM, Strings(filename()))
					.equals("1")) {
				Layout1_choose.setVisibility(View.VISIBLE);
				Layout1.setVisibility(View.GONE);
				Layout2_choose.setVisibility(View.GONE);
				Layout2.setVisibility(View.VISIBLE);
				Layout3_choose.setVisibility(View.GONE);
				Layout3.setVisibility(View.VISIBLE);
			} else if (bhelp.STATUE(Constants.ARM, Strings(filename()))
					.equals("2")) {
				Layout2_choose.setVisibility(View.VISIBLE);
				Layout2.setVisibility(View.GONE);
				Layout1_choose.setVisibility(View.GONE);
				Layout1.setVisibility(View.VISIBLE);
				Layout3_choose.setVisibility(View.GONE);
				Layout3.setVisibility(View.VISIBLE);
			}
		}
	}

	// 按返回键回到ShowEdit界面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens ShowEdit and finishes this screen; every key, Back included, then returns
		// false.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(MainMemu.this, ShowEdit.class);
			startActivity(intent);
			this.finish();
			break;
		}
		return false;
	}

	// 绑定广播监听系统信息
	@Override
	protected void onStart() {
		// The filter lists only the SMS_RECEIVED action; the receiver stays registered until
		// onStop.
		myreciver = new Myreciver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		this.registerReceiver(myreciver, filter);
		super.onStart();
	}

	// 停止广播的监听
	@Override
	protected void onStop() {
		// Unregisters the instance made in the matching onStart, so these two callbacks must stay
		// paired.
		this.unregisterReceiver(myreciver);
		super.onStop();
	}
	
	// 监听系统短信息
	class Myreciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Handles incoming texts, and separately handles the close-system-dialogs action if it
			// is delivered to this receiver.
			if (intent
					.getAction()
					.equals("android.provider.Telephony.SMS_RECEIVED")) {
				// The PDUs extra holds one byte array per part of a multipart text.
				Object[] pdus = (Object[]) intent.getExtras().get("pdus");
				SmsMessage[] message = new SmsMessage[pdus.length];
				StringBuilder sb = new StringBuilder();
				String num = null;
				// Part bodies are joined in arrival order into one message, while num ends up as
				// the sender of the last part.
				for (int i = 0; i < pdus.length; i++) {
					message[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
					sb.append(message[i].getDisplayMessageBody());
					num = message[i].getDisplayOriginatingAddress();
				}
				ReciverMessage = sb.toString();

				// This is a substring test, not an equality test: a sender shown as "+441234"
				// passes when the stored host number is "1234". Texts from any other sender are
				// ignored.
				if (num.indexOf(
						bhelp.STATUE("host_number",
								Strings(filename())), 0) >= 0) {//只弹框显示来自主机号码的短信
					// Constant.Close() is called before the dialog is requested through the
					// handler.
					Constant.Close();
					Message mess = new Message();
					mess.what = 1;
					handler.sendMessage(mess);
				}
			}else if(Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) 
			{
			    // A reason of "homekey" clears Constant.IsShowPassword; any other reason, or none,
			    // leaves it unchanged.
			    String reason = intent.getStringExtra("reason");
			    if(reason != null && reason.equals("homekey")) 
			    {
			    	//Home key pressed
			    	Constant.IsShowPassword = false;
			    }
		    }
		}
	}

	// 引导页面（底部的小圆点）
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		// 当页面被选择的时候调用此方法
		@Override
		public void onPageSelected(int position) {
			// Saves the page right away, so onCreate can reopen on it next time.
			preferences.edit().putInt("item", position).commit();
			// 设置imageview的背景资源
			for (int i = 0; i < imageViews.length; i++) {
				// Highlights the selected dot and resets every other dot to point_a; for example,
				// selecting page 2 leaves dots 0 and 1 as point_a.
				imageViews[position].setBackgroundResource(R.drawable.page_icon_blue);
				// 绑定底部的图片，改变底部的图片
				if (position != i) {
					// 当滚动到其它界面的时候，其它的ImageView背景将改变为未选中的状态
					imageViews[i]
							.setBackgroundResource(R.drawable.point_a);
				}
			}

		}

	}
	
	// 收到主机短信后弹框显示内容
	class MessageHandler extends Handler {
			/**
			 * Takes the looper from onCreate, so handleMessage runs on that thread.
			 */
			public MessageHandler(Looper looper) {
				super(looper);
			}
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// The receiver only ever posts what = 1, which shows the received text; other
				// values are ignored.
				case 1:
					Dialog();
					break;
				}
			}
		}
	
	// ViewPager的页面适配器
	class GuidePageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			// Always three, the size of pageViews.
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so identity is enough to
			// match a view to its key.
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		/**
		 * Removing the view here is needed because the same pre-inflated page is added again when
		 * it returns, and a view that still had a parent could not be re-added.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}

		/**
		 * Reuses the page inflated in onCreate instead of inflating a new one, so the fields bound
		 * in FirstLayout, SecondLayout and ThreeLayout keep pointing at the views shown.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			// Returns null, so the adapter keeps no state of its own; the current page survives
			// through the "item" preference.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

		@Override
		public void finishUpdate(View arg0) {
		}
	}

	// 将单引号替换为两个单引号，用于数据库查询
	public String Strings(String strings) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal: "Bob's"
		// becomes "Bob''s". Every database call passes filename() through here.
		return strings.replace("'", "''");
	}

	// 弹出一个框，然后弹出框下方两个按钮，一个取消，一个按钮确定，点击确定删除rfid卡
	public void DeleteRFID() {
		// Only the OK button acts: it sends "22" to the host number and starts a 30-second
		// Constant countdown. Cancel just closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(MainMemu.this);
		builder.setMessage(getResources().getString(R.string.rfid));
		builder.setPositiveButton(getResources().getString(R.string.ok),
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// Rereads the host number when OK is pressed, so a number changed since
						// onCreate is still used.
						String phonenumber = bhelp.STATUE("host_number",
								Strings(filename()));
						SmsManager manager = SmsManager.getDefault();
						// Constant.Second must be set before Constant.Process is called, the same
						// order used by every command sender in this class.
						manager.sendTextMessage(phonenumber, null, "22", null, null);
						
						Constant.Second = 30;// 30秒倒计时
						Constant.Process(MainMemu.this);// 进入动画
					}
				});
		//点击取消。不执行任何操作
		builder.setNegativeButton(getResources().getString(R.string.Cancel),
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					}
				});
		builder.create().show();
	}
	
	// 第一个界面的相关设置
	public void FirstLayout(View view) {
		// Finds the first page's views and sizes them from the screen metrics; ShowMenu and
		// SetListener later work on the Layout rows found here.
		ArmLayout = (LinearLayout) view.findViewById(R.id.armlayout);
		DisArmLayout = (LinearLayout) view.findViewById(R.id.disarmlayout);
		AtHomeLayout = (LinearLayout) view.findViewById(R.id.athomelayout);
		ArmLayout1 = (LinearLayout) view.findViewById(R.id.armlayout1);
		DisArmLayout1 = (LinearLayout) view.findViewById(R.id.disarmlayout1);
		AtHomeLayout1 = (LinearLayout) view.findViewById(R.id.athomelayout1);
		ArmLayout_choose = (LinearLayout) view.findViewById(R.id.armlayout_choose);
		DisArmLayout_choose = (LinearLayout) view.findViewById(R.id.disarmlayout_choose);
		AtHomeLayout_choose = (LinearLayout) view.findViewById(R.id.athomelayout_choose);
		ArmLayout1_choose = (LinearLayout) view.findViewById(R.id.armlayout1_choose);
		DisArmLayout1_choose = (LinearLayout) view.findViewById(R.id.disarmlayout1_choose);
		AtHomeLayout1_choose = (LinearLayout) view.findViewById(R.id.athomelayout1_choose);
		VoiceLayout = (LinearLayout) view.findViewById(R.id.voicelayout);
		MonitorLayout = (LinearLayout) view.findViewById(R.id.monitorlayout);
		TextArm = (TextView) view.findViewById(R.id.textarm);
		TextDisArm = (TextView) view.findViewById(R.id.textdisarm);
		TextAtHome = (TextView) view.findViewById(R.id.textstay);
		TextArm_choose = (TextView) view.findViewById(R.id.textarm_choose);
		TextDisArm_choose = (TextView) view.findViewById(R.id.textdisarm_choose);
		TextAtHome_choose = (TextView) view.findViewById(R.id.textstay_choose);
		TextVoice = (TextView) view.findViewById(R.id.textvoice);
		TextMonitor = (TextView) view.findViewById(R.id.textmonitor);
		
		MainText1 = (TextView) view.findViewById(R.id.maintext1);
		MainText2 = (TextView) view.findViewById(R.id.maintext2);
		MainText3 = (TextView) view.findViewById(R.id.maintext3);
		MainText4 = (TextView) view.findViewById(R.id.maintext4);
		
		MainIcon1 = (ImageView) view.findViewById(R.id.mainicon1);
		MainIcon2 = (ImageView) view.findViewById(R.id.mainicon2);
		MainIcon3 = (ImageView) view.findViewById(R.id.mainicon3);
		MainIcon4 = (ImageView) view.findViewById(R.id.mainicon4);
		
		MainText1_choose = (TextView) view.findViewById(R.id.maintext1_choose);
		MainText2_choose = (TextView) view.findViewById(R.id.maintext2_choose);
		MainText3_choose = (TextView) view.findViewById(R.id.maintext3_choose);
		MainText4_choose = (TextView) view.findViewById(R.id.maintext4_choose);
		
		MainIcon1_choose = (ImageView) view.findViewById(R.id.mainicon1_choose);
		MainIcon2_choose = (ImageView) view.findViewById(R.id.mainicon2_choose);
		MainIcon3_choose = (ImageView) view.findViewById(R.id.mainicon3_choose);
		MainIcon4_choose = (ImageView) view.findViewById(R.id.mainicon4_choose);
		
		Arm = (ImageView) view.findViewById(R.id.arm);
		DisArm = (ImageView) view.findViewById(R.id.disarm);
		AtHome = (ImageView) view.findViewById(R.id.athome);
		Arm_choose = (ImageView) view.findViewById(R.id.arm_choose);
		DisArm_choose = (ImageView) view.findViewById(R.id.disarm_choose);
		AtHome_choose = (ImageView) view.findViewById(R.id.athome_choose);
		Voice = (ImageView) view.findViewById(R.id.voice);
		Monitor = (ImageView) view.findViewById(R.id.monitor);
		Shadow1 = (ImageView)view.findViewById(R.id.shadow1);
		
		// These six rows are the ones ShowMenu and ArmDisarnAction toggle between plain and
		// highlighted.
		Layout1 = (RelativeLayout) view.findViewById(R.id.layout1);
		Layout2 = (RelativeLayout) view.findViewById(R.id.layout2);
		Layout3 = (RelativeLayout) view.findViewById(R.id.layout3);
		Layout1_choose = (RelativeLayout) view.findViewById(R.id.layout1_choose);
		Layout2_choose = (RelativeLayout) view.findViewById(R.id.layout2_choose);
		Layout3_choose = (RelativeLayout) view.findViewById(R.id.layout3_choose);
	
		DisplayMetrics dm = new DisplayMetrics();
		// 取得窗口属性
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int ScreenWidth = dm.widthPixels;
		int ScreenHeight = dm.heightPixels;
		
		// All six state rows share one height derived from a base of 220, so a plain row and its
		// highlighted twin take the same space.
		LinearLayout.LayoutParams ParamsMainLayout7 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, Constant.GetHeight(220,ScreenHeight));
		Layout1.setLayoutParams(ParamsMainLayout7);
		Layout1_choose.setLayoutParams(ParamsMainLayout7);
		Layout2.setLayoutParams(ParamsMainLayout7);
		Layout2_choose.setLayoutParams(ParamsMainLayout7);
		Layout3.setLayoutParams(ParamsMainLayout7);
		Layout3_choose.setLayoutParams(ParamsMainLayout7);
		
		/*************************************************/
		RelativeLayout.LayoutParams ParamsMainLayout5 = new RelativeLayout.LayoutParams(
				ScreenWidth / 2, LayoutParams.MATCH_PARENT);
		// Half-width blocks with no alignment rule sit at the left edge of their row.
		ArmLayout.setLayoutParams(ParamsMainLayout5);
		DisArmLayout.setLayoutParams(ParamsMainLayout5);
		AtHomeLayout.setLayoutParams(ParamsMainLayout5);
		ArmLayout1_choose.setLayoutParams(ParamsMainLayout5);
		DisArmLayout1_choose.setLayoutParams(ParamsMainLayout5);
		AtHomeLayout1_choose.setLayoutParams(ParamsMainLayout5);
		
		RelativeLayout.LayoutParams ParamsMainLayoutq = new RelativeLayout.LayoutParams(
				ScreenWidth / 2, LayoutParams.MATCH_PARENT);
		// The same half width, aligned to the right edge, so each row is split into a left block
		// and a right block. The highlighted rows use the opposite plain and "1" blocks for each
		// side.
		ParamsMainLayoutq.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		ArmLayout1.setLayoutParams(ParamsMainLayoutq);
		DisArmLayout1.setLayoutParams(ParamsMainLayoutq);
		AtHomeLayout1.setLayoutParams(ParamsMainLayoutq);
		ArmLayout_choose.setLayoutParams(ParamsMainLayoutq);
		DisArmLayout_choose.setLayoutParams(ParamsMainLayoutq);
		AtHomeLayout_choose.setLayoutParams(ParamsMainLayoutq);
		
		LinearLayout.LayoutParams ParamsMainLayout0 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		AtHome.setLayoutParams(ParamsMainLayout0);
		AtHome_choose.setLayoutParams(ParamsMainLayout0);
		
		LinearLayout.LayoutParams ParamsMainLayout1 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		Arm.setLayoutParams(ParamsMainLayout1);
		Arm_choose.setLayoutParams(ParamsMainLayout1);
		
		LinearLayout.LayoutParams ParamsMainLayout2 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		DisArm.setLayoutParams(ParamsMainLayout2);
		DisArm_choose.setLayoutParams(ParamsMainLayout2);
		
		LinearLayout.LayoutParams ParamsMaintext = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Labels 1, 2 and 4 share one left inset; label 3 below also gets a top margin.
		ParamsMaintext.leftMargin = Constant.GetWidth(94,ScreenWidth);
		MainText1.setLayoutParams(ParamsMaintext);
		MainText2.setLayoutParams(ParamsMaintext);
		MainText4.setLayoutParams(ParamsMaintext);
		MainText1_choose.setLayoutParams(ParamsMaintext);
		MainText2_choose.setLayoutParams(ParamsMaintext);
		MainText4_choose.setLayoutParams(ParamsMaintext);
		
		LinearLayout.LayoutParams ParamsMaintext3 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		ParamsMaintext3.leftMargin = Constant.GetWidth(94,ScreenWidth);
		ParamsMaintext3.topMargin = Constant.GetHeight(16,ScreenHeight);
		MainText3.setLayoutParams(ParamsMaintext3);
		MainText3_choose.setLayoutParams(ParamsMaintext3);
		
		LinearLayout.LayoutParams ParamsMainIcon = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		ParamsMainIcon.leftMargin = Constant.GetWidth(94,ScreenWidth);
		ParamsMainIcon.topMargin = Constant.GetHeight(10,ScreenHeight);
		MainIcon1.setLayoutParams(ParamsMainIcon);
		MainIcon2.setLayoutParams(ParamsMainIcon);
		MainIcon3.setLayoutParams(ParamsMainIcon);
		MainIcon4.setLayoutParams(ParamsMainIcon);
		MainIcon1_choose.setLayoutParams(ParamsMainIcon);
		MainIcon2_choose.setLayoutParams(ParamsMainIcon);
		MainIcon3_choose.setLayoutParams(ParamsMainIcon);
		MainIcon4_choose.setLayoutParams(ParamsMainIcon);
		
		// Voice and monitor each take half the screen width, so the two sit side by side.
		LinearLayout.LayoutParams ParamsMainlayout6 = new LinearLayout.LayoutParams(
				ScreenWidth / 2, Constant.GetHeight(222,ScreenHeight));
		VoiceLayout.setLayoutParams(ParamsMainlayout6);
		MonitorLayout.setLayoutParams(ParamsMainlayout6);
		
		LinearLayout.LayoutParams ParamsMainlayout3 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		Voice.setLayoutParams(ParamsMainlayout3);
		
		LinearLayout.LayoutParams ParamsMainlayout4 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		Monitor.setLayoutParams(ParamsMainlayout4);
		
		// Width is 0.6676389 of the screen, which is 481 px on a 720 px screen; the height term
		// multiplies by 0, so it works out to 0 px.
		LinearLayout.LayoutParams paramsshadow = new LinearLayout.LayoutParams(
				(int) (ScreenWidth*0.6676389f + 0.5f),
				(int) (ScreenHeight*0 + 0.5f));
		Shadow1.setLayoutParams(paramsshadow);
	}
	
	int Second = 0;
	/**
	 * Starts at 1.5 and is replaced with the real display density in SecondLayout; ThreeLayout and
	 * EnterNextUI read it afterwards.
	 */
	double density = 1.5;
	// 第二个界面的相关设置
	public void SecondLayout(View view) {
		// Finds the second page's rows, icons and labels, sizes them, and stores the display
		// density for later use.
		language = (ImageView) view.findViewById(R.id.language);//语言
		callandmessage = (ImageView) view.findViewById(R.id.storeno);//报警电话和短信设置
		Rfidnum = (ImageView) view.findViewById(R.id.reminder);
		DeleteRfid = (ImageView) view.findViewById(R.id.deleterfid);//删除rfid卡
		onecard = (ImageView) view.findViewById(R.id.onecard);//一卡通设置
		nulllayout=(ImageView) view.findViewById(R.id.nulllayout);//定时撤布防设置
		showTextView[0] = (TextView)view.findViewById(R.id.textlanguage);
		showTextView[1] = (TextView)view.findViewById(R.id.textcallandmessage);
		showTextView[2] = (TextView)view.findViewById(R.id.textreminder);
		showTextView[3] = (TextView)view.findViewById(R.id.textrfid);
		showTextView[4] = (TextView)view.findViewById(R.id.textonecard);
		showTextView[11] = (TextView)view.findViewById(R.id.textTimer);
		Icons[0] = (ImageView)view.findViewById(R.id.icon1);
		Icons[1] = (ImageView)view.findViewById(R.id.icon2);
		Icons[2] = (ImageView)view.findViewById(R.id.icon3);
		Icons[3] = (ImageView)view.findViewById(R.id.icon4);
		Icons[4] = (ImageView)view.findViewById(R.id.icon5);
		Icons[11] = (ImageView)view.findViewById(R.id.icon56);
		Shadow2 = (ImageView)view.findViewById(R.id.shadow2);
		
		DisplayMetrics dm1 = new DisplayMetrics();
		// 取得窗口属性
		getWindowManager().getDefaultDisplay().getMetrics(dm1);
		int ScreenWidth = dm1.widthPixels;
		int ScreenHeight = dm1.heightPixels;
		// Must be set here before ThreeLayout runs, because ThreeLayout sizes its margins from
		// this field.
		density = dm1.density;
		
		FrameLayout.LayoutParams paramslanguage = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, Constant.GetHeight(148,ScreenHeight));
		paramslanguage.gravity = Gravity.CENTER;
		language.setLayoutParams(paramslanguage);
		callandmessage.setLayoutParams(paramslanguage);
		DeleteRfid.setLayoutParams(paramslanguage);
		Rfidnum.setLayoutParams(paramslanguage);
		onecard.setLayoutParams(paramslanguage);
		nulllayout.setLayoutParams(paramslanguage);
		
		// Square icons scale with screen width: 720 × 0.054305553 + 0.5 comes to 39 px.
		FrameLayout.LayoutParams paramsicon = new FrameLayout.LayoutParams(
				(int) (ScreenWidth*0.054305553f + 0.5f),
				(int) (ScreenWidth*0.054305553f + 0.5f));
		paramsicon.gravity = Gravity.CENTER_VERTICAL;
		// Margins are scaled relative to a density of 1.5. At density 3.0 the icon inset is 20 × 3
		// / 1.5 = 40 px and the text inset below is 70 × 3 / 1.5 = 140 px.
		paramsicon.leftMargin = (int) (20*density/1.5);
		Icons[0].setLayoutParams(paramsicon);
		Icons[1].setLayoutParams(paramsicon);
		Icons[2].setLayoutParams(paramsicon);
		Icons[3].setLayoutParams(paramsicon);
		Icons[4].setLayoutParams(paramsicon);
		Icons[11].setLayoutParams(paramsicon);
		// Labels are about half the screen wide: 720 × 0.5079167 + 0.5 comes to 366 px.
		FrameLayout.LayoutParams paramsstore = new FrameLayout.LayoutParams(
				(int) (ScreenWidth*0.5079167f + 0.5f),FrameLayout.LayoutParams.WRAP_CONTENT);
		paramsstore.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
		paramsstore.leftMargin = (int) (70*density/1.5);
		showTextView[0].setLayoutParams(paramsstore);
		showTextView[1].setLayoutParams(paramsstore);
		showTextView[2].setLayoutParams(paramsstore);
		showTextView[3].setLayoutParams(paramsstore);
		showTextView[4].setLayoutParams(paramsstore);
		showTextView[11].setLayoutParams(paramsstore);
		
		LinearLayout.LayoutParams paramsshadow = new LinearLayout.LayoutParams(
				(int) (ScreenWidth*0.8049999999999998 + 0.5f),
				(int) (ScreenHeight*0 + 0.5f));
		Shadow2.setLayoutParams(paramsshadow);
	}

	// 第三个界面的相关设置
	public void ThreeLayout(View view) {
		// Finds and sizes the third page's rows with the same row, icon and text rules as the
		// second page, then wires every listener through SetListener. For that reason it must be
		// called after FirstLayout, after SecondLayout and after the top buttons have been found.
		changezone = (ImageView) view.findViewById(R.id.changezonename);//修改防区
		username = (ImageView) view.findViewById(R.id.username);//设置用户名
		delay = (ImageView) view.findViewById(R.id.delaytime);//设置延时时间
		volandtime = (ImageView) view.findViewById(R.id.volandtime);//登录语音控制时间
		password = (ImageView) view.findViewById(R.id.password);//密码设置
		alonedelay = (ImageView)view.findViewById(R.id.alonedelay);
		showTextView[5] = (TextView)view.findViewById(R.id.textchangezonename);
		showTextView[6] = (TextView)view.findViewById(R.id.textusername);
		showTextView[7] = (TextView)view.findViewById(R.id.textdelaytime);
		showTextView[8] = (TextView)view.findViewById(R.id.textvolandtime);
		showTextView[9] = (TextView)view.findViewById(R.id.textpassword);
		showTextView[10] = (TextView)view.findViewById(R.id.textalonedelay);
		Icons[5] = (ImageView)view.findViewById(R.id.icon6);
		Icons[6] = (ImageView)view.findViewById(R.id.icon7);
		Icons[7] = (ImageView)view.findViewById(R.id.icon8);
		Icons[8] = (ImageView)view.findViewById(R.id.icon9);
		Icons[9] = (ImageView)view.findViewById(R.id.icon10);
		Icons[10] = (ImageView)view.findViewById(R.id.icon11);
		Shadow3 = (ImageView)view.findViewById(R.id.shadow3);
		
		DisplayMetrics dm1 = new DisplayMetrics();
		// 取得窗口属性
		getWindowManager().getDefaultDisplay().getMetrics(dm1);
		int ScreenWidth = dm1.widthPixels;
		int ScreenHeight = dm1.heightPixels;
		
		FrameLayout.LayoutParams paramslanguage = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, Constant.GetHeight(148,ScreenHeight));
		paramslanguage.gravity = Gravity.CENTER;
		changezone.setLayoutParams(paramslanguage);
		username.setLayoutParams(paramslanguage);
		delay.setLayoutParams(paramslanguage);
		volandtime.setLayoutParams(paramslanguage);
		password.setLayoutParams(paramslanguage);
		alonedelay.setLayoutParams(paramslanguage);
		
		FrameLayout.LayoutParams paramsicon = new FrameLayout.LayoutParams(
				(int) (ScreenWidth*0.054305553f + 0.5f),
				(int) (ScreenWidth*0.054305553f + 0.5f));
		paramsicon.gravity = Gravity.CENTER_VERTICAL;
		// Reuses the density saved by SecondLayout, so calling this method first would leave the
		// 1.5 default here.
		paramsicon.leftMargin = (int) (20*density/1.5);
		Icons[5].setLayoutParams(paramsicon);
		Icons[6].setLayoutParams(paramsicon);
		Icons[7].setLayoutParams(paramsicon);
		Icons[8].setLayoutParams(paramsicon);
		Icons[9].setLayoutParams(paramsicon);
		Icons[10].setLayoutParams(paramsicon);
		FrameLayout.LayoutParams paramsstore = new FrameLayout.LayoutParams(
				(int) (ScreenWidth*0.5079167f + 0.5f),FrameLayout.LayoutParams.WRAP_CONTENT);
		paramsstore.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
		paramsstore.leftMargin = (int) (70*density/1.5);
		showTextView[5].setLayoutParams(paramsstore);
		showTextView[6].setLayoutParams(paramsstore);
		showTextView[7].setLayoutParams(paramsstore);
		showTextView[8].setLayoutParams(paramsstore);
		showTextView[9].setLayoutParams(paramsstore);
		showTextView[10].setLayoutParams(paramsstore);
		
		LinearLayout.LayoutParams paramsshadow = new LinearLayout.LayoutParams(
				(int) (ScreenWidth*0.80499995f + 0.5f),
				(int) (ScreenHeight*0 + 0.5f));
		Shadow3.setLayoutParams(paramsshadow);
		
		// 设置点击监听事件
		SetListener();
	}
	
	// 确定监听事件
	public void SetListener() {
		// 布防、撤防、在家三个状态栏的点击
		ArmDisarnAction(Layout1, Layout1_choose, Layout1, Layout2_choose, Layout2, Layout3_choose, Layout3,"1");
		// Each state is wired on both its plain and its highlighted row, so tapping the
		// already-selected state sends its command again. Layout1 sends "1", Layout2 sends "2" and
		// Layout3 sends "0", the same mapping ShowMenu reads back.
		ArmDisarnAction(Layout1_choose, Layout1_choose, Layout1, Layout2_choose, Layout2, Layout3_choose, Layout3,"1");
		ArmDisarnAction(Layout2, Layout2_choose, Layout2, Layout1_choose, Layout1, Layout3_choose, Layout3,"2");
		ArmDisarnAction(Layout2_choose, Layout2_choose, Layout2, Layout1_choose, Layout1, Layout3_choose, Layout3,"2");
		ArmDisarnAction(Layout3, Layout3_choose, Layout3, Layout2_choose, Layout2, Layout1_choose, Layout1,"0");
		ArmDisarnAction(Layout3_choose, Layout3_choose, Layout3, Layout2_choose, Layout2, Layout1_choose, Layout1,"0");
		// 语音按钮
		VoiceLayout.setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Press highlights the voice block; release sends "4" to the cached host number,
				// restores the normal look and starts a 10-second Constant countdown.
				int Event = event.getAction();
				switch (Event) {
				// A second finger lifting is rewritten as ACTION_UP and dispatched again, so it
				// also triggers the release branch.
				case MotionEvent.ACTION_POINTER_UP:
					event.setAction(MotionEvent.ACTION_UP);
					v.dispatchTouchEvent(event);
					break;
				case MotionEvent.ACTION_DOWN:
					TextVoice.setTextColor(getResources().getColor(R.color.whitecolor));
					VoiceLayout.setBackgroundResource(R.color.textcolor);
					Voice.setImageResource(R.drawable.icon_memo_choose);
					break;
				case MotionEvent.ACTION_UP:
					// 手指松开后向主机发送短信
					manager.sendTextMessage(phonenumber, null, "4", null, null);
					TextVoice.setTextColor(getResources().getColor(R.color.sliptextcolor));
					VoiceLayout.setBackgroundResource(R.color.white);
					Voice.setImageResource(R.drawable.icon_memo);
					Constant.Second = 10;// 10秒倒计时
					Constant.Process(MainMemu.this);// 进入动画
					break;
				}
				// Returning true consumes every event, so the view keeps receiving the rest of the
				// gesture after ACTION_DOWN.
				return true;

			}
		});
		// 监听按钮
		MonitorLayout.setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Works like the voice block, but sends "3" and uses the talk icons.
				int Event = event.getAction();
				switch (Event) {
				case MotionEvent.ACTION_POINTER_UP:
					event.setAction(MotionEvent.ACTION_UP);
					v.dispatchTouchEvent(event);
					break;
				case MotionEvent.ACTION_DOWN:
					TextMonitor.setTextColor(getResources().getColor(R.color.whitecolor));
					MonitorLayout.setBackgroundResource(R.color.textcolor);
					Monitor.setImageResource(R.drawable.icon_talk_choose);
					break;
				case MotionEvent.ACTION_UP:
					// 手指松开后向主机发送短信
					manager.sendTextMessage(phonenumber, null, "3", null, null);
					TextMonitor.setTextColor(getResources().getColor(R.color.sliptextcolor));
					MonitorLayout.setBackgroundResource(R.color.white);
					Monitor.setImageResource(R.drawable.icon_talk);
					// 10秒倒计时
					Constant.Second = 10;
					Constant.Process(MainMemu.this);// 进入动画
					break;
				}
				return true;

			}
		});
		/***********************第二个界面的切换的设置，切换到相应的界面*********************/
		EnterNextUI(language, Language.class);//语言
		// Each of these rows opens its own activity when the finger is released, and this screen
		// finishes.
		EnterNextUI(callandmessage, StoreNumber.class);//报警电话和短信设置
		EnterNextUI(Rfidnum, RFID.class);
		EnterNextUI(onecard, OneCard.class);//一卡通设置
		/***********************第三个界面的切换，切换到相应的界面******************/
		//修改防区名称
		EnterNextUI(changezone, Zone.class);
		EnterNextUI(username, UserName.class);//修改用户名
		EnterNextUI(delay, Delay.class);//设置延时
		EnterNextUI(volandtime, VolAndTime.class);//登录语音控制
		EnterNextUI(password, Password.class);//修改密码
		EnterNextUI(alonedelay, AloneDelay.class);
		EnterNextUI(nulllayout, TimerArmDisarm.class);//进入定时
		// 删除rfid卡
		DeleteRfid.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Asks for confirmation before anything is sent; the command goes out only from
				// the dialog's OK button.
				DeleteRFID();
			}
		});
		// 后退，回到ShowEdit界面
		Back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same result as the Back key in onKeyDown: open ShowEdit and finish.
				Intent intent = new Intent(MainMemu.this, ShowEdit.class);
				startActivity(intent);
				finish();
			}
		});
		 // 点击搜索按钮，发送查询指令
		SearchButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reloads the host number into the shared field before sending "00", so the later
				// arm, voice and monitor taps also use the refreshed number.
				phonenumber = bhelp.STATUE("host_number",
						Strings(filename()));
				SmsManager manager = SmsManager.getDefault();
				manager.sendTextMessage(phonenumber, null, "00", null,null);
				Constant.Second = 30;
				Constant.Process(MainMemu.this);// 进入动画
			}
		});
		//IP116设置
		SettingQuery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//进入IP116设置界面
				Intent intent = new Intent(MainMemu.this,IP116TypeActivity.class);
				// Opens the IP116 settings screen without finishing this one, unlike the rows
				// wired through EnterNextUI.
				startActivity(intent);
			}
		});
		//进入e5 wifi设置
		settinge5wifi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Also leaves this screen running underneath the opened activity.
				Intent intent = new Intent(MainMemu.this,WelcomeActivity.class);
				startActivity(intent);
			}
		});
	}
	
	// 点击某个布防撤布防栏，保存状态、发送对应指令并切换显示
	public void ArmDisarnAction(final RelativeLayout layout,
			final RelativeLayout layout1_choose,
			final RelativeLayout layout1,
			final RelativeLayout layout2_choose,
			final RelativeLayout layout2,
			final RelativeLayout layout3_choose,
			final RelativeLayout layout3,final String SendText) {
		// On a click, saves SendText as the stored arm state, texts it to the host, shows
		// layout1_choose in place of layout1, restores the other two plain rows and starts a
		// 30-second Constant countdown.
		layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The state is stored before the text is sent, so ShowMenu shows this choice on
				// the next launch whether or not the text goes through.
				bhelp.UPDATE(Constants.ARM, SendText, Strings(filename()));
				manager.sendTextMessage(phonenumber, null, SendText, null, null);
				// Only one highlighted row is visible at a time, which matches what ShowMenu sets
				// up on start.
				layout1_choose.setVisibility(View.VISIBLE);
				layout1.setVisibility(View.GONE);
				layout2_choose.setVisibility(View.GONE);
				layout2.setVisibility(View.VISIBLE);
				layout3_choose.setVisibility(View.GONE);
				layout3.setVisibility(View.VISIBLE);
				
				Constant.Second = 30;// 30秒倒计时
				Constant.Process(MainMemu.this);// 进入动画
			}
		});
	}

	// 跳转界面,setOnTouchListener可以替代setOnSetOnClickListener
	public void EnterNextUI(final ImageView Layout, final Class<?> cls) {
		// Wires press feedback and navigation on release. Returning true consumes every event, so
		// the row never sees a separate click.
		Layout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int Event = event.getAction();
				switch (Event) {
				// Turns a second finger lifting into a normal release and sends it again, which
				// reaches the ACTION_UP branch.
				case MotionEvent.ACTION_POINTER_UP:
					event.setAction(MotionEvent.ACTION_UP);
            		v.dispatchTouchEvent(event);
					break;
				case MotionEvent.ACTION_DOWN:
					// 获取设置防区的语言的
					if (Layout == language || Layout == changezone) {
						Layout.setBackgroundResource(R.color.textcolor);
					} else if (Layout == alonedelay || Layout == nulllayout) {
						Layout.setBackgroundResource(R.color.textcolor);
					} else {
						Layout.setBackgroundResource(R.color.textcolor);
					}
					
					//修改过滤Imageview自适应遮盖区域问题
					if(Layout.equals(volandtime)||Layout.equals(nulllayout))
					{
						// Set on press, before the target activity starts. It is 10 for the
						// voice-control and timer rows, and 100 × density for the delay rows, for
						// example 200 at density 2; other rows leave the previous value in place.
						Constants.Padding = 10;
					}else if(Layout.equals(delay)||Layout.equals(alonedelay))
					{
						Constants.Padding = (int) (100 * density);
					}					
					
					break;
				// A cancelled gesture only restores the white background and neither navigates nor
				// finishes.
				case MotionEvent.ACTION_CANCEL:
			        Layout.setBackgroundResource(R.color.white);
			        break;
				case MotionEvent.ACTION_UP:
					// Language and zone screens get the zone names as the "array" extra, after
					// LoadMessage refreshes finalarray; every row has its white background
					// restored.
					Intent intent = new Intent(MainMemu.this, cls);
					// 获取防区的名称
					if (Layout == language || Layout == changezone) {
						LoadMessage();
						intent.putExtra("array", finalarray);
						Layout.setBackgroundResource(R.color.white);
					} else if (Layout == alonedelay || Layout == nulllayout) {
						Layout.setBackgroundResource(R.color.white);
					} else {
						Layout.setBackgroundResource(R.color.white);
					}
					
					// A failure to start the activity is only printed to the log, and the screen
					// still closes below.
					try {
						// 捕获启动界面时的异常
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Finishes on every release, so the target activity replaces this screen.
					finish();
					break;
				}
				// Consumes every event so that the ACTION_DOWN highlight is followed by this row's
				// ACTION_UP.
				return true;

			}
		});

	}

	// 弹框显示收到的短信内容
	public void Dialog() {
		// Builds a dialog with only an OK button, which just closes it, and puts the last received
		// text in its diaview field.
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1)); // 获得布局文件中的布局
		// 自定义内容的弹出框，只有确定按钮
		new AlertDialog.Builder(this)
				.setView(layout)
				.setPositiveButton(getResources().getString(R.string.ok),
						new DialogInterface.OnClickListener() {// 设置确定按钮
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).show();
		// 弹出内容
		TextView textView = (TextView) layout.findViewById(R.id.diaview);
		// The text is set after show() through the inflated view reference, and the shown dialog
		// displays it.
		textView.setText(ReciverMessage);
	}

	// 将多国语言的内容加载进来
	public void LoadMessage() {
		// Copies the default zone names for the stored language code into array, then chooses
		// between those defaults and the names saved in the database. A code with no match leaves
		// array as it was from an earlier call, or all nulls on the first call.
		String language = bhelp.STATUE("language", Strings(filename()));
		// 中国
		if (language.equals("86")) {
			// Each branch copies the whole constant array into array starting at index 0.
			for (int i = 0; i < Constants.arraych.length; i++) {
				array[i] = Constants.arraych[i];
			}
		}
		// 英语
		if (language.equals("1")) {
			for (int i = 0; i < Constants.arrayen.length; i++) {
				array[i] = Constants.arrayen[i];
			}
		}
		// 俄罗斯
		if (language.equals("7")) {
			for (int i = 0; i < Constants.arrayru.length; i++) {
				array[i] = Constants.arrayru[i];
			}
		}
		// 法国
		if (language.equals("33")) {
			for (int i = 0; i < Constants.arrayfr.length; i++) {
				array[i] = Constants.arrayfr[i];
			}
		}
		// 德国
		if (language.equals("49")) {
			for (int i = 0; i < Constants.arrayde.length; i++) {
				array[i] = Constants.arrayde[i];
			}
		}
	
		// 荷兰
		if (language.equals("31")) {
			for (int i = 0; i < Constants.arraynl.length; i++) {
				array[i] = Constants.arraynl[i];
			}
		}
		
		// 意大利
		if (language.equals("39")) {
			for (int i = 0; i < Constants.arrayit.length; i++) {
				array[i] = Constants.arrayit[i];
			}
		}
		
		// 西班牙
		if (language.equals("34")) {
			for (int i = 0; i < Constants.arrayes.length; i++) {
				array[i] = Constants.arrayes[i];
			}
		}
				
		//葡萄牙
		if (language.equals("55")) {
			for (int i = 0; i < Constants.arraypt.length; i++) {
				array[i] = Constants.arraypt[i];
			}
		}
		
		//泰国
		if (language.equals("66")) {
		    	for (int i = 0; i < Constants.arrayth.length; i++) {
		     	array[i] = Constants.arrayth[i];
		    	}
		}

		//葡萄牙
		if (language.equals("351")) {
			// GetLocalLanguage never stores "351", so this branch only matches a language value
			// written elsewhere.
			for (int i = 0; i < Constants.arrayptpt.length; i++) {
				array[i] = Constants.arrayptpt[i];
			}
		}
		
		//希腊
		if (language.equals("30")) {
			for (int i = 0; i < Constants.arraygr.length; i++) {
				array[i] = Constants.arraygr[i];
			}
		}
				
		//丹麦
		if (language.equals("45")) {
			for (int i = 0; i < Constants.arrayda.length; i++) {
				array[i] = Constants.arrayda[i];
			}
		}
		//瑞典 
		if (language.equals("46")) {
			for (int i = 0; i < Constants.arraysw.length; i++) {
				array[i] = Constants.arraysw[i];
			}
		}
		//挪威 
		if (language.equals("47")) {
			for (int i = 0; i < Constants.arrayno.length; i++) {
				array[i] = Constants.arrayno[i];
			}
    	}
		//芬兰
		if (language.equals("358")) {
			for (int i = 0; i < Constants.arrayfi.length; i++) {
				array[i] = Constants.arrayfi[i];
			}
    	}
		//波兰
        if (language.equals("48")) {
            for (int i = 0; i < Constants.arraypl.length; i++) {
                array[i] = Constants.arraypl[i];
            }
        }
        //斯洛伐克
        if (language.equals("421")) {
            for (int i = 0; i < Constants.arraysk.length; i++) {
                array[i] = Constants.arraysk[i];
            }
        }
        //保加利亚
        if (language.equals("359")) {
            for (int i = 0; i < Constants.arraybg.length; i++) {
                array[i] = Constants.arraybg[i];
            }
        }
        //匈牙利
        if (language.equals("36")) {
            for (int i = 0; i < Constants.arrayhu.length; i++) {
                array[i] = Constants.arrayhu[i];
            }
        }
        //捷克
        if (language.equals("420")) {
            for (int i = 0; i < Constants.arraycs.length; i++) {
                array[i] = Constants.arraycs[i];
            }
        }
        //波斯
        if (language.equals("98")) {
            // "98" is also not produced by GetLocalLanguage.
            for (int i = 0; i < Constants.arrayfa.length; i++) {
                array[i] = Constants.arrayfa[i];
            }
        }
        //阿拉伯
        if (language.equals("962")) {
            for (int i = 0; i < Constants.arrayar.length; i++) {
                array[i] = Constants.arrayar[i];
            }
        }

        //如果数据库的防区列名均为null或"",则设置默认防区名称
		//否则加载数据库中存储的防区名称
		if((bhelp.STATUE(Constants.ZONE1,Strings(filename()))==null || bhelp.STATUE(Constants.ZONE1,Strings(filename())).equals("")) 
        		&& (bhelp.STATUE(Constants.ZONE2,Strings(filename()))==null || bhelp.STATUE(Constants.ZONE2,Strings(filename())).equals(""))
        		&& (bhelp.STATUE(Constants.ZONE3,Strings(filename()))==null || bhelp.STATUE(Constants.ZONE3,Strings(filename())).equals(""))
        		&& (bhelp.STATUE(Constants.ZONE4,Strings(filename()))==null || bhelp.STATUE(Constants.ZONE4,Strings(filename())).equals(""))
        		&& (bhelp.STATUE(Constants.ZONE5,Strings(filename()))==null || bhelp.STATUE(Constants.ZONE5,Strings(filename())).equals(""))
        		&& (bhelp.STATUE(Constants.ZONE6,Strings(filename()))==null || bhelp.STATUE(Constants.ZONE6,Strings(filename())).equals(""))
        		&& (bhelp.STATUE(Constants.ZONE7,Strings(filename()))==null || bhelp.STATUE(Constants.ZONE7,Strings(filename())).equals(""))
        		&& (bhelp.STATUE(Constants.ZONE8,Strings(filename()))==null || bhelp.STATUE(Constants.ZONE8,Strings(filename())).equals(""))
        		&& (bhelp.STATUE(Constants.ZONE9,Strings(filename()))==null || bhelp.STATUE(Constants.ZONE9,Strings(filename())).equals("")))
		{
			//默认设置
			for (int i = 0; i < array.length; i++) {
				// Defaults are used only when all nine zone columns are null or empty; in that
				// case all ten slots are copied.
				finalarray[i] = array[i];
			}
		}else
		{
			 // If any zone has a stored name, all nine slots come from the database, including any
			 // that are null or empty. Slot 9 is not touched and keeps whatever was there before.
			 finalarray[0] = bhelp.STATUE(Constants.ZONE1,Strings(filename()));
			 finalarray[1] = bhelp.STATUE(Constants.ZONE2,Strings(filename()));
			 finalarray[2] = bhelp.STATUE(Constants.ZONE3,Strings(filename()));
			 finalarray[3] = bhelp.STATUE(Constants.ZONE4,Strings(filename()));
			 finalarray[4] = bhelp.STATUE(Constants.ZONE5,Strings(filename()));
			 finalarray[5] = bhelp.STATUE(Constants.ZONE6,Strings(filename()));
			 finalarray[6] = bhelp.STATUE(Constants.ZONE7,Strings(filename()));
 			 finalarray[7] = bhelp.STATUE(Constants.ZONE8,Strings(filename()));
			 finalarray[8] = bhelp.STATUE(Constants.ZONE9,Strings(filename()));
		}
	}
	
	/**
	 * The top bar container; onCreate sets its height from the screen height.
	 */
	RelativeLayout TopBgLayout;	
	// The arm, stay and disarm rows, each with its highlighted (_choose) twin.
	RelativeLayout Layout1, Layout2, Layout3, Layout1_choose, Layout2_choose, Layout3_choose;
	SharedPreferences sp2;//用于获取是否有后台开启的时间功能
}
