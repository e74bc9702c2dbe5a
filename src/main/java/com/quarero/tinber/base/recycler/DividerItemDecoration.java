/*
 * Draws a line or leaves a gap after each item of a linear RecyclerView. getItemOffsets reserves
 * mSize pixels below each item (vertical) or to its right (horizontal), and onDraw paints into
 * that reserved space. It uses a solid rectangle when a color Paint exists and otherwise the
 * theme's list divider drawable. When neither exists, the space stays empty.
 */
package com.quarero.tinber.base.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：默认为系统分割线，也可指定高度（dp）、颜色（0为透明间隔）和左边距（px）
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Any orientation other than VERTICAL_LIST is treated as horizontal in every branch below.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private final int mOrientation;
    private Drawable mDivider;
    private Paint mPaint;
    private int mSize;
    private int mLeftInset;

    /**
     * Uses the theme's listDivider drawable, whose intrinsic height (vertical) or width
     * (horizontal) becomes the gap size.
     */
    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        if (mDivider != null) {
            mSize = orientation == VERTICAL_LIST ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        }
        // A drawable with no intrinsic size reports -1 and a missing drawable leaves 0, so both
        // cases end as a 0 gap, which makes onDraw skip drawing.
        mSize = Math.max(mSize, 0);
    }

    public DividerItemDecoration(Context context, int orientation, float heightDp, int color) {
        this(context, orientation, heightDp, color, 0);
    }

    public DividerItemDecoration(Context context, int orientation, float heightDp, int color, float leftInsetPx) {
        mOrientation = orientation;
        // Example: 0.5 dp on a density 3.0 screen gives 1.5, rounded to 2 px.
        mSize = Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        // Fractional pixels are truncated, so 12.7 becomes 12.
        mLeftInset = (int) leftInsetPx;
        // Color 0 leaves mPaint null, and this constructor never sets mDivider, so only a
        // transparent gap is reserved.
        if (color != 0) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            // The gap follows every item, the last one included.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSize <= 0 || (mPaint == null && mDivider == null)) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, top, right, bottom;
            if (mOrientation == VERTICAL_LIST) {
                left = parent.getPaddingLeft() + mLeftInset;
                right = parent.getWidth() - parent.getPaddingRight();
                // The line starts below the child's bottom margin and spans the parent's inner
                // width, shifted right by mLeftInset. The inset only applies to vertical lists.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mSize;
            } else {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                left = child.getRight() + params.rightMargin;
                right = left + mSize;
            }
            // A color Paint takes precedence over the drawable.
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            } else {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
