/*
 * Click handler that shows the ScreenUtils notice popup anchored to the horn view, using the
 * activity's notice as it stands at click time.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.live.utils.ScreenUtils;

class NewAudioStreamingActivity$19 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$19(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ScreenUtils.showNoticePopupWindow(activity.mDataBinding.horn, activity, activity.notice);
    }
}
