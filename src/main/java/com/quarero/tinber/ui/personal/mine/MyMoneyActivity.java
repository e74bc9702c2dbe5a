/*
 * Shows the user's total gold coins. initData creates the HTTP client and, only when the network
 * check reports the network as available, requests the sum. The request's callback then animates
 * the sum into the text view. The request needs mKJHttp, so it runs only from initData, after the
 * client is created.
 */
package com.quarero.tinber.ui.personal.mine;

import android.view.View;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.OnNetworkEnableListener;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.money.GetCustomerGoldsSumService;
import com.quarero.tinber.bean.personal.money.MoneyBean;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.util.Utils;

import org.kymjs.kjframe.KJActivity;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 我的金币界面
 * 
 */
public class MyMoneyActivity extends KJActivity {

	@BindView(id = R.id.my_money_title_bar)
	private TopTitleBar mTopTitleBar;

	@BindView(id = R.id.tv_my_money)
	TextView mGoldsSum;

	/**
	 * Created in initData; requestGetCustomerGoldsSum uses it, so that request must not run before
	 * initData.
	 */
	private KJHttp mKJHttp;

	/**
	 * 获取用户拥有金币
	 */
	final void requestGetCustomerGoldsSum() {
		HttpCallBackExt<MoneyBean> callBack = new HttpCallBackExt<MoneyBean>(
				MoneyBean.class) {

			@Override
			public void onSuccess(MoneyBean t) {
				// A reply that is not counted as success leaves the text unchanged, while a parse
				// failure shows an error toast instead.
				if (ReturnUtil.isSuccess(t)) {
					// 显示金币总数
					Utils.showTotalAnimator(t.getGoldsSum(), mGoldsSum);
				}
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(
						R.string.my_money_sum_error));
			}
		};
		GetCustomerGoldsSumService.getCustomerGoldsSum(mKJHttp, callBack);
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.personal_my_money_layout);
	}

	@Override
	public void initWidget() {
		mTopTitleBar.setTitleTextView(R.string.my_money_title);
		mTopTitleBar.setLeftImageView(this);
	}

	@Override
	public void initData() {
		mKJHttp = new KJHttp();

		AppUtil.checkNetworkDisable(this, new OnNetworkEnableListener() {

			@Override
			public void OnNetworkEnable() {
				// 获取用户的金币总数
				requestGetCustomerGoldsSum();
			}
		});
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		// initWidget makes this activity the click listener of the title bar's left image, so
		// those clicks arrive here and go back.
		case R.id.top_left_image:
			onBackPressed();
			break;

		default:
			break;
		}
	}
}
