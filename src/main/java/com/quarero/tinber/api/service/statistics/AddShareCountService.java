/*
 * Records one share of an event. The event id and channel name are added to the shared customer-id
 * parameters and posted with kjHttp, and the reply reaches the callback as an AddShareBean.
 */
package com.quarero.tinber.api.service.statistics;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.bean.share.AddShareBean;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class AddShareCountService extends BasedCustomeIdService{
    public static void addShareCount(KJHttp kjHttp,String eventId,String sharingChannel,HttpCallBackExt<AddShareBean> callback){
        HttpParams params = getBasedCustomeIdHttpParams();
        params.put("eventID", eventId);
        // Both strings are sent as given, with no null or empty check here.
        params.put("sharingChannel",sharingChannel);
        kjHttp.post("http://apinew.radioapp.example/interface/event/addEventShareCount",params,false,callback);
    }
}
