// Stand-in for FlycoTabLayout (com.flyco.tablayout): a small working tab strip that reports tab taps and marks the current tab.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** A row of title segments. */
public class SegmentTabLayout extends TabStrip {
    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (String title : titles) {
            addTab(newTitle(title));
        }
    }

    @Override
    void updateTab(View tab, boolean selected) {
        ((TextView) tab).setTextColor(selected ? 0xFFFFFFFF : 0xAAFFFFFF);
    }
}
