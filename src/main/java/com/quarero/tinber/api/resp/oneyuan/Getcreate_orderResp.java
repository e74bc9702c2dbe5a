/*
 * Response wrapper that adds a single CreateOrder payload to what BaseResp already carries.
 */
package com.quarero.tinber.api.resp.oneyuan;

import com.quarero.tinber.api.resp.BaseResp;

public class Getcreate_orderResp extends BaseResp {
	
	private CreateOrder data;

	public CreateOrder getData() {
		return data;
	}

	public void setData(CreateOrder data) {
		this.data = data;
	}
}
