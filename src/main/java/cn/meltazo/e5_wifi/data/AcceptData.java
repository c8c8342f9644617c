/*
 * Decodes reply strings from the device link purely by fixed character positions. The boolean
 * methods cut a header slice (the first 11 characters, or characters 37–38) and compare it with an
 * expected literal. The void methods walk the payload left to right, cutting each field off the
 * front of the string and storing it in an entity or list the caller supplies. No state is kept
 * between calls. Every substring assumes the reply is long enough, so a short reply throws
 * StringIndexOutOfBoundsException.
 */
package cn.meltazo.e5_wifi.data;

import cn.meltazo.e5_wifi.R;
import cn.meltazo.e5_wifi.entity.ChildData;
import cn.meltazo.e5_wifi.entity.NextTimingSwitch;
import cn.meltazo.e5_wifi.entity.ObjResult;
import cn.meltazo.e5_wifi.entity.Timing;
import cn.meltazo.e5_wifi.util.CG;

import java.util.List;

public class AcceptData {
	//登录
	public static boolean getLogin(String str){
		// back stays false unless both checks match: first the 11-character header, then the next
		// 2-character status taken after the header is cut off. getIdIsTrue, getAddDevice and
		// getDeleteDevice follow the same two-step shape.
		boolean back = false;
		String locala = str.substring(0, 11);
		str = str.substring(11);
		if("".equals(locala)){
			locala = str.substring(0,2);
			if("".equals(locala)){
				back = true;
			}
		}
		return back;
	}
	
	public static boolean getIdIsTrue(String str){
		boolean back = false;
		String locala = str.substring(0, 11);
		str = str.substring(11);
		if("".equals(locala)){
			locala = str.substring(0,2);
			if("".equals(locala)){
				back = true;
			}
		}
		return back;
	}
	
	//添加远程设备
	public static boolean getAddDevice(String str){
		boolean back = false;
		String locala = str.substring(0, 11);
		str = str.substring(11);
		if("".equals(locala)){
			locala = str.substring(0,2);
			if("".equals(locala)){
				back = true;
			}
		}
		return back;
	}
	//删除远程设备
	public static boolean getDeleteDevice(String str){
		boolean back = false;
		String locala = str.substring(0, 11);
		str = str.substring(11);
		if("".equals(locala)){
			locala = str.substring(0,2);
			if("".equals(locala)){
				back = true;
			}
		}
		return back;
	}
	
	//异常处理
	public static boolean getException(String str,ObjResult objResult){
		boolean back = false;
		// Only characters 0–2 and 5–10 of the header are compared; characters 3–4 are skipped.
		String locala = str.substring(0, 3);
		String localb = str.substring(5, 11);
		str = str.substring(11);
		if("".equals(locala)&&"".equals(localb)){   //3，6
			String type = str.substring(0,2);
			// The 2-character type picks a localized message through CG.context, so a context must
			// already be set (MoreFragment sets it). An unmatched type falls through to
			// weizhicuowu, and true tells the caller that objResult was filled.
			if("".equals(type)){
				objResult.setResult(CG.context.getString(R.string.shebeibuzaixian));
			}else if("".equals(type)){
				objResult.setResult(CG.context.getString(R.string.shebeiweiyuappguanlian ));
			}else if("".equals(type)){
				objResult.setResult(CG.context.getString(R.string.weizhicuowu));
			}else{
				objResult.setResult(CG.context.getString(R.string.weizhicuowu));
			}
			back = true;
		}
		return back;
	}
	//父子开启和关闭
	public static boolean getSwitch(String str){
		// In these longer replies the status sits at characters 37–38, so the reply needs at least
		// 39 characters.
		String s = str.substring(37, 39);
		if("".equals(s)){
			return true;
		}else{
			return false;
		}
	}
	//查询定时列表
	public static boolean getListTiming(String str){
		String s = str.substring(37, 39);
		if("".equals(s)){
			return true;
		}else{
			return false;
		}
	}
	//设置定时单个
	public static boolean getTimingOne(String str){
		String s = str.substring(37, 39);
		if("".equals(s)){
			return true;
		}else{
			return false;
		}
	}
	
	//操作设备时间
	public static boolean getTimeSet(String str){
		String s = str.substring(37, 39);
		String time = str.substring(39);
		if("".equals(s)){
			return true;
		}else{
			return false;
		}
	}
	
	//子设备开启 和关闭
	public static boolean getChildDevice(String str){
		String s = str.substring(37, 39);
		String time = str.substring(39);
		if("".equals(s)){
			return true;
		}else{
			return false;
		}
	}
	
	//获取父子开关和下一时间段执行数据
	public static void getNextStateTiming(String str,NextTimingSwitch obj){
		// After the 37-character prefix, fields are read in a fixed order of widths: 1, 1, 1, 7,
		// 4, 1 and 1. That makes 16 characters, and their order must match the NextTimingSwitch
		// setters.
		str = str.substring(37).replace("", "");
		String onoff = str.substring(0,1);
		str = str.substring(1);
		obj.setOnoff(onoff);
		
		String nextNum = str.substring(0,1);
		str = str.substring(1);
		obj.setNextNum(nextNum);
		
		String nextTiming = str.substring(0,1);
		str = str.substring(1);
		obj.setNextTimingOnoff(nextTiming);
		
		String week = str.substring(0, 7);
		str = str.substring(7);
		obj.setNextWeek(week);
		
		String time = str.substring(0, 4);
		str = str.substring(4);
		obj.setNextTime(time);
		
		String stateTiming = str.substring(0, 1);
		str = str.substring(1);
		obj.setNextStateOnoff(stateTiming);
		
		String nextZhou = str.substring(0,1);
		str = str.substring(1);
		obj.setNextZhouji(nextZhou);
	}
	
	//查询定时列表
	public static void getTimingSelectData(String str,List<Timing> listTiming){
		// Six records are read back to back. Each has widths num 1, onoff 1, repeat 7, time 4 and
		// state 1, so 14 characters per record and 84 in all.
		str = str.substring(37).replace("", "").replace("", "");
		for(int i=0;i<6;i++){
			Timing timing = new Timing();
			String num = str.substring(0, 1);
			str = str.substring(1);
			timing.setNum(num);
			String onoff = str.substring(0,1);
			str = str.substring(1);
			System.out.println(""+onoff);
			timing.setOnoff(onoff);
			String week = str.substring(0, 7);
			str = str.substring(7);
			timing.setRepeat(week);
			String time = str.substring(0, 4);
			str = str.substring(4);
			timing.setTime(time);
			String state = str.substring(0, 1);
			str = str.substring(1);
			timing.setStateOnoff(state);
			// Records are appended without clearing listTiming, so calling this twice doubles the
			// list.
			listTiming.add(timing);
		}


	}
	
	//查询子设备列表
	public static void getChildSelectData(String str,List<ChildData> listChild){
		// This payload starts at index 43. Clearing first makes a repeated query replace the list
		// rather than append to it.
		str = str.substring(43).replace("", "").replace("", "");
		listChild.clear();
		// Fifteen children of 2 characters each (online flag, then switch flag) consume 30
		// characters.
		for(int i=0;i<15;i++){
			ChildData timing = new ChildData();
			//填写是否在线
			String nextTiming = str.substring(0,1);
			str = str.substring(1);
			timing.setOnLine(nextTiming);
			//填写是否开启
			String onoff = str.substring(0,1);
			str = str.substring(1);
			timing.setOnoff(onoff);
			listChild.add(timing);
		}
	}
}
