/*
 * Fixed list of three settings-menu labels. Their order sets the positions that the item click
 * handler in AudioStreamingActivity$44 switches on.
 */
package com.quarero.tinber.live.ui;

import java.util.ArrayList;

class AudioStreamingActivity$43 extends ArrayList<String> {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$43(AudioStreamingActivity activity) {
        this.activity = activity;
        add("公告设置");
        add("图片上传");
        add("禁言列表");
    }
}
