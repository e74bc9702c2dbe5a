/*
 * Wraps a FavoriteState payload on top of BaseResp; the radio favorite response uses the same
 * payload type.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

public class GetFavoriteProgramResp extends BaseResp {
	private FavoriteState data;

	public FavoriteState getData() {
		return data;
	}

	public void setData(FavoriteState data) {
		this.data = data;
	}
}
