/*
 * Serializable holder of the onLine and onoff strings, each written by its own setter.
 */
package cn.meltazo.e5_wifi.entity;

import java.io.Serializable;

public class ChildData implements Serializable{
	
	private String onLine;
	private String onoff;

	public void setOnLine(String onLine) {
		this.onLine = onLine;
	}
	public void setOnoff(String onoff) {
		this.onoff = onoff;
	}
}
