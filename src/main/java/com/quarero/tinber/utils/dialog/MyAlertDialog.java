/*
 * A dialog pinned to the bottom of the screen at full width, showing a title and two text buttons
 * whose taps are forwarded to a ClickListenerInterface. The constructor only stores the texts; the
 * view is built in init(), which onCreate calls when the dialog is first shown. Neither button
 * dismisses the dialog itself, so the listener has to do that if needed. setClicklistener must be
 * called before any tap, because the click handler calls the listener directly.
 */
package com.quarero.tinber.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarero.tinber.R;

public class MyAlertDialog extends Dialog {
    int layoutRes;
    Context context;
    private String title;
    private String confirmButtonText;
    private String cacelButtonText;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The view id selects the callback: dialog_confirm calls doConfirm and dialog_cancel
            // calls doCancel, and any other id is ignored.
            switch (view.getId()) {
                case R.id.dialog_confirm:
                    clickListenerInterface.doConfirm();
                    break;
                case R.id.dialog_cancel:
                    clickListenerInterface.doCancel();
                    break;
                default:
                    break;
            }
        }
    }

    public MyAlertDialog(Context context, String title, String confirm, String cancel) {
        super(context, R.style.Theme_MyDialog);
        this.context = context;
        this.title = title;
        this.confirmButtonText = confirm;
        this.cacelButtonText = cancel;
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_my_dialog, null);
        setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvConfirm = (TextView) view.findViewById(R.id.dialog_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.dialog_cancel);
        tvTitle.setText(title);
        tvConfirm.setText(confirmButtonText);
        tvCancel.setText(cacelButtonText);
        tvConfirm.setOnClickListener(new clickListener());
        tvCancel.setOnClickListener(new clickListener());

        // The window attributes are changed after setContentView, making the dialog span the full
        // width, size its height to the content, and sit at the bottom.
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Setting a new listener replaces the previous one, and the change takes effect on the next
     * tap.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
