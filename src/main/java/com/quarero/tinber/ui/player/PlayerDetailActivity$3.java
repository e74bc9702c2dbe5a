/*
 * Recycler adapter for the player page's comment rows. It is built with a list and an item layout
 * id, and binds each row by handing the holder, the comment and its position to the activity's
 * convertRecycleViewItem.
 */
package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.view.recycle.BaseRecyclePlayerDetailAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.List;

class PlayerDetailActivity$3 extends BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId> {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$3(PlayerDetailActivity activity, List list, int layoutId) {
        super(list, layoutId);
        this.activity = activity;
    }

    public void convert(BaseViewHolder holder, ProgramCommentListByAlbumId mItem, int position) {
        this.activity.convertRecycleViewItem(holder, mItem, position);
    }
}
