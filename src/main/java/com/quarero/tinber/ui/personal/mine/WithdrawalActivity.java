/*
 * Lets the user withdraw their wallet balance after checking that WX and a mobile number are bound
 * and that a verify code was entered. onResume calls requestGetWithdrawalsInfo, whose response
 * dealGetWithDrawalInfo turns into mMaxAmount, isBindWX and the binding rows; the amount watcher
 * and the withdrawal checks then read that state. The verify-code button opens an image-code
 * screen, and the 60-second countdown starts only when event 61 arrives on EventBus. A broadcast
 * after WX binding fetches the info again, and SystemNotice may slide a notice banner open and
 * close it a minute later.
 */
package com.quarero.tinber.ui.personal.mine;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.resp.message.GetWithdrawalsPromptResp;
import com.quarero.tinber.api.service.login.GetVerifyCDService;
import com.quarero.tinber.api.service.personal.wallet.GetWithdrawalsInfoService;
import com.quarero.tinber.api.service.personal.wallet.WXTransfersService;
import com.quarero.tinber.api.service.personal.wallet.WithdrawalsPromptService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.personal.wallet.GetWithdrawalsInfoBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.ui.mine.wallet.SystemNoticeActivity;
import com.quarero.tinber.utils.AuthLogin;
import com.quarero.tinber.view.TopTitleBar;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class WithdrawalActivity extends BasedKJActivity implements IEventBus {
	@BindView(id = R.id.title_bar)
	private TopTitleBar mTopTitleBar;
	@BindView(id = R.id.withdrawal_max_amount_tv)
	private TextView mMaxAmountTv;
	@BindView(id = R.id.withdrawal_max_amount_btn, click = true)
	TextView mMaxAmountBtn;
	@BindView(id = R.id.withdrawal_amount_et)
	EditText mWithdrawalAmountEt;
	@BindView(id = R.id.withdrawal_send_verify_code_tv, click = true)
	Button mVerifyCodeBtn;
	@BindView(id = R.id.withdrawal_verify_code_et)
	private EditText mVerifyCodeEt;
	@BindView(id = R.id.btn_withdrawal)
	private Button mBtnWithdrawal;
	@BindView(id = R.id.withdrawal_mobile_tv)
	private TextView mMobileNumberTv;
	@BindView(id = R.id.withdrawal_bind_wx_hint_tv)
	private TextView mBindWXHintTv;
	@BindView(id = R.id.withdrawal_bind_wx_layout)
	private LinearLayout mBindWXLayout;
	@BindView(id = R.id.withdrawal_mobile_layout)
	private LinearLayout mMobileLayout;
	@BindView(id = R.id.tv)
	TextView tv;
	/**
	 * Shared by every request in this screen; onDestroy cancels all of its requests so late
	 * callbacks do not touch a destroyed activity.
	 */
	private KJHttp mKJHttp;
	/**
	 * Built once in initData and started by onEvent or by a successful requestGetVerifyCD;
	 * onDestroy cancels it.
	 */
	CountDownTimer mCountDownTimer;
	/**
	 * Balance text from the server, null until the first info response arrives; a negative balance
	 * is replaced with "0.0", and a value starting with "0" means the balance is under 1 and
	 * blocks any withdrawal.
	 */
	String mMaxAmount;
	/**
	 * 是否绑定微信
	 */
	private boolean isBindWX;

	/**
	 * Created in initData and used only to post the delayed collapse of the notice banner.
	 */
	Handler mHandler;
	/**
	 * Notice link taken from the prompt response and passed as the "url" extra when the banner is
	 * tapped.
	 */
	String url;

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_withdrawal);
	}

	@Override
	public void initData() {
		mHandler = new Handler();
		mKJHttp = new KJHttp();
		// Counts down 60 seconds in 1-second ticks, greying out the verify-code button until
		// onFinish enables it again.
		mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
			@Override
			public void onTick(long arg0) {
				mVerifyCodeBtn.setEnabled(false);
				// Integer division truncates the remaining time, so 59400 ms shows as "59s".
				String temp = String.valueOf(arg0 / 1000);
				mVerifyCodeBtn.setText(temp + "s");
				mVerifyCodeBtn.setTextColor(getResources().getColor(R.color.colore_gray));
				mVerifyCodeBtn.setBackgroundResource(R.drawable.selector_count_down_button);

				// Background drawables can carry their own padding, so the padding is set again
				// after the background changes to keep the button's size.
				mVerifyCodeBtn.setPadding(dip2px(WithdrawalActivity.this, 15f), dip2px(
						WithdrawalActivity.this, 5f), dip2px(WithdrawalActivity.this, 15f), dip2px(
						WithdrawalActivity.this, 5f));
			}

			@Override
			public void onFinish() {
				// Re-enables the button with a retry label so the user can request a new code.
				mVerifyCodeBtn.setEnabled(true);
				mVerifyCodeBtn.setText("重新获取");
				mVerifyCodeBtn.setTextColor(getResources().getColor(R.color.color_tune_in));
				mVerifyCodeBtn.setBackgroundResource(R.drawable.collection_selector_button);
			}
		};
		mMaxAmountTv.setText("可提现金额：0.00元");
		// EventBus rejects a second registration of the same subscriber, so it is checked first;
		// onDestroy undoes this.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void initWidget() {
		// Uses mKJHttp, so initData must already have run.
		SystemNotice();
		mTopTitleBar.setTitleTextView(R.string.txt_balance_withdrawal);
		mTopTitleBar.setLeftImageView(this);
		mBtnWithdrawal.setOnClickListener(this);
		mWithdrawalAmountEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String temp = s.toString();
				// Balances such as "0.50" or the clamped "0.0" start with "0", so any typed amount
				// is cleared with a toast.
				if (!TextUtils.isEmpty(mMaxAmount) && mMaxAmount.startsWith("0")) {
					ViewInject.toast("余额不足，提现金额必须大于等于1元");
					s.clear();
					return;
				}
				if (temp.equals("0") || temp.equals(".")) {
					s.clear();
					return;
				}
				if (temp.length() > 0) {
					// For "12.345" start is 2 and end is 6 - 1 - 2 = 3, which is more than 2, so
					// the last character is deleted, leaving "12.34".
					int start = temp.indexOf(".");
					int end = temp.length() - 1 - start;
					if (start != -1 && end > 2) {
						s.delete(temp.length() - 1, temp.length());
					}
					// 限制输入的金额不能超过可提现的金额
					if (TextUtils.isEmpty(mMaxAmount)) {
						return;
					}
					float tempAmount = Float.parseFloat(temp);
					float maxAmount = Float.parseFloat(mMaxAmount);
					// With a balance of "50.00", typing 80 replaces the text with "50.00" and
					// moves the cursor to the end; setText runs this watcher again on the new
					// text.
					if (tempAmount > maxAmount) {
						mWithdrawalAmountEt.setText(mMaxAmount);
						mWithdrawalAmountEt.setSelection(mWithdrawalAmountEt.length());
					}
					// 输入的金额小于最大金额，显示全部按钮
					if (tempAmount < maxAmount) {
						mMaxAmountBtn.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	/**
	 * 检验并提现
	 */
	private void checkAndWithDrawal() {
		// Checks run in a fixed order (balance, amount, WX binding, mobile, verify code), and only
		// the first failure is shown.
		String withdrawalAmount = mWithdrawalAmountEt.getText().toString().trim();
		if (!TextUtils.isEmpty(mMaxAmount) && mMaxAmount.startsWith("0")) {
			ViewInject.toast("余额不足，提现金额必须大于等于1元");
			return;
		}
		if (TextUtils.isEmpty(withdrawalAmount)) {
			ViewInject.toast("请输入提现金额");
		} else if (!isBindWX) {
			ViewInject.toast("请先绑定微信");
		} else {//验证是否绑定手机号
			String mobileNumber = mMobileNumberTv.getText().toString().trim();
			// The mobile row shows a hint when no number is bound, so any text that is not 11
			// characters long counts as unbound.
			if (mobileNumber.length() != 11) {
				ViewInject.toast("请先绑定手机号");
			} else {
				String verifyCode = mVerifyCodeEt.getText().toString().trim();
				if (verifyCode.length() != 6) {
					ViewInject.toast("请输入正确的验证码");
				} else {
					// The pattern "#.00" always sends two decimals, so an entered 12.5 is sent as
					// "12.50".
					float amount = Float.parseFloat(withdrawalAmount);
					DecimalFormat df = new DecimalFormat("#.00");
					String temp = df.format(amount);
					requestWithdrawal(mobileNumber, verifyCode, temp);
				}
			}
		}
	}

	/**
	 * 处理微信绑定、提现信息
	 */
	final void dealGetWithDrawalInfo(GetWithdrawalsInfoBean bean) {
		// Runs on every successful info response and overwrites the state set by the previous one.
		mMaxAmount = bean.getBalance();
		if(mMaxAmount.startsWith("-")){
			mMaxAmount = "0.0";
		}
		// Only bind status 2 counts as bound; status 1 shows the unbound row, and any other value
		// leaves the row as it was.
		isBindWX = bean.getBindStatus() == 2;
		// 可用余额
		mMaxAmountTv.setText(getString(R.string.max_withdrawal_amount, mMaxAmount));
		// 如果绑定了微信
		if (bean.getBindStatus() == 2) {
			mBindWXHintTv.setText(getString(R.string.has_bind));
			mBindWXHintTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			mBindWXHintTv.setCompoundDrawablePadding(0);
			mBindWXLayout.setOnClickListener(null);
		} else if (bean.getBindStatus() == 1) {// 没有绑定微信
			mBindWXHintTv.setText(getString(R.string.unbind));
			Drawable rightDrawable = getResources().getDrawable(R.drawable.my_rectangle);
			mBindWXHintTv.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
			mBindWXHintTv.setCompoundDrawablePadding(
					(int) getResources().getDimension(R.dimen.spacing_medium));
			mBindWXLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The binding result comes back through the bind_wx_success broadcast, which
					// fetches the info again.
					AuthLogin.WXBind(aty);
				}
			});
		}
		// 处理手机号
		String mobileNumber = bean.getMobileNumber();
		// A null number or one shorter than 11 characters is shown as unbound, and the row opens
		// BindMobileActivity; onResume then fetches the new number.
		if (mobileNumber == null || mobileNumber.length() < 11) {// 未绑定手机号
			mMobileNumberTv.setText(getResources().getString(R.string.mobile_unbind_hint));
			Drawable rightDrawable = getResources().getDrawable(R.drawable.my_rectangle);
			mMobileNumberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable,
					null);
			mMobileNumberTv.setCompoundDrawablePadding(
					(int) getResources().getDimension(R.dimen.spacing_medium));
			mMobileLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(aty, BindMobileActivity.class));
				}
			});
		} else {// 已经绑定了
			mMobileNumberTv.setText(mobileNumber);
			mMobileNumberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			mMobileNumberTv.setCompoundDrawablePadding(0);
			mMobileLayout.setOnClickListener(null);
		}
	}

	/**dp转px*/
	public static int dip2px(Context context, float dpValue) {
		// Adds 0.5 before the cast to round, so 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@Override
	public void widgetClick(View v) {
		// Dispatches clicks on the views bound with click = true, plus the withdrawal button and
		// the title bar's back icon.
		switch (v.getId()) {
			case R.id.btn_withdrawal:
				checkAndWithDrawal();
				break;
			case R.id.withdrawal_send_verify_code_tv:
				String mobileNumber = mMobileNumberTv.getText().toString().trim();
				if (mobileNumber.length() != 11) {
					ViewInject.toast("请先绑定手机号");
				} else {
					String withdrawalAmount = mWithdrawalAmountEt.getText().toString().trim();
					if (TextUtils.isEmpty(withdrawalAmount)) {
						ViewInject.toast("请输入提现金额");
					} else {
						// The countdown does not start here; it starts when event 61 is received.
						JumpUtil.openImgIdentCodeActivity(this, mobileNumber);
					}
				}
				break;
			case R.id.top_title_bar_left_iv:
				onBackPressed();
				break;
			case R.id.withdrawal_max_amount_btn:
				// Does nothing until the balance is known, and refuses balances under 1 in the
				// same way as the watcher.
				if (!TextUtils.isEmpty(mMaxAmount)) {
					if (mMaxAmount.startsWith("0")) {
						ViewInject.toast("余额不足，提现金额必须大于等于1元");
					} else {
						mWithdrawalAmountEt.setText(mMaxAmount);
						mMaxAmountBtn.setVisibility(View.INVISIBLE);
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 获取提现提示，需要显示时展示通知栏
	 * */
	private void SystemNotice() {
		// Asks for the withdrawal prompt; the banner appears only when show_tag is 1.
		WithdrawalsPromptService.transfers(mKJHttp, "1",
				new HttpCallBackExt<GetWithdrawalsPromptResp>(GetWithdrawalsPromptResp.class) {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						ViewInject.toast(getString(R.string.request_error));
					}

					@Override
					public void onParseError() {
						ViewInject.toast(getResources().getString(R.string.parse_error));
					}

					@Override
					public void onSuccess(GetWithdrawalsPromptResp resp) {
						if (ReturnUtil.isSuccess(resp)) {
							if (resp.getData().getShow_tag() == 1) {
								tv.setVisibility(View.VISIBLE);
								tv.setText(resp.getData().getNotice_info());
								// Saved before initAnimal so the banner's click handler opens this
								// link.
								url = resp.getData().getNotice_url();
								initAnimal();
							}
						} else {
							ViewInject.toast(resp.getMessage());
						}
					}
				});
	}

	/**
	 * Makes the banner open SystemNoticeActivity when tapped, grows its height from 0 to its
	 * measured height, and shrinks it back 60 seconds after the growth ends.
	 */
	final void initAnimal() {
		tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(WithdrawalActivity.this, SystemNoticeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("url", url);
				startActivity(intent);
			}
		});
		// Measuring with unspecified size gives the text's natural height, which becomes the
		// animation's target height.
		tv.measure(0, 0);
		final int measuredHeight = tv.getMeasuredHeight();
		tv.setPadding(0, -measuredHeight, 0, -measuredHeight);
		startValue(tv, "y", 0, measuredHeight).addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {

			}

			@Override
			public void onAnimationRepeat(Animator arg0) {

			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				// Waits 1 * 60 * 1000 ms, one minute, before collapsing the banner.
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						startValue(tv, "y", measuredHeight, 0);
					}
				}, 1 * 60 * 1000);
			}

			@Override
			public void onAnimationCancel(Animator arg0) {

			}
		});
	}

	/**获取验证码*/
	private void requestGetVerifyCD(final String mobile) {
		// Starts the countdown only when the server reports that the code was sent; a failure
		// leaves the button enabled.
		GetVerifyCDService.getVerifyCD(mKJHttp, mobile, "",
				new HttpCallBackExt<BaseBean>(BaseBean.class) {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						ViewInject.toast(getString(R.string.request_error));
					}

					@Override
					public void onParseError() {
						ViewInject.toast(getResources().getString(R.string.parse_error));
					}

					@Override
					public void onSuccess(BaseBean t) {
						if (ReturnUtil.isSuccess(t)) {
							ViewInject.toast(
									getResources().getString(R.string.message_send_verifyCD, mobile));
							mCountDownTimer.start();
						} else {
							ViewInject.toast(t.getMessage());
						}
					}
				});
	}

	/**
	 * 获取微信绑定、提现信息
	 * */
	final void requestGetWithdrawalsInfo() {
		// Shared by onResume and the bind broadcast, so the screen fetches again whenever it
		// returns to view or WX binding succeeds.
		GetWithdrawalsInfoService.getWithdrawalsInfo(mKJHttp,
				new HttpCallBackExt<GetWithdrawalsInfoBean>(GetWithdrawalsInfoBean.class) {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						ViewInject.toast(getString(R.string.request_error));
					}

					@Override
					public void onParseError() {
						ViewInject.toast(getResources().getString(R.string.parse_error));
					}

					@Override
					public void onSuccess(GetWithdrawalsInfoBean t) {
						if (ReturnUtil.isSuccess(t)) {
							dealGetWithDrawalInfo(t);
						} else {
							ViewInject.toast(t.getMessage());
						}
					}
				});
	}

	/**广播*/
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			requestGetWithdrawalsInfo();
		}
	};

	/**广播注册*/
	@Override
	public void registerBroadcast() {
		registerReceiver(mReceiver, new IntentFilter("com.quarero.tinber.action.bind_wx_success"));
	}

	@Override
	public void unRegisterBroadcast() {
		unregisterReceiver(mReceiver);
	}

	/**提现*/
	private void requestWithdrawal(String mobileNumber, String verifyCode, String amount) {
		// On success a dialog closes the screen after it is confirmed; a failure toasts the server
		// message.
		WXTransfersService.transfers(mKJHttp, mobileNumber, verifyCode, amount,
				new HttpCallBackExt<BaseBean>(BaseBean.class) {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						ViewInject.toast(getString(R.string.request_error));
					}

					@Override
					public void onParseError() {
						ViewInject.toast(getResources().getString(R.string.parse_error));
					}

					@Override
					public void onSuccess(BaseBean t) {
						if (ReturnUtil.isSuccess(t)) {
							new AlertDialog.Builder(aty).setMessage("提现成功")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											finish();
										}
									}).show();
						} else {
							// Return code -99 opens the login screen and closes this one, and the
							// message is still shown.
							if (t.getReturnCD() == -99) {
								AppUtil.openLoginActivity(aty);
								finish();
							}
							ViewInject.toast(t.getMessage());
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mKJHttp.cancelAll();
		mCountDownTimer.cancel();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching here means returning from BindMobileActivity or the binding screen shows the
		// updated state.
		requestGetWithdrawalsInfo();

	}

	@Override
	@Subscribe
	public void onEvent(AnyEvent event) {
		switch (event.getEvent()) {
			// Event 61 is the only event handled; all others are ignored.
			case 61:
				mCountDownTimer.start();
				break;
		}
	}

	/**
	 * Animates from whith to height over 900 ms with acceleration; "y" sets the view's layout
	 * height to each value, and any other string moves it along X instead.
	 */
	public ValueAnimator startValue(final View view, final String str, int whith, int height) {
		ValueAnimator valueAnimator = ValueAnimator.ofInt(whith, height);
		valueAnimator.setTarget(view);
		valueAnimator.setDuration(900);
		valueAnimator.setInterpolator(new AccelerateInterpolator());
		// The captured LayoutParams object is the same one whose height each update changes, so
		// setLayoutParams applies the new height.
		final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		valueAnimator.start();
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				if (str.equals("y")) {
					view.getLayoutParams().height = ((Integer) animation.getAnimatedValue());
					view.setLayoutParams(layoutParams);
				} else {
					view.setTranslationX(((Integer) animation.getAnimatedValue()));
				}
			}
		});
		return valueAnimator;
	}
}
