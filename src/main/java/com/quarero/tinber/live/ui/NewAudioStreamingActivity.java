/*
 * Runs one audio live room for either the broadcaster (auth_status 1) or a listener (0):
 * initWidget binds the player service, registers for EventBus and the network receiver, and wires
 * the close button, then initData reads the intent extras, builds the chat list and calls
 * initRTCManagerr. Room traffic arrives as TIM messages posted on EventBus as event 104, is passed
 * to mHandler as message 20 and parsed in TimMsgManage, which updates views, the static co-host
 * state in EmMsgFlag and MyLianMaiUtils, and posts further EventBus events. Code off the main
 * thread reaches views through mHandler messages. Publishing goes startConferenceCallback or
 * rtcHandler → startPublishStreaming → a worker thread → startPublishStreamingInternal, guarded by
 * the mIsInReadyState and mIsPublishStreamStarted flags that the state listener updates. initData
 * relies on mPlayerHelper from initWidget, and onResume relies on mRTCStreamingManager from
 * initData.
 */
package com.quarero.tinber.live.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.pili.droid.a.c;
import com.qiniu.pili.droid.a.e;
import com.qiniu.pili.droid.a.h;
import com.qiniu.pili.droid.a.p;
import com.qiniu.pili.droid.a.q;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.microphone.AudioMixer;
import com.qiniu.pili.droid.streaming.microphone.OnAudioMixListener;
import com.tencent.TIMCallBack;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.live.GiftBean;
import com.quarero.tinber.bean.live.GiveGift;
import com.quarero.tinber.bean.live.LianMaiMyUser;
import com.quarero.tinber.bean.live.LianMaiUser;
import com.quarero.tinber.bean.live.info.ChatHistoryMsg;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.bean.live.info.LiveRoomInit;
import com.quarero.tinber.bean.live.info.LiveRoomToken;
import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.adapter.GiftNumAdapter;
import com.quarero.tinber.live.adapter.MoreSettingAdapter;
import com.quarero.tinber.live.adapter.MyGiftGridViewAdpter;
import com.quarero.tinber.live.adapter.MyViewPagerAdapter;
import com.quarero.tinber.live.dialog.LiveTrailerDialogActivity;
import com.quarero.tinber.live.dialog.LiveUserDialogActivity;
import com.quarero.tinber.live.dialog.MusicListActivity;
import com.quarero.tinber.live.dialog.SoundListActivity;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.live.utils.FileCopyUtils;
import com.quarero.tinber.live.utils.FileUtils;
import com.quarero.tinber.live.utils.MyLianMaiUtils;
import com.quarero.tinber.live.utils.NetworkConnectChangedReceiver;
import com.quarero.tinber.live.utils.NumAnim;
import com.quarero.tinber.live.utils.StreamUtils;
import com.quarero.tinber.live.view.MLImageView;
import com.quarero.tinber.live.view.MagicTextView;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.player.PlayerCallbackFlagUtil;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.NetUtils;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAudioStreamingActivity extends BaseDataBindingActivity<ActivityAudioStreamingBinding> implements View.OnLayoutChangeListener, IEventBus {

    /**
     * Intent extra keys read in initData: AUTH_STATUS picks the broadcaster or listener flow,
     * LIVE_ID and INPUT_ROOMID name the live and its chat group, INPUT_TEXT carries the publish
     * address, LIVE_STATUS feeds needLeadFollowDialog.
     */
    public static final String AUTH_STATUS = "auth_status";
    public static final String ENCODING = "UTF-8";
    public static final String INPUT_ROOMID = "roomId";
    /**
     * 获取输入内容的id
     */
    public static final String INPUT_TEXT = "INPUT_TEXT";
    public static final int INPUT_TYPE_URL = 0;
    public static final String LIVE_ID = "LiveId";
    public static final String LIVE_STATUS = "live_status";
    /**
     * The only code rtcHandler acts on; sendReconnectMessage queues it 500 ms after a DISCONNECTED
     * state.
     */
    private static final int MESSAGE_ID_RECONNECTING = 0x01;
    static final String TAG = "" + LogUtil.tag;
    public static Activity newAudioStreamingActivity = null;
    /**
     * Raised by playMySound once a sound effect starts; no shown code lowers it again.
     */
    public static boolean hasSoundPlay = false;
    ListAdapter adapter;
    AlertDialog alertAnchorMoreDialog;
    private TinberApplication application;
    /**
     * 1 for the broadcaster, 0 for a listener, defaulting to 0 when the extra is missing. Values
     * other than 0 and 1 get no bottom menu in initData but follow the listener path wherever the
     * test is written as != 1.
     */
    public int auth_status;
    GiftBean currentSelectGift;
    private String giftImage;
    NumAnim giftNumAnim;
    private String gift_name;
    ImageView img_num;
    private TranslateAnimation inAnim;
    ImageView[] ivPoints;
    Dialog leadFollowDialog;
    AlertDialog liveEndDialog;
    LiveInfo liveInfo;
    /**
     * Filled by getLiveRoomInit and bound to the layout; showGuanzhu, onResume and
     * needLeadFollowDialog read its anchor info, so they assume that request has already
     * succeeded.
     */
    LiveRoomInit liveRoomInit;
    /**
     * liveRoomToken is filled by the no-argument getLiveRoomToken and read by event 201 when
     * joining the conference; liveRoomTokenAudi is filled by the String overload.
     */
    LiveRoomToken liveRoomToken;
    LiveRoomToken liveRoomTokenAudi;
    private String liveStatus;
    String live_id;
    LinearLayout llgiftcontent;
    Animation mAnimation;
    AudioMixer mAudioMixer;
    Dialog mCameraDialog;
    Dialog mGiftDialog;
    PlayerHelper mPlayerHelper;
    /**
     * Created in initRTCManagerr during initData; onResume and the publish path call it without a
     * null check, so initData must have run before them.
     */
    h mRTCStreamingManager;
    private StreamingProfile mStreamingProfile;
    private String nameimage;
    String notice;
    TranslateAnimation outAnim;
    /**
     * Read from the INPUT_TEXT extra; startPublishStreamingInternal refuses to publish while it is
     * null, and cmd_livekilled checks its length before stopping the player.
     */
    public String publishAddr;
    String rankings;
    String roomId;
    /**
     * flowDialog plays without asking when this holds "not_prompt"; it is read once in initData.
     */
    private String state;//是否允许用流量播放
    TimerTask task;
    TimerTask taskFollow;
    Timer timer;
    Timer timer1;
    private Timer clearTimer;
    Timer timerFollow;
    TimerTask timerTask;
    int totalPage;
    TextView tvGiftNumber;
    TextView tv_all_shells;
    TextView tv_lead_gz;
    private List<View> viewPagerList;
    private int screenHeight = 0;//获取屏幕高度
    /**
     * Set to a third of the screen height in initData; onLayoutChange treats a growth of the
     * root's bottom edge larger than this as the soft keyboard closing.
     */
    private int keyHeight = 0;
    /**
     * The same list object is handed to ListAdapter, so every add through the adapter lands in
     * this list.
     */
    private List<TIMMessage> emMessagesList = new ArrayList<TIMMessage>();
    boolean isMute = false;
    List<GiftBean> giftList = new ArrayList<GiftBean>();
    /**
     * Balance compared against gift prices in the gift dialog; message 31 on handler (not
     * mHandler) writes it into tv_all_shells.
     */
    int myShells = 0;
    int select_gift = -1;
    /**
     * Gifts per page of the gift ViewPager; myGiftDialog derives totalPage from it, e.g. 17 gifts
     * give ceil(17 / 8) = 3 pages.
     */
    private int mPageSize = 8; // 每页显示的最大的数量
    /**
     * Pool of gift rows taken off screen: removeGiftView adds a row once its exit animation ends
     * and addGiftView takes index 0 before inflating a new one.
     */
    List<View> giftViewCollection = new ArrayList<View>();
    String anchor = "开始";
    /**
     * Target folder for the "audio" assets copied in initData.
     */
    String path = AppUtil.APP_DIRECOTORY + File.separator + "audio/";
    boolean welcomeNotice = false;
    boolean showUnreadMsg = false;
    /**
     * Incremented for each chat or gift message in TimMsgManage and reset when the unread bar is
     * tapped; message 31 on mHandler shows the bar while it is above zero.
     */
    int countUnread = 0;
    /**
     * Lets event 240 load history only once per instance; onCreate sets it and the first 240
     * clears it.
     */
    private boolean isFirst = true;
    /**
     * "Music" or "Sound", set by playMyMusic and playMySound; the mixer finish callback and event
     * 253 branch on it.
     */
    String audioType = "";
    /**
     * File last passed to playMyMusic; event 253 with the same path toggles pause and play instead
     * of reloading.
     */
    String musicPath = "";
    int musicIndex;
    int j = 0;
    /**
     * Text shown by mHandler message 33; the mixer callbacks write it from getStringTime or reset
     * it to "0:0".
     */
    String progress = "0";
    /**
     * Separate from mHandler although both take code 31: here 31 refreshes the shell count in the
     * gift dialog, while 31 sent to mHandler shows the unread bar.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 31:
                    if (tv_all_shells != null) {
                        tv_all_shells.setText(myShells + "");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Folder relative to external storage; initData copies the "sound" assets into it and
     * playMySound resolves effect files inside it.
     */
    private String dstPath = "MyTinber/sound";
    AudioSourceCallback audioSourceCallback = new AudioSourceCallback() {
        @Override
        public void onAudioSourceAvailable(ByteBuffer srcBuffer, int size, long tsInNanoTime, boolean isEof) {
        }
    };
    boolean animStart = false;
    /**
     * Countdown start for the broadcaster's opening overlay; showStartAnim resets it to 3 and
     * message 3 lowers it once per tick.
     */
    int downTime = 3;
    /**
     * Main-thread dispatcher for view updates; timer tasks, mixer callbacks, adapter adds and
     * EventBus events post codes here instead of touching views from their own thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //刷新聊天列表
                case 2:
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        if (adapter.getItemCount() > 0) {
                            mDataBinding.listChattingHistory.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                    break;
                //开播倒计时
                case 3:
                    downTime--;
                    if (downTime <= 0) {
                        mDataBinding.relativeBg.setVisibility(View.GONE);
                        animStart = false;
                        stopTimer();
                    }
                    break;
                // EventBus event 75 routes here, so every change to EmMsgFlag.lmUserList that
                // posts 75 ends in a rebuild of the co-host head views.
                case 14:
                    lmInitListShow();
                    break;
                // Event 104 delivers the TIM message on whatever thread posted it; this hop runs
                // TimMsgManage on the main thread where it may touch views.
                case 20:
                    TimMsgManage((TIMMessage) msg.obj);
                    break;
                case 31:
                    if (countUnread > 0) {
                        mDataBinding.linearUnread.setVisibility(View.VISIBLE);
                    }
                    break;
                //播放进度显示
                case 33:
                    mDataBinding.tvMusicProgress.setText("" + progress);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Registered in initBroadcast; onDestroy unregisters it and sets the field to null so it is
     * not unregistered twice.
     */
    NetworkConnectChangedReceiver mNetworkChangeListener = new NetworkConnectChangedReceiver();
    private View.OnClickListener btnlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.live_list_close:
                    mCameraDialog.cancel();
                    break;
            }
        }
    };
    /**
     * True from onCreate until onDestroy; the String getLiveRoomToken drops replies that arrive
     * after the activity is gone.
     */
    boolean activityshow = false;
    /**
     * Role sent with the room-token request: 1 for the broadcaster, 2 otherwise.
     */
    int type2 = 1;
    String LM_TAG = "连麦";
    /**
     * The three flags below are kept by mRTCStreamingStateChangedListener: READY sets
     * mIsInReadyState, DISCONNECTED clears all three; startPublishStreaming needs ready and skips
     * when already started.
     */
    boolean mIsPublishStreamStarted = false;
    boolean mIsConferenceStarted = false;
    boolean mIsInReadyState = false;
    /**
     * Only READY and DISCONNECTED are acted on; every other state is just logged.
     */
    private e mRTCStreamingStateChangedListener = new e() {
        @Override
        public void onStateChanged(e.a streamingState, Object extra) {
            LogUtil.ii(LM_TAG, "state=" + streamingState);
            switch (streamingState) {
                case READY:
                    mIsInReadyState = true;
                    break;
                case DISCONNECTED:
                    mIsConferenceStarted = false;
                    mIsPublishStreamStarted = false;
                    mIsInReadyState = false;
                    // This branch clears mIsInReadyState first, so the retry 500 ms later
                    // publishes only if a fresh READY has arrived in the meantime.
                    sendReconnectMessage();
                    break;
                default:
                    break;
            }
        }
    };
    private q mRTCUserEventListener = new q() {
        @Override
        public void onUserJoinConference(String userId) {
            LogUtil.ii(LM_TAG, "onUserJoinConference: userId = " + userId);
        }

        @Override
        public void onUserLeaveConference(String userId) {
            LogUtil.ii(LM_TAG, "onUserLeaveConference: userId = " + userId);
        }
    };
    private StreamStatusCallback mStreamStatusCallback = new StreamStatusCallback() {
        @Override
        public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        }
    };
    /**
     * 开始连麦
     */
    p startConferenceCallback = new p() {
        @Override
        public void onStartConferenceSuccess() {
            mIsConferenceStarted = true;
            if (auth_status == 1) {
                startPublishStreaming();
            }
        }

        @Override
        public void onStartConferenceFailed(int errorCode) {
            LogUtil.ii(LM_TAG, "连麦失败：" + errorCode);
            if (!MyNewLianMaingActivity.isLianMaiAcitivity) {
                MyLianMaiUtils.LianMai_Connecting = 3;
                MyLianMaiUtils.getInstance(mContext).destroyRTC();
                EventBus.getDefault().post(new AnyEvent<>(204, null));
            }
        }
    };
    private StreamingStateChangedListener mStreamingStateChangedListener = new StreamingStateChangedListener() {
        @Override
        public void onStateChanged(StreamingState streamingState, Object extra) {
            LogUtil.ii(LM_TAG, "streaming state=" + streamingState);
        }
    };
    private StreamingSessionListener mStreamingSessionListener = new StreamingSessionListener() {
        @Override
        public boolean onRecordAudioFailedHandled(int code) {
            return false;
        }

        @Override
        public boolean onRestartStreamingHandled(int code) {
            return false;
        }

        @Override
        public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
            return null;
        }

        public int onPreviewFpsSelected(List<int[]> list) {
            return -1;
        }
    };
    /**
     * Bound to the main looper; it publishes again only for the broadcaster and only for
     * MESSAGE_ID_RECONNECTING.
     */
    Handler rtcHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_ID_RECONNECTING && auth_status == 1) {
                startPublishStreaming();
            }
        }
    };
    /**
     * Handed to PlayerHelper in initWidget to receive play status updates.
     */
    private PlayerCallback.Stub mCallback = new PlayStatusCallback(this);

    /**
     * Returns a row for the gift panel, reusing the oldest pooled row when one exists; only a
     * freshly inflated row gets new WRAP_CONTENT params with a 5 px top margin, pooled rows keep
     * the params they had.
     */
    private View addGiftView() {
        View giftview;
        if (giftViewCollection.size() <= 0) {
            giftview = LayoutInflater.from(mContext).inflate(R.layout.layou_show_item_gift, null);
            final LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = 5;//上边距5px
            giftview.setLayoutParams(params);
            llgiftcontent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        } else {
            giftview = giftViewCollection.get(0);
            giftViewCollection.remove(giftview);
        }
        return giftview;
    }

    /**
     * Starts clearTimer repeating every 2000 ms from now; onDestroy cancels it.
     */
    private void clearTiming() {
        TimerTask disconnectTimerTask = new TimerTask() {
            @Override
            public void run() {
            }
        };

        clearTimer = new Timer();
        clearTimer.schedule(disconnectTimerTask, 0, 2000);
    }

    /**
     * Broadcaster's exit prompt, used by both the close button and the back key; confirming calls
     * exsit.
     */
    final void endDialog() {
        AppUtil.setPromptDialog(mContext.getResources().getString(R.string.live_end_prompt), mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exsit();
            }
        });
    }

    /**
     * 流量播放
     */
    final void flowDialog() {
        // Plays at once when the network type is neither 2 nor 3 or the stored choice is
        // "not_prompt"; otherwise asks, where tv_ok stores "not_prompt" before playing and tv_no
        // leaves the room.
        if (!(AppUtil.getNetworkType(this) == 2 || AppUtil.getNetworkType(this) == 3)
                || state.equals("not_prompt")) {
            mPlayerHelper.play();
        } else {
            AppUtil.setLiveDialog(this, "watchLive", "当前无WIFI,是否允许用流量播放", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_ok:
                            ShareDataLocal.getInstance(mContext).setLivePlay("not_prompt");
                            mPlayerHelper.play();
                            break;
                        case R.id.tv_no:
                            exsit();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * 直播关注人
     */
    final String getCustomerId() {
        // The "customer_id" extra; getLiveRoomInit, get_anchor_follow and showGuanzhu pass it as
        // the room owner's id.
        return getIntent().getStringExtra("customer_id");
    }

    /**
     * 判断是否关注
     */
    final void getFollowState(String audience_id) {
        // All network calls in this class share one chain: bindToLifecycle ties the subscription
        // to the activity, the request runs on an io thread and the callbacks run on the main
        // thread.
        ApiClient.getApiService().getFollowedState(LoginSettings.getCustomerID(), audience_id).compose(bindToLifecycle()).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
            }
        });
    }

    private void getFollowState2(String audience_id) {
        ApiClient.getApiService().getFollowedState(LoginSettings.getCustomerID(), audience_id).compose(bindToLifecycle()).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
            }
        });
    }

    private void getLiveRoomInit() {
        // Also called again by cmd_livestatus with the new live_id, so the room header is rebound
        // whenever a new live starts.
        ApiClient.getApiService().getLiveRoomInit(getCustomerId(), LoginSettings.getCustomerID(), live_id).compose(bindToLifecycle())
                .subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
                // Only a LiveRoomInit result is kept; binding it first lets needLeadFollowDialog
                // read the anchor info just stored.
                if (data instanceof LiveRoomInit) {
                    liveRoomInit = (LiveRoomInit) data;
                    mDataBinding.setLiveRoomInit(liveRoomInit);
                    needLeadFollowDialog();
                }
            }
        });
    }

    /**
     * 用户直播状态
     */
    private String getLiveStaatus() {
        return getIntent().getStringExtra("live_status");
    }

    /**
     * Builds a DnsManager that tries a fixed public resolver, then DnspodFree, then the system
     * resolver. If building the first throws, the first slot of the array holds null.
     */
    private static DnsManager getMyDnsManager() {
        DnspodFree dnspod = new DnspodFree();
        IResolver systemResolver = AndroidDnsServer.defaultResolver();
        Resolver publicDnsResolver = null;
        try {
            publicDnsResolver = new Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new DnsManager(NetworkInfo.normal, new IResolver[]{publicDnsResolver, dnspod, systemResolver});
    }

    /**
     * 公告消息
     *
     * @param type 消息类型
     * @param e    消息内容
     */
    final void getNoticeMessage(String type, String e) {
        // Builds a message locally from TimMessageInit's text and adds it only to the chat list;
        // nothing here sends it to the group. If addElement returns non-zero the message is
        // dropped.
        TIMMessage message = new TIMMessage();

        //创建一个文本消息element对象
        TIMTextElem elem = new TIMTextElem();

        elem.setText("" + TimUtils.getInstance(mContext).TimMessageInit(auth_status, e, type + ""));

        //将elem添加到消息
        if (message.addElement(elem) != 0) {
            Log.d(TAG, "addElement failed");
            return;
        }

        adapter.addNoticeMsg(message);
    }

    /**
     * 视频播放类型
     */
    final String getPlayerbar() {
        return getIntent().getStringExtra("playerbar");
    }

    private String getSearch() {
        return getIntent().getStringExtra("search");
    }

    /**
     * Splits seconds into hours, minutes and seconds, e.g. 3725 gives 1, 2, 5 and "01:02:05";
     * hours are not capped, so 360000 s gives "100:00:00".
     */
    final String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    final void get_anchor_follow() {
        // Asks the server to follow the room owner with flag 1; the reply is not read here.
        ApiClient.getApiService().get_anchor_follow(LoginSettings.getCustomerID(), getCustomerId(), 1).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
            }
        });
    }

    /**
     * 更新redis的直播在线人数和参与人数
     */
    final void getmyPublishUrl(final int type) {
        // Type 1 is sent when a listener enters (initData), type 2 when a listener leaves. With
        // type 2 the activity finishes only from onNext, so the screen stays open if the request
        // fails, since onError does nothing.
        Log.e("redis", "更新redis的直播在线人数和参与人数 cid=" + LoginSettings.getCustomerID());
        ApiClient.getApiService().getupdateAudience("" +
                live_id, roomId, LoginSettings.getCustomerID(), type).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
                if (type == 2) {
                    exsit();
                }
            }
        });
    }

    /**
     * Must run before showGift and removeGiftView, which use inAnim, outAnim and giftNumAnim;
     * initWidget calls it last.
     */
    private void initGift() {
        inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        outAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
        giftNumAnim = new NumAnim();
        clearTiming();
    }

    private void initRTCManagerr() {
        // A software audio codec is chosen; the microphone uses the VOICE_COMMUNICATION source
        // with Bluetooth SCO off for both roles.
        AVCodecType codecType;
        codecType = AVCodecType.SW_AUDIO_CODEC;
        mRTCStreamingManager = new h(getApplicationContext(), codecType); // soft codec
        mRTCStreamingManager.a(mRTCStreamingStateChangedListener);
        mRTCStreamingManager.a(mRTCUserEventListener);
        mRTCStreamingManager.b(true);
        c config = new c();
        config.a(false);
        config.a(3000);
        mRTCStreamingManager.a(config);
        MicrophoneStreamingSetting microphoneStreamingSetting = new MicrophoneStreamingSetting();
        microphoneStreamingSetting.setBluetoothSCOEnabled(false);
        microphoneStreamingSetting.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        // mStreamingProfile and the mixer exist only in this broadcaster branch; the publish path
        // that reads the profile and the mixer events are reached only when auth_status is 1.
        if (auth_status == 1) {
            mRTCStreamingManager.a(mStreamStatusCallback);
            mRTCStreamingManager.a(mStreamingStateChangedListener);
            mRTCStreamingManager.a(mStreamingSessionListener);

            mStreamingProfile = new StreamingProfile();
            // Audio quality 11 with quality-priority rate control; the publish URL is added later
            // in startPublishStreamingInternal.
            mStreamingProfile.setAudioQuality(11)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY);
            mRTCStreamingManager.a(microphoneStreamingSetting, mStreamingProfile);

            //主播端设置配乐
            initSound();
        } else {
            mRTCStreamingManager.a(microphoneStreamingSetting);
        }
    }

    /**
     * Event 103 triggers this; only on success is the first room message sent through
     * sendWelcomeMsg2.
     */
    private void joinChatRoom(final String liveId) {
        TimUtils.getInstance(mContext).TimJoinGroup(liveId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.ii("腾讯IM", "加入直播房间失败" + liveId);
            }

            @Override
            public void onSuccess() {
                LogUtil.ii("腾讯IM", "加入直播房间成功" + liveId);
                sendWelcomeMsg2();
            }
        });
    }

    private void liveKilledDialog() {
        AppUtil.setLiveKilledDialog(mContext.getResources().getString(R.string.live_end), mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exsit();
            }
        });
    }

    /**
     * 贝壳不足提示
     */
    final void mShellsNotEnough() {
        // Clicking the dialog's button closes the gift dialog if one was built.
        AppUtil.setMyPromptDialog("抱歉，您的贝壳不足", "去充值", "取消", mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGiftDialog != null) {
                    mGiftDialog.cancel();
                }
            }
        });
    }

    final void playMusicRun() {
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    private void remoteLoginDialog(String mesgess) {
        AppUtil.setLiveKilledDialog(mesgess, mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exsit();
            }
        });
    }

    final void removeGiftView(final int giftIndex) {
        // The row is captured now for the animation, but when the animation ends the index is read
        // again and whatever row sits there is removed and pooled. outAnim is one shared object,
        // so each call replaces the listener of any earlier pending removal.
        final View childAt = llgiftcontent.getChildAt(giftIndex);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                View removed = llgiftcontent.getChildAt(giftIndex);
                if (removed != null) {
                    llgiftcontent.removeViewAt(giftIndex);
                    giftViewCollection.add(removed);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Starts the exit animation on the main thread, since removals can be requested from
        // TimMsgManage callers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                childAt.startAnimation(outAnim);
            }
        });
    }

    final void reqBookedliveinfo() {
        // End-of-live request; its reply goes to EndPublishSubscriber with this activity.
        ApiClient.getApiService().getendPublish(live_id, LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), "1").compose(bindToLifecycle()).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EndPublishSubscriber(this));
    }

    private void reqConnectStatus(int state) {
        // Reports the co-host connection state; endLianMainWhenAnchorLeave sends 0 when the
        // broadcaster leaves.
        ApiClient.getApiService().getConnectStatus(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), state, live_id).compose(bindToLifecycle()).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConnectStatusSubscriber(this));
    }

    /***********************直播间礼物***********************/
    final void reqGetGiftBeanResp() {
        ApiClient.getApiService().getGiftList(LoginSettings.getCustomerID(), LoginSettings.getLoginToken()).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object data) {
                    }
                });
    }

    /***********************我的贝壳***********************/
    final void reqGetMyShellsResp() {
        // Calls the same gift-list endpoint as reqGetGiftBeanResp; only errors are logged, and
        // myShells is not updated here.
        ApiClient.getApiService().getGiftList(LoginSettings.getCustomerID(), LoginSettings.getLoginToken()).compose(bindToLifecycle()).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.toString());
            }

            @Override
            public void onNext(Object data) {
            }
        });
    }

    /**
     * 用户信息
     *
     * @param audience_id
     */
    final void reqliveinfo(final String audience_id) {
        // Any non-null reply opens the user card for audience_id through showGuanzhu.
        ApiClient.getApiService().getLiveUserInfo(audience_id, LoginSettings.getCustomerID(), live_id).compose(bindToLifecycle()).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
                if (data != null) {
                    showGuanzhu(audience_id);
                }
            }
        });
    }

    private void sendMyToast(String content, int what) {
        // Posts content as the obj of a mHandler message with the given code.
        Message mes = new Message();
        mes.what = what;
        mes.obj = content;
        mHandler.sendMessage(mes);
    }

    final void sendReconnectMessage() {
        // Clears pending retries so several disconnects in a row collapse into one retry 500 ms
        // after the last. obtainMessage on mHandler only supplies the Message; sending it through
        // rtcHandler makes rtcHandler its target.
        rtcHandler.removeCallbacksAndMessages(null);
        rtcHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 500);
    }

    /**
     * Wires every button of the room screen; called from initWidget after mDataBinding exists.
     */
    private void setListener() {
        mDataBinding.relativeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mDataBinding.imgbtnEndShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myIntroDialog();
            }
        });
        mDataBinding.imgbtnEndImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showAnchorPopupImage(NewAudioStreamingActivity.this);
            }
        });

        mDataBinding.tvInputMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the menu and shows the input row; the 300 ms delay lets the row become
                // visible before it takes focus and the soft keyboard is requested.
                mDataBinding.linearBottomMenu.setVisibility(View.GONE);
                mDataBinding.linearBottomInput.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mDataBinding.etInputMsg.setFocusable(true);
                        mDataBinding.etInputMsg.setFocusableInTouchMode(true);
                        mDataBinding.etInputMsg.requestFocus();
                        InputMethodManager imm = (InputMethodManager) mDataBinding.etInputMsg.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(mDataBinding.etInputMsg, 0);
                    }
                }, 300);
            }
        });
        mDataBinding.tvInputMsgAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the listener input button, but hides the broadcaster's menu row instead.
                mDataBinding.linearBottomMenuAnchor.setVisibility(View.GONE);
                mDataBinding.linearBottomInput.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mDataBinding.etInputMsg.setFocusable(true);
                        mDataBinding.etInputMsg.setFocusableInTouchMode(true);
                        mDataBinding.etInputMsg.requestFocus();
                        InputMethodManager imm = (InputMethodManager) mDataBinding.etInputMsg.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(mDataBinding.etInputMsg, 0);
                    }
                }, 300);
            }
        });
        mDataBinding.imgbtnLiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance request is asynchronous, so the check below uses the value held
                // before its reply arrives.
                reqGetMyShellsResp();
                if (myShells < 0) {
                    return;
                }
                myGiftDialog();
            }
        });
        llgiftcontent = mDataBinding.llGiftParent;

        mDataBinding.etInputMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sends on the keyboard's send action; returning false lets the editor still run
                // its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (mDataBinding.etInputMsg != null) {
                        setMyText(mDataBinding.etInputMsg.getText().toString().trim());//发送到服务器处理
                    }
                }
                return false;
            }
        });
        mDataBinding.tvSendInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBinding.etInputMsg != null) {
                    setMyText(mDataBinding.etInputMsg.getText().toString().trim());
                }
            }
        });
        mDataBinding.linearGiftDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mDataBinding.imgbtnLianmAu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A co-host request is possible only for a logged-in non-broadcaster and only
                // after a cmd_call message has set EmMsgFlag.anchorAllowLm.
                if (auth_status != 1 && LoginSettings.hasLogin() && EmMsgFlag.anchorAllowLm) {
                    getLiveRoomToken();
                }
            }
        });

        //更多
        mDataBinding.imgbtnAnchorMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopAnchorMore(view);
            }
        });

        //麦克风
        mDataBinding.imgbtnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the negation of isMute and then flips it, the same argument mapping
                // muteRtc uses for isOpen.
                if (mRTCStreamingManager != null) {
                    if (isMute) {
                        mRTCStreamingManager.a(false);
                    } else {
                        mRTCStreamingManager.a(true);
                    }
                    isMute = !isMute;
                }
            }
        });

        //关注主播
        mDataBinding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginSettings.hasLogin()) {
                    get_anchor_follow();
                }
            }
        });

        //播放 停止播放
        mDataBinding.imgbtnPlayState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The binding's isPlaying flag is the single source of the toggle and is kept in
                // step with each play or stop call.
                if (mDataBinding.getIsPlaying()) {
                    mPlayerHelper.stop();
                    mDataBinding.setIsPlaying(false);
                } else {
                    mPlayerHelper.play();
                    mDataBinding.setIsPlaying(true);
                }
            }
        });
        mDataBinding.llRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mDataBinding.horn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(notice)) {
                    OnlyToast.show(notice);
                }
            }
        });

        mDataBinding.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exsit();
            }
        });
        mDataBinding.imgAnchorHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only listeners can open the owner's card; liveInfo's anchor id is preferred,
                // with liveRoomInit's anchor info as the fallback.
                if (auth_status == 0 && (liveInfo != null || liveRoomInit != null)) {
                    String customerId = liveInfo == null ? liveRoomInit.getAnchor_info().getCustomer_id() : liveInfo.getAnchor_id();
                    reqliveinfo(customerId);
                }
            }
        });

        mDataBinding.liveCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mDataBinding.liveMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewAudioStreamingActivity.this, MusicListActivity.class));
            }
        });
        mDataBinding.liveSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewAudioStreamingActivity.this, SoundListActivity.class));
            }
        });
        mDataBinding.MlImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.BigImage(mDataBinding.MlImageView);
            }
        });
        mDataBinding.listChattingHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        mDataBinding.linearUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.listChattingHistory.scrollToPosition(adapter.messageList.size());
                mDataBinding.linearUnread.setVisibility(View.GONE);
                countUnread = 0;
            }
        });
    }

    /**
     * 显示赠送礼物
     *
     * @param giveGift  礼物信息
     * @param giftName  礼物名称
     * @param headUrl   赠送人头像
     * @param giftTag   礼物视图的标识
     * @param nickName  赠送人昵称
     * @param nickName2 赠送人昵称
     * @param giftCount 显示的数量
     * @param giftUrl   礼物图片
     */
    private void showGift(GiveGift giveGift, String giftName, String headUrl, String giftTag, String nickName, String nickName2, int giftCount, String
            giftUrl) {
        // Rows are tagged with giftTag (gift id plus sender nickname), so a repeat from the same
        // sender updates the existing row instead of adding one.
        View v = llgiftcontent.findViewWithTag(giftTag);
        if (v == null) {
            // With three or more rows the older of the first two is animated out, judged by the
            // timestamp on each row's img_1; e.g. if row 0 holds 5000 and row 1 holds 4000, row 1
            // goes. The new row is appended before that animation ends.
            if (llgiftcontent.getChildCount() > 2) {
                if ((Long) llgiftcontent.getChildAt(0).findViewById(R.id.img_1).getTag() >
                        (Long) llgiftcontent.getChildAt(1).findViewById(R.id.img_1).getTag()) {
                    removeGiftView(1);
                } else {
                    removeGiftView(0);
                }
            }
            View giftview = addGiftView();
            giftview.setTag(giftTag);
            MLImageView img = (MLImageView) giftview.findViewById(R.id.img_1);
            Glide.with(this)
                    .load(headUrl)
                    .error(R.drawable.my_photo)
                    .into(img);

            TextView name = (TextView) giftview.findViewById(R.id.tv_show_name);
            name.setText(nickName);
            TextView gamename = (TextView) giftview.findViewById(R.id.tv_show_msg);
            gamename.setText("送出" + giftName);
            ImageView giftbq = (ImageView) giftview.findViewById(R.id.gift_img_gift);
            Glide.with(this).load(giftUrl).error(R.drawable.my_photo).into(giftbq);

            final MagicTextView giftNum = (MagicTextView) giftview.findViewById(R.id.giftNum);
            ImageView giftNUMBER = (ImageView) giftview.findViewById(R.id.img_gift_num);
            RelativeLayout giftview_bg = (RelativeLayout) giftview.findViewById(R.id.relative_gift_bg);
            giftNum.setText("");
            // The count badge changes only for the exact strings "1", "10", "66", "100", "266" and
            // "520"; any other number leaves whatever badge the reused row had.
            if (giveGift != null && !StringUtils.isEmpty(giveGift.getNumber())) {
                if ("1".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_1);
                } else if ("10".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_10);
                } else if ("66".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_66);
                } else if ("100".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_100);
                } else if ("266".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_266);
                } else if ("520".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_520);
                }
            }
            // Background styles follow background_img "1" to "4"; other values keep the row's
            // previous background.
            if (giveGift != null && !StringUtils.isEmpty(giveGift.getBackground_img())) {
                if ("1".equals(giveGift.getBackground_img())) {
                    giftview_bg.setBackgroundResource(R.drawable.shape_live_show_gift_1);
                } else if ("2".equals(giveGift.getBackground_img())) {
                    giftview_bg.setBackgroundResource(R.drawable.shape_live_show_gift);
                } else if ("3".equals(giveGift.getBackground_img())) {
                    giftview_bg.setBackgroundResource(R.drawable.shape_live_show_gift_3);
                } else if ("4".equals(giveGift.getBackground_img())) {
                    giftview_bg.setBackgroundResource(R.drawable.shape_live_show_gift_4);
                }
            }

            // Entry time used by the eviction check above; giftNum starts tagged 1 and its
            // animation waits until the entry animation ends.
            img.setTag(System.currentTimeMillis());//设置当前进来的时间
            giftNum.setTag(1);
            llgiftcontent.addView(giftview);
            llgiftcontent.invalidate();

            giftview.startAnimation(inAnim);
            // inAnim is shared, so this listener replaces the one set for any previous new row.
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    giftNumAnim.start(giftNum);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        } else {
            // Existing row: refresh its texts and images, then show "x" plus the count and restart
            // the number animation.
            MLImageView img = (MLImageView) v.findViewById(R.id.img_1);
            try {
                Glide.with(mContext)
                        .load(headUrl)
                        .error(R.drawable.my_photo)
                        .into(img);
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
            TextView name = (TextView) v.findViewById(R.id.tv_show_name);
            name.setText(nickName);
            TextView gamename = (TextView) v.findViewById(R.id.tv_show_msg);
            gamename.setText("送出" + giftName);
            ImageView giftbq = (ImageView) v.findViewById(R.id.gift_img_gift);
            // Uses the giftImage field rather than giftUrl; TimMsgManage sets that field to the
            // same gift_img value it passes as giftUrl.
            Glide.with(this).load(giftImage).error(R.drawable.my_photo).into(giftbq);

            MagicTextView giftNum = (MagicTextView) v.findViewById(R.id.giftNum);
            ImageView giftNUMBER = (ImageView) v.findViewById(R.id.img_gift_num);
            giftNum.setText("");
            if (giveGift != null && !StringUtils.isEmpty(giveGift.getNumber())) {
                if ("1".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_1);
                } else if ("10".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_10);
                } else if ("66".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_66);
                } else if ("100".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_100);
                } else if ("266".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_266);
                } else if ("520".equals(giveGift.getNumber())) {
                    giftNUMBER.setBackgroundResource(R.drawable.gift_num_bg_520);
                }
            }

            RelativeLayout giftview_bg = (RelativeLayout) v.findViewById(R.id.relative_gift_bg);
            if (giveGift != null && !StringUtils.isEmpty(giveGift.getBackground_img())) {
                if ("1".equals(giveGift.getBackground_img())) {
                    giftview_bg.setBackgroundResource(R.drawable.shape_live_show_gift_1);
                } else if ("2".equals(giveGift.getBackground_img())) {
                    giftview_bg.setBackgroundResource(R.drawable.shape_live_show_gift);
                } else if ("3".equals(giveGift.getBackground_img())) {
                    giftview_bg.setBackgroundResource(R.drawable.shape_live_show_gift_3);
                } else if ("4".equals(giveGift.getBackground_img())) {
                    giftview_bg.setBackgroundResource(R.drawable.shape_live_show_gift_4);
                }
            }

            giftNum.setText("x" + giftCount);
            giftNum.setTag(giftCount);
            // Refreshing the timestamp makes an updated row count as the newest one when the next
            // eviction is chosen.
            img.setTag(System.currentTimeMillis());//设置当前进来的时间
            giftNumAnim.start(giftNum);
        }
    }

    /**
     * Returns true when already publishing, false when not ready, and otherwise true as soon as
     * the worker thread starts, before the outcome is known; the worker's own result is not read.
     */
    final boolean startPublishStreaming() {
        if (mIsPublishStreamStarted) {
            return true;
        }
        if (!mIsInReadyState) {
            LogUtil.ii(LM_TAG, "当前不在就绪状态，不能开启直播 ");
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                startPublishStreamingInternal();
            }
        }).start();
        return true;
    }

    final boolean startPublishStreamingInternal() {
        // Gives up with no address or an address the profile rejects as a URI;
        // mIsPublishStreamStarted is set only when the g() call on mRTCStreamingManager returns
        // true.
        if (publishAddr == null) {
            LogUtil.ii(LM_TAG, "无法获取房间信息/推流地址 !");
            return false;
        }

        try {
            mStreamingProfile.setPublishUrl(publishAddr);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            LogUtil.ii(LM_TAG, "无效的推流地址 !");
            return false;
        }
        mRTCStreamingManager.a(mStreamingProfile);
        boolean res = mRTCStreamingManager.g();
        if (!res) {
            LogUtil.ii(LM_TAG, "无法成功开启直播");
            return false;
        }
        mIsPublishStreamStarted = true;
        return true;
    }

    private boolean stopConference() {
        // Acts only while mIsConferenceStarted is set and returns true in every case.
        if (mIsConferenceStarted) {
            mRTCStreamingManager.i();
            mIsConferenceStarted = false;
            LogUtil.ii(LM_TAG, " 结束录音");
        }
        return true;
    }

    /**
     * 判断是否停止计时
     */
    private void stopLiveTime() {
        if (timerTask != null && timerTask.cancel() == false) {
            timerTask.cancel();
            timer1.cancel();
        }
    }

    /**
     * Returns true when nothing was publishing and false after stopping; onDestroy ignores the
     * result.
     */
    final boolean stopPublishStreaming() {
        if (!mIsPublishStreamStarted) {
            return true;
        }
        mRTCStreamingManager.h();
        mIsPublishStreamStarted = false;
        LogUtil.ii(LM_TAG, "停止直播");
        return false;
    }

    /**
     * Nulls both fields because a cancelled java.util.Timer or TimerTask cannot be scheduled
     * again; showStartAnim then builds fresh ones.
     */
    final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    //预告
    final void trailer() {
        // Hands liveInfo to the trailer screen as a Serializable extra.
        Intent intent = new Intent();
        intent.setClass(this, LiveTrailerDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("LiveInfo", liveInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 隐藏网络错误提示
     */
    public void HiddenAction() {
        // Hides the network error banner only when it is visible; event 66 and 67 call this.
        Animation translateAnimation = AnimationUtils.loadAnimation(this, R.anim.live_translate_out);
        if (mDataBinding.linearNetError.getVisibility() == View.VISIBLE) {
            mDataBinding.linearNetError.setVisibility(View.GONE);
        }
    }

    /**
     * 显示网络错误提示
     */
    public void ShowAction() {
        // Shows the banner only when it is gone; events 65 and 67 call this.
        Animation translateAnimation = AnimationUtils.loadAnimation(this, R.anim.live_translate_in);
        if (mDataBinding.linearNetError.getVisibility() == View.GONE) {
            mDataBinding.linearNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two stages: first a system message from peer and sender "admin", then any message from this
     * room's group; a message can match both.
     */
    public void TimMsgManage(final TIMMessage message) {

        if ("admin".equals(message.getConversation().getPeer() + "") && "admin".equals(message.getSender())) {
            TIMTextElem elem = (TIMTextElem) message.getElement(0);
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            final String imei = telephonyManager.getDeviceId();
            // The admin message's first element is read as JSON; code "-99" with a device_id other
            // than this device's id opens the remote-login dialog for a logged-in user. Any parse
            // or cast failure is swallowed.
            try {
                JSONObject userObj = new JSONObject(elem.getText());
                String msg = userObj.optString("text");
                String codetype = userObj.optString("code");
                String device_id = userObj.optString("device_id");
                //其他设备登录
                if ("-99".equals(codetype)) {
                    if (!imei.equals(device_id)) {
                        if (LoginSettings.hasLogin()) {
                            remoteLoginDialog(msg);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        // Only messages whose conversation peer equals roomId reach the room handling.
        if (roomId.equals(message.getConversation().getPeer() + "")) {
            LogUtil.e("房间的：" + roomId + "获取的：" + message.getConversation().getPeer());
            long elemCount = message.getElementCount();
            for (int i = 0; i < elemCount; i++) {
                TIMElem elem = message.getElement(i);
                String textBody = "";
                //获取当前元素的类型
                TIMElemType elemType = elem.getType();
                if (elemType == TIMElemType.Custom) {
                    //处理自定义消息
                    TIMCustomElem customElem = (TIMCustomElem) elem;
                } else if (elemType == TIMElemType.Text) {
                    TIMTextElem textElem = (TIMTextElem) elem;
                    // Encoded quotes are turned back into quotes before the text is parsed as
                    // JSON; non-text and non-JSON elements are skipped.
                    textBody = textElem.getText().replace("&quot;", "\"");
                    try {
                        if (!StringUtils.isEmpty(textBody)) {
                            JSONObject userObj = new JSONObject(textBody);

                            String EMAction = userObj.optString("EMAction");
                            if (!StringUtils.isEmpty(EMAction)) {

                                // Plain chat and gift effects both raise the unread counter;
                                // message 31 on mHandler shows the bar.
                                if ("cmd_normal".equals(EMAction) || "cmd_gifteffects".equals(EMAction)) {
                                    countUnread++;
                                    mHandler.sendEmptyMessage(31);
                                }

                                if ("cmd_normal".equals(EMAction)) {
                                    adapter.addNoticeMsg(message);
                                } else if ("cmd_sys_notice".equals(EMAction)) {
                                    adapter.addNoticeMsg(message);
                                } else if ("cmd_audience".equals(EMAction)) {
                                    // Online count text comes straight from the "audience" field.
                                    mDataBinding.tvCountOnline.setText("" + userObj.optString("audience"));
                                } else if ("cmd_UserJoinIn".equals(EMAction)) {
                                    if (adapter != null) {
                                        adapter.addNoticeMsg(message);
                                    }
                                } else if (("cmd_giftrank").equals(EMAction)) {
                                    // A rank of 0, which optInt also returns when the field is
                                    // missing, shows a dash on the no_rank background.
                                    if (userObj.optInt("rank") == 0) {
                                        mDataBinding.tvRank.setText("—");
                                        mDataBinding.tvRank.setBackgroundResource(R.drawable.no_rank);
                                        mDataBinding.tvRank.setTextColor(getResources().getColor(R.color.white));
                                    } else {
                                        mDataBinding.tvRank.setText("" + userObj.optInt("rank"));
                                        mDataBinding.tvRank.setBackgroundResource(R.drawable.rank);
                                        mDataBinding.tvRank.setTextColor(getResources().getColor(R.color.color_ffe410));
                                    }
                                    mDataBinding.tvShells.setText("" + userObj.optInt("shells"));
                                    mDataBinding.setFirst(userObj.optString("top1") + "");
                                    mDataBinding.setSecond(userObj.optString("top2") + "");
                                    mDataBinding.setThird(userObj.optString("top3") + "");
                                    rankings = userObj.optString("rankings");
                                } else if (("cmd_gifteffects").equals(EMAction)) {
                                    giftImage = userObj.optString("gift_img");
                                    nameimage = userObj.optString("head_icon");
                                    gift_name = userObj.optString("gift_name");
                                    // Row tag for showGift is the gift id followed by the
                                    // nickname, e.g. gift_id 5 and nick_name "abc" give "5abc", so
                                    // each sender's gift type has one row.
                                    final String gift_id = userObj.optInt("gift_id") + userObj.optString("nick_name") + "";
                                    final int num = userObj.optInt("number");
                                    GiveGift giveGift = new GiveGift();
                                    giveGift.setNick_name(userObj.optString("nick_name"));
                                    giveGift.setNumber(userObj.optString("number"));
                                    giveGift.setGift_id(userObj.optString("gift_id"));
                                    giveGift.setBackground_img(userObj.optString("background_img"));
                                    giveGift.setHead_icon(userObj.optString("head_icon"));
                                    giveGift.setGift_img(userObj.optString("gift_img"));
                                    giveGift.setGift_name(userObj.optString("gift_name"));
                                    giveGift.setCustomer_id(userObj.optString("customer_id"));
                                    showGift(giveGift,
                                            gift_name,
                                            nameimage,
                                            gift_id,
                                            userObj.optString("nick_name"),
                                            userObj.optString("nick_name"),
                                            num,
                                            giftImage);
                                    // After the row is shown, the raw body is handed to
                                    // sendGiftMsg along with roomId.
                                    sendGiftMsg(textBody);
                                } else if ("cmd_livenotice".equals(EMAction)) {
                                    //直播公告
                                    notice = "" + userObj.optString("live_notice");
                                    if (auth_status != 1) {
                                        adapter.addNoticeMsg(message);
                                    }
                                } else if ("cmd_livestatus".equals(EMAction)) {
                                    // Status 1 means a new live: the new live_id is stored and
                                    // room info is fetched again. Any other value stops playback,
                                    // shows the rest text and the end dialog, and drops all
                                    // co-hosts.
                                    if (userObj.optInt("live_status") == 1) {
                                        anchor = "开始";
                                        EventBus.getDefault().post(new AnyEvent<>(73, null));
                                        live_id = "" + userObj.optInt("live_id");
                                        getLiveRoomInit();
                                    } else {
                                        mPlayerHelper.stop();
                                        stopLiveTime();
                                        mDataBinding.tvAnchorTime.setText("休息中");

                                        anchor = "休息";
                                        // The end dialog is built once and reused; the isShowing
                                        // check keeps repeated status messages from showing it
                                        // twice.
                                        if (liveEndDialog == null) {
                                            liveEndDialog = AppUtil.setLiveEndDialog2(this);
                                        }
                                        if (!liveEndDialog.isShowing()) {
                                            liveEndDialog.show();
                                        }
                                        endLianMainWhenAnchorLeave();
                                    }
                                } else if ("cmd_call".equals(EMAction)) {
                                    // The broadcaster only tracks whether requests are allowed; a
                                    // value other than 1 clears the request list and hides the
                                    // call dot.
                                    if (auth_status == 1) {
                                        if (userObj.optInt("EMCallStatus") == 1) {
                                            //开始连麦
                                            mDataBinding.liveCallPoint.setVisibility(View.INVISIBLE);
                                            EmMsgFlag.anchorAllowLm = true;
                                        } else {
                                            //结束连麦
                                            EmMsgFlag.anchorAllowLm = false;
                                            EmMsgFlag.lmUserList.clear();
                                            mDataBinding.liveCallPoint.setVisibility(View.INVISIBLE);
                                            EventBus.getDefault().post(new AnyEvent<>(75, null));
                                        }
                                    } else {
                                        //观众和连麦观众
                                        if (userObj.optInt("EMCallStatus") == 1) {//开始连麦
                                            EmMsgFlag.anchorAllowLm = true;
                                            mHandler.sendEmptyMessage(9);
                                            mHandler.sendEmptyMessage(12);
                                        } else if (userObj.optInt("EMCallStatus") == 0) {//结束连麦
                                            EmMsgFlag.anchorAllowLm = false;
                                            EmMsgFlag.lmUserList.clear();
                                            EventBus.getDefault().post(new AnyEvent<>(78, null));
                                            int isApi = -1;
                                            // When is_api is absent isApi stays -1 and message 13
                                            // is also sent; when present it is suppressed.
                                            if (userObj.has("is_api")) {
                                                isApi = userObj.optInt("is_api");
                                            }
                                            mHandler.sendEmptyMessage(10);
                                            if (isApi == -1) {
                                                mHandler.sendEmptyMessage(13);
                                            }
                                            // Local conference teardown happens here only when the
                                            // co-host screen is not in front.
                                            if (!MyNewLianMaingActivity.isLianMaiAcitivity) {
                                                MyLianMaiUtils.LianMai_Connecting = 3;
                                                MyLianMaiUtils.getInstance(mContext).stopConference();
                                                MyLianMaiUtils.getInstance(mContext).destroyRTC();
                                            }
                                            EventBus.getDefault().post(new AnyEvent<>(75, null));
                                        }
                                    }
                                } else if ("cmd_postCall".equals(EMAction)) {//上麦请求
                                    // Request from a user to join the mic; the same user's earlier
                                    // entry is removed first so a repeat request replaces it, and
                                    // the new entry waits with lm_state 0.
                                    LianMaiUser lianMaiUser = new LianMaiUser();
                                    lianMaiUser.setNick_name("" + userObj.optString("EMPostCallUserNickName"));
                                    lianMaiUser.setCustomerID("" + userObj.optString("EMPostCallUserId"));
                                    lianMaiUser.setHead_icon("" + userObj.optString("EMPostCallUserIcon"));
                                    lianMaiUser.setLm_state(0);
                                    deleteReData("" + userObj.optString("EMPostCallUserId"));
                                    EmMsgFlag.lmUserList.add(lianMaiUser);

                                    EventBus.getDefault().post(new AnyEvent<>(75, null));
                                    mHandler.sendEmptyMessage(11);

                                } else if ("cmd_isAllowCall".equals(EMAction)) { //允许连麦 or 取消连麦
                                    String allowCustomerId = "" + userObj.optString("EMIsAllowUserId");
                                    // parseInt throws on a missing or non-numeric EMIsAllowCall;
                                    // the outer catch then drops the whole message, including
                                    // updateLianmaiUser.
                                    int allowCall = Integer.parseInt("" + userObj.optString("EMIsAllowCall"));

                                    if (auth_status != 1) {
                                        // Acts only when the message names the logged-in user: 1
                                        // posts 80 and 201 (201 joins the conference in onEvent),
                                        // 0 posts 82 and tears the connection down unless the
                                        // co-host screen is in front.
                                        if (allowCall == 1 && allowCustomerId != null && !"".equals(allowCustomerId) && allowCustomerId.equals(LoginSettings.getCustomerID())) {
                                            //主播同意连麦
                                            EventBus.getDefault().post(new AnyEvent<>(80, null));
                                            EventBus.getDefault().post(new AnyEvent<>(201, null));
                                            MyLianMaiUtils.LianMai_Connecting = 1;
                                        } else if (allowCall == 0 && allowCustomerId != null && !"".equals(allowCustomerId) && allowCustomerId.equals(LoginSettings.getCustomerID())) {//主播挂断
                                            EventBus.getDefault().post(new AnyEvent<>(82, null));
                                            MyLianMaiUtils.LianMai_Connecting = 3;
                                            if (!MyNewLianMaingActivity.isLianMaiAcitivity) {
                                                OnlyToast.show("主播已挂断");
                                                MyLianMaiUtils.LianMai_Connecting = 3;
                                                MyLianMaiUtils.getInstance(mContext).destroyRTC();
                                                EventBus.getDefault().post(new AnyEvent<>(204, null));
                                            }
                                        }
                                    }
                                    // Runs for every role, so the entry's lm_state becomes the
                                    // allow value (1 on mic, 0 otherwise) and the head views are
                                    // rebuilt through event 75.
                                    updateLianmaiUser(allowCustomerId, allowCall);
                                } else if ("cmd_UserHangUp".equals(EMAction)) {//挂断连麦
                                    String hangupUserId = "" + userObj.optString("EMHangupUserId");
                                    int lianmaiIndex = -1;
                                    if (hangupUserId != null && !"".equals(hangupUserId)) {
                                        // The last entry with that id wins; for the broadcaster,
                                        // removing a user who was on mic (lm_state 1) also sends
                                        // message 8.
                                        for (int i1 = 0; i1 < EmMsgFlag.lmUserList.size(); i1++) {
                                            if (hangupUserId.equals(EmMsgFlag.lmUserList.get(i1).getCustomerID())) {
                                                lianmaiIndex = i1;
                                            }
                                        }
                                        if (lianmaiIndex > -1 && lianmaiIndex < EmMsgFlag.lmUserList.size()) {
                                            LianMaiUser deleteUser = EmMsgFlag.lmUserList.get(lianmaiIndex);
                                            if (auth_status == 1 && deleteUser.getLm_state() == 1) {
                                                mHandler.sendEmptyMessage(8);
                                            }
                                            EmMsgFlag.lmUserList.remove(lianmaiIndex);
                                        }
                                        EventBus.getDefault().post(new AnyEvent<>(75, null));
                                    }

                                } else if ("cmd_UserMute".equals(EMAction)) {//打开 关闭麦
                                    String muteCustomerId = "" + userObj.optString("EMMuteUserId");
                                    // Same parseInt rule as above; every entry with the id gets
                                    // the new mute status, which lmInitListShow uses to show or
                                    // hide the mute overlay.
                                    int muteStatus = Integer.parseInt("" + userObj.optString("EMMuteStatus"));
                                    if (!StringUtils.isEmpty(muteCustomerId)) {
                                        for (int i1 = 0; i1 < EmMsgFlag.lmUserList.size(); i1++) {
                                            if (muteCustomerId.equals(EmMsgFlag.lmUserList.get(i1).getCustomerID())) {
                                                EmMsgFlag.lmUserList.get(i1).setMuteStatus(muteStatus);
                                            }
                                        }
                                        EventBus.getDefault().post(new AnyEvent<>(75, null));
                                    }
                                } else if ("cmd_liveimage".equals(EMAction)) {//显示主播上传的图片
                                    String imgUrl = "" + userObj.optString("image_url");
                                    // An empty image_url hides the broadcaster's picture panel;
                                    // otherwise it is shown and loaded.
                                    if (imgUrl.length() > 0) {
                                        mDataBinding.relativeAnchorImg.setVisibility(View.VISIBLE);

                                        Glide.with(mContext)
                                                .load(imgUrl)
                                                .into(mDataBinding.MlImageView);
                                    } else {
                                        mDataBinding.relativeAnchorImg.setVisibility(View.GONE);
                                    }

                                } else if ("cmd_livekilled".equals(EMAction)) {//封停直播
                                    // A listener's player is stopped before the ban dialog; both
                                    // roles see the dialog, which leaves the room.
                                    if (auth_status == 0) {
                                        if (publishAddr.length() > 0) {
                                            mPlayerHelper.stop();
                                        }
                                    }
                                    liveKilledDialog();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                } else if (elemType == TIMElemType.GroupSystem) {
                    //处理群系统消息
                    TIMGroupSystemElem groupElem = (TIMGroupSystemElem) elem;
                }
            }
        }
    }

    /**
     * Wraps each history body into a local TIM message, stopping at the first one whose element
     * cannot be added but keeping those before it, then posts the list as event 240.
     */
    public void addTimLastMessage(List<ChatHistoryMsg> msgs) {
        List<TIMMessage> emMessages = new ArrayList<>();
        for (int i = 0; i < msgs.size(); i++) {
            ChatHistoryMsg msg = msgs.get(i);
            TIMMessage message = new TIMMessage();
            //创建一个文本消息element对象
            TIMTextElem elem = new TIMTextElem();
            elem.setText("" + msg.getBody());
            //将elem添加到消息
            if (message.addElement(elem) != 0) {
                Log.d("Tim", "addElement failed");
                break;
            }
            emMessages.add(message);
        }
        EventBus.getDefault().post(new AnyEvent<>(240, emMessages));
    }

    /**
     * Cancels and clears the follow-prompt timer so a later leadFollowMethod starts fresh;
     * onDestroy calls it.
     */
    public void cancelTimerFollow() {
        if (taskFollow != null) {
            taskFollow.cancel();
            taskFollow = null;
        }
        if (timerFollow != null) {
            timerFollow.cancel();
            timerFollow = null;
        }
    }

    /**
     * Removes only the last entry whose id matches; earlier duplicates stay.
     */
    public void deleteReData(String customerId) {
        int lianmaiIndex = -1;
        for (int i = 0; i < EmMsgFlag.lmUserList.size(); i++) {
            if (customerId.equals(EmMsgFlag.lmUserList.get(i).getCustomerID())) {
                lianmaiIndex = i;
            }
        }
        if (lianmaiIndex > -1 && lianmaiIndex < EmMsgFlag.lmUserList.size()) {
            EmMsgFlag.lmUserList.remove(lianmaiIndex);
        }
    }

    //主播结束直播时断开所有连麦
    public void endLianMainWhenAnchorLeave() {
        // EmMsgFlag.anchorAllowLm is read for message 13 before it is cleared at the end, so this
        // order matters.
        EmMsgFlag.lmUserList.clear();
        MyLianMaiUtils.LianMai_Connecting = 3;
        if (auth_status == 1) {
            reqConnectStatus(0);
            EventBus.getDefault().post(new AnyEvent<>(77, null));
        } else {
            mHandler.sendEmptyMessage(10);
            if (EmMsgFlag.anchorAllowLm) {
                mHandler.sendEmptyMessage(13);
            }
            EventBus.getDefault().post(new AnyEvent<>(78, null));
        }
        EmMsgFlag.anchorAllowLm = false;
        EventBus.getDefault().post(new AnyEvent<>(75, null));
    }

    public void exsit() {
        // Static co-host state is cleared before finishing, since it would otherwise still be set
        // when the next room opens.
        EmMsgFlag.anchorAllowLm = false;
        EmMsgFlag.lmUserList.clear();
        finish();
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_audio_streaming;
    }

    public void getAddLiveComment(String live_comment, String EMAction) {
        // Records the comment with the server; the input field is cleared only on success.
        ApiClient.getApiService().getLiveAddComment(LoginSettings.getCustomerID(), LoginSettings
                .getLoginToken(), live_id, live_comment, EMAction).compose
                (bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
                mDataBinding.etInputMsg.setText("");
            }
        });
    }

    /**
     * 直播公告
     */
    public void getLiveNotice(String notice) {
        // Sends the broadcaster's notice text; a toast confirms success only.
        ApiClient.getApiService().getLiveNotice(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), live_id, notice).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
                OnlyToast.show("通知已发出");
            }
        });
    }

    /**
     * Needs liveInfo for the connect room name and returns early without it; the token is
     * requested with role 2 and kept for event 201.
     */
    public void getLiveRoomToken() {
        if (liveInfo == null) {
            return;
        }
        LogUtil.i("mRoomName=" + liveInfo.getConnect_room_name());
        ApiClient.getApiService().getLiveRoomToken(liveInfo.getConnect_room_name(), LoginSettings.getCustomerID(), 2).compose(bindToLifecycle()).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
                if (data instanceof LiveRoomToken) {
                    liveRoomToken = (LiveRoomToken) data;
                }
            }
        });
    }

    /**
     * Role follows auth_status through type2; the token lands in liveRoomTokenAudi, and replies
     * after onDestroy are ignored.
     */
    public void getLiveRoomToken(String connect_room_name) {
        LogUtil.i("mRoomName=" + connect_room_name);
        if (auth_status == 1) {
            type2 = 1;
        } else {
            type2 = 2;
        }
        ApiClient.getApiService().getLiveRoomToken(connect_room_name, LoginSettings.getCustomerID(), type2).compose(bindToLifecycle()).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
                if (!activityshow) return;
                if (data instanceof LiveRoomToken) {
                    liveRoomTokenAudi = (LiveRoomToken) data;
                }
            }
        });
    }

    /**
     * Users on mic (lm_state 1) in list order; lmHeadOnclick maps index 0 to the first head view
     * and index 1 to the second.
     */
    public List<LianMaiUser> getLmShowList() {
        List<LianMaiUser> lmShowlist = new ArrayList<LianMaiUser>();
        for (LianMaiUser user : EmMsgFlag.lmUserList) {
            if (user.getLm_state() == 1) {
                lmShowlist.add(user);
            }
        }
        return lmShowlist;
    }

    /**
     * 赠送礼物
     */
    public void getSendGift(String shell, String gift_mum, String total_price, String gift_id, final TextView giftNumBest) {
        // Requires liveInfo for the anchor id; on success the balance request runs again.
        ApiClient.getApiService().getSendGift("1", LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), shell, gift_mum, total_price, gift_id, live_id,
                liveInfo.getAnchor_id(), "", "").compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object data) {
                reqGetMyShellsResp();
            }
        });
    }

    public void initBroadcast() {
        // Connectivity and Wi-Fi state broadcasts go to mNetworkChangeListener until onDestroy
        // unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(mNetworkChangeListener, filter);
    }

    @Override
    protected void initData() {
        state = ShareDataLocal.getInstance(this).getLivePlay();
        FileUtils.CopyAssets(NewAudioStreamingActivity.this, "audio", path);
        live_id = getIntent().getStringExtra(LIVE_ID);//直播ID
        auth_status = getIntent().getIntExtra(AUTH_STATUS, 0);
        publishAddr = getIntent().getStringExtra(INPUT_TEXT);
        if (auth_status == 1) {
            mDataBinding.tvFollow.setVisibility(View.GONE);
            mDataBinding.linearBottomMenuAnchor.setVisibility(View.VISIBLE);
            mDataBinding.imgbtnEndAudio.setBackgroundResource(R.drawable.live_anchor_close);
        } else if (auth_status == 0) {
            mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
            mDataBinding.imgbtnEndAudio.setBackgroundResource(R.drawable.live_close);
        }
        roomId = getIntent().getStringExtra(INPUT_ROOMID);//房间ID
        liveStatus = getIntent().getStringExtra(LIVE_STATUS);
        LogUtil.e(TAG, "auth_status=" + auth_status + " live_id=" + live_id + "    聊天室roomId=" + roomId);
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        keyHeight = screenHeight / 3;

        // A listener reports entering the room (type 1) before the rest of the setup.
        if (auth_status == 0) {
            getmyPublishUrl(1);
        }
        adapter = new ListAdapter(this, emMessagesList);
        mDataBinding.listChattingHistory.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.listChattingHistory.setAdapter(adapter);
        timer1 = new Timer();
        getLiveRoomInit();
        reqGetGiftBeanResp();
        // The broadcaster does not play the stream, and gets the three-second opening countdown
        // instead.
        if (auth_status == 1) {
            mPlayerHelper.stop();
            showStartAnim();
        }
        initRTCManagerr();
        lmInitListShow();
        lmHeadOnclick();
        // 拷贝音效
        FileCopyUtils.getInstance(mContext).copyAssetsToSD("sound", dstPath).setFileOperateCallback(new FileCopyUtils.FileOperateCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String error) {
            }
        });
        if (auth_status == 0) {
            // Listeners get a toast when StreamUtils reports the current volume as too low.
            if (!StreamUtils.getCurrentMusic(mContext)) {
                OnlyToast.show("音量过小，调高更清晰");
            }
        }

        // Stores a background music volume of 30 on every entry.
        ShareDataLocal.getInstance(mContext).setBgMVolume(30);
    }

    public void initLianmaiList(List<LianMaiMyUser> showMyList) {
        // A null or empty list leaves the current co-host list alone; otherwise it is replaced by
        // these users, all marked on mic.
        if (showMyList != null && showMyList.size() > 0) {
            EmMsgFlag.lmUserList.clear();
            for (LianMaiMyUser user : showMyList) {
                LianMaiUser lianMaiUser = new LianMaiUser();
                lianMaiUser.setCustomerID(user.getCustomer_id());
                lianMaiUser.setHead_icon(user.getHead_icon());
                lianMaiUser.setMuteStatus(user.getMute_status());
                lianMaiUser.setLm_state(1);
                EmMsgFlag.lmUserList.add(lianMaiUser);
            }
            EventBus.getDefault().post(new AnyEvent<>(75, null));
        }
    }

    /**
     * Called only in the broadcaster branch of initRTCManagerr, so mAudioMixer stays null for
     * listeners. Progress text is handed to mHandler as message 33 rather than set from the
     * callback.
     */
    public void initSound() {
        //设置配乐
        try {
            mAudioMixer = mRTCStreamingManager.l();
            mAudioMixer.setOnAudioMixListener(new OnAudioMixListener() {
                @Override
                public void onStatusChanged(OnAudioMixListener.MixStatus mixStatus) {
                    if (mixStatus == OnAudioMixListener.MixStatus.Finish) {
                        // A finished sound effect clears both list screens' playing flags; a
                        // finished music track does not.
                        if (audioType.equals("Sound")) {
                            MusicListActivity.musicPlaying = false;
                            SoundListActivity.soundPlaying = false;
                        }
                        // Reset text is "0:0", which differs from getStringTime's "00:00:00" form.
                        progress = "0:0";
                        mHandler.sendEmptyMessage(33);
                    }
                }

                @Override
                public void onProgress(long progressMs, long duration) {
                    if (progressMs > 0) {
                        // Whole seconds only, e.g. 65400 ms becomes 65 s and "00:01:05".
                        progress = getStringTime((int) (progressMs / 1000));
                        mHandler.sendEmptyMessage(33);
                    }
                }
            });
        } catch (Exception e) {
            progress = "0:0";
            mHandler.sendEmptyMessage(33);
            LogUtil.e("配乐", "播放回调异常：e=" + e.toString());
        }
    }

    @Override
    protected void initWidget() {
        newAudioStreamingActivity = this;
        if (application == null) {
            application = (TinberApplication) getApplication();
        }
        application.addActivity_(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mPlayerHelper = new PlayerHelper(this, PlayerCallbackFlagUtil.Flag_NewAudioStreamingActivity, mCallback);
        mPlayerHelper.bindPlayService();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initBroadcast();
        mDataBinding.tvCountOnline.setText("1人在线·1人参与");
        mDataBinding.imgbtnEndAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Broadcaster confirms through endDialog; a listener in co-host state 1 or 2 is
                // asked first, otherwise the leave is reported with type 2 and the activity
                // finishes from that request's reply.
                if (auth_status == 1) {
                    endDialog();
                } else {
                    if (MyLianMaiUtils.LianMai_Connecting == 1 || MyLianMaiUtils.LianMai_Connecting == 2) {
                        leaveActivity();
                    } else {
                        getmyPublishUrl(2);
                        EmMsgFlag.anchorAllowLm = false;//连麦信息清除
                        EmMsgFlag.lmUserList.clear();
                        MyLianMaiUtils.LianMai_Connecting = 3;
                    }
                }
                overridePendingTransition(0, R.anim.exit_to_bottom);
            }
        });
        mDataBinding.setIsPlaying(false);
        mDataBinding.setAnchorMicrophone(true);
        llgiftcontent = mDataBinding.llGiftParent;

        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        setListener();
        initGift();
    }

    public void joinRtc(String tempRoomName, String roomToken) {
        // Joins as the logged-in customer; the outcome arrives in startConferenceCallback.
        if (mRTCStreamingManager != null) {
            mRTCStreamingManager.a(LoginSettings.getCustomerID(), tempRoomName, roomToken, startConferenceCallback);
        }
    }

    public void leadFollowMethod(final String customerId) {
        // One-shot check of the follow state 120000 ms (2 minutes) later; each call replaces the
        // timer fields, and cancelTimerFollow only reaches the latest pair.
        timerFollow = new Timer();
        taskFollow = new TimerTask() {
            @Override
            public void run() {
                getFollowState2(customerId);
            }
        };
        timerFollow.schedule(taskFollow, 120000L);
    }

    public void leaveActivity() {
        // Confirming tears down the co-host connection and then reports the leave, which finishes
        // the activity on success.
        AppUtil.setMyPromptDialog("离开当前页面将断开连麦", "离开", "取消", mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_prompt:
                        MyLianMaiUtils.LianMai_Connecting = 3;
                        MyLianMaiUtils.getInstance(mContext).stopConference();
                        MyLianMaiUtils.getInstance(mContext).destroyRTC();
                        getmyPublishUrl(2);
                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //连麦视窗的点击事件
    public void lmHeadOnclick() {
        mDataBinding.tvLmTitleOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mDataBinding.tvLmTitleSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mDataBinding.tvLmTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Single-user layout: both views of the first head open user 0's card when anyone is on
        // mic.
        mDataBinding.imgLmHead1One.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> lmShowlist = getLmShowList();
                if (lmShowlist.size() > 0) {
                    reqliveinfo(lmShowlist.get(0).getCustomerID());
                }
            }
        });
        mDataBinding.imgbgHead1One.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> lmShowlist = getLmShowList();
                if (lmShowlist.size() > 0) {
                    reqliveinfo(lmShowlist.get(0).getCustomerID());
                }
            }
        });

        // Two-user layouts use index 1 for the second head, guarded by a size check.
        mDataBinding.imgLmHead2Single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> lmShowlist = getLmShowList();
                if (lmShowlist.size() > 1) {
                    reqliveinfo(lmShowlist.get(1).getCustomerID());
                }
            }
        });
        mDataBinding.imgbgHead2Single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> lmShowlist = getLmShowList();
                if (lmShowlist.size() > 1) {
                    reqliveinfo(lmShowlist.get(1).getCustomerID());
                }
            }
        });

        mDataBinding.imgLmHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> lmShowlist = getLmShowList();
                if (lmShowlist.size() > 0) {
                    reqliveinfo(lmShowlist.get(0).getCustomerID());
                }
            }
        });
        mDataBinding.imgbgHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> lmShowlist = getLmShowList();
                if (lmShowlist.size() > 0) {
                    reqliveinfo(lmShowlist.get(0).getCustomerID());
                }
            }
        });

        mDataBinding.imgLmHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> lmShowlist = getLmShowList();
                if (lmShowlist.size() > 1) {
                    reqliveinfo(lmShowlist.get(1).getCustomerID());
                }
            }
        });
        mDataBinding.imgbgHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> lmShowlist = getLmShowList();
                if (lmShowlist.size() > 1) {
                    reqliveinfo(lmShowlist.get(1).getCustomerID());
                }
            }
        });
    }

    public void lmInitListShow() {
        // Layout by number of users on mic: none hides all, one shows the single view, two keep
        // whichever two-user layout is already visible (single by default). Three or more change
        // nothing.
        List<LianMaiUser> lmShowlist = new ArrayList<LianMaiUser>();
        for (LianMaiUser user : EmMsgFlag.lmUserList) {
            if (user.getLm_state() == 1) {
                lmShowlist.add(user);
            }
        }
        if (lmShowlist.size() == 0) {
            mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
            mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
            mDataBinding.relativeAnchorLmOne.setVisibility(View.GONE);
        } else if (lmShowlist.size() == 1) {
            mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
            mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
            mDataBinding.relativeAnchorLmOne.setVisibility(View.VISIBLE);
            final LianMaiUser lmUser1 = lmShowlist.get(0);
            if (lmUser1 != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The mute overlay is hidden for mute status 0 and shown for any other
                        // value; an empty head icon loads the default photo.
                        mDataBinding.imgbgHead1One.setVisibility(lmUser1.getMuteStatus() == 0 ? View.GONE : View.VISIBLE);
                        String headIconUrl1 = lmUser1.getHead_icon();
                        if (!StringUtils.isEmpty(headIconUrl1)) {
                            Glide.with(mContext).load(headIconUrl1).error(R.drawable.my_photo)
                                    .into(mDataBinding.imgLmHead1One);
                        } else {
                            Glide.with(mContext).load(R.drawable.my_photo).error(R.drawable.my_photo)
                                    .into(mDataBinding.imgLmHead1One);
                        }
                    }
                });
            }

        } else if (lmShowlist.size() == 2) {
            if (mDataBinding.relativeAnchorLmTwice.getVisibility() == View.VISIBLE) {
                mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
                mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.relativeAnchorLmSingle.setVisibility(View.VISIBLE);
                mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
            }
            mDataBinding.relativeAnchorLmOne.setVisibility(View.GONE);

            final LianMaiUser lmUser1 = lmShowlist.get(0);
            if (lmUser1 != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.imgbgHead1.setVisibility(lmUser1.getMuteStatus() == 0 ? View.GONE : View.VISIBLE);
                        String headIconUrl1 = lmUser1.getHead_icon();
                        if (!StringUtils.isEmpty(headIconUrl1)) {
                            Glide.with(mContext).load(headIconUrl1).error(R.drawable.my_photo)
                                    .into(mDataBinding.imgLmHead1);
                        } else {
                            Glide.with(mContext).load(R.drawable.my_photo).error(R.drawable.my_photo)
                                    .into(mDataBinding.imgLmHead1);
                        }
                    }
                });
            }
            final LianMaiUser lmUser2 = lmShowlist.get(1);
            if (lmUser2 != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.imgbgHead2.setVisibility(lmUser2.getMuteStatus() == 0 ? View.GONE : View.VISIBLE);
                        String headIconUrl2 = lmUser2.getHead_icon();
                        if (!StringUtils.isEmpty(headIconUrl2)) {
                            Glide.with(mContext).load(headIconUrl2).error(R.drawable.my_photo)
                                    .into(mDataBinding.imgLmHead2);
                        } else {
                            Glide.with(mContext).load(R.drawable.my_photo).error(R.drawable.my_photo)
                                    .into(mDataBinding.imgLmHead2);
                        }
                    }
                });
            }
        }
    }

    public void muteRtc(boolean isOpen) {
        // Passes isOpen straight through; event 205 drives it with a Boolean.
        if (mRTCStreamingManager != null) {
            if (isOpen) {
                mRTCStreamingManager.a(true);
            } else {
                mRTCStreamingManager.a(false);
            }
        }
    }

    /**
     * 礼物列表弹框
     */
    public void myGiftDialog() {
        // Builds a new gift dialog each call but does not show it; event 72 calls show().
        mGiftDialog = new Dialog(this, R.style.my_dialog);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_gift_list_dialog, null);
        final ImageView img_num = (ImageView) layout.findViewById(R.id.img_num);
        RelativeLayout live_gift_root = (RelativeLayout) layout.findViewById(R.id.live_gift_root);
        ViewPager live_gift_vpage = (ViewPager) layout.findViewById(R.id.live_gift_vpage);
        LinearLayout live_gift_dots_container = (LinearLayout) layout.findViewById(R.id.live_gift_dots_container);
        tv_all_shells = (TextView) layout.findViewById(R.id.tv_all_shells);
        TextView tv_go_recharge = (TextView) layout.findViewById(R.id.tv_go_recharge);
        tvGiftNumber = (TextView) layout.findViewById(R.id.tv_gift_number);
        LinearLayout linear_num = (LinearLayout) layout.findViewById(R.id.linear_num);
        layout.findViewById(R.id.btn_gift_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSelectGift != null) {
                    // Cost is price times count; e.g. price 10, count 66 and balance 500 give 500
                    // - 660 = -160, so the not-enough prompt opens instead of sending.
                    int myGiftNumber = 1;
                    if (!StringUtils.isEmpty(tvGiftNumber.getText().toString())) {
                        myGiftNumber = Integer.parseInt(tvGiftNumber.getText().toString());
                    }
                    int leftShell = myShells - currentSelectGift.getTotal_price() * myGiftNumber;
                    if (leftShell < 0) {
                        mShellsNotEnough();
                        return;
                    }
                    // The per-gift shells, the count and the computed total go to getSendGift as
                    // strings.
                    getSendGift("" + currentSelectGift.getShells(), "" + myGiftNumber, "" + currentSelectGift.getTotal_price() * myGiftNumber,
                            "" + currentSelectGift.getGift_id(), tvGiftNumber);
                }
            }
        });
        tv_all_shells.setText(myShells + "");
        ShareDataLocal.getInstance(mContext).getUserInfo();

        linear_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUp(img_num);
            }
        });
        tv_go_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiftDialog.cancel();
            }
        });

        mGiftDialog.setContentView(layout);
        mGiftDialog.setCanceledOnTouchOutside(true);
        mGiftDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window dialogWindow = mGiftDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dim amount 0 leaves the room behind the dialog undimmed.
        lp.dimAmount = 0f;//0为透明，1为全黑
        lp.x = 0;
        lp.y = -2;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Measuring with 0 specs (UNSPECIFIED) gives the layout's natural height, used as the
        // window height.
        layout.measure(0, 0);
        int height = layout.getMeasuredHeight();
        lp.height = height;
        lp.alpha = 9.0f; // 透明度
        dialogWindow.setAttributes(lp);

        // Integer-safe page count, e.g. 8 gifts give 1 page and 9 give 2.
        totalPage = (int) Math.ceil(giftList.size() * 1.0 / mPageSize); // 根据总数计算共有多少页
        viewPagerList = new ArrayList<View>();
        for (int iPageNum = 0; iPageNum < totalPage; iPageNum++) {
            // 从布局文件中获取gridview
            final GridView currentView = (GridView) View.inflate(this, R.layout.live_viewpage_items_gridview2, null);
            final MyGiftGridViewAdpter myGiftGridViewAdpter = new MyGiftGridViewAdpter(this, giftList, iPageNum, mPageSize);
            currentView.setAdapter(myGiftGridViewAdpter); // 给每一个GridView添加相应的数据
            currentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each page's adapter gets the full list plus its page index; picking a gift
                    // resets the count to "1".
                    if (myShells < 0) {
                        return;
                    }
                    currentSelectGift = (GiftBean) myGiftGridViewAdpter.getItem(position);
                    myGiftGridViewAdpter.notifyDataSetChanged();
                    tvGiftNumber.setText("1");
                }
            });

            viewPagerList.add(currentView);
        }
        // 设置ViewPager的适配器
        live_gift_vpage.setAdapter(new MyViewPagerAdapter(viewPagerList));
        // 创建指示器小点
        ivPoints = new ImageView[totalPage];
        for (int i = 0; i < totalPage; i++) {
            ivPoints[i] = new ImageView(this);
            // Page 0 starts with the image onPageSelected gives the current page, and the rest
            // with the other image.
            if (i == 0) {
                ivPoints[i].setImageResource(R.drawable.point_unselect);
            } else {
                ivPoints[i].setImageResource(R.drawable.point_select);
            }

            ivPoints[i].setPadding(0, 0, 10, 0);
            live_gift_dots_container.addView(ivPoints[i]);
        }

        // 设置ViewPager的事件监听器，随时更新小点
        live_gift_vpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < totalPage; i++) {
                    if (position == i) {
                        ivPoints[i].setImageResource(R.drawable.point_unselect);
                    } else {
                        ivPoints[i].setImageResource(R.drawable.point_select);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void myIntroDialog() {
        // Shows the broadcaster intro sheet; texts stay blank while liveInfo is null, and the
        // close button goes through btnlistener.
        mCameraDialog = new Dialog(this, R.style.my_dialog);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_list_anchorintro, null);
        layout.findViewById(R.id.live_list_close).setOnClickListener(btnlistener);
        TextView is_audience = (TextView) layout.findViewById(R.id.anchor_name);
        TextView recommend_num = (TextView) layout.findViewById(R.id.anchor_time);
        TextView is_followed = (TextView) layout.findViewById(R.id.anchor_intro);
        if (liveInfo != null) {
            is_audience.setText(liveInfo.getLive_title());
            recommend_num.setText("" + liveInfo.getStart_time());
            is_followed.setText(liveInfo.getLive_profile());
        }

        mCameraDialog.setContentView(layout);
        mCameraDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        layout.measure(0, 0);
        int height = layout.getMeasuredHeight();
        lp.height = height;
        lp.alpha = 9.0f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * 进入直播弹出框（关注主播）
     */
    public void myLFollowDialog(final Context context) {
        // Once leadFollowDialog exists later calls do nothing, so the prompt appears at most once
        // per activity.
        if (leadFollowDialog == null) {
            leadFollowDialog = new Dialog(context, R.style.my_dialog_trans);
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_lead_follow_dialog, null);
            MLImageView img_head_icon = (MLImageView) layout.findViewById(R.id.img_head_icon);
            TextView tv_lead_nickname = (TextView) layout.findViewById(R.id.tv_lead_nickname);
            TextView tv_lead_intro = (TextView) layout.findViewById(R.id.tv_lead_intro);
            tv_lead_gz = (TextView) layout.findViewById(R.id.tv_lead_gz);
            if (liveRoomInit != null && liveRoomInit.getAnchor_info() != null) {
                tv_lead_nickname.setText(liveRoomInit.getAnchor_info().getNick_name());
                tv_lead_intro.setText("快来关注Ta，不错过任何一次直播");
                if (context != null) {
                    Glide.with(context)
                            .load(liveRoomInit.getAnchor_info().getHead_icon())
                            .error(R.drawable.my_photo)
                            .into(img_head_icon);
                }
            }
            tv_lead_gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    get_anchor_follow();
                    leadFollowDialog.cancel();
                }
            });
            leadFollowDialog.setContentView(layout);
            leadFollowDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = leadFollowDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = -20;
            lp.width = getResources().getDisplayMetrics().widthPixels;
            layout.measure(0, 0);
            int height = layout.getMeasuredHeight();
            lp.height = height;
            lp.alpha = 9.0f; // 透明度
            dialogWindow.setAttributes(lp);
            if (!leadFollowDialog.isShowing()) {
                leadFollowDialog.show();
            }
        }
    }

    /**
     * 判断是否需要延时引导关注
     */
    public void needLeadFollowDialog() {
        // Only a logged-in listener entering a live whose status extra is "1" gets the delayed
        // follow check, and only after room info has loaded.
        if (liveStatus != null && "1".equals(liveStatus)
                && auth_status != 1 && liveRoomInit != null && LoginSettings.hasLogin()) {
            leadFollowMethod(liveRoomInit.getAnchor_info().getCustomer_id());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activityshow gates token replies and isFirst lets the first event 240 load history.
        activityshow = true;
        isFirst = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        activityshow = false;
        isFirst = true;
        cancelTimerFollow();
        if (clearTimer != null) {
            clearTimer.cancel();
            clearTimer = null;
        }
        welcomeNotice = false;
        stopPublishStreaming();
        if (mNetworkChangeListener != null) {
            unregisterReceiver(mNetworkChangeListener);
            mNetworkChangeListener = null;
        }
        if (mRTCStreamingManager != null) {
            mRTCStreamingManager.d();
            mRTCStreamingManager.e();
        }

        if (auth_status != 1) {
            if (auth_status == 0) {
                ((AudioManager) getSystemService(AUDIO_SERVICE)).abandonAudioFocus(null);

                TimUtils.getInstance(mContext).TimQuitGroup(roomId, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.ii("腾讯IM", "退出直播房间失败");
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.ii("腾讯IM", "退出直播房间成功");
                    }
                });
            }
        }

        mPlayerHelper.unbindPlayService();
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Read once per event; only cases 65 to 67 use it.
        boolean isNet = NetUtils.isNetworkAvailable(mContext);
        switch (event.getEvent()) {
            case 47:
                if (auth_status != 1) {
                    // Follow state is set by comparing the payload with the success text.
                    if (event.getData().toString().equals("关注成功")) {
                        mDataBinding.setIsFollow(true);
                    } else {
                        mDataBinding.setIsFollow(false);
                    }
                }
                break;
            case 65:
                if (!isNet) {
                    ShowAction();
                }
                break;
            case 66:
                if (isNet) {
                    HiddenAction();
                }
                break;
            case 67:
                if (isNet) {
                    HiddenAction();
                } else {
                    ShowAction();
                }
                break;
            case 72:
                mDataBinding.linearBottomInput.setVisibility(View.GONE);
                if (mGiftDialog != null) {
                    mGiftDialog.show();
                    mHandler.sendEmptyMessage(32);
                }
                break;
            case 74:
                MusicListActivity.musicPlaying = false;
                if (!SoundListActivity.soundPlaying) {
                    playMySound("" + event.getData().toString());
                }
                break;
            case 75:
                mHandler.sendEmptyMessage(14);
                break;
            case 76:
                if (auth_status == 1) {
                    mHandler.sendEmptyMessage(7);
                }
                break;
            case 77:
                if (auth_status == 1 && mRTCStreamingManager != null) {
                    LogUtil.ii("连麦", "主播关闭连麦推流");
                    stopConference();
                }
                if (auth_status == 1) {
                    mDataBinding.liveCall.setImageResource(R.drawable.live_telephone);
                }
                break;
            case 103:
                joinChatRoom(roomId);
                break;
            case 104:
                TIMMessage timMessage = (TIMMessage) event.getData();
                Message mes2 = new Message();
                mes2.obj = timMessage;
                mes2.what = 20;
                mHandler.sendMessage(mes2);
                break;
            case 105:
                int countTIM = (Integer) event.getData();
                Message mes3 = new Message();
                mes3.obj = countTIM;
                mes3.what = 21;
                mHandler.sendMessage(mes3);
                break;
            case 201:
                if (auth_status != 1) {
                    MyLianMaiUtils.LianMai_Connecting = 1;
                    EventBus.getDefault().post(new AnyEvent<>(81, null));
                    // Needs liveInfo and a liveRoomToken from an earlier getLiveRoomToken call.
                    joinRtc(liveInfo.getConnect_room_name(), liveRoomToken.getRoom_token());
                }
                break;
            case 203:
                if (auth_status != 1) {
                    stopConference();
                }
                break;
            case 204:
                if (auth_status != 1) {
                    stopConference();
                }
                break;
            case 205:
                muteRtc((Boolean) event.getData());
                break;
            case 240:
                // History is loaded only for the first 240 after onCreate.
                if (isFirst) {
                    LogUtil.ii("腾讯IM", "历史消息2222222");
                    sendWelcomeMsg((List<TIMMessage>) event.getData());
                    isFirst = false;
                }
                break;
            case 252:
                // The mixer exists only for the broadcaster, so these mixer events assume that
                // role.
                if (event.getData() != null) {
                    float volume = (Float) event.getData();
                    mAudioMixer.setVolume(volume, volume);
                }
                break;
            case 253:
                // Same music file while music is current toggles pause and play; any other file
                // starts it through playMyMusic.
                if (audioType.equals("Music") && musicPath.equals(event.getData().toString())) {
                    if (mAudioMixer.isRunning()) {
                        mAudioMixer.pause();
                    } else {
                        mAudioMixer.play();
                    }
                } else {
                    //第一次进来播放音乐
                    musicPath = "" + event.getData().toString();
                    playMyMusic(musicPath);
                }
                break;
            case 254:
                mAudioMixer.stop();
                break;
            case 257:
                mAudioMixer.play();
                break;
            case 258:
                mAudioMixer.pause();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always returns false without calling super, so the key alone never finishes the
        // activity; leaving depends on the dialogs or the leave request's reply.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (auth_status == 1) {
                endDialog();
            } else {
                if (MyLianMaiUtils.LianMai_Connecting == 1 || MyLianMaiUtils.LianMai_Connecting == 2) {
                    leaveActivity();
                } else {
                    getmyPublishUrl(2);
                    EmMsgFlag.anchorAllowLm = false;//连麦信息清除
                    EmMsgFlag.lmUserList.clear();
                    MyLianMaiUtils.LianMai_Connecting = 3;
                }
            }
            overridePendingTransition(0, R.anim.exit_to_bottom);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        //软键盘收起
        if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            if (auth_status == 1) {
                mDataBinding.linearBottomMenuAnchor.setVisibility(View.VISIBLE);
            } else if (auth_status == 0) {
                mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
            }
            mDataBinding.linearBottomInput.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls mRTCStreamingManager without a null check, relying on initData, and refreshes the
        // follow state once room info is loaded.
        mRTCStreamingManager.c();
        mDataBinding.relativeRoot.addOnLayoutChangeListener(this);
        if (liveRoomInit != null) {
            getFollowState2(liveRoomInit.getAnchor_info().getCustomer_id());
        }
    }

    //--------------------------------配乐-----------------------------------------------------
    public void playMyMusic(String filename) {
        // Stops any current track before loading the new file; an IOException is printed and the
        // music flag stays unchanged.
        audioType = "Music";
        if (!StringUtils.isEmpty(filename)) {
            try {
                LogUtil.ii("试听", "配乐 播放 fileName=" + filename);
                mAudioMixer.stop();
                mAudioMixer.setFile(filename, false);
                mAudioMixer.play();
                mRTCStreamingManager.j();
                MusicListActivity.musicPlaying = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void playMySound(String filename) {
        audioType = "Sound";
        MusicListActivity.musicid = "";
        MusicListActivity.musicPlaying = false;
        if (!StringUtils.isEmpty(filename)) {
            // Effects are looked up under external storage in dstPath, where initData copied them,
            // and play at half volume on both channels.
            File file = new File(Environment.getExternalStorageDirectory(), dstPath + File.separator + filename);
            try {
                mAudioMixer.setFile(file.getPath(), false);
                mAudioMixer.setVolume(0.5f, 0.5f);
                mAudioMixer.play();
                mRTCStreamingManager.j();
                SoundListActivity.soundPlaying = true;
                hasSoundPlay = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void sendGiftMsg(String message) {
        TIMMessage myMessage;
        // Needs liveInfo for the nickname; the returned message is added to the chat only when
        // non-null.
        myMessage = TimUtils.getInstance(mContext).sendTimGifTextMessage(roomId, message, liveInfo.getNick_name());
        if (myMessage != null && adapter != null) {
            adapter.addNoticeMsg(myMessage);
        }
    }

    /**
     * 进入直播间（加载历史消息）
     */
    public void sendWelcomeMsg(List<TIMMessage> msgs) {
        // Only listeners get history; the 500 ms sleep blocks whichever thread delivered event
        // 240.
        if (auth_status != 1 && msgs != null) {
            adapter.addAllNoticeMsg(msgs);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 进入直播间第一句
     */
    public void sendWelcomeMsg2() {
        // Runs after joining the group for logged-in users: the broadcaster gets a local system
        // notice, a listener announces the entry to the room.
        if (LoginSettings.hasLogin()) {
            if (auth_status == 1) {
                getNoticeMessage("cmd_sys_notice", "" + "请勿在直播封面、直播内容中发布违法、低俗、广告等违规内容，如有发现将做封号处理");
            } else {
                TimUtils.getInstance(mContext).sendUserJoinIn(roomId);
            }
        }
    }

    /**
     * 发送消息
     *
     * @param content
     */
    public void setMyText(String content) {
        //发送 IM 消息，并提交到服务器
        TimUtils.getInstance(mContext).sendTimTextMessage(roomId, content, auth_status);
        // The same content is formatted by TimMessageInit as "cmd_normal" before being stored with
        // the server.
        getAddLiveComment(content, TimUtils.getInstance(mContext).TimMessageInit(auth_status, content, "cmd_normal"));
    }

    public void showGuanzhu(String customerId) {
        // Needs liveRoomInit for the owner id; opens the user card for customerId in this live and
        // room.
        Intent intent = new Intent(mContext, LiveUserDialogActivity.class);
        intent.putExtra("to_customer_id", "" + customerId);
        intent.putExtra("live_id", live_id);
        intent.putExtra("roomId", roomId);
        intent.putExtra("customer_id", getCustomerId());
        intent.putExtra("live_anchor_id", liveRoomInit.getAnchor_info().getCustomer_id());
        mContext.startActivity(intent);
    }

    /**
     * 更多按钮
     */
    public void showPopAnchorMore(View v) {
        MoreSettingAdapter.OnItemButtonClickListener onItemButtonClickListener = new MoreSettingAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemClickListener(int type) {
                switch (type) {
                    case 1:
                        myIntroDialog();
                        break;
                    case 3:
                        trailer();
                        break;
                    default:
                        break;
                }
                if (alertAnchorMoreDialog != null) {
                    alertAnchorMoreDialog.dismiss();
                }
            }
        };

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_menu_anchor_more, null);
        ListView listView = (ListView) contentView.findViewById(R.id.number_list);
        MoreSettingAdapter adapter = new MoreSettingAdapter(mContext, onItemButtonClickListener);
        listView.setAdapter(adapter);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        v.getLocationInWindow(location);
        // Centers the popup above the anchor view: for a view at x 100, y 1800, width 80 and a
        // popup of 200 by 300, the popup goes to x 40, y 1500.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
            }
        });
    }

    /***********************赠送礼物选择礼物数量***********************/
    public void showPopUp(View v) {
        GiftNumAdapter.OnItemButtonClickListener onItemButtonClickListener = new GiftNumAdapter.OnItemButtonClickListener() {
            @Override
            public void onItemClickListener(String num) {
                // The picked count is written into tvGiftNumber, which the send button parses.
                tvGiftNumber.setText(num);
            }
        };

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_menu_gift_numer, null);

        ListView listView = (ListView) contentView.findViewById(R.id.number_list);
        GiftNumAdapter adapter = new GiftNumAdapter(mContext, onItemButtonClickListener);
        listView.setAdapter(adapter);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        v.getLocationInWindow(location);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
            }
        });
    }

    public void showStartAnim() {
        // Both tasks and timers are reused when present; scheduling a TimerTask that was already
        // scheduled throws, so a second call relies on stopTimer having cleared it.
        mDataBinding.relativeBg.setVisibility(View.VISIBLE);
        downTime = 3;
        animStart = true;
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 3;
                    mHandler.sendMessage(message);
                }
            };
        }
        if (timer == null) {
            timer = new Timer();
        }
        if (timer != null && task != null)
            timer.schedule(task, 100, 1000);
    }

    protected boolean stopStreaming() {
        return mRTCStreamingManager.h();
    }

    public void updateLianmaiUser(String customerId, int status) {
        // Every entry with the id gets the status, and event 75 is posted even when the list is
        // empty.
        if (EmMsgFlag.lmUserList.size() > 0) {
            for (int i = 0; i < EmMsgFlag.lmUserList.size(); i++) {
                if (customerId.equals(EmMsgFlag.lmUserList.get(i).getCustomerID())) {
                    EmMsgFlag.lmUserList.get(i).setLm_state(status);
                }
            }
        }
        EventBus.getDefault().post(new AnyEvent<>(75, null));
    }

    /**
     * Holds the views of one chat row; which of them show depends on the message action bound in
     * onBindViewHolder.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView tv_live;
        TextView msg_notice;
        TextView content;
        MLImageView img_anchor_head;
        ImageView iv_v;
        LinearLayout linear_top_msg;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_live = (TextView) itemView.findViewById(R.id.tv_live);
            name = (TextView) itemView.findViewById(R.id.name);
            msg_notice = (TextView) itemView.findViewById(R.id.tv_msg_notice);
            content = (TextView) itemView.findViewById(R.id.content);
            img_anchor_head = (MLImageView) itemView.findViewById(R.id.img_anchor_head);
            iv_v = (ImageView) itemView.findViewById(R.id.iv_v);
            linear_top_msg = (LinearLayout) itemView.findViewById(R.id.linear_top_msg);
        }
    }

    /**
     * Shares emMessagesList with the activity; each add posts message 2 so the refresh and scroll
     * happen on the main thread.
     */
    class ListAdapter extends RecyclerView.Adapter<MyViewHolder> {
        final NewAudioStreamingActivity activity = NewAudioStreamingActivity.this;

        List<TIMMessage> messageList;
        final Context context;

        public ListAdapter(Context context, List<TIMMessage> emMessages) {
            this.context = context;
            this.messageList = emMessages;
        }

        public void addAllNoticeMsg(List<TIMMessage> msgs) {
            messageList.addAll(msgs);
            mHandler.sendEmptyMessage(2);
        }

        public void addNoticeMsg(TIMMessage msg) {
            messageList.add(msg);
            mHandler.sendEmptyMessage(2);
        }

        @Override
        public int getItemCount() {
            return messageList == null ? 0 : messageList.size();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The text of the last text element is used; custom elements are skipped.
            TIMMessage message = messageList.get(position);
            String textBody = "";
            long elemCount = message.getElementCount();
            for (int i = 0; i < elemCount; i++) {
                TIMElem elem = message.getElement(i);
                //获取当前元素的类型
                TIMElemType elemType = elem.getType();

                if (elemType == TIMElemType.Custom) {
                    //处理自定义消息
                    TIMCustomElem customElem = (TIMCustomElem) elem;
                } else if (elemType == TIMElemType.Text) {
                    TIMTextElem textElem = (TIMTextElem) elem;
                    textBody = textElem.getText().replace("&quot;", "\"");
                }
            }
            // Reset on each bind because the join notice switches to a different background on a
            // recycled row.
            holder.msg_notice.setBackgroundResource(R.drawable.shape_system_notice_bg);
            String content = "";
            String nickName = "";
            String headIcon = "";
            String customerId = "";
            String userType = "";
            String type = "";
            try {
                JSONObject userObj = new JSONObject(textBody);

                String action = userObj.optString("EMAction");

                content = userObj.optString("EMMsgContent");

                // Chat messages show the user row; system, join and notice actions show the notice
                // line with HTML-escaped text. Any other action leaves visibility as the recycled
                // row had it.
                if ("cmd_normal".equals(action)) {
                    holder.linear_top_msg.setVisibility(View.VISIBLE);
                    holder.msg_notice.setVisibility(View.GONE);
                    nickName = userObj.optString("EMUserName");
                    headIcon = userObj.optString("EMUserIcon");
                    customerId = userObj.optString("EMUserId");
                    userType = userObj.optString("EMUserType");
                    type = userObj.optString("EM_Msg_Type");
                } else if ("cmd_sys_notice".equals(action)) {
                    holder.linear_top_msg.setVisibility(View.GONE);
                    holder.msg_notice.setVisibility(View.VISIBLE);
                    String tequestContent = "<font color='#EADB6D'>系统通知：</font>" + TextUtils.htmlEncode(content);
                    holder.msg_notice.setText(Html.fromHtml(tequestContent));
                } else if ("cmd_UserJoinIn".equals(action)) {
                    holder.linear_top_msg.setVisibility(View.GONE);
                    holder.msg_notice.setVisibility(View.VISIBLE);
                    String tequestContent = "<font color='#EADB6D'>@" + TextUtils.htmlEncode(userObj.optString("nick_name")) + "</font>进入了直播间";
                    holder.msg_notice.setText(Html.fromHtml(tequestContent));
                    holder.msg_notice.setBackgroundResource(R.drawable.shape_system_notice_blac_bg);
                } else if ("cmd_livenotice".equals(action)) {
                    holder.linear_top_msg.setVisibility(View.GONE);
                    holder.msg_notice.setVisibility(View.VISIBLE);
                    content = userObj.optString("live_notice");
                    String tequestContent = "<font color='#FFD4B2'>主播公告：</font>" + TextUtils.htmlEncode(content);
                    holder.msg_notice.setText(Html.fromHtml(tequestContent));
                }
            } catch (final Exception e) {
            }

            // Falls back to the customer id when the nickname is empty.
            String showName = StringUtils.isEmpty(nickName) ? customerId : nickName;//昵称为空时显示客户id
            holder.name.setText(showName);
            holder.content.setText("" + content);
            if (type != null && "gift_msg".equals(type)) {
                holder.content.setTextColor(mContext.getResources().getColor(R.color.color_ea));
            } else {
                holder.content.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            // The anchor type string shows both the live tag and the badge, the other known string
            // shows only the badge, anything else hides both.
            if (!StringUtils.isEmpty(userType) && ("主播").equals(userType)) {
                holder.tv_live.setVisibility(View.VISIBLE);
                holder.iv_v.setVisibility(View.VISIBLE);
            } else {
                if ("假主播".equals(userType)) {
                    holder.tv_live.setVisibility(View.GONE);
                    holder.iv_v.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_live.setVisibility(View.GONE);
                    holder.iv_v.setVisibility(View.GONE);
                }
            }
            // An empty head icon leaves whatever image the recycled row held.
            if (!StringUtils.isEmpty(headIcon)) {
                Glide.with(context)
                        .load(headIcon)
                        .error(R.drawable.my_photo)
                        .into(holder.img_anchor_head);
            }
            final String loginCustomerId = LoginSettings.getCustomerID();
            final String senderCustomerId = customerId;
            final String type2 = userType;
            holder.img_anchor_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the broadcaster can open a sender's card, and not for their own
                    // messages.
                    if (auth_status == 1) {//主播
                        if (!loginCustomerId.equals(senderCustomerId)) {
                            getFollowState(senderCustomerId);
                            reqliveinfo(senderCustomerId);
                        }
                    }
                }
            });
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_room_msgs_item, parent, false));
        }

        public void refresh() {
            // Posts notifyDataSetChanged to the main thread so it can be called from any thread.
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  notifyDataSetChanged();
                              }
                          }
            );
        }
    }
}
