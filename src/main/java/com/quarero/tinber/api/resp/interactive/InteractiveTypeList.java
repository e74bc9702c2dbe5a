/*
 * Carries a single event entry as eleven strings and one int, with plain accessors;
 * GetInteractiveDataResp keeps a List of these.
 */
package com.quarero.tinber.api.resp.interactive;

public class InteractiveTypeList {

	private String event_id;
	private String event_name;
	private String event_source;
	/**
	 * event_status is a primitive int, so it reads 0 when never set, while every string field
	 * reads null.
	 */
	private int event_status;
	private String event_tag;
	/**
	 * event_time is kept as an unparsed string, so no format or time zone is enforced here.
	 */
	private String event_time;
	/**
	 * event_type is a free string; nothing here checks that it matches an InteractiveType entry in
	 * the same GetInteractiveDataResp.
	 */
	private String event_type;
	private String event_url;
	private String image_url;
	private String radio_id;
	private String radio_img_url;
	private String radio_name;
	
	public String getEvent_id() {
		return event_id;
	}
	public String getEvent_name() {
		return event_name;
	}
	public String getEvent_source() {
		return event_source;
	}
	public int getEvent_status() {
		return event_status;
	}
	
	
	
	public String getEvent_tag() {
		return event_tag;
	}
	public String getEvent_time() {
		return event_time;
	}
	public String getEvent_type() {
		return event_type;
	}
	public String getEvent_url() {
		return event_url;
	}
	public String getImage_url() {
		return image_url;
	}
	public String getRadio_id() {
		return radio_id;
	}
	public String getRadio_img_url() {
		return radio_img_url;
	}
	public String getRadio_name() {
		return radio_name;
	}
	public void setEvent_id(String event_id) {
		this.event_id = event_id;
	}
	public void setEvent_name(String event_name) {
		this.event_name = event_name;
	}
	public void setEvent_source(String event_source) {
		this.event_source = event_source;
	}
	/**
	 * Any int is stored, negative values included; no range is checked.
	 */
	public void setEvent_status(int event_status) {
		this.event_status = event_status;
	}
	
	
	
	public void setEvent_tag(String event_tag) {
		this.event_tag = event_tag;
	}
	public void setEvent_time(String event_time) {
		this.event_time = event_time;
	}
	public void setEvent_type(String event_type) {
		this.event_type = event_type;
	}
	public void setEvent_url(String event_url) {
		this.event_url = event_url;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public void setRadio_id(String radio_id) {
		this.radio_id = radio_id;
	}
	public void setRadio_img_url(String radio_img_url) {
		this.radio_img_url = radio_img_url;
	}
	public void setRadio_name(String radio_name) {
		this.radio_name = radio_name;
	}
	
	
	
	
	
	
}
