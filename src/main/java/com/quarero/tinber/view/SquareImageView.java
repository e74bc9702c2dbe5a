/*
 * Image view forced to be square, with its height taken from the width it is given.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
	
	public SquareImageView(Context context) {
		super(context);
	}
	
	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
		//默认值：0（不带任何样式）
		//R.attr.imageViewStyle(平时ImageView使用的样式)
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		// The width from the parent spec is reused as an exact spec for both sides, so an at-most
		// spec of 300 gives 300 by 300, while an unspecified width gives 0 by 0.
		int childWidthMeasuerSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		super.onMeasure(childWidthMeasuerSpec, childWidthMeasuerSpec);
	}
}
