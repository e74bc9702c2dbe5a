/*
 * Click handler for one comment row. A logged-out user is sent to the login screen. Otherwise the
 * clicked comment and its position are stored on the activity, and a SelectPicPopupWindow is
 * opened whose clicks go to itemsOnClick.
 */
package com.quarero.tinber.ui.player;

import android.view.Gravity;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;

class PlayerDetailActivity$28 implements View.OnClickListener {
    final PlayerDetailActivity activity;
    final ProgramCommentListByAlbumId item;
    final int position;

    PlayerDetailActivity$28(PlayerDetailActivity activity, ProgramCommentListByAlbumId item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    public void onClick(View v) {
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(this.activity);
            return;
        }
        // The new object is replaced at once by item, so the activity ends up holding the clicked
        // comment itself.
        this.activity.programCommentListByAlbumId = new ProgramCommentListByAlbumId();
        this.activity.programCommentListByAlbumId = this.item;
        this.activity.menuWindow = new SelectPicPopupWindow(this.activity, this.activity.itemsOnClick);
        this.activity.positions = this.position;
        // The user's own comment keeps the delete option and loses reply; anyone else's comment
        // keeps reply and loses delete.
        if (this.item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
            this.activity.menuWindow.replygone();
        } else {
            this.activity.menuWindow.deletegone();
        }
        // The menu opens at the bottom centre, along the bottom edge.
        this.activity.menuWindow.showAtLocation(this.activity.mDataBinding.linearlayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
