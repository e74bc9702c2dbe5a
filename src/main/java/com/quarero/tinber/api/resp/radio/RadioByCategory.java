/*
 * Holds one station-and-program entry as flat text fields plus two int counters, with one getter
 * and one setter per field and no other logic. Nothing is checked or derived: each setter stores
 * its argument as given, null included, and each getter returns whatever was last stored. Under
 * JavaBeans naming the underscore spellings carry into the property names, so getProgram_list_id
 * exposes a property called program_list_id.
 */
package com.quarero.tinber.api.resp.radio;

public class RadioByCategory {

	private String program_list_id;
	private String program_name;
	private String program_type;
	private String album_id;
	private String program_info;
	private String event_tip;
	private String image_url;
	private String area_short_name;
	/**
	 * A primitive int, so an entry whose setter is never called reads 0 rather than null, and a
	 * caller cannot tell an unset value from a real 0.
	 */
	private int order_num;
	private String radio_id;
	private String radio_number;
	private String radio_name;
	/**
	 * Also a primitive int that defaults to 0, while the String fields above stay null until they
	 * are set.
	 */
	private int radio_audience;
	public String getProgram_list_id() {
		return program_list_id;
	}
	public String getProgram_name() {
		return program_name;
	}
	public String getProgram_type() {
		return program_type;
	}
	public String getAlbum_id() {
		return album_id;
	}
	public String getProgram_info() {
		return program_info;
	}
	public String getEvent_tip() {
		return event_tip;
	}
	public String getImage_url() {
		return image_url;
	}
	public String getArea_short_name() {
		return area_short_name;
	}
	public int getOrder_num() {
		return order_num;
	}
	public String getRadio_id() {
		return radio_id;
	}
	public String getRadio_number() {
		return radio_number;
	}
	public String getRadio_name() {
		return radio_name;
	}
	public int getRadio_audience() {
		return radio_audience;
	}
	public void setProgram_list_id(String program_list_id) {
		this.program_list_id = program_list_id;
	}
	public void setProgram_name(String program_name) {
		this.program_name = program_name;
	}
	public void setProgram_type(String program_type) {
		this.program_type = program_type;
	}
	public void setAlbum_id(String album_id) {
		this.album_id = album_id;
	}
	public void setProgram_info(String program_info) {
		this.program_info = program_info;
	}
	public void setEvent_tip(String event_tip) {
		this.event_tip = event_tip;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public void setArea_short_name(String area_short_name) {
		this.area_short_name = area_short_name;
	}
	public void setOrder_num(int order_num) {
		this.order_num = order_num;
	}
	public void setRadio_id(String radio_id) {
		this.radio_id = radio_id;
	}
	public void setRadio_number(String radio_number) {
		this.radio_number = radio_number;
	}
	public void setRadio_name(String radio_name) {
		this.radio_name = radio_name;
	}
	public void setRadio_audience(int radio_audience) {
		this.radio_audience = radio_audience;
	}
	
	
}
