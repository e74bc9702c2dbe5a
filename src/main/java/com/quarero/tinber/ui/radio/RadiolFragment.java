/*
 * Runs the radio tab: a banner page, a top area of pinned and recommended events, a list of event
 * pages, and a player for the current radio's stream. refreshData fires the top, recommend and
 * event requests, plus the stream request on demand. Their callback classes write results back
 * into this fragment's package-private views, DAO and mLastPlayUrl. Fetched events are saved
 * locally, then every stored event's offline time is checked one request at a time before its page
 * is added. A radio change, whether from a broadcast or a returned screen, reloads the whole view.
 */
package com.quarero.tinber.ui.radio;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.RadioEventUtil;
import com.quarero.tinber.api.service.radio.GetBannerInfoService;
import com.quarero.tinber.api.service.radio.GetCustomerAccessRadioService;
import com.quarero.tinber.api.service.radio.GetLiveStreamURLService;
import com.quarero.tinber.api.service.radio.GetRadioEventService;
import com.quarero.tinber.api.service.radio.eventOrAd.CheckShakeStatusService;
import com.quarero.tinber.api.service.radio.eventOrAd.GetEventOfflineService;
import com.quarero.tinber.base.BasedFragment;
import com.quarero.tinber.bean.radio.Area;
import com.quarero.tinber.bean.radio.GetBannerInfoBean;
import com.quarero.tinber.bean.radio.GetCustomerAccessRadioBean;
import com.quarero.tinber.bean.radio.GetEventBean;
import com.quarero.tinber.bean.radio.GetLiveStreamURLBean;
import com.quarero.tinber.bean.radio.GetRecommendEventBean;
import com.quarero.tinber.bean.radio.GetTopsEventBean;
import com.quarero.tinber.bean.radio.Radio;
import com.quarero.tinber.bean.radio.eventOrAd.CheckShakeStatusBean;
import com.quarero.tinber.bean.radio.eventOrAd.Event;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventOfflineBean;
import com.quarero.tinber.dao.eventOrAd.RadioEventDao;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.radio.RadioSettings;
import com.quarero.tinber.ui.event.TopicActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.ui.shopping.GoodsActivity;
import com.quarero.tinber.view.BaseWebview;
import com.quarero.tinber.view.PlayController;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;

