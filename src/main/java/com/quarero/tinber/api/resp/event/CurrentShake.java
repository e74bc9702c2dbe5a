/*
 * Plain holder for one shake entry, made of six text fields, each set and read through its own
 * getter and setter. No accessor checks or converts its value, so a field stays null until its
 * setter runs. GetCurrentShakeResp holds a list of these entries.
 */
package com.quarero.tinber.api.resp.event;

public class CurrentShake {
	private String area_id;
	private String event_id;
	private String radio_id;
	/**
	 * Held as text like the identifiers around it, and nothing here parses it as a number.
	 */
	private String radio_number;
	private String shake_brief;
	private String shake_id;

	public String getArea_id() {
		return area_id;
	}

	public String getEvent_id() {
		return event_id;
	}

	public String getRadio_id() {
		return radio_id;
	}

	public String getRadio_number() {
		return radio_number;
	}

	public String getShake_brief() {
		return shake_brief;
	}

	public String getShake_id() {
		return shake_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setEvent_id(String event_id) {
		this.event_id = event_id;
	}

	public void setRadio_id(String radio_id) {
		this.radio_id = radio_id;
	}

	public void setRadio_number(String radio_number) {
		this.radio_number = radio_number;
	}

	public void setShake_brief(String shake_brief) {
		this.shake_brief = shake_brief;
	}

	public void setShake_id(String shake_id) {
		this.shake_id = shake_id;
	}

}
