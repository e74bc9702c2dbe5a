/*
 * Response that wraps a list of PointPrize beans from the bean package, not the PointPrizeList
 * class in this package. setPointPrizeList stores the given list itself rather than a copy.
 */
package com.quarero.tinber.api.resp.inter;

import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.bean.pointExchange.PointPrize;

import java.util.List;

public class GetPointPrizeListResp extends BaseResp{
	private List<PointPrize> pointPrizeList;

	public List<PointPrize> getPointPrizeList() {
		return pointPrizeList;
	}

	public void setPointPrizeList(List<PointPrize> pointPrizeList) {
		this.pointPrizeList = pointPrizeList;
	}
	
}
