/*
 * Shows a dialog-styled sign-in confirmation with the increase text, the number of consecutive
 * days and a serial notice, all read from intent extras. Touching outside does not close it, so
 * the confirm button is the only way out.
 */
package com.quarero.tinber.ui.mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivitySigninsuccessfulDialogBinding;

public class SignIn_SuccessfulActivity extends BaseDataBindingFragmentActivity<ActivitySigninsuccessfulDialogBinding> implements View.OnClickListener {
    @Override
    protected int getActivityLayoutId() {
        // A BitmapDrawable without a bitmap draws nothing, so the dialog layout appears without
        // the default window background.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        return R.layout.activity_signinsuccessful_dialog;
    }

    @Override
    protected void initData() {
        setFinishOnTouchOutside(false);
        mDataBinding.confirm.setOnClickListener(this);

    }

    @Override
    protected void initWidget() {
        Intent intent = getIntent();
        String increase = intent.getStringExtra("increase");
        // Defaults to 0 when the extra is missing, so the text then reports zero consecutive days.
        int day = intent.getIntExtra("day", 0);
        String serialNotice=intent.getStringExtra("serialNotice");
        mDataBinding.tvIncrease.setText(increase);
        mDataBinding.tvDay.setText("您已连续签到"+day+"天");
        mDataBinding.tvSerial.setText(serialNotice);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.confirm:
                finish();
                break;

        }

    }

}
