/*
 * Splits radio listings into two RadioInfoList groups, all and local. Each group is stored and
 * returned by reference and is null until set.
 */
package com.quarero.tinber.api.resp.radio;

public class RadioInfoData {

	private RadioInfoList all;
	private RadioInfoList local;
	public RadioInfoList getAll() {
		return all;
	}
	public RadioInfoList getLocal() {
		return local;
	}
	public void setAll(RadioInfoList all) {
		this.all = all;
	}
	public void setLocal(RadioInfoList local) {
		this.local = local;
	}
	
	
}
