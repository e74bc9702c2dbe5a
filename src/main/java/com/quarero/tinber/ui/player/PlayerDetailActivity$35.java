/*
 * Loads live radio info and then starts playback. On return code 1, onNext clears the radio cache
 * and saves the reply as the last played radio under the activity's radio id. It then refreshes
 * the screen, caches the backward, current and forward menus tagged "-1", "0" and "1", fetches the
 * event list, arms a refresh timer, and shows the anchors and today's topic. onCompleted then
 * starts playback: position 0 goes through NotNetPlay, and any other index goes through playIndex.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.radio.RecommentAnchor;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.utils.NotNetPlay;

import java.util.List;
import java.util.Timer;

import rx.Subscriber;

class PlayerDetailActivity$35 extends Subscriber<GetRadioInfoResp> {
	final PlayerDetailActivity activity;
	final int                  position;

	PlayerDetailActivity$35(final PlayerDetailActivity activity, final int position) {
		super();
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onCompleted() {
		if (this.position == 0) {
			NotNetPlay.play(this.activity, this.activity.mPlayerHelper);
		} else {
			this.activity.mPlayerHelper.playIndex(this.position);
		}
	}

	@Override
	public void onError(final Throwable e) {
		// A failed request still starts playback the same way a finished one does.
		onCompleted();
	}

	@Override
	public void onNext(final GetRadioInfoResp getRadioInfoResp) {
		if (1 == getRadioInfoResp.getReturnCD()) {
			// The cache is emptied before the three menu loops below refill it for this radio.
			RadioCacheHelper.getInstance().clearRadioData();
			// Position 0 is the live item: the replay row is hidden.
			if (this.position == 0) {
				this.activity.mDataBinding.linearJ.setVisibility(View.GONE);
				this.activity.mDataBinding.radioLast.setVisibility(View.VISIBLE);
			}

			final RadioInfo data = getRadioInfoResp.getData();
			// The reply's own id and type are overwritten: the id comes from the activity, and
			// type "0" is the same tag that the current menu entries receive below.
			data.setRadio_id(this.activity.getRadioId());
			data.setType("0");
			PlayerSettings.saveLastPlayRadio(data);

			this.activity.setData();

			final List<RadioMenuInfo> backward_menu = data.getBackward_menu();
			final List<RadioMenuInfo> current_menu = data.getCurrent_menu();
			final List<RadioMenuInfo> forward_menu = data.getForward_menu();
			// Each entry copies has_menu, the radio id and the image url from the radio before it
			// is cached; a null menu list here would throw.
			for (final RadioMenuInfo radioMenuInfo : backward_menu) {
				radioMenuInfo.setType("-1");
				radioMenuInfo.setHas_menu(data.getHas_menu());
				radioMenuInfo.setRadio_id(data.getRadio_id());
				radioMenuInfo.setImage_url(data.getImage_url());
				RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo);
			}
			for (final RadioMenuInfo radioMenuInfo2 : current_menu) {
				radioMenuInfo2.setType("0");
				radioMenuInfo2.setHas_menu(data.getHas_menu());
				radioMenuInfo2.setRadio_id(data.getRadio_id());
				radioMenuInfo2.setImage_url(data.getImage_url());
				RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo2);
			}
			for (final RadioMenuInfo radioMenuInfo3 : forward_menu) {
				radioMenuInfo3.setType("1");
				radioMenuInfo3.setHas_menu(data.getHas_menu());
				radioMenuInfo3.setRadio_id(data.getRadio_id());
				radioMenuInfo3.setImage_url(data.getImage_url());
				RadioCacheHelper.getInstance().saveRadioMenuInfo(radioMenuInfo3);
			}
			this.activity.getEventList(this.activity.getRadioId());

			// The timer is created only when ts_diffence is nonzero and infoTimer is still null,
			// and it fires once. The value is in seconds: 90 schedules RadioInfoTimerTask after
			// 90000 ms with the same position.
			if (getRadioInfoResp.getData().getTs_diffence() != 0 && this.activity.infoTimer == null) {
				this.activity.infoTimer = new Timer();
				this.activity.infoTimer.schedule(new RadioInfoTimerTask(this.activity, this.position), getRadioInfoResp.getData().getTs_diffence() * 1000);
			}

			final List<RecommentAnchor> anchor_list = getRadioInfoResp.getData().getAnchor_list();
			this.activity.handleAnchor(anchor_list);

			final String program_topic_name = getRadioInfoResp.getData().getProgram_topic_name();
			// The topic row is shown only for a non-null, non-empty name; otherwise it is hidden.
			if (program_topic_name != null && !"".equals(program_topic_name)) {
				this.activity.initMarqueeView(program_topic_name);
				this.activity.mDataBinding.linearTodayTopic.setVisibility(View.VISIBLE);
			} else {
				this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
			}

		} else {
			// Any return code other than 1 hides both the anchor and the topic sections.
			this.activity.mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
			this.activity.mDataBinding.linearTodayTopic.setVisibility(View.GONE);
		}
	}
}
