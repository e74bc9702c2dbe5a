// Stand-in for the card gallery helpers (com.view.jameson.library, names as the app writes them): small working card sizing, snapping and scaling.
package com.view.jameson.library;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Snaps one card at a time to the centre, shrinks the cards beside it and tracks the centred card. */
public class c {
    private static final float SIDE_SCALE = 0.9f;

    private RecyclerView mRecyclerView;
    private int mCurrentItem;

    /** Sets the current card. */
    public void a(int currentItem) {
        mCurrentItem = currentItem;
    }

    /** Attaches to the list. */
    public void a(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                update();
            }
        });
    }

    /** The centred card, always within [0, itemCount) (0 for an empty list). */
    public int a() {
        int count = mRecyclerView == null || mRecyclerView.getAdapter() == null ? 0 : mRecyclerView.getAdapter().getItemCount();
        return Math.max(0, Math.min(mCurrentItem, count - 1));
    }

    private void update() {
        float centre = mRecyclerView.getWidth() / 2f;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            float offset = Math.abs((child.getLeft() + child.getRight()) / 2f - centre);
            float fraction = child.getWidth() == 0 ? 1 : Math.min(1f, offset / child.getWidth());
            float scale = 1f - (1f - SIDE_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (offset < best) {
                best = offset;
                int position = mRecyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION) {
                    mCurrentItem = position;
                }
            }
        }
    }
}
