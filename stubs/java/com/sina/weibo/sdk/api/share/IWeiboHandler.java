// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk): no Weibo app here; it reports not installed and authorisation fails.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}
