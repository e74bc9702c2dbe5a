/*
 * Holds the reply of the single offline lookup; its one extra field is the offline time, kept as
 * an unparsed String.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

/**
 * <br>功能简述:获取单个事件或广告offline
 */
public class GetEventOrAdOfflineBean extends BaseBean {
	private String offlineDateTime;

	public String getOfflineDateTime() {
		return offlineDateTime;
	}

	public void setOfflineDateTime(String offlineDateTime) {
		this.offlineDateTime = offlineDateTime;
	}
	
	
}
