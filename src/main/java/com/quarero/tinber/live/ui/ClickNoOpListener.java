/*
 * Click listener that does nothing. Setting it on a view makes that view clickable, so taps on it
 * are consumed with no action.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class ClickNoOpListener implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    ClickNoOpListener(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 只拦截点击，不做处理
    }
}
