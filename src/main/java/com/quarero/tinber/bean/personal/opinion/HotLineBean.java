package com.quarero.tinber.bean.personal.opinion;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: HotLineBean
 * </p>
 * <p>
 * Description:领导信箱实体类
 * </p>
 */
public class HotLineBean extends BaseBean {
	private String	hotline;

	public String getHotline() {
		return hotline;
	}

	public void setHotline(String hotline) {
		this.hotline = hotline;
	}
}