public class RadiolFragment extends BasedFragment implements View.OnClickListener,
		IEventBus {
	/**
	 * Package-private fields are used directly by the callback and listener classes of this
	 * package, so initWidget must set them before any reply arrives.
	 */
	PullToRefreshLayout mPullToRefreshLayout;

	private View mRootView;
	private KJHttp mKJHttp;
	/**
	 * Local event store; whether an event is already here decides between the full and the shrunk
	 * page for top and recommended events.
	 */
	RadioEventDao mRadioEventDao;

	/**
	 * URL last handed to the player; it is compared with each new stream URL to decide between
	 * switching at once and asking first.
	 */
	String mLastPlayUrl;

	/**
	 * Holds one page per stored event that passed its offline check; the pages are added by
	 * EventOfflineCallBack.
	 */
	LinearLayout mWebListLayout;
	private ImageView mPlayControlIv;
	PlayController mPlayController;
	/**
	 * Holds the top and recommended event pages; it is hidden on refresh until one of those
	 * replies succeeds.
	 */
	LinearLayout mTopView;
	BaseWebview mBannerWebView;
	
	private TextView mAreaTv;
	private TextView mFmTv;

	FrameLayout mLoadingLayout;
	/**
	 * Created with the fragment, so the same instance is registered in onCreate and unregistered
	 * in onDestroy.
	 */
	private BroadcastReceiver mReceiver = new RadioChangeReceiver(this);

	/**
	 * Sorts the new events by updated time, oldest first, and saves each to the DAO in that order.
	 * It then starts the offline check chain over the list the DAO returns, which also re-checks
	 * events saved earlier.
	 */
	final void afterGetEventList(List<Event> eventList) {
		Collections.sort(eventList, new EventUpdatedTimeComparator(this));
		for (Event e : eventList) {
			RadioEvent re = RadioEventUtil.fromEvent(e);
			mRadioEventDao.saveOrUpdate(re);
		}
		requestGetEventOffline(mRadioEventDao.findRadioEventList().iterator());
	}


	/**
	 * Unknown event types fall back to the generic detail screen; a shake event first asks the
	 * server for its status before a screen is chosen.
	 */
	final void eventClickDeal(RadioEvent radioEvent) {
		int eventType = radioEvent.getEventType();
		// 8: shake event, 7: topic, 6: goods
		if (eventType == 8) {
			requestCheckShakeStatus(radioEvent);
		} else if (eventType == 7) {
			startTopicActivity(radioEvent);
		} else if (eventType == 6) {
			startGoodsActivity(radioEvent.getEventID());
		} else {
			startEventDetailActivity(radioEvent);
		}
	}

	
	/**
	 * The banner is requested only here, so it loads once per root view; later refreshes reload
	 * the events and, when asked, the stream.
	 */
	private void initData() {
		requestGetBannerInfo();
		refreshData(true);
	}

	/**
	 * Looks up every view and wires the banner listener, the player and the pull listener. It must
	 * run before initWidgetClick and initData, which use these fields.
	 */
	private void initWidget() {
		mAreaTv = (TextView) mRootView.findViewById(R.id.radio_area_name_tv);
		mPlayControlIv = (ImageView) mRootView
				.findViewById(R.id.radio_play_control_iv);
		mBannerWebView = (BaseWebview) mRootView
				.findViewById(R.id.radio_banner_webview);
		mBannerWebView.setDisallowInterceptTouchEvent();
		mBannerWebView
				.setOnAppActionListener(new BannerAppActionListener(this));
		mPlayController = (PlayController) mRootView
				.findViewById(R.id.radio_play_controller);
		// The player service bound here is unbound in onDestroy.
		mPlayController.bindPlayService();
		mTopView = (LinearLayout) mRootView
				.findViewById(R.id.radio_top_event_layout);
		mPullToRefreshLayout = (PullToRefreshLayout) mRootView
				.findViewById(R.id.radio_pull_to_refresh_view);
		mWebListLayout = (LinearLayout) mRootView
				.findViewById(R.id.radio_web_list_layout);
		mFmTv = (TextView) mRootView.findViewById(R.id.radio_fm_name_tv);
		mLoadingLayout = (FrameLayout) mRootView.findViewById(R.id.radio_loading_layout);
		mPullToRefreshLayout.setOnRefreshListener(new PullRefreshListener(this));
		((PullableScrollView) mRootView.findViewById(R.id.radio_scrollview)).setCanPullDown(true);

	}

	
	private void initWidgetClick() {
		mAreaTv.setOnClickListener(this);
		mFmTv.setOnClickListener(this);
		mPlayControlIv.setOnClickListener(this);
	}

	/**
	 * Reloads with the stream as well, so the new radio's stream URL is fetched and either played
	 * or offered.
	 */
	final void onRadioChanged() {
		mWebListLayout.removeAllViews();
		refreshData(true);
	}

	/**
	 * Shows the loading overlay, empties the top and list areas, then fires the three event
	 * requests. Their replies refill the areas in whatever order they arrive. Passing true also
	 * fetches the stream URL.
	 */
	final void refreshData(boolean refreshStream) {
		showLoadingLayout();
		mTopView.removeAllViews();
		mTopView.setVisibility(View.GONE);
		mWebListLayout.removeAllViews();
		requestGetTopEvent();
		requestGetRecommendEvent();
		requestGetEvent();
		if (refreshStream)
			requestGetLiveStreamURL();
	}

	private void refreshEventStatus(BaseWebview webView, String eventId) {
		// Pages are tagged with their shortened event ID in setWebview and setWebviewShringk, so
		// only the page whose tag equals eventId is refreshed.
		if (webView.getTag().equals(eventId)) {
			setHtmlEventInfo(webView);
		}
	}

	private void requestCheckShakeStatus(RadioEvent radioEvent) {
		CheckShakeStatusCallBack callBack = new CheckShakeStatusCallBack(this,
				CheckShakeStatusBean.class, radioEvent);
		CheckShakeStatusService.checkShakeStatus(mKJHttp,
				radioEvent.getEventID(), callBack);
	}

	private void requestGetBannerInfo() {
		BannerInfoCallBack callBack = new BannerInfoCallBack(this,
				GetBannerInfoBean.class);
		GetBannerInfoService.getBannerInfo(getActivity(), mKJHttp, callBack);
	}

	final void requestGetCustomerAccessRadio() {
		CustomerAccessRadioCallBack callBack = new CustomerAccessRadioCallBack(this,
				GetCustomerAccessRadioBean.class);
		GetCustomerAccessRadioService.getCustomerAccessRadio(mKJHttp, callBack);
	}

	private void requestGetEvent() {
		RadioEventCallBack callBack = new RadioEventCallBack(this,
				GetEventBean.class);
		GetRadioEventService.getEvent(getActivity(), mKJHttp, callBack);
	}

	// Checks the offline time of each stored event one after another
	final void requestGetEventOffline(
			final Iterator<RadioEvent> radioEventIterator) {
		// Each call sends at most one request. EventOfflineCallBack.onFinish calls back here with
		// the same iterator, so three stored events give three requests, each sent after the
		// previous one finishes, and an empty iterator ends the chain.
		if (radioEventIterator.hasNext()) {
			final RadioEvent radioEvent = (RadioEvent) radioEventIterator
					.next();
			EventOfflineCallBack callBack = new EventOfflineCallBack(this,
					GetEventOfflineBean.class, radioEventIterator, radioEvent);
			GetEventOfflineService.getEventOffline(mKJHttp,
					radioEvent.getEventID(), callBack);
		}
	}

	private void requestGetLiveStreamURL() {
		LiveStreamCallBack callBack = new LiveStreamCallBack(this,
				GetLiveStreamURLBean.class);
		GetLiveStreamURLService.getLiveStreamURL(mKJHttp, callBack);
	}

	private void requestGetRecommendEvent() {
		RecommendEventCallBack callBack = new RecommendEventCallBack(this,
				GetRecommendEventBean.class);
		GetRadioEventService.getRecommendEvent(getActivity(), mKJHttp, callBack);
	}

	private void requestGetTopEvent() {
		TopEventCallBack callBack = new TopEventCallBack(this,
				GetTopsEventBean.class);
		GetRadioEventService.getTopEvent(getActivity(), mKJHttp, callBack);
	}

	/**
	 * Passes the customer ID, login token and MAC address, in that order, to the page's
	 * setEventInfo function.
	 */
	final void setHtmlEventInfo(BaseWebview webView) {
		webView.callJavaScript("setEventInfo", LoginSettings.getCustomerID(),
				LoginSettings.getLoginToken(), AppUtil.getMacAddress());
	}

	final void setWebview(final BaseWebview webView, final RadioEvent radioEvent) {
		// Cuts the event ID at its first underscore, so "12_3" becomes "12" and an ID without one
		// is kept whole. This changes the passed RadioEvent, so the tag and the click handler both
		// see the short ID.
		radioEvent.setEventID(radioEvent.getEventID().split("_")[0]);
		webView.setTag(radioEvent.getEventID());
		webView.setOnAppActionListener(new EventWebAppActionListener(this,
				webView));
		webView.loadUrl(radioEvent.getEventUrl());
		webView.setOnClickListener(new EventClickListener(this, radioEvent));
	}

	/**
	 * Same ID shortening and tagging as setWebview, but it loads the shrunk URL and sets no
	 * app-action listener.
	 */
	final void setWebviewShringk(BaseWebview webView, RadioEvent radioEvent) {
		radioEvent.setEventID(radioEvent.getEventID().split("_")[0]);
		webView.setTag(radioEvent.getEventID());
		webView.loadUrl(radioEvent.getEventShringkUrl());
		webView.setOnClickListener(new ShrinkEventClickListener(this,
				radioEvent));
	}

	/**
	 * Only the positive button switches the stream. The negative button just closes the dialog and
	 * leaves mLastPlayUrl unchanged, so the same URL is offered again on the next stream refresh.
	 */
	final void showChangeStreamDialog(final String liveStreamURL) {
		String mRadioNumber = RadioSettings.getRadio().getRadioNumber();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("您已切换到" + mRadioNumber + ",是否收听?");
		builder.setNegativeButton("暂不收听", null);
		builder.setPositiveButton("收听", new ChangeStreamDialogListener(this,
				liveStreamURL));
		builder.show();
	}

	private void showLoadingLayout() {
		mLoadingLayout.setVisibility(View.VISIBLE);
		// The overlay is hidden 4000 ms later whether or not the replies have arrived, and each
		// call posts another delayed hide.
		new Handler().postDelayed(new HideLoadingRunnable(this), 4000);
	}

	/**
	 * Builds a minimal RadioEvent with category 1 from the banner parameters and routes by the
	 * type string: "7" opens topics, "6" opens goods, and anything else, null included, opens the
	 * detail screen.
	 */
	final void startDetailFromBanner(String eventID, String eventType) {
		RadioEvent radioEvent = new RadioEvent();
		radioEvent.setEventID(eventID);
		radioEvent.setCategory(1);
		if (String.valueOf(7).equals(eventType)) {
			startTopicActivity(radioEvent);
		} else if (String.valueOf(6).equals(
				eventType)) {
			startGoodsActivity(eventID);
		} else {
			startEventDetailActivity(radioEvent);
		}
	}


	final void startEventDetailActivity(RadioEvent radioEvent) {
		Intent intent = new Intent(getActivity(), EventOrAdActivity.class);
		intent.putExtra("radioEvent", radioEvent);
		// The detail, goods and topic screens all use request code 0; onActivityResult switches on
		// the result code, not the request code.
		startActivityForResult(intent, 0);
	}

	private void startGoodsActivity(String goodsID) {
		Intent intent = new Intent(getActivity(), GoodsActivity.class);
		intent.putExtra("goodsID", goodsID);
		startActivityForResult(intent, 0);
	}

	private void startRadioSelectActivity() {
		Intent intent = new Intent(getActivity(), RadioSelectActivity.class);
		// Passes the current radio's area ID and short name so the selection screen opens on that
		// area.
		Radio radio = RadioSettings.getRadio();
		Area area = new Area();
		area.setAreaID(radio.getAreaID());
		area.setAreaShortName(radio.getAreaShortName());
		intent.putExtra("area", area);
		startActivityForResult(intent, 4097);
	}

	private void startTopicActivity(RadioEvent radioEvent) {
		Intent intent = new Intent(getActivity(), TopicActivity.class);
		intent.putExtra("radioEvent", radioEvent);
		startActivityForResult(intent, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		// event status changed: refresh the matching event pages
		case 4104:
			String eventID = data.getStringExtra("eventID");
			// Both the top area and the list are scanned, since a page for the changed event can
			// sit in either.
			for (int i = 0; i < mTopView.getChildCount(); i++) {
				refreshEventStatus((BaseWebview) mTopView.getChildAt(i),
						eventID);
			}
			for (int i = 0; i < mWebListLayout.getChildCount(); i++) {
				refreshEventStatus(
						(BaseWebview) mWebListLayout.getChildAt(i), eventID);
			}
			break;
		// radio changed
		case 4098:
			onRadioChanged();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		// The area name and the FM name both open a selection screen with request code 4097; the
		// play icon toggles the player's visibility.
		switch (view.getId()) {
		case R.id.radio_area_name_tv:
			startActivityForResult(new Intent(getActivity(),
					AreaActivity.class), 4097);
			break;
		case R.id.radio_play_control_iv:
			mPlayController.switchVisibility();
			break;
		case R.id.radio_fm_name_tv:
			startRadioSelectActivity();
			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The HTTP client, DAO, receiver and EventBus registration are set up before the view
		// exists, and onDestroy undoes each of them.
		mKJHttp = new KJHttp();
		mRadioEventDao = new RadioEventDao(getActivity());
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(getString(R.string.action_radio_change));
		getActivity().registerReceiver(mReceiver, intentFilter);
		// The isRegistered check avoids registering the same subscriber twice, which EventBus
		// rejects.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		// The root view is inflated once and reused when the view is recreated, so the widgets and
		// the first data load run once per fragment instance.
		if (mRootView == null) {
			mRootView = layoutInflater.inflate(R.layout.fragment_radio, null);
			initWidget();
			initWidgetClick();
			initData();
		}
		return mRootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mKJHttp != null)
			mKJHttp.cancelAll();
		if (getActivity() != null)
			getActivity().unregisterReceiver(mReceiver);
		if (mPlayControlIv != null)
			mPlayController.unbindPlayService();
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}

	@Override
	@Subscribe
	public void onEvent(AnyEvent anyEvent) {
		// Events 1 and 2 both reload the event lists without fetching the stream again; other
		// values are ignored.
		switch (anyEvent.getEvent()) {
		case 1:
			refreshData(false);
			break;
		case 2:
			refreshData(false);
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The labels are refreshed on every resume, so a radio chosen on another screen shows when
		// returning here.
		Radio radio = RadioSettings.getRadio();
		mAreaTv.setText(radio.getAreaShortName());
		mFmTv.setText(radio.getRadioNumber());
	}
}
