/*
 * Response wrapper whose data payload is a list of OverProgram entries, null until setData is
 * called.
 */
package com.quarero.tinber.api.resp.program;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.ArrayList;

public class GetOverProgramResp extends BaseResp{
	private ArrayList<OverProgram> data;

	public ArrayList<OverProgram> getData() {
		return data;
	}

	public void setData(ArrayList<OverProgram> data) {
		this.data = data;
	}
	
	
}
