package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.view.recycle.BaseRecyclePlayerDetailAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.List;

/**
 * Comment list adapter. List and i go straight to the base adapter, and each row is bound by the
 * activity's convertRecycleViewItem.
 */
class RadioPlayerDetailActivity$3 extends BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId> {
	final RadioPlayerDetailActivity activity;

	RadioPlayerDetailActivity$3(RadioPlayerDetailActivity radioplayerdetailactivity,
			List list, int i) {
		super(list, i);
		activity = radioplayerdetailactivity;
	}

	public void convert(BaseViewHolder baseviewholder,
			ProgramCommentListByAlbumId programcommentlistbyalbumid, int i) {
		activity.convertRecycleViewItem(baseviewholder, programcommentlistbyalbumid, i);
	}
}
