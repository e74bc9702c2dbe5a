package com.quarero.tinber.bean.pointExchange;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: GetPointPrizeInfoBean
 * </p>
 * <p>
 * Description: 获取积分礼品详情实体类
 * </p>
 */
public class GetPointPrizeInfoBean extends BaseBean {
	/**
	 * Stored as plain text; nothing here checks that it is a valid address.
	 */
	private String	pointPrizeDetailURL;	// 礼品详情url

	public String getPointPrizeDetailURL() {
		return pointPrizeDetailURL;
	}

	public void setPointPrizeDetailURL(String pointPrizeDetailURL) {
		this.pointPrizeDetailURL = pointPrizeDetailURL;
	}
}
