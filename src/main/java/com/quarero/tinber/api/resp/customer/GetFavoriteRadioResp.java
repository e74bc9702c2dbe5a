/*
 * Wraps a FavoriteState payload on BaseResp, the same payload type the program favorite response
 * carries.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

public class GetFavoriteRadioResp extends BaseResp {
	private FavoriteState data;

	public FavoriteState getData() {
		return data;
	}

	public void setData(FavoriteState data) {
		this.data = data;
	}
}
