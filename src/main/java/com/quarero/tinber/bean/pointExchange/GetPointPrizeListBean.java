/*
 * Response bean carrying the list of PointPrize items offered for exchange, on top of the shared
 * BaseBean fields.
 */
package com.quarero.tinber.bean.pointExchange;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

/**
 * <p>
 * Title: GetPointPrizeListBean
 * </p>
 * <p>
 * Description: 获取积分礼品实体类
 * </p>
 */
public class GetPointPrizeListBean extends BaseBean {
	/**
	 * Null until set; the getter returns the same list object that was stored.
	 */
	private List<PointPrize>	pointPrizeList;

	public List<PointPrize> getPointPrizeList() {
		return pointPrizeList;
	}

	public void setPointPrizeList(List<PointPrize> pointPrizeList) {
		this.pointPrizeList = pointPrizeList;
	}
}
