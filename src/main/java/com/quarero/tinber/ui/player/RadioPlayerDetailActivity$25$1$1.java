/*
 * Runnable run on the UI thread that shows the soft keyboard for the comment edit text, reached
 * through its enclosing timer task and click listener.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.utils.ActivityUtil;

class RadioPlayerDetailActivity$25$1$1 implements Runnable {
    final RadioPlayerDetailActivity$25$1 outer;

     RadioPlayerDetailActivity$25$1$1(RadioPlayerDetailActivity$25$1 outer) {
        this.outer = outer;
    }


    @Override
    public void run() {
        ActivityUtil.showSoftInputKeyBoard(this.outer.outer.activity.mDataBinding.commentEditText);
    }
}
