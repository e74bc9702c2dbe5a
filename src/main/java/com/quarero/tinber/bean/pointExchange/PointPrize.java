/*
 * Plain data holder for one prize that can be exchanged for gold coins: its ID, name, image, cost,
 * stock, type, linked amount and expiry time. It has no base class and no logic beyond accessors.
 */
package com.quarero.tinber.bean.pointExchange;

/**
 * <p>
 * Title: PointPrize
 * </p>
 * <p>
 * Description: 积分礼品信息
 * </p>
 */
public class PointPrize {
	private String	amounts;				// 关联金额
	private String	deadlineDatetime;		// 失效时间
	/**
	 * Coin cost as an int; an unset instance reports 0.
	 */
	private int		goldsNumber;			// 兑换所需金币数量
	private String	pointPrizeID;			// 积分礼品ID
	private String	pointPrizeImage;		// 积分礼品图片
	private String	pointPrizeName;			// 积分礼品名称
	/**
	 * -1 means unlimited, so a stock test such as prizeNumber > 0 would treat an unlimited prize
	 * as sold out; check for -1 first.
	 */
	private int		prizeNumber;			// 库存数量（-1为不限量）
	/**
	 * The type codes are two-character strings ("00", "01", "02"), so compare them with equals,
	 * not as numbers; "1" would not match "01".
	 */
	private String	prizeType;				// 礼品类型（00=实物类，01=话费，02=红包）

	public String getAmounts() {
		return amounts;
	}

	public String getDeadlineDatetime() {
		return deadlineDatetime;
	}

	public int getGoldsNumber() {
		return goldsNumber;
	}

	public String getPointPrizeID() {
		return pointPrizeID;
	}

	public String getPointPrizeImage() {
		return pointPrizeImage;
	}

	public String getPointPrizeName() {
		return pointPrizeName;
	}

	public int getPrizeNumber() {
		return prizeNumber;
	}

	public String getPrizeType() {
		return prizeType;
	}

	public void setAmounts(String amounts) {
		this.amounts = amounts;
	}

	public void setDeadlineDatetime(String deadlineDatetime) {
		this.deadlineDatetime = deadlineDatetime;
	}

	public void setGoldsNumber(int goldsNumber) {
		this.goldsNumber = goldsNumber;
	}

	public void setPointPrizeID(String pointPrizeID) {
		this.pointPrizeID = pointPrizeID;
	}

	public void setPointPrizeImage(String pointPrizeImage) {
		this.pointPrizeImage = pointPrizeImage;
	}

	public void setPointPrizeName(String pointPrizeName) {
		this.pointPrizeName = pointPrizeName;
	}

	public void setPrizeNumber(int prizeNumber) {
		this.prizeNumber = prizeNumber;
	}

	public void setPrizeType(String prizeType) {
		this.prizeType = prizeType;
	}
}
