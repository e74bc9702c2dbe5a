/*
 * Shows an event or ad detail page in a web view and bridges between the page's script and native
 * features: login checks, event-password checks, lottery, sign-up, voting, likes, reminders,
 * comments and pausing or resuming app audio. initData registers with EventBus, builds the
 * RemindDao and one KJHttp client that every request shares, then loads the detail; the response
 * fills the like and comment counts and gives the URL the web view loads. Page actions arrive
 * through dealHtmlActions. Sign-up and vote first pass a repeat-login check, and any action that
 * carries an eventPassword passes a server password check before afterCheckEventPassword continues
 * it. Results go back to the page through callJavaScript, and onDestroy cancels pending requests
 * and unregisters from EventBus.
 */
package com.quarero.tinber.ui.radio.eventOrAd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.BaseHttpCallback;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.RepeatLoginCheckService;
import com.quarero.tinber.api.service.radio.eventOrAd.CheckEventPasswordService;
import com.quarero.tinber.api.service.radio.eventOrAd.EventOrAdRemindService;
import com.quarero.tinber.api.service.radio.eventOrAd.GetEventOrAdDatailService;
import com.quarero.tinber.api.service.radio.eventOrAd.GetLottoResultService;
import com.quarero.tinber.api.service.radio.eventOrAd.SetEventOrAdLikeStatusService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.ernie.GetErnieResultBean;
import com.quarero.tinber.bean.radio.eventOrAd.EventRemindBean;
import com.quarero.tinber.bean.radio.eventOrAd.EventSchedules;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventDetailBean;
import com.quarero.tinber.bean.radio.eventOrAd.SetEventLikeStatusBean;
import com.quarero.tinber.dao.eventOrAd.RemindDao;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.orm.eventOrAd.EventReminder;
import com.quarero.tinber.orm.eventOrAd.RemindPusher;
import com.quarero.tinber.play.PlayUtil;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.service.reminder.RemindServiceUtil;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.radio.comment.CommentListActivity;
import com.quarero.tinber.ui.receiveInfo.ReceiveInfoActivity;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.view.DetailDailog;
import com.quarero.tinber.view.RedPacketDailog;
import com.quarero.tinber.view.TopTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.SystemTool;

import java.util.ArrayList;
import java.util.List;

public class LaunchEventOrAdActivity extends BasedKJActivity implements IEventBus {
	/**
	 * Keys and the receive-type value that startPrizeExchangeActivity passes to
	 * ReceiveInfoActivity; type 2 marks an event-prize claim.
	 */
	private final static String EXTRA_RECEIVE_TYPE = "receiveType";
	private final static String EXTRA_PRIZE_ID = "prizeID";
	private final static int RECEIVE_TYPE_EVENT_PRIZE = 2; // 活动奖品领取

	@BindView(id = R.id.title_bar)
	private TopTitleBar mTopTitleBar;// 顶部栏

	@BindView(id = R.id.event_or_ad_detail_webview)
	AppActionWebview mAppActionWebview; // html 控件

	@BindView(id = R.id.event_or_ad_notice_btn, click = true)
	TextView mNoticeView; // 提醒按钮
	@BindView(id = R.id.event_or_ad_comment_btn, click = true)
	TextView mCommentView; // 评论按钮
	@BindView(id = R.id.event_or_ad_like_status_btn, click = true)
	private TextView mLikeStatusView;// 喜欢状态按钮

	/**
	 * Current like state, sent to the server as is. A value of 2 draws the pressed style in
	 * setLikeStatusView; any other value draws the normal style.
	 */
	int likeStatus = 1;// 赞状态
	/**
	 * Snapshot taken when the detail loads. onBackPressed compares it with likeStatus: loaded as 1
	 * and toggled once they differ, so the change flag is returned; toggled twice they match again
	 * and no flag is sent.
	 */
	int orinLikeStatus = 1;// 初始赞状态

	/**
	 * Static, so it is shared by every instance of this activity and outlives any one of them.
	 * Only the lottery result sets it: the winning record ID for result class 1, otherwise "".
	 * eventPrizeExchange opens the claim screen only when it is non-empty.
	 */
	static String lottoResultPrizeTicketID;// 抽奖奖品领取券号
	private RemindDao remindDao;// 提醒数据库操作

