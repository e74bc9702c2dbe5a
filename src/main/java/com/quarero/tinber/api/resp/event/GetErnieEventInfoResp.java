/*
 * Response that carries a wheel event's ID and the URL of its information, both as text and both
 * null until set.
 */
package com.quarero.tinber.api.resp.event;

import com.quarero.tinber.api.resp.BaseResp;

public class GetErnieEventInfoResp extends BaseResp{
	private String ernieID;	//大转盘ID(活动ID)
	private String ernieInfoURL;	//大转盘信息URL
	
	public String getErnieID() {
		return ernieID;
	}
	public String getErnieInfoURL() {
		return ernieInfoURL;
	}
	public void setErnieID(String ernieID) {
		this.ernieID = ernieID;
	}
	public void setErnieInfoURL(String ernieInfoURL) {
		this.ernieInfoURL = ernieInfoURL;
	}
	
}
