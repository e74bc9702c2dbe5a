/*
 * Response bean describing the pinned top event on the home page: its ID, type, full and thumbnail
 * image URLs, offline time and update time. It holds data only, on top of BaseBean.
 */
package com.quarero.tinber.bean.radio;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: GetTopsEventBean
 * </p>
 * <p>
 * Description: 首页置顶推荐简介
 * </p>
 */
public class GetTopsEventBean extends BaseBean {
	private String	topEventID;				// 首页置顶推荐活动ID
	/**
	 * An int that defaults to 0 until set.
	 */
	private int		eventType;				// 首页置顶推荐活动类型
	private String	topEventURL;			// 首页置顶推荐活动URL
	private String	topEventShrinkURL;		// 首页置顶推荐活动缩略图URL
	/**
	 * Stored as raw strings; any check against the current time has to parse them first.
	 */
	private String	offlineDateTime;		// 首页置顶推荐活动下线时间
	private String	updatedTime;			// 首页置顶推荐活动更新时间

	public int getEventType() {
		return eventType;
	}

	public String getOfflineDateTime() {
		return offlineDateTime;
	}

	public String getTopEventID() {
		return topEventID;
	}

	public String getTopEventShrinkURL() {
		return topEventShrinkURL;
	}

	public String getTopEventURL() {
		return topEventURL;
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

	public void setTopEventID(String topEventID) {
		this.topEventID = topEventID;
	}

	public void setTopEventShrinkURL(String topEventShrinkURL) {
		this.topEventShrinkURL = topEventShrinkURL;
	}

	public void setTopEventURL(String topEventURL) {
		this.topEventURL = topEventURL;
	}

	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}
}
