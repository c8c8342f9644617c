/*
 * Holds app-wide static values and helpers: scaling of sizes designed for a 720×1280 screen to the
 * real display, px-to-sp conversion, text-style setters, a timed progress spinner and a format
 * check for codes. Process, Close and MyThread share the static myprogress, myThread and flag.
 * Process shows the spinner and starts MyThread, which cancels the spinner after Second seconds if
 * flag is still set. Close cancels it early, clears flag and interrupts the thread.
 */
package com.meltazo.g5pluss;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//设置字体风格，按当前屏幕换算尺寸，px2sp
public class Constant {

	public static int  displayWidth = 0;
	public static int displayHeight = 0;
	public static int Second = 0;
	public static String username;
	static boolean flag = false;

	public static boolean IsShowPassword = false;
	static MyThread myThread;
	static ProgressDialog myprogress;

	/**
	 * Sizes passed to setTextSize, which treats them as sp. setTvTitleSty applies tv_title.
	 */
	public static int tv_titlebar = 17;
	public static int tv_title = 22;
	public static int tv_item = 18;
	public static int tv_bottomBtn = 17;
	
	/**
	 * Scales a width given for a 720-pixel-wide design and rounds half up: 180 on a 1080-wide
	 * screen gives 270.5, which becomes 270.
	 */
	public static int GetWidth(float width,float displayWidth)
	{
		return (int)(width*1f/720f*displayWidth+0.5f);
	}
	/**
	 * Same scaling against 1280: 104 on a 1920-high screen gives 156.
	 */
	public static int GetHeight(float height,float displayHeight)
	{
		return (int)(height*1f/1280f*displayHeight+0.5f);
	}

	/**
	 * Divides by the font's scaledDensity and rounds: 36 pixels at a scale of 3.0 gives 12.
	 */
	public static int px2sp(Context context, float pxValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}


	public static void setTvSty4Button(Button btn ,
			int TxtSize , int TxtColor , Typeface typeface) {
		btn.setTextSize(TxtSize);
		btn.setTypeface(typeface);
	}
	public static void setTvSty4TextView(TextView txt ,
			int TxtSize , int TxtColor , Typeface typeface) {
		txt.setTextSize(TxtSize);
		txt.setTypeface(typeface);
	}
	public static void setTvTitleSty(TextView txtview)
	{
		txtview.setTextSize(tv_title);
		txtview.setTypeface(Typeface.DEFAULT_BOLD);
	}
	
	public static void Process(Context mContext)
	{
		// A spinner still showing from an earlier call is closed with its timer first.
		Close();
		myprogress = new ProgressDialog(mContext);
		myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		myprogress.setMessage(mContext.getResources().getString(R.string.wait));
		myprogress.setIndeterminate(false);
		myprogress.setCancelable(true);
		myprogress.show();
		
		Constant.flag = true;
		Constant.myThread = new MyThread();
		Constant.myThread.start();
		
	}
	
	public static void Close()
	{
		if (myprogress != null)
		{
			// The timer is stopped only while the dialog is showing. A dialog dismissed some other
			// way leaves its thread sleeping, and that thread later finds isShowing false and does
			// nothing.
			if (myprogress.isShowing())
			{
				myprogress.cancel();
				if (Constant.myThread != null)
				{
					Constant.flag = false;
					Constant.myThread.interrupt();
					Constant.myThread = null;
				}
			}
		}
	}
	static class MyThread extends Thread
	{
		public void run()
		{
			try {
				// An interrupt from Close ends the thread during this sleep. With Second at 0 the
				// sleep returns at once.
				Thread.sleep(Second*1000);
				
				if (flag)
				{
					if (myprogress != null)
					{
						if (myprogress.isShowing())
						{
							myprogress.cancel();
							if (Constant.myThread != null)
							{
								Constant.myThread.interrupt();
								Constant.myThread = null;
							}
						}
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Requires one uppercase A–Z letter followed by exactly four digits: "A1234" matches, while
	 * "a1234" and "A12345" do not.
	 */
	public static boolean IsMatch(String str)
	{
		Pattern p = Pattern.compile("^[A-Z][0-9]{4}$");
		Matcher m = p.matcher(str);
		return m.matches();
	}
}