	/**
	 * Set only when the page asks to pause app audio. onBackPressed resumes playback only then, so
	 * leaving never resumes audio the page did not pause.
	 */
	private boolean hasPlayedHtmlAudio; // 是否播放过网页内的音频, 是 停止

	/**
	 * One client for all requests, so that onDestroy can cancel every request still in flight with
	 * a single cancleAll.
	 */
	private KJHttp mKJHttp;

	/**
	 * Runs once the server accepts the event password. actionName is the action that asked for the
	 * check, so it takes the step the no-password path would take: sign-up and vote hand the
	 * submit to the page, and the lottery requests a draw. Any other name does nothing.
	 */
	final void afterCheckEventPassword(String actionName, String customerID) {// 用户活动密码验证成功后，进一步处理
		if ("doSignupSubmit".equals(actionName)) {// 活动报名提交
			doSign(mAppActionWebview);
		} else if ("doVoteSubmit".equals(actionName)) {// 投票提交
			doVote(mAppActionWebview);
		} else if ("doLotto".equals(actionName)) {// 抽奖
			requestGetLotteResult();
		}
	}

	/**
	 * Dispatches action names sent by the page. A null name is ignored, and unknown names fall
	 * through to default. The customer ID is read once on entry, so the callbacks below use the ID
	 * that was current when the action arrived.
	 */
	final void dealHtmlActions(final AppAction app) {
		final String customerID = LoginSettings.getCustomerID();
		final String actionName = app.getAction();
		if (actionName == null) {
			return;
		}
		switch (actionName) {
		// The page asks for the lottery status and is answered through its setLottoStatus function
		// with the customer ID.
		case "getLottoStatus": // 设置抽奖状态
			mAppActionWebview.callJavaScript("setLottoStatus",
					LoginSettings.getCustomerID());
			break;
		case "doLotto": // 抽奖
			// The lottery checks only the local login flag; unlike sign-up and vote, it makes no
			// repeat-login request to the server.
			if (!LoginSettings.hasLogin()) { // 跳转到登录界面
				AppUtil.openLoginActivity(aty);
			} else {
				// Three cases: no eventPassword param means an event without a password, so the
				// draw is requested directly; a non-empty value is checked by the server first; an
				// empty value shows a toast asking for the password and stops.
				String eventPassword = app.getParam("eventPassword");
				if (eventPassword != null) {
					if (!"".equals(eventPassword)) { // 密码活动
						requestCheckEventPassword(actionName, eventPassword,
								customerID);
					} else {
						ViewInject.toast(getResources().getString(
								R.string.event_password_not_null));
					}
				} else {
					requestGetLotteResult();
				}
			}
			break;
		case "eventPrizeExchange": // 奖品兑换
			// A claim only goes ahead after a winning draw has stored a ticket ID; otherwise the
			// action is silently ignored.
			if (!TextUtils.isEmpty(lottoResultPrizeTicketID)) {
				startPrizeExchangeActivity();
			}
			break;
		case "getSignupStatus": // 获取报名状态
			mAppActionWebview.callJavaScript("getSignupStatus", customerID);
			break;
		case "doSignupSubmit": // 活动报名提交
			if (!LoginSettings.hasLogin()) { // 跳转到登录界面
				AppUtil.openLoginActivity(aty);
			} else {
				// The server re-checks the login before the submit. A non-success reply treats the
				// session as invalid and opens the login screen. The password cases then work as
				// they do for the lottery.
				requestRepeatLoginCheck(new BaseHttpCallback(BaseBean.class) {
					@Override
					public void onSuccess(BaseBean t) {
						if (ReturnUtil.isSuccess(t)) { // 重新登录验证成功
							String eventPassword = app
									.getParam("eventPassword");
							if (eventPassword != null) {
								if (!"".equals(eventPassword)) {
									requestCheckEventPassword(actionName,
											eventPassword, customerID);
								} else {
									ViewInject
											.toast(getResources()
													.getString(
															R.string.event_password_not_null));
								}
							} else {
								doSign(mAppActionWebview);
							}
						} else {
							AppUtil.openLoginActivity(aty);
						}
					}
				});
			}
			break;
		// After a sign-up, the page's message is shown and the status is queried again so the page
		// shows the new state.
		case "signupMessage": // 报名成功后提示消息，并重新设置 报名状态
			mAppActionWebview.showMessage();
			mAppActionWebview.callJavaScript("getSignupStatus", customerID);
			break;
		case "getVoteStatus": // 设置投票状态
			mAppActionWebview.callJavaScript("getVoteStatus", customerID);
			mAppActionWebview.callJavaScript("getVoteResult");
			break;
		// Same flow as sign-up: local login flag, server login re-check, then the optional
		// password check before the page submits.
		case "doVoteSubmit": // 提交投票结果
			if (!LoginSettings.hasLogin()) { // 跳转到登录界面
				AppUtil.openLoginActivity(aty);
			} else {
				requestRepeatLoginCheck(new BaseHttpCallback(BaseBean.class) {
					@Override
					public void onSuccess(BaseBean t) {
						if (ReturnUtil.isSuccess(t)) { // 重新登录验证成功
							String eventPassword = app
									.getParam("eventPassword");
							if (eventPassword != null) {
								if (!"".equals(eventPassword)) {
									requestCheckEventPassword(actionName,
											eventPassword, customerID);
								} else {
									ViewInject
											.toast(getResources()
													.getString(
															R.string.event_password_not_null));
								}
							} else {
								doVote(mAppActionWebview);
							}
						} else {
							AppUtil.openLoginActivity(aty);
						}
					}
				});
			}
			break;
		case "voteMessage": // 投票成功后提示，并进一步更新投票状态
			mAppActionWebview.showMessage();
			mAppActionWebview.callJavaScript("getVoteStatus", customerID);
			mAppActionWebview.callJavaScript("getVoteResult");
			break;
		// Records the pause so that leaving through onBackPressed resumes the audio.
		case "doPause": // 停止音频播放
			hasPlayedHtmlAudio = true;
			PlayUtil.pause(this);
			break;
		case "doPlay": // 恢复音频播放
			PlayUtil.resume(this);
			break;
		default:
			break;
		}
	}

