/*
 * Subscriber for an event-animation request. It appends each returned event to the activity's data
 * list as a new EventAnimation copied field by field. Nothing is cleared first, so repeated
 * replies accumulate. Errors, non-success codes and completion leave the list unchanged.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.bean.radio.eventAnimation.EventAnimation;
import com.quarero.tinber.bean.radio.eventAnimation.GetEventAnimationBean;

import rx.Subscriber;

class RadioPlayerDetailActivity$38 extends Subscriber<GetEventAnimationBean> {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$38(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(GetEventAnimationBean getEventAnimationBean) {
        if (getEventAnimationBean.getReturnCD() == 1) {
            // With exactly one event, only index 0 is copied. With zero events the loop below runs
            // no times and nothing is added.
            if (getEventAnimationBean.getData().size() == 1) {
                // The constructor takes id, title, brief, radio id, type, source, URL and password
                // in that order. The cast requires getData to hold EventAnimation items.
                EventAnimation data = new EventAnimation(((EventAnimation) getEventAnimationBean.getData().get(0)).getEvent_id(), ((EventAnimation) getEventAnimationBean.getData().get(0)).getEvent_title(), ((EventAnimation) getEventAnimationBean.getData().get(0)).getEvent_brief(), ((EventAnimation) getEventAnimationBean.getData().get(0)).getRadio_id(), ((EventAnimation) getEventAnimationBean.getData().get(0)).getEvent_type(), ((EventAnimation) getEventAnimationBean.getData().get(0)).getEvent_source(), ((EventAnimation) getEventAnimationBean.getData().get(0)).getEvent_url(), ((EventAnimation) getEventAnimationBean.getData().get(0)).getEvent_password());
                this.activity.data.add(data);
            } else {
                for (int i = 0; i < getEventAnimationBean.getData().size(); i++) {
                    // Each index is copied the same way, so three events give three appends in
                    // reply order.
                    EventAnimation data = new EventAnimation(((EventAnimation) getEventAnimationBean.getData().get(i)).getEvent_id(), ((EventAnimation) getEventAnimationBean.getData().get(i)).getEvent_title(), ((EventAnimation) getEventAnimationBean.getData().get(i)).getEvent_brief(), ((EventAnimation) getEventAnimationBean.getData().get(i)).getRadio_id(), ((EventAnimation) getEventAnimationBean.getData().get(i)).getEvent_type(), ((EventAnimation) getEventAnimationBean.getData().get(i)).getEvent_source(), ((EventAnimation) getEventAnimationBean.getData().get(i)).getEvent_url(), ((EventAnimation) getEventAnimationBean.getData().get(i)).getEvent_password());
                    this.activity.data.add(data);
                }
            }
        }
    }
}
