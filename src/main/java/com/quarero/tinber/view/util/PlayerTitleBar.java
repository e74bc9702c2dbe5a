/*
 * Title bar for the player detail page that makes the inherited title scroll as a marquee, and
 * lets callers recolour the title, show the left and right icons with a given image, and reach the
 * title view itself.
 */
package com.quarero.tinber.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarero.tinber.view.TopTitleBar;

/**
 * 播放详情页标题栏，标题可跑马灯
 */
public class PlayerTitleBar extends TopTitleBar {

    /**
     * Each constructor chains to the three-argument one, so the marquee setup runs however the bar
     * is created.
     */
    public PlayerTitleBar(Context context) {
        this(context, null);
    }

    public PlayerTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTitleTv.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 keeps the marquee running without end; Android only scrolls a
        // marquee while the TextView is focused or selected, hence the two focusable calls.
        mTitleTv.setMarqueeRepeatLimit(-1);
        mTitleTv.setFocusable(true);
        mTitleTv.setFocusableInTouchMode(true);
    }

    public void setTitleTextViewColor(int color) {
        mTitleTv.setTextColor(color);
    }

    public void setLeftImageView(int res) {
        mLeftIv.setImageResource(res);
        mLeftIv.setVisibility(VISIBLE);
    }

    public void setRightImageView(int res) {
        mRightIv.setImageResource(res);
        mRightIv.setVisibility(VISIBLE);
    }

    public TextView getmTitleTv() {
        return mTitleTv;
    }
}
