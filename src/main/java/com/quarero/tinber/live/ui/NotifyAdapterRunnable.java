/*
 * Wraps the adapter's notifyDataSetChanged call in a Runnable so a list refresh can be posted and
 * run later.
 */
package com.quarero.tinber.live.ui;

class NotifyAdapterRunnable implements Runnable {
    final NewAudioStreamingActivity.ListAdapter adapter;

    NotifyAdapterRunnable(NewAudioStreamingActivity.ListAdapter listAdapter) {
        this.adapter = listAdapter;
    }

    public void run() {
        this.adapter.notifyDataSetChanged();
    }
}
