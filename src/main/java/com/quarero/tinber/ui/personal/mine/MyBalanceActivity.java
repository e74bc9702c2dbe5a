/*
 * Shows the balance passed in by the launching intent and offers a withdrawal button. initWidget
 * sizes the background as a square half the screen width, and widgetClick either goes back or
 * replaces this screen with WithdrawalActivity.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.utils.DensityUtils;

/**
 * @Description:(我的余额  界面.)
 */
public class MyBalanceActivity extends BasedKJActivity {

	@BindView(id = R.id.my_balance_title_bar)
	private TopTitleBar mTopTitleBar;

	@BindView(id = R.id.btn_withdrawal)
	private TextView mBtnWithdrawal;

	@BindView(id = R.id.txt_balanceNum)
	private TextView mBalanceNum;

	@BindView(id = R.id.my_balance_bg_layout)
	private LinearLayout mBalanceBg;

	@Override
	public void initWidget() {
		int screenW = DensityUtils.getScreenW(this);
		// Despite its name this is half the screen width; a 1080 px wide screen gives a 540 by 540
		// background.
		int mScreenHeight = screenW / 2;
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBalanceBg.getLayoutParams();
		layoutParams.width = mScreenHeight;
		layoutParams.height = mScreenHeight;
		mBalanceBg.setLayoutParams(layoutParams);

		mTopTitleBar.setTitleTextView(R.string.txt_my_balance);
		mTopTitleBar.setLeftImageView(this);
		// The button's binding has no click flag, so the listener is attached here and routed to
		// widgetClick.
		mBtnWithdrawal.setOnClickListener(this);
		Intent intent = getIntent();

		String balanceStr = intent.getStringExtra("balance");
		if (TextUtils.isEmpty(balanceStr)) {
			mBalanceNum.setText("0.00");
			// With a missing or empty balance the listener is removed again, so withdrawal cannot
			// be opened from the "0.00" display.
			mBtnWithdrawal.setOnClickListener(null);
		} else {
			mBalanceNum.setText(balanceStr);
		}
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_my_balance);
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.top_title_bar_left_iv:
				onBackPressed();
				break;
			case R.id.btn_withdrawal://提现
				Intent intent = new Intent(this, WithdrawalActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			    // Finishing here removes this screen from the back stack, so leaving the
			    // withdrawal screen does not return to it.
			    finish();
				break;

			default:
				break;
		}
	}
}
