/*
 * Handles the reply to posting a programme comment: a network error shows a toast, a -99 code
 * opens the login screen, and any other failure code shows the server's message.
 */
package com.quarero.tinber.live.ui;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.resp.programcomment.GetAddProgramComment;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;

class CommentSubscriber extends Subscriber<GetAddProgramComment> {
    private final RadioAudioStreamingActivity activity;
    CommentSubscriber(RadioAudioStreamingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        OnlyToast.show("评论失败，请检查网络");
    }

    @Override
    public void onNext(GetAddProgramComment getAddProgramComment) {
        // A code of 1 counts as success and needs nothing further, so only other codes reach the
        // branches below.
        if (getAddProgramComment.getReturnCD() != 1) {
            if (getAddProgramComment.getReturnCD() == -99) {
                AppUtil.openLoginActivity(activity.mContext);
            } else {
                OnlyToast.show(getAddProgramComment.getMessage());
            }
        }
    }
}
