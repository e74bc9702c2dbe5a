/*
 * Returns favorite voice clips as a list of VoiceBean, not the FavoriteVoice class in this
 * package, on top of BaseResp.
 */
package com.quarero.tinber.api.resp.customer;

import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.bean.home.VoiceBean;

import java.util.List;

public class GetFavoriteVoiceListResp extends BaseResp{
	private List<VoiceBean> data;

	public List<VoiceBean> getData() {
		return data;
	}

	public void setData(List<VoiceBean> data) {
		this.data = data;
	}
}
