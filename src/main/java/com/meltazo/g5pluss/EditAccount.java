/*
 * Lets the user add or edit an account's host name and host number, plus a 14-character QR code
 * that can be typed or scanned. onCreate finds the views, wires the listeners, then fills the
 * fields from the "account" intent extra, the DBhelp record and the "AppQrcode" preferences before
 * LoadLayout sizes everything against the screen. The done button checks the inputs and maps the
 * QR code to a TimerIsOK flag. It then either updates the record whose id matches the passed
 * account or, after duplicate checks, inserts a new one. Cancel, the back key and a successful
 * save each start ShowEdit and finish this activity.
 */
package com.meltazo.g5pluss;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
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

import com.meltazo.g5pluss.qrcode.CaptureActivity;
import com.meltazo.ip116.BaseActivity;

import java.util.Locale;

@SuppressLint("WrongViewCast")
public class EditAccount extends BaseActivity {
	Button cancel, done, Delete1, Delete2,add03Button;
	EditText hostname ,hostnumber ,add03Text;
	Resources resources;
	/**
	 * username is the "account" extra and stays the key for the existing record even after the
	 * name field is edited; it is null when no extra was passed. EditAccount_2 only decides
	 * whether the title is replaced.
	 */
	String username,EditAccount_2;
	DBhelp mBooksdb;
	TextView texthost,texthostno,Account,textscan;
	SharedPreferences sp;	
	RelativeLayout TopBgLayout;
	LinearLayout MainBgLayout, HostNameLayout, HostNumberLayout,qrscanLayout;
	ImageView Shadow;
	/**
	 * Field contents captured at the moment done is pressed.
	 */
	String stringname, stringnumber;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.editaccount);
		// Views must be found before Listener attaches handlers to them and before the fields are
		// filled below.
		FindViews();
		Listener();

		resources = getResources();
		mBooksdb = new DBhelp(EditAccount.this);
		Intent intent = getIntent();
		username = intent.getStringExtra("account");
		EditAccount_2 = intent.getStringExtra("editaccount");
		hostname.setText(username);
		sp = getSharedPreferences("AppQrcode", Context.MODE_PRIVATE);
		// The saved code is keyed by "qrcode" plus the account name, the same key the done handler
		// writes under the entered name.
		if (username!=null){
			String qrcode = sp.getString("qrcode"+username, "");
			add03Text.setText(qrcode);
		}

		// Strings calls replace on its argument, so a null username would throw; the null case
		// goes to STATUE unescaped.
		if (username != null) {
			hostnumber.setText(mBooksdb.STATUE("host_number", Strings(username)));
		} else {
			hostnumber.setText(mBooksdb.STATUE("host_number", username));
		}
		if (EditAccount_2 != null) {
			Account.setText(resources.getString(R.string.EditAccount));
		}
		// 调节layout提前。
		LoadLayout();
		// Only prefilled fields get the smaller text size.
		if (hostname.getText().length() > 0) {
			hostname.setTextSize(15);
		}
		if (hostnumber.getText().length() > 0) {
			hostnumber.setTextSize(15);
		}
	}
	/*
	 *FindViews
	 */
	public void FindViews(){
		
		cancel = (Button) findViewById(R.id.cancel);
		done = (Button) findViewById(R.id.done);
		hostname = (EditText) findViewById(R.id.enterhost);
		hostnumber = (EditText) findViewById(R.id.enterhostno);
		texthost = (TextView) findViewById(R.id.texthost);
		texthostno = (TextView) findViewById(R.id.texthostno);
		Account = (TextView) findViewById(R.id.account);
		TopBgLayout=(RelativeLayout) findViewById(R.id.topbg);
		MainBgLayout=(LinearLayout) findViewById(R.id.mainbg);
		HostNameLayout=(LinearLayout) findViewById(R.id.hostnamelayout);
		HostNumberLayout=(LinearLayout) findViewById(R.id.hostnumberlayout);
		Delete1 = (Button) findViewById(R.id.delete1);
		Delete2 = (Button) findViewById(R.id.delete2);
		Shadow =(ImageView) findViewById(R.id.shadow);
		add03Button = (Button)findViewById(R.id.add03Button);
		add03Text = (EditText)findViewById(R.id.add03Text);
		qrscanLayout = (LinearLayout)findViewById(R.id.qrscanlayout);
		textscan = (TextView) findViewById(R.id.tv_scan);

		// For Arabic the fields are right-aligned and the clear buttons are hidden with no focus
		// listener attached, so they never appear. The scan button moves left; the cast needs its
		// parent to be a FrameLayout.
		String language = Locale.getDefault().getLanguage();
		if ("ar".equals(language)){
			hostname.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			hostnumber.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			hostnumber.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
			Delete1.setVisibility(View.GONE);
			Delete2.setVisibility(View.GONE);
			add03Text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) add03Button.getLayoutParams();
			params.gravity = Gravity.LEFT;
			add03Button.setLayoutParams(params);
		}else{
			DeleteIsVisible(hostname, Delete1);
			DeleteIsVisible(hostnumber, Delete2);
		}
	}
	/*
	 * DeleteIsVisible
	 */
	public void DeleteIsVisible(final EditText editText, final Button button) {
		// The clear button shows only while its field has focus.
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
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears just the text; the database and preferences are untouched until done.
				editText.setText("");
			}
		});
	}
	/*
	 *Listener
	 */
	public void Listener(){
		
		add03Button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EditAccount.this, CaptureActivity.class);
				// Request code 0 is what onActivityResult checks before taking the scanned text.
				startActivityForResult(intent,0);
			}
		});
		
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves without saving; pending field edits are dropped.
				Intent intent = new Intent(EditAccount.this, ShowEdit.class);
				startActivity(intent);
				finish();
			}
		});
		
		
		done.setOnClickListener(new OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				stringname = hostname.getText().toString();
				stringnumber = hostnumber.getText().toString();
				String qrcode = add03Text.getText().toString().trim();
				// The name is escaped for single quotes but the number is not; both lookups are
				// compared with the raw field text further down to detect duplicates.
				String account = mBooksdb.Hostname("host_name",Strings(stringname));
				String number = mBooksdb.Hostname("host_number", stringnumber);
				// If either field is blank, only a message is shown.
				if ("".equals(stringname) || "".equals(stringnumber)) {
					Toast.makeText(EditAccount.this,resources.getString(R.string.message), Toast.LENGTH_SHORT).show();
				} else if ("".equals(stringname) && "".equals(stringnumber)) {

				} else {
					// The trimmed code must be exactly 14 characters. For "ABCDEFGHIJKLMN": part1
					// "A", part2 "BCD", part3 "EFG", part4 "HI", part5 "JKLMN", pre3 "ABC". Only
					// part1, part2 and pre3 decide the outcome.
					if (qrcode.length() == 14){
						String part1 = qrcode.substring(0,1);
						String part2 = qrcode.substring(1,4);
						String part3 = qrcode.substring(4,7);
						String part4 = qrcode.substring(7,9);
						String part5 = qrcode.substring(9,14);
						String pre3 = qrcode.substring(0,3);
						System.out.println("part1 --- > "+part1);
						System.out.println("part2 --- > "+part2);
						System.out.println("part3 --- > "+part3);
						System.out.println("part4 --- > "+part4);
						System.out.println("part5 --- > "+part5);
						System.out.println("pre3 --- > "+pre3);
						// G138 and Z138 set TimerIsOK to true; G105 and the V43 prefix set it to
						// false. Any other code shows the hint and returns before the database is
						// touched. Both are kept only once the account is saved.
						SharedPreferences.Editor edit = sp.edit();
						if (part1.equals("G")&&part2.equals("138")){
							edit.putBoolean("TimerIsOK",true);
							// Stores the untrimmed field text under the entered name, while the
							// checks above used the trimmed copy.
							edit.putString("qrcode"+stringname, add03Text.getText().toString());
						} else if (part1.equals("Z")&&part2.equals("138")){
							edit.putBoolean("TimerIsOK",true);
							edit.putString("qrcode"+stringname, add03Text.getText().toString());
						} else if (part1.equals("G")&&part2.equals("105")){
							edit.putBoolean("TimerIsOK",false);
							edit.putString("qrcode"+stringname, add03Text.getText().toString());
						}else if (pre3.equals("V43")){
							edit.putBoolean("TimerIsOK",false);
							edit.putString("qrcode"+stringname, add03Text.getText().toString());
						}else {
							// Returning here leaves the editor uncommitted, so nothing is stored.
							Toast.makeText(context,getResources().getString(R.string.qrcode_hint),Toast.LENGTH_SHORT).show();
							return;
						}
						String id;
						// Same null guard as in onCreate: Strings cannot take null.
						if (username != null) {
							id = mBooksdb.STATUE("id", Strings(username));
						} else {
							id = mBooksdb.STATUE("id", username);
						}			
						// A non-empty id means the passed account has a record, which
						// nameandnumber updates with the new escaped name and number. Duplicate
						// checks run only when no id is found.
						if (id.length() >= 1) {
							mBooksdb.nameandnumber(Strings(stringname), stringnumber, id);
							edit.commit();
							Intent intent = new Intent(EditAccount.this, ShowEdit.class);
							startActivity(intent);
							finish();
						} else if (hostname.getText().toString().equals(account)) {
							Toast.makeText(EditAccount.this,resources.getString(R.string.hostnameexists), Toast.LENGTH_SHORT).show();
							hostname.setText("");
						} else if (hostnumber.getText().toString().equals(number)) {
							Toast.makeText(EditAccount.this,resources.getString(R.string.hostnoexists), Toast.LENGTH_SHORT).show();
							hostnumber.setText("");
						} else {
							// Insert receives the unescaped name and number, unlike the update
							// path.
							mBooksdb.insert(stringname, stringnumber);
							edit.commit();
							Intent intent = new Intent(EditAccount.this, ShowEdit.class);
							startActivity(intent);
							finish();
						}
						
					}else{
						// Wrong length: only the hint is shown and nothing is saved.
						Toast.makeText(context,getResources().getString(R.string.qrcode_hint),Toast.LENGTH_SHORT).show();
					}
				}
			}

			
		});

	}
	/*
	 *适应布局：
	 */
	public void LoadLayout(){
		DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Every size below is a design value that Constant.GetHeight or GetWidth scales with these
        // screen dimensions.
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;

		//topbg layout
		LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,Constant.GetHeight(96, mScreenHeight));
		TopBgLayout.setLayoutParams(paramstopbg);

		//cancel
		RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
		// Horizontal margins are scaled by screen height, not width.
		paramscancel.leftMargin = Constant.GetHeight(24, mScreenHeight);
		cancel.setLayoutParams(paramscancel);
		//done
		RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
		paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsdone.rightMargin = Constant.GetHeight(24, mScreenHeight);
		done.setLayoutParams(paramsdone);

		//account
		LinearLayout.LayoutParams paramsaccount = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramsaccount.gravity = Gravity.CENTER_HORIZONTAL;
		paramsaccount.topMargin = Constant.GetHeight(134, mScreenHeight);
		paramsaccount.bottomMargin = Constant.GetHeight(80, mScreenHeight);
		Account.setLayoutParams(paramsaccount);
		Constant.setTvSty4TextView(Account, Constant.tv_title, R.color.color_tv_title, Typeface.DEFAULT_BOLD);

		//hostname  hostnumber
		LinearLayout.LayoutParams paramslayout =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramslayout.gravity = Gravity.CENTER_HORIZONTAL;
		paramslayout.bottomMargin = Constant.GetHeight(58, mScreenHeight);
		// One LayoutParams instance is shared by three layouts, so changing it later changes all
		// of them.
		HostNameLayout.setLayoutParams(paramslayout);
		HostNumberLayout.setLayoutParams(paramslayout);
		qrscanLayout.setLayoutParams(paramslayout);
		//texthost ，texthostno ，textscan
		LinearLayout.LayoutParams paramshost =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramshost.topMargin = Constant.GetHeight(16, mScreenHeight);
		texthost.setLayoutParams(paramshost);
		texthostno.setLayoutParams(paramshost);
		textscan.setLayoutParams(paramshost);

		//enterhost,enterhostnumber
		FrameLayout.LayoutParams paramsenterhost = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		hostname.setLayoutParams(paramsenterhost);
		hostnumber.setLayoutParams(paramsenterhost);
		add03Text.setLayoutParams(paramsenterhost);

		//delete1 ,delete2
		FrameLayout.LayoutParams paramsDelete = new FrameLayout.LayoutParams(Constant.GetWidth(40, mScreenWidth),Constant.GetWidth(40, mScreenWidth));
		paramsDelete.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		paramsDelete.rightMargin = Constant.GetWidth(20, mScreenWidth);
		Delete1.setLayoutParams(paramsDelete);
		Delete2.setLayoutParams(paramsDelete);
	}
	/*
	 *使用物理按键：
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
	    switch(keyCode){
	    case KeyEvent.KEYCODE_BACK:
	    	// Back leads to ShowEdit, as cancel does, instead of just closing.
	    	Intent intent = new Intent(EditAccount.this, ShowEdit.class);
			startActivity(intent);
			finish();
	        break;
	    
	}
	// super.onKeyDown is never called, and false marks every key, back included, as not consumed.
	return false;
	}
	
	/*   
	 * Strings 
	 *
	 * 注意：主机名 有‘号
	 * */
	public String Strings(String str) {
		// Doubles each single quote for SQL string literals, e.g. "Bob's" becomes "Bob''s". Null
		// input throws.
		return str.replace("'", "''");
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 0 && resultCode == Activity.RESULT_OK){
			try {
				// Any exception here, such as null data, is swallowed and the field keeps its old
				// text.
				String result = data.getStringExtra("result");
				add03Text.setText(result);
			}catch (Exception e){
			}
		}
	}



}
