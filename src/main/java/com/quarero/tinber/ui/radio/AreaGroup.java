/*
 * Holds one initial string and the list of Area entries grouped under it, filled through its
 * setters.
 */
package com.quarero.tinber.ui.radio;

import com.quarero.tinber.bean.radio.Area;

import java.util.List;

public class AreaGroup {

	private String initial;

	private List<Area> areaList;
	
	public List<Area> getAreaList() {
		return areaList;
	}

	public String getInitial() {
		return initial;
	}

	public void setAreaList(List<Area> areaList) {
		this.areaList = areaList;
	}

	public void setInitial(String initial) {
		this.initial = initial;
	}

	
}
