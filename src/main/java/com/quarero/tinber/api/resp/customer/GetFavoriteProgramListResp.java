/*
 * Extends BaseResp with a List of FavoriteProgram; getData hands back the stored list itself, not
 * a copy.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetFavoriteProgramListResp extends BaseResp{
	private List<FavoriteProgram> data;

	public List<FavoriteProgram> getData() {
		return data;
	}

	public void setData(List<FavoriteProgram> data) {
		this.data = data;
	}
}
