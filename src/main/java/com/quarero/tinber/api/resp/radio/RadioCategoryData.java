/*
 * Pairs two lists of RadioCategory, one under location and one under style. The setters store the
 * given list references, and the getters return them unchanged; both are null until set.
 */
package com.quarero.tinber.api.resp.radio;

import java.util.List;

public class RadioCategoryData {

	private List<RadioCategory> location;
	private List<RadioCategory> style;
	public List<RadioCategory> getLocation() {
		return location;
	}
	public List<RadioCategory> getStyle() {
		return style;
	}
	public void setLocation(List<RadioCategory> location) {
		this.location = location;
	}
	public void setStyle(List<RadioCategory> style) {
		this.style = style;
	}
	
	

}
