/*
 * Holds mutable static settings shared by the app: a timeout, host names, two ports, IDs and a
 * Context.
 */
package cn.meltazo.e5_wifi.util;

import android.content.Context;

public class CG {
	public static int outTime=10*1000;
	
	public static String Yuming1="relay-one.example";
	public static  String Yuming2="www.backup-server.example";		//备用
	public static String Yuming="www.alarm-main.example";
	
	//正式
	public static String YumingShengchan="www.backup-server.example";
	
	
	public static int portApp=40000;
	public static int portDevice=40001;
	
	public static String ID;
	/**
	 * CGF's weekday methods call getString on this, so it must be set before they run.
	 */
	public static Context context;
	
	public static String deviceID;	//设备ID
}
