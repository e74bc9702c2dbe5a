// Stand-in for FlycoTabLayout (com.flyco.tablayout): a small working tab strip that reports tab taps and marks the current tab.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/** Tabs with an icon above the title; the icon follows the selection. */
public class CommonTabLayout extends TabStrip {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty list leaves an empty strip here, while FlycoTabLayout throws IllegalStateException
     * for a null or empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities = tabEntities;
        removeAllViews();
        for (CustomTabEntity entity : tabEntities) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()));
            tab.addView(newTitle(entity.getTabTitle()));
            addTab(tab);
        }
    }

    @Override
    void updateTab(View tab, boolean selected) {
        CustomTabEntity entity = mTabEntities.get(indexOfChild(tab));
        LinearLayout group = (LinearLayout) tab;
        ((ImageView) group.getChildAt(0)).setImageResource(
                selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
        ((TextView) group.getChildAt(1)).setTextColor(selected ? 0xFFFFFFFF : 0xAAFFFFFF);
    }
}
