// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): KJHttp result callback, always called on the main thread.
package org.kymjs.kjframe.http;

public abstract class HttpCallBack {

    public HttpCallBack() {
    }

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }

    /** Called after onSuccess or onFailure. */
    public void onFinish() {
    }
}
