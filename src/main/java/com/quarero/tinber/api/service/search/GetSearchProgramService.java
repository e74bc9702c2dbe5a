/*
 * Runs a paged search and types the reply as GetProgramResp; the album and radio search services
 * post the same four parameters to the same endpoint and differ only in the response class.
 */
package com.quarero.tinber.api.service.search;

import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.resp.search.GetProgramResp;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;

public class GetSearchProgramService {

    public static void getSearchList(KJHttp kjHttp, String searchName, int type, int page, int pagesize, HttpCallBackExt<GetProgramResp> resp) {

        HttpParams params = new HttpParams();
        params.put("searchName", searchName);
        // type, page and pagesize are sent as given, with no range check here, so any limits are
        // left to the server.
        params.put("type", type);
        params.put("page", page);
        params.put("pagesize", pagesize);

        kjHttp.post("http://api.radio.example/interface/search/getSearchList", params, false, resp);
    }

}
