/*
 * Draws solid dividers between RecyclerView items for grid and linear layouts. getItemOffsets
 * reserves a strip of space around each item, and onDraw paints filled rectangles into those same
 * strips, so both must follow the same row and column rules. A position's row is position / span
 * and its column is position % span, with span 1 for a linear list. Dividers between rows and
 * between columns are always drawn, while the outer edges are drawn only when the matching
 * drawTop, drawBottom, drawLeft or drawRight flag is set. Sizes and margins are given in dp
 * through chainable setters and stored in pixels.
 */
package com.quarero.tinber.base.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarero.tinber.TinberApplication;

/**
 * Common Divide decorate
 */

public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * paint use for drawing divide line
     */
    private Paint mPaint;
    /**
     * Pixel inset trimmed from the top and bottom ends of each vertical divider.
     */
    private int mMarginVertical;
    /**
     * Pixel inset trimmed from the left and right ends of each horizontal divider.
     */
    private int mMarginHorizontal;


    /**
     * Outer edge flags, all false by default, so a new decoration draws only inner dividers.
     */
    private boolean mDrawTop;
    private boolean mDrawBottom;
    private boolean mDrawLeft;
    private boolean mDrawRight;

    /**
     * Thickness in pixels: mSizeHorizontal is the height of row dividers and mSizeVertical the
     * width of column dividers.
     */
    private int mSizeHorizontal;
    private int mSizeVertical;

    private int mColorlHorizontal;
    private int mColorVertical;

    public CommonItemDecoration() {
        this.mSizeVertical = getSize(1);
        this.mSizeHorizontal = getSize(1);
        // The default is a 1 dp light grey divider in both directions.
        this.mColorVertical = Color.argb(255, 236, 236, 236);
        this.mColorlHorizontal = Color.argb(255, 236, 236, 236);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // FILL makes each drawRect call paint a solid bar.
        mPaint.setStyle(Paint.Style.FILL);
    }

    private void drawHorizontal(Canvas canvas, RecyclerView.LayoutManager layoutManager, int span) {
        mPaint.setColor(mColorlHorizontal);
        // Item count of the whole adapter, not of the visible children, so the last row is judged
        // against the full list.
        int childCount = layoutManager.getItemCount();
        for (int j = 0; j < layoutManager.getChildCount(); j++) {
            View view = layoutManager.getChildAt(j);
            // items that are not laid out have no child view
            if (view == null)
                continue;
            int i = layoutManager.getPosition(view);
            int leftPos = view.getLeft() + mMarginHorizontal;
            int rightPos = view.getRight() - mMarginHorizontal;
            // First row: a divider goes above it only when mDrawTop is set, painted into the top
            // offset reserved by setOffsetHorizontal.
            if (i / span == 0) {
                if (mDrawTop) {
                    int topPos = view.getTop();
                    canvas.drawRect(leftPos, topPos - mSizeHorizontal,
                            rightPos, topPos, mPaint);
                }
            }
            // Every row but the last gets a divider below it; the last row gets one only with
            // mDrawBottom.
            if (i / span == getLineCount(childCount, span) - 1) {
                if (mDrawBottom) {
                    int topPos = view.getBottom();
                    canvas.drawRect(leftPos, topPos,
                            rightPos, topPos + mSizeHorizontal, mPaint);
                }
            } else {
                int topPos = view.getBottom();
                canvas.drawRect(leftPos, topPos,
                        rightPos, topPos + mSizeHorizontal, mPaint);
            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView.LayoutManager layoutManager, int span) {
        mPaint.setColor(mColorVertical);
        for (int j = 0; j < layoutManager.getChildCount(); j++) {
            View view = layoutManager.getChildAt(j);
            // items that are not laid out have no child view
            if (view == null)
                continue;
            int i = layoutManager.getPosition(view);
            int topPos = view.getTop() + mMarginVertical;
            int bottomPos = view.getBottom() - mMarginVertical;
            // First column: its left divider depends on mDrawLeft.
            if (i % span == 0) {
                if (mDrawLeft) {
                    int leftPos = view.getLeft();
                    canvas.drawRect(leftPos - mSizeVertical,
                            topPos, leftPos, bottomPos, mPaint);
                }
            }

            // With span 3, positions 2, 5 and 8 are in the last column and get a right divider
            // only with mDrawRight; all other positions always get one.
            if (i % span == span - 1) {
                if (mDrawRight) {
                    int rightPos = view.getRight();
                    canvas.drawRect(rightPos,
                            topPos, rightPos + mSizeVertical, bottomPos, mPaint);
                }
            } else {
                int rightPos = view.getRight();
                canvas.drawRect(rightPos,
                        topPos, rightPos + mSizeVertical, bottomPos, mPaint);
            }
        }
    }

    private int getLineCount(int count, int span) {
        // Ceiling division: 7 items with span 3 give 3 rows, while 6 items give 2.
        return (count % span == 0) ? (count / span) : (count / span + 1);
    }

    private int getSize(int dp) {
        // Converts dp to pixels against the 160 dpi baseline and truncates: 1 dp is 3 px at 480
        // dpi but 0 px at 120 dpi.
        return (int) (TinberApplication.getContext().getResources().getDisplayMetrics().densityDpi * dp / 160.0f);
    }

    /**
     * Mirrors drawHorizontal: with 7 items and span 3, position 6 is in row 2, the last row, so it
     * gets a bottom offset only with mDrawBottom, while position 3 always gets one.
     */
    private void setOffsetHorizontal(Rect outRect, int childCount, int span, int itemPosition) {
        //set offset of draw on top
        if ((itemPosition / span) == 0 && mDrawTop)
            outRect.top = mSizeHorizontal;
        //set offset of draw bottom
        if (itemPosition / span != getLineCount(childCount, span) - 1 || mDrawBottom)
            outRect.bottom = mSizeHorizontal;
    }

    /**
     * Mirrors the column rules of drawVertical, so the left and right offsets hold exactly the
     * bars it paints.
     */
    private void setOffsetVertical(Rect outRect, int childCount, int span, int itemPosition) {
        if (itemPosition % span == 0 && mDrawLeft)
            outRect.left = mSizeVertical;
        if (itemPosition % span != span - 1 || mDrawRight)
            outRect.right = mSizeVertical;
    }


    /**
     * Set Size of all divides
     *
     * @return this
     */
    public CommonItemDecoration dpSize(int dp) {
        // Each setter returns this, so calls can be chained when building the decoration.
        return dpSizeVertical(dp).dpSizeHorizontal(dp);
    }

    /**
     * Set divide size for horizontal divides
     */
    public CommonItemDecoration dpSizeHorizontal(int dp) {
        this.mSizeHorizontal = getSize(dp);
        return this;
    }

    /**
     * Set divide size for vertical divides
     */
    public CommonItemDecoration dpSizeVertical(int dp) {
        this.mSizeVertical = getSize(dp);
        return this;
    }

    /**
     * set all divides color
     */
    public CommonItemDecoration color(int color) {
        // Colors are packed ARGB ints and are used as given, with no conversion.
        return colorVertical(color).colorHorizontal(color);
    }

    /**
     * set horizontal divides color
     */
    public CommonItemDecoration colorHorizontal(int color) {
        this.mColorlHorizontal = color;
        return this;
    }

    /**
     * set vertical divides color
     */
    public CommonItemDecoration colorVertical(int color) {
        this.mColorVertical = color;
        return this;
    }


    /**
     * set all margins of divides
     */
    public CommonItemDecoration margin(int dp) {
        // Margins shorten the ends of dividers rather than add space between items, so they do not
        // change the offsets.
        return marginVertical(dp).marginHorizontal(dp);
    }

    /**
     * set horizontal divides margins
     */
    public CommonItemDecoration marginHorizontal(int dp) {
        mMarginHorizontal = getSize(dp);
        return this;
    }

    /**
     * set vertical divides margins
     */
    public CommonItemDecoration marginVertical(int dp) {
        mMarginVertical = getSize(dp);
        return this;
    }

    /**
     * draw divide on top border
     */
    public CommonItemDecoration drawTop(boolean b) {
        mDrawTop = b;
        return this;
    }

    /**
     * draw divide on bottom border
     */
    public CommonItemDecoration drawBottom(boolean b) {
        mDrawBottom = b;
        return this;
    }

    /**
     * draw divide on left border
     */
    public CommonItemDecoration drawLeft(boolean b) {
        mDrawLeft = b;
        return this;
    }

    /**
     * draw divide on right border
     */
    public CommonItemDecoration drawRight(boolean b) {
        mDrawRight = b;
        return this;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int childCount = layoutManager.getItemCount();
        // Adapter position of this child, used to find its row and column.
        int itemPosition = parent.getChildAdapterPosition(view);
        // GridLayoutManager is tested first because it extends LinearLayoutManager and would
        // otherwise take the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) layoutManager).getSpanCount();
            setOffsetHorizontal(outRect, childCount, span, itemPosition);
            setOffsetVertical(outRect, childCount, span, itemPosition);
        } else if (layoutManager instanceof LinearLayoutManager) {
            // A vertical list stacks items, so only row dividers apply; a horizontal list gets
            // only column dividers.
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL)
                setOffsetHorizontal(outRect, childCount, 1, itemPosition);
            else
                setOffsetVertical(outRect, childCount, 1, itemPosition);
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Same dispatch as getItemOffsets, so the painting matches the reserved space; any other
        // layout manager gets neither offsets nor dividers.
        if (layoutManager instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) layoutManager).getSpanCount();
            //draw top and bottom
            drawHorizontal(c, layoutManager, span);
            //draw left and right
            drawVertical(c, layoutManager, span);
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL)
                drawHorizontal(c, layoutManager, 1);
            else
                drawVertical(c, layoutManager, 1);
        }
    }
}
