/*
 * Refresh header that inflates a layout with a status text and an animated image, and sets the
 * text for each refresh stage. The animation runs only between onRefreshing and the success or
 * failure callback, which resets it to its first frame. The image stays visible throughout.
 */
package com.quarero.tinber.view.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.tinber.R;

public class PullToRefreshView extends PullToRefresh {
	private TextView stateTv;
	private ImageView stateIv;
	private AnimationDrawable mAnimationDrawable;

	public PullToRefreshView(Context context) {
		this(context, null);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PullToRefreshView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context, R.layout.layout_pull_to_refresh_head, this);
	}

	/**
	 * Going back to frame 0 before stopping means the next refresh starts the animation from its
	 * first frame.
	 */
	private void stopAnimationDrawable(){
		mAnimationDrawable.selectDrawable(0);
		mAnimationDrawable.stop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		stateTv = (TextView) findViewById(R.id.pull_to_refresh_head_state_tv);
		stateIv = (ImageView) findViewById(R.id.pull_to_refresh_head_state_iv);
		// The image's background in the layout must be an AnimationDrawable, or this cast throws.
		// Every stage callback relies on the fields set here.
		mAnimationDrawable = (AnimationDrawable) stateIv.getBackground();
	}

	@Override
	public void onInit() {
		stateTv.setText("下拉刷新");
	}

	@Override
	public void onReleaseToRefresh() {
		stateTv.setText("释放立即刷新");
	}

	@Override
	public void onRefreshing() {
		stateTv.setText("正在刷新...");
		// Only this stage starts the animation; the success and failure callbacks stop it.
		mAnimationDrawable.start();
	}

	@Override
	public void onRefreshSuccess() {
		stopAnimationDrawable();
		stateTv.setText("刷新成功");
	}

	@Override
	public void onRefreshFail() {
		stopAnimationDrawable();
		stateTv.setText("刷新失败");
	}

}
