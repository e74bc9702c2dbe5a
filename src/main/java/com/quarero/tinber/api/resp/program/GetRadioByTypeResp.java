/*
 * Response wrapper whose data payload is a list of RadioByType album entries, null until setData
 * is called.
 */
package com.quarero.tinber.api.resp.program;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetRadioByTypeResp extends BaseResp {
	private List<RadioByType> data;


	public List<RadioByType> getData() {
		return data;
	}


	public void setData(List<RadioByType> data) {
		this.data = data;
	}

	

}
