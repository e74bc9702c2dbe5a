package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.bean.live.LianMaiUser;
import com.quarero.tinber.preference.login.LoginSettings;

import java.util.List;

/**
 * Opens info for the second listed user. A null list or one with fewer than two users is skipped,
 * and tapping one's own entry, matched by customer id, does nothing.
 */
class AudioStreamingActivity$58 implements View.OnClickListener {
    final AudioStreamingActivity activity;

    AudioStreamingActivity$58(AudioStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<LianMaiUser> lmShowList = this.activity.getLmShowList();
        if (lmShowList != null) {
            if (lmShowList.size() > 1) {
                LianMaiUser user = lmShowList.get(1);
                if (!user.getCustomerID().equals(LoginSettings.getCustomerID())) {
                    this.activity.reqliveinfo(user.getCustomerID());
                }
            }
        }
    }
}
