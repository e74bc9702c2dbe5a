/*
 * Runs a live radio room screen: it binds a player service, joins an IM group, shows chat and
 * notices in a RecyclerView, animates incoming gifts, and lets a listener send gifts and follow
 * the anchor. initWidget binds the player, registers with EventBus and a network receiver, then
 * wires the views. initData reads the intent extras, sets auth_status to 1 when the intent's
 * customer_id is the logged-in customer and 0 otherwise, and starts the server calls. IM traffic
 * and network changes arrive in onEvent as AnyEvent codes. onDestroy undoes the registrations and
 * timers and, for a listener, leaves the group.
 */
package com.quarero.tinber.live.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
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
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.live.GiftBean;
import com.quarero.tinber.bean.live.GiveGift;
import com.quarero.tinber.bean.live.info.ChatHistoryMsg;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.bean.live.info.LiveRoomInit;
import com.quarero.tinber.databinding.ActivityRadioAudioStreamingBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.interfaces.SympleCallBack;
import com.quarero.tinber.live.adapter.GiftNumAdapter;
import com.quarero.tinber.live.adapter.MoreSettingAdapter;
import com.quarero.tinber.live.adapter.MyGiftGridViewAdpter;
import com.quarero.tinber.live.adapter.MyViewPagerAdapter;
import com.quarero.tinber.live.dialog.LiveTrailerDialogActivity;
import com.quarero.tinber.live.tim.GroupChatCallBack;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.NetworkConnectChangedReceiver;
import com.quarero.tinber.live.utils.NumAnim;
import com.quarero.tinber.live.utils.StreamUtils;
import com.quarero.tinber.live.view.MLImageView;
import com.quarero.tinber.live.view.MagicTextView;
import com.quarero.tinber.live.view.TrailerPopupWindow;
import com.quarero.tinber.player.IPlayer;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.login.LoginActivity;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.NetUtils;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import java.io.IOException;
import java.net.InetAddress;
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

/**
 * 电台直播
 */

