/*
 * Response that carries one integer check-in status, which is 0 until set; no status values are
 * defined in this code.
 */
package com.quarero.tinber.api.resp.inter;

import com.quarero.tinber.api.resp.BaseResp;

public class GetCheckinStatusResp extends BaseResp{
	private int checkinStatus;

	public int getCheckinStatus() {
		return checkinStatus;
	}

	public void setCheckinStatus(int checkinStatus) {
		this.checkinStatus = checkinStatus;
	}
	
}
