/*
 * Runs a screen where the user enters up to five phone numbers, marks each for call and/or SMS,
 * and sends them as two text messages to the number stored under "host_number", then waits for
 * replies from that number. onCreate finds the views, wires the listeners, sizes the layout from
 * the screen and restores the saved flags and numbers from DBhelp. Each DBhelp call is keyed by
 * the product name from the "filename" preferences, with quotes escaped by Strings. Tapping done
 * builds both messages into array and starts a 30-second timer. Each tick posts what 66 to
 * MessageHandler on the main looper, which sends one message. Myreciver, registered from onStart
 * to onStop, counts host replies and posts what 10, which shows the reply text in a dialog.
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

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class StoreNumber extends BaseActivity {

	Button cancel;
	Button finish;// 对勾，完成
	LinearLayout MainBgLayout;
	ImageView Shadow;// 阴影线
	RelativeLayout TopBgLayout;
	TextView Account;// 账户
	LinearLayout TopMargin1;
	LinearLayout TopMargin2;
	LinearLayout TopMargin3;
	LinearLayout TopMargin4;
	LinearLayout TopMargin5;
	Button Delete1;
	Button Delete2;
	Button Delete3;
	Button Delete4;
	Button Delete5;

	Button confirmDelete1;
	Button confirmDelete2;
	Button confirmDelete3;
	Button confirmDelete4;
	Button confirmDelete5;

	/**
	 * Each telNumber/smsNumber pair holds one field's number when its call or SMS box is on, and
	 * "" otherwise. getmessage resets and refills them before it writes them into the TEL and SMS
	 * lines.
	 */
	String telNumber1 = "";
	String smsNumber1 = "";
	String telNumber2 = "";
	String smsNumber2 = "";
	String telNumber3 = "";
	String smsNumber3 = "";
	String telNumber4 = "";
	String smsNumber4 = "";
	String telNumber5 = "";
	String smsNumber5 = "";

	/**
	 * Opens the "storenumber" file, where the check11..check52 keys hold "1" or "0" for each box.
	 * getmessage reads these keys, not the database flags, to choose what to send.
	 */
	SharedPreferences preferences;
	/**
	 * Reassigned on every filename() call; it only serves to read the product name.
	 */
	SharedPreferences sp;
	EditText editText1;
	EditText editText2;
	EditText editText3;
	EditText editText4;
	EditText editText5;
	EditText editText1confirm;
	EditText editText2confirm;
	EditText editText3confirm;
	EditText editText4confirm;
	EditText editText5confirm;

	ProgressDialog myprogress;
	Resources resources;
	RelativeLayout reLayout1, reLayout2, reLayout3, reLayout4, reLayout5;
	TextView tvNum1, tvNum2, tvNum3, tvNum4, tvNum5;
	// 定义一个短信广播接收器
	Myreciver myreciver;
	// 定义一个handler
	MessageHandler handler;
	// 接收到的短信内容
	public String ReciverMessage;
	// 电话或短信选择的按钮
	Button checkButton11;
	Button checkButton12;
	Button checkButton21;
	Button checkButton22;
	Button checkButton31;
	Button checkButton32;
	Button checkButton41;
	Button checkButton42;
	Button checkButton51;
	Button checkButton52;
	/**
	 * Click counters for the call boxes, read by parity: odd means selected. JungeCheck sets a
	 * counter to 1 when the saved flag is set, so the next click makes it 2 and deselects the box.
	 */
	int phoneClick1 = 0;
	int phoneClick2 = 0;
	int phoneClick3 = 0;
	int phoneClick4 = 0;
	int phoneClick5 = 0;
	/**
	 * Click counters for the SMS boxes, read by parity the same way as phoneClick.
	 */
	int msgClick1 = 0;
	int msgClick2 = 0;
	int msgClick3 = 0;
	int msgClick4 = 0;
	int msgClick5 = 0;
	// 定义数组
	ArrayList<String> array = new ArrayList<String>();
	/**
	 * Position in array of the next message to send. getmessage resets it and MessageHandler
	 * advances it.
	 */
	int index = 0;
	// 数据库对象
	DBhelp bhelp;
	// 是否发送
	boolean isSendFlag = false;
	// 定时器
	Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters. bhelp and handler must exist before the listeners can fire, and
		// FindViews must run before Listeners, Layoutparams and JungeCheck touch the view fields.
		// onCreate runs on the main thread, so myLooper gives the main looper. handleMessage
		// therefore runs on the UI thread, where it can show Dialog.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
		setContentView(R.layout.savenumber);
		bhelp = new DBhelp(this);
		resources = getResources();
		Looper looper = Looper.myLooper();
		// 获取looper
		handler = new MessageHandler(looper);
		FindViews();
		Listeners();
		Layoutparams();
		JungeCheck();
	}

	// 输入框获得焦点时显示删除按钮
	public void DeleteIsVisible(EditText editText, final Button button) {
		// Gives each field its own focus listener, so its delete button is shown only while that
		// field has focus and is hidden again on blur.
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					button.setVisibility(View.VISIBLE);
				} else {
					button.setVisibility(View.GONE);
				}
			}
		});
	}

	// 点击删除按钮清空输入框
	public void ClearConext(final EditText editText, Button button) {
		// Any text in the field is removed; the focus listener alone decides whether the button is
		// visible.
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});
	}

	// 定义id
	public void FindViews() {
		cancel = (Button) findViewById(R.id.cancel);
		finish = (Button) findViewById(R.id.done);

		checkButton11 = (Button) findViewById(R.id.selete1);
		checkButton12 = (Button) findViewById(R.id.selete2);
		checkButton21 = (Button) findViewById(R.id.selete12);
		checkButton22 = (Button) findViewById(R.id.selete22);
		checkButton31 = (Button) findViewById(R.id.selete13);
		checkButton32 = (Button) findViewById(R.id.selete23);
		checkButton41 = (Button) findViewById(R.id.selete14);
		checkButton42 = (Button) findViewById(R.id.selete24);
		checkButton51 = (Button) findViewById(R.id.selete15);
		checkButton52 = (Button) findViewById(R.id.selete25);

		editText1 = (EditText) findViewById(R.id.phone1);
		editText2 = (EditText) findViewById(R.id.phone2);
		editText3 = (EditText) findViewById(R.id.phone3);
		editText4 = (EditText) findViewById(R.id.phone4);
		editText5 = (EditText) findViewById(R.id.phone5);

		Account = (TextView) findViewById(R.id.account);

		TopBgLayout = (RelativeLayout) findViewById(R.id.topbg);
		MainBgLayout = (LinearLayout) findViewById(R.id.mainbg);
		Shadow = (ImageView) findViewById(R.id.shadow);

		TopMargin1 = (LinearLayout) findViewById(R.id.topmargin1);
		TopMargin2 = (LinearLayout) findViewById(R.id.topmargin2);
		TopMargin3 = (LinearLayout) findViewById(R.id.topmargin3);
		TopMargin4 = (LinearLayout) findViewById(R.id.topmargin4);
		TopMargin5 = (LinearLayout) findViewById(R.id.topmargin5);

		// 删除按钮
		Delete1 = (Button) findViewById(R.id.delete1);
		Delete2 = (Button) findViewById(R.id.delete2);
		Delete3 = (Button) findViewById(R.id.delete3);
		Delete4 = (Button) findViewById(R.id.delete4);
		Delete5 = (Button) findViewById(R.id.delete5);

		// 确认号码
		editText1confirm = (EditText) findViewById(R.id.confirm_phone1);
		editText2confirm = (EditText) findViewById(R.id.confirm_phone2);
		editText3confirm = (EditText) findViewById(R.id.confirm_phone3);
		editText4confirm = (EditText) findViewById(R.id.confirm_phone4);
		editText5confirm = (EditText) findViewById(R.id.confirm_phone5);

		// 确认号码的删除按钮
		confirmDelete1 = (Button) findViewById(R.id.confirm_delete1);
		confirmDelete2 = (Button) findViewById(R.id.confirm_delete2);
		confirmDelete3 = (Button) findViewById(R.id.confirm_delete3);
		confirmDelete4 = (Button) findViewById(R.id.confirm_delete4);
		confirmDelete5 = (Button) findViewById(R.id.confirm_delete5);

		reLayout1 = (RelativeLayout) findViewById(R.id.rl1);
		reLayout2 = (RelativeLayout) findViewById(R.id.rl2);
		reLayout3 = (RelativeLayout) findViewById(R.id.rl3);
		reLayout4 = (RelativeLayout) findViewById(R.id.rl4);
		reLayout5 = (RelativeLayout) findViewById(R.id.rl5);

		tvNum1 = (TextView) findViewById(R.id.tv_num1);
		tvNum2 = (TextView) findViewById(R.id.tv_num2);
		tvNum3 = (TextView) findViewById(R.id.tv_num3);
		tvNum4 = (TextView) findViewById(R.id.tv_num4);
		tvNum5 = (TextView) findViewById(R.id.tv_num5);

		// In the Arabic locale the number fields are right-aligned, and no focus or click
		// listeners are attached. The delete buttons then keep their layout visibility and clear
		// nothing when tapped.
		String langu = Locale.getDefault().getLanguage();
		if ("ar".equals(langu)) {
			editText1.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			editText2.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			editText3.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			editText4.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			editText5.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		} else {
			DeleteIsVisible(editText1, Delete1);
			DeleteIsVisible(editText2, Delete2);
			DeleteIsVisible(editText3, Delete3);
			DeleteIsVisible(editText4, Delete4);
			DeleteIsVisible(editText5, Delete5);

			DeleteIsVisible(editText1confirm, confirmDelete1);
			DeleteIsVisible(editText2confirm, confirmDelete2);
			DeleteIsVisible(editText3confirm, confirmDelete3);
			DeleteIsVisible(editText4confirm, confirmDelete4);
			DeleteIsVisible(editText5confirm, confirmDelete5);

			// 调用清空输入框方法
			ClearConext(editText1, Delete1);
			ClearConext(editText2, Delete2);
			ClearConext(editText3, Delete3);
			ClearConext(editText4, Delete4);
			ClearConext(editText5, Delete5);

			ClearConext(editText1confirm, confirmDelete1);
			ClearConext(editText2confirm, confirmDelete2);
			ClearConext(editText3confirm, confirmDelete3);
			ClearConext(editText4confirm, confirmDelete4);
			ClearConext(editText5confirm, confirmDelete5);
		}
	}

	// 判断是哪个框被选中
	public void JungeCheck() {
		// Each of the ten blocks queries one saved flag. A non-null, non-empty value sets that
		// counter to 1 and shows the selected drawable; anything else shows the normal drawable
		// and leaves the counter at 0. STATUE is called twice per block: once for the null check
		// and once for the compare.
		if (bhelp.STATUE(Constants.ISMES1, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES1, Strings(filename()))
						.equals("")) {
			msgClick1 = 1;
			checkButton12.setBackgroundResource(R.drawable.btn_message_sele);
		} else {
			checkButton12.setBackgroundResource(R.drawable.btn_message_nor);
		}
		if (bhelp.STATUE(Constants.ISMES2, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES2, Strings(filename())).equals(
						"")) {
			msgClick2 = 1;
			checkButton22.setBackgroundResource(R.drawable.btn_message_sele);
		} else {
			checkButton22.setBackgroundResource(R.drawable.btn_message_nor);
		}
		if (bhelp.STATUE(Constants.ISMES3, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES3, Strings(filename())).equals(
						"")) {
			msgClick3 = 1;
			checkButton32.setBackgroundResource(R.drawable.btn_message_sele);
		} else {
			checkButton32.setBackgroundResource(R.drawable.btn_message_nor);
		}
		if (bhelp.STATUE(Constants.ISMES4, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES4, Strings(filename())).equals(
						"")) {
			msgClick4 = 1;
			checkButton42.setBackgroundResource(R.drawable.btn_message_sele);
		} else {
			checkButton42.setBackgroundResource(R.drawable.btn_message_nor);
		}
		if (bhelp.STATUE(Constants.ISMES5, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISMES5, Strings(filename())).equals(
						"")) {
			msgClick5 = 1;
			checkButton52.setBackgroundResource(R.drawable.btn_message_sele);
		} else {
			checkButton52.setBackgroundResource(R.drawable.btn_message_nor);
		}

		// The call flags follow the same rule as the SMS flags above, using the ISNUM keys and the
		// phone drawables.
		if (bhelp.STATUE(Constants.ISNUM1, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM1, Strings(filename())).equals(
						"")) {
			phoneClick1 = 1;
			checkButton11.setBackgroundResource(R.drawable.btn_phone_sele);
		} else {
			checkButton11.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		if (bhelp.STATUE(Constants.ISNUM2, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM2, Strings(filename())).equals(
						"")) {
			phoneClick2 = 1;
			checkButton21.setBackgroundResource(R.drawable.btn_phone_sele);
		} else {
			checkButton21.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		if (bhelp.STATUE(Constants.ISNUM3, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM3, Strings(filename())).equals(
						"")) {
			phoneClick3 = 1;
			checkButton31.setBackgroundResource(R.drawable.btn_phone_sele);
		} else {
			checkButton31.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		if (bhelp.STATUE(Constants.ISNUM4, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM4, Strings(filename())).equals(
						"")) {
			phoneClick4 = 1;
			checkButton41.setBackgroundResource(R.drawable.btn_phone_sele);
		} else {
			checkButton41.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		if (bhelp.STATUE(Constants.ISNUM5, Strings(filename())) != null
				&& !bhelp.STATUE(Constants.ISNUM5, Strings(filename())).equals(
						"")) {
			phoneClick5 = 1;
			checkButton51.setBackgroundResource(R.drawable.btn_phone_sele);
		} else {
			checkButton51.setBackgroundResource(R.drawable.btn_phone_nor);
		}
		// Restores the last numbers written by the done handler under the keys number1..number5.
		editText1.setText(bhelp.STATUE("number1", Strings(filename())));
		editText2.setText(bhelp.STATUE("number2", Strings(filename())));
		editText3.setText(bhelp.STATUE("number3", Strings(filename())));
		editText4.setText(bhelp.STATUE("number4", Strings(filename())));
		editText5.setText(bhelp.STATUE("number5", Strings(filename())));

	}

	// 添加事件侦听器
	public void Listeners() {
		// Cancel leaves without saving or sending: it opens MainMemu and finishes this screen.
		cancel.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(StoreNumber.this, MainMemu.class);
				startActivity(intent);
				finish();
			}
		});
		// finish按钮
		finish.setOnClickListener(Finish);
		// 定义一个文件
		preferences = getSharedPreferences("storenumber", MODE_PRIVATE);
		// 第一个复选按钮
		checkButton11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With an empty field the click changes neither the counter nor the stored flag;
				// it only clears the selected state.
				if (editText1.getText().toString().equals("")) {
					checkButton11.setSelected(false);
				} else {
					checkButton11.setSelected(true);
					// Increment first, then test parity. Example: counter 0 becomes 1, which is
					// odd, so the box shows selected and "1" is committed. The next click makes 2,
					// so the box shows normal and "0" is committed. commit writes synchronously.
					phoneClick1++;
					if (phoneClick1 % 2 == 1) {
						checkButton11
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check11", "1").commit();
					} else {
						checkButton11
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check11", "0").commit();
					}
				}
			}
		});

		// ----------------------------------第一个信息
		checkButton12.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (editText1.getText().toString().equals("")) {
					checkButton12.setSelected(false);
				} else {
					checkButton12.setSelected(true);
					msgClick1++;
					if (msgClick1 % 2 == 1) {
						checkButton12
								.setBackgroundResource(R.drawable.btn_message_sele);
						preferences.edit().putString("check12", "1").commit();
					} else {
						checkButton12
								.setBackgroundResource(R.drawable.btn_message_nor);
						preferences.edit().putString("check12", "0").commit();
					}
				}
			}
		});

		checkButton21.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (editText2.getText().toString().equals("")) {
					checkButton21.setSelected(false);
				} else {
					checkButton21.setSelected(true);
					phoneClick2++;
					if (phoneClick2 % 2 == 1) {
						checkButton21
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check21", "1").commit();
					} else {
						checkButton21
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check21", "0").commit();
					}
				}
			}
		});
		// ----------------------------------第二个信息
		checkButton22.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (editText2.getText().toString().equals("")) {
					checkButton22.setSelected(false);
				} else {
					checkButton22.setSelected(true);
					msgClick2++;
					if (msgClick2 % 2 == 1) {
						checkButton22
								.setBackgroundResource(R.drawable.btn_message_sele);
						preferences.edit().putString("check22", "1").commit();
					} else {
						checkButton22
								.setBackgroundResource(R.drawable.btn_message_nor);
						preferences.edit().putString("check22", "0").commit();
					}
				}
			}
		});

		checkButton31.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (editText3.getText().toString().equals("")) {
					checkButton31.setSelected(false);
				} else {
					checkButton31.setSelected(true);
					phoneClick3++;
					if (phoneClick3 % 2 == 1) {
						checkButton31
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check31", "1").commit();
					} else {
						checkButton31
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check31", "0").commit();
					}
				}
			}
		});
		// ----------------------------------第三个信息
		checkButton32.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (editText3.getText().toString().equals("")) {
					checkButton32.setSelected(false);
				} else {
					checkButton32.setSelected(true);
					msgClick3++;
					if (msgClick3 % 2 == 1) {
						checkButton32
								.setBackgroundResource(R.drawable.btn_message_sele);
						preferences.edit().putString("check32", "1").commit();
					} else {
						checkButton32
								.setBackgroundResource(R.drawable.btn_message_nor);
						preferences.edit().putString("check32", "0").commit();
					}
				}
			}
		});

		checkButton41.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (editText4.getText().toString().equals("")) {
					checkButton41.setSelected(false);
				} else {
					checkButton41.setSelected(true);
					phoneClick4++;
					if (phoneClick4 % 2 == 1) {
						checkButton41
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check41", "1").commit();
					} else {
						checkButton41
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check41", "0").commit();
					}
				}
			}
		});
		// ----------------------------------第四个信息
		checkButton42.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (editText4.getText().toString().equals("")) {
					checkButton42.setSelected(false);
				} else {
					checkButton42.setSelected(true);
					msgClick4++;
					if (msgClick4 % 2 == 1) {
						checkButton42
								.setBackgroundResource(R.drawable.btn_message_sele);
						preferences.edit().putString("check42", "1").commit();
					} else {
						checkButton42
								.setBackgroundResource(R.drawable.btn_message_nor);
						preferences.edit().putString("check42", "0").commit();
					}
				}
			}
		});

		checkButton51.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (editText5.getText().toString().equals("")) {
					checkButton51.setSelected(false);
				} else {
					checkButton51.setSelected(true);
					phoneClick5++;
					if (phoneClick5 % 2 == 1) {
						checkButton51
								.setBackgroundResource(R.drawable.btn_phone_sele);
						preferences.edit().putString("check51", "1").commit();
					} else {
						checkButton51
								.setBackgroundResource(R.drawable.btn_phone_nor);
						preferences.edit().putString("check51", "0").commit();
					}
				}
			}
		});
		// ----------------------------------第五个信息
		checkButton52.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (editText5.getText().toString().equals("")) {
					checkButton52.setSelected(false);
				} else {
					checkButton52.setSelected(true);
					msgClick5++;
					if (msgClick5 % 2 == 1) {
						checkButton52
								.setBackgroundResource(R.drawable.btn_message_sele);
						preferences.edit().putString("check52", "1").commit();
					} else {
						checkButton52
								.setBackgroundResource(R.drawable.btn_message_nor);
						preferences.edit().putString("check52", "0").commit();
					}
				}
			}
		});

	}

	// 取产品的名字
	public String filename() {
		// Every database call wraps this value in Strings, so a name containing quotes still fits
		// into the SQL text. The default is "" when "name" has never been stored.
		sp = getSharedPreferences("filename", MODE_PRIVATE);
		return sp.getString("name", "");
	}

	public void Layoutparams() {
		// Sizes are computed from the current screen pixels through Constant.GetHeight and
		// GetWidth. Vertical sizes and margins use the height, while the margins of the delete
		// buttons and boxes use the width.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels; // Screen width in pixels width
		int height = dm.heightPixels; // Screen height in pixels height

		// 顶部的布局
		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, Constant.GetHeight(104, height));
		TopBgLayout.setLayoutParams(paramstopbg);

		// 取消
		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		paramscancel.leftMargin = Constant.GetHeight(24, height);
		cancel.setLayoutParams(paramscancel);

		// 完成
		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin = Constant.GetHeight(24, height);
		finish.setLayoutParams(paramsdone);

		// 绑定的账户
		LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity = Gravity.CENTER;
		paramsaccount.topMargin = Constant.GetHeight(134, height);
		paramsaccount.bottomMargin = Constant.GetHeight(68, height);
		Account.setLayoutParams(paramsaccount);
		Constant.setTvTitleSty(Account);

		// 布局参数
		LinearLayout.LayoutParams paramsRl = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// One params object is shared by all five rows, so changing it changes every row.
		paramsRl.gravity = Gravity.CENTER_HORIZONTAL;
		paramsRl.bottomMargin = Constant.GetHeight(52, height);

		reLayout1.setLayoutParams(paramsRl);
		reLayout2.setLayoutParams(paramsRl);
		reLayout3.setLayoutParams(paramsRl);
		reLayout4.setLayoutParams(paramsRl);
		reLayout5.setLayoutParams(paramsRl);

		tvNum1.setTextSize(22);
		tvNum2.setTextSize(22);
		tvNum3.setTextSize(22);
		tvNum4.setTextSize(22);
		tvNum5.setTextSize(22);

		// 输入框
		FrameLayout.LayoutParams paramseditview = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		editText1.setLayoutParams(paramseditview);
		editText2.setLayoutParams(paramseditview);
		editText3.setLayoutParams(paramseditview);
		editText4.setLayoutParams(paramseditview);
		editText5.setLayoutParams(paramseditview);

		// 输入框二
		FrameLayout.LayoutParams paramseditviewconfirm = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Only the confirm fields get a top margin; the first fields use default params.
		paramseditviewconfirm.topMargin = Constant.GetHeight(14, height);
		editText1confirm.setLayoutParams(paramseditviewconfirm);
		editText2confirm.setLayoutParams(paramseditviewconfirm);
		editText3confirm.setLayoutParams(paramseditviewconfirm);
		editText4confirm.setLayoutParams(paramseditviewconfirm);
		editText5confirm.setLayoutParams(paramseditviewconfirm);

		// 删除按钮
		FrameLayout.LayoutParams paramsDelete = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsDelete.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		paramsDelete.rightMargin = Constant.GetWidth(20, width);

		Delete1.setLayoutParams(paramsDelete);
		Delete2.setLayoutParams(paramsDelete);
		Delete3.setLayoutParams(paramsDelete);
		Delete4.setLayoutParams(paramsDelete);
		Delete5.setLayoutParams(paramsDelete);

		confirmDelete1.setLayoutParams(paramsDelete);
		confirmDelete2.setLayoutParams(paramsDelete);
		confirmDelete3.setLayoutParams(paramsDelete);
		confirmDelete4.setLayoutParams(paramsDelete);
		confirmDelete5.setLayoutParams(paramsDelete);

		// 第一个布局按钮
		LinearLayout.LayoutParams paramscheckbox = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramscheckbox.leftMargin = Constant.GetWidth(20, width);
		checkButton11.setLayoutParams(paramscheckbox);
		checkButton21.setLayoutParams(paramscheckbox);
		checkButton31.setLayoutParams(paramscheckbox);
		checkButton41.setLayoutParams(paramscheckbox);
		checkButton51.setLayoutParams(paramscheckbox);

		// 第二个布局按钮
		LinearLayout.LayoutParams paramssms = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramssms.leftMargin = Constant.GetWidth(8, width);
		checkButton12.setLayoutParams(paramssms);
		checkButton22.setLayoutParams(paramssms);
		checkButton32.setLayoutParams(paramssms);
		checkButton42.setLayoutParams(paramssms);
		checkButton52.setLayoutParams(paramssms);

		// 阴影效果
		LinearLayout.LayoutParams paramsshadow = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, Constant.GetHeight(68, height));
		Shadow.setLayoutParams(paramsshadow);

	}

	// 显示等待提示框，超时后返回主菜单
	public void Process() {
		// The dialog cannot be cancelled by the user. It closes when a reply arrives, or after the
		// timeout below.
		myprogress = new ProgressDialog(this);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(resources.getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(false);
		myprogress.show();

		// A plain thread sleeps 60000 ms, which is 60 seconds. If the spinner is still up after
		// that, the screen returns to the main menu. If the thread is interrupted, it logs the
		// exception and checks right away.
		new Thread() {
			public void run() {
				try {
					sleep(60000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (myprogress.isShowing()) {
					// 超时返回主菜单
					Intent intent = new Intent(StoreNumber.this, MainMemu.class);
					startActivity(intent);
					finish();
					myprogress.dismiss();
				}
			};
		}.start();
	}

	/**
	 * Handler for the done button. It validates the input, then builds, sends and saves.
	 */
	private View.OnClickListener Finish = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// 标记已发送
			isSendFlag = true;

			// Each of the five number fields may hold at most 20 characters; otherwise only a
			// toast is shown and nothing is sent or saved. The confirm fields are not read here.
			if (editText1.getText().toString().length() <= 20
					&& editText2.getText().toString().length() <= 20
					&& editText3.getText().toString().length() <= 20
					&& editText4.getText().toString().length() <= 20
					&& editText5.getText().toString().length() <= 20) {
				// 组装要发送的短信
				getmessage();
				// 调用等待提示框
				Process();
				// 初始化定时器
				timer = new Timer();
				// 执行定时器任务
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						// 定义发送消息对象
						Message message = new Message();
						// what 66 marks a send tick; the receiver uses what 10 for a reply.
						message.what = 66;
						handler.sendMessage(message);
					}
				}, 0, 30 * 1000);
				// 号码存储到数据库
				bhelp.UPDATE("number1", editText1.getText().toString(),
						Strings(filename()));
				bhelp.UPDATE("number2", editText2.getText().toString(),
						Strings(filename()));
				bhelp.UPDATE("number3", editText3.getText().toString(),
						Strings(filename()));
				bhelp.UPDATE("number4", editText4.getText().toString(),
						Strings(filename()));
				bhelp.UPDATE("number5", editText5.getText().toString(),
						Strings(filename()));
			} else {
				Toast.makeText(StoreNumber.this,
						resources.getString(R.string.notice), Toast.LENGTH_SHORT)
						.show();
			}
		}
	};

	// 定义一个普通变量判断计数器
	int count = 0;

	/**
	 * Inspects each incoming SMS. A reply counts only when its sender address contains the stored
	 * host number. The field count, reset in getmessage, tracks replies during a send.
	 */
	class Myreciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction()
					.equals("android.provider.Telephony.SMS_RECEIVED")) {
				// A long SMS arrives as several PDUs. Their bodies are joined in order, and the
				// sender is taken from the last PDU.
				Object[] pdus = (Object[]) intent.getExtras().get("pdus");
				String sendAdress = null;
				SmsMessage[] message = new SmsMessage[pdus.length];
				StringBuilder sb = new StringBuilder();

				for (int i = 0; i < pdus.length; i++) {
					message[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
					sb.append(message[i].getDisplayMessageBody());
					sendAdress = message[i].getDisplayOriginatingAddress();
				}

				ReciverMessage = sb.toString();

				// The match is by substring, so a sender with a country prefix such as +44 still
				// matches a stored host number without it.
				if (sendAdress.indexOf(bhelp.STATUE("host_number",
						Strings(filename())), 0) >= 0) {
					// During a send, two messages go out, so the dialog waits for the second
					// reply. Example: the first reply makes count 1 and does nothing; the second
					// makes count 2, posts what 10, closes the spinner and clears the flag.
					// Outside a send, any host reply shows the dialog at once.
					if (isSendFlag) {
						count++;
						if (count == 2) {
							Message mess = new Message();
							mess.what = 10;
							handler.sendMessage(mess);
							if (myprogress != null) {
								myprogress.dismiss();
							}
							isSendFlag = false;

						}
					} else {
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

	class MessageHandler extends Handler {
		public MessageHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Runs on the main looper for every message, both timer ticks and reply notices.
		 */
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// 拿到短信管理器
			SmsManager manage = SmsManager.getDefault();

			// The destination is read again from the database on every message.
			String phonenumber = bhelp.STATUE("host_number",
					Strings(filename()));

			try {
				// While messages remain, any message advances index, but only what 66 actually
				// sends. Example with two messages: the tick at 0 s sends array[0] and sets index
				// 1; the tick at 30 s sends array[1], index reaches 2 and the timer is cancelled.
				if (index < array.size()) {
					if (msg.what == 66) {
						// 发送短信
						manage.sendTextMessage(phonenumber, null,
								array.get(index), null, null);
					}
					// 索引
					index++;
					// 全部发送后停止定时器
					if (index == array.size()) {
						timer.cancel();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Checked outside the try, so the dialog appears even after a send error.
			if (msg.what == 10) {
				// 展示提示框
				Dialog();
			}
		}
	}

	/**
	 * Builds the SMS and TEL messages from the current fields and the saved box flags. It also
	 * copies each flag into the database, where JungeCheck reads them on the next visit.
	 */
	public void getmessage() {
		// 每次发送重新组装短信，清空上次的号码、索引和回复计数
		array.clear();
		index = 0;
		count = 0;
		telNumber1 = telNumber2 = telNumber3 = telNumber4 = telNumber5 = "";
		smsNumber1 = smsNumber2 = smsNumber3 = smsNumber4 = smsNumber5 = "";

		preferences = getSharedPreferences("storenumber", MODE_PRIVATE);

		// A box that has never been clicked reads as "", so it counts as off.
		String check11 = preferences.getString("check11", "");
		String check12 = preferences.getString("check12", "");
		String check21 = preferences.getString("check21", "");
		String check22 = preferences.getString("check22", "");
		String check31 = preferences.getString("check31", "");
		String check32 = preferences.getString("check32", "");
		String check41 = preferences.getString("check41", "");
		String check42 = preferences.getString("check42", "");
		String check51 = preferences.getString("check51", "");
		String check52 = preferences.getString("check52", "");

		// Each flag is written to the database as "1" or "", and a number is kept only when its
		// box is on. Example: with only check12 set to "1" and field 1 holding 123, smsNumber1
		// becomes 123 and every telNumber stays "".
		if (check11.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM1, "1", Strings(filename()));
			telNumber1 = editText1.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM1, "", Strings(filename()));
		}

		if (check12.equals("1")) {
			bhelp.UPDATE(Constants.ISMES1, "1", Strings(filename()));
			smsNumber1 = editText1.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES1, "", Strings(filename()));
		}

		if (check21.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM2, "1", Strings(filename()));
			telNumber2 = editText2.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM2, "", Strings(filename()));
		}

		if (check22.equals("1")) {
			bhelp.UPDATE(Constants.ISMES2, "1", Strings(filename()));
			smsNumber2 = editText2.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES2, "", Strings(filename()));
		}

		if (check31.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM3, "1", Strings(filename()));
			telNumber3 = editText3.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM3, "", Strings(filename()));
		}

		if (check32.equals("1")) {
			bhelp.UPDATE(Constants.ISMES3, "1", Strings(filename()));
			smsNumber3 = editText3.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES3, "", Strings(filename()));
		}

		if (check41.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM4, "1", Strings(filename()));
			telNumber4 = editText4.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM4, "", Strings(filename()));
		}

		if (check42.equals("1")) {
			bhelp.UPDATE(Constants.ISMES4, "1", Strings(filename()));
			smsNumber4 = editText4.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES4, "", Strings(filename()));
		}

		if (check51.equals("1")) {
			bhelp.UPDATE(Constants.ISNUM5, "1", Strings(filename()));
			telNumber5 = editText5.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISNUM5, "", Strings(filename()));
		}

		if (check52.equals("1")) {
			bhelp.UPDATE(Constants.ISMES5, "1", Strings(filename()));
			smsNumber5 = editText5.getText().toString();
		} else {
			bhelp.UPDATE(Constants.ISMES5, "", Strings(filename()));
		}

		// The saved language code picks the word that opens the call message.
		String Lan = bhelp.STATUE("language", Strings(filename()));

		// Empty slots are still listed. Example: with only slot 1 set to 123, the message reads
		// "SMS: ", then "1.123 ", then "2. " and so on to "5.", each line ending in CR LF and the
		// last with no trailing space.
		String sendtextSMS = "SMS: " + "\r\n" + "1." + smsNumber1 + " \r\n"
				+ "2." + smsNumber2 + " \r\n" + "3." + smsNumber3 + " \r\n" + "4."
				+ smsNumber4 + " \r\n" + "5." + smsNumber5;

		String sendtextTEL;

		// "55" gives the prefix VOZ, "358" gives PUH, and any other value gives TEL.
		if (Lan.equals("55")) {
			sendtextTEL = "VOZ: " + "\r\n" + "1." + telNumber1 + " \r\n" + "2."
					+ telNumber2 + " \r\n" + "3." + telNumber3 + " \r\n" + "4."
					+ telNumber4 + " \r\n" + "5." + telNumber5;
		} else if (Lan.equals("358")) {
			sendtextTEL = "PUH: " + "\r\n" + "1." + telNumber1 + " \r\n" + "2."
					+ telNumber2 + " \r\n" + "3." + telNumber3 + " \r\n" + "4."
					+ telNumber4 + " \r\n" + "5." + telNumber5;
		} else {
			sendtextTEL = "TEL: " + "\r\n" + "1." + telNumber1 + " \r\n" + "2."
					+ telNumber2 + " \r\n" + "3." + telNumber3 + " \r\n" + "4."
					+ telNumber4 + " \r\n" + "5." + telNumber5;
		}

		// The SMS message goes first only when box 1 for calls is off and box 1 for SMS is on.
		// Here a missing key counts as "0". Every other combination sends TEL first, so array
		// always holds exactly two messages.
		if (preferences.getString("check11", "0").equals("0")
				&& preferences.getString("check12", "0").equals("1")) {
			array.add(sendtextSMS);
			array.add(sendtextTEL);
		} else {
			array.add(sendtextTEL);
			array.add(sendtextSMS);
		}
	}

	@Override
	// 返回按键的监听,一旦有按键按下,会自动执行
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back works like cancel. The method returns false for every key, including Back, so the
		// default key handling runs as well.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(this, MainMemu.class);
			startActivity(intent);
			finish();
			break;
		}
		return false;
	}

	// 设置弹出框
	public void Dialog() {
		// The layout is inflated with a root looked up by id in the activity's own view tree.
		LayoutInflater layoutInflater = getLayoutInflater();
		View itemview = layoutInflater.inflate(R.layout.dialog_1,
				(ViewGroup) findViewById(R.id.dialog_1));
		new AlertDialog.Builder(this)
				.setView(itemview)
				.setPositiveButton(resources.getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// OK leaves this screen for the main menu.
								startActivity(new Intent(StoreNumber.this, MainMemu.class));
								finish();
							}
						}).show();
		// 显示收到的短信
		TextView textView = (TextView) itemview.findViewById(R.id.diaview);
		// Shows the text of the last SMS that Myreciver received. It is set after show on the same
		// inflated view, so the dialog displays it.
		textView.setText(ReciverMessage);
	}

	// 先注册一下广播接收器
	@Override
	protected void onStart() {
		// A new receiver is registered on every start and removed in onStop. Replies are therefore
		// only seen while the screen is visible, and the registrations stay balanced.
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

	// 转义单引号，用于数据库语句
	public String Strings(String values) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal: a'b becomes
		// a''b.
		values = values.replace("'", "''");
		return values;
	}
}
