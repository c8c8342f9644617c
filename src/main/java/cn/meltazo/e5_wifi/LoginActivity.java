/*
 * Runs a Wi-Fi smart-link setup for a device, then registers that device with a server. The SSID
 * field is filled from the phone's current Wi-Fi. The config button starts SnifferSmartLinker with
 * the entered password and SSID and shows a waiting dialog; the dialog's dismiss listener is the
 * one place that stops the linker and clears the busy flag. When the linker reports a device, its
 * MAC is saved as the device ID. On completion, message 30 goes to the handler, which gets or
 * creates an app ID and sends an ID check through Net. Net is given this handler, and the replies
 * drive the chain: ID check (0003), then login (0001), then add device (0004), then MainActivity.
 */
package cn.meltazo.e5_wifi;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.meltazo.e5_wifi.data.AcceptData;
import cn.meltazo.e5_wifi.data.SendData;
import cn.meltazo.e5_wifi.net.Net;
import cn.meltazo.e5_wifi.sqlite.PhotoTools;
import cn.meltazo.e5_wifi.util.CG;
import cn.meltazo.e5_wifi.util.CGF;
import cn.meltazo.e5_wifi.util.MeltazoDialog;
import cn.meltazo.e5_wifi.util.GShare;

import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;
import com.hiflying.smartlink.v3.SnifferSmartLinker;

/**
 * The smart-link callbacks (onLinked, onCompleted, onTimeOut) are delivered to this activity only
 * while it is registered as the linker's listener, which happens on the config button and is
 * undone on dismiss and in onDestroy.
 */
public class LoginActivity extends BaseActivity implements OnSmartLinkListener {
	private ImageView titleImageBackE5wifi;
	private TextView titleTextTitleE5wifi, titleTextSaveE5wifi;
	private EditText loginEditWifi, loginEditPass;
	private ImageView loginImageShowpass;
	private Button loginBtnConfig, loginBtnAp;

	/**
	 * Registered at the end of findViews and unregistered in onDestroy.
	 */
	private BroadcastReceiver mWifiChangedReceiver;

