/*
 * Adds a single hotline String to the BaseResp fields, held directly rather than inside a data
 * object.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

public class GetServiceHotlineResp extends BaseResp {
	private String hotline;

	public String getHotline() {
		return hotline;
	}

	public void setHotline(String hotline) {
		this.hotline = hotline;
	}
}
