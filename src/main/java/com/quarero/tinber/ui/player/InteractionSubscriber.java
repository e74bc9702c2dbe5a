/*
 * Takes the interaction list response for the player detail screen and updates its card list, its
 * pager dots and the visibility of the interaction section. Both terminal callbacks call
 * onRequestFinish, and an error or a non-success return code hides the section.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.api.resp.radio.InteractionResp;
import com.quarero.tinber.utils.LogUtil;

import rx.Subscriber;

class InteractionSubscriber extends Subscriber<InteractionResp> {
    final PlayerDetailActivity playerDetailActivity;

    InteractionSubscriber(PlayerDetailActivity playerDetailActivity) {
        this.playerDetailActivity = playerDetailActivity;
    }

    @Override
    public void onCompleted() {
        playerDetailActivity.onRequestFinish();
    }

    @Override
    public void onError(Throwable e) {
        playerDetailActivity.radioAdapter.refresh(null);
        playerDetailActivity.onRequestFinish();
        LogUtil.e("电台互动有礼列表--e=" + e.toString());
        playerDetailActivity.mDataBinding.linearInteraciton.setVisibility(View.GONE);
    }

    @Override
    public void onNext(InteractionResp mListRadioRate) {
        // A return code of 1 counts as success; the list is cleared before refilling, so entries
        // from an earlier response are not kept beside the sorted new ones.
        if (mListRadioRate.getReturnCD() == 1) {
            playerDetailActivity.mlist.clear();
            playerDetailActivity.mlist.addAll(playerDetailActivity.itemsSort(mListRadioRate.getData()));
            playerDetailActivity.cardAdapter.notifyDataSetChanged();

            // An empty data list hides the section; otherwise setPagerPoints gets the card
            // adapter's item count after the refill.
            if (mListRadioRate.getData().size() == 0) {
                playerDetailActivity.mDataBinding.linearInteraciton.setVisibility(View.GONE);  //后台无数据影藏
            } else {
                //显示下点点------------
                playerDetailActivity.setPagerPoints(playerDetailActivity.cardAdapter.getItemCount());
                playerDetailActivity.mDataBinding.linearInteraciton.setVisibility(View.VISIBLE);
            }
        } else {
            playerDetailActivity.mDataBinding.linearInteraciton.setVisibility(View.GONE);
        }
    }
}
