package com.quarero.tinber.bean.radio;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: GetCustomerAccessRadioBean
 * </p>
 * <p>
 * Description: 获取用户频道实体类
 * </p>
 */
public class GetCustomerAccessRadioBean extends BaseBean {
	/**
	 * All IDs arrive as one string, not a list; nothing here splits it.
	 */
	private String	radioIDList;

	public String getRadioIDList() {
		return radioIDList;
	}

	public void setRadioIDList(String radioIDList) {
		this.radioIDList = radioIDList;
	}
}
