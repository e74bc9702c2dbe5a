/*
 * Click handler that toggles the anchor list between the two states kept in the activity's pack
 * field. It swaps the arrow icon and reloads the adapter from getRAnchorList.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.R;

class RadioPlayerDetailActivity$44 implements View.OnClickListener {
    final RadioPlayerDetailActivity activity;

    RadioPlayerDetailActivity$44(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A value of 1 switches to 2 with the up arrow, and 2 switches back to 1 with the down
        // arrow. Any other value does nothing.
        if (this.activity.pack == 1) {
            this.activity.mDataBinding.includeAnchorAll.imgbtnPack.setBackgroundResource(R.drawable.pack_up_arrow);
            this.activity.pack = 2;
            this.activity.anchorAdapter.refresh(this.activity.getRAnchorList());
        } else if (this.activity.pack == 2) {
            this.activity.mDataBinding.includeAnchorAll.imgbtnPack.setBackgroundResource(R.drawable.pack_down_arrow);
            this.activity.pack = 1;
            this.activity.anchorAdapter.refresh(this.activity.getRAnchorList());
        }
    }
}
