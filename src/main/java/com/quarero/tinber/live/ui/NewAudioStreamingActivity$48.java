/*
 * Fixed list of three anchor menu labels, added in the constructor in the order they are listed.
 */
package com.quarero.tinber.live.ui;

import java.util.ArrayList;

class NewAudioStreamingActivity$48 extends ArrayList<String> {
  final NewAudioStreamingActivity activity;
  
  NewAudioStreamingActivity$48(final NewAudioStreamingActivity activity) {
    this.activity = activity;
    add("公告设置");
    add("图片上传");
    add("禁言列表");
  }
}
