/*
 * Full-width popup with a 确定 button above a PickTimeView. The listener isn't attached to the
 * picker, so wheel changes are not reported. Only the time read when the button is pressed is
 * passed on, and pressing it always closes the popup.
 */
package com.quarero.tinber.live.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * 底部弹出的直播时间选择，点"确定"时回调所选时间
 */
public class TimeSelectPopupWindow extends PopupWindow {

    public TimeSelectPopupWindow(Activity activity, final PickTimeView.onSelectedChangeListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        final PickTimeView pickTimeView = new PickTimeView(activity);
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener just closes the popup.
                if (listener != null) {
                    listener.onSelected(pickTimeView, pickTimeView.getSelectedTime());
                }
                dismiss();
            }
        });
        // The button is added first, so it sits above the picker.
        content.addView(ok);
        content.addView(pickTimeView);
        setContentView(content);
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent background drawable, with focus and outside-touchable, lets the popup be
        // dismissed by an outside touch or the back key.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
