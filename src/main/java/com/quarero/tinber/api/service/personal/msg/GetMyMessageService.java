/*
 * Pages through the program comments listed by customer ID, sending the page number, the customer
 * ID from LoginSettings and a fixed page size of 20.
 */
package com.quarero.tinber.api.service.personal.msg;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;
import com.quarero.tinber.api.service.BasedCustomeIdService;
import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetMyMessageService extends  BasedCustomeIdService{
    public static void getCustomerSystemMessage(KJHttp kjHttp, HttpCallBackExt<GetProgramCommentListByAlbumId> callback,int page) {
        // Built from scratch instead of from the inherited base parameters, and page is sent as
        // given with no range check.
        HttpParams params = new HttpParams();
        params.put("page",page);
        params.put("customer_id", LoginSettings.getCustomerID());
        params.put("pagesize",20);
        kjHttp.post("http://api.radio-app.example/interface/programComment/getProgramCommentListByCustomerId", params, false, callback);

    }

}
