/*
 * Wraps one GetInteractiveDataResp in a data field on top of what BaseResp declares; data is null
 * until set.
 */
package com.quarero.tinber.api.resp.interactive;

import com.quarero.tinber.api.resp.BaseResp;

public class GetInteractiveResp extends BaseResp{
	private GetInteractiveDataResp data;
	public GetInteractiveDataResp getData() {
		return data;
	}
	public void setData(GetInteractiveDataResp data) {
		this.data = data;
	}
	
	
}
