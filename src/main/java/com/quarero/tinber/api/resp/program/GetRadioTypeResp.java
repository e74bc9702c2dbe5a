/*
 * Response wrapper whose data payload is a list of RadioType entries, held by reference and null
 * until set.
 */
package com.quarero.tinber.api.resp.program;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetRadioTypeResp extends BaseResp {
	private List<RadioType> data;

	public List<RadioType> getData() {
		return data;
	}

	public void setData(List<RadioType> data) {
		this.data = data;
	}

	
	
}
