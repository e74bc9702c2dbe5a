/*
 * Click listener that requests live info for the first user in the activity's co-host show list,
 * unless that user is the logged-in customer.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.bean.live.LianMaiUser;
import com.quarero.tinber.preference.login.LoginSettings;

import java.util.List;

class NewAudioStreamingActivity$70 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$70(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        List<LianMaiUser> lmShowList = activity.getLmShowList();
        // A null or empty list does nothing. The id comparison calls equals on the first user's
        // id, so a null id there would throw.
        if (lmShowList != null && lmShowList.size() > 0) {
            LianMaiUser lmFirst = lmShowList.get(0);
            if (!lmFirst.getCustomerID().equals(LoginSettings.getCustomerID()))
                activity.reqliveinfo(lmFirst.getCustomerID());
        }
    }
}
