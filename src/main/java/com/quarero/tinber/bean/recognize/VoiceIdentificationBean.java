/*
 * Carries a voice identification result on top of BaseBean: an ID, a category and an event type
 * for the match, a page link, a last-modified time and an offline time, each with a plain getter
 * and setter.
 */
package com.quarero.tinber.bean.recognize;

import com.quarero.tinber.bean.BaseBean;

/**
 * <br>功能简述:声音识别之后返回的内容
 */
public class VoiceIdentificationBean extends BaseBean {
	private String resultID;//结果ID

	/**
	 * Unset int fields such as this one and eventType read as 0, and unset strings read as null,
	 * so a missing category looks the same as category 0.
	 */
	private int resultCategory;//结果分类

	private String updatedTime;//最后修改时间

	private int eventType;//事件类型

	private String resultURL;//结果页面链接
	
	/**
	 * Kept as an unparsed String, like updatedTime.
	 */
	private String offlineDateTime;

	public int getEventType() {
		return eventType;
	}

	public String getOfflineDateTime() {
		return offlineDateTime;
	}

	public int getResultCategory() {
		return resultCategory;
	}

	public String getResultID() {
		return resultID;
	}

	public String getResultURL() {
		return resultURL;
	}

	public String getUpdatedTime() {
		return updatedTime;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public void setOfflineDateTime(String offlineDateTime) {
		this.offlineDateTime = offlineDateTime;
	}

	public void setResultCategory(int resultCategory) {
		this.resultCategory = resultCategory;
	}

	public void setResultID(String resultID) {
		this.resultID = resultID;
	}

	public void setResultURL(String resultURL) {
		this.resultURL = resultURL;
	}

	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	
}
