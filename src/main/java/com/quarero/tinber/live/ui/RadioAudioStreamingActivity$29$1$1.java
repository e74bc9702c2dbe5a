/*
 * UI-thread step of the live timer. While anchor equals "开始", it shows getStringTime of the outer
 * task's cnt and then increments cnt; otherwise cnt stays unchanged.
 */
package com.quarero.tinber.live.ui;

class RadioAudioStreamingActivity$29$1$1 implements java.lang.Runnable {

RadioAudioStreamingActivity$29$1$1(RadioAudioStreamingActivity$29$1 outer) {
	super();
	this.outer = outer;
}


@Override
public void run() {
    if (outer.outer.activity.anchor.equals("开始")){
        outer.outer.activity.mDataBinding.tvAnchorTime.setText(outer.outer.activity.getStringTime(outer.cnt++));
    }
}
	private final RadioAudioStreamingActivity$29$1 outer;

}
