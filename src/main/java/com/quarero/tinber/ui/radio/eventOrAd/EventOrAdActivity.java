/*
 * Shows the detail page of one event or ad in a web view and links that page to native features.
 * The page sends named actions through the listener set in initWidget, and dealHtmlActions answers
 * them by calling JavaScript functions on the page, checking login or an event password first
 * where needed. initData creates the local reminder store and the HTTP client, then loads the
 * detail; a successful reply fills the like and comment counts and loads the page URL. Likes,
 * reminders and lotto draws go through their own services, and reminders are also saved locally.
 * Lotto win data sits in static fields shared across instances, and on back the caller gets the
 * event ID and whether the like status changed.
 */
package com.quarero.tinber.ui.radio.eventOrAd;

import com.quarero.tinber.orm.eventOrAd.RadioEvent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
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

/**
 * 活动或者广告详情页
 */
public class EventOrAdActivity extends BasedKJActivity implements
		IEventBus {

	/**
	 * Extra keys for ReceiveInfoActivity; startPrizeExchangeActivity sends the receive type 2 and
	 * the stored winning record ID under them.
	 */
	private static final String EXTRA_RECEIVE_TYPE = "receiveType";
	private static final String EXTRA_PRIZE_ID = "prizeID";
	private static final int RECEIVE_TYPE_EVENT_PRIZE = 2;
	/**
	 * Winning record ID from the last lotto reply whose result class was 1, or empty after any
	 * other result. Because it is static it outlives this activity, so it is paired with
	 * lottoResultPrizeEventID to tie the win to one event.
	 */
	static String lottoResultPrizeTicketID;
	private static String lottoResultPrizeEventID;

	@BindView(id = R.id.title_bar)
	private TopTitleBar mTopTitleBar;
	@BindView(id = R.id.event_or_ad_comment_btn, click = true)
	TextView mCommentView;
	@BindView(id = R.id.event_or_ad_notice_btn, click = true)
	TextView mNoticeView;
	@BindView(id = R.id.event_or_ad_detail_webview)
	AppActionWebview mAppActionWebview;
	@BindView(id = R.id.event_or_ad_like_status_btn, click = true)
	private TextView mLikeStatusView;

	private RemindDao remindDao;

	/**
	 * One client shared by every request in this activity; onDestroy cancels what is pending and
	 * sets it to null.
	 */
	private KJHttp mKJHttp;

	/**
	 * Set only when the page asked to pause the app's player, so onBackPressed resumes playback
	 * only in that case.
	 */
	private boolean hasPlayedHtmlAudio;
	/** 点赞状态，判断是否变化 */
	int likeStatus = 1;
	/**
	 * Like status as loaded from the server; onBackPressed compares it with likeStatus to report
	 * whether it changed.
	 */
	int orinLikeStatus = 1;
	
	/**
	 * Runs the action that was waiting for a passed event password, where method is the page
	 * action name kept by requestCheckEventPassword's callback. Any other name does nothing.
	 */
	final void afterCheckEventPassword(String method, String customerID) {
		if ("doSignupSubmit".equals(method)) {
			doSign(mAppActionWebview);
		} else if ("doVoteSubmit".equals(method)) {
			doVote(mAppActionWebview);
		} else if ("doLotto".equals(method)) {
			requestGetLotteResult();
		}
	}

	/**
	 * Dispatches one page action by name, ignoring null and unknown names. Status queries are
	 * answered at once with the customer ID. Submit actions need login first: vote and signup also
	 * pass a server repeat-login check, while lotto relies on the lotto reply to ask for login.
	 */
	final void dealHtmlActions(final AppAction appAction) {
		final String customerID = LoginSettings.getCustomerID();
		final String method = appAction.getAction();
		if (method == null) {
			return;
		}
		switch (method) {
		case "getSignupStatus":
			mAppActionWebview.callJavaScript(method, customerID);
			break;
		case "getVoteStatus":
			mAppActionWebview.callJavaScript(method, customerID);
			mAppActionWebview.callJavaScript("getVoteResult");
			break;
		// The page asks with getLottoStatus but is answered through setLottoStatus, unlike the
		// other queries, which echo the action name.
		case "getLottoStatus":
			mAppActionWebview.callJavaScript("setLottoStatus",
					LoginSettings.getCustomerID());
			break;
		// After the page's message is shown, vote status and results are pushed again so the page
		// reflects the latest state.
		case "voteMessage":
			mAppActionWebview.showMessage();
			mAppActionWebview.callJavaScript("getVoteStatus", customerID);
			mAppActionWebview.callJavaScript("getVoteResult");
			break;
		case "signupMessage":
			mAppActionWebview.showMessage();
			mAppActionWebview.callJavaScript("getSignupStatus", customerID);
			break;
		// When not logged in, the login screen opens. Otherwise a failed repeat-login check also
		// opens login. A null eventPassword param means the vote runs at once, an empty one shows
		// a toast, and any other value is verified first, with the vote then sent from
		// afterCheckEventPassword.
		case "doVoteSubmit":
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(aty);
			} else {
				RepeatLoginCheckService.repeatLoginCheck(mKJHttp, new BaseHttpCallback(BaseBean.class) {
					@Override
					public void onSuccess(BaseBean bean) {
						if (ReturnUtil.isSuccess(bean)) {
							String eventPassword = appAction
									.getParam("eventPassword");
							if (eventPassword != null) {
								// 加入事件口令判断
								if (!"".equals(eventPassword)) {
									requestCheckEventPassword(method,
											eventPassword, customerID);
								} else {
									ViewInject.toast(getResources().getString(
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
		// Same flow as doVoteSubmit, ending in doSign instead of doVote.
		case "doSignupSubmit":
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(aty);
			} else {
				RepeatLoginCheckService.repeatLoginCheck(mKJHttp, new BaseHttpCallback(BaseBean.class) {
					@Override
					public void onSuccess(BaseBean bean) {
						if (ReturnUtil.isSuccess(bean)) {
							String eventPassword = appAction
									.getParam("eventPassword");
							if (eventPassword != null) {
								// 加入事件口令判断
								if (!"".equals(eventPassword)) {
									requestCheckEventPassword(method,
											eventPassword, customerID);
								} else {
									ViewInject.toast(getResources().getString(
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
		// Skips the repeat-login check; requestGetLotteResult opens login itself when the reply
		// says login is needed.
		case "doLotto":
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(aty);
			} else {
				final String eventPassword = appAction
						.getParam("eventPassword");
				if (eventPassword != null) {
					// 加入事件口令判断
					if (!"".equals(eventPassword)) {
						requestCheckEventPassword(method, eventPassword,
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
		// Opens the exchange screen only when a win is stored and it belongs to this event. For
		// example, a win stored for event "A" while this page shows event "B" does nothing.
		case "eventPrizeExchange":
			if (!TextUtils.isEmpty(lottoResultPrizeTicketID)
					&& TextUtils.equals(lottoResultPrizeEventID, getEventId())) {
				startPrizeExchangeActivity();
			}
			break;
		// The flag is set before pausing so leaving the page can restore playback; doPlay does not
		// clear it.
		case "doPause":
			hasPlayedHtmlAudio = true;
			PlayUtil.pause(this);
			break;
		case "doPlay":
			PlayUtil.resume(this);
			break;
		}
	}

	/**
	 * html签到
	 * 
	 * @param webview
	 */
	final void doSign(AppActionWebview webview) {
		// Hands the customer ID and login token to the page's doSignupSubmit function, always on
		// mAppActionWebview.
		String customerID = LoginSettings.getCustomerID();
		String loginToken = LoginSettings.getLoginToken();
		mAppActionWebview
				.callJavaScript("doSignupSubmit", customerID, loginToken);
	}

	/**
	 * html投票
	 * 
	 * @param webview
	 */
	final void doVote(AppActionWebview webview) {
		// Same as doSign, but calls the page's doVoteSubmit function.
		String customerID = LoginSettings.getCustomerID();
		String loginToken = LoginSettings.getLoginToken();
		mAppActionWebview.callJavaScript("doVoteSubmit", customerID, loginToken);
	}

	public String getEventId() {
		// The eventID string extra wins; only when it is absent is the ID taken from the
		// radioEvent parcelable, and with both absent the result is null. It is read from the
		// intent on each call, so nothing is cached.
		String eventId = getIntent().getStringExtra("eventID");
		RadioEvent radioEvent = getIntent().getParcelableExtra("radioEvent");
		return eventId == null && radioEvent != null ? radioEvent.getEventID() : eventId;
	}

	private boolean isReminded() {
		// A stored reminder with an empty push list counts as not reminded, the same as having no
		// reminder at all.
		EventReminder eventReminder = remindDao.getEventReminder(getEventId());
		if (eventReminder == null || eventReminder.getPushList().size() <= 0) {
			return false;
		}
		return true;
	}

	private void refreshData() {
		// The dialog is shown before the request; setWebView's chrome client calls onRequestFinish
		// once the page reaches 100 percent progress.
		showLoadingDialog(1);
		requestGetEventDetail();
		Log.i("customerID:", LoginSettings.getCustomerID());
	}
	
	/**
	 * Verifies the password with the server for the current event and continues with the pending
	 * method on success. An unsuccessful reply, a network failure and an unparsable reply all show
	 * the same password-error toast.
	 */
	final void requestCheckEventPassword(final String method, String eventPassword, final String customerID) {
		HttpCallBackExt<BaseBean> httpCallback = new HttpCallBackExt<BaseBean>(BaseBean.class) {
			
			@Override
			public void onSuccess(BaseBean bean) {
				if (ReturnUtil.isSuccess(bean)) {
					afterCheckEventPassword(method, customerID);
				} else {
					ViewInject.toast(getResources().getString(R.string.event_password_error));
				}
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
				ViewInject.toast(getResources().getString(R.string.event_password_error));
			}
			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.event_password_error));
			}
		};
		
		CheckEventPasswordService.checkEventPassword(mKJHttp, getEventId(), eventPassword, httpCallback);
	}
	
	private void requestEventRemind() {
		// Fetches the event's schedules and turns them into a local reminder with one enabled push
		// entry per schedule, each using that schedule's start time and linked back to the
		// reminder. For example, 3 schedules give 3 pushers, which are saved before the button
		// text switches to has_notice. An unsuccessful reply or an empty list stores nothing and
		// leaves the text unchanged.
		HttpCallBackExt<EventRemindBean> callback = new HttpCallBackExt<EventRemindBean>(
				EventRemindBean.class) {

			@Override
			public void onSuccess(EventRemindBean bean) {
				if (!ReturnUtil.isSuccess(bean)) {
					return;
				}
				List<EventSchedules> eventSchedulesList = bean
						.getEventSchedulesList();
				if (eventSchedulesList == null
						|| eventSchedulesList.size() <= 0) {
					return;
				}
				EventReminder eventReminder = new EventReminder();
				eventReminder.setEventID(getEventId());
				eventReminder.setEventName(bean.getEventName());
				eventReminder.setRadioName(bean.getRadioName());
				eventReminder.setRadioNumber(bean.getRadioNumber());
				eventReminder.setCategory(1);

				List<RemindPusher> pushList = new ArrayList<RemindPusher>();
				eventReminder.setPushList(pushList);
				for (EventSchedules eventSchedules : eventSchedulesList) {
					RemindPusher remindPusher = new RemindPusher();
					remindPusher
							.setIsPushNotification(1);
					remindPusher.setPushStartTime(eventSchedules
							.getPushStartTime());
					remindPusher.setReminder(eventReminder);
					pushList.add(remindPusher);
				}
				saveRemindList(eventReminder);
				setNoticeStatus();
			}

			@Override
			public void onParseError() {
			}
		};
		EventOrAdRemindService.getEventRemind(mKJHttp, getEventId(), callback);
	}

	private void requestGetEventDetail() {
		// On success the like status is stored as both current and original, so any later change
		// is measured from this load. The notice button is made visible only when the remind type
		// is 2; otherwise its visibility stays as the layout sets it. The coin dialog appears only
		// when the reply flags added coins.
		HttpCallBackExt<GetEventDetailBean> callback = new HttpCallBackExt<GetEventDetailBean>(
				GetEventDetailBean.class) {

			@Override
			public void onSuccess(GetEventDetailBean bean) {
				if (ReturnUtil.isSuccess(bean)) {
					likeStatus = bean.getEventLikeStatus();
					orinLikeStatus = likeStatus;
					setLikeStatusView(bean.getEventLikeSum());
					mCommentView.setText(bean.getEventCommentSum());
					// The web view cache is cleared only when the device API level is exactly 19,
					// before the URL loads.
					if (19 == SystemTool.getSDKVersion()) {
						mAppActionWebview.clearCache(false);
					}
					String url = bean.getEventDetailURL();
					mAppActionWebview.loadUrl(url);

					if (bean.getRemindType() == 2)
						mNoticeView.setVisibility(View.VISIBLE);
					int coinCount = bean.getCoinNum();
					if (bean.getIsAddCoin()) {
						DetailDailog addCoinDailog = new DetailDailog(
								EventOrAdActivity.this, coinCount);
						addCoinDailog.showDialogDetail();
					}
				}
			}

			@Override
			public void onParseError() {
			}

			@Override
			public void onFinish() {
				super.onFinish();
		}
		
	};
		GetEventOrAdDatailService.getEventDetail(mKJHttp,getEventId(), callback);
}

/**
 * A reply that needs login opens the login screen. On success the draw's result class and info are
 * used; otherwise the return code and message stand in for them, so the page receives a result
 * through setLottoResult either way. Class 2 parses the info as a coin count, for example "50"
 * shows the coin dialog with 50, and class 3 shows the red packet dialog.
 */
private void requestGetLotteResult() {
	HttpCallBackExt<GetErnieResultBean> callback = new HttpCallBackExt<GetErnieResultBean>(
			GetErnieResultBean.class) {

		@Override
		public void onSuccess(GetErnieResultBean bean) {
			if (ReturnUtil.needLogin(bean)) {
				AppUtil.openLoginActivity(aty);
			} else {
				int resultClass;
				String resultInfo;
				if (ReturnUtil.isSuccess(bean)) {
					resultClass = bean.getErnieResultClass();
					resultInfo = bean.getErnieResultInfo();
					if (resultClass == 2) {
						int receiveCoinNum = Integer.parseInt(bean
								.getErnieResultInfo());
						DetailDailog detailDailog = new DetailDailog(aty,
								receiveCoinNum);
						detailDailog.showDialogDetail();
					} else if (resultClass == 3) {
						RedPacketDailog detailDailog = new RedPacketDailog(aty);
						detailDailog.showDialogDetail();
					}
				} else {
					resultClass = bean.getReturnCD();
					resultInfo = bean.getMessage();
				}
				// Class 1 stores the winning record ID and this event's ID for eventPrizeExchange;
				// any other class empties the ID but leaves the stored event ID as it was.
				if (resultClass == 1) {
					lottoResultPrizeTicketID = bean.getWinningRecordID();
					lottoResultPrizeEventID = getEventId();
				} else {
					lottoResultPrizeTicketID = "";
				}

				// The receive type is turned into a string for the JavaScript call, for example 2
				// becomes "2".
				setHtmlLottoResult(resultClass, resultInfo, bean.getReceiveType() + "");
			}
		}

		@Override
		public void onFailure(int errorNo, String strMsg) {
			ViewInject.toast(getString(R.string.request_error));
		}

		@Override
		public void onParseError() {
			ViewInject.toast(getString(R.string.parse_error));
		}
	};
		GetLottoResultService.getLottoResult(mKJHttp, getEventId(), callback);
}

	private void requestRepeatLoginCheck(HttpCallBackExt callback) {
		RepeatLoginCheckService.repeatLoginCheck(mKJHttp, callback);
	}

	/**
	 * 请求设置事件点赞状态
	 */
	private void requestSetEventLikeStatus() {
		// Sends the current likeStatus to the server. The local status is changed through
		// AppUtil.changeStatus only after the server confirms, then the view shows the server's
		// count and event code 3 is posted on the bus. An unsuccessful reply leaves the status and
		// view unchanged.
		HttpCallBackExt<SetEventLikeStatusBean> callback = new HttpCallBackExt<SetEventLikeStatusBean>(
				SetEventLikeStatusBean.class) {

			@Override
			public void onSuccess(SetEventLikeStatusBean bean) {
				if (ReturnUtil.isSuccess(bean)) {
					likeStatus = AppUtil.changeStatus(likeStatus);
					setLikeStatusView(bean.getEventLikeSum());
					EventBus.getDefault().post(
							new AnyEvent<String>(3,
									null));
					 
				}
			}

			@Override
			public void onParseError() {
			}
		};
		SetEventOrAdLikeStatusService.setEventLikeStatus(mKJHttp,getEventId(), likeStatus, callback);
	}

	/**
	 * Saves the reminder first and then each of its push entries, then passes the same reminder to
	 * the reminder service.
	 */
	final void saveRemindList(EventReminder eventReminder) {
		remindDao.saveEventReminder(eventReminder);
		List<RemindPusher> pushList = eventReminder.getPushList();
		for (RemindPusher pusher : pushList) {
			remindDao.saveRemindPusher(pusher);
		}
		RemindServiceUtil.notifyReminder(aty, eventReminder);
	}

	/**
	 * All three arguments reach the page as strings, for example result class 1 becomes "1".
	 */
	final void setHtmlLottoResult(int resultCode, String result, String lotteryTPCode) {
		mAppActionWebview.callJavaScript("setLottoResult",
				String.valueOf(resultCode), result, lotteryTPCode);
	}

	/** 设置点赞状态(图标颜色) */
	final void setLikeStatusView(String likeCount) {
		// Reads the likeStatus field, so update that field before calling. Status 2 draws the
		// highlighted color and the pressed icon; any other value draws the normal ones.
		mLikeStatusView.setText(likeCount + "");
		if (likeStatus == 2) {
			mLikeStatusView.setTextColor(getResources().getColor(R.color.app_primary_color));
			mLikeStatusView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.praise_pressed),null,null,null);
		} else {
			mLikeStatusView.setTextColor(getResources().getColor(R.color.text_color_item_content));
			mLikeStatusView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.praise_normal),null,null,null);
			
		}
	}

	final void setNoticeStatus() {
		// The local store is read on every call, so the text follows the latest saved reminder.
		if (isReminded()) {
			mNoticeView.setText(getString(R.string.has_notice));
		} else {
			mNoticeView.setText(getString(R.string.one_key_notice));
		}
	}

	private void setWebView() {
		WebSettings settings = mAppActionWebview.getSettings();
		settings.setJavaScriptCanOpenWindowsAutomatically(true);

		settings.setSupportMultipleWindows(true);
		mAppActionWebview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView webView, int val) {
				super.onProgressChanged(webView, val);
				// Progress runs up to 100, and reaching it ends the loading dialog started by
				// refreshData.
				if (val >= 100) {
					onRequestFinish();
				}
			}
		});
	}

	private void startPrizeExchangeActivity() {
		Intent intent = new Intent(this, ReceiveInfoActivity.class);
		intent.putExtra(EXTRA_RECEIVE_TYPE, RECEIVE_TYPE_EVENT_PRIZE);
		intent.putExtra(EXTRA_PRIZE_ID, lottoResultPrizeTicketID);
		showActivity(aty, intent);
	}

	@Override
	public void initData() {
		//软键盘默认隐藏，弹出时调整Activity大小
		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// The guard keeps the activity from registering twice, which EventBus rejects. The store
		// and the client are created before refreshData because its request uses mKJHttp.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		remindDao = new RemindDao(this);
		mKJHttp = new KJHttp();
		refreshData();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initWidget() {
		// The page functions called through callJavaScript need JavaScript enabled.
		mAppActionWebview.getSettings().setJavaScriptEnabled(true);
		mAppActionWebview.requestFocus();
		mAppActionWebview.getSettings().setBuiltInZoomControls(true);
		mAppActionWebview.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		mAppActionWebview.getSettings().setUseWideViewPort(true);
		mAppActionWebview.getSettings().setLoadWithOverviewMode(true);
		mAppActionWebview.getSettings().setSavePassword(true);
		mAppActionWebview.getSettings().setSaveFormData(true);
		mAppActionWebview.getSettings().setGeolocationEnabled(true);
		mAppActionWebview.getSettings().setDomStorageEnabled(true);
		mAppActionWebview.getSettings().supportMultipleWindows();
		mAppActionWebview.getSettings().setSupportZoom(false);
		mAppActionWebview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
		mAppActionWebview.getSettings().setDomStorageEnabled(true);

		PlayUtil.saveEnterState(this);
		// Every action the page sends is routed into dealHtmlActions.
		mAppActionWebview
				.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
					@Override
					public void onAppAction(AppAction appAction) {
						dealHtmlActions(appAction);
					}
				});
		mTopTitleBar.setLeftImageView(R.drawable.back, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTopTitleBar.setTitleTextView(getResources().getString(R.string.detail));
		mTopTitleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The share screen gets only the event ID.
				Bundle b = new Bundle();
				b.putString("eventID", getEventId());
				showActivity(aty, ShareActivity.class, b);
				overridePendingTransition(R.anim.share_enter, R.anim.enter_from_bottom);
			}
		});
		setNoticeStatus();
		setWebView();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 4100 is handled. The comment count falls back to 0 when the extra is
		// missing, and event code 3 is then posted on the bus.
		if (resultCode == 4100) {
			int commentCount = data.getIntExtra("commentCount", 0);
			mCommentView.setText(String.valueOf(commentCount));
			EventBus.getDefault().post(new AnyEvent<String>(3,null));
		}
	}

	@Override
	public void onBackPressed() {
		// Playback resumes only if the page had paused it. The result 4104 always carries the
		// event ID and carries the changed flag only when the status differs from the loaded one,
		// for example loaded 1 and now 2.
		if (hasPlayedHtmlAudio) {
			PlayUtil.resume(this);
		}
		Intent intent = new Intent();
		intent.putExtra("eventID", getEventId());
		if(orinLikeStatus != likeStatus){
			intent.putExtra("isEventLikeStatusChanged", true);
		}
		setResult(4104, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Releases the web view, cancels pending requests and drops the client, then unregisters
		// from the bus before the base class finishes.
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


	@Subscribe
	@Override
	public void onEvent(AnyEvent event) {
		// Only code 1 is handled: it refreshes vote status, vote results and signup status on the
		// page with the current customer ID.
		switch (event.getEvent()) {
		case 1:
			final String customerId = LoginSettings.getCustomerID();
			mAppActionWebview.callJavaScript("getVoteStatus",
					customerId);
			mAppActionWebview.callJavaScript("getVoteResult");
			mAppActionWebview.callJavaScript("getSignupStatus",
					customerId);
			break;
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		// Keeps the web view's pause and resume in step with the activity's.
		mAppActionWebview.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAppActionWebview.onResume();
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_event_or_ad);
	}

	@Override
	public void widgetClick(View v) {
		// Tapping notice does nothing once a reminder is stored. The comment list opens with
		// CLEAR_TOP and request code 4099, and its result is read in onActivityResult.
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
			Intent intent = new Intent(this, CommentListActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("eventID", getEventId());
			startActivityForResult(intent,4099);
			break;
		}
	}

}
