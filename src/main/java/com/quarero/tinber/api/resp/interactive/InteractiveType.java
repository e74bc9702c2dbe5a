/*
 * Pairs an event_type string with an event_type_name string; the setters accept any value, null
 * included, with no check.
 */
package com.quarero.tinber.api.resp.interactive;

public class InteractiveType {
	
	private String event_type;
	
	private String event_type_name;

	public String getEvent_type() {
		return event_type;
	}

	public String getEvent_type_name() {
		return event_type_name;
	}

	public void setEvent_type(String event_type) {
		this.event_type = event_type;
	}

	public void setEvent_type_name(String event_type_name) {
		this.event_type_name = event_type_name;
	}
	
	
	
}
