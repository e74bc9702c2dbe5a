/*
 * Response that wraps a list of CurrentShake entries. The list stays null until setData is called,
 * so callers should check for null and not only for an empty list.
 */
package com.quarero.tinber.api.resp.event;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetCurrentShakeResp extends BaseResp{
    private List<CurrentShake> data;

	public List<CurrentShake> getData() {
		return data;
	}

	public void setData(List<CurrentShake> data) {
		this.data = data;
	}
    
}
