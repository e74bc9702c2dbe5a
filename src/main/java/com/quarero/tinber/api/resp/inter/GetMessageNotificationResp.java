/*
 * Response that carries one integer read flag, which is 0 until set; the flag's values are not
 * defined here.
 */
package com.quarero.tinber.api.resp.inter;

import com.quarero.tinber.api.resp.BaseResp;

public class GetMessageNotificationResp extends BaseResp{
	private int readedFlg;

	public int getReadedFlg() {
		return readedFlg;
	}

	public void setReadedFlg(int readedFlg) {
		this.readedFlg = readedFlg;
	}
	
}
