/*
 * Drives the personal-centre screen: it inflates the layout, loads customer info, check-in state,
 * a new-message flag and an unexchanged-prize-ticket flag through one KJHttp instance, and routes
 * taps on bound views to feature screens. Loading is tied to visibility: setUserVisibleHint and
 * onResume start requests only while the page is visible and mKJHttp exists, and onResume
 * registers with EventBus only while visible. Customer info chains into check-in status, and a
 * sign-in tap chains check-in into a gold-sum lookup that ends by opening SignInActivity. EventBus
 * login events reload the header and logout events reset it. mKJHttp lives from onCreate to
 * onDestroy, and several entry points check it for null before requesting.
 */
package com.quarero.tinber.ui.personal.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.CheckinService;
import com.quarero.tinber.api.service.personal.GetCheckinStatusService;
import com.quarero.tinber.api.service.personal.GetCustomerInfoService;
import com.quarero.tinber.api.service.personal.money.GetCustomerGoldsSumService;
import com.quarero.tinber.api.service.personal.msg.GetMessageNotificationService;
import com.quarero.tinber.api.service.radio.eventOrAd.GetEventPrizeTicketCountService;
import com.quarero.tinber.base.BasedKJFragment;
import com.quarero.tinber.bean.personal.CheckinBean;
import com.quarero.tinber.bean.personal.CheckinStatusBean;
import com.quarero.tinber.bean.personal.CustomerInfoBean;
import com.quarero.tinber.bean.personal.money.MoneyBean;
import com.quarero.tinber.bean.personal.msg.GetMessageNotificationBean;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventPrizeTicketCountBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.ui.login.LoginActivity;
import com.quarero.tinber.ui.personal.mine.MyAboutActivity;
import com.quarero.tinber.ui.personal.mine.MyGiftActivity;
import com.quarero.tinber.ui.personal.mine.MyMsgActivity;
import com.quarero.tinber.ui.personal.mine.MyRadioActivity;
import com.quarero.tinber.ui.personal.mine.MyRemindActivity;
import com.quarero.tinber.ui.personal.mine.MyServiceActivity;
import com.quarero.tinber.ui.personal.mine.MyWalletActivity;
import com.quarero.tinber.ui.personal.mine.PersonalMsgActivity;
import com.quarero.tinber.ui.personal.mine.SignInActivity;
import com.quarero.tinber.ui.shopping.MyOrderActivity;
import com.quarero.tinber.utils.AvatarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 个人中心、用户中心Fragment
 */
@SuppressLint({ "ResourceAsColor", "NewApi" })
public class PersonalFragment extends BasedKJFragment implements IEventBus {

	// Avatar tap opens the profile screen for a result when logged in, otherwise the login screen;
	// the image returns to the default photo on logout or when the server reports no login.
	@BindView(click = true, id = R.id.image_personal_avatar)
	ImageView mImageAvatar;
	@BindView(id = R.id.txt_personal_nick_name)
	TextView mNickName;
	// Made visible only after customer info loads successfully, and hidden again on logout or a
	// not-logged-in reply.
	@BindView(id = R.id.personal_edit_tv)
	TextView mEditTvTv;
	// 签到 - 领取沃币按钮
	@BindView(click = true, id = R.id.txt_personal_signin)
	TextView mSignInBtn;
	@BindView(click = true, id = R.id.txt_my_wallet)
	private TextView mWallet;
	@BindView(click = true, id = R.id.layout_my_msg)
    private LinearLayout mMessageLayout;
	/**个人中心我的订单*/
	@BindView(click = true, id = R.id.personal_my_order_tv)
	private TextView mOrderTv;
	
	@BindView(click = true, id = R.id.txt_my_remind)
	private TextView mRemind;
	/**个人中心我的礼品*/
	@BindView(click = true, id = R.id.txt_my_gift)
	private LinearLayout mMyGift;

	// 个人中心我的电台
	@BindView(click = true, id = R.id.txt_my_radio)
	private TextView mMyRadio;

