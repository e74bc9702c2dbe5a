/*
 * Bottom-anchored popup for typing a topic comment. The constructor inflates the bound layout,
 * sets up the window and shows it at once, so creating the object is what displays it. Cancel only
 * dismisses. Send trims the text and, if it is empty, shows a toast and keeps the popup open;
 * otherwise it dismisses and then hands the text to the listener.
 */
package com.quarero.tinber.utils;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quarero.tinber.R;
import com.quarero.tinber.databinding.PopTopicSendBinding;
import com.quarero.tinber.view.OnlyToast;

/**
 * 专题评论
 */
public class TopicCommentPopupWindow extends PopupWindow {

    PopTopicSendBinding mDataBinding;

    public TopicCommentPopupWindow(View anchor, final OnSendTextListener listener) {
        super(anchor.getContext());

        mDataBinding = (PopTopicSendBinding) DataBindingUtil.inflate(LayoutInflater.from(anchor.getContext()), R.layout.pop_topic_send, null, false);
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, so the input stays above
        // the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(mDataBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the text field can take keyboard input and the back key or an outside touch
        // closes the popup.
        setFocusable(true);
        // 0xd3d3d3 has no alpha byte, so this colour is fully transparent; a non-null background
        // is also what lets outside touches close the popup.
        setBackgroundDrawable(new ColorDrawable(0xd3d3d3));

        mDataBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        mDataBinding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mDataBinding.textEt.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    OnlyToast.show("内容不能为空");
                    return;
                }
                // Dismissed before the callback, so the listener runs with the popup already
                // closed.
                if (isShowing()) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onSendText(text);
                }
            }
        });

        // Shown at the bottom centre of the window that holds the anchor, with no offset.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface OnSendTextListener {
        void onSendText(String text);
    }
}
