package com.quarero.tinber.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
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
