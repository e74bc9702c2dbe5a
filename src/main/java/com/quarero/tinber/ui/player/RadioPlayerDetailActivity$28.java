/*
 * Handles a tap on a comment row. A logged-out user is sent to login. Otherwise the tapped comment
 * and its position are stored on the activity, and a SelectPicPopupWindow wired to
 * activity.itemsOnClick is opened.
 */
package com.quarero.tinber.ui.player;

import android.view.Gravity;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;

class RadioPlayerDetailActivity$28 implements android.view.View.OnClickListener {
	final RadioPlayerDetailActivity activity;
	final ProgramCommentListByAlbumId item;
	final int position;

	RadioPlayerDetailActivity$28(RadioPlayerDetailActivity activity,
			ProgramCommentListByAlbumId item, int position) {
		this.activity = activity;
		this.item = item;
		this.position = position;
	}

	public void onClick(View view) {
		if (!LoginSettings.hasLogin()) {
			AppUtil.openLoginActivity(activity);
		} else {
			activity.programCommentListByAlbumId = new ProgramCommentListByAlbumId();
			// The delete subscriber $31 and the reply branch in $30 read this field, so it decides
			// which comment is removed or answered.
			activity.programCommentListByAlbumId = item;
			activity.menuWindow = new SelectPicPopupWindow(activity, activity.itemsOnClick);
			activity.positions = position;
			// The comment's customer id must be non-null. replygone runs for the user's own
			// comment and deletegone for anyone else's.
			if (item.getCustomer_id().equals(LoginSettings.getCustomerID()))
				activity.menuWindow.replygone();
			else
				activity.menuWindow.deletegone();
			// The popup sits at the bottom centre.
			activity.menuWindow.showAtLocation(
					activity.mDataBinding.linearlayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
					0);
		}
	}
}
