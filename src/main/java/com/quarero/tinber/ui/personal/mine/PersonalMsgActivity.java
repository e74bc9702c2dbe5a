/*
 * Shows the customer's profile and lets them edit it: avatar with a blurred backdrop, nickname,
 * location, receive-info status, mobile number, WeChat binding and intro. initData creates the
 * shared KJHttp client and fetches the profile, and dealCustomerInfo fills the views and rewires
 * the mobile and WeChat rows according to whether each is bound. Edit screens are started for
 * result, and onActivityResult fetches the profile again when one reports a change. A broadcast
 * receiver, registered in initWidget and unregistered in onDestroy, also triggers a fetch. A new
 * avatar goes from PhotoSelectDialog to requestUpdateAvatar, and logging out clears push and login
 * state before finishing.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.resp.customer.GetCustomerBaseBean;
import com.quarero.tinber.api.service.personal.GetCustomerInfoService;
import com.quarero.tinber.api.service.personal.center.UpdateAvatarService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.personal.UpdateAvatarBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.ui.receiveInfo.ProvinceCityZoneActivity;
import com.quarero.tinber.ui.receiveInfo.ReceiveInfoActivity;
import com.quarero.tinber.ui.view.CircularImage;
import com.quarero.tinber.utils.AuthLogin;
import com.quarero.tinber.utils.AvatarUtil;
import com.quarero.tinber.utils.BitmapUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.utils.blur.BlurBitmapUtils;
import com.quarero.tinber.utils.blur.ViewSwitchUtils;
import com.quarero.tinber.view.PhotoSelectDialog;
import com.quarero.tinber.view.TopTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class PersonalMsgActivity extends BasedKJActivity {
	@BindView(id = R.id.personal_msg_title_bar)
	private TopTitleBar mTopTitleBar;

	@BindView(id = R.id.image_personal_msg_avatar)
	CircularImage mImageAvatar;

	@BindView(id = R.id.image_top_bg_iv)
	ImageView mImageAvatarBg;

	@BindView(id = R.id.txt_persongal_msg_nick_name)
	private TextView mNickName;

	@BindView(id = R.id.txt_personal_msg_location)
	private TextView mLocation;

	@BindView(id = R.id.txt_personal_msg_receive_status)
	private TextView mReceiveStatus;

	@BindView(id = R.id.txt_personal_msg_mobile_number)
	private TextView mMobileNumber;

	@BindView(click = true, id = R.id.layout_update_avatar)
	private RelativeLayout mLayoutUpdateAvatar;

	@BindView(click = true, id = R.id.layout_update_nick_name)
	private RelativeLayout mLayoutUpdateNickName;

	@BindView(id = R.id.user_info_wx_layout)
	private RelativeLayout mBindWXLayout;

	@BindView(id = R.id.imageView_wx)
	private ImageView imageViewWx;

	@BindView(id = R.id.user_info_wx_bind_hint_tv)
	private TextView mWXBindHintTv;

	@BindView(click = true, id = R.id.layout_update_password)
	private RelativeLayout mLayoutUpdatePassword;

	@BindView(click = true, id = R.id.layout_location)
	private RelativeLayout mLayoutLocation;

	@BindView(click = true, id = R.id.layout_receipt_info)
	private RelativeLayout mLayoutReceiptInfo;

	@BindView(click = true, id = R.id.btn_exit_login)
	private TextView mExitLogin;

	@BindView(id = R.id.user_info_mobile_layout , click = true)
	private RelativeLayout mMobileLayout;

	/**
	 * Shared by both request methods and only created in initData, so no request may be sent
	 * before initData has run.
	 */
	private KJHttp mKJHttp;

	/**
	 * Request and result codes come in pairs: onActivityResult fetches again only when the child
	 * screen returns the result code paired with its request code.
	 */
	private static final int UPADTE_NICK_NAME_REQUEST_CODE = 4;
	private static final int UPADTE_NICK_NAME_RESULT_CODE = 6;
	private static final int RECEIVEINFO_REQUEST_CODE = 7;
	private static final int RECEIVEINFO_RESULT_CODE = 8;

	/**
	 * 0x0a is 10 and 0x0b is 11, distinct from the other request codes here (3, 4 and 7), so each
	 * switch case in onActivityResult stays unambiguous.
	 */
	private static final int REQUEST_CODE_BIND_MOBILE = 0x0a;
	private static final int EDIT_INTRO_REQUEST_CODE = 0x0b;

	/**
	 * Used both as the area-type extra sent to the picker and as that picker's request code.
	 */
	private static final int AREA_TYPE_LOCATION = 3;
	private static final String EXTRA_KEY_AREA_TYPE = "areaType";
	private static final String EXTRA_KEY_PROVINCE = "province";
	/**
	 * Created again on each tap of the avatar row and kept so that onActivityResult can forward
	 * results to it while it is showing.
	 */
	PhotoSelectDialog photoDialog;
	/**
	 * The last blur task posted to the background view, kept so that a newer bitmap can cancel one
	 * that is still pending.
	 */
	private Runnable mBlurRunnable;

	@BindView(id = R.id.relative_my_intro)
	private RelativeLayout myIntro;
	/**
	 * Intro text from the latest fetch, handed to the intro editor; it stays null until the first
	 * fetch succeeds.
	 */
	String showInfo;
	@Override
	public void setRootView() {
		setContentView(R.layout.activity_personal_msg1);
	}

	@Override
	public void initData() {
		mKJHttp = new KJHttp();
		requestGetCustomerInfo();

	}

	/**
	 * Assumes getData() is non-null and fills every profile view from it; it runs again on each
	 * successful fetch, so every branch below sets both the bound and unbound state of its row.
	 */
	final void dealCustomerInfo(GetCustomerBaseBean customerBean) {
		String avatarUrl = customerBean.getData().getHead_icon();
		// An empty URL leaves the current avatar and background untouched.
		if (!TextUtils.isEmpty(avatarUrl)) {
			AvatarUtil.setImageViewWithAvatar(mImageAvatar,avatarUrl);
			Glide.with(this).load(avatarUrl).into(mImageAvatar);
			getAvatarBitmap(avatarUrl);
		}

		mNickName.setText(customerBean.getData().getNick_name());
		mLocation.setText(customerBean.getData().getLocation());

		showInfo= customerBean.getData().getShow_info();
		if (!customerBean.getData().isReceiveStatus()) {
			mReceiveStatus.setText(R.string.province_not_set);
		} else if (customerBean.getData().isReceiveStatus()) {
			mReceiveStatus.setText(R.string.province_set);
		}

		String mobileNumber = customerBean.getData().getMobile_number();
		// An 11-digit number counts as bound: the password row shows, and the arrow and click
		// handler are removed. A null or shorter value shows the hint and an arrow, and a tap
		// opens BindMobileActivity.
		if (null != mobileNumber && mobileNumber.length() >= 11) {
			mLayoutUpdatePassword.setVisibility(View.VISIBLE);
			mMobileNumber.setText(mobileNumber);
			mMobileNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			mMobileNumber.setCompoundDrawablePadding(0);
			mMobileLayout.setOnClickListener(null);
		}else{
			mLayoutUpdatePassword.setVisibility(View.GONE);
			mMobileNumber.setText(getResources().getString(R.string.mobile_unbind_hint));
			Drawable rectDraw = getResources().getDrawable(R.drawable.my_rectangle);
			mMobileNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, rectDraw, null);
			mMobileNumber.setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.spacing_medium));
			mMobileLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(aty, BindMobileActivity.class);
					startActivityForResult(intent,REQUEST_CODE_BIND_MOBILE);
				}
			});
		}

		/** 该处显示微信登录和微信绑定状态 */
		if ("1".equals(customerBean.getData().getWechat_status() + "")) {
			mWXBindHintTv.setText(getString(R.string.has_bind));
			mWXBindHintTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			mWXBindHintTv.setCompoundDrawablePadding(0);
			mBindWXLayout.setOnClickListener(null);
			imageViewWx.setVisibility(View.GONE);
		} else if ("0".equals(customerBean.getData().getWechat_status() + "")) {
			mWXBindHintTv.setText(getString(R.string.unbind));
			mWXBindHintTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			mWXBindHintTv.setCompoundDrawablePadding(0);
			imageViewWx.setVisibility(View.VISIBLE);

			mBindWXLayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					AuthLogin.WXBind(aty);
				}
			});
		}
	}

	/**
	 * Downloading and the first blur run on a new thread; the result, possibly null, goes to
	 * notifyBackgroundChange.
	 */
	private void getAvatarBitmap(final String url) {
		new Thread(new Runnable() {
			public void run() {
				Bitmap bitmap = BitmapUtil.getBlurBitmap(url);
				notifyBackgroundChange(bitmap);
			}
		}).start();
	}

	/**
	 * Synchronized because worker threads call it. Each call cancels the pending task, so only the
	 * latest bitmap reaches the view. The 200 ms post runs the second blur and the switch
	 * animation on the view's thread. A null bitmap still cancels the earlier task and then does
	 * nothing.
	 */
	final synchronized void notifyBackgroundChange(final Bitmap bitmap) {
		if(mBlurRunnable != null){
			mImageAvatarBg.removeCallbacks(mBlurRunnable);
		}
		mBlurRunnable = new Runnable() {

			@Override
			public void run() {
				if(bitmap == null){
					return;
				}
				// A blur of radius 25 applied on top of the one done by BitmapUtil.
				Bitmap blurBitmap = BlurBitmapUtils.getBlurBitmap(mImageAvatarBg.getContext(), bitmap, 25);
				ViewSwitchUtils.startSwitchBackgroundAnim(mImageAvatarBg, blurBitmap);
			}
		};
		mImageAvatarBg.postDelayed(mBlurRunnable, 200);
	}

	@Override
	public void initWidget() {
		mTopTitleBar.setTitleTextView(R.string.title_personl_msg);
		mTopTitleBar.setLeftImageView(this);
		// Any broadcast with this action makes mReceiver fetch the profile again, so the WeChat
		// row updates after binding.
		registerReceiver(mReceiver, new IntentFilter("com.quarero.tinber.action.bind_wx_success"));

		myIntro.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(PersonalMsgActivity.this, EditMyIntroctivity.class);
				intent.putExtra("showInfo",showInfo);
				startActivityForResult(intent, EDIT_INTRO_REQUEST_CODE);

			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// While the dialog is showing, results are passed to it first; the switch below still runs
		// on the same request code.
		if (photoDialog != null && photoDialog.isShowing()) {

			photoDialog.onActivityResult(requestCode, resultCode, data);
		}
		switch (requestCode) {
		// The picker returns the choice in the "select" extra, and only the label is updated;
		// there is no new fetch.
		case AREA_TYPE_LOCATION:
			if (data != null) {
				String province = data.getStringExtra("select");
				mLocation.setText(province);
			}
			break;
		case UPADTE_NICK_NAME_REQUEST_CODE:
			if (resultCode == UPADTE_NICK_NAME_RESULT_CODE) {
				requestGetCustomerInfo();
			}
			break;
		case RECEIVEINFO_REQUEST_CODE:
			if (resultCode == RECEIVEINFO_RESULT_CODE) {
				requestGetCustomerInfo();
			}
			break;
		case EDIT_INTRO_REQUEST_CODE:
			// The intro screen sets no result: reload, so the next tap shows the intro just saved.
			requestGetCustomerInfo();
			break;
		case REQUEST_CODE_BIND_MOBILE:
			//如果手机绑定成功
			if(resultCode == 0x1010){
				requestGetCustomerInfo();
			}
			break;
		}
	}

	/**
	 * Initialised when the activity is constructed, so it already exists when initWidget registers
	 * it.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			requestGetCustomerInfo();
		}
	};

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.top_title_bar_left_iv:
			onBackPressed();
			break;
		case R.id.layout_update_avatar:

			// On a successful clip the dialog is dismissed and then the clipped image's url is
			// uploaded.
			photoDialog = new PhotoSelectDialog(this, new PhotoSelectDialog.ClipResultListener() {

				@Override
				public void onClipSuccess(String url) {
					photoDialog.dismiss();
					requestUpdateAvatar(url);
				}
			});
			break;
		case R.id.layout_update_nick_name:
			Intent intent1 = new Intent(aty, PersonalChangeNameActivity.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent1.putExtra("nickName", mNickName.getText().toString());
			startActivityForResult(intent1, UPADTE_NICK_NAME_REQUEST_CODE);
			break;
		case R.id.layout_update_password:
			Intent intent2 = new Intent(aty, PersonalChangePassWordActivity.class);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;
		case R.id.layout_location:
			Intent intent3 = new Intent(aty, ProvinceCityZoneActivity.class);
			intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The picker gets the area type and the current label, and its result comes back under
			// AREA_TYPE_LOCATION.
			intent3.putExtra(EXTRA_KEY_AREA_TYPE, AREA_TYPE_LOCATION);
			intent3.putExtra(EXTRA_KEY_PROVINCE, mLocation.getText().toString());
			startActivityForResult(intent3, AREA_TYPE_LOCATION);
			break;
		case R.id.layout_receipt_info:
			Intent intent4 = new Intent(aty, ReceiveInfoActivity.class);
			intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent4, RECEIVEINFO_REQUEST_CODE);
			break;
		case R.id.btn_exit_login:
			// Logout order: clear the push alias and tags, clear the login data, post event 2,
			// then run the TIM branch and finish.
			JpushUtil.clearAliasAndAllTags(this);
			LoginSettings.clearData();
			EventBus.getDefault().post(new AnyEvent<>(2, null));
			if (!StringUtils.isEmpty(TimUtils.getInstance(this).getCurrentTimUser())) {
				TimUtils.getInstance(this).TimLoginOut();
			}else {
				TimUtils.getInstance(this).TimLogin();
			}
			finish();
			break;
		}

	}


	/**
	 * Also reached from the title-bar back icon; it finishes without calling super and then posts
	 * event 9.
	 */
	@Override
	public void onBackPressed() {

		finish();
		EventBus.getDefault().post(new AnyEvent<>(9, null));

	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initWidget.
		unregisterReceiver(mReceiver);
	}

	/**
	 * The single way to refresh the profile: a response that ReturnUtil accepts goes to
	 * dealCustomerInfo, failures go to the base callback, and parse errors show a toast.
	 */
	public void requestGetCustomerInfo() {
		HttpCallBackExt<GetCustomerBaseBean> mUserInfoService = new HttpCallBackExt<GetCustomerBaseBean>(
				GetCustomerBaseBean.class) {
			@Override
			public void onSuccess(GetCustomerBaseBean t) {
				if (ReturnUtil.isSuccess(t)) {
					dealCustomerInfo(t);
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}
		};
		GetCustomerInfoService.getCustomerInfo2(mKJHttp, mUserInfoService);
	}

	/**
	 * Only the avatar view is updated, 300 ms after success and only when the returned URL is
	 * non-empty; the response message is shown as a toast whether or not the call succeeded.
	 */
	public void requestUpdateAvatar(String url) {
		HttpCallBackExt<UpdateAvatarBean> updateAvatarService = new HttpCallBackExt<UpdateAvatarBean>(
				UpdateAvatarBean.class) {
			@Override
			public void onSuccess(UpdateAvatarBean t) {

				if (ReturnUtil.isSuccess(t)) {
					final String avatarUrl = t.getAvatar();
					if (!TextUtils.isEmpty(avatarUrl)) {
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								Glide.with(PersonalMsgActivity.this).load(avatarUrl).into(mImageAvatar);
							}
						}, 300);
					}
				}
				ViewInject.toast(t.getMessage());
			}


			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}

		};
		UpdateAvatarService.updateAvatar(mKJHttp, url, updateAvatarService);
	}
}
