/*
 * Subscriber for the user-info request made for a tapped user id. On return code 1 it opens
 * LiveAnchorDialogActivity when the user's is_auth is 1, and LiveUserDialogActivity otherwise.
 * Both receive the tapped id, live id, room id, own customer id and the room anchor's customer id
 * as extras.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;

import com.quarero.tinber.bean.live.GetUserInfoResp;
import com.quarero.tinber.live.dialog.LiveAnchorDialogActivity;
import com.quarero.tinber.live.dialog.LiveUserDialogActivity;

import rx.Subscriber;

class AudioStreamingActivity$60 extends Subscriber<GetUserInfoResp> {
    final AudioStreamingActivity activity;
    /**
     * The id the request was made for. It is sent as to_customer_id, rather than any id taken from
     * the response.
     */
    final String id;

    AudioStreamingActivity$60(AudioStreamingActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Errors and non-1 return codes are dropped without feedback, so a failed lookup opens
     * nothing.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(GetUserInfoResp resp) {
        if (resp.getReturnCD() == 1) {
            Intent intent;
            if (resp.getData().getIs_auth() == 1) {
                intent = new Intent(this.activity.mContext, LiveAnchorDialogActivity.class);
                intent.putExtra("to_customer_id", "" + id);
                intent.putExtra("live_id", this.activity.live_id);
                intent.putExtra("roomId", this.activity.getRoomId());
                // Only the anchor dialog gets a user_type extra, and it is a fixed string.
                intent.putExtra("user_type", "假主播");
                intent.putExtra("customer_id", this.activity.getCustomerId());
                // Both branches read liveRoomInit and its anchor info, so these must already be
                // loaded.
                intent.putExtra("live_anchor_id", this.activity.liveRoomInit.getAnchor_info().getCustomer_id());
                this.activity.mContext.startActivity(intent);
            } else {
                intent = new Intent(this.activity.mContext, LiveUserDialogActivity.class);
                intent.putExtra("to_customer_id", "" + id);
                intent.putExtra("live_id", this.activity.live_id);
                intent.putExtra("roomId", this.activity.getRoomId());
                intent.putExtra("customer_id", this.activity.getCustomerId());
                intent.putExtra("live_anchor_id", this.activity.liveRoomInit.getAnchor_info().getCustomer_id());
                this.activity.mContext.startActivity(intent);
            }
        }
    }
}
