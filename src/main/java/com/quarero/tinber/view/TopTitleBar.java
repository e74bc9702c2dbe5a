/*
 * Builds a top bar in code: a left icon and a left text, a centered title, and a right text and a
 * right icon, each with its own resource id so one shared click listener can tell them apart. All
 * side views start hidden. The text setters hide the icon on their side, and setRightImageView
 * hides the right text, because the two views on a side share the same position. The title is
 * visible from the start and only its text changes. The height is fixed by onMeasure to the
 * minimum height unless the parent gives an exact one.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

/**
 * 顶部标题栏：左图标/文字、居中标题、右文字/图标，点击时按控件id区分
 */
public class TopTitleBar extends RelativeLayout {
    protected ImageView mLeftIv;
    protected TextView mLeftTv;
    protected TextView mTitleTv;
    protected TextView mRightTv;
    protected ImageView mRightIv;

    public TopTitleBar(Context context) {
        this(context, null);
    }

    public TopTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Horizontal padding of 12dp widens the touch area of every side view.
        int pad = dp(12);
        mLeftIv = new ImageView(context);
        mLeftIv.setId(R.id.top_title_bar_left_iv);
        mLeftIv.setPadding(pad, 0, pad, 0);
        // Both left views are pinned to the left edge and both right views to the right edge, so
        // only one per side should be visible at a time.
        addView(mLeftIv, rule(ALIGN_PARENT_LEFT));
        mLeftTv = text(context, R.id.top_title_bar_left_tv, 15);
        mLeftTv.setPadding(pad, 0, pad, 0);
        addView(mLeftTv, rule(ALIGN_PARENT_LEFT));
        mTitleTv = text(context, R.id.top_title_bar_tv, 18);
        mTitleTv.setSingleLine(true);
        mTitleTv.setVisibility(VISIBLE);
        LayoutParams titleParams = rule(CENTER_IN_PARENT);
        // The 60dp side margins keep a long single-line title from running under the side views.
        titleParams.leftMargin = titleParams.rightMargin = dp(60);
        addView(mTitleTv, titleParams);
        mRightTv = text(context, R.id.top_title_bar_right_tv, 15);
        mRightTv.setPadding(pad, 0, pad, 0);
        addView(mRightTv, rule(ALIGN_PARENT_RIGHT));
        mRightIv = new ImageView(context);
        mRightIv.setId(R.id.top_title_bar_right_iv);
        mRightIv.setPadding(pad, 0, pad, 0);
        addView(mRightIv, rule(ALIGN_PARENT_RIGHT));
        mLeftIv.setVisibility(GONE);
        mRightIv.setVisibility(GONE);
        // A minimum height from XML or a style is kept; otherwise 48dp is used, which onMeasure
        // then turns into the fixed height.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
    }

    /** Without an exact height the bar keeps its minimum height, as its children fill it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, wrap_content arrives as AT_MOST and is replaced by exactly 48dp, so the
            // children's own heights never change the bar's height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Converts dp to pixels and truncates; e.g. 12dp at density 1.5 gives 18 px.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Text views are black, centered, sized in sp, and start GONE until a setter shows them.
     */
    private TextView text(Context context, int id, int sp) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(GONE);
        return tv;
    }

    /**
     * Every child wraps its content and is vertically centered, in addition to the horizontal rule
     * passed in.
     */
    private static LayoutParams rule(int verb) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(verb);
        params.addRule(CENTER_VERTICAL);
        return params;
    }

    public void setTitleTextView(int resId) {
        setTitleTextView(getContext().getString(resId));
    }

    public void setTitleTextView(String title) {
        mTitleTv.setText(title);
        mTitleTv.setVisibility(VISIBLE);
    }

    /** 返回图标 */
    public void setLeftImageView(OnClickListener listener) {
        // Uses the app's back drawable as the default left icon.
        setLeftImageView(R.drawable.back, listener);
    }

    public void setLeftImageView(int drawableRes, OnClickListener listener) {
        mLeftIv.setImageResource(drawableRes);
        mLeftIv.setVisibility(VISIBLE);
        mLeftIv.setOnClickListener(listener);
    }

    public void setLeftTextView(int resId, OnClickListener listener) {
        // setLeftText hides the left icon before showing the text.
        setLeftText(getContext().getString(resId));
        mLeftTv.setOnClickListener(listener);
    }

    public void setLeftText(String text) {
        mLeftIv.setVisibility(GONE);
        mLeftTv.setText(text);
        mLeftTv.setVisibility(VISIBLE);
    }

    public void setRightTextView(int resId, OnClickListener listener) {
        setRightText(resId);
        mRightTv.setOnClickListener(listener);
    }

    public void setRightText(int resId) {
        setRightText(getContext().getString(resId));
    }

    public void setRightText(String text) {
        mRightIv.setVisibility(GONE);
        mRightTv.setText(text);
        mRightTv.setVisibility(VISIBLE);
    }

    public void setRightTextViewColor(int colorRes) {
        // colorRes must be a color resource id, not a color value; it is resolved through the
        // resources.
        mRightTv.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * Gives callers direct access to the right text view, e.g. to enable or disable it.
     */
    public TextView getRightTextView() {
        return mRightTv;
    }

    /**
     * Hides the right text so the icon takes its place.
     */
    public void setRightImageView(int drawableRes, OnClickListener listener) {
        mRightTv.setVisibility(GONE);
        mRightIv.setImageResource(drawableRes);
        mRightIv.setVisibility(VISIBLE);
        mRightIv.setOnClickListener(listener);
    }

    /** 右侧文字带左图标，如定位城市 */
    public void setRightTextViewImage(String text, int drawableRes, OnClickListener listener) {
        setRightText(text);
        mRightTv.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        mRightTv.setCompoundDrawablePadding(dp(4));
        mRightTv.setOnClickListener(listener);
    }
}
