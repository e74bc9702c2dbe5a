/*
 * View group holding a single white TextView of text size 10, created in every constructor and
 * exposed through getText so that callers can set its text and other properties.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.tinber.base.utils.ScreenUtil;

public class TextMoveLayout extends ViewGroup {
	
	private TextView text;

	public TextMoveLayout(Context context) {
		super(context);
		initView(context);
	}
	
	public TextMoveLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public TextMoveLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	private void initView(Context context) {
		text = new TextView(context);
		text.setTextColor(Color.WHITE);
		text.setTextSize(10);
		// The label gets the full screen width and a fixed height of 50 pixels.
		android.view.ViewGroup.LayoutParams params = new android.view.ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(context), 50);
		addView(text, params);
	}
	
	public TextView getText() {
		return text;
	}
	
	/**
	 * This method is empty, so this group assigns no position to its child itself.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		
	}
}
