/*
 * Click handler that shows the ScreenUtils rankings popup anchored to the llRank view, using the
 * activity's rankings data as it stands at click time.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.live.utils.ScreenUtils;

class NewAudioStreamingActivity$18 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$18(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ScreenUtils.showPopupWindow(activity.mDataBinding.llRank, activity, activity.rankings);
    }
}
