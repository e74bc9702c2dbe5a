/*
 * File-copy callback that only logs the result of copying the assets/sound files: the error text
 * on failure, or a success line.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.live.utils.FileCopyUtils;
import com.quarero.tinber.utils.LogUtil;

class NewAudioStreamingActivity$3 implements FileCopyUtils.FileOperateCallback {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$3(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onFailed(String error) {
        LogUtil.i("assets/sound 文件复制失败：error=" + error);
    }

    public void onSuccess() {
        LogUtil.i("assets/sound 文件复制成功");
    }
}
