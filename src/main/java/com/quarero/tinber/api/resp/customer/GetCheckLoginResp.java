/*
 * Adds a single CheckLogin payload to the shared BaseResp fields, read and written through getData
 * and setData.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

public class GetCheckLoginResp extends BaseResp {
	private CheckLogin data;

	public CheckLogin getData() {
		return data;
	}

	public void setData(CheckLogin data) {
		this.data = data;
	}
}
