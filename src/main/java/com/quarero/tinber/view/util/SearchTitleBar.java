/*
 * A LinearLayout for the search page's title bar that adds nothing of its own.
 */
package com.quarero.tinber.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 搜索页标题栏
 */
public class SearchTitleBar extends LinearLayout {
    /**
     * Its three constructors only pass through to LinearLayout, so it can be created from code or
     * layout XML.
     */
    public SearchTitleBar(Context context) {
        super(context);
    }

    public SearchTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
