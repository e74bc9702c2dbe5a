/*
 * Shows a goods detail page: initData fetches the item by the "goodsID" intent extra, loads its
 * page URL into the web view, and inflates either purchase controls or an out-of-sale view from
 * the response. Quantity lives as text in mBuyNumTv, bounded by 1 and the stock in mMaxGoosNum.
 * Buying needs login and opens ReceiveInfoActivity for result, whose result codes may recreate or
 * close this page.
 */
package com.quarero.tinber.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.shopping.GetGoodsDetailInfoService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.shopping.GetGoodsDetailInfoBean;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.login.LoginActivity;
import com.quarero.tinber.ui.receiveInfo.ReceiveInfoActivity;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.SystemTool;

public class GoodsActivity extends BasedKJActivity {
	private static final int RECEIVE_TYPE_SHOPPING = 3;
	@BindView(id = R.id.title_bar)
	private TopTitleBar mTopTitleBar;
	@BindView(id = R.id.goods_detail_web)
	AppActionWebview mWebview;
	private TextView mBuyNumTv;
	/**
	 * Created in initData and cancelled and nulled in onDestroy.
	 */
	private KJHttp mKJHttp;
	/**
	 * Stays 0 until a successful response with isBuy 2 stores the stock, so the count cannot be
	 * increased before then.
	 */
	int mMaxGoosNum;

	/**
	 * Runs once per successful in-sale response; the stub is inflated here, so the quantity and
	 * buy views exist only after this call.
	 */
	final void dealGoodsInSale() {
		((ViewStub)findViewById(R.id.goods_buy_view_stub)).inflate();
		// Only on SDK 19 and below does the buy button get an extra horizontal padding of
		// spacing_xlarge.
		if (SystemTool.getSDKVersion() <= 19) {
			int padding = (int) getResources().getDimension(R.dimen.spacing_xlarge);
			findViewById(R.id.goods_buy_right_now_btn).setPadding(padding, 0, padding, 0);
		}
		mBuyNumTv = (TextView) findViewById(R.id.goods_num_tv);
		mBuyNumTv.setText("1");
		findViewById(R.id.goods_increase_iv).setOnClickListener(this);
		findViewById(R.id.goods_decrease_iv).setOnClickListener(this);
		findViewById(R.id.goods_buy_right_now_btn).setOnClickListener(this);
	}

	final void dealGoodsOuyOfSale() {
		((ViewStub)findViewById(R.id.goods_out_of_sale_view_stub)).inflate();
	}

	private void decreaseGoods() {
		// Reads the count back from the text view, e.g. "3" becomes 2; at "1" nothing changes,
		// keeping the floor at 1.
		int num = Integer.parseInt(mBuyNumTv.getText().toString().trim());
		if (num > 1) {
			mBuyNumTv.setText(String.valueOf(num - 1));
		}
	}

	private void increaseGoods() {
		int num = Integer.parseInt(mBuyNumTv.getText().toString().trim());
		// With stocks of 5 the count stops at "5"; with 0 stock it stays at the initial "1".
		if(num < mMaxGoosNum) {
			mBuyNumTv.setText(String.valueOf(num + 1));
		}
	}

	private void requestGetGoodsDetailInfo() {
		String goodsID = getIntent().getStringExtra("goodsID");
		// With no goodsID no request is sent and neither stub is ever inflated.
		if (!TextUtils.isEmpty(goodsID)) {
			HttpCallBackExt<GetGoodsDetailInfoBean> callBackExt = new HttpCallBackExt<GetGoodsDetailInfoBean>(GetGoodsDetailInfoBean.class) {
				@Override
				public void onFailure(int errorNo, String strMsg) {
					ViewInject.toast(getString(R.string.request_error));
				}

				@Override
				public void onParseError() {
					ViewInject.toast(getString(R.string.parse_error));
				}

				@Override
				public void onSuccess(GetGoodsDetailInfoBean t) {
					if (ReturnUtil.isSuccess(t)) {
						mWebview.loadUrl(t.getGoodsURL());
						// Only isBuy equal to 2 shows purchase controls; any other value inflates
						// the out-of-sale stub.
						if(t.getIsBuy() == 2){
							mMaxGoosNum = t.getStocks();
							dealGoodsInSale();
						}else{
							dealGoodsOuyOfSale();
						}
					} else {
						ViewInject.toast(t.getMessage());
					}
				}
			};
			// mKJHttp must already exist, which initData guarantees by creating it first.
			GetGoodsDetailInfoService.getGoodsDetailInfo(mKJHttp, goodsID, callBackExt);
		}
	}

	private void startAddressActivity() {//跳转收货信息页面
		String buyNum = mBuyNumTv.getText().toString().trim();
		Intent intent = new Intent(this, ReceiveInfoActivity.class);
		intent.putExtra("receiveType", RECEIVE_TYPE_SHOPPING);
		intent.putExtra("goodsID", getIntent().getStringExtra("goodsID"));
		// The quantity is sent as a String and the request code is 0, which onActivityResult does
		// not check.
		intent.putExtra("buyNumber", buyNum);
		startActivityForResult(intent, 0);
	}

	final void startShareActivity() {
		if (SystemTool.checkNet(this)) {
			String goodsID = getIntent().getStringExtra("goodsID");
			Bundle bundle = new Bundle();
			RadioEvent event = new RadioEvent();
			// The goods ID is passed to the share screen under the "eventID" key via a RadioEvent.
			event.setEventID(goodsID);
			bundle.putString("eventID", event.getEventID());
			showActivity(aty, ShareActivity.class, bundle);
			overridePendingTransition(R.anim.share_enter, R.anim.enter_from_bottom);
		} else {
			// Without a network connection the share screen is not opened and AppUtil.setDialog is
			// shown instead.
			AppUtil.setDialog(this);
		}
	}

	@Override
	public void initData() {
		mKJHttp = new KJHttp();
		requestGetGoodsDetailInfo();
	}

	@Override
	public void initWidget() {
		mTopTitleBar.setLeftImageView(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTopTitleBar.setTitleTextView(R.string.goods_detail);
		mTopTitleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {//分享按钮
			@Override
			public void onClick(View v) {
				startShareActivity();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// result codes returned by the started activity
		switch (resultCode) {
		// Only the result code is checked; every code other than these two leaves the page
		// unchanged.
		case 4627:
			recreate();
			break;
		case 4628:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		if (mWebview != null) {
			mWebview.onDestroy();
		}
		if(mKJHttp != null) {
			// Cancels outstanding requests before dropping the client reference.
			mKJHttp.cancelAll();
			mKJHttp = null;
		}
		super.onDestroy();
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_goods);
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.goods_decrease_iv:
			decreaseGoods();
			break;
		case R.id.goods_increase_iv:
			increaseGoods();
			break;
		case R.id.goods_buy_right_now_btn:
			// Users not logged in go to LoginActivity, started normally rather than for result,
			// and must press buy again afterwards.
			if(LoginSettings.hasLogin()){
				startAddressActivity();
			}else{
				showActivity(this, LoginActivity.class);
			}
			break;
		default:
			break;
		}
	}
}
