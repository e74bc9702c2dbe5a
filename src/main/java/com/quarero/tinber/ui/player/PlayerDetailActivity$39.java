/*
 * Turns a barrage reply into danmu items. On return code 1 each BarrageInfo becomes a Danmu
 * carrying its comment type, nickname, avatar, reply target, text and reply string. The whole
 * batch is handed to mDanmuControl in one call, and the reply's time is stored in danmuTime.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.barrage.BarrageInfo;
import com.quarero.tinber.api.resp.barrage.GetBarrageResp;
import com.quarero.tinber.bean.danmu.Danmu;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class PlayerDetailActivity$39 extends Subscriber<GetBarrageResp> {
	final PlayerDetailActivity activity;

	PlayerDetailActivity$39(final PlayerDetailActivity activity) {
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
	public void onNext(final GetBarrageResp getBarrageResp) {
		if (1 == getBarrageResp.getReturnCD()) {
			final List<Danmu> list = new ArrayList<Danmu>();
			for (final BarrageInfo barrageInfo : getBarrageResp.getData()) {
				list.add(new Danmu(barrageInfo.getComment_type(), barrageInfo.getNickname(), barrageInfo.getAvatar(),
										  barrageInfo.getTo_nickname(), barrageInfo.getComment(), barrageInfo.getReplystring()));
			}
			this.activity.mDanmuControl.addDanmuList(list);
			// getTime must be a decimal integer string, or parseInt throws after the batch has
			// already been added.
			this.activity.danmuTime = Integer.parseInt(getBarrageResp.getTime());
		}
	}
}
