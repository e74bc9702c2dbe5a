package com.quarero.tinber.api.resp.inter;

import com.quarero.tinber.api.resp.BaseResp;

import java.util.List;

public class GetPointPrizeListResp extends BaseResp{
	/**
	 * Null until set, unlike an empty list; the getter returns this same list.
	 */
	private List<PointPrizeList> pointPrizeList;

	public List<PointPrizeList> getPointPrizeList() {
		return pointPrizeList;
	}

	public void setPointPrizeList(List<PointPrizeList> pointPrizeList) {
		this.pointPrizeList = pointPrizeList;
	}
	
}
