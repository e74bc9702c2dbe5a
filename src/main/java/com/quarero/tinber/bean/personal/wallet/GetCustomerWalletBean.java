/*
 * Response bean holding the two wallet totals, cash balance and gold coins, both as strings on top
 * of BaseBean.
 */
package com.quarero.tinber.bean.personal.wallet;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: GetCustomerWalletBean
 * </p>
 * <p>
 * Description: 换压金币总数实体类
 * </p>
 */
public class GetCustomerWalletBean extends BaseBean {
	/**
	 * Both amounts are strings, so callers must parse them before doing any arithmetic or
	 * comparison.
	 */
	private String	balance;			// 人民币账户余额（元，取整数）
	private String	goldsSum;			// 金币账户余额（枚）

	public String getBalance() {
		return balance;
	}

	public String getGoldsSum() {
		return goldsSum;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setGoldsSum(String goldsSum) {
		this.goldsSum = goldsSum;
	};
}
