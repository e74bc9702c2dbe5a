/*
 * Runs on the UI thread for each TimeUpdateTask tick. While anchor equals 开始, it shows the task's
 * cnt through getStringTime and then increments cnt, so a count of 60 shows 60 and leaves 61.
 */
package com.quarero.tinber.live.ui;

class TimeUpdateRunnable implements Runnable {
    final TimeUpdateTask task;

    TimeUpdateRunnable(TimeUpdateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.outer.activity.anchor.equals("开始")) {
            task.outer.activity.mDataBinding.tvAnchorTime
                    .setText(task.outer.activity.getStringTime(task.cnt++));
        }
    }
}
