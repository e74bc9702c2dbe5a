/*
 * Gives every item the same margin on all four sides.
 */
package com.quarero.tinber.base.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * item四周等距间隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving: with space 15 each side gets 7, so two neighbours end 14 px apart and
        // the outer edges get 7.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
