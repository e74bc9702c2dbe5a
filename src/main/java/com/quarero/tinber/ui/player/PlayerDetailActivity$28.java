package com.quarero.tinber.ui.player;

import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.databinding.ActivityPlayerDetailNewBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;

/**
 * Click handler for one comment row. It opens the reply/delete menu for that comment, or the login
 * screen when signed out.
 */
class PlayerDetailActivity$28 implements View.OnClickListener {
    final PlayerDetailActivity this$0;
    final ProgramCommentListByAlbumId val$item;
    final int val$position;

    PlayerDetailActivity$28(PlayerDetailActivity this$0, ProgramCommentListByAlbumId programCommentListByAlbumId, int i) {
        this.this$0 = this$0;
        this.val$item = programCommentListByAlbumId;
        this.val$position = i;
    }

    public void onClick(View v) {
        if (!LoginSettings.hasLogin()) {
            AppUtil.openLoginActivity(this.this$0);
            return;
        }
        this.this$0.programCommentListByAlbumId = new ProgramCommentListByAlbumId();
        // Saves the tapped comment and its position for the menu's item handler and the later
        // reply.
        this.this$0.programCommentListByAlbumId = this.val$item;
        this.this$0.menuWindow = new SelectPicPopupWindow(this.this$0, this.this$0.itemsOnClick);
        this.this$0.positions = this.val$position;
        // Hides reply on your own comments and delete on everyone else's. A null customer id here
        // throws.
        if (this.val$item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
            this.this$0.menuWindow.replygone();
        } else {
            this.this$0.menuWindow.deletegone();
        }
        // Gravity 81 is BOTTOM | CENTER_HORIZONTAL, so the menu opens along the bottom edge.
        this.this$0.menuWindow.showAtLocation(((ActivityPlayerDetailNewBinding) this.this$0.mDataBinding).linearlayout, 81, 0, 0);
    }
}
