/*
 * Plain holder for one prize entry, with id, name, image, type, amounts and deadline as text, and
 * gold cost and prize count as ints. It holds a single entry, not a list, and
 * GetPointPrizeListResp lists PointPrize objects rather than this class.
 */
package com.quarero.tinber.api.resp.inter;

public class PointPrizeList {
	private String amounts;
	/**
	 * The deadline is stored as raw text, and nothing here parses it or checks whether it has
	 * passed.
	 */
	private String deadlineDatetime;
	/**
	 * Gold cost and prize count are ints that stay 0 when unset, so 0 also stands for a missing
	 * value.
	 */
	private int goldsNumber;
	private String pointPrizeID;
	private String pointPrizeImage;
	private String pointPrizeName;
	private int prizeNumber;
	private String prizeType;
	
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
