/*
 * Serializable holder of one result string, written through setResult.
 */
package cn.meltazo.e5_wifi.entity;

import java.io.Serializable;

public class ObjResult implements Serializable{
	
	private String result;

	public void setResult(String result) {
		this.result = result;
	}
}
