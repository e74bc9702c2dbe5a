/*
 * Extends ListView so it reports the full height of all its rows instead of scrolling, and it
 * drops drag gestures while taps and other touch actions still reach the list.
 */
package com.quarero.tinber.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class IncreaseListView extends ListView {
    /** True while onMeasure runs. */
    public boolean isOnMeasure;

    public IncreaseListView(Context context) {
        super(context);
    }

    public IncreaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public IncreaseListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Move events are consumed here and never reach the list, so it cannot be scrolled by
		// dragging, while down and up events still select rows.
		if(ev.getAction() == MotionEvent.ACTION_MOVE){
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // MeasureSpec keeps its mode in the top two bits, so the size must fit in 30 bits;
            // Integer.MAX_VALUE >> 2 is 536870911, and AT_MOST with it lets every row be measured
            // at full height.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            isOnMeasure = true;
            super.onMeasure(widthMeasureSpec, expandSpec);
            isOnMeasure = false;
		
    }

}
