/*
 * Confirm action for the connection-lost dialog from ActivityHandler case 6. It reaches the
 * activity through the handler and finishes it.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;

class FinishOnClickListener implements AppUtil.OnAllowClickListener {
    final ActivityHandler handler;

    FinishOnClickListener(ActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void allowClickListener(String content) {
        handler.activity.finish();
    }
}
