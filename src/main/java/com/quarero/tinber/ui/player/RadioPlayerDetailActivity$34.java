/*
 * Subscriber for a station-info request. On a successful reply it saves the station as the last
 * played one, rebuilds the cached program menus, and refreshes the page data, anchors, topic
 * banner and play-list link. Once the stream completes it starts playback at the given position.
 * Errors are swallowed, so a failed request neither updates the page nor starts playback.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.utils.NotNetPlay;
import com.quarero.tinber.utils.LogUtil;

import java.util.List;

import rx.Subscriber;

class RadioPlayerDetailActivity$34 extends Subscriber<GetRadioInfoResp> {
    final RadioPlayerDetailActivity activity;
    /**
     * Index handed to the player once loading finishes. A value of 0 takes the NotNetPlay route
     * instead of playIndex. The index is also forwarded to the countdown timer.
     */
    final int position;

    RadioPlayerDetailActivity$34(RadioPlayerDetailActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onCompleted() {
        // In RxJava 1, onCompleted follows onNext only when the request ends without error. So
        // playback starts only after the page state has been updated.
        if (this.position == 0) {
            NotNetPlay.play(this.activity, this.activity.mPlayerHelper);
        } else {
            this.activity.mPlayerHelper.playIndex(this.position);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(GetRadioInfoResp resp) {
        // A return code of 1 marks success. Any other code skips to the end, where the anchor
        // section and the topic banner are hidden.
        if (resp.getReturnCD() == 1) {
            List list;
            // The station requested: the page's radioId, or the stored one when the page was opened
            // without it (from the player bar).
            String radioId = this.activity.getRadioId() != null ? this.activity.getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id();
            this.activity.myRadioInfo = resp.getData();
            // Old cached station data is cleared before the three menu lists are saved below, so
            // entries from an earlier station do not mix with these.
            RadioCacheHelper.getInstance().clearRadioData();
            RadioInfo dataa = resp.getData();
            // The id is set on the reply before it is saved. The menu loops read the id back from
            // it, so each cached menu entry carries the requested station id.
            dataa.setRadio_id(radioId);
            dataa.setType("0");
            PlayerSettings.saveLastPlayRadio(dataa);
            this.activity.setData();
            this.activity.mDataBinding.setSongPlayList(resp.getData().getSong_playlist());
            List<RadioMenuInfo> backward_menu = dataa.getBackward_menu();
            List<RadioMenuInfo> current_menu = dataa.getCurrent_menu();
            List<RadioMenuInfo> forward_menu = dataa.getForward_menu();
            // Backward, current and forward menus are tagged -1, 0 and 1. Each entry copies the
            // station's has_menu flag, id and image before it is cached. A null list would throw
            // here.
            for (RadioMenuInfo radioMenuInfo : backward_menu) {
                radioMenuInfo.setType("-1");
                radioMenuInfo.setHas_menu(dataa.getHas_menu());
                radioMenuInfo.setRadio_id(dataa.getRadio_id());
                radioMenuInfo.setImage_url(dataa.getImage_url());
                RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo);
            }
            for (RadioMenuInfo radioMenuInfo2 : current_menu) {
                radioMenuInfo2.setType("0");
                radioMenuInfo2.setHas_menu(dataa.getHas_menu());
                radioMenuInfo2.setRadio_id(dataa.getRadio_id());
                radioMenuInfo2.setImage_url(dataa.getImage_url());
                RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo2);
            }
            for (RadioMenuInfo radioMenuInfo3 : forward_menu) {
                radioMenuInfo3.setType("1");
                radioMenuInfo3.setHas_menu(dataa.getHas_menu());
                radioMenuInfo3.setRadio_id(dataa.getRadio_id());
                radioMenuInfo3.setImage_url(dataa.getImage_url());
                RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo3);
            }
            this.activity.getEventList(radioId);
            // A zero time difference starts no countdown. A non-zero one is multiplied by 1000, so
            // 90 becomes 90000, and it is passed to the timer together with the position.
            if (resp.getData().getTs_diffence() != 0) {
                this.activity.myCountDonwnTimer(resp.getData().getTs_diffence() * 1000, this.position);
            }
            this.activity.handleRadioLiveRoom(resp.getData());
            list = resp.getData().getAnchor_list();
            LogUtil.i("reqGetRadioInfo   相关主播：size = " + list.size());
            this.activity.handleAnchor(list);
            String todayTopicTitle = resp.getData().getProgram_topic_name();
            // A null or empty topic name hides the banner. Otherwise the marquee text is filled in
            // before the banner is made visible.
            if (todayTopicTitle == null || "".equals(todayTopicTitle)) {
                this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
            } else {
                this.activity.initMarqueeView(todayTopicTitle);
                this.activity.mDataBinding.linearTodayTopic.setVisibility(View.VISIBLE);
            }
            this.activity.addRadioClick(resp.getData().getRadio_name());
            // Stored for the play-list click handler, which appends the customer id to this URL.
            this.activity.playlist_url = resp.getData().getPlaylist_url();
            return;
        }
        this.activity.mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
        this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
    }
}