	/**
	 * The submit itself is done by the page: its doSignupSubmit function receives the customer ID
	 * and login token.
	 */
	final void doSign(AppActionWebview appActionWebview) {
		String customerID = LoginSettings.getCustomerID();
		String loginToken = LoginSettings.getLoginToken();
		mAppActionWebview.callJavaScript("doSignupSubmit", customerID,
				loginToken);
	}

	final void doVote(AppActionWebview appActionWebview) {
		String customerID = LoginSettings.getCustomerID();
		String loginToken = LoginSettings.getLoginToken();
		mAppActionWebview.callJavaScript("doVoteSubmit", customerID, loginToken);
	}

	/**
	 * Read from the launch intent on each call; it is null if the caller put no "eventID" extra.
	 */
	public String getEventId() {
		return getIntent().getStringExtra("eventID");
	}

	/**
	 * Checks the local store only. It is true only when a reminder record exists and has at least
	 * one push entry; a record with an empty push list counts as not reminded.
	 */
	private boolean isReminded() {
		EventReminder eventReminder = remindDao.getEventReminder(getEventId());
		if (eventReminder == null
				|| eventReminder.getPushList().size() == 0 /* 0 : 无提醒  <--> >0 : 有提醒 */) {
			return false;
		}
		return true;
	}

	@Override
	public void initData() {
		// The guard stops a second registration if initData runs again on the same instance.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		remindDao = new RemindDao(this);

		// Created before refreshData, because the detail request uses this client.
		mKJHttp = new KJHttp();

		refreshData();
	}

