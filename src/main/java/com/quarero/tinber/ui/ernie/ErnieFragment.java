/*
 * Hosts the lottery event page in a web view and starts the shake screen from it. When the
 * fragment initialises its data, it fetches the event info, stores ernieID and loads the event
 * URL, or a local empty page on an unsuccessful result. Actions sent from the page open the event
 * details, push the current customer ID back to the page, or start a shake. A shake start requires
 * login, and when the page supplies a password it is verified with the server first. ernieID is
 * shared by every path and stays null until an event-info request succeeds.
 */
package com.quarero.tinber.ui.ernie;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.ernie.GetErnieEventInfoService;
import com.quarero.tinber.api.service.radio.eventOrAd.CheckEventPasswordService;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.ernie.GetErnieEventInfoBean;
import com.quarero.tinber.databinding.FragmentErnieBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.login.LoginActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;

public class ErnieFragment extends BaseDataBindingV4Fragment<FragmentErnieBinding> {

	private KJHttp mKJHttp;

	/**
	 * Set only by a successful event-info response; startShakeActivity and the detail action pass
	 * whatever value it holds at that moment.
	 */
	String ernieID;

	/**
	 * Every failure path shows the same password-error toast. Only a successful check tells the
	 * page to run displayPassword and opens the shake screen.
	 */
	final void requestCheckEventPassword(String eventPassword) {
		HttpCallBackExt<BaseBean> checkEventPasswordHttpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				ViewInject.toast(getResources().getString(R.string.event_password_error));
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.event_password_error));
			}

			@Override
			public void onSuccess(BaseBean baseBean) {
				if (ReturnUtil.isSuccess(baseBean)) {
					mDataBinding.ernieWebview.callJavaScript("displayPassword");
					startShakeActivity();
				} else {
					ViewInject.toast(getResources().getString(R.string.event_password_error));
				}
			}
		};
		CheckEventPasswordService.checkEventPassword(mKJHttp, ernieID, eventPassword, checkEventPasswordHttpCallBack);
	}
	/*查詢摇奖活动的URL*/
	private void requestGetErnieEventInfo() {
		// A response that parses but is unsuccessful loads the bundled empty page, while network
		// or parse failures only toast and leave the page as it was.
		HttpCallBackExt<GetErnieEventInfoBean> getErnieEventInfoHttpCallBack = new HttpCallBackExt<GetErnieEventInfoBean>(GetErnieEventInfoBean.class) {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				ViewInject.toast(getResources().getString(R.string.request_error));
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}

			@Override
			public void onSuccess(GetErnieEventInfoBean getErnieEventInfoBean) {
				if (ReturnUtil.isSuccess(getErnieEventInfoBean)) {
					// Replacing ernieID here means a later shake or detail request targets the
					// most recently loaded event.
					ernieID = getErnieEventInfoBean.getErnieID();
					String url = getErnieEventInfoBean.getErnieInfoURL();
					mDataBinding.ernieWebview.loadUrl(url);
				}else {
					mDataBinding.ernieWebview.loadUrl("file:///android_asset/empty.html");
				}
			}
		};
		GetErnieEventInfoService.getErnieEventInfo(mKJHttp, getErnieEventInfoHttpCallBack);
	}

	/**
	 * Started for a result with request code 0, so onActivityResult can refresh the page's shake
	 * status when the shake screen returns.
	 */
	final void startShakeActivity() {
		Intent intent = new Intent(getActivity(), ErnieActivity.class);
		intent.putExtra("ernieID", ernieID);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, 0);
	}

	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_ernie;
	}

	@Override
	protected void initDataOnUserVisible() {
		super.initDataOnUserVisible();
		// Each call refetches the event info, reloading the page and replacing ernieID.
		requestGetErnieEventInfo();// 获取摇奖活动信息
	}

	@Override
	protected void initWidget() {
		mDataBinding.titleBar.setTitleTextView(R.string.ernie);
		mDataBinding.ernieWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
			@Override
			public void onAppAction(AppAction appAction) {
				String action = appAction.getAction();

				// The detail action builds a RadioEvent from ernieID with category 1 and opens
				// EventOrAdActivity with it.
				if (action.equals("getDetailInfo")) {
					RadioEvent radioEvent = new RadioEvent();
					radioEvent.setEventID(ernieID);
					radioEvent.setCategory(1);
					Intent intent = new Intent(getActivity(), EventOrAdActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("radioEvent", radioEvent);
					startActivity(intent);
				}
				//得到当前登陆用户的状态
				else if (action.equals("getShakeStatus")) {
					mDataBinding.ernieWebview.callJavaScript("setShakeStatus", LoginSettings.getCustomerID());
				}else if(action.equals("shakeStart")){
					//检查是否登陆
					if (LoginSettings.hasLogin()) {
						String eventPassword = appAction.getParam("eventPassword");
						// A missing password parameter means the event needs none and the shake
						// screen opens directly. An empty string is rejected with a toast, and any
						// other value is checked with the server.
						if (eventPassword != null) {
							if(!"".equals(eventPassword)){
								requestCheckEventPassword(eventPassword);
							}else{
								ViewInject.toast(getResources().getString(R.string.event_password_not_null));
							}
						} else {
							startShakeActivity();
						}
					}else{
						// Users who are not logged in are sent to login, and no shake screen is
						// started.
						startActivity(new Intent(getActivity(), LoginActivity.class));
					}
				}
			}
		});
	}

	@SuppressWarnings("NullableProblems")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 4113 makes the page receive the customer ID again; other results are
		// ignored.
		if (resultCode == 4113) {
			mDataBinding.ernieWebview.callJavaScript("setShakeStatus", LoginSettings.getCustomerID());
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mKJHttp = new KJHttp();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Outstanding requests made through mKJHttp are cancelled when the fragment is destroyed.
		if (null != mKJHttp) {
			mKJHttp.cancelAll();
		}
	}
}
