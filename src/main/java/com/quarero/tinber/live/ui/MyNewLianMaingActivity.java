/*
 * Runs the guest side of a voice link with an anchor. On creation it sets up the RTC helper with
 * the room id and role from the intent. It then rings a looping local tone, requests a room token
 * and starts a 40-second timeout, showing either a connected or a waiting state. EventBus events
 * and the timer are funnelled into mHandler, which stops the ring and finishes the screen. Call
 * state lives in statics shared with other screens: MyLianMaiUtils.LianMai_Connecting (1
 * connected, 2 waiting, 3 ended), MyLianMaiUtils.LianMai_YSQ for the speaker, and
 * EmMsgFlag.lmUserList for link members and their mute flags.
 */
package com.quarero.tinber.live.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.live.info.AnchorInfo;
import com.quarero.tinber.bean.live.info.LiveGuestResp;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.bean.live.info.LiveRoomToken;
import com.quarero.tinber.bean.live.info.LiveRoomTokenResp;
import com.quarero.tinber.bean.live.info.MuteStatusResp;
import com.quarero.tinber.databinding.ActivityLianMaingBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.live.utils.MyLianMaiUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNewLianMaingActivity extends BaseDataBindingActivity<ActivityLianMaingBinding> implements
		View.OnClickListener, IEventBus {

	private String TAG = LogUtil.tag;

	public static final int RTC_ROLE_ANCHOR = 1;
	public static final int RTC_ROLE_VICE_ANCHOR = 2;

	/**
	 * Static flag, true from onCreate until onDestroy, so other code can tell whether this screen
	 * is open.
	 */
	public static boolean isLianMaiAcitivity = false;

	@Override
	protected int getActivityLayoutId() {
		return R.layout.activity_lian_maing;
	}

	/**
	 * Reports the user and live id to the server with a fixed third argument of 2. The response
	 * and any error are ignored, so hanging up goes ahead whatever the server answers.
	 */
	private void reqUpdataConnectUse(String customerID, String liveID) {
		ApiClient
				.getApiService()
				.getUpdataConnectUser(customerID, liveID, 2 )
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<LiveGuestResp>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(LiveGuestResp resp) {
					}
				});
	}

	/**
	 * All closing paths run here on the main thread: 1 is success, 2 is remote hangup, 3 is the
	 * ring timeout or busy case, and 4 is cancel. Timer and EventBus callbacks only send the
	 * message number.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 成功才关闭
				canClick(true);
				mDataBinding.tvLmPrompt.setText("与主播连麦中...");
				EventBus.getDefault().post(new AnyEvent<>(75, null));
				// Finishing on success leaves the call running in the RTC helper. Event 75 lets
				// other screens refresh the member list.
				finish();
				break;
			case 2:// 断了关闭
				stop();
				OnlyToast.show("主播已挂断");
				MyLianMaiUtils.LianMai_Connecting = 3;
				MyLianMaiUtils.getInstance(mContext).stopConference();
				MyLianMaiUtils.getInstance(mContext).destroyRTC();
				// Removes this user from the shared member list. Case 3 skips this step and
				// instead sends a hangup message to the room.
				updateHangup(LoginSettings.getCustomerID());
				finish();
				break;
			case 3:// 失败关闭
				stop();
				OnlyToast.show("主播忙，请稍后再试");
				MyLianMaiUtils.LianMai_Connecting = 3;
				TimUtils.getInstance(mContext).sendLianmaiHungUp(roomId);
				MyLianMaiUtils.getInstance(mContext).stopConference();
				MyLianMaiUtils.getInstance(mContext).destroyRTC();
				finish();
				break;
			case 4:// 取消连麦，关闭
				// Cancel only silences the ring and drops the timer; the screen stays open.
				stop();
				cancelTimer();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void initData() {
		anchorInfor = (AnchorInfo) getIntent().getSerializableExtra(
				"anchorInfor");
		liveInfor = (LiveInfo) getIntent().getSerializableExtra("liveInfor");

		roomId = getIntent().getStringExtra("roomId");
		// Role defaults to RTC_ROLE_VICE_ANCHOR (2) when the intent carries none.
		mRole = getIntent().getIntExtra("role", RTC_ROLE_VICE_ANCHOR);

		initLocalPlayer();// 初始化播放器

		LogUtil.ii("播放器回调", " 连麦响铃---MyLianMaiUtils.isCreate="
				+ MyLianMaiUtils.isCreate);

		// The ring and its 40-second timeout start only while the RTC helper reports it is not yet
		// created.
		if (!MyLianMaiUtils.isCreate) {
			initPlay();
		}

		// A value of 1 (already connected) is kept. Any other value, including 3 from an earlier
		// call, becomes 2, so the screen opens in the waiting state.
		if (MyLianMaiUtils.LianMai_Connecting != 1) {
			MyLianMaiUtils.LianMai_Connecting = 2;
		}

		if (anchorInfor != null) {
			mDataBinding.tvLmNickname.setText(anchorInfor.getNick_name());
			Glide.with(mContext)
					.load(anchorInfor.getHead_icon())
					.error(R.drawable.my_photo)
					.into(mDataBinding.imgHeadIcon);
		}

		mDataBinding.imgbtnSubHungup.setOnClickListener(this);
		mDataBinding.imgbtnSubJingyin.setOnClickListener(this);
		mDataBinding.imgbtnSubYsq.setOnClickListener(this);
		
		mDataBinding.imgbtnSubHungup.setBackgroundResource(R.drawable.shape_bg_circle_red);
		
		mDataBinding.imgbtnSubJingyin.setImageResource(R.drawable.bg_lm_ht);
		mDataBinding.imgbtnSubYsq.setImageResource(R.drawable.bg_lm_ysq);

		// 开始进去房间

		if(liveInfor != null){
			mRoomName = liveInfor.getConnect_room_name();
		}
		getLiveRoomToken();
		
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// The state is read after the token request and the pause. Connected shows live mute and
		// speaker icons from shared state; waiting greys out and disables both buttons.
		if (MyLianMaiUtils.LianMai_Connecting == 1) {
			mDataBinding.tvLmPrompt.setText("与主播连麦中");
			canClick(true);
			initMyMute();// 我的禁音
			initYSQ();// 初始化扬声器
		} else if (MyLianMaiUtils.LianMai_Connecting == 2) {
			mDataBinding.tvLmPrompt.setText("等待主播接通...");
			canClick(false);
		}
	}

	/**
	 * true makes both buttons clickable with open icons; false shows the inactive icons and blocks
	 * clicks until the call is live.
	 */
	public void canClick(boolean can){
		if(can){
			mDataBinding.imgbtnSubJingyin.setClickable(true);
			mDataBinding.imgbtnSubJingyin.setImageResource(R.drawable.bg_lm_jy_open);
			mDataBinding.imgbtnSubYsq.setClickable(true);
			mDataBinding.imgbtnSubYsq.setImageResource(R.drawable.bg_lm_ysq_open);
		}else{
			mDataBinding.imgbtnSubJingyin.setClickable(false);
			mDataBinding.imgbtnSubJingyin.setImageResource(R.drawable.bg_lm_ht);
			mDataBinding.imgbtnSubYsq.setClickable(false);
			mDataBinding.imgbtnSubYsq.setImageResource(R.drawable.bg_lm_ysq);
		}
	}
	
	boolean isMute = false;

	/**
	 * Reads this user's mute flag from the shared member list. A status other than 0 or 1 leaves
	 * isMute as it was. The mute button is enabled only when the user appears in the list.
	 */
	public void initMyMute() {
		for (int i = 0; i < EmMsgFlag.lmUserList.size(); i++) {
			if (LoginSettings.getCustomerID().equals(
					EmMsgFlag.lmUserList.get(i).getCustomerID())) {
				if (EmMsgFlag.lmUserList.get(i).getMuteStatus() == 0) {
					isMute = false;
				} else if (EmMsgFlag.lmUserList.get(i).getMuteStatus() == 1) {
					isMute = true;
				}

				if (!isMute) {
					mDataBinding.imgbtnSubJingyin.setImageResource(R.drawable.bg_lm_jy_open);
				} else {
					mDataBinding.imgbtnSubJingyin.setImageResource(R.drawable.bg_lm_jy_close);
				}

				mDataBinding.imgbtnSubJingyin.setClickable(true);
			}
		}
	}

	/** 扬声器 */
	public void initYSQ() {
		// Icon follows the shared speaker flag only; the audio route itself is not changed here.
		if (MyLianMaiUtils.LianMai_YSQ) {
			mDataBinding.imgbtnSubYsq.setImageResource(R.drawable.bg_lm_ysq_open);
		} else {
			mDataBinding.imgbtnSubYsq.setImageResource(R.drawable.bg_lm_ysq_close);
		}
	}
	
	@Override
	protected void initWidget() {
		// The registration check avoids a double register if this runs again.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		mDataBinding.imgbtnEnd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(0, R.anim.exit_to_bottom);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The RTC manager is initialised with the application context before the helper instance
		// receives its role and room and its SDK is started.
		MyLianMaiUtils.initRTCManager(getApplicationContext());

		roomId = getIntent().getStringExtra("roomId");

		mRole = getIntent().getIntExtra("role", RTC_ROLE_VICE_ANCHOR);

		MyLianMaiUtils.getInstance(mContext).initData(mRole, roomId);

		MyLianMaiUtils.getInstance(mContext).initSDK();

		isLianMaiAcitivity = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		stop();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}

		cancelTimer();
		isLianMaiAcitivity = false;
	}

	@Override
	@Subscribe
	public void onEvent(AnyEvent event) {
		// Events 78 and 82 both lead to the remote-hangup path; unknown events are ignored.
		switch (event.getEvent()) {
		case 78:
			mHandler.sendEmptyMessage(2);
			break;
		case 80:// 取消连麦
			mHandler.sendEmptyMessage(4);
			break;
		case 81:// 成功
			mHandler.sendEmptyMessage(1);
			break;
		case 82:
			mHandler.sendEmptyMessage(2);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back finishes with a slide-down animation and returns false; other keys go to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(0, R.anim.exit_to_bottom);
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	private LiveInfo liveInfor;
	private AnchorInfo anchorInfor;

	String roomId;

	private int mRole;

	MediaPlayer mediaPlayer;

	// 播放铃声
	private String dstPath = "MyTinber/sound";

	/**
	 * Looping player whose prepared callback starts playback. The file source is set later in
	 * initPlay.
	 */
	private void initLocalPlayer() {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setLooping(true);
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {

			}
		});
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mediaPlayer.start();
			}
		});
	}

	public void initPlay() {
		try {
			// Plays a file under external storage at MyTinber/sound/lianmai_dialing.mp3 with a
			// synchronous prepare. A missing file or bad player state is only logged, and the
			// timeout below still starts.
			File file = new File(Environment.getExternalStorageDirectory(),
					dstPath + File.separator + "lianmai_dialing.mp3");
			mediaPlayer.reset();
			mediaPlayer.setDataSource(file.getPath());
			mediaPlayer.setLooping(true);
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			LogUtil.ii("播放器回调", " 连麦响铃---e=" + e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			LogUtil.ii("播放器回调", " 连麦响铃---e=" + e.toString());
		}

		initTimer();
	}

	/**
	 * Stops only a playing player, so it can be called from any path, including onDestroy after
	 * release.
	 */
	public void stop() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
	}

	// 用于计算超过一段时间，取消当前连麦
	private Timer mediaTimer;
	private TimerTask mediaTask;

	/**
	 * Fires message 3 once, after 40 * 1000 = 40000 ms, unless cancelTimer runs first.
	 */
	public void initTimer() {
		if (mediaTimer == null) {
			mediaTimer = new Timer();
		}
		if (mediaTask == null) {
			mediaTask = new TimerTask() {
				@Override
				public void run() {
					if (mHandler != null) {
						mHandler.sendEmptyMessage(3);
					}
				}
			};
		}
		mediaTimer.schedule(mediaTask, 40 * 1000);
	}

	public void cancelTimer() {
		if (mediaTimer != null) {
			mediaTimer.cancel();
			mediaTimer = null;
		}
		if (mediaTimer != null) {
			mediaTimer.cancel();
			mediaTimer = null;
		}
	}

	AudioManager audioManager;

	/**
	 * Turning the speaker off also routes audio to the earpiece, points volume keys at the
	 * voice-call stream and sets in-call mode. Turning it on only enables the speakerphone.
	 */
	private void setSpeakerphoneOn(boolean on) {
		if (on) {
			audioManager.setSpeakerphoneOn(true);
		} else {
			audioManager.setSpeakerphoneOn(false);// 关闭扬声器
			audioManager.setRouting(AudioManager.MODE_NORMAL,
					AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
			setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
			audioManager.setMode(AudioManager.MODE_IN_CALL);
		}
	}

	@Override
	public void onClick(View v) {
		// Hangup order: tell the server, stop the ring, mark the shared state ended (3), send the
		// hangup message, destroy RTC, post 203, drop this user from the member list, then finish.
		switch (v.getId()) {
		case R.id.imgbtn_sub_hungup:
			OnlyToast.show("已关闭连麦");
			reqUpdataConnectUse(LoginSettings.getCustomerID(), liveInfor.getLive_id() + "");
			stop();
			MyLianMaiUtils.LianMai_Connecting = 3;
			TimUtils.getInstance(mContext).sendLianmaiHungUp(roomId);

			MyLianMaiUtils.getInstance(mContext).destroyRTC();

			EventBus.getDefault().post(new AnyEvent<>(203, null));

			updateHangup(LoginSettings.getCustomerID());
			finish();

			break;
		case R.id.imgbtn_sub_jingyin:
			// Mute is toggled optimistically. UI, event 205, the room message and the shared list
			// change at once, and the server call reverts them all if it fails.
			if (isMute) {
				EventBus.getDefault().post(new AnyEvent<>(205, false));
				mDataBinding.imgbtnSubJingyin.setImageResource(R.drawable.bg_lm_jy_open);
				isMute = false;

				TimUtils.getInstance(mContext).sendLianmaiMute(roomId, 0);
				getLiveMuteStatus(0);
				refreshMute(LoginSettings.getCustomerID(), 0);
			} else {
				EventBus.getDefault().post(new AnyEvent<>(205, true));
				mDataBinding.imgbtnSubJingyin.setImageResource(R.drawable.bg_lm_jy_close);
				isMute = true;

				TimUtils.getInstance(mContext).sendLianmaiMute(roomId, 1);
				getLiveMuteStatus(1);
				refreshMute(LoginSettings.getCustomerID(), 1);
			}
			break;
		case R.id.imgbtn_sub_ysq:
			// Flips the shared speaker flag first, then applies the new value to the audio route.
			if (MyLianMaiUtils.LianMai_YSQ) {// 打开
				mDataBinding.imgbtnSubYsq.setImageResource(R.drawable.bg_lm_ysq_close);
				MyLianMaiUtils.LianMai_YSQ = false;

				setSpeakerphoneOn(MyLianMaiUtils.LianMai_YSQ);

			} else {
				mDataBinding.imgbtnSubYsq.setImageResource(R.drawable.bg_lm_ysq_open);
				MyLianMaiUtils.LianMai_YSQ = true;
				// 开始
				setSpeakerphoneOn(MyLianMaiUtils.LianMai_YSQ);
			}
			break;
		default:
			break;
		}
	}

	public void getLiveMuteStatus(int muteStatus) {
		// oldStatus is the value to restore on failure. For example, requesting 1 (mute) gives
		// oldStatus 0, so an error sets isMute to false, shows the open icon, and re-sends 0 to
		// the room and to the shared list.
		final int oldStatus = muteStatus == 0 ? 1 : 0;
		ApiClient.getApiService()
				.getLiveMuteStatus(LoginSettings.getCustomerID(),
						LoginSettings.getLoginToken(), liveInfor.getLive_id(), muteStatus)
				.compose(this.bindToLifecycle())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<MuteStatusResp>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						isMute = oldStatus == 1;
						EventBus.getDefault().post(new AnyEvent<>(205, isMute));
						mDataBinding.imgbtnSubJingyin.setImageResource(isMute
								? R.drawable.bg_lm_jy_close : R.drawable.bg_lm_jy_open);
						TimUtils.getInstance(mContext).sendLianmaiMute(roomId, oldStatus);
						refreshMute(LoginSettings.getCustomerID(), oldStatus);
					}

					@Override
					public void onNext(MuteStatusResp resp) {
						// Code -99 sends the user to login. Other codes leave the optimistic state
						// in place.
						if (resp.getReturnCD() == 1) {
							// 取消成功
						} else if (resp.getReturnCD() == -99) {
							AppUtil.openLoginActivity(MyNewLianMaingActivity.this);
						}
					}
				});

	}

	// 刷新连麦用户的静音状态
	public void refreshMute(String id, int status) {
		// Updates every entry with a matching id, then posts 75 so listeners redraw.
		for (int i = 0; i < EmMsgFlag.lmUserList.size(); i++) {
			if (id.equals(EmMsgFlag.lmUserList.get(i).getCustomerID())) {
				EmMsgFlag.lmUserList.get(i).setMuteStatus(status);
			}
		}
		EventBus.getDefault().post(new AnyEvent<>(75, null));
	}

	public void updateHangup(String id) {

		// A null or empty id returns before the refresh event is posted.
		if (id == null || "".equals(id)) {
			return;
		}

		int index2 = -1;
		// Only the last matching index is kept. If the id appears twice, one entry is removed and
		// the other stays.
		for (int i = 0; i < EmMsgFlag.lmUserList.size(); i++) {
			if (id.equals(EmMsgFlag.lmUserList.get(i).getCustomerID())) {
				index2 = i;
			}
		}

		if (index2 > -1 && index2 < EmMsgFlag.lmUserList.size()) {
			EmMsgFlag.lmUserList.remove(index2);
		}

		EventBus.getDefault().post(new AnyEvent<>(75, null));

	}

	public void leaveActivity() {
		// Prompts only while connected (state 1), and the confirm callback does nothing.
		if (MyLianMaiUtils.LianMai_Connecting == 1) {
			AppUtil.setMyPromptDialog("离开当前页面将断开连麦", "离开", "取消", mContext,
					new AppUtil.QuitListener() {
						@Override
						public void doSuccess() {
						}
					});
		}

	}

	public void getLiveRoomToken() {
		LogUtil.i("mRoomName=" + mRoomName);
		ApiClient.getApiService()
				.getLiveRoomToken(mRoomName, LoginSettings.getCustomerID(), 2)
				.compose(this.<LiveRoomTokenResp> bindToLifecycle())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<LiveRoomTokenResp>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(LiveRoomTokenResp resp) {
						// Code 1 stores the token, -99 opens login and any other code shows the
						// server message. A network error is silently ignored, so liveRoomToken
						// may stay null.
						if (resp.getReturnCD() == 1) {
							liveRoomToken = resp.getData();
							LogUtil.i("获取连麦房间 token=" + liveRoomToken.getRoom_token());
						} else if (resp.getReturnCD() == -99) {
							AppUtil.openLoginActivity(MyNewLianMaingActivity.this);
						} else {
							OnlyToast.show(resp.getMessage());
						}
					}
				});

	}
	
	LiveRoomToken liveRoomToken;
	private String mRoomName;
}
