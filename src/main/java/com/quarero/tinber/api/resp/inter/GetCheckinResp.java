/*
 * Response to a check-in, with the day count and gold count as ints plus two notice texts. Unset
 * ints stay 0 and unset strings stay null, so a count of 0 cannot be told apart from a missing one
 * here.
 */
package com.quarero.tinber.api.resp.inter;

import com.quarero.tinber.api.resp.BaseResp;

public class GetCheckinResp extends BaseResp{
	private int checkinDays;
	private String checkinNotice;
	private int goldsCount;
	private String serialNotice;
	
	public int getCheckinDays() {
		return checkinDays;
	}
	public String getCheckinNotice() {
		return checkinNotice;
	}
	public int getGoldsCount() {
		return goldsCount;
	}
	public String getSerialNotice() {
		return serialNotice;
	}
	public void setCheckinDays(int checkinDays) {
		this.checkinDays = checkinDays;
	}
	public void setCheckinNotice(String checkinNotice) {
		this.checkinNotice = checkinNotice;
	}
	public void setGoldsCount(int goldsCount) {
		this.goldsCount = goldsCount;
	}
	public void setSerialNotice(String serialNotice) {
		this.serialNotice = serialNotice;
	}
	
}
