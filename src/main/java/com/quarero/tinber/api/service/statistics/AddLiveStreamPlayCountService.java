/*
 * Reports one play of the current live radio stream. The shared customer-id parameters get the id
 * of the radio stored in RadioSettings, kjHttp posts them, and the reply reaches the callback as a
 * BaseBean.
 */
package com.quarero.tinber.api.service.statistics;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.preference.radio.RadioSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 广播播放次数
 */
public class AddLiveStreamPlayCountService extends BasedCustomeIdService {
    public static void addLiveStreamPlayCount(KJHttp kjHttp, HttpCallBackExt<BaseBean> callback) {
        HttpParams params = getBasedCustomeIdHttpParams();
        params.put("radioID", RadioSettings.getRadio().getRadioID());
        kjHttp.post("http://apinew.radioapp.example/interface/radio/addLiveStreamPlayCount",params,false,callback);
    }
}
