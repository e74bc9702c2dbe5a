/*
 * Response bean for the withdrawal screen: cash balance plus whether a phone number is linked and
 * which one.
 */
package com.quarero.tinber.bean.personal.wallet;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: GetWithdrawalsInfoBean
 * </p>
 * <p>
 * Description: 账户金额及关联话费账户实体类
 * </p>
 */
public class GetWithdrawalsInfoBean extends BaseBean {
	private String	balance;			// 现金余额（元，取整）
	/**
	 * An int that defaults to 0, so an unset bean reads as "not linked".
	 */
	private int		bindStatus;			// 关联状态（0=未关联，1=已关联）
	/**
	 * Holds the number linked by the status above; with the status at 0 its value is whatever the
	 * response carried.
	 */
	private String	mobileNumber;		// 关联的手机号码

	public String getBalance() {
		return balance;
	}

	public int getBindStatus() {
		return bindStatus;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setBindStatus(int bindStatus) {
		this.bindStatus = bindStatus;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
}
