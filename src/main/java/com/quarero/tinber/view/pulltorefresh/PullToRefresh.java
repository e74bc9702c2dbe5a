/*
 * Abstract header for pull-to-refresh, a FrameLayout whose subclasses show each stage of a
 * refresh. Each abstract method is the hook for one stage: the initial state, ready to release,
 * refreshing, and then success or failure.
 */
package com.quarero.tinber.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class PullToRefresh extends FrameLayout {

	public PullToRefresh(Context context) {
		super(context);
	}

	public PullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefresh(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 初始化时调用
	 */
	public abstract void onInit();

	/**
	 * 释放刷新时调用
	 */
	public abstract void onReleaseToRefresh();

	/**
	 * 正在刷新时调用
	 */
	public abstract void onRefreshing();

	/**
	 * 刷新成功时调用
	 */
	public abstract void onRefreshSuccess();

	/**
	 * 刷新失败时调用
	 */
	public abstract void onRefreshFail();
}
