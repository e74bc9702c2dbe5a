/*
 * Plain data holder for one prize won in an event: its ID, name, image, ticket code, exchange
 * status and the dates it was won, exchanged and expires. It has no base class and no logic; every
 * value is set and read through the accessors below.
 */
package com.quarero.tinber.bean.personal.prize;

/**
 * <p>
 * Title: EventPrize
 * </p>
 * <p>
 * Description: 活动礼品信息
 * </p>
 */
public class EventPrize {
	/**
	 * All three dates here are kept as raw strings; nothing in this class parses or compares them,
	 * so any ordering or expiry check must parse them first.
	 */
	private String	deadlineDate;			// 失效时间
	private String	eventPrizeID;			// 活动礼品ID
	private String	eventPrizeImage;		// 活动礼品图片
	private String	eventPrizeName;			// 活动礼品名称
	private String	eventPrizeTicketID;		// 活动礼品凭证码
	private String	exchangeDate;			// 兑换时间
	/**
	 * A new instance reports 0 ("won") until this is set, so a prize that was never filled in
	 * reads as won and not yet collected, not as collected.
	 */
	private int		exchangeStatus;			// 兑换状态 0=已中奖，1=已领取
	private String	winningDate;			// 中奖时间

	public String getDeadlineDate() {
		return deadlineDate;
	}

	public String getEventPrizeID() {
		return eventPrizeID;
	}

	public String getEventPrizeImage() {
		return eventPrizeImage;
	}

	public String getEventPrizeName() {
		return eventPrizeName;
	}

	public String getEventPrizeTicketID() {
		return eventPrizeTicketID;
	}

	public String getExchangeDate() {
		return exchangeDate;
	}

	public int getExchangeStatus() {
		return exchangeStatus;
	}

	public String getWinningDate() {
		return winningDate;
	}

	public void setDeadlineDate(String deadlineDate) {
		this.deadlineDate = deadlineDate;
	}

	public void setEventPrizeID(String eventPrizeID) {
		this.eventPrizeID = eventPrizeID;
	}

	public void setEventPrizeImage(String eventPrizeImage) {
		this.eventPrizeImage = eventPrizeImage;
	}

	public void setEventPrizeName(String eventPrizeName) {
		this.eventPrizeName = eventPrizeName;
	}

	public void setEventPrizeTicketID(String eventPrizeTicketID) {
		this.eventPrizeTicketID = eventPrizeTicketID;
	}

	public void setExchangeDate(String exchangeDate) {
		this.exchangeDate = exchangeDate;
	}

	public void setExchangeStatus(int exchangeStatus) {
		this.exchangeStatus = exchangeStatus;
	}

	public void setWinningDate(String winningDate) {
		this.winningDate = winningDate;
	}
}
