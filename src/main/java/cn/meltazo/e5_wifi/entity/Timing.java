/*
 * Serializable bean of five strings, num, onoff, repeat, time and stateOnoff, each with a plain
 * getter and setter. No value is parsed or checked here, so any string, null included, is kept
 * exactly as given.
 */
package cn.meltazo.e5_wifi.entity;

import java.io.Serializable;

public class Timing implements Serializable{
	
	private String num;
	private String onoff;
	private String repeat;
	private String time;
	private String stateOnoff;

	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public String getOnoff() {
		return onoff;
	}
	public void setOnoff(String onoff) {
		this.onoff = onoff;
	}
	public String getRepeat() {
		return repeat;
	}
	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getStateOnoff() {
		return stateOnoff;
	}
	public void setStateOnoff(String stateOnoff) {
		this.stateOnoff = stateOnoff;
	}
}
