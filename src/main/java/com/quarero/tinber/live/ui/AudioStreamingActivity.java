/*
 * Runs one live audio room screen for two roles: the anchor (auth_status 1) and a listener
 * (auth_status 0). initWidget picks the role, binds the player service and joins the RTC channel
 * through worker(). initData then loads room data and sets up the chat list. Room IM messages
 * arrive as EventBus event 104 and pass through mHandler (what 20) to TimMsgManage. That method
 * dispatches on the JSON "EMAction" field to the chat adapter, gift banners, rank header,
 * red-packet bubble, live status and the co-host list. The co-host list and its flags live in the
 * static EmMsgFlag.lmUserList, EmMsgFlag.anchorAllowLm and MyLianMaiUtils.LianMai_Connecting,
 * which other screens also read and change. Server calls are lifecycle-bound Rx requests observed
 * on the main thread, and onDestroy undoes the registrations, timers and services set up at start.
 */
package com.quarero.tinber.live.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Html;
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.TIMCallBack;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.bean.live.EndPublishInfor;
import com.quarero.tinber.bean.live.EndPublishInforResp;
import com.quarero.tinber.bean.live.FollowedStateResp;
import com.quarero.tinber.bean.live.GetGiftBeanDataResp;
import com.quarero.tinber.bean.live.GetLiveNoticeResp;
import com.quarero.tinber.bean.live.GetSendGiftResp;
import com.quarero.tinber.bean.live.GetUserInfoResp;
import com.quarero.tinber.bean.live.info.ConnectStatusResp;
import com.quarero.tinber.bean.live.info.GetLiveRoomInitResp;
import com.quarero.tinber.bean.live.info.LiveRoomTokenResp;
import com.quarero.tinber.bean.live.GiftBean;
import com.quarero.tinber.bean.live.GiveGift;
import com.quarero.tinber.bean.live.LianMaiMyUser;
import com.quarero.tinber.bean.live.LianMaiUser;
import com.quarero.tinber.bean.live.info.ChatHistoryMsg;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.bean.live.info.LiveRoomInit;
import com.quarero.tinber.bean.live.info.LiveRoomToken;
import com.quarero.tinber.bean.live.info.RedPacketIMStatus;
import com.quarero.tinber.bean.live.info.RedPacketInfor;
import com.quarero.tinber.databinding.ActivityAudioStreamingBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.adapter.GiftNumAdapter;
import com.quarero.tinber.live.adapter.MoreSettingAdapter;
import com.quarero.tinber.live.adapter.MyGiftGridViewAdpter;
import com.quarero.tinber.live.adapter.MyViewPagerAdapter;
import com.quarero.tinber.live.dialog.LiveTrailerDialogActivity;
import com.quarero.tinber.live.dialog.SoundListActivity;
import com.quarero.tinber.live.service.PhoneStateService;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.live.utils.EmMsgFlag;
import com.quarero.tinber.live.utils.FileCopyUtils;
import com.quarero.tinber.live.utils.MyLianMaiUtils;
import com.quarero.tinber.live.utils.NetworkConnectChangedReceiver;
import com.quarero.tinber.live.utils.NumAnim;
import com.quarero.tinber.live.utils.StreamUtils;
import com.quarero.tinber.live.view.MLImageView;
import com.quarero.tinber.live.view.MagicTextView;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.NetUtils;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import io.agora.live.LiveTranscoding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.CipherUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity for the audio room, built on a data-binding base. It also listens to root layout
 * changes so it can notice the soft keyboard closing, and implements IEventBus so onEvent receives
 * the app-wide AnyEvent codes.
 */