	// 个人中心关于我们
	@BindView(click = true, id = R.id.txt_my_about)
	private TextView mMyAbout;

	// 个人中心客服中心
	@BindView(click = true, id = R.id.txt_my_service)
	private TextView mMyservice;

	// New-message dot: only requestGetMessageNotification turns it on, so onResume hides it before
	// re-querying to keep a stale dot from lingering.
	@BindView(id = R.id.personal_new_message_tag_iv)
	ImageView mNewMsgTagIv;
	// Unexchanged-ticket dot, shown when the ticket count is above zero; also hidden in onResume
	// before the count is re-queried.
	@BindView(id = R.id.personal_unexchange_tag_iv)
	ImageView mUnexchangeTagIv;

	// Created in onCreate and cancelled then set to null in onDestroy, so null means "before
	// creation or after destruction".
	private KJHttp mKJHttp;

	// Request code for the profile screen; onActivityResult reloads customer info only for this
	// code paired with result code 5, e.g. request 6 with result 5 reloads, request 6 with result
	// -1 does nothing.
	private final int PERSONAL_REQUEST_CODE = 6;
	private final int NICK_NAME_RESULT_CODE = 5;

	/** 打开登录界面 */
	private void openLoginActivity(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		// NEW_TASK lets startActivity succeed even when the given context is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	// Second step of check-in: fetches the total gold sum, then opens SignInActivity with that
	// total and the day count and gold increase from the check-in reply. A parse error shows a
	// toast; an unsuccessful reply shows nothing.
	final void requestGetCustomerGoldsSum(final int checkinDays, 
			final int goldsCount) {
		GetCustomerGoldsSumService.getCustomerGoldsSum(mKJHttp, new HttpCallBackExt<MoneyBean>(MoneyBean.class) {
			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}

			@Override
			public void onSuccess(MoneyBean bean) {
				if (ReturnUtil.isSuccess(bean)) {
					// Argument order is total, increase, day, so the check-in days are passed
					// last.
					showSignInActiovity(bean.getGoldsSum(), goldsCount, checkinDays);
				}
			}
		});
	}

