/*
 * Response that carries only the URL of a point prize's detail page, as text that is null until
 * set.
 */
package com.quarero.tinber.api.resp.inter;

import com.quarero.tinber.api.resp.BaseResp;

public class GetPointPrizeInfoResp extends BaseResp {
	private String pointPrizeDetailURL;

	public String getPointPrizeDetailURL() {
		return pointPrizeDetailURL;
	}

	public void setPointPrizeDetailURL(String pointPrizeDetailURL) {
		this.pointPrizeDetailURL = pointPrizeDetailURL;
	}

}
