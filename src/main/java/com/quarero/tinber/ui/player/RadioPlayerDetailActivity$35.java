/*
 * Subscriber for a lighter station-info request. It refreshes only the live room, the anchor list
 * and the topic banner, without touching saved playback state, caches or the player. Completion
 * and errors do nothing.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.utils.LogUtil;

import rx.Subscriber;

class RadioPlayerDetailActivity$35 extends Subscriber<GetRadioInfoResp> {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$35(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(GetRadioInfoResp resp) {
        // Return code 1 is success. Any other code hides both the anchor section and the topic
        // banner.
        if (resp.getReturnCD() == 1) {
            this.activity.myRadioInfo = resp.getData();
            this.activity.handleRadioLiveRoom(resp.getData());
            LogUtil.i("reqGetRelevantAnchorByGetRadioInfor   相关主播：size = " + resp.getData().getAnchor_list().size());
            this.activity.handleAnchor(resp.getData().getAnchor_list());
            String todayTopicTitle = resp.getData().getProgram_topic_name();
            // The banner shows only for a non-null, non-empty topic name, and the marquee text is
            // set before it is shown.
            if (todayTopicTitle == null || "".equals(todayTopicTitle)) {
                this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
            } else {
                this.activity.initMarqueeView(todayTopicTitle);
                this.activity.mDataBinding.linearTodayTopic.setVisibility(View.VISIBLE);
            }
            return;
        }
        this.activity.mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
        this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
    }
}
