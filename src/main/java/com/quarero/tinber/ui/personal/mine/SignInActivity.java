/*
 * Shows the sign-in reward as a full-screen dialog on a transparent window: the number of
 * consecutive days, the gold just added and an animated total, all read from intent extras. The
 * screen closes itself after two seconds.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.view.util.Utils;

import org.kymjs.kjframe.ui.BindView;

public class SignInActivity extends BasedKJActivity {

    private Handler mHandler = new Handler();
    @BindView(id = R.id.txt_signin_money)
    private TextView mSignDayView;
    @BindView(id = R.id.txt_signin_money_sum)
    private TextView mTotalGoldsView;
    @BindView(id = R.id.txt_add_signin_money)
    private TextView mIncreaseGoldsView;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_signin_dialog);
        // Setting both window dimensions to MATCH_PARENT makes the dialog layout cover the whole
        // screen.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(windowParams);
        // 设置window背景色为透明色
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void initWidget() {
        Intent intent = getIntent();
        // Missing extras default to 0, so the screen still shows and reads "0" for any value not
        // sent.
        int total = intent.getIntExtra("total", 0);
        int increase = intent.getIntExtra("increase", 0);
        int signDay = intent.getIntExtra("day", 0);

        mIncreaseGoldsView.setText(String.valueOf(increase));
        mSignDayView.setText("已连续签到" + signDay + "天");
        Utils.showTotalAnimator(total, mTotalGoldsView);

        // Closes the screen by calling onBackPressed 2000 ms after the widgets are set up.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending close so that it cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