	@Override
	public void initWidget() {
		PlayUtil.saveEnterState(this);
		// Every action the page sends goes to dealHtmlActions.
		mAppActionWebview
				.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
					@Override
					public void onAppAction(AppAction action) {
						dealHtmlActions(action);
					}
				});
		// The title-bar back button opens home and finishes without setting a result, unlike
		// onBackPressed.
		mTopTitleBar.setLeftImageView(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LaunchEventOrAdActivity.this,
						HomeFragmentActivity.class);
				startActivity(intent);
				finish();
			}
		});
		mTopTitleBar.setTitleTextView(getResources().getString(R.string.detail));
		mTopTitleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("eventID", getEventId());
				showActivity(aty, ShareActivity.class, bundle);
				overridePendingTransition(R.anim.share_enter,
						R.anim.enter_from_bottom);
			}
		});
		// The label first comes from the local reminder store, before any network reply.
		setNoticeStatus();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result code of 0x1004 (4100) carries the updated comment count, whatever the request
		// code. If the extra is missing, the count shown is 0.
		if (resultCode == 0x1004) {
			int commentCount = data.getIntExtra("commentCount", 0);
			mCommentView.setText(String.valueOf(commentCount));
		}
	}

	@Override
	public void onBackPressed() { // 监听返回键
		if (hasPlayedHtmlAudio) {
			PlayUtil.resume(this);
		}

		// Result code 4104 carries the event ID so the caller can update that item. The
		// like-change flag is added only when the like state differs from the loaded one.
		Intent intent = new Intent();
		intent.putExtra("eventID", getEventId()); // ID用来更新Item
		if (orinLikeStatus != likeStatus) {
			intent.putExtra("isEventLikeStatusChanged", true); // likeStatus发生改变通过Intent回去
		}
		setResult(4104, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		if (mAppActionWebview != null) {
			mAppActionWebview.onDestroy();
		}
		if (mKJHttp != null) {
			mKJHttp.cancleAll();
			mKJHttp = null;
		}
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	@Override
	@Subscribe
	public void onEvent(AnyEvent event) {
		switch (event.getEvent()) {
		case 1: { // 刷新投票与报名状态
			String customerID = LoginSettings.getCustomerID();
			mAppActionWebview.callJavaScript("getVoteStatus", customerID);
			mAppActionWebview.callJavaScript("getVoteResult");
			mAppActionWebview.callJavaScript("getSignupStatus", customerID);
			break;
		}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here and never reaches super. It opens the home screen and
		// finishes through onBackPressed, which sets the result intent and resumes audio.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent(this, HomeFragmentActivity.class));
			onBackPressed();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Passes the activity's pause to the web view.
		mAppActionWebview.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Passes the activity's resume to the web view.
		mAppActionWebview.onResume();
	}

	private void refreshData() {
		// Loading dialog 1 is closed by onRequestFinish in the detail callback, on onFinish or on
		// a parse error.
		showLoadingDialog(1);
		requestGetEventDetail();

		Log.i("customerID:", LoginSettings.getCustomerID());
	}

	/**
	 * A network failure, a parse error and a non-success reply all show the same password-error
	 * toast; only success goes on to afterCheckEventPassword.
	 */
	final void requestCheckEventPassword(final String actionName,
			final String eventPassword, final String customerID) { // 用户活动密码验证
		HttpCallBackExt<BaseBean> callback = new HttpCallBackExt<BaseBean>(
				BaseBean.class) {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				ViewInject.toast(getResources().getString(
						R.string.event_password_error));
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(
						R.string.event_password_error));
			}

			@Override
			public void onSuccess(BaseBean t) {
				if (ReturnUtil.isSuccess(t)) {
					afterCheckEventPassword(actionName, customerID);
				} else {
					ViewInject.toast(getResources().getString(
							R.string.event_password_error));
				}
			}
		};

		CheckEventPasswordService.checkEventPassword(mKJHttp, getEventId(),
				eventPassword, callback);
	}

	/**
	 * On success with at least one schedule, builds a category-1 reminder with one notifying push
	 * entry per schedule, each linked back to the reminder. It then saves them and refreshes the
	 * label. An empty or missing schedule list changes nothing, and parse errors are ignored.
	 */
	private void requestEventRemind() { // 请求活动提醒
		HttpCallBackExt<EventRemindBean> callback = new HttpCallBackExt<EventRemindBean>(
				EventRemindBean.class) {

			@Override
			public void onParseError() {

			}

			@Override
			public void onSuccess(EventRemindBean t) {
				if (ReturnUtil.isSuccess(t)) {
					List<EventSchedules> eventSchedulesList = t
							.getEventSchedulesList();
					if (eventSchedulesList != null
							&& eventSchedulesList.size() > 0) {
						EventReminder eventReminder = new EventReminder();
						eventReminder.setEventID(getEventId());
						eventReminder.setEventName(t.getEventName());
						eventReminder.setRadioName(t.getRadioName());
						eventReminder.setRadioNumber(t.getRadioNumber());
						eventReminder.setCategory(1);

						List<RemindPusher> list = new ArrayList<RemindPusher>();
						// The list is attached before it is filled; entries added below are seen
						// through the reminder because it holds this same list.
						eventReminder.setPushList(list);
						for (EventSchedules obj : eventSchedulesList) {
							RemindPusher reminder = new RemindPusher();
							reminder.setIsPushNotification(1);
							reminder.setPushStartTime(obj.getPushStartTime());
							reminder.setReminder(eventReminder);
							list.add(reminder);
						}
						saveRemindList(eventReminder);
						setNoticeStatus();
					}
				}
			}
		};

		EventOrAdRemindService.getEventRemind(mKJHttp, getEventId(), callback);
	}

	/**
	 * On success, both like fields are reset so a later return compares against this load.
	 * onFinish and onParseError both close the loading dialog.
	 */
	private void requestGetEventDetail() {
		HttpCallBackExt<GetEventDetailBean> callback = new HttpCallBackExt<GetEventDetailBean>(
				GetEventDetailBean.class) {
			@Override
			public void onFinish() {
				super.onFinish();
				onRequestFinish();
			}

			@Override
			public void onParseError() {
				onRequestFinish();
			}

			@Override
			public void onSuccess(GetEventDetailBean t) {
				if (ReturnUtil.isSuccess(t)) {
					likeStatus = t.getEventLikeStatus(); // 获取点赞状态
					orinLikeStatus = likeStatus;
					setLikeStatusView(t.getEventLikeSum());
					mCommentView.setText(t.getEventCommentSum());
					// On SDK 19 only, the web view's in-memory cache is cleared (false keeps disk
					// files) before the URL loads.
					if (19 == SystemTool.getSDKVersion()) {
						mAppActionWebview.clearCache(false);
					}
					mAppActionWebview.loadUrl(t.getEventDetailURL());
					// The notice button is made visible only for remind type 2; for other types it
					// keeps its layout visibility.
					if (t.getRemindType() == 2) {
						mNoticeView.setVisibility(View.VISIBLE);
					}
					int coinNum = t.getCoinNum();
					// When the server reports that coins were added, a dialog shows the coin
					// count.
					if (t.getIsAddCoin()) {
						DetailDailog detailDailog = new DetailDailog(
								LaunchEventOrAdActivity.this, coinNum);
						detailDailog.showDialogDetail();
					}
				}
			}
		};
		GetEventOrAdDatailService.getEventDetail(mKJHttp, getEventId(),
				callback);
	}

	/**
	 * If a login is needed, the login screen opens. Otherwise a success uses the draw class and
	 * info, and a failure uses the return code as class and the message as info. Example: success
	 * with class 2 and info "50" shows a dialog with 50, clears the ticket to "" and sends "2",
	 * "50" and the receive type to the page.
	 */
	private void requestGetLotteResult() { // 活动抽奖结果
		HttpCallBackExt<GetErnieResultBean> callback = new HttpCallBackExt<GetErnieResultBean>(
				GetErnieResultBean.class) {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				ViewInject.toast(getString(R.string.request_error));
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getString(R.string.parse_error));
			}

			@Override
			public void onSuccess(GetErnieResultBean t) {
				if (ReturnUtil.needLogin(t)) { // 当前用户未登录，跳转到登录界面
					AppUtil.openLoginActivity(aty);
				} else { // 当前用户已登录
					int resultClass;
					String resultInfo;
					if (ReturnUtil.isSuccess(t)) {
						resultClass = t.getErnieResultClass();
						resultInfo = t.getErnieResultInfo();
						if (resultClass == 2) { // 弹出红包金额
							// For class 2 the info text must be a decimal integer;
							// Integer.parseInt throws on anything else.
							int redpack = Integer.parseInt(t
									.getErnieResultInfo());
							DetailDailog detailDailog = new DetailDailog(
									aty, redpack);
							detailDailog.showDialogDetail();
						} else if (resultClass == 3) { // 弹出红包框
							RedPacketDailog dialog = new RedPacketDailog(
									aty);
							dialog.showDialogDetail();
						}
					} else {
						resultClass = t.getReturnCD();
						resultInfo = t.getMessage();
					}
					if (resultClass == 1) {
						lottoResultPrizeTicketID = t.getWinningRecordID(); // 奖品领取券号
					} else {
						lottoResultPrizeTicketID = "";
					}
					setHtmlLottoResult(resultClass, resultInfo,
							t.getReceiveType() + ""); // 重新设置
				}
			}
		};
		GetLottoResultService.getLottoResult(mKJHttp, getEventId(), callback);
	}

	/**
	 * Passes the result to the page's setLottoResult function, with the class turned into text.
	 */
	final void setHtmlLottoResult(int resultClass, String resultInfo,
			String receiveType) {
		mAppActionWebview.callJavaScript("setLottoResult",
				String.valueOf(resultClass), resultInfo, receiveType);
	}

	@SuppressWarnings("deprecation")
	final void setLikeStatusView(String likeNum) { // 设置赞状态显示
		mLikeStatusView.setText(likeNum + "");
		if (likeStatus == 2) {
			mLikeStatusView
					.setTextColor(getResources().getColor(
							R.color.app_primary_color));
			mLikeStatusView.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.praise_pressed),
					null, null, null);
		} else {
			mLikeStatusView.setTextColor(getResources().getColor(
					R.color.text_color_item_content));
			mLikeStatusView.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.praise_normal), null,
					null, null);
		}
	}

	/**
	 * Runs the repeat-login check on the shared client, so it is cancelled along with the others
	 * in onDestroy.
	 */
	private void requestRepeatLoginCheck(HttpCallBackExt ext) {
		RepeatLoginCheckService.repeatLoginCheck(mKJHttp, ext);
	}

	/**
	 * Sends the current state before the toggle. The local state flips only after the server
	 * reports success; the count is then redrawn from the reply and AnyEvent code 3 is posted.
	 * Parse errors leave the state unchanged.
	 */
	private void requestSetEventLikeStatus() {
		HttpCallBackExt<SetEventLikeStatusBean> callback = new HttpCallBackExt<SetEventLikeStatusBean>(
				SetEventLikeStatusBean.class) {
			@Override
			public void onParseError() {

			}

			@Override
			public void onSuccess(SetEventLikeStatusBean t) {
				if (ReturnUtil.isSuccess(t)) {
					likeStatus = AppUtil.changeStatus(likeStatus);
					setLikeStatusView(t.getEventLikeSum());
					EventBus.getDefault().post(
							new AnyEvent<SetEventLikeStatusBean>(3, null));
				}
			}
		};
		SetEventOrAdLikeStatusService.setEventLikeStatus(mKJHttp, getEventId(),
				likeStatus, callback);
	}

	/**
	 * The reminder row is saved before its push rows, and only then is the reminder service
	 * notified of it.
	 */
	final void saveRemindList(EventReminder eventReminder) {
		remindDao.saveEventReminder(eventReminder);
		for (RemindPusher obj : eventReminder.getPushList()) {
			remindDao.saveRemindPusher(obj);
		}
		RemindServiceUtil.notifyReminder(aty, eventReminder);
	}

	/**
	 * The label follows the local store, so it changes only after saveRemindList has stored a
	 * reminder with push entries.
	 */
	final void setNoticeStatus() {
		if (isReminded()) {
			mNoticeView.setText(getString(R.string.has_notice));
		} else {
			mNoticeView.setText(getString(R.string.one_key_notice));
		}
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_event_or_ad);
	}

	/**
	 * Sends event-prize type 2 and the stored winning ticket ID to the claim screen.
	 */
	private void startPrizeExchangeActivity() {
		Intent intent = new Intent(this, ReceiveInfoActivity.class);
		intent.putExtra(EXTRA_RECEIVE_TYPE, RECEIVE_TYPE_EVENT_PRIZE);
		intent.putExtra(EXTRA_PRIZE_ID, lottoResultPrizeTicketID);
		showActivity(aty, intent);
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.event_or_ad_like_status_btn:
			requestSetEventLikeStatus();
			break;
		case R.id.event_or_ad_notice_btn:
			if (!isReminded()) {
				if (LoginSettings.hasLogin()) {
					requestEventRemind();
				} else {
					AppUtil.openLoginActivity(this);
				}
			}
			break;
		case R.id.event_or_ad_comment_btn:
			Intent intent = new Intent(LaunchEventOrAdActivity.this,CommentListActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("eventID", getEventId());
			startActivityForResult(intent, 0x1003);
			break;
		}
	}

}
