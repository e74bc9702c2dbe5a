/*
 * Subscriber for a barrage (danmu) request. On success each BarrageInfo becomes a Danmu, and the
 * whole batch goes to the danmu control in one call before the reply's time is stored. Errors and
 * completion are ignored.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.barrage.BarrageInfo;
import com.quarero.tinber.api.resp.barrage.GetBarrageResp;
import com.quarero.tinber.bean.danmu.Danmu;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class RadioPlayerDetailActivity$37 extends Subscriber<GetBarrageResp> {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$37(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(GetBarrageResp getBarrageResp) {
        if (getBarrageResp.getReturnCD() == 1) {
            List<Danmu> dataList = new ArrayList();
            for (BarrageInfo barrageInfo : getBarrageResp.getData()) {
                Danmu danmu = new Danmu(barrageInfo.getComment_type(), barrageInfo.getNickname(), barrageInfo.getAvatar(), barrageInfo.getTo_nickname(), barrageInfo.getComment(), barrageInfo.getReplystring());
                dataList.add(danmu);
            }
            this.activity.mDanmuControl.addDanmuList(dataList);
            // getTime must hold a decimal integer string, or parseInt throws. The parsed value
            // replaces the previous danmuTime.
            this.activity.danmuTime = Integer.parseInt(getBarrageResp.getTime());
        }
    }
}