	private void requestGetEventPrizeTicketCount() {
		GetEventPrizeTicketCountService.getEventPrizeTicketCount(mKJHttp, new HttpCallBackExt<GetEventPrizeTicketCountBean>(
				GetEventPrizeTicketCountBean.class) {
			@Override
			public void onParseError() {
			}

			@Override
			public void onSuccess(GetEventPrizeTicketCountBean bean) {
				if (ReturnUtil.isSuccess(bean)) {
					// Only ever shows the dot; a zero count leaves whatever visibility it already
					// had.
					if (bean.getTicketCount() > 0) {
						mUnexchangeTagIv.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	private void requestGetMessageNotification() {
		GetMessageNotificationService.getMessageNotification(mKJHttp, new HttpCallBackExt<GetMessageNotificationBean>(
				GetMessageNotificationBean.class) {
			@Override
			public void onParseError() {
			}

			@Override
			public void onSuccess(GetMessageNotificationBean bean) {
				if (ReturnUtil.isSuccess(bean)) {
					// A readedFlg of 1 is what marks new messages here; any other value leaves the
					// dot as it is.
					if (bean.getReadedFlg() == 1) {
						mNewMsgTagIv.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	/** 改变控件状态 */
	final void setNoticeStatus(boolean isCheckin) {
		Resources resources = getResources();
		String signIn = resources.getString(R.string.signin);
		// 已签到
		if (isCheckin) {
			mSignInBtn.setBackgroundResource(R.drawable.selector_signin_button);
			signIn = resources.getString(R.string.has_signin);
			mSignInBtn.setTextColor(Color.WHITE);
			mSignInBtn.setEnabled(false);
		} else {
			mSignInBtn.setEnabled(true);
		}
		mSignInBtn.setText(signIn);
	}

	/** 显示签到Activity */
	final void showSignInActiovity(int total, int increase, int day) {
		Intent intent = new Intent(getActivity(), SignInActivity.class);
		// Extras go under the keys total, increase and day.
		intent.putExtra("total", total);// 总金币
		intent.putExtra("increase", increase);
		intent.putExtra("day", day);// 第几天
		startActivity(intent);
	}

	@SuppressLint("InflateParams")
	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_personal, null);
		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the profile request code is handled; other request codes are ignored.
		switch (requestCode) {
		case PERSONAL_REQUEST_CODE:
			if (resultCode == NICK_NAME_RESULT_CODE) {
				requestGetCustomerInfo();
			}
			break;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mKJHttp = new KJHttp();
		// Replays the current visibility hint now that mKJHttp exists: a setUserVisibleHint(true)
		// before onCreate skipped its loads because mKJHttp was still null.
		setUserVisibleHint(getUserVisibleHint());// 创建前已可见时补取数据
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mKJHttp != null) {
			// Cancels pending requests so their callbacks do not touch this fragment after
			// destruction.
			mKJHttp.cancelAll();
			mKJHttp = null;
		}
		// 注销订阅者
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * EventBus回调
	 */
	@Subscribe
	@Override
	public void onEvent(AnyEvent event) {
		switch (event.getEvent()) {
		// Event 9 falls through to event 1, so both reload customer info; the mKJHttp check skips
		// the reload once the fragment is destroyed.
		case 9:// 个人资料返回
		// 登录成功
		case 1:
			if (mKJHttp != null) {
				requestGetCustomerInfo();
			}
			break;
		// 注销成功
		case 2:
			// Logout returns the header to the logged-out look: edit and sign-in hidden,
			// login/register label, default photo.
			mEditTvTv.setVisibility(View.GONE);
			mSignInBtn.setVisibility(View.GONE);
			mNickName.setText(getString(R.string.login_register));
			mImageAvatar.setImageResource(R.drawable.my_photo);
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// While visible, both dots are hidden then re-queried and the fragment subscribes to
		// EventBus; while hidden it unsubscribes, so hidden pages ignore login and logout events
		// until resumed.
		if (getUserVisibleHint()) {// 只有可见状态允许获取网络数据
			if (mKJHttp != null) {
				mNewMsgTagIv.setVisibility(View.GONE);
				mUnexchangeTagIv.setVisibility(View.GONE);
				requestGetMessageNotification();
				requestGetEventPrizeTicketCount();
			}
			// 注册订阅者
			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
		} else {
			// 注销订阅者
			if (EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().unregister(this);
			}
		}
	}

	public void requestCheckin() {

		CheckinService.checkin(mKJHttp, new HttpCallBackExt<CheckinBean>(CheckinBean.class) {
			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}

			@Override
			public void onSuccess(CheckinBean bean) {
				// On success the button is disabled at once, before the gold-sum request
				// completes.
				if (ReturnUtil.isSuccess(bean)) {
					setNoticeStatus(true);
					final int checkinDays = bean.getCheckinDays();
					final int goldsCount = bean.getGoldsCount();
					requestGetCustomerGoldsSum(checkinDays, goldsCount);
				}
			}
		});
	}

	/**
	 * 获取用户签到状态
	 */
	public void requestGetCheckinStatus() {

		GetCheckinStatusService.getCheckinStatus(mKJHttp,
				new HttpCallBackExt<CheckinStatusBean>(CheckinStatusBean.class) {

					@Override
					public void onParseError() {
						ViewInject.toast(getResources().getString(R.string.parse_error));
					}

					@Override
					public void onSuccess(CheckinStatusBean bean) {
						if (ReturnUtil.isSuccess(bean)) {
							// A status of 1 means not yet checked in and enables the button; any
							// other value is taken as checked in.
							if (bean.getCheckinStatus() == 1) {
								setNoticeStatus(false);
							} else {
								setNoticeStatus(true);
							}
						}
					}
				});

	}

	/**
	 * 获取用户信息
	 */
	public void requestGetCustomerInfo() {

		GetCustomerInfoService.getCustomerInfo(mKJHttp, new HttpCallBackExt<CustomerInfoBean>(CustomerInfoBean.class) {

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}

			@Override
			public void onSuccess(CustomerInfoBean bean) {
				// Success fills the header and then chains the check-in status request, so the
				// sign-in button state is always fetched after the user is known. Failures other
				// than -99 leave the screen unchanged.
				if (ReturnUtil.isSuccess(bean)) {
					mEditTvTv.setVisibility(View.VISIBLE);
					mSignInBtn.setVisibility(View.VISIBLE);
					mNickName.setText(bean.getNickName());
					String avatar = bean.getAvatar();
					// An empty avatar keeps the current image rather than clearing it.
					if (!TextUtils.isEmpty(avatar)) {
						AvatarUtil.setImageViewWithAvatar(mImageAvatar, avatar);
					}
					requestGetCheckinStatus();
				} else if (bean.getReturnCD() == -99) {// 未登录
					/**
					 * 清除别名和标签
					 */
					JpushUtil.clearAliasAndAllTags(getActivity());
					LoginSettings.clearData();
					mEditTvTv.setVisibility(View.GONE);
					mSignInBtn.setVisibility(View.GONE);
					mImageAvatar.setImageResource(R.drawable.my_photo);
					mNickName.setText(getString(R.string.login_register));
				}
			}
		});
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Every switch to visible reloads customer info and the ticket count; calls before
		// onCreate find mKJHttp null and are replayed from onCreate.
		if (isVisibleToUser && mKJHttp != null) {// 每次Fragment可见就获取网络数据
			requestGetCustomerInfo();
			requestGetEventPrizeTicketCount();
		}
	}

	@Override
	protected void widgetClick(View v) {
		// Every entry except about and service requires login; when logged out it opens the login
		// screen and returns without opening the target.
		switch (v.getId()) {
		case R.id.image_personal_avatar:// 图像
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(getActivity());
				return;
			}
			Intent PersonalMsgIntent = new Intent(getActivity(), PersonalMsgActivity.class);
			PersonalMsgIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Opened for a result so that a result code of 5 from the profile screen reloads the
			// nickname and avatar.
			startActivityForResult(PersonalMsgIntent, PERSONAL_REQUEST_CODE);
			break;
		case R.id.txt_personal_signin:// 签到按钮
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(getActivity());
				return;
			}
			// Starts the check-in chain: check-in, gold-sum lookup, then SignInActivity.
			requestCheckin();
			break;
		case R.id.layout_my_msg:// 我的消息
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(getActivity());
				return;
			}
			Intent msgIntent = new Intent(getActivity(), MyMsgActivity.class);
			msgIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(msgIntent);
			break;			
		case R.id.txt_my_radio:// 我的电台
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(getActivity());
				return;
			}
			Intent radioIntent = new Intent(getActivity(), MyRadioActivity.class);
			radioIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(radioIntent);
			break;
		case R.id.txt_my_remind://我的提醒
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(getActivity());
				return;
			}
			Intent remindIntent = new Intent(getActivity(), MyRemindActivity.class);
			remindIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(remindIntent);
			break;
		case R.id.txt_my_wallet:// 我的钱包
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(getActivity());
				return;
			}
			Intent myWallet = new Intent(getActivity(), MyWalletActivity.class);
			myWallet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myWallet);
			break;
			//个人中心我的订单
		case R.id.personal_my_order_tv:
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(getActivity());
				return;
			}
			Intent myOrder = new Intent(getActivity(), MyOrderActivity.class);
			myOrder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myOrder);
			break;
		case R.id.txt_my_gift://个人中心我的礼物
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(getActivity());
				return;
			}
			Intent myGift = new Intent(getActivity(), MyGiftActivity.class);
			myGift.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myGift);
			break;
		case R.id.txt_my_about:
			Intent myAbout = new Intent(getActivity(), MyAboutActivity.class);
			myAbout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myAbout);
			break;
		case R.id.txt_my_service:
			Intent myservice = new Intent(getActivity(), MyServiceActivity.class);
			myservice.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myservice);
			break;
		default:
			break;
		}
	}

}
