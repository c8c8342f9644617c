/*
 * Static helpers for a text message format and for display. getHe builds an uppercase two-digit
 * hex XOR checksum that isHe checks against the tail of a received string, and other helpers give
 * hex length fields, zero-padding, host lookup and random IDs. The weekday helpers read labels
 * from CG.context, so it must be set first, and getCurrDate numbers days the way getNextWeek reads
 * them.
 */
package cn.meltazo.e5_wifi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.meltazo.e5_wifi.R;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class CGF {
	
	
	//异或校验码
		public static String getHe(String strs){
			char[] str = strs.toCharArray(); //把输入的字符串转化为字符数组（ASCII码）
	        char temp = 0;
	        
	        for (int i = 0; i < str.length; i++) {
	        temp = (char)(temp ^ str[i]); //每次循环与原有数进行异或后重新赋值给原有数
	        }
	        
	        String value=Integer.toHexString(temp & 0x0000FFFF);
			if(value.length()<2){
				value = 0+value;
			}
			
			return value.toUpperCase();
		}
		
		//异或校验码
		public static boolean isHe(String str){
			// Expects the payload, then two uppercase hex checksum chars, then one trailing char:
			// "AB03#" splits into key "AB" and he "03"; the match is case-sensitive, and input
			// under three chars makes substring throw.
			String key=str.substring(0,str.length()-3);
			String he=str.substring(str.length()-3,str.length()-1);
			char[] str1 = key.toCharArray(); //把输入的字符串转化为字符数组（ASCII码）
	        char temp = 0;
	        
	        for (int i = 0; i < str1.length; i++) {
	        temp = (char)(temp ^ str1[i]); //每次循环与原有数进行异或后重新赋值给原有数
	        }
	        
	        String value=Integer.toHexString(temp & 0x0000FFFF);
			if(value.length()<2){
				value = 0+value;
			}
			if(value.toUpperCase().equals(he)){
				return true;
			}
			return false;
		}
		
	//10进制转16 2位，
	public static String getShiToShiliu(String str){
		// Encodes the string's length, not its value: 26 chars gives "1A", 5 gives "05", and
		// lengths over 255 give three or more digits.
		int length=str.length();
		String value=Integer.toHexString(length).toUpperCase();
		if(value.length()<2){
			value = 0+value;
		}
		return value;
	}
		
		//二位字符串
		public static String getErLength(String str){
			String value=str;
			// Only empty or one-char strings are padded: "5" becomes "05", "" becomes "00".
			if(str.length()<=1){
				value = "0"+str;
			}
			return value;
		}
		
		// 10进制转16 4位
		public static String getDoubleShiToShiliu(String str){
			int length=str.length();
			// Length as lowercase hex padded to four digits: 300 chars gives "12c", then "012c";
			// each padding step yields four digits so later checks don't fire, and lengths over
			// 0xFFFF stay unpadded.
			String value=Integer.toHexString(length);
			if(value.length()==1){
				value = "000"+value;
			}
			if(value.length()==2){
				value = "00"+value;
			}
			if(value.length()==3){
				value = "0"+value;
			}
			return value;
		}
	
	/**
	 * 获取域名的IP地址
	 * 
	 * @param yuming
	 */
	public static String getAddressIp(String yuming) {
		// Stays null when the name can't be resolved; the lookup may block on DNS.
		String ip = null;
		try {
			InetAddress x = InetAddress.getByName(yuming);
			ip = x.getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return ip;
	}
	
	/**
	 * 新建一个ID："P" + 当前时间(MMddHHmmss) + 一位随机数
	 */
	public static String getRandomID() {
		Random rnd = new Random();
		// 产生[0,10)之间的随机数[0,9]
		int number = rnd.nextInt(10);

		// The ID is "P", ten digits of month, day, hour, minute and second, then the random digit,
		// 12 chars in all.
		SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
		String temp = sdf.format(new Date());

		return "P" + temp + number;
	}
	
	/**
	 * 判断周几
	 */
	public static String getNextWeek(String type) {
		String result = "";
		// "1" to "7" map to the Monday through Sunday labels, each with a trailing space; null or
		// any other value gives "".
		if (type == null) {
			result = "";
			return result;
		} else if (type.equals("1")) {
			result = CG.context.getString(R.string.zhouyi) + " ";
			return result;
		} else if (type.equals("2")) {
			result = CG.context.getString(R.string.zhouer) + " ";
			return result;
		} else if (type.equals("3")) {
			result = CG.context.getString(R.string.zhousan) + " ";
			return result;
		} else if (type.equals("4")) {
			result = CG.context.getString(R.string.zhousi) + " ";
			return result;
		} else if (type.equals("5")) {
			result = CG.context.getString(R.string.zhouwu) + " ";
			return result;
		} else if (type.equals("6")) {
			result = CG.context.getString(R.string.zhouliu) + " ";
			return result;
		} else if (type.equals("7")) {
			result = CG.context.getString(R.string.zhouri) + " ";
			return result;
		}
		return result;
	}
	
	/**
	 * 判断WiFi是否连接
	 * 
	 * @param context
	 */
	public static boolean getWifiConnect(Context context) {
		// Looks only at the Wi-Fi network type, so a device on mobile data alone reports false.
		final ConnectivityManager con = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo mWifi = con
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (mWifi.isConnected()) {
			return true;
		} else {
			return false;
		}
	}
	
	public static String getWeekXingqi(String type) {
		String result = "";
		// type is a seven-char mask, Monday first; four exact masks get a single label of their
		// own.
		if (type == null) {
			result = "";
			return result;
		} else if (type.equals("1111111")) {
			result = CG.context.getString(R.string.meitian);
			return result;
		} else if (type.equals("1111100")) {
			result = CG.context.getString(R.string.gongzuori);
			return result;
		} else if (type.equals("0000011")) {
			result = CG.context.getString(R.string.zhoumo);
			return result;
		} else if (type.equals("0000000")) {
			result = CG.context.getString(R.string.congbu);
			return result;
		}

		String temp = type;
		// Any other mask lists each day whose char is "1": "1010000" gives the Monday and
		// Wednesday labels with trailing spaces; Sunday's label has none, and chars past the
		// seventh match no case.
		for (int i = 0; i < type.length(); i++) {
			String type1 = temp.substring(0, 1);
			temp = temp.substring(1);
			switch (i) {
			case 0:// 周一
				if (type1.equals("1")) {
					result += CG.context.getString(R.string.zhouyi) + " ";
				}
				break;
			case 1:// 周二
				if (type1.equals("1")) {
					result += CG.context.getString(R.string.zhouer) + " ";
				}
				break;
			case 2:// 周三
				if (type1.equals("1")) {
					result += CG.context.getString(R.string.zhousan) + " ";
				}
				break;
			case 3:// 周四
				if (type1.equals("1")) {
					result += CG.context.getString(R.string.zhousi) + " ";
				}
				break;
			case 4:// 周五
				if (type1.equals("1")) {
					result += CG.context.getString(R.string.zhouwu) + " ";
				}
				break;
			case 5:// 周六
				if (type1.equals("1")) {
					result += CG.context.getString(R.string.zhouliu) + " ";
				}
				break;
			case 6:// 周日
				if (type1.equals("1")) {
					result += CG.context.getString(R.string.zhouri);
				}
				break;
			}
		}

		return result;

	}
	
	public static String getCurrDate(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd-HH:mm:ss");
		String result=sdf.format(new Date());
		int week=0;

		Calendar c=Calendar.getInstance();

		// Calendar numbers Sunday 1 to Saturday 7; the switch shifts this so Monday is 1 and
		// Sunday 7, giving a "-7" suffix on a Sunday.
		int i = c.get(Calendar.DAY_OF_WEEK);
		
		switch (i) {
		case 1:
			week=7;
			break;
		case 2:
			week=1;
			break;
		case 3:
			week=2;
			break;
		case 4:
			week=3;
			break;
		case 5:
			week=4;
			break;
		case 6:
			week=5;
			break;
		case 7:
			week=6;
			break;
		}
		System.out.println(result+week);
		return result+"-"+week;
	}

}
