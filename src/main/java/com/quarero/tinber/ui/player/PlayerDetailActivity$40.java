/*
 * Collects event animations from the server into the activity's data list. On return code 1, every
 * returned item is copied field by field into a new EventAnimation and appended. Nothing is
 * cleared first, so repeated replies accumulate. Errors and other codes add nothing.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.bean.radio.eventAnimation.EventAnimation;
import com.quarero.tinber.bean.radio.eventAnimation.GetEventAnimationBean;

import rx.Subscriber;

class PlayerDetailActivity$40 extends Subscriber<GetEventAnimationBean> {
	final PlayerDetailActivity activity;

	PlayerDetailActivity$40(final PlayerDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(final Throwable e) {
	}

	@Override
	public void onNext(final GetEventAnimationBean getEventAnimationBean) {
		if (1 == getEventAnimationBean.getReturnCD()) {
			// The one-item branch builds exactly what the loop would build for index 0. An empty
			// data list takes the loop and adds nothing.
			if (getEventAnimationBean.getData().size() == 1) {
				// The constructor order is id, title, brief, radio id, type, source, url and
				// password; both branches must keep this order.
				final EventAnimation eventAnimation = new EventAnimation(getEventAnimationBean.getData().get(0).getEvent_id(),
																						  getEventAnimationBean.getData().get(0).getEvent_title(),
																						  getEventAnimationBean.getData().get(0).getEvent_brief(),
																						  getEventAnimationBean.getData().get(0).getRadio_id(),
																						  getEventAnimationBean.getData().get(0).getEvent_type(),
																						  getEventAnimationBean.getData().get(0).getEvent_source(),
																						  getEventAnimationBean.getData().get(0).getEvent_url(),
																						  getEventAnimationBean.getData().get(0).getEvent_password());
				this.activity.data.add(eventAnimation);
			} else {
				for (int i = 0; i < getEventAnimationBean.getData().size(); ++i) {
					// Each iteration reads item i again through getData(), so the list is indexed
					// directly rather than iterated.
					final EventAnimation eventAnimation2 = new EventAnimation(getEventAnimationBean.getData().get(i).getEvent_id(),
																							  getEventAnimationBean.getData().get(i).getEvent_title(),
																							  getEventAnimationBean.getData().get(i).getEvent_brief(),
																							  getEventAnimationBean.getData().get(i).getRadio_id(),
																							  getEventAnimationBean.getData().get(i).getEvent_type(),
																							  getEventAnimationBean.getData().get(i).getEvent_source(),
																							  getEventAnimationBean.getData().get(i).getEvent_url(),
																							  getEventAnimationBean.getData().get(i).getEvent_password());
					this.activity.data.add(eventAnimation2);
				}
			}
		}
	}
}
