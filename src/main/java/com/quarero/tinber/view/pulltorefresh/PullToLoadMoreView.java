/*
 * Footer that inflates a layout with a status text and an animated image, and changes the text at
 * each load stage. The animation runs from onLoading until a success or failure resets it to its
 * first frame. Every stage callback uses fields set in onFinishInflate, so that method must run
 * before any of them.
 */
package com.quarero.tinber.view.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.tinber.R;

public class PullToLoadMoreView extends PullToLoadMore {
	private TextView stateTv;
	private ImageView stateIv;
	private AnimationDrawable mAnimationDrawable;

	public PullToLoadMoreView(Context context) {
		this(context, null);
	}

	public PullToLoadMoreView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PullToLoadMoreView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context, R.layout.layout_pull_to_load_more, this);
	}

	/**
	 * Selecting frame 0 before stopping leaves the image on its first frame, so the next load
	 * starts its animation from the beginning.
	 */
	private void stopAnimationDrawable(){
		mAnimationDrawable.selectDrawable(0);
		mAnimationDrawable.stop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		stateTv = (TextView) findViewById(R.id.pull_to_load_more_state_tv);
		stateIv = (ImageView) findViewById(R.id.pull_to_load_more_state_iv);
		// The image's background in the layout must be an AnimationDrawable; any other drawable
		// makes this cast throw ClassCastException.
		mAnimationDrawable = (AnimationDrawable) stateIv.getBackground();
		// The image starts hidden while the animation is idle. onInit, onReleaseToLoadMore and
		// onLoading make it visible again under the same check.
		if(!mAnimationDrawable.isRunning()){
			stateIv.setVisibility(View.GONE);
		}
	}

	@Override
	public void onInit() {
		stateTv.setText("上拉加载更多");
		if(!mAnimationDrawable.isRunning()){
			stateIv.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onReleaseToLoadMore() {
		stateTv.setText("释放加载更多");
		if(!mAnimationDrawable.isRunning()){
			stateIv.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onLoading() {
		stateTv.setText("正在加载...");
		mAnimationDrawable.start();
		if(!mAnimationDrawable.isRunning()){
			stateIv.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onLoadSuccess() {
		// The animation is stopped and reset, but the image keeps whatever visibility it had; only
		// the text reports the result.
		stopAnimationDrawable();
		stateTv.setText("加载成功");
	}

	@Override
	public void onLoadingFail() {
		stopAnimationDrawable();
		stateTv.setText("加载失败");
	}

}
