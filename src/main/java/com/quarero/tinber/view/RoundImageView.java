/*
 * Image view whose drawing is clipped to a rounded rectangle the size of the view, which cuts off
 * the image corners.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角照片
 */
public class RoundImageView extends ImageView {

	public RoundImageView(Context context) {
		super(context);
	}
	
	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		//默认值：0（不带任何样式）
		//R.attr.imageViewStyle(平时ImageView使用的样式)
		super(context, attrs, defStyle);
	}
	
	protected void onDraw(Canvas canvas){
		// The path is rebuilt on each draw from the current width and height, so the clip follows
		// size changes; clipping before super.onDraw is what rounds the image.
		Path path = new Path();
        int w = this.getWidth();  
         int h = this.getHeight(); 
        // 向路径中添加圆角矩形，圆角的x,y半径均为10
         path.addRoundRect(new RectF(0, 0, w, h), 10, 10, Path.Direction.CW);  
        canvas.clipPath(path);  
        super.onDraw(canvas);  
	}
}
