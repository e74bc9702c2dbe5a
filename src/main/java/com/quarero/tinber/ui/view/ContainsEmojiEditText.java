/*
 * EditText that strips emoji from typed or pasted text. The constructor appends an InputFilter to
 * the existing ones. The filter tests each inserted piece with AppUtil, shows a toast and puts in
 * the text without emoji.
 */
package com.quarero.tinber.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.view.OnlyToast;

/**
 * 不能输入表情的输入框
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Copies the existing filters, such as a maxLength set in the layout, so that adding this
        // one keeps them working.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                if (AppUtil.containsEmoji(text)) {
                    OnlyToast.show("不支持输入表情");
                    // The returned text replaces the inserted range. A toast appears on every
                    // insertion that contains emoji.
                    return AppUtil.filterEmoji(text);
                }
                // Returning null tells the framework to accept the source text unchanged.
                return null;
            }
        };
        setFilters(filters);
    }
}
