package com.quarero.tinber.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Both pulls stay off until they are turned on through the setters.
 */
public class PullableScrollView extends ScrollView implements Pullable {

	private boolean canPullDown = false;
	private boolean canPullUp = false;

	public PullableScrollView(Context context) {
		super(context);
	}

	public PullableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Measures the content with no height hint, so that a list inside it lays out all its rows (a ScrollView hints
	 * its own height from API 23, and a RecyclerView then lays out only the rows that fit in it).
	 */
	@Override
	protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
		MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
		child.measure(getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
	}

	@Override
	public boolean canPullDown() {
		if (getScrollY() == 0) {
			return canPullDown;
		} else
			return false;
	}

	@Override
	public boolean canPullUp() {
		// Needs exactly one child. At the bottom, scrollY reaches child height minus own height: a
		// child of 1500 in an 800 view reaches the bottom at 700.
		return getScrollY() >= getChildAt(0).getHeight() - getMeasuredHeight() ? canPullUp : false;
	}

	public void setCanPullDown(boolean canPullDown) {
		this.canPullDown = canPullDown;
	}

	public void setCanpullUP(boolean canPullUp){
		this.canPullUp = canPullUp;
	}
}
