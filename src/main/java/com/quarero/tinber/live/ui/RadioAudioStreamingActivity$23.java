/*
 * Subscriber for a request tagged by type, where a return code other than 1 is shown as a toast.
 * For type 2, exsit() runs after both a response and an error, so leaving does not depend on the
 * request succeeding.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class RadioAudioStreamingActivity$23 extends Subscriber<BaseResp> {

RadioAudioStreamingActivity$23(RadioAudioStreamingActivity activity, int type) {
	super();
	this.activity = activity;
	this.type = type;
}


@Override
public void onCompleted() {
}
@Override
public void onError(Throwable e) {
    if(type == 2){
        activity.exsit();
    }
}
@Override
public void onNext(BaseResp resp) {
    if(resp.getReturnCD() != 1){
        OnlyToast.show(resp.getMessage());
    }
    if(type == 2){
        activity.exsit();
    }
}
	private final RadioAudioStreamingActivity activity;
	private final int type;

}
