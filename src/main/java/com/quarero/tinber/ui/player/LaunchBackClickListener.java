/*
 * Back-button handler for the player detail activity. If the activity's launch value is "launch",
 * it starts the home activity and finishes itself. Any other value, including null, gives the
 * normal back navigation.
 */
package com.quarero.tinber.ui.player;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.ui.home.HomeFragmentActivity;

class LaunchBackClickListener implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

    LaunchBackClickListener(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //从启动页进入时回到首页，否则正常返回

        if ("launch".equals(activity.getLaunch())) {
            Intent intent = new Intent(activity, HomeFragmentActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
