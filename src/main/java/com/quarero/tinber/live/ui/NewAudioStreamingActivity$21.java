package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.live.dialog.IsLiveAnchorDialogActivity;
import com.quarero.tinber.preference.login.LoginSettings;

class NewAudioStreamingActivity$21 implements View.OnClickListener {
    final NewAudioStreamingActivity this$0;

    NewAudioStreamingActivity$21(NewAudioStreamingActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // Same as the other avatar handler: your own id does nothing, and another user opens the
        // dialog with the same four extras.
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
