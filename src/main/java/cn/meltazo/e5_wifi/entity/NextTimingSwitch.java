/*
 * Holds the decoded reply of the switch-and-next-timing query. AcceptData.getNextStateTiming fills
 * every field with a fixed-width slice, so each value is a raw string code with no conversion, and
 * fields stay null until that parser runs.
 */
package cn.meltazo.e5_wifi.entity;

import java.io.Serializable;

public class NextTimingSwitch implements Serializable{
	
	private String onoff;
	private String nextNum;
	private String nextTimingOnoff;
	/**
	 * Filled from a seven-character slice.
	 */
	private String nextWeek;
	/**
	 * Filled from a four-character slice.
	 */
	private String nextTime;
	private String nextStateOnoff;
	private String nextZhouji;

	public String getNextStateOnoff() {
		return nextStateOnoff;
	}
	public void setNextStateOnoff(String nextStateOnoff) {
		this.nextStateOnoff = nextStateOnoff;
	}
	public String getNextNum() {
		return nextNum;
	}
	public void setNextNum(String nextNum) {
		this.nextNum = nextNum;
	}
	public String getNextTimingOnoff() {
		return nextTimingOnoff;
	}
	public void setNextTimingOnoff(String nextTimingOnoff) {
		this.nextTimingOnoff = nextTimingOnoff;
	}
	public String getNextWeek() {
		return nextWeek;
	}
	public void setNextWeek(String nextWeek) {
		this.nextWeek = nextWeek;
	}
	public String getNextTime() {
		return nextTime;
	}
	public void setNextTime(String nextTime) {
		this.nextTime = nextTime;
	}

	public String getOnoff() {
		return onoff;
	}
	public void setOnoff(String onoff) {
		this.onoff = onoff;
	}
	public String getNextZhouji() {
		return nextZhouji;
	}
	public void setNextZhouji(String nextZhouji) {
		this.nextZhouji = nextZhouji;
	}
	
}