	/**
	 * Guards against starting the linker twice; set only after start returns without throwing, and
	 * cleared by the dismiss listener, onCompleted and onTimeOut.
	 */
	private boolean mIsConncting = false;
	// 其他参数
	protected ProgressDialog mWaitingDialog;
	protected SnifferSmartLinker mSnifferSmartLinker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_e5wifi);

		CG.context = this;// 设置当前类为全局变量
		// hand is an instance field initializer, so it already exists when onCreate runs.
		Net.handler = hand;
		mSnifferSmartLinker = SnifferSmartLinker.getInstence();

		mWaitingDialog = new ProgressDialog(this);
		mWaitingDialog.setMessage(getString(R.string.qingdengdai));
		// The back key cannot close the dialog; only the cancel button or code can.
		mWaitingDialog.setCancelable(false);
		mWaitingDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
				getString(android.R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						mWaitingDialog.dismiss();
					}
				});
		// Runs on every dismissal (cancel button, Wi-Fi loss, completion, timeout, onDestroy), so
		// stopping the linker here covers all of those paths.
		mWaitingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) {
						mSnifferSmartLinker.setOnSmartLinkListener(null);
						mSnifferSmartLinker.stop();
						mIsConncting = false;
					}
				});
		

		// findViews must run first because listener attaches handlers to the views it looks up.
		findViews();
		listener();
	}

	private void findViews() {
		// 标题
		titleImageBackE5wifi = (ImageView) findViewById(R.id.titleImageBackE5wifi);
		titleTextTitleE5wifi = (TextView) findViewById(R.id.titleTextTitleE5wifi);
		titleTextTitleE5wifi.setText(R.string.zhinengpeizhi);
		titleTextSaveE5wifi = (TextView) findViewById(R.id.titleTextSaveE5wifi);
		// 内容
		loginEditWifi = (EditText) findViewById(R.id.loginEditWifi);
		loginEditPass = (EditText) findViewById(R.id.loginEditPass);
		loginBtnConfig = (Button) findViewById(R.id.loginBtnConfig);
		loginBtnAp = (Button) findViewById(R.id.loginBtnAp);

		loginEditPass
				.setTransformationMethod(PasswordTransformationMethod.getInstance());
		loginImageShowpass = (ImageView) findViewById(R.id.loginImageShowpass);
		// The tag holds the show-password state as a Boolean; false means the password is masked,
		// matching the transformation set just above.
		loginImageShowpass.setTag(false);

		if (CGF.getWifiConnect(this)) {
			loginEditWifi.setText(getS() + "");
		}

		// Puts the cursor after any prefilled SSID.
		loginEditWifi.setSelection(loginEditWifi.getText().toString().length());

		loginBtnConfig.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mIsConncting) {
					try {
						// The listener is set before start so that no callback is missed; the
						// arguments are password first, then SSID, both trimmed. If start throws,
						// the flag stays false and no dialog appears.
						mSnifferSmartLinker.setOnSmartLinkListener(LoginActivity.this);
						mSnifferSmartLinker.start(getApplicationContext(), loginEditPass
								.getText().toString().trim(), loginEditWifi.getText()
								.toString().trim());

						mIsConncting = true;
						mWaitingDialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});



		mWifiChangedReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

				// With Wi-Fi up, the SSID is refilled and config enabled. Otherwise a prompt
				// replaces the SSID, config is disabled, and any running setup is dismissed, which
				// stops the linker.
				if (info != null && info.isConnected()) {
					loginEditWifi.setText(getS());
					loginEditPass.requestFocus();
					loginBtnConfig.setEnabled(true);
				} else {
					loginEditWifi.setText(getString(R.string.qingjiangshoujilianjieluyouqi));
					loginEditWifi.requestFocus();
					loginBtnConfig.setEnabled(false);
					if (mWaitingDialog.isShowing()) {
						mWaitingDialog.dismiss();
					}
				}
			}
		};

		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mWifiChangedReceiver, filter);

	}

	// 点击时间监听
	private void listener() {
		titleImageBackE5wifi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		loginImageShowpass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag is flipped on each click so the next click does the opposite.
				boolean b = (Boolean) loginImageShowpass.getTag();
				if (b) {// 点亮了
					loginImageShowpass.setBackgroundResource(R.drawable.show_pass_default);
					loginImageShowpass.setTag(false);

					loginEditPass
							.setTransformationMethod(PasswordTransformationMethod.getInstance());
				} else {
					loginImageShowpass.setBackgroundResource(R.drawable.show_pass_choose);
					loginImageShowpass.setTag(true);

					loginEditPass
							.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				}
				// Switching the transformation method can move the cursor, so it is put back at
				// the end of the password.
				CharSequence text = loginEditPass.getText();
				if (text instanceof Spannable) {
					Spannable spanText = (Spannable) text;
					Selection.setSelection(spanText, text.length());
				}

			}
		});

		loginBtnAp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, APDirectionsActivity.class);
				startActivity(intent);
				// Finishing removes this screen from the back stack.
				finish();
			}
		});

	}

	/**
	 * 获取网络名字
	 */
	private String getS() {
		// Returns the connected SSID, or "" if any step throws (for example, a null WifiInfo).
		String s;
		try {
			WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			int sdk = Build.VERSION.SDK_INT;
			// From API 17 on, the SSID comes wrapped in quotes; the first and last characters are
			// cut only when the string is longer than 2, so a quoted "Home" of length 6 becomes
			// Home.
			if (sdk < 17) {
				s = wifiInfo.getSSID();
			} else {
				// 去掉 SSID 两端的引号
				s = wifiInfo.getSSID();
				int s_len = s.length();
				if (s.length() > 2)
					s = s.substring(1, s_len - 1);
			}

		} catch (Exception e) {
			s = "";
		}
		return s;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The listener is cleared first, so the linker cannot call back into this closing
		// activity.
		mSnifferSmartLinker.setOnSmartLinkListener(null);
		// Dismissing the waiting dialog runs its dismiss listener, which stops the linker.
		if (mWaitingDialog.isShowing()) {
			mWaitingDialog.dismiss();
		}
		// Unregistering is wrapped so that an error there cannot stop onDestroy.
		try {
			unregisterReceiver(mWifiChangedReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLinked(final SmartLinkedModule module) {
		// Each linker callback posts its work to hand, so it runs on the looper the handler was
		// created on, the one that owns the views and dialog.
		hand.post(new Runnable() {
			@Override
			public void run() {
				// The MAC is kept both in memory and in GShare; the 0001 login branch later reads
				// it back from GShare.
				CG.deviceID = module.getMac();
				GShare.setDeviceID(LoginActivity.this, module.getMac());
			}

		});
	}

	@Override
	public void onCompleted() {
		hand.post(new Runnable() {
			@Override
			public void run() {
				// The dismiss listener also stops the linker here.
				mWaitingDialog.dismiss();
				mIsConncting = false;

				// Hands off to case 30 below, which starts the server registration.
				Message message = new Message();
				message.what = 30;
				hand.sendMessage(message);
			}
		});
	}

	@Override
	public void onTimeOut() {
		hand.post(new Runnable() {
			@Override
			public void run() {
				// A duration of 0 is Toast.LENGTH_SHORT; the later toasts pass 1, which is
				// LENGTH_LONG.
				Toast.makeText(
						LoginActivity.this,
						""
								+ getString(R.string.peizhishibaiqingchongxinpeizhi),
						0).show();
				mWaitingDialog.dismiss();
				mIsConncting = false;
			}
		});

	}

	// 登录
	Handler hand = new Handler() {

		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// Cases 20 and 30 run the same start sequence.
			case 20:
			case 30:
				Toast.makeText(LoginActivity.this,
						"" + getString(R.string.peizhiwangchen), 0).show();
				MeltazoDialog.showUploading.show(30 * 1000);
				// An app ID already saved is reused; otherwise a random one is made and saved.
				// Both branches then set up the pictures and send an ID check with Net.getStart.
				if (GShare.getAppID(LoginActivity.this) == null) {
					CG.ID = CGF.getRandomID();
					GShare.setAppID(LoginActivity.this, CG.ID);

					PhotoTools.getInitPic();

					String s = SendData.getIdIsTrue(CG.ID);
					Net.getStart(s);

				} else {

					CG.ID = GShare.getAppID(LoginActivity.this);
					GShare.setAppID(LoginActivity.this, CG.ID);
					PhotoTools.getInitPic();

					String s = SendData.getIdIsTrue(CG.ID);
					Net.getStart(s);
				}
				break;
			case 1:
				String data = (String) msg.obj;
				System.out.println("界面接收到数据：" + data);
				// The command code is the 4 characters at indexes 5 to 8, so data shorter than 9
				// characters throws here.
				String mingling = data.substring(5, 9);

				// If the ID is accepted, a login is sent. If not, a new random ID is saved and
				// checked again, which repeats until the server accepts one.
				if (mingling.equals("0003")) {
					// 检查 ID 是否有效
					if (AcceptData.getIdIsTrue(data)) {
						Net.getSend(SendData.getLogin(CG.ID));

					} else {
						// id从新申请
						CG.ID = CGF.getRandomID();
						GShare.setAppID(LoginActivity.this, CG.ID);

						PhotoTools.getInitPic();
						String s1 = SendData.getIdIsTrue(CG.ID);
						Net.getStart(s1);
					}
				}

				// On success, MainActivity opens with SendLogin = 2. On failure, the same cleanup
				// as the login failures runs: close the upload dialog, clear the device ID, delete
				// the pictures, close the connection and show a toast.
				if (mingling.equals("0004")) {
					// 添加设备
					if (AcceptData.getAddDevice(data)) {
						Intent intent = new Intent(LoginActivity.this,
								MainActivity.class);
						Bundle bundle = new Bundle();
						bundle.putInt("SendLogin", 2);
						intent.putExtras(bundle);
						startActivity(intent);
						finish();

					} else {// 添加失败
						MeltazoDialog.showUploading.close();

						GShare.getClearDeviceID(LoginActivity.this);
						PhotoTools.getDeleteAll();
						Net.getColse();
						Toast.makeText(
								LoginActivity.this,
								""
										+ getString(R.string.peizhishibaiqingchongxinpeizhi),
								1).show();
					}

				}

				// A successful login still needs the device ID saved by onLinked. Without it, the
				// flow ends with the failure cleanup; with it, an add-device request is sent, and
				// its 0004 reply is handled above.
				if (mingling.equals("0001")) {
					// 登录返回
					if (AcceptData.getLogin(data)) {

						CG.deviceID = GShare.getDeviceID(LoginActivity.this);
						if (CG.deviceID == null) {
							MeltazoDialog.showUploading.close();
							GShare.getClearDeviceID(LoginActivity.this);
							PhotoTools.getDeleteAll();
							Net.getColse();
							Toast.makeText(
									LoginActivity.this,
									""
											+ getString(R.string.peizhishibaiqingchongxinpeizhi),
									1).show();
						} else {
							Net.getSend(SendData.getAddDevice(CG.ID,
									GShare.getDeviceID(LoginActivity.this)));
						}
					} else {
						// 出错
						MeltazoDialog.showUploading.close();

						GShare.getClearDeviceID(LoginActivity.this);
						PhotoTools.getDeleteAll();
						Net.getColse();
						Toast.makeText(
								LoginActivity.this,
								""
										+ getString(R.string.peizhishibaiqingchongxinpeizhi),
								1).show();
					}
				}

				break;
			// Closes the upload dialog and shows the message string carried in obj.
			case 2:
				MeltazoDialog.showUploading.close();
				String s = (String) msg.obj;
				MeltazoDialog.showMessageDialog(s);
				break;
			}
		};
	};

}
