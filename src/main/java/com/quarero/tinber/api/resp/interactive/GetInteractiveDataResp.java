/*
 * Holds two lists side by side, event entries as InteractiveTypeList and event type entries as
 * InteractiveType, each stored and returned by reference through plain getters and setters.
 */
package com.quarero.tinber.api.resp.interactive;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetInteractiveDataResp extends BaseResp{
	
	/**
	 * Both lists stay null until their setters are called; the getters never substitute an empty
	 * list.
	 */
	private List<InteractiveTypeList> event_list;
	private List<InteractiveType> event_type_list;
	public List<InteractiveTypeList> getEvent_list() {
		return event_list;
	}
	public List<InteractiveType> getEvent_type_list() {
		return event_type_list;
	}
	public void setEvent_list(List<InteractiveTypeList> event_list) {
		this.event_list = event_list;
	}
	public void setEvent_type_list(List<InteractiveType> event_type_list) {
		this.event_type_list = event_type_list;
	}
	
	
}