public class RadioAudioStreamingActivity extends BaseDataBindingActivity<ActivityRadioAudioStreamingBinding> implements
        View.OnLayoutChangeListener, IEventBus {

    private static final String TAG = "" + LogUtil.tag;

    /**
     * Static handle set to the instance running initWidget, so code outside this class can reach
     * the current room screen; each newly initialised instance overwrites it.
     */
    public static Activity radioAudioStreamingActivity = null;
    private TinberApplication application;

    /**
     * Intent extra keys: INPUT_TEXT carries the play URL that initAudienceManager reads,
     * INPUT_ROOMID the IM group id used for joining, sending and quitting, and LIVE_ID the live id
     * passed to most server calls.
     */
    public static final String INPUT_TEXT = "INPUT_TEXT";
    public static final String INPUT_TYPE = "INPUT_TYPE";
    public static final String INPUT_ROOMID = "roomId";
    public static final String LIVE_ID = "LiveId";

    @SuppressWarnings("unused")
    public static final int INPUT_TYPE_URL = 0;

    @SuppressWarnings("unused")
    public String publishAddr, play_url;

    private TrailerPopupWindow trailerPopupWindow;

    protected boolean mAudioStereoEnable = false;

    @SuppressWarnings("FieldCanBeLocal")
    private String mStatusMsgContent;
    private String mLogContent = "\n";


    public static final String ENCODING = "UTF-8";
    @SuppressWarnings("unused")
    public static final String AUDIO_CHANNEL_STEREO = "AUDIO_CHANNEL_STEREO";
    public static final String AUTH_STATUS = "auth_status";

    /**
     * screenHeight is filled in initData, and keyHeight is set to a third of it there, so
     * onLayoutChange can tell a keyboard show or hide apart from small layout shifts.
     */
    private int screenHeight = 0;//获取屏幕高度
    private int keyHeight = 0;//弹起的软键盘高度
    //是否主播
    String myStatus = "";
    /**
     * Backing list shared with ListAdapter; the adapter appends to this same object, so the
     * RecyclerView and this field always hold the same messages.
     */
    private List<TIMMessage> emMessagesList = new ArrayList<>();

    private String mAudioFile;

    ListAdapter adapter;

    /**
     * Tracks whether the music stream was last muted by the microphone button, so each tap sends
     * the opposite adjustment.
     */
    private boolean isMute = false;
    private boolean mIsStopped = false;


    private boolean network = true;
    /**
     * countUnread goes up by one for each cmd_normal message in TimMsgManage, and both fields are
     * cleared when the user scrolls to or taps through to the newest message.
     */
    boolean showUnreadMsg = false;
    int countUnread = 0;

    /**
     * giftList is indexed across all dialog pages; select_gift is that global index, with -1
     * meaning no gift chosen, and the send button refuses to act while it is negative.
     */
    List<GiftBean> giftList = new ArrayList<>();
    int myShells = 0;
    int select_gift = -1;
    LinearLayout llgiftcontent;


    /**
     * Gifts per dialog page; it sets both the page count and the page-to-global index conversion
     * in myGiftDialog.
     */
    private int mPageSize = 8;
    private List<View> viewPagerList;
    ImageView[] ivPoints;
    AlertDialog alertAnchorMoreDialog;
    Dialog leadFollowDialog;
    Dialog mGiftDialog, mCameraDialog;

    public int auth_status;
    String live_id, roomId, radioId;

    RadioInfo radioInfo;
    String rankings, notice;
    GiftBean currentSelectGift;
    TextView tvGiftNumber;
    LiveInfo liveInfo;
    LiveRoomInit liveRoomInit;
    int totalPage;
    TranslateAnimation outAnim;


    NumAnim giftNumAnim;
    ImageView img_num;
    TextView tv_all_shells, tv_lead_gz;
    private String gift_name, nameimage, giftImage;
    private TranslateAnimation inAnim;


    private String state;
    List<View> giftViewCollection = new ArrayList<>();
    String anchor = "开始";
    boolean animStart = false;
    /**
     * Countdown started by showStartAnim; the timer task lowers it once per second and stops the
     * timer when it reaches 0.
     */
    int downTime = 3;
    Timer timer, timer1, timerFollow;
    private Timer clearTimer;
    TimerTask task, timerTask, taskFollow;

    Animation mAnimation;

    PlayerHelper mPlayerHelper;

    private int commentType = 0;


    /**
     * Work from events, timers and the adapter is posted here by message code: 1 for a countdown
     * tick, 2 after the chat list grows, 20 with an incoming TIMMessage, 21 with a member count,
     * and 31 after the unread count rises.
     */
    Handler mHandler = new RadioAudioStreamingActivity$20(this);

    /**
     * Registered for connectivity and Wi-Fi changes in initBroadcast and unregistered in
     * onDestroy, where the field is nulled so the unregister runs at most once.
     */
    NetworkConnectChangedReceiver mNetworkChangeListener = new NetworkConnectChangedReceiver();


    /**
     * Finishes the screen and replaces the default exit transition with a slide to the bottom; the
     * transition override must follow finish to apply to this exit.
     */
    public void exsit() {
        finish();
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    /**
     * Reads the play URL from the INPUT_TEXT extra; an empty or missing URL is only logged, and
     * nothing else in this method stops or changes the flow.
     */
    private void initAudienceManager() {
        play_url = getIntent().getStringExtra(RadioAudioStreamingActivity.INPUT_TEXT);
        if (StringUtils.isEmpty(play_url)) {
            LogUtil.e("听众拉流地址失败：play_url" + play_url);
        }
    }


    /**
     * Wires every click, editor and scroll handler on the bound views; it runs from initWidget
     * after the binding exists, and several handlers use fields like adapter and liveRoomInit that
     * are filled later by initData and the server replies.
     */
    private void setListener() {

        //点击屏幕
        mDataBinding.relativeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the background restarts the three-second countdown from the top,
                // whatever its current state.
                showStartAnim();

            }
        });

        //主播挂断
        mDataBinding.imgbtnEndShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hang-up prompt's callback is empty, so answering it only closes the dialog.
                AppUtil.setMyPromptNoButtonDialog("", "是否挂断？", "", RadioAudioStreamingActivity.this, "", "取消", "", new SympleCallBack() {
                    @Override
                    public void onCallback(String v1, String v2) {
                    }
                }, 0, R.drawable.trans_background);

            }
        });


        // 麦克风状态切换
        mDataBinding.imgbtnEndImg.setOnClickListener(new View.OnClickListener() {
            // The adjustment is chosen from isMute before it is flipped: starting unmuted, the
            // first tap sends ADJUST_MUTE and sets isMute true, and the next tap sends
            // ADJUST_UNMUTE and sets it back to false.
            @Override
            public void onClick(View v) {
                ((AudioManager) getSystemService(AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, !isMute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
                isMute = !isMute;
            }
        });

        // Swaps the bottom menu for the input row, then makes the edit text focusable in touch
        // mode before requesting focus, since requestFocus fails on a view that can't take focus;
        // the soft keyboard is then shown for it.
        mDataBinding.tvInputMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.linearBottomMenu.setVisibility(View.GONE);
                mDataBinding.linearBottomInput.setVisibility(View.VISIBLE);

                mDataBinding.etInputMsg.setFocusable(true);
                mDataBinding.etInputMsg.setFocusableInTouchMode(true);
                mDataBinding.etInputMsg.requestFocus();
                ((InputMethodManager) mDataBinding.etInputMsg
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
                        mDataBinding.etInputMsg, 0);
            }
        });


        //打开礼物列表dialog
        mDataBinding.imgbtnLiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any previous selection on every open; the dialog is built only on the
                // first open, so its pages reflect giftList as it stands at that moment.
                select_gift = -1;

                mDataBinding.linearBottomInput.setVisibility(View.GONE);
                if (mGiftDialog == null) myGiftDialog();
                mGiftDialog.show();


            }
        });

        llgiftcontent = mDataBinding.llGiftParent;


        llgiftcontent = mDataBinding.llGiftParent;


        // Done and Send both post the text through setMyText, restore the menu, clear the field
        // and hide the keyboard. Returning true for every action, including ones ignored here,
        // keeps the editor from running its default handling.
        mDataBinding.etInputMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                    setMyText(mDataBinding.etInputMsg.getText() + "");
                    mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
                    mDataBinding.linearBottomInput.setVisibility(View.GONE);
                    mDataBinding.etInputMsg.setText("");
                    ((InputMethodManager) mDataBinding.etInputMsg
                            .getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(mDataBinding.etInputMsg.getWindowToken(), 0);
                }
                return true;
            }
        });

        // Same send path as the keyboard action, for the on-screen send button.
        mDataBinding.tvSendInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMyText(mDataBinding.etInputMsg.getText() + "");
                mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
                mDataBinding.linearBottomInput.setVisibility(View.GONE);
                mDataBinding.etInputMsg.setText("");
                ((InputMethodManager) mDataBinding.etInputMsg
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(mDataBinding.etInputMsg.getWindowToken(), 0);

            }
        });


        // The empty listener still makes the view clickable, so taps on the gift detail area are
        // taken here rather than reaching the background, which would restart the countdown.
        mDataBinding.linearGiftDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Following needs a login: without one a prompt offers the login screen when the dialog
        // reports "确认". With a login, the follow is sent only once room info has arrived with
        // anchor data.
        mDataBinding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginSettings.hasLogin()) {
                    AppUtil.setMyPromptDialog("抱歉，您尚未登陆，我们无法给您/他关注", "现在登陆", "返回", mContext, new SympleCallBack() {
                        @Override
                        public void onCallback(String v1, String v2) {
                            if ("确认".equals(v1)) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                    });
                    return;
                }
                if (liveRoomInit != null && liveRoomInit.getAnchor_info() != null) {
                    get_anchor_follow(liveRoomInit.getAnchor_info().getCustomer_id());
                }

            }
        });
        mDataBinding.imgbtnPlayState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        // 排名
        mDataBinding.llRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the trailer screen with whatever liveInfo holds at that moment, which may
                // still be null.
                trailer();
            }
        });
        // 喇叭
        mDataBinding.horn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current myStatus, so the dialog sees "0", "1", "听众" or "管理员"
                // depending on what has happened in the room so far.
                AppUtil.setMyNoMistakeSpeaker("开启喇叭", mContext, myStatus, new SympleCallBack() {
                    @Override
                    public void onCallback(String v1, String v2) {
                    }
                });
            }
        });
        // 点击主播信息弹窗
        mDataBinding.relativeAnchorIntros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myIntroDialog();
            }
        });


        // 滚动到最新消息
        mDataBinding.imgbgInteraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the unread banner and scrolls to the newest item; any exception is
                // swallowed, so a click before the adapter exists does nothing visible.
                try {
                    showUnreadMsg = false;
                    mDataBinding.linearUnread.setVisibility(View.GONE);
                    // Position is count minus one, so an empty list gives -1 and no scroll is
                    // made.
                    int pos = adapter.getItemCount() - 1;
                    if (pos >= 0) (mDataBinding.listChattingHistory).smoothScrollToPosition(pos);
                } catch (Exception ex) {

                }
            }
        });

        mDataBinding.listChattingHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                LinearLayoutManager manager = (LinearLayoutManager) mDataBinding.listChattingHistory.getLayoutManager();
                // Unread state resets only when the last item is fully visible: with 10 messages,
                // that means findLastCompletelyVisibleItemPosition returns 9, which equals 10 - 1.
                if (manager != null && ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                    showUnreadMsg = false;
                    countUnread = 0;
                    mDataBinding.linearUnread.setVisibility(View.GONE);

                }
            }
        });

        mDataBinding.linearUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the scroll listener, this resets the unread state only when there is at
                // least one message to scroll to.
                int pos = adapter.getItemCount() - 1;
                if (pos >= 0) {
                    mDataBinding.listChattingHistory.smoothScrollToPosition(pos);
                    showUnreadMsg = false;
                    countUnread = 0;
                    mDataBinding.linearUnread.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Restarts the countdown: stopTimer first cancels and nulls any running timer and task, so
     * both are recreated here. The task runs 100 ms after scheduling and then every 1000 ms;
     * downTime goes 3 to 2, 1, 0 across three ticks, each posting message 1, and the third tick
     * cancels the timer.
     */
    public void showStartAnim() {
        mDataBinding.relativeBg.setVisibility(View.VISIBLE);
        stopTimer();
        downTime = 3;
        animStart = true;
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    downTime -= 1;
                    mHandler.sendEmptyMessage(1);
                    if (downTime <= 0) {
                        stopTimer();
                    }
                }
            };
        }
        if (timer == null) timer = new Timer();
        if (timer != null && task != null) timer.schedule(task, 100, 1000);
    }

    /**
     * Cancels and nulls both objects; a java.util.Timer can't take new work after cancel and a
     * TimerTask can't be scheduled twice, so the next showStartAnim must find them null and build
     * new ones.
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

    private void stopLiveTime() {
        if (!timerTask.cancel()) {
            timerTask.cancel();
            timer1.cancel();
        }
    }

    /**
     * The live info goes into the extras as a Serializable under "LiveInfo", so the trailer screen
     * receives a copy of the object's current state.
     */
    final void trailer() {
        Intent intent = new Intent();
        intent.setClass(this, LiveTrailerDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("LiveInfo", liveInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_radio_audio_streaming;
    }

    /**
     * The order matters: the static handle and the application registration come first, then the
     * screen is kept on, the player service is bound with mCallback, and EventBus registration is
     * guarded because greenrobot EventBus throws when a subscriber registers twice.
     */
    @Override
    protected void initWidget() {
        radioAudioStreamingActivity = this;
        if (application == null) {
            application = (TinberApplication) getApplication();
        }
        application.addActivity_(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // mCallback is handed to the helper here, so player status changes reach the
        // PlayerStatusCallback subclass defined at the bottom of this class.
        mPlayerHelper = new PlayerHelper(this, 1106, mCallback);
        mPlayerHelper.bindPlayService();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must be matched by the unregister in onDestroy; registering here starts the network
        // events that onEvent turns into the error bar.
        initBroadcast();
        // Placeholder count shown until a cmd_audience message replaces the text with the server's
        // audience figure.
        mDataBinding.tvCountOnline.setText("1人在线·1人参与");
        mDataBinding.imgbtnEndAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exsit();
            }
        });
        // Starts in the not-playing, anchor-microphone state; mCallback flips both when a
        // listener's playback reaches STATUS_PLAYING.
        mDataBinding.setIsPlaying(false);
        mDataBinding.setAnchorMicrophone(true);
        llgiftcontent = mDataBinding.llGiftParent;
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        setListener();
        // initGift must run before any gift message arrives, because showGift relies on inAnim and
        // giftNumAnim that it creates, and it also starts the periodic gift row cleanup.
        initGift();
    }

    /**
     * Sends a follow request with flag 1 for the given anchor; the call runs on the io scheduler,
     * the reply is handled by FollowSubscriber on the main thread, and bindToLifecycle ties the
     * subscription to this activity.
     */
    final void get_anchor_follow(String cusId) {
        ApiClient.getApiService().get_anchor_follow(LoginSettings.getCustomerID(), cusId, 1)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowSubscriber(this));
    }

    /**
     * Detects the soft keyboard from the root view's bottom edge. With a 1920 px screen, keyHeight
     * is 640; a bottom growing from 1000 to 1800 rises by 800, more than 640, so the keyboard has
     * gone and the menu row comes back. Layouts with a zero bottom, such as the first pass, are
     * ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            // 软键盘弹起
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
            mDataBinding.linearBottomInput.setVisibility(View.GONE);
        }
    }

    /**
     * On back, the keyboard is hidden, the home screen is started when the screen was opened with
     * launch="launch", and the audience update is sent with flag 2. It returns false without
     * calling super, so this method itself does not finish the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtil.hideSoftInputKeyBoard(mDataBinding.etInputMsg);
            if ("launch".equals(getLaunch())) {
                startActivity(new Intent(this, HomeFragmentActivity.class));
            }
            getmyPublishUrl(2);
            overridePendingTransition(0, R.anim.exit_to_bottom);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * nameGift is the row key stored as the view tag, so a repeat from the same sender for the
     * same gift updates the existing row instead of adding one. A new row evicts an older one once
     * more than two rows exist, then gets avatar, name, gift image, count badge and background,
     * and slides in.
     */
    private void showGift(GiveGift gift, String itemGiftName, String itemPhoto, String nameGift, String itemName, String giftName, int itemGiftCount, String itemGiftPhoto) {
        View oldView = llgiftcontent.findViewWithTag(nameGift);
        if (oldView == null) {
            // Eviction compares the timestamps tagged on the first two rows' avatars and removes
            // the older: tags 5000 and 7000 give time_0 < time_1, so row 0 goes.
            if (llgiftcontent.getChildCount() > 2) {
                View childView0 = llgiftcontent.getChildAt(0);
                MLImageView img_1_0 = (MLImageView) childView0.findViewById(R.id.img_1);

                View childView1 = llgiftcontent.getChildAt(1);
                MLImageView img_1_1 = (MLImageView) childView1.findViewById(R.id.img_1);

                long time_0 = (Long) img_1_0.getTag();
                long time_1 = (Long) img_1_1.getTag();

                if (time_0 > time_1) {
                    removeGiftView(1);
                } else
                    removeGiftView(0);
            }

            View giftView = addGiftView();
            giftView.setTag(nameGift);
            MLImageView img_1 = (MLImageView) giftView.findViewById(R.id.img_1);
            Glide.with(this).load(itemPhoto).error(R.drawable.my_photo).into(img_1);
            TextView tv_name = (TextView) giftView.findViewById(R.id.tv_show_name);
            tv_name.setText(itemName);
            TextView tv_gift_name = (TextView) giftView.findViewById(R.id.tv_show_msg);
            tv_gift_name.setText("送出" + itemGiftName);

            ImageView iv_gift = (ImageView) giftView.findViewById(R.id.gift_img_gift);
            Glide.with(this).load(itemGiftPhoto).error(R.drawable.my_photo).into(iv_gift);

            MagicTextView giftNum = (MagicTextView) giftView.findViewById(R.id.giftNum);
            ImageView img_gift_num = (ImageView) giftView.findViewById(R.id.img_gift_num);

            RelativeLayout relative_gift_bg = (RelativeLayout) giftView.findViewById(R.id.relative_gift_bg);
            // The count text starts empty for a new row; the number animation started after the
            // slide-in fills it, with the view's tag set to 1 below.
            giftNum.setText("");
            // Only the exact strings 1, 10, 66, 100, 266 and 520 pick a badge image; any other
            // number leaves the badge background as it was.
            if (gift != null && !StringUtils.isEmpty(gift.getNumber())) {
                if ("1".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_1);
                } else if ("10".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_10);

                } else if ("66".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_66);

                } else if ("100".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_100);

                } else if ("266".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_266);

                } else if ("520".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_520);

                }
            }

            // Background codes "1" to "4" pick a row shape, with "2" mapping to the unsuffixed
            // drawable; other codes keep the current background.
            if (gift != null && !StringUtils.isEmpty(gift.getBackground_img())) {
                if ("1".equals(gift.getBackground_img())) {
                    relative_gift_bg.setBackgroundResource(R.drawable.shape_live_show_gift_1);
                } else if ("2".equals(gift.getBackground_img())) {
                    relative_gift_bg.setBackgroundResource(R.drawable.shape_live_show_gift);
                } else if ("3".equals(gift.getBackground_img())) {
                    relative_gift_bg.setBackgroundResource(R.drawable.shape_live_show_gift_3);
                } else if ("4".equals(gift.getBackground_img())) {
                    relative_gift_bg.setBackgroundResource(R.drawable.shape_live_show_gift_4);
                }

            }

            // This Long timestamp is what eviction and clearTiming read; it must be a Long, since
            // both unbox it with a cast.
            img_1.setTag(System.currentTimeMillis());
            giftNum.setTag(1);

            llgiftcontent.addView(giftView);
            llgiftcontent.invalidate();
            giftView.startAnimation(inAnim);
            // The shared inAnim holds one listener at a time, and each new row replaces it, so the
            // count animation starts on the row whose listener was set last.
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
            // Update path for an existing row: its texts, images and badge are refreshed in place,
            // with no slide-in.
            MLImageView img_1 = (MLImageView) oldView.findViewById(R.id.img_1);
            try {
                Glide.with(mContext).load(itemPhoto)
                        .error(R.drawable.my_photo)
                        .into(img_1);
            } catch (Exception ex) {
                LogUtil.e(ex.toString());
            }

            TextView tv_name = (TextView) oldView.findViewById(R.id.tv_show_name);
            tv_name.setText(itemName);

            TextView tv_gift_name = (TextView) oldView.findViewById(R.id.tv_show_msg);
            tv_gift_name.setText("送出" + itemGiftName);

            ImageView iv_gift = (ImageView) oldView.findViewById(R.id.gift_img_gift);
            // Loads from the giftImage field rather than itemGiftPhoto; TimMsgManage sets
            // giftImage to the same gift_img just before calling, so both hold the same URL.
            Glide.with(this).load(giftImage).error(R.drawable.my_photo).into(iv_gift);

            MagicTextView giftNum = (MagicTextView) oldView.findViewById(R.id.giftNum);
            ImageView img_gift_num = (ImageView) oldView.findViewById(R.id.img_gift_num);
            giftNum.setText("");
            if (gift != null && !StringUtils.isEmpty(gift.getNumber())) {
                if ("1".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_1);
                } else if ("10".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_10);

                } else if ("66".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_66);

                } else if ("100".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_100);

                } else if ("266".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_266);

                } else if ("520".equals(gift.getNumber())) {
                    img_gift_num.setBackgroundResource(R.drawable.gift_num_bg_520);

                }
            }
            RelativeLayout relative_gift_bg = (RelativeLayout) oldView.findViewById(R.id.relative_gift_bg);
            if (gift != null && !StringUtils.isEmpty(gift.getBackground_img())) {
                if ("1".equals(gift.getBackground_img())) {
                    relative_gift_bg.setBackgroundResource(R.drawable.shape_live_show_gift_1);
                } else if ("2".equals(gift.getBackground_img())) {
                    relative_gift_bg.setBackgroundResource(R.drawable.shape_live_show_gift);
                } else if ("3".equals(gift.getBackground_img())) {
                    relative_gift_bg.setBackgroundResource(R.drawable.shape_live_show_gift_3);
                } else if ("4".equals(gift.getBackground_img())) {
                    relative_gift_bg.setBackgroundResource(R.drawable.shape_live_show_gift_4);
                }

            }
            // The row shows the count from the latest message, e.g. "x10", and the tag keeps the
            // same number.
            giftNum.setText("x" + itemGiftCount);
            giftNum.setTag(itemGiftCount);
            // Refreshing the timestamp keeps an active row alive, since clearTiming removes rows
            // whose stamp is more than 3000 ms old.
            img_1.setTag(System.currentTimeMillis());

            giftNumAnim.start(giftNum);


        }
    }


    /**
     * Returns a pooled view when giftViewCollection has one, otherwise inflates a new row with
     * wrap-content size and a 5 px top margin.
     */
    private View addGiftView() {
        View giftView;
        if (giftViewCollection.size() > 0) {
            giftView = giftViewCollection.get(0);
            giftViewCollection.remove(giftView);
        } else {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            giftView = mInflater.inflate(R.layout.layou_show_item_gift, null);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = 5;
            giftView.setLayoutParams(lp);
            // The detach listener goes on the gift container rather than on the row; when the
            // container leaves the window, the shared in and out animations are cancelled and the
            // fields nulled.
            View.OnAttachStateChangeListener mStateListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {

                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    if (inAnim != null) {
                        inAnim.cancel();
                        inAnim = null;
                    }
                    if (outAnim != null) {
                        outAnim.cancel();
                        outAnim = null;
                    }
                }
            };
            llgiftcontent.addOnAttachStateChangeListener(mStateListener);
        }
        return giftView;
    }

    /**
     * Posts a program comment through CachedApiClient with the current customer id added; the
     * reply goes to CommentSubscriber on the main thread and is bound to this activity's
     * lifecycle.
     */
    final void addProgramComment(int type, String content, String programId, String channelId, int commentKind,
                                 String replyId, String loginToken, String replyNickName, String commentId, String images) {
        CachedApiClient.getApiService().addProgramComment(type, LoginSettings.getCustomerID(), loginToken, programId,
                channelId, commentKind, replyId, replyNickName, content, commentId, images)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentSubscriber(this));
    }

    /**
     * Asks whether the logged-in customer follows customerId; FollowStateSubscriber handles the
     * reply on the main thread.
     */
    final void getFollowState(String customerId) {
        ApiClient.getApiService().getFollowedState(LoginSettings.getCustomerID(), customerId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowStateSubscriber(this));
    }

    /**
     * Calls the gift list endpoint with the login token; GiftListSubscriber handles the reply,
     * while reqGetGiftBeanResp hits the same endpoint with GiftDataSubscriber.
     */
    final void reqGetMyShellsResp() {
        ApiClient.getApiService().getGiftList(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftListSubscriber(this));
    }


    /**
     * Every 2000 ms from now, it removes gift rows older than 3000 ms on the UI thread. A row
     * stamped at 10000 ms survives a check at 12000 ms (age 2000) and is removed at 13500 ms (age
     * 3500).
     */
    private void clearTiming() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The views are read and removed on the UI thread, where gift views are added.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int size = llgiftcontent.getChildCount();
                        // removeGiftView only starts an out animation and the view leaves at its
                        // end, so the child count and indices stay fixed while this loop runs.
                        for (int j = 0; j < size; j++) {
                            View childView = llgiftcontent.getChildAt(j);
                            MLImageView img = (MLImageView) childView.findViewById(R.id.img_1);
                            long itemTime = (Long) img.getTag();
                            long curTime = System.currentTimeMillis();
                            long difTime = curTime - itemTime;
                            if (difTime > 3000) {
                                removeGiftView(j);
                            }
                        }
                    }
                });
            }
        };
        // Kept in a field so onDestroy can cancel it; otherwise the periodic task would keep
        // posting to a destroyed screen.
        clearTimer = new Timer();
        clearTimer.schedule(timerTask, 0, 2000);
    }

    /**
     * Only the animation start is posted to the UI thread. The child at index is removed when the
     * out animation ends, not now, so the row stays visible while it slides out.
     */
    final void removeGiftView(int index) {
        final View removeView = llgiftcontent.getChildAt(index);
        // A fresh animation per call gives each removal its own listener, so two rows sliding out
        // together each remove their own view.
        final Animation removeAnim = AnimationUtils.loadAnimation(this, R.anim.gift_out);

        removeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llgiftcontent.removeView(removeView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeView.startAnimation(removeAnim);
            }
        });
    }

    /**
     * Loads the shared slide-in and slide-out animations, creates the count animator and starts
     * the cleanup timer.
     */
    private void initGift() {
        inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        outAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
        giftNumAnim = new NumAnim();
        clearTiming();


    }


    /**
     * Builds a DnsManager whose resolver array is ordered r3, r1, r2. If building r3 throws
     * IOException, the trace is printed and r3 stays null in the first slot.
     */
    private static DnsManager getMyDnsManager() {
        IResolver r1 = new DnspodFree();
        IResolver r2 = AndroidDnsServer.defaultResolver();
        Resolver r3 = null;
        try {
            r3 = new Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new DnsManager(NetworkInfo.normal, new IResolver[]{r3, r1, r2});
    }


    /**
     * Shows the settings list in a focusable popup centred above parent. measure(0, 0) gives its
     * natural size first. With parent at x 100, width 60, y 800 and a 200 by 300 popup, it lands
     * at x 130 - 100 = 30 and y 800 - 300 = 500.
     */
    public void showPopAnchorMore(final View parent) {

        SympleCallBack callBack = new SympleCallBack() {
            @Override
            public void onCallback(final String value1, String value2) {
            }
        };


        View popView = LayoutInflater.from(mContext).inflate(R.layout.layout_menu_anchor_more, null);
        ListView listView = (ListView) popView.findViewById(R.id.number_list);
        // The callback passed to the adapter is empty, so picking an item only marks it and closes
        // the popup.
        MoreSettingAdapter adapter = new MoreSettingAdapter(mContext, callBack);
        listView.setAdapter(adapter);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popView.measure(0, 0);
        int width = popView.getMeasuredWidth();
        int height = popView.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, (location[0] + parent.getWidth() / 2) - width / 2, location[1] - height);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.select(i);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Same placement as showPopAnchorMore, with the gift-count list. The callback writes the
     * chosen count into tvGiftNumber and clears the gift selection, so tvGiftNumber must already
     * be set by myGiftDialog, the only caller shown.
     */
    public void showPopUp(final View parent) {

        SympleCallBack callBack = new SympleCallBack() {
            @Override
            public void onCallback(final String value1, String value2) {
                tvGiftNumber.setText("x " + value1 + "个");
                select_gift = -1;
            }
        };
        View popView = LayoutInflater.from(mContext).inflate(R.layout.layout_menu_gift_numer, null);
        ListView listView = (ListView) popView.findViewById(R.id.number_list);
        GiftNumAdapter adapter = new GiftNumAdapter(mContext, callBack);
        listView.setAdapter(adapter);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popView.measure(0, 0);
        int width = popView.getMeasuredWidth();
        int height = popView.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, (location[0] + parent.getWidth() / 2) - width / 2, location[1] - height);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.select(i);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Joins the IM group in roomId; it runs when event 103 arrives, and failures are logged with
     * their code and message.
     */
    private void joinChatRoom() {
        GroupChatCallBack groupCallback = new GroupChatCallBack() {
            public void onSuccess() {

            }

            @Override
            public void onFailure(String errcode, String errmsg) {
                super.onFailure(errcode, errmsg);
                Log.d(TAG, errcode + "," + errmsg);
            }
        };
        TimUtils.getInstance(mContext).TimJoinGroup(roomId, groupCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate and cleared in onDestroy; the delayed follow prompt checks it
        // before building a dialog.
        activityshow = true;
    }

    /**
     * Reads the room's identifiers and the anchor's RadioInfo from the intent, decides anchor
     * versus listener, logs into IM, sends the entry audience update with flag 1, sets up the chat
     * list, and requests the gift list and room info.
     */
    @Override
    protected void initData() {

        state = ShareDataLocal.getInstance(this).getLivePlay();
        live_id = getIntent().getStringExtra(LIVE_ID);
        roomId = getIntent().getStringExtra(INPUT_ROOMID);
        radioId = getIntent().getStringExtra("radioId");
        radioInfo = (RadioInfo) getIntent().getSerializableExtra("radioInfo");
        // A missing or empty customer_id extra always gives 0; for example, customer_id "123" with
        // logged-in id "123" gives 1, and any other logged-in id gives 0.
        if (!StringUtils.isEmpty(getCustomerId()) && getCustomerId().equals(LoginSettings.getCustomerID())) {
            auth_status = 1;
        } else {
            auth_status = 0;
        }
        myStatus = auth_status + "";

        // The anchor loses the follow button and gets the anchor close icon; a listener gets the
        // bottom menu and the plain close icon.
        if (auth_status == 1) {
            mDataBinding.tvFollow.setVisibility(View.GONE);
            mDataBinding.imgbtnEndAudio.setBackgroundResource(R.drawable.live_anchor_close);
        } else if (auth_status == 0) {
            mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
            mDataBinding.imgbtnEndAudio.setBackgroundResource(R.drawable.live_close);

        }
        //登陆我的IM直播聊天
        TimUtils.getInstance(mContext).TimMyLogin();

        WindowManager wm = this.getWindowManager();
        screenHeight = wm.getDefaultDisplay().getHeight();
        // A third of the screen height: on a 1920 px display, keyHeight is 640.
        keyHeight = screenHeight / 3;//弹起高度为屏幕高度的1/3

        // Flag 1 marks entering the room; onKeyDown sends the same call with flag 2 on leaving.
        getmyPublishUrl(1);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RadioAudioStreamingActivity.this);
        // The adapter is given emMessagesList itself, so later appends through addNoticeMsg show
        // up in the same list this activity owns.
        adapter = new ListAdapter(this, emMessagesList);

        mDataBinding.listChattingHistory.setLayoutManager(linearLayoutManager);
        mDataBinding.listChattingHistory.setAdapter(adapter);

        timer1 = new Timer();
        reqGetMyShellsResp();
        initAudienceManager();

        // Without a customer_id extra, room info is not requested, so liveRoomInit stays null and
        // the follow, admin and follow-prompt paths that test it do nothing.
        if (getCustomerId() != null) {
            getLiveRoomInit(getCustomerId());
        } else if (getCustomerId() != null) {
            getLiveRoomInit(getCustomerId());
        }

        // For listeners only, when StreamUtils.getCurrentMusic returns false a toast asks to raise
        // the volume.
        if (auth_status == 0) {
            if (!StreamUtils.getCurrentMusic(mContext)) {
                OnlyToast.show("音量过小，调高更清晰");
            }
        }


    }

    /**
     * Fetches room info for the anchor id, the viewer's id and live_id; LiveRoomInitSubscriber
     * handles the reply, and mCallback calls this again when a listener's playback starts.
     */
    private void getLiveRoomInit(String customerId) {
        ApiClient.getApiService().getLiveRoomInit(customerId, LoginSettings.getCustomerID(), live_id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveRoomInitSubscriber(this));
    }

    private String getLiveStaatus() {
        return getIntent().getStringExtra("live_status");
    }

    /**
     * Turns server chat history into one text TIMMessage per entry and posts them as event 240,
     * which onEvent passes to sendWelcomeMsg. The loop stops at the first failed addElement and
     * keeps earlier messages; a null body becomes the text "null" through string concatenation.
     */
    public void addTimLastMessage(List<ChatHistoryMsg> messageList) {
        List<TIMMessage> temp = new ArrayList<>();
        for (int i = 0; i < messageList.size(); i++) {
            ChatHistoryMsg chat = messageList.get(i);
            TIMMessage msg = new TIMMessage();

            TIMTextElem elem = new TIMTextElem();
            elem.setText(chat.getBody() + "");
            if (msg.addElement(elem) != 0) {
                Log.d("Tim", "addElement failed");
                break;
            }

            temp.add(msg);
        }
        EventBus.getDefault().post(new AnyEvent<>(240, temp));
    }

    /**
     * Formats seconds as hh:mm:ss: 3725 gives hour 1, minute 62 % 60 = 2 and second 5, so
     * "01:02:05". The hours field widens past two digits once cnt reaches 360000.
     */
    final String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }


    /**
     * Same gift list request as reqGetMyShellsResp, but its reply goes to GiftDataSubscriber.
     */
    private void reqGetGiftBeanResp() {
        ApiClient.getApiService().getGiftList(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftDataSubscriber(this));
    }

    /**
     * Wraps TimUtils' formatted notice in a text message; if the element can't be added the notice
     * is dropped. The message goes into the chat list only for listeners.
     */
    final void getNoticeMessage(String nodeName, String msgContent) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(TimUtils.getInstance(mContext).TimMessageInit(auth_status, msgContent, "" + nodeName) +"");
        if(msg.addElement(elem) != 0) {
            Log.d(TAG, "addElement failed");
            return;
        }

        if (auth_status == 0) {
            adapter.addNoticeMsg(msg);
        }

    }

    /**
     * Builds a new intro dialog on every call and replaces mCameraDialog, which btnlistener
     * dismisses when the close control is tapped. It sits at the bottom at full screen width, and
     * the title, start time and profile are filled only when liveInfo is set.
     */
    public void myIntroDialog() {
        mCameraDialog = new Dialog(this, R.style.my_dialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_list_anchorintro, null);
        root.findViewById(R.id.live_list_close).setOnClickListener(btnlistener);
        TextView anchor_name = (TextView) root.findViewById(R.id.anchor_name);
        TextView time = (TextView) root.findViewById(R.id.anchor_time);
        TextView intro = (TextView) root.findViewById(R.id.anchor_intro);
        if (liveInfo != null) {
            anchor_name.setText(liveInfo.getLive_title());
            time.setText(liveInfo.getStart_time() + "");
            intro.setText(liveInfo.getLive_profile());

        }
        mCameraDialog.setContentView(root);
        mCameraDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        lp2.x = 0; //设置x坐标
        lp2.y = -20; //设置y坐标
        lp2.width = getResources().getDisplayMetrics().widthPixels;
        root.measure(0, 0);
        lp2.height = root.getMeasuredHeight();
        lp2.alpha = 9f; //设置透明度
        dialogWindow.setAttributes(lp2);
        mCameraDialog.show();

    }

    // 查看是否引导关注
    public void needLeadFollowDialog() {
        // Only a logged-in non-anchor with room info gets the delayed follow prompt.
        if (auth_status != 1 && liveRoomInit != null && LoginSettings.hasLogin()) {
            leadFollowMethod(liveRoomInit.getAnchor_info().getCustomer_id());
        }
    }

    //引导关注弹窗 计时器
    public void leadFollowMethod(String cusId) {
        // Schedules one run after 1000 * 60 * 2 = 120000 ms, two minutes; cancelTimerFollow, also
        // called from onDestroy, clears both the timer and the task.
        timerFollow = new Timer();
        taskFollow = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, so the prompt is built on the UI thread. activityshow
                // turns false in onDestroy, so a destroyed screen skips the prompt.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activityshow) myLFollowDialog(mContext);
                    }
                });
            }
        };
        timerFollow.schedule(taskFollow, 1000 * 60 * 2);
    }

    public void myLFollowDialog(Context mContext) {
        // The dialog is built and shown only while leadFollowDialog is null, so later calls do
        // nothing and the prompt appears at most once per screen.
        if (leadFollowDialog == null) {
            leadFollowDialog = new Dialog(mContext, R.style.my_dialog_trans);
            RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_lead_follow_dialog, null);
            MLImageView img_ml = (MLImageView) contentView.findViewById(R.id.img_head_icon);
            TextView tv_name = (TextView) contentView.findViewById(R.id.tv_lead_nickname);
            TextView tv_intro = (TextView) contentView.findViewById(R.id.tv_lead_intro);
            // Stored in a field rather than a local, so its label can be read in the click handler
            // below and reached from other code in this class.
            tv_lead_gz = (TextView) contentView.findViewById(R.id.tv_lead_gz);
            if (liveRoomInit != null && liveRoomInit.getAnchor_info() != null) {

                tv_name.setText(liveRoomInit.getAnchor_info().getNick_name());
                String totalIntro = "快来关注Ta，不错过任何一次直播";
                tv_intro.setText(totalIntro);
                if (mContext != null) {
                    Glide.with(mContext).load(liveRoomInit.getAnchor_info().getHead_icon())
                            .error(R.drawable.my_photo)
                            .into(img_ml);
                }

            }

            tv_lead_gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.setMyPromptDialog("抱歉，您尚未登陆，我们无法给您/他关注", "现在登陆", "返回", mContext, new SympleCallBack() {
                            @Override
                            public void onCallback(String v1, String v2) {
                                if ("确认".equals(v1)) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            }
                        });
                        return;
                    }
                    // The follow is sent only while the button reads "加关注"; any other label makes
                    // the tap a no-op.
                    if ("加关注".equals(tv_lead_gz.getText().toString())) {
                        if (liveRoomInit != null && liveRoomInit.getAnchor_info() != null)
                            get_anchor_follow(liveRoomInit.getAnchor_info().getCustomer_id());
                    }
                }
            });


            leadFollowDialog.setContentView(contentView);
            leadFollowDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = leadFollowDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
            lp2.x = 0; //设置x坐标
            lp2.y = -20; //设置y坐标
            lp2.width = getResources().getDisplayMetrics().widthPixels;
            contentView.measure(0, 0);
            lp2.height = contentView.getMeasuredHeight();
            lp2.alpha = 9f; //设置透明度
            dialogWindow.setAttributes(lp2);
            if (!leadFollowDialog.isShowing()) {
                leadFollowDialog.show();
            }
        }
    }


    //礼物弹窗
    public void myGiftDialog() {
        // Builds the gift dialog once: a send button that checks the selection and balance, a
        // count picker, a recharge link, and a ViewPager of GridView pages with page dots.
        mGiftDialog = new Dialog(this, R.style.my_dialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_gift_list_dialog, null);
        ImageView img_num = (ImageView) root.findViewById(R.id.img_num);
        //礼物
        RelativeLayout live_gift_root = (RelativeLayout) root.findViewById(R.id.live_gift_root);
        ViewPager viewPager = (ViewPager) root.findViewById(R.id.live_gift_vpage);
        LinearLayout llPointGroup = (LinearLayout) root.findViewById(R.id.live_gift_dots_container);

        tv_all_shells = (TextView) root.findViewById(R.id.tv_all_shells);
        TextView tv_go_recharge = (TextView) root.findViewById(R.id.tv_go_recharge);
        tvGiftNumber = (TextView) root.findViewById(R.id.tv_gift_number);
        LinearLayout linear_num = (LinearLayout) root.findViewById(R.id.linear_num);

        root.findViewById(R.id.btn_gift_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending needs a selection and enough shells. Price is parsed with
                // Integer.parseInt, so a non-integer price throws. With myShells 50 and price
                // "100", the not-enough prompt appears and nothing is sent.
                if (select_gift >= 0) {
                    GiftBean tempPos = giftList.get(select_gift);
                    if (myShells < Integer.parseInt(tempPos.getPrice())) {
                        mShellsNotEnough();
                        return;
                    } else {
                        getSendGift("2", "1", tempPos.getId(), tempPos.getPrice(), tv_all_shells);
                    }


                } else {
                    Toast.makeText(RadioAudioStreamingActivity.this, "请选择礼物", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // The balance is written once at build time; later updates come through the TextView
        // passed to getSendGift.
        tv_all_shells.setText(myShells + "");

        ShareDataLocal.getInstance(mContext).getUserInfo();

        linear_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count popup is anchored on the dialog's own number icon, not the field
                // img_num of this class.
                showPopUp(img_num);
            }
        });


        tv_go_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shells page with a url extra; FLAG_ACTIVITY_CLEAR_TOP brings back an
                // existing instance and closes activities above it.
                startActivity(new Intent(mContext, MyShellsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("url", "http://m.fmradio.example/anchor/anchor/shells?customer_id="));
            }
        });

        mGiftDialog.setContentView(root);
        mGiftDialog.setCanceledOnTouchOutside(true);
        // A transparent window background and a dimAmount of 0 below leave the room visible and
        // undimmed behind the dialog.
        mGiftDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window dialogWindow = mGiftDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0f;
        lp.x = 0; //设置x坐标
        lp.y = -2; //设置y坐标
        lp.width = (int) this.getResources().getDisplayMetrics().widthPixels;
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f; //设置透明度
        dialogWindow.setAttributes(lp);


        // 总页数=总数/每页数量，并取整
        totalPage = (int) Math.ceil(giftList.size() * 1.0 / mPageSize);
        // Page count rounds up: 17 gifts over 8 per page gives ceil(2.125) = 3 pages, and an empty
        // list gives 0 pages, no grids and no dots.
        viewPagerList = new ArrayList<View>();// 每一个页面的view集合
        for (int i = 0; i < totalPage; i++) {
            // 每个页面都是inflate出一个新实例
            GridView gridView = (GridView) View.inflate(this, R.layout.live_viewpage_items_gridview2, null);
            // Each page's adapter gets the full list plus its page index i, so it can show the
            // slice for that page.
            MyGiftGridViewAdpter gridViewAdapter = new MyGiftGridViewAdpter(this, giftList, i, mPageSize);
            gridView.setAdapter(gridViewAdapter);
            // 为每一个gridview设置监听器
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Marks the tapped cell with gift_select and every other visible cell on the same
                // page with gift_dismiss, whether the check view is a CheckBox or an ImageView.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    View viewTemp = parent.getChildAt(position);

                    if (viewTemp != null) {
                        View checkbox = (View) viewTemp.findViewById(R.id.check_sure);
                        if (checkbox instanceof CheckBox) {
                            checkbox.setBackgroundResource(R.drawable.gift_select);
                        } else if (checkbox instanceof ImageView) {
                            checkbox.setBackgroundResource(R.drawable.gift_select);

                        }


                        for (int i = 0; i < parent.getCount(); i++) {
                            View view1 = (View) parent.getChildAt(i);
                            if (view1 != null && view1 != viewTemp) {
                                View checkbox1 = (View) view1.findViewById(R.id.check_sure);
                                if (checkbox1 instanceof CheckBox) {

                                    checkbox1.setBackgroundResource(R.drawable.gift_dismiss);
                                } else if (checkbox1 instanceof ImageView) {
                                    checkbox1.setBackgroundResource(R.drawable.gift_dismiss);
                                }

                            }
                        }


                        // Turns a page position into a giftList index: position 3 on the page with
                        // index 1 gives 3 + 8 * 1 = 11.
                        int mCurrentPosition = (position + mPageSize * gridViewAdapter.getCurrentIndex());
                        select_gift = mCurrentPosition;
                        currentSelectGift = giftList.get(mCurrentPosition);


                    }


                }

            });
            viewPagerList.add(gridView);
        }

        // 设置ViewPager的适配器
        viewPager.setAdapter(new MyViewPagerAdapter(viewPagerList));

        // 初始化底部小圆点
        ivPoints = new ImageView[totalPage];
        for (int i = 0; i < totalPage; i++) {
            // 循环加入底部的小圆点
            ImageView point = new ImageView(this);
            // point_unselect is used for the current page here and in onPageSelected, so the first
            // dot starts marked.
            if (i == 0) {// 默认选中第一张图片
                point.setImageResource(R.drawable.point_unselect);
            } else {
                point.setImageResource(R.drawable.point_select);
            }
            point.setPadding(0, 0, 10, 0);
            ivPoints[i] = point;
            // 小圆点加入到布局中显示
            llPointGroup.addView(point);


        }

        // 设置ViewPager的滑动监听，主要是设置点点的背景颜色的改变
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // 循环判断哪个圆点被选中
                for (int i = 0; i < ivPoints.length; i++) {
                    // Exactly one dot, the one at the new page's index, gets the current-page
                    // image; all others are reset.
                    ImageView imageView = ivPoints[i];
                    if (position == i) {
                        imageView.setImageResource(R.drawable.point_unselect); // 选中
                    } else {
                        imageView.setImageResource(R.drawable.point_select); // 未选中
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Posts a gift send in which the first argument is fixed at "2", and live_id and the anchor id
     * are concatenated with "" so a null becomes "null". ShellsCountSubscriber receives the passed
     * TextView.
     */
    public void getSendGift(String muid, String type, String gift_id
            , String price, TextView view) {
        ApiClient.getApiService().getSendGift("2", LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), gift_id, type, muid, price
                , "" + live_id, "" + getCustomerId(), radioId, "")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShellsCountSubscriber(this, view));

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hooks the root view's layout changes to onLayoutChange, which restores the menu row when
        // the keyboard closes.
        mDataBinding.relativeRoot.addOnLayoutChangeListener(this);
    }

    /**
     * Sends the anchor's notice text for live_id; NoticeSubscriber handles the reply on the main
     * thread.
     */
    public void getLiveNotice(String notice) {
        ApiClient.getApiService().getLiveNotice(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), live_id, notice)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoticeSubscriber(this));
    }

    /**
     * Reports the viewer to the server for this live and room with the given flag; the subscriber
     * gets the same flag, so it can handle entry (1) and exit (2) differently.
     */
    final void getmyPublishUrl(int flag) {
        ApiClient.getApiService().getupdateAudience(""+live_id, roomId, LoginSettings.getCustomerID(), flag)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioAudioStreamingActivity$23(this, flag));
    }


    /**
     * Asks the server to end publishing for live_id with a fixed "1" argument; the reply goes to
     * the subscriber created with this activity.
     */
    private void reqBookedliveinfo() {
        ApiClient.getApiService().getendPublish(live_id, LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), "1")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioAudioStreamingActivity$21(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering first stops events from reaching a screen that is being torn down, and
        // activityshow turning false makes a pending follow prompt skip its dialog.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        activityshow = false;
        cancelTimerFollow();
        if (clearTimer != null) {
            clearTimer.cancel();
            clearTimer = null;
        }

        // Nulling after the unregister stops a second call from reaching unregisterReceiver, which
        // throws IllegalArgumentException for a receiver that is no longer registered.
        if (mNetworkChangeListener != null) {
            unregisterReceiver(mNetworkChangeListener);
            mNetworkChangeListener = null;
        }

        //观众：从IM聊天房间退出
        if (auth_status == 0) {

            // Listeners give up audio focus and leave the IM group on exit; the anchor's screen
            // skips both.
            AudioManager myAm = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            myAm.abandonAudioFocus(null);
            TimUtils.getInstance(mContext).TimQuitGroup(roomId, new GroupChatCallBack() {
                @Override
                public void onSuccess() {

                }
            });

        }


        // Unbinding last releases the player service connection made in initWidget.
        mPlayerHelper.unbindPlayService();


    }

    /**
     * Cancels the pending follow prompt; when nothing is pending both checks fail and nothing
     * happens.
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
     * Listens for connectivity, Wi-Fi state and Wi-Fi network changes with the receiver held in
     * mNetworkChangeListener.
     */
    public void initBroadcast() {
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentfilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentfilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mNetworkChangeListener, intentfilter);
    }

    /**
     * Shows the network error bar only when it is hidden; the loaded animation isn't applied to
     * it.
     */
    public void ShowAction() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_translate_in);
        if (mDataBinding.linearNetError.getVisibility() == View.GONE) {
            mDataBinding.linearNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the network error bar only when it is showing.
     */
    public void HiddenAction() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_translate_out);
        if (mDataBinding.linearNetError.getVisibility() == View.VISIBLE) {
            mDataBinding.linearNetError.setVisibility(View.GONE);
        }
    }


    /**
     * Network availability is checked once per event, before the switch, and the cases 65, 66 and
     * 67 use that value.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        boolean isNetworkAvail = NetUtils.isNetworkAvailable(mContext);
        switch (event.getEvent()) {
            case 47:
                if (auth_status != 1) {
                    // The follow button shows followed only when the event's data text is "关注成功";
                    // any other text clears it, and the anchor's screen ignores the event.
                    if (event.getData().toString().equals("关注成功"))
                        mDataBinding.setIsFollow(true);
                    else
                        mDataBinding.setIsFollow(false);
                }
                break;

            // 65 shows the error bar only when offline, 66 hides it only when online, and 67 does
            // whichever matches the current state.
            case 65:
                if (!isNetworkAvail) {
                    ShowAction();
                }
                break;

            case 66:
                if (isNetworkAvail) {
                    HiddenAction();
                }
                break;

            case 67:
                if (isNetworkAvail) {
                    HiddenAction();
                } else {
                    ShowAction();
                }
                break;

            // Reopens the gift dialog when it already exists; before the first gift button tap,
            // mGiftDialog is null and nothing shows.
            case 72:
                mDataBinding.linearBottomInput.setVisibility(View.GONE);
                if (mGiftDialog != null)
                    mGiftDialog.show();
                break;

            case 103:
                joinChatRoom();
                break;

            // Incoming IM messages are passed to mHandler as message 20 with the TIMMessage as obj
            // rather than handled here.
            case 104: {
                TIMMessage msg = (TIMMessage) event.getData();
                android.os.Message handlerMsg = new android.os.Message();
                handlerMsg.obj = msg;
                handlerMsg.what = 20;
                mHandler.sendMessage(handlerMsg);
                break;
            }

            // The member count is unboxed from the event data and forwarded as message 21;
            // non-Integer data would throw at the cast.
            case 105: {
                int memberNumbers = (Integer) event.getData();
                android.os.Message handlerMsg2 = new android.os.Message();
                handlerMsg2.obj = memberNumbers;
                handlerMsg2.what = 21;
                mHandler.sendMessage(handlerMsg2);
                break;
            }

            // Event 240 carries the history list built by addTimLastMessage.
            case 240:
                sendWelcomeMsg((List<TIMMessage>) event.getData());
                break;

            default:
                break;
        }

    }


    /**
     * Sends the gift JSON to the room under liveInfo's nickname, so liveInfo must be set before
     * any gift effect arrives; the returned message is added to the chat only when both it and the
     * adapter exist.
     */
    public void sendGiftMsg(String msgContent) {
        TIMMessage msg = TimUtils.getInstance(mContext).sendTimGifTextMessage(roomId, msgContent, liveInfo.getNick_name());
        if(msg != null && adapter != null) adapter.addNoticeMsg(msg);
    }

    /**
     * A null list is ignored; otherwise the messages are appended in one go and the calling thread
     * then pauses for 500 ms.
     */
    public void sendWelcomeMsg(List<TIMMessage> entries) {
        if (entries == null) return;
        adapter.addAllNoticeMsg(entries);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Before room info arrives the sender counts as a non-admin. Admins send with type 3 and
     * are labelled "管理员"; everyone else sends their auth_status, 0 or 1.
     */
    public void setMyText(String msg) {
        if (liveRoomInit != null && liveRoomInit.getIs_admin() == 1) {
            TimUtils.getInstance(mContext).sendTimTextMessage(roomId, msg, 3);
            // The label changes after sending, so the horn dialog gets "管理员" from the first admin
            // message onward.
            myStatus = "管理员";
        } else {
            TimUtils.getInstance(mContext).sendTimTextMessage(roomId, msg, auth_status);
        }
    }


    /**
     * Messages from the admin conversation and sender are read as JSON account notices; all other
     * messages are walked element by element, and text elements are dispatched on their EMAction
     * field.
     */
    public void TimMsgManage(TIMMessage message) {
        if ("admin".equals(message.getConversation().getPeer() + "") && "admin".equals(message.getSender())) {
            TIMTextElem elem = (TIMTextElem) message.getElement(0);
            String msg = elem.getText();
            final String device_id = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            try {
                JSONObject msgObj = new JSONObject(msg);
                final String name = msgObj.optString("text");
                final String code = msgObj.optString("code");
                final String deviceId = msgObj.optString("device_id");
                // The remote login dialog appears only for code "-99", a device_id different from
                // this device's and a logged-in user: message device "A" on local device "B" shows
                // it, while a matching id is ignored.
                if ("-99".equals(code) && !device_id.equals(deviceId) && LoginSettings.hasLogin())
                    remoteLoginDialog(name);

            } catch (Exception ex) {

            }
        } else {


            // Elements are read in order, and each text element is handled on its own, so one
            // message can trigger several actions.
            long messages = message.getElementCount();
            for (int i = 0; i < messages; ++i) {
                TIMElem elem = message.getElement(i);
                TIMElemType type = elem.getType();

                if (type == TIMElemType.Custom) {
                    TIMCustomElem customElem = (TIMCustomElem) elem;
                } else if (type == TIMElemType.Text) {
                    TIMTextElem text = (TIMTextElem) elem;

                    // Text arrives with quotes escaped as &quot;, and they are restored before
                    // JSON parsing. Empty text, text that isn't JSON, or a missing EMAction skips
                    // the element.
                    String content = text.getText().replace("&quot;", "\"");

                    try {
                        if(StringUtils.isEmpty(content)) continue;

                        JSONObject contentObj = new JSONObject(content);
                        String action = contentObj.optString("EMAction");

                        if(StringUtils.isEmpty(action)) continue;

                        // Each chat message raises the unread count by one and posts message 31
                        // before it is added to the list.
                        if ("cmd_normal".equals(action)) {
                            countUnread = countUnread + 1;
                            mHandler.sendEmptyMessage(31);
                        }

                        if ("cmd_normal".equals(action)) {
                            adapter.addNoticeMsg(message);
                        } else if ("cmd_sys_notice".equals(action)) {
                            adapter.addNoticeMsg(message);
                        } else if ("cmd_livenotice".equals(action)) {  // 主播公告
                            adapter.addNoticeMsg(message);
                        } else if ("cmd_audience".equals(action)) {
                            // Replaces the whole online label with the server's audience value,
                            // dropping the placeholder format set in initWidget.
                            mDataBinding.tvCountOnline.setText(contentObj.optString("audience") + "");
                        }
                        // 进入直播间的用户打招呼
                        else if ("cmd_UserJoinIn".equals(action)) {
                            if(adapter != null)  adapter.addNoticeMsg(message);
                        }
                        //排名
                        else if ("cmd_giftrank".equals(action)) {
                            // Rank 0 shows a dash on the no-rank background in white; any other
                            // rank shows its number on the rank background in yellow.
                            if (contentObj.optInt("rank") == 0) {
                                mDataBinding.tvRank.setText("—");
                                mDataBinding.tvRank.setBackgroundResource(R.drawable.no_rank);
                                mDataBinding.tvRank.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                mDataBinding.tvRank.setText(contentObj.optInt("rank") + "");
                                mDataBinding.tvRank.setBackgroundResource(R.drawable.rank);
                                mDataBinding.tvRank.setTextColor(getResources().getColor(R.color.color_ffe410));
                            }
                            //贝壳
                            mDataBinding.tvShells.setText(contentObj.optInt("shells") + "");
                            //第一名
                            mDataBinding.setFirst(contentObj.optString("top1") + "");
                            //第二名
                            mDataBinding.setSecond(contentObj.optString("top2") + "");
                            //第三名
                            mDataBinding.setThird(contentObj.optString("top3") + "");

                            // The full rankings text is kept for later use, while the top three
                            // names go straight to the binding.
                            rankings = contentObj.optString("rankings");
                        }
                        //礼物
                        else if ("cmd_gifteffects".equals(action)) {


                            String gift_img = contentObj.optString("gift_img");
                            String head_icon = contentObj.optString("head_icon");
                            gift_name = contentObj.optString("gift_name");
                            // The row key joins the numeric gift id and the nickname: gift 5 from
                            // "abc" gives "5abc", so repeats of that pair stack on one row. A
                            // missing gift_id becomes 0 through optInt.
                            String gift_id = contentObj.optInt("gift_id") + contentObj.optString("nick_name");
                            contentObj.optInt("number");

                            giftImage = gift_img;
                            nameimage = head_icon;
                            GiveGift gift = new GiveGift();
                            gift.setNick_name(contentObj.optString("nick_name"));
                            gift.setNumber(contentObj.optString("number"));
                            gift.setGift_id(contentObj.optString("gift_id"));
                            gift.setBackground_img(contentObj.optString("background_img"));
                            gift.setHead_icon(contentObj.optString("head_icon"));
                            gift.setGift_img(contentObj.optString("gift_img"));
                            gift.setGift_name(contentObj.optString("gift_name"));
                            gift.setCustomer_id(contentObj.optString("customer_id"));


                            // The nickname is passed both as the shown name and as the giftName
                            // argument, and the count uses optInt, so a missing number shows as x0
                            // when the row is updated.
                            showGift(gift, gift_name, head_icon, gift_id, contentObj.optString("nick_name"), contentObj.optString("nick_name"), contentObj.optInt("number"), gift_img);

                            // The raw JSON content is relayed to the room through sendGiftMsg and
                            // added to the local chat list.
                            sendGiftMsg(content);
                        } //目前不用
                        else if ("cmd_livenotice".equals(action)) {  // 主播公告
                            notice = "" + contentObj.optString("live_notice");

                            if (auth_status != 1)
                                getNoticeMessage("cmd_livenotice", "" + notice);
                        } else if ("cmd_livestatus".equals(action)) {
                        } else if ("cmd_call".equals(action)) {
                        } else if ("cmd_postCall".equals(action)) {
                        } else if ("cmd_isAllowCall".equals(action)) {
                        } else if ("cmd_UserHangUp".equals(action)) {
                        } else if ("cmd_UserMute".equals(action)) {
                        }
                    } catch (Exception ex) {

                    }
                } else if (type == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem system = (TIMGroupSystemElem) elem;
                }
            }
        }
    }

    /**
     * Handles only the intro dialog's close control, dismissing it when showing; other view ids
     * fall through.
     */
    private View.OnClickListener btnlistener = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.live_list_close:
                    if (mCameraDialog != null && mCameraDialog.isShowing()) {
                        mCameraDialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * True between onCreate and onDestroy; the delayed follow prompt reads it on the UI thread.
     */
    boolean activityshow = false;

    /**
     * Caches the chat row's views once per inflated row so onBindViewHolder doesn't look them up
     * again.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_live, tv_live_manager, name, msg_notice, content;
        MLImageView img_anchor_head;
        ImageView iv_v;
        LinearLayout linear_top_msg;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_live = (TextView) itemView.findViewById(R.id.tv_live);
            tv_live_manager = (TextView) itemView.findViewById(R.id.tv_live_manager);
            name = (TextView) itemView.findViewById(R.id.name);
            msg_notice = (TextView) itemView.findViewById(R.id.tv_msg_notice);
            content = (TextView) itemView.findViewById(R.id.content);
            img_anchor_head = (MLImageView) itemView.findViewById(R.id.img_anchor_head);
            iv_v = (ImageView) itemView.findViewById(R.id.iv_v);
            linear_top_msg = (LinearLayout) itemView.findViewById(R.id.linear_top_msg);

        }
    }

    /**
     * Chat list adapter over the activity's emMessagesList; both add methods append and post
     * message 2 to mHandler, and onBindViewHolder decodes each message's JSON to pick a chat row
     * or a notice row.
     */
    class ListAdapter extends RecyclerView.Adapter<MyViewHolder> {
        final RadioAudioStreamingActivity activity = RadioAudioStreamingActivity.this;
        final Context context;
        List<TIMMessage> messageList;


        public ListAdapter(Context context, List<TIMMessage> messageList) {
            this.context = context;
            this.messageList = messageList;
        }

        /**
         * Posts notifyDataSetChanged to the UI thread, so it can be called from any thread.
         */
        public void refresh() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }

        public void addAllNoticeMsg(List<TIMMessage> entries) {
            messageList.addAll(entries);
            mHandler.sendEmptyMessage(2);
        }

        public void addNoticeMsg(TIMMessage entry) {
            messageList.add(entry);
            mHandler.sendEmptyMessage(2);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty rather than throwing.
            return messageList == null ? 0 : messageList.size();
        }

        /**
         * The last text element's content wins, with &quot; turned back into quotes before
         * parsing. Content that isn't JSON is swallowed, leaving the row with empty name and
         * message.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final TIMMessage emMessage = messageList.get(position);
            String msgContent = "";
            long messages = emMessage.getElementCount();
            for (int i = 0; i < messages; ++i) {
                TIMElem elem = emMessage.getElement(i);
                TIMElemType type = elem.getType();
                if (type == TIMElemType.Custom) {
                    TIMCustomElem customElem = (TIMCustomElem) elem;
                } else if (type == TIMElemType.Text) {
                    TIMTextElem text = (TIMTextElem) elem;
                    msgContent = text.getText().replace("&quot;", "\"");
                }
            }

            String contentType = "";
            String msg_content = "";
            String name = "";
            String headImg = "";
            String fusername = "";
            String userType = "";
            String msgType = "";
            // Holders are recycled, so the notice background is reset first; only the join notice
            // then switches it to the dark variant.
            holder.msg_notice.setBackgroundResource(R.drawable.shape_system_notice_bg);

            try {
                JSONObject userObj = new JSONObject(msgContent);
                contentType = userObj.optString("EMAction");
                msg_content = userObj.optString("EMMsgContent");

                if ("cmd_normal".equals(contentType)) {
                    holder.linear_top_msg.setVisibility(View.VISIBLE);
                    holder.msg_notice.setVisibility(View.GONE);
                    name = userObj.optString("EMUserName");
                    headImg = userObj.optString("EMUserIcon");
                    fusername = userObj.optString("EMUserId");
                    try {
                        userType = userObj.optString("EMUserType");
                        msgType = userObj.optString("EM_Msg_Type");
                    } catch (Exception ex) {

                    }


                } else if ("cmd_sys_notice".equals(contentType)) {
                    holder.linear_top_msg.setVisibility(View.GONE);
                    holder.msg_notice.setVisibility(View.VISIBLE);

                    // htmlEncode escapes the message text, so tags typed by users display as text
                    // instead of being read as markup by Html.fromHtml.
                    String text = "<font color='#EADB6D'>" + "系统通知：" + "</font>" + TextUtils.htmlEncode(msg_content);
                    holder.msg_notice.setText(Html.fromHtml(text));
                } else if ("cmd_UserJoinIn".equals(contentType)) {
                    holder.linear_top_msg.setVisibility(View.GONE);
                    holder.msg_notice.setVisibility(View.VISIBLE);
                    String text = "<font color='#EADB6D'>" + "@" +  TextUtils.htmlEncode(userObj.optString("nick_name")) + "" + "</font>" + "进入了直播间";
                    holder.msg_notice.setText(Html.fromHtml(text));
                    holder.msg_notice.setBackgroundResource(R.drawable.shape_system_notice_blac_bg);
                } else if ("cmd_livenotice".equals(contentType)) {
                    holder.linear_top_msg.setVisibility(View.GONE);
                    holder.msg_notice.setVisibility(View.VISIBLE);
                    String text = "<font color='#FFD4B2'>" + "主播公告：" + "</font>" + TextUtils.htmlEncode(msg_content);
                    holder.msg_notice.setText(Html.fromHtml(text));
                }


            } catch (Exception e) {

            }
            // An empty EMUserName falls back to EMUserId for the shown name.
            String title = StringUtils.isEmpty(name) ? fusername : name;
            holder.name.setText(title);
            holder.content.setText("" + msg_content);
            // Gift messages get the color_ea text color; every other row is reset to white, since
            // holders are reused.
            if (msgType != null && "gift_msg".equals(msgType)) {
                holder.content.setTextColor(mContext.getResources().getColor(R.color.color_ea));
            } else {
                holder.content.setTextColor(mContext.getResources().getColor(R.color.white));
            }

            //身份标签
            if (!StringUtils.isEmpty(userType) && "主播".equals(userType)) {
                holder.tv_live.setVisibility(View.VISIBLE);
                holder.tv_live_manager.setVisibility(View.GONE);
                holder.iv_v.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isEmpty(userType) && "管理员".equals(userType)) {
                holder.tv_live.setVisibility(View.GONE);
                holder.tv_live_manager.setVisibility(View.VISIBLE);
                holder.iv_v.setVisibility(View.VISIBLE);
            } else if ("假主播".equals(userType)) {
                holder.tv_live.setVisibility(View.GONE);
                holder.iv_v.setVisibility(View.VISIBLE);
                holder.tv_live_manager.setVisibility(View.GONE);
            } else {
                holder.tv_live.setVisibility(View.GONE);
                holder.iv_v.setVisibility(View.GONE);
                holder.tv_live_manager.setVisibility(View.GONE);
            }


            // Glide loads the avatar only when EMUserIcon is given, falling back to my_photo on
            // error.
            if (!StringUtils.isEmpty(headImg)) {
                Glide.with(context).load(headImg)
                        .error(R.drawable.my_photo)
                        .into(holder.img_anchor_head);
            }


            // The login state is read at bind time, so a row bound before login still sends an
            // avatar tap to the login screen.
            String myCus = LoginSettings.getCustomerID();
            holder.img_anchor_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtils.isEmpty(myCus)) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.layout_room_msgs_item, parent, false);
            return new MyViewHolder(rootView);
        }
    }


    /**
     * Prompts that the balance is too low and opens the shells page only when the dialog reports
     * "确认".
     */
    final void mShellsNotEnough() {
        AppUtil.setMyPromptDialog("抱歉，您的贝壳不足", "去充值", "取消", mContext, new SympleCallBack() {
            @Override
            public void onCallback(String v1, String v2) {
                if ("确认".equals(v1)) {
                    startActivity(new Intent(mContext, MyShellsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("url", "http://m.fmradio.example/anchor/anchor/shells?customer_id="));
                }
            }
        });
    }

    /**
     * Whatever the dialog returns, the callback opens the home screen and finishes this one.
     */
    private void remoteLoginDialog(String name) {
        AppUtil.setLiveKilledDialog(name, mContext, new SympleCallBack() {
            @Override
            public void onCallback(String v1, String v2) {
                Intent intent = new Intent(mContext, HomeFragmentActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * The anchor's customer id from the intent; compared with the logged-in id in initData to set
     * auth_status, and used for room info and gift sends.
     */
    final String getCustomerId() {
        return getIntent().getStringExtra("customer_id");
    }

    /**
     * Returns "launch" when the screen was opened in a way that should return to the home screen
     * on back.
     */
    final String getLaunch() {
        return getIntent().getStringExtra("launch");
    }


    /**
     * On a successful connect the audience is marked as listening and room info is fetched again.
     * The restart that the room info causes (PlayerStatusCallback.restarting) is no new connect.
     * The anchor's screen ignores player events.
     */
    private PlayerCallback.Stub mCallback = new PlayerStatusCallback(this) {
        // Binder callbacks run off the main thread, so the status is handled in runOnUiThread
        // after the superclass has seen it.
        @Override
        public void onPlayStatusChanged(final int status) {
            super.onPlayStatusChanged(status);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
            switch (status) {
                case IPlayer.STATUS_PLAYING:
                    // Only a listener's first STATUS_PLAYING, not one flagged as a restart,
                    // changes the labels and bindings and refetches room info.
                    if (auth_status == 0 && !restarting) {
                        myStatus = "听众";
                        mDataBinding.setAnchorMicrophone(false);
                        mDataBinding.setIsPlaying(true);
                        getLiveRoomInit(getCustomerId());
                    }
                    break;
                default:
                    break;
            }
                }
            });
        }
    };

}
