/*
 * Groups radio entries for one category_id into four separate lists of RadioInfoFour: local,
 * music, national and recommended. Each list is stored and returned as the same reference, so a
 * change a caller makes to a returned list also shows in this object. Any list that is never set
 * stays null, so callers check each one before iterating.
 */
package com.quarero.tinber.api.resp.radio;

import java.util.List;

public class RadioGroup {

	private String category_id;
	private List<RadioInfoFour> local_radio;
	private List<RadioInfoFour> music_radio;
	private List<RadioInfoFour> national_radio;
	private List<RadioInfoFour> recommend;
	
	public String getCategory_id() {
		return category_id;
	}
	public List<RadioInfoFour> getLocal_radio() {
		return local_radio;
	}
	public List<RadioInfoFour> getMusic_radio() {
		return music_radio;
	}
	public List<RadioInfoFour> getNational_radio() {
		return national_radio;
	}
	public List<RadioInfoFour> getRecommend() {
		return recommend;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public void setLocal_radio(List<RadioInfoFour> local_radio) {
		this.local_radio = local_radio;
	}
	public void setMusic_radio(List<RadioInfoFour> music_radio) {
		this.music_radio = music_radio;
	}
	public void setNational_radio(List<RadioInfoFour> national_radio) {
		this.national_radio = national_radio;
	}
	public void setRecommend(List<RadioInfoFour> recommend) {
		this.recommend = recommend;
	}
	
	
}
