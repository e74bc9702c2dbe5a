/*
 * Abstract footer for loading more content, a FrameLayout whose subclasses show each stage of a
 * load. Each abstract method is the hook for one stage: the initial state, ready to release,
 * loading, and then success or failure.
 */
package com.quarero.tinber.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class PullToLoadMore extends FrameLayout {

	public PullToLoadMore(Context context) {
		super(context);
	}

	public PullToLoadMore(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToLoadMore(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 初始化时调用
	 */
	public abstract void onInit();

	/**
	 * 释放加载更多时调用
	 */
	public abstract void onReleaseToLoadMore();

	/**
	 * 加载中调用
	 */
	public abstract void onLoading();

	/**
	 * 加载成功时调用
	 */
	public abstract void onLoadSuccess();

	/**
	 * 加载失败时调用
	 */
	public abstract void onLoadingFail();
}
