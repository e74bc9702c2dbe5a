/*
 * Response that wraps a single AlbumRes in data, which stays null until set.
 */
package com.quarero.tinber.api.resp.inter;

import com.quarero.tinber.api.resp.BaseResp;

public class GetAlbumResp extends BaseResp{
	private AlbumRes data;

	public AlbumRes getData() {
		return data;
	}

	public void setData(AlbumRes data) {
		this.data = data;
	}
	
}
