/*
 * Response bean describing the recommended event shown on the home page: its ID, type, full and
 * thumbnail image URLs, offline time and update time. It holds data only, on top of BaseBean, and
 * has the same field shape as GetTopsEventBean with different names.
 */
package com.quarero.tinber.bean.radio;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: GetRecommendEventBean
 * </p>
 * <p>
 * Description: 首页推荐位简介
 * </p>
 */
public class GetRecommendEventBean extends BaseBean {
	private String	recommendEventID;		// 首页推荐位活动ID
	/**
	 * An int that defaults to 0 when never set.
	 */
	private int		eventType;				// 首页推荐位活动类型
	private String	recommendEventURL;		// 首页推荐位活动URL
	/**
	 * Thumbnail URL, kept apart from the full-size URL above.
	 */
	private String	recommendEventShrinkURL;// 首页推荐位活动缩略图URL
	/**
	 * Both times are raw strings; nothing here parses them, so comparing them to decide whether
	 * the event has gone offline or changed means parsing them first.
	 */
	private String	offlineDateTime;		// 首页推荐位活动下线时间
	private String	updatedTime;			// 首页推荐位活动更新时间

	public int getEventType() {
		return eventType;
	}

	public String getOfflineDateTime() {
		return offlineDateTime;
	}

	public String getRecommendEventID() {
		return recommendEventID;
	}

	public String getRecommendEventShrinkURL() {
		return recommendEventShrinkURL;
	}

	public String getRecommendEventURL() {
		return recommendEventURL;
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

	public void setRecommendEventID(String recommendEventID) {
		this.recommendEventID = recommendEventID;
	}

	public void setRecommendEventShrinkURL(String recommendEventShrinkURL) {
		this.recommendEventShrinkURL = recommendEventShrinkURL;
	}

	public void setRecommendEventURL(String recommendEventURL) {
		this.recommendEventURL = recommendEventURL;
	}

	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}
}
