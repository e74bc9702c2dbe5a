/*
 * Carries one station and its current program in the same way as RadioInfo. It adds radio_img_url
 * and holds program_type, ts_diffence and order_num as int instead of String. It is the element
 * type of every list in RadioGroup. Unlike RadioInfo, it does not implement Serializable, so it
 * cannot pass through Java object serialization as it stands.
 */
package com.quarero.tinber.api.resp.radio;

public class RadioInfoFour {

	/**
	 * radio_id and the other identifiers are Strings, so leading zeros and non-digit characters
	 * are kept exactly as set.
	 */
	private String radio_id;
	private String radio_name;
	private String radio_number;
	private String program_list_id;
	private String program_name;
	/**
	 * Held as int, so a missing value reads 0, and the class cannot tell that apart from a real
	 * type of 0.
	 */
	private int program_type;
	private String program_info;
	private String event_tip;
	private String image_url;
	private String area_short_name;
	private String start_time;
	private String end_time;
	/**
	 * The same int default of 0 applies here. No range is checked, so a negative value is stored
	 * as given.
	 */
	private int ts_diffence;
	private int order_num;
	private String album_id;
	private String program_describe;
	private String live_stream;
	private int radio_audience;
	/**
	 * Separate from image_url. The two are stored independently, and neither one falls back to the
	 * other when it is null.
	 */
	private String radio_img_url;
	public String getRadio_id() {
		return radio_id;
	}
	public String getRadio_name() {
		return radio_name;
	}
	public String getRadio_number() {
		return radio_number;
	}
	public String getProgram_list_id() {
		return program_list_id;
	}
	public String getProgram_name() {
		return program_name;
	}
	public int getProgram_type() {
		return program_type;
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
	public String getStart_time() {
		return start_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public int getTs_diffence() {
		return ts_diffence;
	}
	public int getOrder_num() {
		return order_num;
	}
	public String getAlbum_id() {
		return album_id;
	}
	public String getProgram_describe() {
		return program_describe;
	}
	public String getLive_stream() {
		return live_stream;
	}
	public int getRadio_audience() {
		return radio_audience;
	}
	public String getRadio_img_url() {
		return radio_img_url;
	}
	public void setRadio_id(String radio_id) {
		this.radio_id = radio_id;
	}
	public void setRadio_name(String radio_name) {
		this.radio_name = radio_name;
	}
	public void setRadio_number(String radio_number) {
		this.radio_number = radio_number;
	}
	public void setProgram_list_id(String program_list_id) {
		this.program_list_id = program_list_id;
	}
	public void setProgram_name(String program_name) {
		this.program_name = program_name;
	}
	public void setProgram_type(int program_type) {
		this.program_type = program_type;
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
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setTs_diffence(int ts_diffence) {
		this.ts_diffence = ts_diffence;
	}
	public void setOrder_num(int order_num) {
		this.order_num = order_num;
	}
	public void setAlbum_id(String album_id) {
		this.album_id = album_id;
	}
	public void setProgram_describe(String program_describe) {
		this.program_describe = program_describe;
	}
	public void setLive_stream(String live_stream) {
		this.live_stream = live_stream;
	}
	public void setRadio_audience(int radio_audience) {
		this.radio_audience = radio_audience;
	}
	public void setRadio_img_url(String radio_img_url) {
		this.radio_img_url = radio_img_url;
	}
	
	
}
