/*
 * Runnable run on the UI thread that opens the soft keyboard for the comment edit text; it reaches
 * the activity through two outer references.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.utils.ActivityUtil;

class PlayerDetailActivity$22$1$1 implements Runnable {
    final PlayerDetailActivity$22$1 outer;

    PlayerDetailActivity$22$1$1(PlayerDetailActivity$22$1 task) {
        this.outer = task;
    }

    @Override
    public void run() {
        ActivityUtil.showSoftInputKeyBoard(this.outer.outer.activity.mDataBinding.commentEditText);
    }
}
