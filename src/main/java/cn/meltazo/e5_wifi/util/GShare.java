/*
 * Keeps the app ID and device ID as strings in the private "E5_Wifi" preferences file; getters
 * return null when unset. getClearDeviceID drops only the device ID, while getClearShare wipes the
 * whole file, app ID included, and every write uses commit, so it finishes before returning.
 */
package cn.meltazo.e5_wifi.util;

import android.content.Context;
import android.content.SharedPreferences;

public class GShare {
	public static void setAppID(Context mContext, String id) {
		SharedPreferences myShared = mContext.getSharedPreferences(
				"E5_Wifi", Context.MODE_PRIVATE);
		SharedPreferences.Editor myEditor = myShared.edit();
		myEditor.putString("id", id);
		myEditor.commit();
	}

	public static String getAppID(Context mContext) {
		return mContext.getSharedPreferences("E5_Wifi", Context.MODE_PRIVATE).getString("id", null);
	}
	
	public static void setDeviceID(Context mContext, String id) {
		SharedPreferences myShared = mContext.getSharedPreferences(
				"E5_Wifi", Context.MODE_PRIVATE);
		SharedPreferences.Editor myEditor = myShared.edit();
		myEditor.putString("DeviceID", id);
		myEditor.commit();
	}

	public static String getDeviceID(Context mContext) {
		return mContext.getSharedPreferences("E5_Wifi", Context.MODE_PRIVATE).getString("DeviceID", null);
	}
	
	/**
	 * 只清空DeviceID
	 * @param context
	 */
	public static void getClearDeviceID(Context context){
		SharedPreferences mySharedPreferences = context.getSharedPreferences("E5_Wifi", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// Putting null removes the key, so getDeviceID returns null afterwards.
		editor.putString("DeviceID", null);
		editor.commit();
	}
	
	public static void getClearShare(Context context){
		SharedPreferences  mySharedPreferences = context.getSharedPreferences("E5_Wifi", Context.MODE_PRIVATE); 
		mySharedPreferences.edit().clear().commit();	
	}

}
