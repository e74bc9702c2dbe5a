/*
 * Fixed three-entry menu (notice settings, image upload, mute list), in the order
 * MoreSettingItemClickListener maps by position.
 */
package com.quarero.tinber.live.ui;

import java.util.ArrayList;

class MoreSettingList extends ArrayList<String> {
    final RadioAudioStreamingActivity activity;

    MoreSettingList(RadioAudioStreamingActivity activity) {
        this.activity = activity;
        add("公告设置");
        add("图片上传");
        add("禁言列表");
    }
}