public class AudioStreamingActivity extends
        BaseDataBindingActivity<ActivityAudioStreamingBinding> implements View.OnLayoutChangeListener, IEventBus {
    private static final String TAG = LogUtil.tag + "";
    private static final Logger log = LoggerFactory.getLogger(AudioStreamingActivity.class);
    /**
     * Static handle to the running room, assigned to the instance in initWidget so other code can
     * reach it.
     */
    public static Activity newAudioStreamingActivity = null;

    private TinberApplication application;

    /**
     * Chat list adapter, created in initData over emMessagesList. The handler's what 2 refreshes
     * it and scrolls to the newest message.
     */
    ListAdapter adapter;
    Dialog leadFollowDialog;
    Dialog mCameraDialog;

    /**
     * 身份说明：主播  1  观众0
     */
    public int auth_status;

    /**
     * Created in initData. stopLiveTime cancels it only when timerTask is set.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Number of gift grid pages, computed in myGiftDialog as the ceiling of giftList.size() /
     * mPageSize. For example, 17 gifts at 8 per page give 3 pages, the last holding one gift.
     */
    int totalPage;
    /**
     * Current red-packet state shown in the bubble. updateRedPacketImStatus creates, replaces or
     * nulls it. initRedPacket, getStatus and the bubble click read it, so each reader must cope
     * with null.
     */
    RedPacketInfor mRedPacket;
    String live_id;
    /**
     * Folder relative to external storage. initData copies the "sound" asset folder here, and
     * event 74 plays effect files from it.
     */
    private String dstPath = "MyTinber/sound";
    public static int voiceState = 0;
    private Intent intent;


    public static int recordVoiceState = 0;
    LiveInfo liveInfo;
    LiveRoomInit liveRoomInit;
    LiveRoomToken liveRoomToken;
    LiveRoomToken liveRoomTokenAudi;
    String rankings;
    /**
     * Compared with "1" in needLeadFollowDialog. The 2-minute follow prompt is scheduled only when
     * the live is running.
     */
    private String liveStatus;

    /**
     * Latest anchor notice, stored from cmd_livenotice. The horn button replays it into the chat
     * as a local system notice.
     */
    String notice;
    /**
     * Set to "开始" when a cmd_livestatus message reports the live running, and to "休息" when it
     * stops.
     */
    String anchor = "开始";
    /**
     * 1 while the anchor is live, 0 after cmd_livestatus reports a stop. The call button shows a
     * "主播已下播" toast to listeners when it is 0.
     */
    int myLiveStatus = 1;
    /**
     * The follow prompt runs once through this pair, 120000 ms (2 minutes) after leadFollowMethod.
     * cancelTimerFollow clears both fields in onDestroy.
     */
    TimerTask taskFollow;
    Timer timerFollow;
    /**
     * Play-prompt preference from ShareDataLocal. When it equals "not_prompt", flowDialog starts
     * playback on mobile data without asking.
     */
    private String state;
    boolean welcomeNotice = false;

    /**
     * Backing list shared with the chat adapter. The adapter appends to this same object, so it
     * holds every message shown.
     */
    private List<TIMMessage> emMessagesList = new ArrayList<TIMMessage>();
    /**
     * countUnread grows with each chat or gift-effect message and is reset when the list reaches
     * the bottom or the unread bar is tapped. The handler's what 31 shows the bar only while
     * showUnreadMsg is true.
     */
    boolean showUnreadMsg = false;
    int countUnread = 0;
    TextView tv_all_shells;
    TextView tv_lead_gz;
    /**
     * Lets event 240 (chat history) be applied only once. It is set true in onCreate and onDestroy
     * and false after the first history batch.
     */
    private boolean isFirst = true;
    /**
     * Pool of gift banner views. removeGiftView adds a view here after its exit animation, and
     * addGiftView takes from here before inflating a new one.
     */
    List<View> giftViewCollection = new ArrayList<View>();
    /**
     * Gifts paged into the gift dialog, mPageSize per grid page.
     */
    List<GiftBean> giftList = new ArrayList<GiftBean>();
    /**
     * Shell balance checked before sending. A requested count above it opens the not-enough dialog
     * instead of calling the server.
     */
    int myShells = 0;
    TextView tvGiftNumber;
    /**
     * Index of the chosen gift. -1 means none, and the send button refuses in that case.
     */
    int select_gift = -1;
    private String nameimage;
    private String gift_name;
    private String giftImage;
    ImageView img_num;

    GiftBean currentSelectGift;
    private List<View> viewPagerList;// 页面集合
    private int mPageSize = 8;
    /**
     * One dot per gift page. Both the initial setup and onPageSelected give the current page
     * point_unselect and every other page point_select.
     */
    ImageView[] ivPoints;
    Dialog mGiftDialog;
    /**
     * Entry and exit slide animations for gift banners, loaded in initGift.
     */
    private TranslateAnimation inAnim;
    TranslateAnimation outAnim;

    /**
     * 申请权限
     */
    private int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    /**
     * Passes the RTC role to the worker's engine. In this class 1 is used for the anchor and for a
     * listener joining as co-host, and 2 for an ordinary listener and after a co-host link ends.
     */
    final void doConfigEngine(int cRole) {
        worker().configEngine(cRole);
    }

    /**
     * Local microphone mute state, flipped by imgbtnMute and passed straight to
     * muteLocalAudioStream.
     */
    boolean isMute = false;// 默认不禁言。

    /**
     * Path of the last music track chosen (event 253). musicPath keeps a copy so playMusicRun can
     * start it again (event 259).
     */
    String filepath = "";
    int j = 0;

    String musicPath = "";

    /**
     * Count animator run on a banner's number after the banner enters, and again each time the
     * count updates.
     */
    NumAnim giftNumAnim;
    /**
     * Container for gift banners. It must be set before initGift, because the clear timer starts
     * reading its children right away.
     */
    LinearLayout llgiftcontent;

    /**
     * Listener-facing "live ended" dialog, built lazily when the anchor stops. It is dismissed
     * when the live resumes or the stats button is tapped.
     */
    AlertDialog liveEndDialog;
    AlertDialog alertAnchorMoreDialog;

    PlayerHelper mPlayerHelper;
    /**
     * Music toggle state for the anchor's music button. A click flips 1 to 2 (resume mixing) and 2
     * to 1 (pause). Any other value, including the starting 0, makes the click do nothing.
     */
    int isPlaying = 0;
    int volume = 10;
    /**
     * keyHeight is set in initData to one third of the screen height. onLayoutChange treats a
     * bottom shift bigger than that as the keyboard opening or closing.
     */
    private int screenHeight = 0;
    private int keyHeight = 0;
    /**
     * Push layout for the published stream. triggerRtmp appends users and deletetriggerRtmp
     * removes them, and each change re-sends the whole layout to the engine.
     */
    LiveTranscoding liveTranscoding = new LiveTranscoding();
    ArrayList<LiveTranscoding.TranscodingUser> transcodingUsers = new ArrayList<>();
    /**
     * Set to "1" by event 268. The next onStart rejoins the RTC channel and resets it to "0".
     */
    private String liveAudio = "0";
    boolean activityshow = false;
    /**
     * Role sent with a room-token request: 1 for the anchor, 2 for everyone else.
     */
    int type2 = 1;

    /**
     * Holds the views of one chat row. A row shows either the user line (linear_top_msg with
     * avatar, name and text) or the single notice text, depending on the message action.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_live;
        TextView name;
        TextView msg_notice;
        TextView content;
        MLImageView img_anchor_head;
        ImageView iv_v;
        LinearLayout linear_top_msg;

        public MyViewHolder(View view) {
            super(view);
            tv_live = (TextView) view.findViewById(R.id.tv_live);
            name = (TextView) view.findViewById(R.id.name);
            msg_notice = (TextView) view.findViewById(R.id.tv_msg_notice);
            content = (TextView) view.findViewById(R.id.content);
            img_anchor_head = (MLImageView) view
                    .findViewById(R.id.img_anchor_head);
            iv_v = (ImageView) view.findViewById(R.id.iv_v);
            linear_top_msg = (LinearLayout) view
                    .findViewById(R.id.linear_top_msg);
        }
    }

    /**
     * Adapts the shared TIMMessage list. Each message carries JSON in a text element, and that
     * JSON is parsed again every time the row binds.
     */
    class ListAdapter extends RecyclerView.Adapter<MyViewHolder> {
        final Context context;
        List<TIMMessage> messageList;

        public ListAdapter(Context context, List<TIMMessage> messages) {
            this.context = context;
            messageList = messages;
        }

        /**
         * Appends, then posts what 2 rather than notifying directly. The refresh and the scroll to
         * the newest row therefore run later on the main thread through mHandler.
         */
        public void addAllNoticeMsg(List<TIMMessage> messages) {
            messageList.addAll(messages);
            mHandler.sendEmptyMessage(2);
        }

        public void addNoticeMsg(TIMMessage message) {
            messageList.add(message);
            mHandler.sendEmptyMessage(2);
        }

        @Override
        public int getItemCount() {
            return messageList == null ? 0 : messageList.size();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Takes the text of the message's text elements. When there are several, the last one
            // wins because notice is overwritten on each pass.
            TIMMessage message = messageList.get(position);
            String notice = "";
            long num = message.getElementCount();
            for (int i = 0; i < num; ++i) {
                TIMElem elem = message.getElement(i);
                //获取当前元素的类型
                TIMElemType elemType = elem.getType();
                if (elemType == TIMElemType.Custom) {
                    TIMCustomElem e = (TIMCustomElem) elem;
                } else if (elemType == TIMElemType.Text) {
                    //处理文本消息
                    TIMTextElem e = (TIMTextElem) elem;
                    String extension = e.getText();
                    // The IM text may carry &quot; entities. Turning them back into quotes lets
                    // the text parse as JSON below.
                    extension = extension.replace("&quot;", "\"");
                    notice = extension;
                }
            }

            String userType = "";
            String name = "";
            String imgPath = "";
            String textInfor = "";
            String em_Msg_type = "";
            String id = "";
            // Rows are recycled, and the join-notice branch swaps this background. Resetting it
            // first stops a join row's dark background from leaking into a later system notice.
            holder.msg_notice.setBackgroundResource(R.drawable.shape_system_notice_bg);
            // Text that is not JSON throws here and is swallowed. The row then shows with empty
            // name and content, and no badge.
            try {
                String data = notice;
                JSONObject jsonObject = new JSONObject(data);
                String em_Action = jsonObject.optString("EMAction");
                textInfor = jsonObject.optString("EMMsgContent");
                // Ordinary chat line: shows the avatar/name row, hides the notice text, and
                // collects sender name, icon, id, type and message type for the code after the
                // try.
                if ("cmd_normal".equals(em_Action)) {
                    holder.linear_top_msg.setVisibility(View.VISIBLE);
                    holder.msg_notice.setVisibility(View.GONE);
                    name = jsonObject.optString("EMUserName");
                    imgPath = jsonObject.optString("EMUserIcon");
                    id = jsonObject.optString("EMUserId");
                    userType = jsonObject.optString("EMUserType");
                    em_Msg_type = jsonObject.optString("EM_Msg_Type");

                } else if ("cmd_sys_notice".equals(em_Action)) {
                    holder.linear_top_msg.setVisibility(View.GONE);
                    holder.msg_notice.setVisibility(View.VISIBLE);
                    String contentSpan = "<font color='#EADB6D'>" + "系统通知：" + "</font>" + textInfor;
                    holder.msg_notice.setText(Html.fromHtml(contentSpan));

                } else if ("cmd_UserJoinIn".equals(em_Action)) {
                    holder.linear_top_msg.setVisibility(View.GONE);
                    holder.msg_notice.setVisibility(View.VISIBLE);

                    String contentSpan = "<font color='#EADB6D'>@" + jsonObject.optString("nick_name") + "</font>" + "进入了直播间";
                    holder.msg_notice.setText(Html.fromHtml(contentSpan));
                    holder.msg_notice.setBackgroundResource(R.drawable.shape_system_notice_blac_bg);

                } else if ("cmd_livenotice".equals(em_Action)) {
                    holder.linear_top_msg.setVisibility(View.GONE);
                    holder.msg_notice.setVisibility(View.VISIBLE);
                    // Anchor notices take their text from "live_notice", replacing the
                    // EMMsgContent value read above.
                    textInfor = jsonObject.optString("live_notice");
                    String contentSpan = "<font color='#FFD4B2'>" + "主播公告：" + "</font>" + textInfor;
                    holder.msg_notice.setText(Html.fromHtml(contentSpan));

                }
            } catch (Exception e) {

            }
            // With no nickname the row shows the sender id. For notice actions both stay empty.
            if (StringUtils.isEmpty(name)) {
                name = id;
            }
            holder.name.setText(name);
            holder.content.setText("" + textInfor);
            // Messages typed "gift_msg" use the color_ea text colour and all others white, so gift
            // echoes stand out in the chat.
            if (em_Msg_type != null && "gift_msg".equals(em_Msg_type)) {
                holder.content.setTextColor(mContext.getResources().getColor(R.color.color_ea));
            } else {
                holder.content.setTextColor(mContext.getResources().getColor(R.color.white));
            }


            // Badge rules: "主播" shows both the live tag and the V mark, "假主播" shows only the V
            // mark, any other type shows neither.
            if (!StringUtils.isEmpty(userType) && "主播".equals(userType)) {
                holder.tv_live.setVisibility(View.VISIBLE);
                holder.iv_v.setVisibility(View.VISIBLE);
            } else if ("假主播".equals(userType)) {
                holder.tv_live.setVisibility(View.GONE);
                holder.iv_v.setVisibility(View.VISIBLE);
            } else {
                holder.tv_live.setVisibility(View.GONE);
                holder.iv_v.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(imgPath)) {
                Glide.with(context).load(imgPath).error(R.drawable.my_photo).into(holder.img_anchor_head);
            }
            // Values are copied into finals for the click listener. Tapping the avatar does
            // nothing for the user's own messages or for the anchor, and opens the profile request
            // for anyone else.
            final String cUserID = LoginSettings.getCustomerID();
            final String finalUserType = userType;
            final String myId_C = id;
            holder.img_anchor_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cUserID != null && !StringUtils.isEmpty(cUserID) && cUserID.equals(myId_C)) {//自己
                        return;
                    } else if ("主播".equals(finalUserType)) {
                        return;
                    } else {
                        reqliveinfo("" + myId_C);
                    }
                }
            });
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent for layout params without attaching, because the
            // RecyclerView attaches the row itself.
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_room_msgs_item, parent, false));
        }

        /**
         * Wraps the notify in runOnUiThread so callers on timer or IM threads can request a
         * refresh.
         */
        public void refresh() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ListAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Reuses the first pooled banner when the pool has one. Otherwise it inflates a new one with
     * wrap-content size and a 5-pixel top margin.
     */
    private View addGiftView() {
        View giftView;
        if (giftViewCollection.size() <= 0) {
            giftView = LayoutInflater.from(mContext).inflate(
                    R.layout.layou_show_item_gift, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = 5;
            giftView.setLayoutParams(params);
            llgiftcontent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });

        } else {
            giftView = giftViewCollection.get(0);
            giftViewCollection.remove(giftView);
        }

        return giftView;
    }

    private Timer clearTimer;

    // 定时清理显示过久的礼物条
    private void clearTiming() {
        TimerTask clearTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        clearGiftViews();
                    }
                });
            }
        };
        clearTimer = new Timer();
        clearTimer.schedule(clearTask, 0, 2000);
    }

    /**
     * Age comes from the Long time tag that showGift puts on each banner's head image. The loop
     * returns after the first stale banner, so one tick removes at most one banner.
     */
    private void clearGiftViews() {
        int count = llgiftcontent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = llgiftcontent.getChildAt(i);
            if (child == null) {
                continue;
            }
            Object tag = child.findViewById(R.id.img_1).getTag();
            if (tag instanceof Long && System.currentTimeMillis() - (Long) tag >= 3000) {
                removeGiftView(i);
                return;
            }
        }
    }

    /**
     * Loads the shared banner animations before starting the clear timer. initWidget calls it
     * after llgiftcontent is assigned, which the timer needs.
     */
    private void initGift() {
        inAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        outAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
        giftNumAnim = new NumAnim();
        clearTiming();
    }

    /**
     * Plays the exit animation on the banner at index. Only when the animation ends is the view
     * moved to the pool and removed. The index is checked again then, because other removals may
     * have shrunk the container in the meantime.
     */
    final void removeGiftView(final int index) {
        final View removeView = llgiftcontent.getChildAt(index);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (index < llgiftcontent.getChildCount()) {
                    giftViewCollection.add(llgiftcontent.getChildAt(index));
                    llgiftcontent.removeViewAt(index);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (removeView != null) {
                    removeView.startAnimation(outAnim);
                }
            }
        });
    }

    /**
     * Banners are keyed by tag, built by TimMsgManage from gift id plus nickname. A new key adds a
     * banner, while a repeated gift from the same sender updates the existing banner's count and
     * timestamp.
     */
    private void showGift(GiveGift gift, String giftName, String headIcon, String tag, String nickName,
                          String nickName2, int num, String giftImg) {
        View giftView = llgiftcontent.findViewWithTag(tag);
        if (giftView == null) {
            // With three or more banners, the older of the first two is evicted before adding,
            // going by the smaller time tag. Example: child 0 tagged 5000 and child 1 tagged 4000
            // removes index 1.
            if (llgiftcontent.getChildCount() > 2) {
                if ((Long) ((MLImageView) llgiftcontent.getChildAt(0).findViewById(R.id.img_1)).getTag()
                        > (Long) ((MLImageView) llgiftcontent.getChildAt(1).findViewById(R.id.img_1)).getTag()) {
                    removeGiftView(1);
                } else {
                    removeGiftView(0);
                }
            }
            View newGiftView = addGiftView();
            newGiftView.setTag(tag);
            MLImageView headView = (MLImageView) newGiftView.findViewById(R.id.img_1);
            Glide.with(this).load(headIcon).error(R.drawable.my_photo).into(headView);
            ((TextView) newGiftView.findViewById(R.id.tv_show_name)).setText(nickName);
            ((TextView) newGiftView.findViewById(R.id.tv_show_msg)).setText("送出" + giftName);
            ImageView giftImage = (ImageView) newGiftView.findViewById(R.id.gift_img_gift);
            Glide.with(this).load(giftImg).error(R.drawable.my_photo).into(giftImage);
            final MagicTextView giftNum = (MagicTextView) newGiftView.findViewById(R.id.giftNum);
            ImageView giftNumBg = (ImageView) newGiftView.findViewById(R.id.img_gift_num);
            RelativeLayout giftBg = (RelativeLayout) newGiftView.findViewById(R.id.relative_gift_bg);
            giftNum.setText("");
            // Count badges exist only for the counts 1, 10, 66, 100, 266 and 520. Any other count
            // keeps the layout's default badge.
            if (gift != null && !StringUtils.isEmpty(gift.getNumber())) {
                if ("1".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_1);
                } else if ("10".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_10);
                } else if ("66".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_66);
                } else if ("100".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_100);
                } else if ("266".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_266);
                } else if ("520".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_520);
                }
            }
            // Background version "1" to "4" picks one of four banner shapes. getSendGift defaults
            // a missing version to "2".
            if (gift != null && !StringUtils.isEmpty(gift.getBackground_img())) {
                if ("1".equals(gift.getBackground_img())) {
                    giftBg.setBackgroundResource(R.drawable.shape_live_show_gift_1);
                } else if ("2".equals(gift.getBackground_img())) {
                    giftBg.setBackgroundResource(R.drawable.shape_live_show_gift);
                } else if ("3".equals(gift.getBackground_img())) {
                    giftBg.setBackgroundResource(R.drawable.shape_live_show_gift_3);
                } else if ("4".equals(gift.getBackground_img())) {
                    giftBg.setBackgroundResource(R.drawable.shape_live_show_gift_4);
                }
            }
            // Both tags are read later: the head image's time tag drives eviction and the 3-second
            // clean-up, and the number's tag supplies the count shown after the entry animation.
            headView.setTag(System.currentTimeMillis());
            giftNum.setTag(1);
            llgiftcontent.addView(newGiftView);
            llgiftcontent.invalidate();
            newGiftView.startAnimation(inAnim);
            // The count text stays empty until the entry animation ends. It then shows "x" plus
            // the number tag, "x1" for a new banner, and starts the count animation.
            inAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    giftNum.setText("x" + giftNum.getTag());
                    giftNumAnim.start(giftNum);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Existing banner: refreshes head, names and gift picture. The picture comes from the
            // giftImage field, which TimMsgManage sets to the same "gift_img" value just before
            // calling.
            MLImageView headView = (MLImageView) giftView.findViewById(R.id.img_1);
            try {
                Glide.with(mContext).load(headIcon).error(R.drawable.my_photo).into(headView);
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
            ((TextView) giftView.findViewById(R.id.tv_show_name)).setText(nickName);
            ((TextView) giftView.findViewById(R.id.tv_show_msg)).setText("送出" + giftName);
            ImageView giftImageView = (ImageView) giftView.findViewById(R.id.gift_img_gift);
            Glide.with(this).load(giftImage).error(R.drawable.my_photo).into(giftImageView);
            MagicTextView giftNum = (MagicTextView) giftView.findViewById(R.id.giftNum);
            ImageView giftNumBg = (ImageView) giftView.findViewById(R.id.img_gift_num);
            giftNum.setText("");
            if (gift != null && !StringUtils.isEmpty(gift.getNumber())) {
                if ("1".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_1);
                } else if ("10".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_10);
                } else if ("66".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_66);
                } else if ("100".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_100);
                } else if ("266".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_266);
                } else if ("520".equals(gift.getNumber())) {
                    giftNumBg.setBackgroundResource(R.drawable.gift_num_bg_520);
                }
            }
            RelativeLayout giftBg = (RelativeLayout) giftView.findViewById(R.id.relative_gift_bg);
            if (gift != null && !StringUtils.isEmpty(gift.getBackground_img())) {
                if ("1".equals(gift.getBackground_img())) {
                    giftBg.setBackgroundResource(R.drawable.shape_live_show_gift_1);
                } else if ("2".equals(gift.getBackground_img())) {
                    giftBg.setBackgroundResource(R.drawable.shape_live_show_gift);
                } else if ("3".equals(gift.getBackground_img())) {
                    giftBg.setBackgroundResource(R.drawable.shape_live_show_gift_3);
                } else if ("4".equals(gift.getBackground_img())) {
                    giftBg.setBackgroundResource(R.drawable.shape_live_show_gift_4);
                }
            }
            // The shown count becomes num from the message. The time tag is refreshed so the
            // banner's age restarts and the clear timer keeps it a further 3 to 5 seconds.
            giftNum.setText("x" + num);
            giftNum.setTag(num);
            headView.setTag(System.currentTimeMillis());
            giftNumAnim.start(giftNum);
        }
    }

    /**
     * Main-looper handler that moves UI work onto the main thread. Codes: 2 refresh chat and
     * scroll, 3 open LiveEndActivity with end info and finish, 7/10 idle phone icon, 9/12
     * connecting icon, 8 hang-up toast, 11 request dot, 13 local "co-host closed" notice, 14
     * redraw co-host heads, 20 process an IM message, 31 unread bar, 32 reload balance.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    adapter.refresh();
                    mDataBinding.listChattingHistory.scrollToPosition(adapter.getItemCount() - 1);
                    break;
                case 3:
                    // Code 3 expects an EndPublishInfor in msg.obj and finishes this screen after
                    // starting the end screen, which receives the current live_id.
                    Intent end = new Intent(mContext, LiveEndActivity.class);
                    end.putExtra(LiveEndActivity.INTENT_FLAG_LIVE_TITLE, (EndPublishInfor) msg.obj);
                    end.putExtra("live_id", live_id);
                    startActivity(end);
                    finish();
                    break;
                case 7:
                    mDataBinding.liveCall.setImageResource(R.drawable.live_telephone);
                    break;
                case 8:
                    OnlyToast.show("听众已挂断");
                    break;
                case 9:
                    mDataBinding.liveCall.setImageResource(R.drawable.live_conneting);
                    break;
                case 10:
                    mDataBinding.liveCall.setImageResource(R.drawable.live_telephone);
                    break;
                case 11:
                    mDataBinding.liveCallPoint.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    mDataBinding.liveCall.setImageResource(R.drawable.live_conneting);
                    break;
                case 13:
                    getNoticeMessage("cmd_sys_notice", "主播已关闭连麦");
                    break;
                case 14:
                    lmInitListShow();
                    break;
                case 20:
                    TIMMessage message = (TIMMessage) msg.obj;
                    TimMsgManage(message);
                    break;
                case 31:
                    if (showUnreadMsg) {
                        mDataBinding.linearUnread.setVisibility(View.VISIBLE);
                    }
                    break;
                case 32:
                    reqGetMyShellsResp();
                    break;
            }
        }
    };

    /**
     * Copies the current and next interaction fields from a cmd_liveInteractionStatus message.
     * Missing keys become "" through optString, and a null object gives null.
     */
    private RedPacketIMStatus getRedPStatus(JSONObject jsonObject){
        if(jsonObject!=null){
            RedPacketIMStatus imStatus=new RedPacketIMStatus();
            imStatus.setAction("cmd_liveInteractionStatus");
            imStatus.setLiveInteractionStatus(jsonObject.optString("liveInteractionStatus"));
            imStatus.setLiveInteractionId(jsonObject.optString("liveInteractionId"));
            imStatus.setLiveInteractionStarttime(jsonObject.optString("liveInteractionStarttime"));
            imStatus.setNextLiveInteractionStatus(jsonObject.optString("nextLiveInteractionStatus"));
            imStatus.setNextLiveInteractionId(jsonObject.optString("nextLiveInteractionId"));
            imStatus.setNextLiveInteractionStarttime(jsonObject.optString("nextLiveInteractionStarttime"));
            return imStatus;
        }
        return null;
    }

    /**
     * Cancels and clears both countdown objects. The countdown task calls it itself when it
     * reaches the end, so showStartAnim can build fresh ones next time.
     */
    final void stopTimer() {
        if (startTimer != null) {//倒计时首先
            startTimer.cancel();
            startTimer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * True while the start countdown overlay is up. The red-packet click returns early during that
     * time.
     */
    boolean animStart = false;//倒记时过程，不让红包跳出
    //倒计时
    int downTime = 3;
    Timer startTimer;
    TimerTask task;

    /**
     * Shows the overlay and counts down once per second, starting after 100 ms. Trace: at 100 ms
     * downTime goes 3 to 2, at 1100 ms it goes 2 to 1, and at 2100 ms it is 1, so the overlay
     * hides and the timer stops, about 2.1 s in all.
     */
    public void showStartAnim() {
        mDataBinding.relativeBg.setVisibility(View.VISIBLE);
        downTime = 3;
        animStart = true;
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    if (downTime > 1) {
                        downTime--;
                    } else {
                        animStart = false;
                        stopTimer();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mDataBinding.relativeBg.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            };
        }
        if (startTimer == null) {
            startTimer = new Timer();
        }
        if (startTimer != null && task != null) {
            startTimer.schedule(task, 100, 1 * 1000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {//如果是返回键
            if (auth_status == 1) {
                endDialog();
            } else {
                if (MyLianMaiUtils.LianMai_Connecting == 1 || MyLianMaiUtils.LianMai_Connecting == 2) {
                    leaveActivity();
                } else {
                    getmyPublishUrl(2);
                    endLianMai();
                }
            }
            ActivityUtil.hideSoftInputKeyBoard(mDataBinding.etInputMsg);
            overridePendingTransition(0, R.anim.exit_to_bottom);
            result = false;
        } else {

            result = super.onKeyDown(keyCode, event);
        }
        return result;

    }

    /** The co-host link is over: no co-hosts are allowed or listed, and the link counts as broken. */
    private void endLianMai() {
        EmMsgFlag.anchorAllowLm = false;
        EmMsgFlag.lmUserList.clear();
        MyLianMaiUtils.LianMai_Connecting = 3;//连麦断开
    }

    /**
     * Clears the co-host flags and finishes with a slide-down exit. The leave request and the
     * killed and remote-login dialogs end here.
     */
    public void exsit() {
        EmMsgFlag.anchorAllowLm = false;
        EmMsgFlag.lmUserList.clear();
        finish();
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    // 点击我的礼物
    public void myGiftDialog() {
        mGiftDialog = new Dialog(this, R.style.my_dialog);
        LinearLayout dialog_top = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.layout_gift_list_dialog, null);
        final ImageView imgNum = (ImageView) dialog_top.findViewById(R.id.img_num);

        RelativeLayout live_gift_root = (RelativeLayout) dialog_top.findViewById(R.id.live_gift_root);
        ViewPager live_gift_vpage = (ViewPager) dialog_top
                .findViewById(R.id.live_gift_vpage);
        LinearLayout dot_container = (LinearLayout) dialog_top.findViewById(R.id.live_gift_dots_container);
        tv_all_shells = (TextView) dialog_top.findViewById(R.id.tv_all_shells);//余额
        TextView tv_go_recharge = (TextView) dialog_top.findViewById(R.id.tv_go_recharge);//充值
        tvGiftNumber = (TextView) dialog_top.findViewById(R.id.tv_gift_number);//选中的数量
        LinearLayout mLinearNum = (LinearLayout) dialog_top.findViewById(R.id.linear_num);//赠送数量

        dialog_top.findViewById(R.id.btn_gift_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending needs a count view, a chosen gift object and a chosen index. Missing any
                // of them shows the "请选择礼物" toast.
                if (tvGiftNumber == null || currentSelectGift == null || select_gift == -1) {
                    OnlyToast.show("请选择礼物");
                    return;
                }
                if (StringUtils.isEmpty(tvGiftNumber.getText().toString())) {
                    // An empty count defaults to 10 before the balance check. Example: a balance
                    // of 5 then leads to the not-enough dialog.
                    tvGiftNumber.setText("10");//默认10
                }
                int giftNumber = Integer.parseInt(tvGiftNumber.getText().toString());
                // The requested count is compared directly with the shell balance. Example: 66
                // requested with 50 shells opens the recharge prompt and sends nothing.
                if (giftNumber > myShells) {//数量大于余额
                    mShellsNotEnough();
                    return;
                }
                String background_img = currentSelectGift.getBackground_img();
                String image = currentSelectGift.getImage();
                getSendGift("" + currentSelectGift.getId(), tvGiftNumber.getText().toString(), background_img == null ? "2" : background_img,
                        image == null ? "" : image, tvGiftNumber);
            }
        });

        tv_all_shells.setText(myShells + "");//余额
        ShareDataLocal.getInstance(mContext).getUserInfo();
        mLinearNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentSelectGift == null) {//没选中礼物
                    OnlyToast.show("请选择礼物");
                    return;
                }
                showPopUp(imgNum);
            }
        });
        tv_go_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGiftDialog != null && mGiftDialog.isShowing()) {
                    mGiftDialog.dismiss();
                }
                new AudioStreamingActivity$70(AudioStreamingActivity.this).onClick(view);
            }
        });
        mGiftDialog.setContentView(dialog_top);
        mGiftDialog.setCanceledOnTouchOutside(true);
        mGiftDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window dialogWindow = mGiftDialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.dimAmount = 0.0f;
        lp.x = 0; // 新位置X坐标
        lp.y = -2; // 新位置Y坐标

        // Full-width bottom dialog with no dimming. Its height is the content's natural height
        // from an unspecified measure(0, 0).
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        dialog_top.measure(0, 0);
        lp.height = dialog_top.getMeasuredHeight();

        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);

        // Example: 9 gifts give ceil(9 * 1.0 / 8) = 2 pages. The * 1.0 forces floating division,
        // so a partial page still counts.
        totalPage = (int) Math.ceil(giftList.size() * 1.0 / mPageSize);// 得到总页数
        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < totalPage; i++) {
            // 每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) View.inflate(this,
                    R.layout.live_viewpage_items_gridview2, null);
            // Each page gets its own adapter over the whole gift list, told its page index and
            // page size so it shows only that slice.
            final MyGiftGridViewAdpter adapter = new MyGiftGridViewAdpter(this, giftList, i, mPageSize);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AudioStreamingActivity$71(this, gridView, adapter));

            viewPagerList.add(gridView);
        }

        live_gift_vpage.setAdapter(new MyViewPagerAdapter(viewPagerList));
        // 创建小圆点的ImageView
        ivPoints = new ImageView[totalPage];
        for (int i = 0; i < totalPage; i++) {
            ImageView imageView = new ImageView(this);
            if (i == 0) {
                imageView.setImageResource(R.drawable.point_unselect);
            } else {
                imageView.setImageResource(R.drawable.point_select);
            }
            ivPoints[i] = imageView;
            // 设置小圆点间隔距离
            imageView.setPadding(0, 0, 10, 0);
            // 添加到ViewGroup中
            dot_container.addView(imageView);
        }
        live_gift_vpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                for (int j = 0; j < totalPage; j++) {
                    if (j == i) {
                        ivPoints[j].setImageResource(R.drawable.point_unselect);
                    } else {
                        ivPoints[j].setImageResource(R.drawable.point_select);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * 显示pop
     *
     * @param view
     */
    public void showPopUp(View view) {
        MyOnItemClicListener data = new MyOnItemClicListener() {

            @Override
            public void onItemClicListener(String s) {
                tvGiftNumber.setText("" + s);
            }


        };
        View popupView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_menu_gift_numer, null);
        ListView numberList = (ListView) popupView.findViewById(R.id.number_list);
        final GiftNumAdapter giftNumAdapter = new GiftNumAdapter(mContext, data);
        numberList.setAdapter(giftNumAdapter);

        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupView.measure(0, 0);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();

        int[] loc_int = new int[2];
        view.getLocationInWindow(loc_int);
        popupWindow.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                (loc_int[0] + view.getWidth() / 2)
                        - popupWidth / 2, loc_int[1] - popupHeight );
        numberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                giftNumAdapter.select_number = position;
                giftNumAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Anchor settings menu placed with the same centring as the count popup. Row clicks are
     * handled by AudioStreamingActivity$44, which gets the adapter and the popup.
     */
    public void showPopAnchorMore(View view) {
        MyOnItemClicListener data = new MyOnItemClicListener() {

            @Override
            public void onItemClicListener(String s) {
            }
        };
        View popupView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_menu_anchor_more, null);
        ListView settingList = (ListView) popupView.findViewById(R.id.number_list);
        MoreSettingAdapter moreSettingAdapter = new MoreSettingAdapter(mContext, data);
        settingList.setAdapter(moreSettingAdapter);

        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupView.measure(0, 0);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();

        int[] loc_int = new int[2];
        view.getLocationInWindow(loc_int);
        popupWindow.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                (loc_int[0] + view.getWidth() / 2)
                        - popupWidth / 2, loc_int[1] - popupHeight);
        settingList.setOnItemClickListener(new AudioStreamingActivity$44(this, moreSettingAdapter, popupWindow));
    }

    /**
     * 赠送礼物
     *
     * @param gift_id
     * @param number
     */
    public void getSendGift(String gift_id, String number, String bg_img_version, String image_url, final TextView tv_gift_price) {
        ApiClient
                .getApiService()
                .getSendGift(
                        "1", LoginSettings.getCustomerID(),
                        LoginSettings.getLoginToken(), gift_id,
                        number, bg_img_version, image_url,
                        live_id, liveInfo.getAnchor_id(),
                        "", "")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable arg0) {
                                OnlyToast.show(arg0.toString());
                            }

                            @Override
                            public void onNext(Object t) {
                                new AudioStreamingActivity$74(AudioStreamingActivity.this, tv_all_shells).onNext((GetSendGiftResp) t);
                                if (tv_gift_price != null) {
                                    tv_gift_price.setText("");// 赠送成功后，清空。
                                }
                                if (mGiftDialog != null && mGiftDialog.isShowing()) {
                                    mGiftDialog.dismiss();
                                }
                            }
                        });

    }

    /**
     * Not-enough dialog: the left button closes the gift dialog and goes to recharge, the right
     * button clears the chosen count.
     */
    final void mShellsNotEnough() {
        AppUtil.setMyPromptDialog("抱歉，您的贝壳不足", "去充值", "取消", mContext, new MyOnDialogListener() {
            @Override
            public void onLeftListener() {
                if (mGiftDialog != null && mGiftDialog.isShowing()) {
                    mGiftDialog.dismiss();
                }
                new AudioStreamingActivity$73(AudioStreamingActivity.this).allowClickListener(null);
            }

            @Override
            public void onRightListener() {
                tvGiftNumber.setText("");
            }
        });


    }

    //连麦获取连麦列表
    public List<LianMaiUser> getLmShowList() {
        List<LianMaiUser> show = new ArrayList<>();
        for (LianMaiUser user : EmMsgFlag.lmUserList
                ) {
            if (user.getLm_state() == 1) {
                show.add(user);
            }
        }
        return show;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {
            // 软键盘弹出
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight) {
            // 软键盘收起
            if (auth_status == 1) {
                mDataBinding.linearBottomMenuAnchor.setVisibility(View.VISIBLE);
            } else if (auth_status == 0) {
                mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
            }
            mDataBinding.linearBottomInput.setVisibility(View.GONE);
        }
    }

    /**
     * Registered in initBroadcast and unregistered in onDestroy.
     */
    NetworkConnectChangedReceiver mNetworkChangeListener = new NetworkConnectChangedReceiver();

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_audio_streaming;
    }


    /**
     * Joins the room's IM group (event 103), then sends the welcome or join message. Join errors
     * are ignored.
     */
    private void joinChatRoom(String RoomID) {
        TimUtils.getInstance(mContext).TimJoinGroup(RoomID, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {
                sendWelcomeMsg2();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                lianMai();
                Log.e("-------->", "授权请求被允许");
            } else {
                //被拒绝授权
                Log.e("-------->", "授权请求被拒绝");
            }
        }
    }

    /**
     * Replaces the co-host list with the server's users, all marked connected (state 1), then
     * posts 75 to redraw. A null or empty list leaves the current list untouched.
     */
    public void initLianmaiList(List<LianMaiMyUser> users) {
        if (users != null && users.size() > 0) {
            EmMsgFlag.lmUserList.clear();
            for (LianMaiMyUser lianMaiMyUser : users
                    ) {
                LianMaiUser lianMaiUser = new LianMaiUser();
                lianMaiUser.setCustomerID(lianMaiMyUser.getCustomer_id());
                lianMaiUser.setHead_icon(lianMaiMyUser.getHead_icon());
                lianMaiUser.setMuteStatus(lianMaiMyUser.getMute_status());
                lianMaiUser.setLm_state(1);
                EmMsgFlag.lmUserList.add(lianMaiUser);
            }
            EventBus.getDefault().post(new AnyEvent<>(75, null));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityshow = true;
        isFirst = true;
    }

    @Override
    protected void initWidget() {
        newAudioStreamingActivity = this;
        if (application == null) {
            application = (TinberApplication) getApplication();
        }
        application.addActivity_(this);
        Log.i("版本：", TinberApplication.getVersion());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        auth_status = getAuthStatus();
        state = ShareDataLocal.getInstance(this).getLivePlay();
        // An anchor on RTC live type "1" gets a player helper with no callback. All others get
        // mCallback and the rotating connect animation.
        if (auth_status == 1 && getLiveType().equals("1")) {
            mPlayerHelper = new PlayerHelper(this, 1104, null);
            mPlayerHelper.bindPlayService();
        } else {
            mPlayerHelper = new PlayerHelper(this, 1104, mCallback);
            mPlayerHelper.bindPlayService();
            //连接动画
            mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);

        }

        // If the last play type was 4 and a channel is still marked joined, the old channel is
        // left first and marked "AudioLive". initLive then runs later from event 267 with that
        // data instead of here.
        if (PlayerSettings.getLastPlayType() == 4) {
            if (ShareDataLocal.getInstance(this).getLiveState().equals("yes")) {
                ShareDataLocal.getInstance(this).setLiveLeaveChannel("AudioLive");
                worker().getRtcEngine().leaveChannel();
                ShareDataLocal.getInstance(this).setLiveState("no");
            } else {
                initLive();
            }
        } else {
            initLive();
        }
        // Guarded because registering the same subscriber twice is rejected by EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        llgiftcontent = mDataBinding.llGiftParent;
        setListener();
        //礼物
        initGift();
        mDataBinding.setAnchorMicrophone(true);

    }

    @Override
    protected void initData() {
        mDataBinding.tvCountOnline.setText("1人在线·1人参与");
        initBroadcast();
        live_id = getLiveId();
        if (auth_status == 0) {
            getmyPublishUrl(1);
            reqGetGiftBeanResp();
        }
        adapter = new ListAdapter(this, emMessagesList);
        mDataBinding.listChattingHistory.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.listChattingHistory.setAdapter(adapter);
        timer = new Timer();
        getLiveRoomInit();
        lmInitListShow();
        lmHeadOnclick();
        FileCopyUtils.getInstance(mContext).copyAssetsToSD("sound", dstPath)
                .setFileOperateCallback(new FileCopyUtils.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(String error) {
                    }
                });
        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
        }
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Example: a 1920-pixel tall screen gives keyHeight 640.
        keyHeight = screenHeight / 3;
    }

    /**
     * Listens for connectivity and Wi-Fi state changes with mNetworkChangeListener until
     * onDestroy.
     */
    public void initBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(mNetworkChangeListener, filter);
    }

    /**
     * Player callback passed to PlayerHelper for every role except the anchor on RTC type "1".
     */
    private PlayerCallback.Stub mCallback = new AudioStreamingActivity$80(this);

    //AudioEffectManager
    private void initLive() {
        if (auth_status == 1) {
            intent = new Intent(this, PhoneStateService.class);
            startService(intent);
            mDataBinding.tvFollow.setVisibility(View.GONE);
            mDataBinding.linearBottomMenuAnchor.setVisibility(View.VISIBLE);
            mDataBinding.imgbtnEndAudio.setBackgroundResource(R.drawable.live_anchor_close);
            showStartAnim();
            worker().getRtcEngine().enableLastmileTest();
            doConfigEngine(1);
            worker().getRtcEngine().getAudioEffectManager().setEffectsVolume(10.0);
        } else if (auth_status == 0) {
            mDataBinding.setIsPlaying(true);
            mDataBinding.linearBottomMenu.setVisibility(View.VISIBLE);
            mDataBinding.imgbtnEndAudio.setBackgroundResource(R.drawable.live_close);
            if (!StreamUtils.getCurrentMusic(mContext)) {
                OnlyToast.show("音量过小，调高更清晰");
            }
            if (getLiveType().equals("1")) {
                worker().getRtcEngine().enableLastmileTest();
                doConfigEngine(2);
            }
        }
        if (getLiveType().equals("1")) {
            ShareDataLocal.getInstance(this).setLiveState("yes");
            if (!LoginSettings.hasLogin()) {
                String visitor = ShareDataLocal.getInstance(TinberApplication.getContext()).getVisitor();
                // No visitor id kept (never logged in): 0 has the RTC service assign the listener one.
                worker().joinChannel(getLiveChannelId(), visitor.isEmpty() ? 0 : Integer.parseInt(visitor));
            } else {
                worker().joinChannel(getLiveChannelId(),
                        Integer.parseInt(LoginSettings.getCustomerID()));
            }
        }
    }

    /**
     * Draws the red-packet bubble from room data. Packet id 0 hides it; is_start "0" shows the
     * start time; "1" shows the result style when award_amount is above 0, otherwise the swinging
     * claim title; "2" shows the result style; anything else hides it. A null mRedPacket leaves
     * the bubble as it was.
     */
    final void initRedPacket() {
        if (liveRoomInit != null) {
            if (mRedPacket != null) {
                if (mRedPacket.getRed_packet_id() == 0) {
                    mDataBinding.relativeMyRedpacket.setVisibility(View.GONE);
                } else {
                    mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
                }
                if ("0".equals(mRedPacket.getIs_start())) {
                    mDataBinding.tvRedTitle.setText(mRedPacket.getStart_time() + "开始");
                    mDataBinding.tvRedTitle.setBackgroundResource(0);
                } else if ("1".equals(mRedPacket.getIs_start())) {
                    if (mRedPacket.getAward_amount() > 0.0F) {
                        mDataBinding.tvRedTitle.setBackgroundResource(R.drawable.shape_red_packet__99bg);
                        mDataBinding.tvRedTitle.setText(mContext.getResources().getString(R.string.red_title3));
                    } else {
                        mDataBinding.tvRedTitle.setBackgroundResource(R.drawable.shape_red_packet__bg);
                        mDataBinding.tvRedTitle.setText(mContext.getResources().getString(R.string.red_title));
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_red_swing);
                        mDataBinding.tvRedTitle.startAnimation(animation);
                    }
                } else if ("2".equals(mRedPacket.getIs_start())) {
                    mDataBinding.tvRedTitle.setBackgroundResource(R.drawable.shape_red_packet__99bg);
                    mDataBinding.tvRedTitle.setText(mContext.getResources().getString(R.string.red_title3));
                } else {
                    mDataBinding.relativeMyRedpacket.setVisibility(View.GONE);
                }
            }
        } else {
            mDataBinding.relativeMyRedpacket.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the start time only for a pending packet (is_start "0"). Any other state leaves the
     * bubble unchanged.
     */
    private void updataRedP() {
        if ("0".equals(mRedPacket.getIs_start())) {
            mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
            mDataBinding.tvRedTitle.setText(mRedPacket.getStart_time() + "开始");
            mDataBinding.tvRedTitle.setBackgroundResource(0);
        }
    }

    /**
     * Reconciles an IM status with the current packet. Same id: "0" shows the start time, "1"
     * marks it started and swings the title, "2" drops it and adopts the next packet if one is
     * named. Another id while the current one is pending: keep whichever starts first, or switch
     * when the other has started. No current packet: adopt the status. The caller's try/catch
     * absorbs parse errors.
     */
    private void updateRedPacketImStatus(RedPacketIMStatus status) {
        mDataBinding.tvRedTitle.clearAnimation();
        if (mRedPacket != null && mRedPacket.getRed_packet_id() != 0) {
            if (!StringUtils.isEmpty(status.getLiveInteractionId())
                    && status.getLiveInteractionId().equals("" + mRedPacket.getRed_packet_id())) {
                if ("0".equals(status.getLiveInteractionStatus())) {
                    mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
                    mDataBinding.tvRedTitle.setText(status.getLiveInteractionStarttime() + "开始");
                    mDataBinding.tvRedTitle.setBackgroundResource(0);
                } else if ("1".equals(status.getLiveInteractionStatus())) {
                    mRedPacket.setIs_start("1");
                    mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
                    mDataBinding.tvRedTitle.setBackgroundResource(R.drawable.shape_red_packet__bg);
                    mDataBinding.tvRedTitle.setText(mContext.getResources().getString(R.string.red_title));
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_red_swing);
                    mDataBinding.tvRedTitle.startAnimation(animation);
                } else if ("2".equals(status.getLiveInteractionStatus())) {
                    mDataBinding.relativeMyRedpacket.setVisibility(View.GONE);
                    mRedPacket = null;
                    if (!StringUtils.isEmpty(status.getNextLiveInteractionId())) {
                        mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
                        if ("0".equals(status.getNextLiveInteractionStatus())) {
                            mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
                            mDataBinding.tvRedTitle.setText(status.getNextLiveInteractionStarttime() + "开始");
                            mDataBinding.tvRedTitle.setBackgroundResource(0);
                        } else if ("1".equals(status.getNextLiveInteractionStatus())) {
                            mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
                            mDataBinding.tvRedTitle.setBackgroundResource(R.drawable.shape_red_packet__bg);
                            mDataBinding.tvRedTitle.setText(mContext.getResources().getString(R.string.red_title));
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_red_swing);
                            mDataBinding.tvRedTitle.startAnimation(animation);
                        }
                        if (mRedPacket == null) {
                            mRedPacket = new RedPacketInfor();
                        }
                        // The next id must be numeric. A parse failure throws into TimMsgManage's
                        // catch, which skips the rest of this update.
                        mRedPacket.setRed_packet_id(Integer.parseInt(status.getNextLiveInteractionId()));
                        mRedPacket.setStart_time(status.getNextLiveInteractionStarttime());
                        mRedPacket.setIs_start(status.getNextLiveInteractionStatus());
                    }
                }
            } else if ("0".equals(mRedPacket.getIs_start()) && "0".equals(status.getLiveInteractionStatus())) {
                String start_time = mRedPacket.getStart_time();
                String liveInteractionStarttime = status.getLiveInteractionStarttime();
                if (!StringUtils.isEmpty(start_time) && !StringUtils.isEmpty(liveInteractionStarttime)) {
                    // Start times are compared as "H:mm" pairs. Fewer than two parts, or
                    // non-numbers, throw and are absorbed by the caller.
                    String[] currentTime = start_time.split(":");
                    String[] newTime = liveInteractionStarttime.split(":");
                    int currentHour = Integer.parseInt(currentTime[0]);
                    int currentMinute = Integer.parseInt(currentTime[1]);
                    int newHour = Integer.parseInt(newTime[0]);
                    int newMinute = Integer.parseInt(newTime[1]);
                    // 新红包开始得更早时替换当前红包
                    if (currentHour >= newHour) {
                        if (currentHour == newHour) {
                            // Same hour: replace only when the new minute is earlier. Example:
                            // current 20:30, new 20:15 replaces; new 20:45 keeps the current one.
                            // Equal times keep the current one.
                            if (currentMinute > newMinute) {
                                if (mRedPacket == null) {
                                    mRedPacket = new RedPacketInfor();
                                }
                                mRedPacket.setRed_packet_id(Integer.parseInt(status.getLiveInteractionId()));
                                mRedPacket.setStart_time(status.getLiveInteractionStarttime());
                                mRedPacket.setIs_start(status.getLiveInteractionStatus());
                                updataRedP();
                            }
                        } else if (currentHour > newHour) {
                            if (mRedPacket == null) {
                                mRedPacket = new RedPacketInfor();
                            }
                            mRedPacket.setRed_packet_id(Integer.parseInt(status.getLiveInteractionId()));
                            mRedPacket.setStart_time(status.getLiveInteractionStarttime());
                            mRedPacket.setIs_start(status.getLiveInteractionStatus());
                            updataRedP();
                        }
                    }
                }
            } else if ("0".equals(mRedPacket.getIs_start()) && "1".equals(status.getLiveInteractionStatus())) {
                mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
                mDataBinding.tvRedTitle.setBackgroundResource(R.drawable.shape_red_packet__bg);
                mDataBinding.tvRedTitle.setText(mContext.getResources().getString(R.string.red_title));
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_red_swing);
                mDataBinding.tvRedTitle.startAnimation(animation);
                if (mRedPacket == null) {
                    mRedPacket = new RedPacketInfor();
                }
                mRedPacket.setRed_packet_id(Integer.parseInt(status.getLiveInteractionId()));
                mRedPacket.setStart_time(status.getLiveInteractionStarttime());
                mRedPacket.setIs_start(status.getLiveInteractionStatus());
                updataRedP();
            }
        } else if (status != null) {
            if (mRedPacket == null) {
                mRedPacket = new RedPacketInfor();
            }
            mRedPacket.setRed_packet_id(Integer.parseInt(status.getLiveInteractionId()));
            mRedPacket.setStart_time(status.getLiveInteractionStarttime());
            mRedPacket.setIs_start(status.getLiveInteractionStatus());
            if ("0".equals(status.getLiveInteractionStatus())) {
                mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
                mDataBinding.tvRedTitle.setText(status.getLiveInteractionStarttime() + "开始");
                mDataBinding.tvRedTitle.setBackgroundResource(0);
            } else if ("1".equals(status.getLiveInteractionStatus())) {
                mDataBinding.relativeMyRedpacket.setVisibility(View.VISIBLE);
                mDataBinding.tvRedTitle.setBackgroundResource(R.drawable.shape_red_packet__bg);
                mDataBinding.tvRedTitle.setText(mContext.getResources().getString(R.string.red_title));
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.live_red_swing);
                mDataBinding.tvRedTitle.startAnimation(animation);
            } else if ("2".equals(status.getLiveInteractionStatus())) {
                mDataBinding.relativeMyRedpacket.setVisibility(View.GONE);
                mRedPacket = null;
            }
        }
    }

    /**
     * 获取用户身份
     *
     * @return 1 主播。     0 观众
     */
    private int getAuthStatus() {
        // Missing extra gives 0, the listener role.
        return getIntent().getIntExtra("auth_status", 0);
    }

    /**
     * 获取直播间id
     *
     * @return 直播间id
     */
    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    /**
     * These getters read the launching intent on every call and return null when an extra is
     * absent. Callers that use equals or parseInt on them need the extra present.
     */
    final String getCustomerId() {
        return getIntent().getStringExtra("customer_id");
    }

    final String getLiveChannelId() {
        return getIntent().getStringExtra("channel_id");
    }

    final String getLiveNeedPublish() {
        return getIntent().getStringExtra("need_publish");
    }

    final String getLiveType() {
        return getIntent().getStringExtra("live_type");
    }

    final String getLiveUrl() {
        return getIntent().getStringExtra("liveUrl");
    }

    final String getPlayerbar() {
        return getIntent().getStringExtra("playerbar");
    }

    final String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }

    /**
     * Checks RECORD_AUDIO. When missing, it asks for it and onRequestPermissionsResult continues;
     * when already granted, it goes straight into lianMai.
     */
    public void allowPermission() {
        int permission_record_audio = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        Log.e("-------->", "申请录音权限  checkSelfPermission=" + permission_record_audio);
        if (permission_record_audio != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            lianMai();
        }

    }

    /**
     * Requests a co-host token and opens the co-host screen as role 2 with the room id.
     * getLiveRoomToken reads liveInfo, so room data must be loaded first. Anchor and live info are
     * attached only when room init data exists.
     */
    final void lianMai() {
        getLiveRoomToken();
        Intent intent = new Intent(mContext, MyNewLianMaingActivity.class);
        if (liveRoomInit != null) {
            intent.putExtra("anchorInfor", liveRoomInit.getAnchor_info());
            intent.putExtra("liveInfor", liveInfo);
        }
        intent.putExtra("role", 2);
        intent.putExtra("roomId", getRoomId());
        startActivity(intent);
    }

    /**
     * Opens the trailer dialog with liveInfo as a Serializable extra, which may still be null.
     */
    final void trailer() {
        Intent intent = new Intent();
        intent.setClass(this, LiveTrailerDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("LiveInfo", liveInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Anchor end confirmation: the left button clears co-host state and requests the end-of-live
     * stats. The right button only closes the dialog.
     */
    final void endDialog() {
        AppUtil.setPromptDialog(mContext.getResources().getString(R.string.live_end_prompt), mContext,
                new MyOnDialogListener() {
                    @Override
                    public void onLeftListener() {
                        endLianMai();
                        reqBookedliveinfo();
                    }

                    @Override
                    public void onRightListener() {

                    }
                });
    }

    /**
     * Condition reads as (not network type 2 and not 3) or state "not_prompt", because && binds
     * tighter than ||. So types 2 and 3 ask first unless the user chose not to be prompted.
     * Example: type 2 with state "" shows the dialog. RTC type "1" unmutes remote audio; other
     * types start the player.
     */
    final void flowDialog() {
        if (AppUtil.getNetworkType(this) != 2 && AppUtil.getNetworkType(this) != 3 || state.equals("not_prompt")) {
            if (getLiveType().equals("1")) {
                worker().getRtcEngine().muteAllRemoteAudioStreams(false);
            } else {
                mPlayerHelper.play();
            }
        } else {
            AppUtil.setLiveDialog(this, "watchLive", "当前无WIFI,是否允许用流量播放", new MyOnDialogListener() {
                @Override
                public void onLeftListener() {
                    if (getLiveType().equals("1")) {
                        worker().getRtcEngine().muteAllRemoteAudioStreams(false);
                    } else {
                        mPlayerHelper.play();
                    }
                }

                @Override
                public void onRightListener() {

                }
            });
        }
    }

    /**
     * Ends the live on the server and requests its stats. AudioStreamingActivity$66 handles the
     * response.
     */
    final void reqBookedliveinfo() {
        ApiClient.getApiService()
                .getendPublish(live_id, LoginSettings.getCustomerID(),
                        LoginSettings.getLoginToken(), "1")
                .compose(this.<EndPublishInforResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$66(this));
    }

    /**
     * Sets the anchor's co-host availability on the server. The call button sends 0 when it is
     * open and 1 when closed, and endLianMainWhenAnchorLeave sends 0.
     */
    private void reqConnectStatus(int status) {
        ApiClient.getApiService().getConnectStatus(LoginSettings.getCustomerID(),
                LoginSettings.getLoginToken(), status, live_id)
                .compose(this.<ConnectStatusResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$62(this));
    }

    //获取主播心跳
    private void reqGetAnchorHeartbeat() {
        ApiClient.getApiService().getAnchorHeartbeat(LoginSettings.getCustomerID())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable arg0) {
                    }

                    @Override
                    public void onNext(Object t) {
                    }
                });
    }

    /**
     * Loads the gift list for a listener at start. reqGetMyShellsResp calls the same endpoint with
     * a different handler to refresh the balance.
     */
    private void reqGetGiftBeanResp() {
        ApiClient.getApiService().getGiftList(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(this.<GetGiftBeanDataResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$75(this));
    }

    final void reqGetMyShellsResp() {
        ApiClient.getApiService().getGiftList(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
                .compose(this.<GetGiftBeanDataResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$41(this));
    }

    /**
     * Requests the profile card of a chat sender, co-host or the anchor. AudioStreamingActivity$60
     * gets the id for its response.
     */
    final void reqliveinfo(String customerId) {
        ApiClient.getApiService().getLiveUserInfo(customerId, LoginSettings.getCustomerID(), live_id)
                .compose(this.<GetUserInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$60(this, customerId));
    }

    /**
     * Loads room data at start and again when a cmd_livestatus message reports the live resumed.
     */
    private void getLiveRoomInit() {
        ApiClient.getApiService().getLiveRoomInit(getCustomerId(), LoginSettings.getCustomerID(), live_id)
                .compose(this.<GetLiveRoomInitResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$29(this));
    }

    /**
     * Signs with an MD5 of packet id, anchor id and own id joined as text, plus a fixed suffix.
     * Example: packet 12, anchor "34" and user "56" give the raw text "123456" before the suffix.
     * Both mRedPacket and liveRoomInit must be non-null.
     */
    final void getStatus() {
        String raw = mRedPacket.getRed_packet_id() + liveRoomInit.getAnchor_info().getCustomer_id()
                + LoginSettings.getCustomerID();
        ApiClient.getApiService()
                .getStatus("" + mRedPacket.getRed_packet_id(), LoginSettings.getCustomerID(),
                        liveRoomInit.getAnchor_info().getCustomer_id(), CipherUtils.md5(raw + "SIGN_SALT_PLACEHOLDER"))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable arg0) {
                    }

                    @Override
                    public void onNext(Object t) {
                    }
                });
    }

    /**
     * Follows the room's anchor (flag 1). AudioStreamingActivity$33 handles the reply.
     */
    final void get_anchor_follow() {
        ApiClient.getApiService().get_anchor_follow(LoginSettings.getCustomerID(), getCustomerId(), 1)
                .compose(this.<AnchorFollowData>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$33(this));
    }

    /**
     * Updates the room's online and participation counts: type 1 on entering as a listener, type 2
     * on leaving. For type 2 the screen exits on both success and error, so leaving never waits on
     * the network.
     */
    final void getmyPublishUrl(final int type) {
        Log.e("redis", "更新redis的直播在线人数和参与人数 cid=" + LoginSettings.getCustomerID());
        ApiClient.getApiService().getupdateAudience("" + live_id, getRoomId(), LoginSettings.getCustomerID(), type)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        if (type == 2) {
                            exsit();
                        }
                    }

                    @Override
                    public void onNext(Object t) {
                        if (type == 2) {
                            exsit();
                        }
                    }
                });
    }

    /**
     * Live-killed notice whose confirm exits the room.
     */
    private void liveKilledDialog() {
        AppUtil.setLiveKilledDialog(mContext.getResources().getString(R.string.live_end),mContext, new AppUtil.LiveEndListener() {
            public void onLiveEnd() {
                exsit();
            }
        });
    }

    /**
     * Shows the server's text about a login on another device, then exits on confirm.
     */
    private void remoteLoginDialog(String text) {
        AppUtil.setLiveKilledDialog(text, mContext, new AppUtil.LiveEndListener() {
            public void onLiveEnd() {
                exsit();
            }
        });
    }

    /**
     * Clears the leave marker and the joined flag before leaving the RTC channel, so later
     * start-up finds no channel to leave.
     */
    final void leaveChannel() {
        ShareDataLocal.getInstance(this).clearLeaveChannel();
        ShareDataLocal.getInstance(this).setLiveState("no");
        worker().getRtcEngine().leaveChannel();
    }

    /**
     * Builds a local message from TimMessageInit's JSON and appends it to the chat only, without
     * sending it. A failed addElement drops it.
     */
    final void getNoticeMessage(String cmd, String data) {
        TIMMessage timMessage = new TIMMessage();
        //添加消息内容
        TIMTextElem elem = new TIMTextElem();
        String jsonRE = TimUtils.getInstance(mContext).TimMessageInit(auth_status, data, cmd + "");
        elem.setText(jsonRE + "");
        //将elem添加到消息
        if (timMessage.addElement(elem) != 0) {
            Log.d(TAG, "addElement failed");
            return;
        }
        adapter.addNoticeMsg(timMessage);
    }

    /**
     * Posts a comment of the given type for this live. Success is ignored and errors are shown as
     * a toast.
     */
    public void getAddLiveComment(String EM_Msg_type, String remark) {
        ApiClient.getApiService().getLiveAddComment(LoginSettings.getCustomerID(),
                LoginSettings.getLoginToken(), live_id, EM_Msg_type, remark)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        OnlyToast.show(arg0.toString());
                    }

                    @Override
                    public void onNext(Object t) {

                    }
                });
    }

    /**
     * Saves a new anchor notice for this live. AudioStreamingActivity$45 handles the reply.
     */
    public void getLiveNotice(String liveNotice) {
        ApiClient.getApiService()
                .getLiveNotice(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), live_id, liveNotice)
                .compose(this.<GetLiveNoticeResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$45(this));
    }

    /**
     * Requests a co-host token for liveInfo's connect room as type 2. liveInfo must be loaded.
     */
    public void getLiveRoomToken() {
        LogUtil.i("mRoomName=" + liveInfo.getConnect_room_name());
        ApiClient.getApiService().getLiveRoomToken(liveInfo.getConnect_room_name(), LoginSettings.getCustomerID(), 2)
                .compose(this.<LiveRoomTokenResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$61(this));
    }

    /**
     * Same request for a named room, with type 1 for the anchor and 2 otherwise, kept in type2.
     */
    public void getLiveRoomToken(String roomName) {
        LogUtil.i("mRoomName=" + roomName);
        if (auth_status == 1) {
            type2 = 1;
        } else {
            type2 = 2;
        }
        ApiClient.getApiService().getLiveRoomToken(roomName, LoginSettings.getCustomerID(), type2)
                .compose(this.<LiveRoomTokenResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$46(this));
    }

    /**
     * Sends the gift-effect JSON back into the room as a text message under the anchor's nickname,
     * and appends the returned message to the local chat.
     */
    public void sendGiftMsg(String data) {
        TIMMessage timMessage = TimUtils.getInstance(mContext).sendTimGifTextMessage(getRoomId(), data, liveInfo.getNick_name());
        if (timMessage != null && adapter != null) {
            adapter.addNoticeMsg(timMessage);
        }
    }

    /**
     * Listeners only: appends the history batch, then blocks the calling thread for 500 ms.
     */
    public void sendWelcomeMsg(List<TIMMessage> timMessages) {
        if (auth_status != 1 && timMessages != null) {//进群消息
            adapter.addAllNoticeMsg(timMessages);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs after the IM group join and only when logged in. The anchor gets a local rules notice,
     * and a listener broadcasts a join message to the room.
     */
    public void sendWelcomeMsg2() {
        if (LoginSettings.hasLogin()) {
            if (auth_status == 1) {
                getNoticeMessage("cmd_sys_notice", "请勿在直播封面、直播内容中发布违法、低俗、广告等违规内容，如有发现将做封号处理");
            } else {
                TimUtils.getInstance(mContext).sendUserJoinIn(getRoomId());
            }
        }
    }

    /**
     * Sends a chat line. On success the sent message is appended and the input cleared; on error
     * the text stays in the box.
     */
    public void setMyText(String text) {
        TimUtils.getInstance(mContext).sendTimTextMessage2(getRoomId(), text, auth_status, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage message) {
                if (adapter != null) {
                    adapter.addNoticeMsg(message);
                }
                mDataBinding.etInputMsg.setText("");
            }
        });
    }

    /**
     * Wraps history bodies as text messages and posts them as event 240, which onEvent applies
     * once. A failed addElement stops the loop, keeping only the earlier messages.
     */
    public void addTimLastMessage(List<ChatHistoryMsg> historyMsgs) {
        List<TIMMessage> messages = new ArrayList<>();
        for (int i = 0; i < historyMsgs.size(); i++) {
            ChatHistoryMsg msg = historyMsgs.get(i);
            TIMMessage message = new TIMMessage();
            TIMTextElem elem = new TIMTextElem();
            elem.setText("" + msg.getBody());
            if (message.addElement(elem) != 0) {
                Log.d("Tim", "addElement failed");
                break;
            }
            messages.add(message);
        }
        EventBus.getDefault().post(new AnyEvent<>(240, messages));
    }

    //查询当前用户关注状态
    final void getFollowState(String live_anchor_customer_id) {
        ApiClient.getApiService()
                .getFollowedState(LoginSettings.getCustomerID(), live_anchor_customer_id)
                .compose(this.<FollowedStateResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioStreamingActivity$31(this));

    }

    /**
     * Schedules one follow-state check 2 minutes later on a timer thread.
     */
    public void leadFollowMethod(final String anchorId) {
        timerFollow = new Timer();
        taskFollow = new TimerTask() {
            @Override
            public void run() {
                getFollowState(anchorId);
            }
        };
        timerFollow.schedule(taskFollow, 120000);
    }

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
     * The prompt is scheduled only for a logged-in listener, while the live is running and room
     * data is loaded.
     */
    public void needLeadFollowDialog() {
        if (liveStatus != null && "1".equals(liveStatus) && auth_status != 1 && liveRoomInit != null
                && LoginSettings.hasLogin()) {
            leadFollowMethod(liveRoomInit.getAnchor_info().getCustomer_id());
        }
    }

    /**
     * Builds and shows the follow prompt only on the first call. Later calls find leadFollowDialog
     * set and do nothing. Its button follows the anchor and closes the prompt.
     */
    public void myLFollowDialog(Context context) {
        if (leadFollowDialog == null) {
            leadFollowDialog = new Dialog(context, R.style.my_dialog_trans);
            RelativeLayout dialogContent = (RelativeLayout) LayoutInflater.from(context)
                    .inflate(R.layout.layout_lead_follow_dialog, null);
            MLImageView headIcon = (MLImageView) dialogContent.findViewById(R.id.img_head_icon);
            TextView nickName = (TextView) dialogContent.findViewById(R.id.tv_lead_nickname);
            TextView intro = (TextView) dialogContent.findViewById(R.id.tv_lead_intro);
            tv_lead_gz = (TextView) dialogContent.findViewById(R.id.tv_lead_gz);
            if (liveRoomInit != null && liveRoomInit.getAnchor_info() != null) {
                nickName.setText(liveRoomInit.getAnchor_info().getNick_name());
                intro.setText("快来关注Ta，不错过任何一次直播");
                if (context != null) {
                    Glide.with(context).load(liveRoomInit.getAnchor_info().getHead_icon()).error(R.drawable.my_photo)
                            .into(headIcon);
                }
            }
            tv_lead_gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    get_anchor_follow();
                    leadFollowDialog.dismiss();
                }
            });
            leadFollowDialog.setContentView(dialogContent);
            leadFollowDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = leadFollowDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = -20;
            lp.width = getResources().getDisplayMetrics().widthPixels;
            dialogContent.measure(0, 0);
            lp.height = dialogContent.getMeasuredHeight();
            lp.alpha = 9f;
            dialogWindow.setAttributes(lp);
            if (!leadFollowDialog.isShowing()) {
                leadFollowDialog.show();
            }
        }
    }

    /**
     * Bottom dialog with the live's title, start time and profile, rebuilt on every tap. Text
     * stays empty when liveInfo is not loaded.
     */
    public void myIntroDialog() {
        mCameraDialog = new Dialog(this, R.style.my_dialog);
        LinearLayout dilog_content = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_list_anchorintro, null);
        dilog_content.findViewById(R.id.live_list_close).setOnClickListener(btnlistener);

        // 初始化界面控件
        TextView live_room_anchor_name = (TextView) dilog_content.findViewById(R.id.anchor_name);
        TextView live_room_anchor_time = (TextView) dilog_content.findViewById(R.id.anchor_time);
        TextView live_room_anchor_intro = (TextView) dilog_content.findViewById(R.id.anchor_intro);
        if (liveInfo != null) {
            live_room_anchor_name.setText(liveInfo.getLive_title());
            live_room_anchor_time.setText(liveInfo.getStart_time() + "");
            live_room_anchor_intro.setText(liveInfo.getLive_profile());

        }
        mCameraDialog.setContentView(dilog_content);
        mCameraDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = -20; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        dilog_content.measure(0, 0);
        lp.height = dilog_content.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * Close button of the intro dialog.
     */
    private View.OnClickListener btnlistener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            mCameraDialog.dismiss();
        }
    };

    /**
     * Warns a listener in a co-host link that leaving disconnects it. Confirming clears co-host
     * state, destroys the co-host RTC session and reports leaving, which exits.
     */
    public void leaveActivity() {
        AppUtil.setMyPromptDialog("离开当前页面将断开连麦", "离开", "取消", mContext, new MyOnDialogListener() {
            @Override
            public void onLeftListener() {
                endLianMai();
                MyLianMaiUtils.getInstance(mContext).destroyRTC();
                getmyPublishUrl(2);
            }

            @Override
            public void onRightListener() {

            }
        });
    }

    /**
     * A listener accepted as co-host (event 201) switches the engine to role 1.
     */
    public void joinRtc() {
        doConfigEngine(1);
    }

    /**
     * Starts mixing the file with loopback false, replace false and cycle 1. The track is heard by
     * remote users, mixed with the microphone, and played once.
     */
    final void startAudioMixing(String path) {
        worker().getRtcEngine().startAudioMixing(path, false, false, 1);
    }

    /**
     * Restarts the last chosen track on a new thread (event 259). Nothing happens while musicPath
     * is empty.
     */
    private void playMusicRun() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(musicPath)) {
                    startAudioMixing(musicPath);
                }
            }
        }).start();
    }

    /**
     * Cancels both the task and the timer together. A cancelled Timer cannot schedule again.
     */
    final void stopLiveTime() {
        if (timerTask != null) {
            timerTask.cancel();
            timer.cancel();
        }
    }

    /**
     * Formats a seconds count as hh:mm:ss, e.g. 3725 gives 01:02:05. For the anchor it also sends
     * a heartbeat whenever the seconds part is 0 or 30.
     */
    final String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        if ((second % 30) == 0 && auth_status == 1) {
            LogUtil.e("倒计时：", "可以被整除");
            reqGetAnchorHeartbeat();
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Adds the uid to the push layout at (0, 0), size 16 by 16, with 44.1 kHz audio, then re-sends
     * the whole layout. The uid must parse as an int. Calling it twice for one uid adds two
     * entries.
     */
    public void triggerRtmp(String uid) {
        liveTranscoding.width = 16;
        liveTranscoding.height = 16;
        liveTranscoding.audioSampleRate = LiveTranscoding.AudioSampleRateType.TYPE_44100;
        LiveTranscoding.TranscodingUser user = new LiveTranscoding.TranscodingUser();
        user.uid = Integer.parseInt(uid);
        user.x = 0;
        user.y = 0;
        user.width = 16;
        user.height = 16;
        user.zOrder = 1;
        user.alpha = 1.0F;
        transcodingUsers.add(user);
        liveTranscoding.setUsers(transcodingUsers);
        liveTranscoding.userCount = transcodingUsers.size();
        worker().getRtcEngine().setLiveTranscoding(liveTranscoding);
        Log.v("streamdev", "setLiveTranscoding");
    }

    /**
     * Removes entries with this uid and re-sends the remaining layout with the updated user count.
     */
    private void deletetriggerRtmp(String uid) {
        int userId = Integer.parseInt(uid);
        for (int i = 0; i < transcodingUsers.size(); i++) {
            if (transcodingUsers.get(i).uid == userId) {
                transcodingUsers.remove(i);
            }
        }
        liveTranscoding.setUsers(transcodingUsers);
        liveTranscoding.userCount = transcodingUsers.size();
        worker().getRtcEngine().setLiveTranscoding(liveTranscoding);
    }

    /**
     * First handles admin messages: a "-99" code from another device id, while logged in, leaves
     * the channel and shows the remote-login dialog. Then only messages whose conversation peer is
     * this room's id are handled. Each text element is parsed and dispatched on "EMAction", and
     * each element's exceptions are caught separately, so one bad element does not stop the rest.
     */
    public void TimMsgManage(TIMMessage message) {
        if ("admin".equals("" + message.getConversation().getPeer()) && "admin".equals(message.getSender())) {
            String text = ((TIMTextElem) message.getElement(0)).getText();
            String deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            try {
                JSONObject jsonObject = new JSONObject(text);
                String remoteText = jsonObject.optString("text");
                String code = jsonObject.optString("code");
                String remoteDeviceId = jsonObject.optString("device_id");
                // 其他设备登录
                if ("-99".equals(code) && !deviceId.equals(remoteDeviceId) && LoginSettings.hasLogin()) {
                    leaveChannel();
                    remoteLoginDialog(remoteText);
                }
            } catch (Exception e) {
            }
        }
        if (getRoomId().equals("" + message.getConversation().getPeer())) {
            LogUtil.e("房间的：" + getRoomId() + "获取的：" + message.getConversation().getPeer());
            long num = message.getElementCount();
            for (int i = 0; i < num; i++) {
                TIMElem elem = message.getElement(i);
                TIMElemType elemType = elem.getType();
                if (elemType == TIMElemType.Custom) {
                    TIMCustomElem e = (TIMCustomElem) elem;
                } else if (elemType == TIMElemType.Text) {
                    String data = ((TIMTextElem) elem).getText().replace("&quot;", "\"");
                    try {
                        if (!StringUtils.isEmpty(data)) {
                            JSONObject jsonObject = new JSONObject(data);
                            String em_Action = jsonObject.optString("EMAction");
                            if (!StringUtils.isEmpty(em_Action)) {
                                // Chat and gift-effect messages count toward the unread bar, shown
                                // through what 31.
                                if ("cmd_normal".equals(em_Action) || "cmd_gifteffects".equals(em_Action)) {
                                    countUnread++;
                                    mHandler.sendEmptyMessage(31);
                                }
                                if ("cmd_normal".equals(em_Action)) {
                                    adapter.addNoticeMsg(message);
                                } else if ("cmd_sys_notice".equals(em_Action)) {
                                    adapter.addNoticeMsg(message);
                                } else if ("cmd_audience".equals(em_Action)) {
                                    mDataBinding.tvCountOnline
                                            .setText("" + jsonObject.optString("audience"));
                                } else if ("cmd_UserJoinIn".equals(em_Action)) {
                                    if (adapter != null) {
                                        adapter.addNoticeMsg(message);
                                    }
                                } else if ("cmd_giftrank".equals(em_Action)) {
                                    if (jsonObject.optInt("rank") == 0) {
                                        mDataBinding.tvRank.setText("—");
                                        mDataBinding.tvRank.setBackgroundResource(R.drawable.no_rank);
                                        mDataBinding.tvRank
                                                .setTextColor(getResources().getColor(R.color.white));
                                    } else {
                                        mDataBinding.tvRank
                                                .setText("" + jsonObject.optInt("rank"));
                                        mDataBinding.tvRank.setBackgroundResource(R.drawable.rank);
                                        mDataBinding.tvRank
                                                .setTextColor(getResources().getColor(R.color.color_ffe410));
                                    }
                                    mDataBinding.tvShells
                                            .setText("" + jsonObject.optInt("shells"));
                                    mDataBinding.setFirst("" + jsonObject.optString("top1"));
                                    mDataBinding.setSecond("" + jsonObject.optString("top2"));
                                    mDataBinding.setThird("" + jsonObject.optString("top3"));
                                    rankings = jsonObject.optString("rankings");
                                } else if ("cmd_gifteffects".equals(em_Action)) {
                                    giftImage = jsonObject.optString("gift_img");
                                    nameimage = jsonObject.optString("head_icon");
                                    gift_name = jsonObject.optString("gift_name");
                                    // Banner key is gift id followed by nickname, e.g. gift 5 from
                                    // "nick" gives "5nick". Further gifts of that kind from that
                                    // sender update one banner. The JSON is also echoed into the
                                    // chat through sendGiftMsg.
                                    String giftTag = jsonObject.optInt("gift_id") + jsonObject.optString("nick_name");
                                    jsonObject.optInt("number");
                                    GiveGift gift = new GiveGift();
                                    gift.setNick_name(jsonObject.optString("nick_name"));
                                    gift.setNumber(jsonObject.optString("number"));
                                    gift.setGift_id(jsonObject.optString("gift_id"));
                                    gift.setBackground_img(jsonObject.optString("background_img"));
                                    gift.setHead_icon(jsonObject.optString("head_icon"));
                                    gift.setGift_img(jsonObject.optString("gift_img"));
                                    gift.setGift_name(jsonObject.optString("gift_name"));
                                    gift.setCustomer_id(jsonObject.optString("customer_id"));
                                    showGift(gift, gift_name, nameimage, giftTag, jsonObject.optString("nick_name"),
                                            jsonObject.optString("nick_name"), jsonObject.optInt("number"), giftImage);
                                    sendGiftMsg(data);
                                } else if ("cmd_livenotice".equals(em_Action)) {
                                    notice = "" + jsonObject.optString("live_notice");
                                    // Listeners see the new notice in the chat. The anchor only
                                    // stores it for the horn button.
                                    if (auth_status != 1) {
                                        adapter.addNoticeMsg(message);
                                    }
                                } else if ("cmd_livestatus".equals(em_Action)) {
                                    // Live resumed: posts event 73, takes the new live id, sets
                                    // role 2, rejoins the channel with the customer id, marks it
                                    // joined, reloads room data and closes the end dialog.
                                    if (jsonObject.optInt("live_status") == 1) {
                                        anchor = "开始";
                                        EventBus.getDefault().post(new AnyEvent<>(73, null));
                                        live_id = "" + jsonObject.optInt("live_id");
                                        doConfigEngine(2);
                                        worker().joinChannel(getLiveChannelId(),
                                                Integer.parseInt(LoginSettings.getCustomerID()));
                                        ShareDataLocal.getInstance(this).setLiveState("yes");
                                        getLiveRoomInit();
                                        if (liveEndDialog != null) {
                                            liveEndDialog.dismiss();
                                        }
                                        myLiveStatus = 1;
                                    } else {
                                        // Live stopped: stops the player for non-RTC types and the
                                        // live timer, and shows "休息中". Users other than the anchor
                                        // leave the channel, and listeners see the end dialog.
                                        // Co-host state is then reset for everyone.
                                        if (!getLiveType().equals("1")) {
                                            mPlayerHelper.stop();
                                        }
                                        stopLiveTime();
                                        mDataBinding.tvAnchorTime.setText("休息中");
                                        anchor = "休息";
                                        if (!liveRoomInit.getAnchor_info().getCustomer_id()
                                                .equals(LoginSettings.getCustomerID())) {
                                            if (liveEndDialog == null) {
                                                liveEndDialog = AppUtil.setLiveEndDialog2(this);
                                            }
                                            if (!liveEndDialog.isShowing() && auth_status != 1) {
                                                liveEndDialog.show();
                                            }
                                            leaveChannel();
                                        }
                                        myLiveStatus = 0;
                                        mDataBinding.setIsPlaying(false);
                                        endLianMainWhenAnchorLeave();
                                    }
                                } else if ("cmd_call".equals(em_Action)) {
                                    // On the anchor's own device a call-status message only
                                    // updates the availability flag and dot. Status 0 also clears
                                    // the co-host list.
                                    if (auth_status == 1) {
                                        if (jsonObject.optInt("EMCallStatus") == 1) {
                                            mDataBinding.liveCallPoint.setVisibility(View.INVISIBLE);
                                            EmMsgFlag.anchorAllowLm = true;
                                        } else {
                                            EmMsgFlag.anchorAllowLm = false;
                                            EmMsgFlag.lmUserList.clear();
                                            mDataBinding.liveCallPoint.setVisibility(View.INVISIBLE);
                                            EventBus.getDefault().post(new AnyEvent<>(75, null));
                                        }
                                    } else if (jsonObject.optInt("EMCallStatus") == 1) {
                                        EmMsgFlag.anchorAllowLm = true;
                                        mHandler.sendEmptyMessage(9);
                                        mHandler.sendEmptyMessage(12);
                                    } else if (jsonObject.optInt("EMCallStatus") == 0) {
                                        EmMsgFlag.anchorAllowLm = false;
                                        EmMsgFlag.lmUserList.clear();
                                        EventBus.getDefault().post(new AnyEvent<>(78, null));
                                        int isApi = -1;
                                        if (jsonObject.has("is_api")) {
                                            isApi = jsonObject.optInt("is_api");
                                        }
                                        mHandler.sendEmptyMessage(10);
                                        if (isApi == -1) {
                                            mHandler.sendEmptyMessage(13);
                                        }
                                        if (!MyNewLianMaingActivity.isLianMaiAcitivity) {
                                            MyLianMaiUtils.LianMai_Connecting = 3;
                                            MyLianMaiUtils.getInstance(mContext).stopConference();
                                            MyLianMaiUtils.getInstance(mContext).destroyRTC();
                                        }
                                        EventBus.getDefault().post(new AnyEvent<>(75, null));
                                    }
                                } else if ("cmd_postCall".equals(em_Action)) {
                                    // A co-host request: any earlier entry for that user is
                                    // removed, then the user is appended as pending (state 0) and
                                    // the request dot shown.
                                    LianMaiUser user = new LianMaiUser();
                                    user.setNick_name("" + jsonObject.optString("EMPostCallUserNickName"));
                                    user.setCustomerID("" + jsonObject.optString("EMPostCallUserId"));
                                    user.setHead_icon("" + jsonObject.optString("EMPostCallUserIcon"));
                                    user.setLm_state(0);
                                    deleteReData("" + jsonObject.optString("EMPostCallUserId"));
                                    EmMsgFlag.lmUserList.add(user);
                                    EventBus.getDefault().post(new AnyEvent<>(75, null));
                                    mHandler.sendEmptyMessage(11);
                                } else if ("cmd_isAllowCall".equals(em_Action)) {
                                    String allowUserId = "" + jsonObject.optString("EMIsAllowUserId");
                                    // Reply to a co-host request. For the current listener, 1
                                    // posts 80 and 201 (joining RTC as role 1) and marks state 1.
                                    // 0 marks state 3, and if the co-host screen is closed it
                                    // shows a toast, destroys RTC and posts 204 (back to role 2).
                                    // The user's list entry is updated in every case.
                                    int allowCall = Integer.parseInt("" + jsonObject.optString("EMIsAllowCall"));
                                    if (auth_status != 1) {
                                        if (allowCall == 1 && allowUserId != null && !"".equals(allowUserId)
                                                && allowUserId.equals(LoginSettings.getCustomerID())) {
                                            EventBus.getDefault().post(new AnyEvent<>(80, null));
                                            EventBus.getDefault().post(new AnyEvent<>(201, null));
                                            MyLianMaiUtils.LianMai_Connecting = 1;
                                        } else if (allowCall == 0 && allowUserId != null && !"".equals(allowUserId)
                                                && allowUserId.equals(LoginSettings.getCustomerID())) {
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
                                    updateLianmaiUser(allowUserId, allowCall);
                                } else if ("cmd_UserHangUp".equals(em_Action)) {
                                    // Posts 266 so the user leaves the push layout. The loop keeps
                                    // the last matching index. The anchor gets the hang-up toast
                                    // only if that user was connected, and the entry is then
                                    // removed and the heads redrawn.
                                    String hangupUserId = "" + jsonObject.optString("EMHangupUserId");
                                    EventBus.getDefault().post(new AnyEvent<>(266, "" + hangupUserId));
                                    int index = -1;
                                    if (hangupUserId != null && !"".equals(hangupUserId)) {
                                        for (int k = 0; k < EmMsgFlag.lmUserList.size(); k++) {
                                            index = hangupUserId.equals(EmMsgFlag.lmUserList.get(k).getCustomerID()) ? k : index;
                                        }
                                        if (index != -1 && index < EmMsgFlag.lmUserList.size()) {
                                            LianMaiUser user = EmMsgFlag.lmUserList.get(index);
                                            if (auth_status == 1 && user != null && user.getLm_state() == 1) {
                                                mHandler.sendEmptyMessage(8);
                                            }
                                        }
                                        if (index > -1 && index < EmMsgFlag.lmUserList.size()) {
                                            EmMsgFlag.lmUserList.remove(index);
                                        }
                                        EventBus.getDefault().post(new AnyEvent<>(75, null));
                                    }
                                } else if ("cmd_UserMute".equals(em_Action)) {
                                    String muteUserId = "" + jsonObject.optString("EMMuteUserId");
                                    // Applies the mute status to every matching co-host entry. A
                                    // non-numeric status throws into the element's catch.
                                    int muteStatus = Integer.parseInt("" + jsonObject.optString("EMMuteStatus"));
                                    if (!StringUtils.isEmpty(muteUserId)) {
                                        for (int k = 0; k < EmMsgFlag.lmUserList.size(); k++) {
                                            if (muteUserId.equals(EmMsgFlag.lmUserList.get(k).getCustomerID())) {
                                                EmMsgFlag.lmUserList.get(k).setMuteStatus(muteStatus);
                                            }
                                        }
                                        EventBus.getDefault().post(new AnyEvent<>(75, null));
                                    }
                                } else if ("cmd_liveimage".equals(em_Action)) {
                                    String imageUrl = "" + jsonObject.optString("image_url");
                                    // A non-empty image URL shows the anchor picture overlay; an
                                    // empty one hides it.
                                    if (imageUrl.length() > 0) {
                                        mDataBinding.relativeAnchorImg.setVisibility(View.VISIBLE);
                                        Glide.with(mContext).load(imageUrl)
                                                .into(mDataBinding.MlImageView);
                                    } else {
                                        mDataBinding.relativeAnchorImg.setVisibility(View.GONE);
                                    }
                                } else if ("cmd_livekilled".equals(em_Action)) {
                                    // Killed live: leaves the channel, stops the player for a
                                    // non-RTC listener with a stream URL, and shows the dialog
                                    // that exits.
                                    leaveChannel();
                                    if (auth_status == 0 && !getLiveType().equals("1") && getLiveUrl().length() > 0) {
                                        mPlayerHelper.stop();
                                    }
                                    liveKilledDialog();
                                } else if ("cmd_liveInteractionStatus".equals(em_Action)) {
                                    updateRedPacketImStatus(getRedPStatus(jsonObject));
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                } else if (elemType == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem e = (TIMGroupSystemElem) elem;
                }
            }
        }
    }

    /**
     * Removes only the last entry with this id. Example: ids [A, B, A] lose index 2, leaving [A,
     * B]. The id must be non-null.
     */
    public void deleteReData(String customerId) {
        int index = -1;
        for (int i = 0; i < EmMsgFlag.lmUserList.size(); i++) {
            if (customerId.equals(EmMsgFlag.lmUserList.get(i).getCustomerID())) {
                index = i;
            }
        }
        if (index > -1 && index < EmMsgFlag.lmUserList.size()) {
            EmMsgFlag.lmUserList.remove(index);
        }
    }

    /**
     * Sets the state on every entry with this id, then posts 75 even when nothing matched.
     */
    public void updateLianmaiUser(String customerId, int state) {
        if (EmMsgFlag.lmUserList.size() > 0) {
            for (int i = 0; i < EmMsgFlag.lmUserList.size(); i++) {
                if (customerId.equals(EmMsgFlag.lmUserList.get(i).getCustomerID())) {
                    EmMsgFlag.lmUserList.get(i).setLm_state(state);
                }
            }
        }
        EventBus.getDefault().post(new AnyEvent<>(75, null));
    }

    /**
     * Clears co-host state when the anchor stops. The anchor reports co-host closed (0) and resets
     * its call icon through event 77. A listener resets its icon, gets the notice only if co-host
     * was open (the flag is read before it is cleared below) and posts 78.
     */
    public void endLianMainWhenAnchorLeave() {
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

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        boolean networkAvailable = NetUtils.isNetworkAvailable(mContext);
        switch (event.getEvent()) {
            case 47:
                if (auth_status != 1) {
                    // Event 47 carries the follow result text. Only "关注成功" marks the anchor as
                    // followed, and any other text clears it.
                    if (event.getData().toString().equals("关注成功")) {
                        mDataBinding.setIsFollow(true);
                        break;
                    }
                    mDataBinding.setIsFollow(false);
                }
                break;
            case 65:
                // Codes 65 to 67 show or hide the network error bar by checking availability
                // again, not by trusting the event alone.
                if (!networkAvailable) {
                    ShowAction();
                }
                break;
            case 66:
                if (networkAvailable) {
                    HiddenAction();
                }
                break;
            case 67:
                if (networkAvailable) {
                    HiddenAction();
                    break;
                }
                ShowAction();
                break;
            case 72:
                // Event 72 reopens an existing gift dialog and reloads the balance through what
                // 32.
                mDataBinding.linearBottomInput.setVisibility(View.GONE);
                if (mGiftDialog != null) {
                    mGiftDialog.show();
                    mHandler.sendEmptyMessage(32);
                }
                break;
            case 74: {
                // 数据格式：文件名:音效id
                String[] sound = event.getData().toString().split(":");
                worker().getRtcEngine().getAudioEffectManager().setEffectsVolume(100.0);
                File file = new File(Environment.getExternalStorageDirectory(), dstPath + File.separator + sound[0]);
                worker().getRtcEngine().getAudioEffectManager()
                        .playEffect(Integer.parseInt(sound[1]), file.getPath(), 0, 1.0, 0.0, 100.0, true);
                SoundListActivity.soundPlaying = true;
                break;
            }
            case 75:
                mHandler.sendEmptyMessage(14);
                break;
            case 76:
                if (auth_status == 1) {
                    mHandler.sendEmptyMessage(7);
                }
                break;
            case 77:
                if (auth_status == 1) {
                    mDataBinding.liveCall.setImageResource(R.drawable.live_telephone);
                }
                break;
            // Event 103 triggers the IM group join for this room, followed by the welcome message.
            case 103:
                joinChatRoom(getRoomId());
                break;
            case 104: {
                TIMMessage data = (TIMMessage) event.getData();
                Message message = new Message();
                message.obj = data;
                message.what = 20;
                mHandler.sendMessage(message);
                break;
            }
            case 105: {
                int intValue = (Integer) event.getData();
                Message message = new Message();
                message.obj = intValue;
                message.what = 21;
                mHandler.sendMessage(message);
                break;
            }
            case 201:
                // Accepted as co-host: marks state 1, posts 81 and switches to role 1. The anchor
                // ignores it.
                if (auth_status != 1) {
                    MyLianMaiUtils.LianMai_Connecting = 1;
                    EventBus.getDefault().post(new AnyEvent<>(81, null));
                    joinRtc();
                }
                break;
            case 203:
                // Events 203 and 204 put the engine back to role 2 after a co-host link.
                doConfigEngine(2);
                break;
            case 204:
                doConfigEngine(2);
                break;
            case 205: {
                boolean mute = (Boolean) event.getData();
                worker().getRtcEngine().muteLocalAudioStream(mute);
                break;
            }
            case 240:
                // History is applied only for the first batch after creation.
                if (isFirst) {
                    LogUtil.ii("腾讯IM", "历史消息2222222");
                    sendWelcomeMsg((List) event.getData());
                    isFirst = false;
                }
                break;
            case 252:
                // Event data must be a numeric string, applied as the music mixing volume.
                volume = Integer.parseInt(event.getData().toString());
                worker().getRtcEngine().adjustAudioMixingVolume(volume);
                break;
            case 253:
                // Stops any current track before starting the new one, and keeps the path for
                // replay.
                worker().getRtcEngine().stopAudioMixing();
                filepath = "" + event.getData().toString();
                musicPath = filepath;
                startAudioMixing(filepath);
                break;
            case 254:
                worker().getRtcEngine().pauseAudioMixing();
                break;
            case 257:
                worker().getRtcEngine().resumeAudioMixing();
                break;
            case 258:
                worker().getRtcEngine().pauseAudioMixing();
                break;
            case 259:
                playMusicRun();
                break;
            case 260:
                SoundListActivity.soundPlaying = false;
                SoundListActivity.image();
                break;
            case 261:
                OnlyToast.show("网络不流畅，请切换您的网络");
                break;
            case 262: {
                Log.i("来电", "来电话了");
                Message message = new Message();
                message.obj = event.getData().toString();
                message.what = 34;
                mHandler.sendMessage(message);
                break;
            }
            case 263:
                // Anchor start-up push: when "need_publish" is non-zero, adds the anchor to the
                // layout and publishes to the stream URL with transcoding on. "need_publish" must
                // be a numeric extra.
                if (auth_status == 1 && Integer.parseInt(getLiveNeedPublish()) != 0) {
                    triggerRtmp(LoginSettings.getCustomerID());
                    worker().getRtcEngine().addPublishStreamUrl(getLiveUrl(), true);
                }
                break;
            case 265:
                // Co-host joins (265) and hang-ups (266) change the push layout only when
                // publishing is on.
                if (Integer.parseInt(getLiveNeedPublish()) != 0) {
                    triggerRtmp(event.getData().toString());
                }
                break;
            case 266:
                if (Integer.parseInt(getLiveNeedPublish()) != 0) {
                    deletetriggerRtmp(event.getData().toString());
                }
                break;
            case 267:
                // Runs initLive after the previous channel was left for "AudioLive", as arranged
                // in initWidget.
                if ("AudioLive".equals(event.getData().toString())) {
                    ShareDataLocal.getInstance(this).setLiveState("no");
                    initLive();
                    LogUtil.ii("直播回调", "AudioLive成功");
                }
                break;
            case 268:
                liveAudio = "1";
                break;
            case 269:
                // Switches the bubble to the result style and stops its swing.
                mDataBinding.tvRedTitle.setBackgroundResource(R.drawable.shape_red_packet__99bg);
                mDataBinding.tvRedTitle.setText(mContext.getResources().getString(R.string.red_title3));
                mDataBinding.tvRedTitle.clearAnimation();
                break;
            case 270:
                initLive();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (liveAudio.equals("1")) {
            liveAudio = "0";
            ShareDataLocal.getInstance(this).setLiveState("yes");
            doConfigEngine(2);
            if (!LoginSettings.hasLogin()) {
                String visitor = ShareDataLocal.getInstance(TinberApplication.getContext()).getVisitor();
                // No visitor id kept (never logged in): 0 has the RTC service assign the listener one.
                worker().joinChannel(getLiveChannelId(), visitor.isEmpty() ? 0 : Integer.parseInt(visitor));
            } else {
                worker().joinChannel(getLiveChannelId(),
                        Integer.parseInt(LoginSettings.getCustomerID()));
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts keyboard detection through onLayoutChange while the screen is in front.
        mDataBinding.relativeRoot.addOnLayoutChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.ii("onPause()", "onPause()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isFirst = true;
        welcomeNotice = false;
        cancelTimerFollow();
        if (auth_status == 0) {
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            am.abandonAudioFocus(null);
            TimUtils.getInstance(mContext).TimQuitGroup(getRoomId(), new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
        mPlayerHelper.unbindPlayService();
        if (clearTimer != null) {
            clearTimer.cancel();
            clearTimer = null;
        }
        stopLiveTime();
        worker().getRtcEngine().disableLastmileTest();
        if (auth_status == 1) {
            stopService(new Intent(this, PhoneStateService.class));
        }
        unregisterReceiver(mNetworkChangeListener);

    }

    /**
     * 连麦动画
     */
    Animation mAnimation;


    /**
     * Hides the network error bar only when it is showing.
     */
    public void HiddenAction() {
        AnimationUtils.loadAnimation(this, R.anim.live_translate_out);
        if (mDataBinding.linearNetError.getVisibility() == View.VISIBLE) {
            mDataBinding.linearNetError.setVisibility(View.GONE);//设置控件隐藏
        }
    }

    /**
     * Shows the network error bar only when it is hidden.
     */
    public void ShowAction() {
        AnimationUtils.loadAnimation(this, R.anim.live_translate_in);
        if (mDataBinding.linearNetError.getVisibility() == View.GONE) {
            mDataBinding.linearNetError.setVisibility(View.VISIBLE);//设置控件显示
        }
    }

    /**
     * Wires every control of the room, with behaviour split by auth_status.
     */
    private void setListener() {
        mDataBinding.imgbtnEndAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same role routing as the back key: anchor confirms ending, a linked listener
                // confirms leaving, others report leaving and exit.
                if (auth_status == 1) {
                    endDialog();
                } else if (MyLianMaiUtils.LianMai_Connecting == 1 || MyLianMaiUtils.LianMai_Connecting == 2) {
                    leaveActivity();
                } else {
                    getmyPublishUrl(2);
                    endLianMai();
                }
                ActivityUtil.hideSoftInputKeyBoard(mDataBinding.etInputMsg);
            }
        });

        mDataBinding.imgbtnEndShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two buttons stop and restart the player directly.
                mPlayerHelper.stop();
            }
        });

        mDataBinding.imgbtnEndImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayerHelper.play();
            }
        });

        mDataBinding.tvInputMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener input: shows the input bar without the send text or co-host button and
                // hides the bottom menu.
                mDataBinding.linearBottomInputMain.setVisibility(View.VISIBLE);
                mDataBinding.tvSendInput.setVisibility(View.GONE);
                mDataBinding.imgbtnLianmAu.setVisibility(View.GONE);
                mDataBinding.linearBottomMenu.setVisibility(View.GONE);
                mDataBinding.linearBottomInput.setVisibility(View.VISIBLE);
                mDataBinding.etInputMsg.setFocusable(true);
            }
        });

        mDataBinding.tvInputMsgAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The co-host button in the input bar appears only for non-anchors.
                if (auth_status != 1) {
                    mDataBinding.linearBottomInputMain.setVisibility(View.VISIBLE);
                    mDataBinding.tvSendInput.setVisibility(View.GONE);
                    mDataBinding.imgbtnLianmAu.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.linearBottomInputMain.setVisibility(View.VISIBLE);
                    mDataBinding.tvSendInput.setVisibility(View.GONE);
                    mDataBinding.imgbtnLianmAu.setVisibility(View.GONE);
                }
                mDataBinding.linearBottomMenu.setVisibility(View.GONE);
                mDataBinding.linearBottomInput.setVisibility(View.VISIBLE);
                mDataBinding.etInputMsg.setFocusable(true);
            }
        });

        mDataBinding.imgbtnLiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (auth_status != 1) {
                    reqGetMyShellsResp();
                }
            }
        });
        llgiftcontent = mDataBinding.llGiftParent;

        mDataBinding.etInputMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard send only sends for the anchor. Returning false keeps the keyboard's
                // default handling.
                if (auth_status == 1 && actionId == EditorInfo.IME_ACTION_SEND) {
                    String data = mDataBinding.etInputMsg.getText().toString();
                    if (StringUtils.isEmpty(data)) {
                        return false;
                    }
                    setMyText(data);
                }
                return false;
            }

        });

        mDataBinding.tvSendInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending needs login, and empty text is ignored.
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(mContext);
                    return;
                }
                String data = mDataBinding.etInputMsg.getText().toString();
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                setMyText(data);

            }
        });

        mDataBinding.linearGiftDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the end dialog and requests the live stats.
                if (liveEndDialog != null) {
                    liveEndDialog.dismiss();
                }
                reqBookedliveinfo();//统计信息
            }
        });

        mDataBinding.imgbtnAnchorMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button opens the settings menu for the anchor, and refreshes the
                // balance and opens a fresh gift dialog for a listener.
                if (auth_status == 1) {
                    showPopAnchorMore(v);
                } else {
                    reqGetMyShellsResp();
                    myGiftDialog();
                    if (mGiftDialog != null) {
                        mGiftDialog.show();
                    }

                }
            }
        });

        mDataBinding.imgbtnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMute) {

                    isMute = false;
                    mDataBinding.imgbtnMute.setBackgroundResource(R.drawable.live_icon_mute_no);
                    worker().getRtcEngine().muteLocalAudioStream(isMute);
                } else {
                    isMute = true;
                    mDataBinding.imgbtnMute.setBackgroundResource(R.drawable.live_icon_mute);
                    worker().getRtcEngine().muteLocalAudioStream(isMute);

                }

            }
        });

        mDataBinding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(mContext);
                    return;
                }
                get_anchor_follow();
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
                    getNoticeMessage("cmd_sys_notice", notice);
                }
            }
        });

        mDataBinding.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myIntroDialog();
            }
        });

        mDataBinding.imgAnchorHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqliveinfo(getCustomerId());
            }
        });


        mDataBinding.liveCall.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Ignored while the end dialog shows. A listener may request co-host only when the
                // anchor has opened it, otherwise the toast says the anchor is offline. The anchor
                // toggles availability on the server.
                if (liveEndDialog != null && liveEndDialog.isShowing()) {
                    return;
                }
                if (auth_status == 0) {//观看
                    if (EmMsgFlag.anchorAllowLm) {
                        allowPermission();
                    } else if (myLiveStatus == 0) {
                        OnlyToast.show("主播已下播");
                    }
                } else {//主播
                    reqConnectStatus(EmMsgFlag.anchorAllowLm ? 0 : 1);
                }
            }
        });

        mDataBinding.liveMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (auth_status != 1) {
                    return;
                }
                // Anchor only. The state flips between 1 and 2; isPlaying must first be set to 1
                // or 2 elsewhere for this button to act.
                if (isPlaying == 1) {//先停
                    isPlaying = 2;
                    mDataBinding.liveMusic.setImageResource(R.drawable.live_music);
                    worker().getRtcEngine().resumeAudioMixing();
                } else if (isPlaying == 2) {//2再继续，
                    isPlaying = 1;
                    mDataBinding.liveMusic.setImageResource(R.drawable.live_music_close);
                    worker().getRtcEngine().pauseAudioMixing();
                }
            }
        });

        mDataBinding.liveSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (auth_status != 1) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(AudioStreamingActivity.this, SoundListActivity.class);
                startActivity(intent);
                // The icon reflects soundPlaying at the moment the sound list opens.
                if (SoundListActivity.soundPlaying) {
                    mDataBinding.liveSound.setImageResource(R.drawable.live_sound_cancel);
                } else {
                    mDataBinding.liveSound.setImageResource(R.drawable.live_sound);
                }

            }
        });

        mDataBinding.MlImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.relativeAnchorImg.setVisibility(View.GONE);
            }
        });

        mDataBinding.linearUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the unread bar resets the counter, hides the bar and jumps to the newest
                // message.
                showUnreadMsg = false;
                countUnread = 0;
                mHandler.sendEmptyMessage(31);
                mDataBinding.listChattingHistory.scrollToPosition(adapter.getItemCount() - 1);
                mDataBinding.linearUnread.setVisibility(View.GONE);
            }
        });

        mDataBinding.listChattingHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false at the bottom of the list, so reaching the end
                // counts as reading and clears the unread state.
                if (recyclerView != null && !recyclerView.canScrollVertically(1)) {
                    showUnreadMsg = false;
                    countUnread = 0;
                    mHandler.sendEmptyMessage(31);
                    mDataBinding.linearUnread.setVisibility(View.GONE);
                }
            }
        });

        mDataBinding.imgbtnPlayState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowDialog();
            }
        });

        mDataBinding.imgbtnLianmAu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allowPermission();
            }
        });
        //红包
        mDataBinding.relativeMyRedpacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("RedPacketInfor:" + mRedPacket);
                // Checks the packet state only when a packet exists and no countdown is running. A
                // pending packet also needs a start time containing ":".
                if (mRedPacket == null) return;
                String status = mRedPacket.getIs_start();
                String startTime = mRedPacket.getStart_time();
                if (animStart) {//倒计时
                    return;
                }
                if ("0".equals(status)) {
                    if (StringUtils.isEmpty(startTime)) {
                        return;
                    }
                    if (!startTime.contains(":")) {
                        return;
                    }
                    getStatus();
                } else if ("1".equals(status)) {
                    getStatus();
                }

            }
        });

    }

    /**
     * Draws connected co-hosts only. None hides all layouts, and one shows the single-head layout.
     * Two keep the expanded layout when it is already visible and use the collapsed one otherwise.
     * More than two changes nothing.
     */
    public void lmInitListShow() {
        List<LianMaiUser> lianMaiByStatus = new ArrayList<>();
        for (LianMaiUser lm : EmMsgFlag.lmUserList
                ) {
            if (lm.getLm_state() == 1) {
                lianMaiByStatus.add(lm);
            }
        }

        if (lianMaiByStatus.size() == 0) {
            mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
            mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
            mDataBinding.relativeAnchorLmOne.setVisibility(View.GONE);
        } else if (lianMaiByStatus.size() == 1) {
            mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
            mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
            mDataBinding.relativeAnchorLmOne.setVisibility(View.VISIBLE);
            final LianMaiUser lianMaiUser1 = lianMaiByStatus.get(0);
            if (lianMaiUser1 != null) {
                // Avatar loads go through runOnUiThread, so this method may be called off the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.imgbgHead1One.setVisibility(View.VISIBLE);
                        mDataBinding.linearAccountUser1One.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(lianMaiUser1.getHead_icon()).error(R.drawable.my_photo).into(mDataBinding.imgbgHead1One);
                    }
                });
            }
        } else if (lianMaiByStatus.size() == 2) {


            if (mDataBinding.relativeAnchorLmTwice.getVisibility() == View.VISIBLE) {
                mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
                mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);

            } else {
                mDataBinding.relativeAnchorLmSingle.setVisibility(View.VISIBLE);
                mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
            }

            mDataBinding.relativeAnchorLmOne.setVisibility(View.GONE);
            final LianMaiUser lianMaiUser1 = lianMaiByStatus.get(0);
            if (lianMaiUser1 != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.imgbgHead1.setVisibility(View.VISIBLE);
                        mDataBinding.linearAccountUser1.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(lianMaiUser1.getHead_icon()).error(R.drawable.my_photo).into(mDataBinding.imgbgHead1);
                    }
                });
            }
            final LianMaiUser lianMaiUser2 = lianMaiByStatus.get(1);
            if (lianMaiUser2 != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.imgbgHead2.setVisibility(View.VISIBLE);
                        mDataBinding.linearAccountUser2.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(lianMaiUser2.getHead_icon()).error(R.drawable.my_photo).into(mDataBinding.imgbgHead2);
                    }
                });
            }
        }
    }


    /**
     * Titles and second-head taps toggle between collapsed and expanded two-co-host layouts. Head
     * taps open the profile of the first or second connected co-host, after checking the list is
     * long enough.
     */
    public void lmHeadOnclick() {
        mDataBinding.tvLmTitleSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
                mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
            }
        });


        mDataBinding.tvLmTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.relativeAnchorLmSingle.setVisibility(View.VISIBLE);
                mDataBinding.relativeAnchorLmTwice.setVisibility(View.GONE);
            }
        });

        mDataBinding.imgLmHead1One.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> users = getLmShowList();
                if (users.size() > 0) {
                    reqliveinfo(users.get(0).getCustomerID());
                }
            }
        });

        mDataBinding.imgbgHead1One.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> users = getLmShowList();
                if (users.size() > 0) {
                    reqliveinfo(users.get(0).getCustomerID());
                }
            }
        });

        mDataBinding.imgLmHead2Single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
                mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
            }
        });

        mDataBinding.imgbgHead2Single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.relativeAnchorLmSingle.setVisibility(View.GONE);
                mDataBinding.relativeAnchorLmTwice.setVisibility(View.VISIBLE);
            }
        });

        mDataBinding.imgLmHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> users = getLmShowList();
                if (users.size() > 0) {
                    reqliveinfo(users.get(0).getCustomerID());
                }
            }
        });

        mDataBinding.imgbgHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> users = getLmShowList();
                if (users.size() > 0) {
                    reqliveinfo(users.get(0).getCustomerID());
                }
            }
        });

        mDataBinding.imgLmHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> users = getLmShowList();
                if (users.size() > 1) {
                    reqliveinfo(users.get(1).getCustomerID());
                }
            }
        });

        mDataBinding.imgbgHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LianMaiUser> users = getLmShowList();
                if (users.size() > 1) {
                    reqliveinfo(users.get(1).getCustomerID());
                }
            }
        });
    }


}
