/*
 * Click listener that calls reqliveinfo with the customer id of the first entry in getLmShowList,
 * skipping it when that id matches the logged-in customer.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.quarero.tinber.bean.live.LianMaiUser;
import com.quarero.tinber.preference.login.LoginSettings;

import java.util.List;

class NewAudioStreamingActivity$71 implements View.OnClickListener {
    final NewAudioStreamingActivity activity;

    NewAudioStreamingActivity$71(NewAudioStreamingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        List<LianMaiUser> lmShowList = activity.getLmShowList();
        // Only index 0 is looked at; later entries are never used. A missing or empty list ends
        // the click quietly.
        if (lmShowList != null && lmShowList.size() > 0) {
            LianMaiUser lmFirst = lmShowList.get(0);
            if (!lmFirst.getCustomerID().equals(LoginSettings.getCustomerID()))
                activity.reqliveinfo(lmFirst.getCustomerID());
        }
    }
}
