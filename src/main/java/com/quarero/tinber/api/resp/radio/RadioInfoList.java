/*
 * Wraps a list of RadioInfo together with is_exist_data, a flag kept as a String rather than a
 * boolean. Callers therefore read its meaning by comparing the text themselves, and the flag is
 * not tied to whether data is null or empty.
 */
package com.quarero.tinber.api.resp.radio;

import java.util.List;

public class RadioInfoList {

	private List<RadioInfo> data;
	private String is_exist_data;
	public List<RadioInfo> getData() {
		return data;
	}
	public String getIs_exist_data() {
		return is_exist_data;
	}
	public void setData(List<RadioInfo> data) {
		this.data = data;
	}
	public void setIs_exist_data(String is_exist_data) {
		this.is_exist_data = is_exist_data;
	}
	
}
