/*
 * Response wrapper carrying one OverProgram, the same type GetOverProgramResp uses for each list
 * entry.
 */
package com.quarero.tinber.api.resp.program;

import com.quarero.tinber.api.resp.BaseResp;

public class GetProgramInfoResp extends BaseResp {
	private OverProgram data;
	
	
	public OverProgram getData() {
		return data;
	}


	public void setData(OverProgram data) {
		this.data = data;
	}
	
	
}
