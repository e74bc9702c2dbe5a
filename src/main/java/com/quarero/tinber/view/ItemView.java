/*
 * Builds a vertical list of rows, each a title label beside an edit box, and stores each edit box
 * in a map under the caller's tag so later calls can reach it by that tag. Rows are created only
 * through addItem. The getter and setters look up the tag and do nothing, or return an empty
 * string, when no row has it. A row given a click listener becomes a selector: its box takes no
 * focus, and clicks on either the box or the row go to the listener.
 */
package com.quarero.tinber.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 按tag管理的输入行：标题 + 输入框；带点击监听的行为选择行，不可编辑
 */
public class ItemView extends LinearLayout {
    /**
     * Tag to edit box; adding a second row with the same tag replaces the entry, so by-tag calls
     * reach only the newest row while the older row stays on screen.
     */
    private final Map<String, EditText> mEdits = new HashMap<String, EditText>();

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addItem(String tag, String title, String hint) {
        addItem(tag, title, hint, null);
    }

    public void addItem(String tag, String title, String hint, OnClickListener listener) {
        Context context = getContext();
        // 12dp in pixels; it sets the row padding (12dp at the sides, 6dp above and below) and the
        // title's minimum width of 84dp, so the edit boxes of all rows start at the same x.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        TextView titleTv = new TextView(context);
        titleTv.setText(title);
        titleTv.setMinWidth(pad * 7);
        row.addView(titleTv);
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setTag(tag);
        // With no focus and no cursor the keyboard never opens, so the text of a selector row
        // changes only through setContentByTag.
        if (listener != null) {
            edit.setFocusable(false);
            edit.setCursorVisible(false);
            edit.setOnClickListener(listener);
            row.setOnClickListener(listener);
        }
        // Zero width with weight 1 lets the edit box take all the width left after the title.
        row.addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEdits.put(tag, edit);
    }

    public String getContentByTag(String tag) {
        EditText edit = mEdits.get(tag);
        // Returns trimmed text, e.g. "  abc " gives "abc"; an unknown tag gives "".
        return edit == null ? "" : edit.getText().toString().trim();
    }

    public void setContentByTag(String tag, String content) {
        EditText edit = mEdits.get(tag);
        if (edit != null) {
            edit.setText(content);
        }
    }

    public void setEditInputTypeByTag(String tag, int inputType) {
        EditText edit = mEdits.get(tag);
        if (edit != null) {
            edit.setInputType(inputType);
        }
    }

    public void setEditInputMaxLengthByTag(String tag, int maxLength) {
        EditText edit = mEdits.get(tag);
        if (edit != null) {
            // Replaces any earlier filters on this box with this single length limit.
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }
}
