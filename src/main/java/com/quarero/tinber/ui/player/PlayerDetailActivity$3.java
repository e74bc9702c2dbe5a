package com.quarero.tinber.ui.player;

import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.view.recycle.BaseRecyclePlayerDetailAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.List;

/**
 * Adapter for the comment list. Binding each row is left to the activity's convertRecycleViewItem.
 */
class PlayerDetailActivity$3 extends BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId> {
    final PlayerDetailActivity this$0;

    PlayerDetailActivity$3(PlayerDetailActivity this$0, List list, int layoutId) {
        super(list, layoutId);
        this.this$0 = this$0;
    }

    public void convert(BaseViewHolder holder, ProgramCommentListByAlbumId mItem, int position) {
        this.this$0.convertRecycleViewItem(holder, mItem, position);
    }
}
