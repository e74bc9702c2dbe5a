/*
 * Extends BaseResp with a MessageNum payload accessed through getData and setData.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

public class GetMessageNumResp extends BaseResp {
	private MessageNum data;

	public MessageNum getData() {
		return data;
	}

	public void setData(MessageNum data) {
		this.data = data;
	}
}
