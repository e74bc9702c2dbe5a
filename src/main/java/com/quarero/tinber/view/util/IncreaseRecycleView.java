/*
 * A RecyclerView measured with an at-most height of Integer.MAX_VALUE >> 2, large enough to act as
 * no limit while still fitting MeasureSpec's size bits, so it grows to its content height inside a
 * scrolling parent instead of scrolling itself.
 */
package com.quarero.tinber.view.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 按全部内容高度测量的RecyclerView（嵌在滚动控件里）
 */
public class IncreaseRecycleView extends RecyclerView {

    public IncreaseRecycleView(Context context) {
        super(context);
    }

    public IncreaseRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncreaseRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
