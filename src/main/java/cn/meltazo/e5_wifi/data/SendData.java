/*
 * Builds request strings by concatenating the caller's IDs and fields, in some methods together
 * with a length field from CGF. Each method ends by appending a checksum from CGF.getHe, computed
 * over everything built so far, so the checksum must always be added last. Replies to these
 * requests are read by the same-named methods in AcceptData, for example getDeleteDevice.
 */
package cn.meltazo.e5_wifi.data;

import cn.meltazo.e5_wifi.entity.Timing;
import cn.meltazo.e5_wifi.util.CGF;

public class SendData {
//登录
public static String getLogin(String id){
	String str = "";
	// For the account-style requests the length covers only the IDs and is placed before them.
	String localA = CGF.getShiToShiliu(id+"");  //数据总长度
	str = str + localA + id + "";  //存入新字符串
	String localB = CGF.getHe(str); //数据和
	str = str + localB + "";
	return str;
}

//查询设备ID是否有效
public static String getIdIsTrue(String id){
	String str = "";
	String localA = CGF.getShiToShiliu(id);  //数据总长度
	str = str + localA + id;  //存入新字符串
	String localB = CGF.getHe(str); //数据和
	str = str + localB + "";
	return str;
}

//添加远程设备
public static String getAddDevice(String id,String deviceId){  
	String str = "";
	String localA = CGF.getShiToShiliu(id+deviceId);  //数据总长度
	str = str + localA + id + deviceId;  //存入新字符串
	String localB = CGF.getHe(str); //数据和
	str = str + localB + "";
	return str;
}
//删除远程设备
public static String getDeleteDevice(String id,String deviceId){  
	String str = "";
	String localA = CGF.getShiToShiliu(id+deviceId);  //数据总长度
	str = str + localA + id + deviceId;  //存入新字符串
	String localB = CGF.getHe(str); //数据和
	str = str + localB + "";
	return str;
}
//总开关     设备ID+开关
public static String getSwitch(String id,String deviceId,String ONOFF){
	String str = "";
	// getSwitch has no length field; the switch value sits right after the IDs, between literals.
	String localA = id+deviceId;
	String localB = "" + ONOFF + "";
	str = str + localA + localB;  //存入新字符串
	String localC = CGF.getHe(str); //数据和
	str = str + localC + "" ;
	return str;
}
//设置定时单个
public static String getTimingOne(String id,String deviceId,Timing timing){
	String str = "";
	String strone = timing.getNum()+"";
	strone = strone + timing.getOnoff() + "";
	strone = strone + timing.getRepeat()+""; //重复
	strone = strone + timing.getTime()+""; //开始和结束时间
	strone = strone + timing.getStateOnoff()+""; //开始状态
	// Here the length, from getDoubleShiToShiliu, covers only the timing fields and follows id and
	// deviceId. Field order is num, onoff, repeat, time, stateOnoff, the same order
	// AcceptData.getTimingSelectData reads back.
	String localA = CGF.getDoubleShiToShiliu(strone);  //数据总长度
	str = str + id + deviceId+ localA + strone;  //存入新字符串
	String localB = CGF.getHe(str); //数据和
	str = str + localB + ""; 
	return str;
}
//设置时间
public static String getTimeSet(String id,String deviceId,String time){
	String str = "";
	String strone = time+"";
	String localA = CGF.getDoubleShiToShiliu(strone);  //数据总长度
	str = str + id + deviceId+ localA + strone + "";  //存入新字符串
	String localB = CGF.getHe(str); //数据和
	str = str + localB + ""; 
	return str;
}

//设置子模块
public static String getChildDevice(String id,String deviceId,String xuhao,String onoff){
	String str = "";
	String strone = onoff+"";
	
	String localA = CGF.getDoubleShiToShiliu(strone);  //数据总长度
	// Unlike the other frames, xuhao comes before id here, so the checksum covers it too.
	str = str + xuhao + id + deviceId + localA + strone;  //存入新字符串
	String localB = CGF.getHe(str); //数据和
	str = str + localB + "";
	return str;
}

//查询父子开关+下个时间段执行
public static String getSwitchAndNextTiming(String id,String deviceId){
	// The three query requests carry only the IDs plus the checksum, with no length field.
	String str = "";
 
	str = str + id + deviceId + "";
	String localB = CGF.getHe(str); //数据和
	str = str + localB + ""; 
	return str;
}

//查询定时列表
public static String getSelectTiming(String id,String deviceId){
	String str = "";
 
	str = str + id + deviceId + "";
	String localB = CGF.getHe(str); //数据和
	str = str + localB + ""; 
	return str;
}

//查询子分列表
public static String getSelectChildList(String id,String deviceId){
	String str = "";
	str = str + id + deviceId + "";
	String localB = CGF.getHe(str); //数据和
	str = str + localB + ""; 
	return str;
}

}
