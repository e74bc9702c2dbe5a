/*
 * Full-width popup whose whole content is one white RecyclerView, handed out by getRecyclerView. A
 * RecyclerView shows nothing until it gets a layout manager and an adapter.
 */
package com.quarero.tinber.live.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 底部弹出的分类选择
 */
public class ClassifyPopupWindow extends PopupWindow {
    private final RecyclerView mRecyclerView;

    public ClassifyPopupWindow(Activity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRecyclerView = new RecyclerView(activity);
        mRecyclerView.setBackgroundColor(Color.WHITE);
        setContentView(mRecyclerView);
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent background drawable, together with focus and outside-touchable, lets the
        // back key or an outside touch dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
