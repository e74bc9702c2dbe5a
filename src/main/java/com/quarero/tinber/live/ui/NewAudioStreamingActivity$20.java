package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.IsLiveAnchorDialogActivity;
import com.quarero.tinber.preference.login.LoginSettings;

class NewAudioStreamingActivity$20 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$20(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // Tapping your own avatar does nothing. For anyone else it opens the user dialog with the
        // target id as text under to_customer_id and unchanged under customer_id.
        if (!LoginSettings.getCustomerID().equals(this.this$0.getCustomerId())) {
            Intent intent = new Intent(this.this$0, IsLiveAnchorDialogActivity.class);
            intent.putExtra("to_customer_id", this.this$0.getCustomerId() + "");
            intent.putExtra("live_id", this.this$0.live_id);
            intent.putExtra("roomId", this.this$0.roomId);
            intent.putExtra("customer_id", this.this$0.getCustomerId());
            this.this$0.startActivity(intent);
        }
    }
}
