/*
 * Shows a prize ticket's detail page in an AppActionWebview and drives its exchange flow. initData
 * fetches the prize info for the ticket ID taken from the launching intent and loads the returned
 * URL. The page then sends actions back through the listener set in initWidget. An exchange action
 * opens ReceiveInfoActivity; a successful result from it pushes status 2 into the page and closes
 * this screen with result 4103, which hasDoExchange carries into onBackPressed.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.prize.GetCustomerEventPrizeInfoService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.personal.prize.EventPrizeInfo;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.ui.receiveInfo.ReceiveInfoActivity;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.SystemTool;

/**
 * 活动奖品的详情页面
 */
public class EventPrizeDetailActivity extends BasedKJActivity {

	@BindView(id = R.id.event_prize_detail_title_bar)
	private TopTitleBar mTopTitleBar;

	/**
	 * Created in initData just before the request that uses it.
	 */
	private KJHttp mKJHttp;

	/**intent extra 中表示奖券ID的extra的key*/
	private static final String EXTRA_PRIZE_ID = "prizeID";
	/**intent extra 中表示领奖类型的extra的key*/
	private static final String EXTRA_RECEIVE_TYPE = "receiveType";
	/**奖券领奖类型： 2-代表实物活动奖品领奖*/
	private static final int RECEIVE_TYPE_EVENT_PRIZE = 2;

	@BindView(id = R.id.event_prize_detail_webview)
	AppActionWebview mAppActionWebview;

	/**是否执行了兑换—活动奖品的 兑换操作*/
	private boolean hasDoExchange = false;

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_event_prize_detail);
	}

	@Override
	public void initWidget() {
		mTopTitleBar.setLeftImageView(this);
		mTopTitleBar.setTitleTextView(R.string.event_prize_info_title);

		mAppActionWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
			@Override
			public void onAppAction(AppAction appAction) {
				// Actions other than the two matched here are ignored.
				String action = appAction.getAction();
				if (action.equals("eventPrizeExchange")) {
					startReceivePrizeActivity();
				}else if (action.equals("getChangeStatus")) {
					// The status comes from the launching intent, defaulting to 1 when the extra
					// is absent, and is handed to the page unchanged.
					int prizeTicketStatus = getIntent().getIntExtra("prizeTicketStatus", 1);
					setChangeStatus(prizeTicketStatus);
				}
			}
		});
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.top_title_bar_left_iv:
			onBackPressed();
			break;

		default:
			break;
		}
	}

	/**
	 * 点击兑换按钮后 就会直接跳转到兑换页面。
	 */
	final void startReceivePrizeActivity() {
		Intent intent = new Intent(this, ReceiveInfoActivity.class);
		intent.putExtra(EXTRA_RECEIVE_TYPE, RECEIVE_TYPE_EVENT_PRIZE);
		// The ticket ID read from the "prizeTicketID" extra is forwarded under the "prizeID" key
		// for ReceiveInfoActivity.
		intent.putExtra(EXTRA_PRIZE_ID, getPrizeTicketID());
		startActivityForResult(intent, 0);
	}

	/**
	 * 从兑换界面返回时，兑换成功则更新奖券状态并返回前一个页面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked; the request code 0 and the returned data are ignored.
		if (resultCode == 4103) {//兑换成功时
			// The flag is set first so that the onBackPressed call below returns 4103 to this
			// screen's caller.
			hasDoExchange = true;
			setChangeStatus(2);
			onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		// Without an exchange no result is set, so the caller gets the default result.
		if (hasDoExchange) {
			setResult(4103);
		}
		finish();
	}

	@Override
	public void initData() {
		mKJHttp = new KJHttp();

		requestGetCustomerEventPrizeInfo();
	}

	private String getPrizeTicketID() {
		Intent intent = getIntent();
		String prizeTicketID = intent.getStringExtra("prizeTicketID");
		return prizeTicketID;
	}

	/**
	 * 请求活动奖品信息，得到奖品详情页面的url并加载
	 */
	private void requestGetCustomerEventPrizeInfo() {
		HttpCallBackExt<EventPrizeInfo> callBack = new HttpCallBackExt<EventPrizeInfo>(EventPrizeInfo.class) {

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}

			@Override
			public void onSuccess(EventPrizeInfo info) {
				// When the response is not a success nothing is loaded and the webview stays
				// empty.
				boolean success = ReturnUtil.isSuccess(info);
				if (success) {
					// Only on API level 19 is the in-memory cache cleared before loading; passing
					// false leaves disk cache files in place.
					if (SystemTool.getSDKVersion() == 19) {
						mAppActionWebview.clearCache(false);
					}
					String prizeDetailURL = info.getPrizeDetailURL();
					mAppActionWebview.loadUrl(prizeDetailURL);
				}
			}
		};
		GetCustomerEventPrizeInfoService.getCustomerEventPrizeInfo(mKJHttp, getPrizeTicketID(), callBack);
	}

	/**
	 * <p>标题：setChangeStatus</p>
	 * <p>功能：直接设置当前webview中的内容更新奖券状态</p>
	 */
	final void setChangeStatus(int status) {
		// The status is sent as its decimal string, so 2 becomes "2", to the page's
		// setChangeStatus function.
		mAppActionWebview.callJavaScript("setChangeStatus", String.valueOf(status));
	}
}
