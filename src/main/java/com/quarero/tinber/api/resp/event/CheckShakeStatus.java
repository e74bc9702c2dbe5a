/*
 * Response that carries one integer shake status on top of the BaseResp fields, with no check on
 * the value.
 */
package com.quarero.tinber.api.resp.event;

import com.quarero.tinber.api.resp.BaseResp;

public class CheckShakeStatus extends BaseResp{
	private int shakeStatus;

	public int getShakeStatus() {
		return shakeStatus;
	}

	public void setShakeStatus(int shakeStatus) {
		this.shakeStatus = shakeStatus;
	}
}
