/*
 * Plays an entry from a program menu after fetching its program details. On return code 1, onNext
 * builds a new RadioInfo from the captured menu entry plus the fetched stream url, play type,
 * program id, size and date. It saves that as the last played radio, refreshes the screen and
 * shows the anchors; other codes hide the anchor section. onCompleted then calls playIndex with
 * the captured position, while onError only logs.
 */
package com.quarero.tinber.ui.player;

import android.util.Log;
import android.view.View;

import com.quarero.tinber.api.resp.live.GetMenuProgram;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.radio.RecommentAnchor;
import com.quarero.tinber.preference.player.PlayerSettings;

import java.util.List;

import rx.Subscriber;

class PlayerDetailActivity$38 extends Subscriber<GetMenuProgram> {
	final PlayerDetailActivity activity;
	final int                  position;
	final RadioMenuInfo        radioMenuInfo;

	PlayerDetailActivity$38(final PlayerDetailActivity activity, final int position, final RadioMenuInfo radioMenuInfo) {
		super();
		this.activity = activity;
		this.position = position;
		this.radioMenuInfo = radioMenuInfo;
	}

	@Override
	public void onCompleted() {
		this.activity.mPlayerHelper.playIndex(this.position);
	}

	@Override
	public void onError(final Throwable e) {
		// No playIndex call follows an error, so a failed fetch plays nothing.
		Log.e("onError", "onError" + e);
	}

	@Override
	public void onNext(final GetMenuProgram getMenuProgram) {
		if (1 == getMenuProgram.getReturnCD()) {
			// A fresh RadioInfo is built instead of reusing the saved one, so any field not set
			// below stays at its default.
			final RadioInfo radioInfo = new RadioInfo();
			radioInfo.setRadio_id(this.radioMenuInfo.getRadio_id());
			radioInfo.setImage_url(this.radioMenuInfo.getImage_url());
			radioInfo.setRadio_name(this.radioMenuInfo.getRadio_name());
			radioInfo.setProgram_name(this.radioMenuInfo.getProgram_name());
			radioInfo.setProgram_host(this.radioMenuInfo.getProgram_host());
			radioInfo.setProgram_describe(this.radioMenuInfo.getProgram_describe());
			radioInfo.setStart_time(this.radioMenuInfo.getStart_time());
			radioInfo.setEnd_time(this.radioMenuInfo.getEnd_time());
			radioInfo.setAlbum_id(this.radioMenuInfo.getAlbum_id());
			radioInfo.setType(this.radioMenuInfo.getType());
			radioInfo.setPhone_no(this.radioMenuInfo.getPhone_no());
			radioInfo.setHas_menu(this.radioMenuInfo.getHas_menu());
			radioInfo.setProgram_type(this.radioMenuInfo.getProgram_type());

			// Data
			radioInfo.setLive_stream(getMenuProgram.getData().getPlay_url());
			// The play url from the reply becomes the live stream that the player reads.
			radioInfo.setPlay_type(getMenuProgram.getData().getPlay_type());
			radioInfo.setProgram_id(getMenuProgram.getData().getProgram_id());
			radioInfo.setProgram_size(getMenuProgram.getData().getProgram_size());
			radioInfo.setProgram_date(getMenuProgram.getData().getProgram_date());

			// back Name is program name.
			radioInfo.setRadio_back_name(getMenuProgram.getData().getProgram_name());
			radioInfo.setProgram_type(this.radioMenuInfo.getProgram_type());
			// The menu entry's album id is stored twice, as album_id and as program_list_id.
			radioInfo.setProgram_list_id(this.radioMenuInfo.getAlbum_id());

			// The save runs before setData, so the refreshed screen and the next playIndex see
			// this program as the last played radio.
			PlayerSettings.saveLastPlayRadio(radioInfo);

			this.activity.setData();
			final List<RecommentAnchor> anchor_list = getMenuProgram.getData().getAnchor_list();
			this.activity.handleAnchor(anchor_list);

		} else {
			this.activity.mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
		}
	}
}
