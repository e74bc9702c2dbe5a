/*
 * Title bar for in-app web pages that, beyond the inherited bar, adds a "close" text beside the
 * back icon, narrows and ellipsizes the title to make room, and gives access to the right icon and
 * a clickable right text. setCloseTextView changes layout rules at runtime, so it must be called
 * after the inherited views exist, that is after construction.
 */
package com.quarero.tinber.view.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quarero.tinber.utils.DpOrSp2PxUtil;
import com.quarero.tinber.view.TopTitleBar;

/**
 * 网页标题栏：返回、关闭、标题与右侧按钮
 */
public class WebviewTitleBar extends TopTitleBar {

    /**
     * Constructors chain to the three-argument one and add no setup.
     */
    public WebviewTitleBar(Context context) {
        this(context, null);
    }

    public WebviewTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebviewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 返回图标右侧的"关闭" */
    public void setCloseTextView(String text, OnClickListener listener) {
        mLeftTv.setText(text);
        mLeftTv.setVisibility(VISIBLE);
        mLeftTv.setOnClickListener(listener);
        // Passing 0 to addRule clears the left-edge alignment so the new RIGHT_OF rule places the
        // text right after the back icon; that needs the icon to have a view id.
        LayoutParams params = (LayoutParams) mLeftTv.getLayoutParams();
        params.addRule(ALIGN_PARENT_LEFT, 0);
        params.addRule(RIGHT_OF, mLeftIv.getId());
        mLeftTv.setLayoutParams(params);
        // The centred title keeps clear of the back icon and "关闭" (about 102dp) on both sides.
        LayoutParams title = (LayoutParams) mTitleTv.getLayoutParams();
        title.leftMargin = title.rightMargin = DpOrSp2PxUtil.dp2px(getContext(), 108);
        mTitleTv.setLayoutParams(title);
        // With margins this wide a long title would be cut, so it ends with an ellipsis rather
        // than scrolling.
        mTitleTv.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setRightImageViewVisibility(int visibility) {
        mRightIv.setVisibility(visibility);
    }

    public ImageView getRightImageView() {
        return mRightIv;
    }

    public void setRightTextView(String text, OnClickListener listener) {
        // The text goes through the inherited setRightText; only the click listener is set here.
        setRightText(text);
        mRightTv.setOnClickListener(listener);
    }
}
