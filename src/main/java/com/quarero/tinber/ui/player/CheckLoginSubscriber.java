/*
 * Handles the login-check response for the player detail activity. When the return code is 1 and
 * the state is the string "false", it clears push alias and tags, stored login data and any
 * signed-in IM user. It then joins the chat room. Any other return code also joins the room.
 * Errors and completion are ignored.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.customer.GetCheckLoginResp;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.utils.StringUtils;

import rx.Subscriber;

class CheckLoginSubscriber extends Subscriber<GetCheckLoginResp> {

    final RadioPlayerDetailActivity activity;

    CheckLoginSubscriber(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(GetCheckLoginResp getCheckLoginResp) {
        if (getCheckLoginResp.getReturnCD() == 1) {
            if (getCheckLoginResp.getData().getState().equals("false")) {
                JpushUtil.clearAliasAndAllTags(activity);
                LoginSettings.clearData();
                if (!StringUtils.isEmpty(TimUtils.getInstance(activity).getCurrentTimUser())) {
                    TimUtils.getInstance(activity).TimLoginOut();
                }
            }
            // Joining needs live info. If that response has not arrived yet, no join happens here
            // on either branch.
            if (activity.radioLiveInfor != null) {
                activity.joinChatRoom();
            }
        } else {
            if (activity.radioLiveInfor != null) {
                activity.joinChatRoom();
            }
        }
    }
}
