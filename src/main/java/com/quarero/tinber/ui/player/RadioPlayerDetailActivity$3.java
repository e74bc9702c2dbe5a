package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.view.recycle.BaseRecyclePlayerDetailAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.List;

/**
 * Comment list adapter. List and layoutId go straight to the base adapter, and each row is bound by the
 * activity's convertRecycleViewItem.
 */
class RadioPlayerDetailActivity$3 extends BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId> {
	final RadioPlayerDetailActivity activity;

	RadioPlayerDetailActivity$3(RadioPlayerDetailActivity activity,
			List list, int layoutId) {
		super(list, layoutId);
		this.activity = activity;
	}

	public void convert(BaseViewHolder holder,
			ProgramCommentListByAlbumId item, int position) {
		activity.convertRecycleViewItem(holder, item, position);
	}
}
