package com.quarero.tinber.bean.radio;

import com.quarero.tinber.bean.BaseBean;

/**
 * <p>
 * Title: GetLiveStreamURLBean
 * </p>
 * <p>
 * Description: 获取流媒体URL实体类
 * </p>
 */
public class GetLiveStreamURLBean extends BaseBean {
	/**
	 * Stream address kept as plain text; nothing here checks that it can be played.
	 */
	private String	liveSteamURL;

	public String getLiveSteamURL() {
		return liveSteamURL;
	}

	public void setLiveSteamURL(String liveSteamURL) {
		this.liveSteamURL = liveSteamURL;
	}
}
