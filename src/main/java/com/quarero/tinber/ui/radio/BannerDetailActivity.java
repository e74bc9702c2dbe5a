/*
 * Shows a banner's detail page in a web view that talks back to the app. The page raises named
 * actions, and dealHtmlActions answers by calling page JavaScript functions, mostly of the same
 * name, with the stored customer ID. The page address comes from the "bannerDetailUrl" intent
 * extra. It is loaded only when the network check passes.
 */
package com.quarero.tinber.ui.radio;

import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.OnNetworkEnableListener;
import com.quarero.tinber.R;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJActivity;
import org.kymjs.kjframe.ui.BindView;

/***
 * 广告详情界面
 *
 */
public class BannerDetailActivity extends KJActivity {

	@BindView(id = R.id.banner_detail_title_bar)
	private TopTitleBar mTopTitleBar;

	@BindView(id = R.id.awebview_banner_detail)
	AppActionWebview mAppActionWebview;

	/***
	 * 处理页面的App行为
	 * @param appAction
	 */
	final void dealHtmlActions(AppAction appAction) {
		String customerId = LoginSettings.getCustomerID();
		String action = appAction.getAction();
		// Action names must match exactly; an unknown action is ignored.
		if (action.equals("getSignupStatus")) {
			// 获取报名状态
			mAppActionWebview.callJavaScript("getSignupStatus", customerId);
		} else if (action.equals("doSignupSubmit")) {
			// 提交报名
			mAppActionWebview.callJavaScript("doSignupSubmit", customerId);
		} else if (action.equals("signupMessage")) {
			// 显示提示消息
			mAppActionWebview.showMessage();
			// After the signup message is shown, the signup status is requested again, so the page
			// gets it anew.
			mAppActionWebview.callJavaScript("getSignupStatus", customerId);
		} else if (action.equals("getVoteStatus")) {
			// 获取投票状态
			mAppActionWebview.callJavaScript("getVoteStatus", customerId);
			// 获取详情的投票结果
			mAppActionWebview.callJavaScript("getVoteResult");
		} else if (action.equals("doVoteSubmit")) {
			// 提交投票
			mAppActionWebview.callJavaScript("doVoteSubmit", customerId);
		} else if (action.equals("voteMessage")) {
			// 显示提示消息
			mAppActionWebview.showMessage();
			// As with signup, a vote message is followed by a fresh vote status and the vote
			// result, the same two calls that getVoteStatus makes.
			mAppActionWebview.callJavaScript("getVoteStatus", customerId);
			// 获取详情的投票结果
			mAppActionWebview.callJavaScript("getVoteResult");
		}
	}
	
	@Override
	public void setRootView() {
		setContentView(R.layout.banner_detail_layout);
	}

	@Override
	public void initWidget() {
		mTopTitleBar.setLeftImageView(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTopTitleBar.setTitleTextView(R.string.banner_detail_title);
		
		// Every action the page raises is passed on to dealHtmlActions.
		mAppActionWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
			
			@Override
			public void onAppAction(AppAction action) {
				// 处理H5页面的App行为
				dealHtmlActions(action);
			}
		});
	}

	@Override
	public void initData() {
		AppUtil.checkNetworkDisable(this, new OnNetworkEnableListener() {
			
			@Override
			public void OnNetworkEnable() {
				String url = getIntent().getStringExtra("bannerDetailUrl");
				mAppActionWebview.loadUrl(url);
			}
		});
	}

}
