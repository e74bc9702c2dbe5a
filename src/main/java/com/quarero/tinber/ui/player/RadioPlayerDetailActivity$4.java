/*
 * Click handler that opens the recommended-content page. It passes the station's play-list URL
 * with the logged-in customer id appended as a customer_id parameter.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.preference.login.LoginSettings;

class RadioPlayerDetailActivity$4 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$4(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JumpUtil.openFineRecommendActivity(this.activity, this.activity.playlist_url + "&customer_id=" + LoginSettings.getCustomerID());
    }
}
