/*
 * Plain holder for one event entry as listed inside TopicEvent, with seven text fields and two int
 * fields, each read and written through its own getter and setter. Nothing here validates a value,
 * so strings stay null and ints stay 0 until they are set.
 */
package com.quarero.tinber.api.resp.event;

public class EventInfo {
	private String event_brief;
	private String event_id;
	private String event_image;
	/**
	 * Int status that is 0 until set; this code gives no meaning to particular values.
	 */
	private int event_like_status;
	/**
	 * The message and praise counts are held as text, not numbers, so a caller doing arithmetic
	 * must parse them and handle null or non-numeric values.
	 */
	private String event_message_num;
	private String event_praise_num;
	private String event_time;
	private String event_title;
	/**
	 * Int type code that is 0 until set; no values are defined here.
	 */
	private int event_type;

	public String getEvent_brief() {
		return event_brief;
	}

	public String getEvent_id() {
		return event_id;
	}

	public String getEvent_image() {
		return event_image;
	}

	public int getEvent_like_status() {
		return event_like_status;
	}

	public String getEvent_message_num() {
		return event_message_num;
	}

	public String getEvent_praise_num() {
		return event_praise_num;
	}

	public String getEvent_time() {
		return event_time;
	}

	public String getEvent_title() {
		return event_title;
	}

	public int getEvent_type() {
		return event_type;
	}

	public void setEvent_brief(String event_brief) {
		this.event_brief = event_brief;
	}

	public void setEvent_id(String event_id) {
		this.event_id = event_id;
	}

	public void setEvent_image(String event_image) {
		this.event_image = event_image;
	}

	public void setEvent_like_status(int event_like_status) {
		this.event_like_status = event_like_status;
	}

	public void setEvent_message_num(String event_message_num) {
		this.event_message_num = event_message_num;
	}

	public void setEvent_praise_num(String event_praise_num) {
		this.event_praise_num = event_praise_num;
	}

	public void setEvent_time(String event_time) {
		this.event_time = event_time;
	}

	public void setEvent_title(String event_title) {
		this.event_title = event_title;
	}

	public void setEvent_type(int event_type) {
		this.event_type = event_type;
	}

}
