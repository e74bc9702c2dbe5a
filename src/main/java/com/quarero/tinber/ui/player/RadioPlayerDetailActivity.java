/*
 * Drives the radio player detail screen: playback controls, live and replay progress bars,
 * scrolling danmaku, the program comment list, interaction cards, related anchors and the entry to
 * the live room. initWidget builds the lists and adapters and binds PlayerHelper. initData then
 * loads radio data, either for the "radioId" extra or for the last radio stored in PlayerSettings,
 * wires listeners, and starts barrage polling on a single-thread scheduler. Most radio-specific
 * branches are gated on PlayerSettings.getLastPlayType() == 1, and the last radio or program info
 * there is shared state that nearly every method reads. Server calls are Rx chains bound to the
 * activity lifecycle, and their results are handled on the main thread by the named subscriber
 * classes. Integer-coded EventBus events received in onEvent trigger refreshes.
 */
package com.quarero.tinber.ui.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.baidu.a.a.a_2;
import com.view.jameson.library.c;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.customer.GetRadioLiveInfor;
import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.bean.radio.eventAnimation.GetEventAnimationBean;
import com.quarero.tinber.api.resp.interactive.InteractiveTypeList;
import com.quarero.tinber.api.resp.live.GetRelevantAnchor;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.radio.RecommentAnchor;
import com.quarero.tinber.api.service.radio.eventOrAd.CheckShakeStatusService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DataBindingRecyclerPlayerDetailAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.bean.danmu.Danmu;
import com.quarero.tinber.bean.radio.eventAnimation.EventAnimation;
import com.quarero.tinber.bean.radio.eventOrAd.CheckShakeStatusBean;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.DownL2PlayerSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.danmu.DanmuControl;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.player.adapter.CardAdapter;
import com.quarero.tinber.ui.player.playcontrol.PlayControl;
import com.quarero.tinber.ui.player.scroll.ObservableScrollView;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.ui.player.utils.TimeUtils;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;
import com.quarero.tinber.utils.ActivityFlagUtils;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.CountDownLiveHelper;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.recycle.BaseRecyclePlayerDetailAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.utils.SystemTool;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 电台播放详情页，包含互动和电台直播
 * 电台直播分两种播放状态 直播和回播
 */
public class RadioPlayerDetailActivity extends BaseDataBindingActivity<ActivityPlayerDetailRadioLiveBinding>
        implements IEventBus, ObservableScrollView.ScrollViewListener {

    /**
     * Interaction event list adapter, created in initWidget. setListener attaches child-click
     * listeners to it, so initWidget must run before setListener.
     */
    DataBindingRecyclerPlayerDetailAdapter<EventInfo> radioAdapter;
    DataBindingRecyclerAdapter<RecommentAnchor> anchorAdapter;
    /**
     * Comment list adapter; every row is bound through convertRecycleViewItem.
     */
    BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId> mAdapter;
    /**
     * The comment currently being replied to or deleted. The reply-prefix checks in the text
     * watcher, subMitComment and onViewClick build "回复@" + its nickname + ":" from it, so it must
     * be set whenever commentType is 99.
     */
    ProgramCommentListByAlbumId programCommentListByAlbumId;
    /**
     * Live-room info; the live room click handler checks it for null and an empty room id, and
     * joinChatRoom2 reads its room id.
     */
    GetRadioLiveInfor radioLiveInfor;
    PlayerHelper mPlayerHelper;
    /**
     * Shared instance from CountDownLiveHelper.getInstance(). Its tick listener is set in
     * setListener, and onDestroy cancels it and removes that listener.
     */
    CountDownLiveHelper countDownLiveHelper;
    SelectPicPopupWindow menuWindow;
    /**
     * One-shot timer created by myCountDonwnTimer; it stays non-null until onDestroy cancels it.
     */
    Timer radioTimer;
    /**
     * Single-thread scheduler that runs the barrage polling from setBarrage. onDestroy shuts it
     * down and sets it to null.
     */
    ScheduledExecutorService scheduledThreadPool;
    Animation mAnimation;
    Context mContext;
    DanmuControl mDanmuControl;
    RadioInfo myRadioInfo;
    String playlist_url;
    /**
     * Barrage polling period in seconds; setBarrage uses 5 instead when this is 0 or negative.
     */
    int danmuTime;
    /**
     * Length of the live program in seconds, set by setLiveProgress. It is the live seek bar
     * maximum and the base of the elapsed time computed in onTick.
     */
    int totalSeconds;
    /**
     * Horizontal pixels the live time label moves per elapsed second, computed in setLiveProgress.
     */
    float moveStep;
    int progressTemp;
    /**
     * Download mode read in setData and passed to PlayControl for non-radio next and previous.
     */
    private boolean downMode;
    private OverProgram program;
    private KJHttp mKJHttp;

    boolean isfollow;

    /**
     * 0 sends the input as a plain comment, 99 sends it as a reply to programCommentListByAlbumId.
     * The afterTextChanged watcher recomputes it, and onViewClick may reset it.
     */
    int commentType = 0;
    List<EventAnimation> data = new ArrayList<EventAnimation>();

    int currInde = 0;
    int index = 0;
    /**
     * Backing list of cardAdapter; card clicks read mlist.get(position), so it must stay the same
     * list the adapter shows.
     */
    List<InteractiveTypeList> mlist = new ArrayList<>();
    /**
     * Index of the pager point drawn as selected; -1 until setPagerPoints assigns it.
     */
    private int mLastPos = -1;
    private c mCardScaleHelper = null;
    CardAdapter cardAdapter = null;
    /**
     * Click listener that only dismisses the popup menu when one exists.
     */
    View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (menuWindow != null) {
                menuWindow.dismiss();
            }
        }
    };
    /**
     * Full related-anchor list. getRAnchorList returns a view of it limited by pack.
     */
    private List<RecommentAnchor> recommentAnchorList = new ArrayList<>();
    int positions;
    /**
     * 1 shows the anchors collapsed (at most 4) and -1 expanded. The "更多" click flips the sign by
     * multiplying by -1.
     */
    int pack = 1;
    private int positionS;

    /**
     * 添加评论内容
     *
     * @param commentType           评论类型;1:评论；2:回复
     * @param content               内容
     * @param spokesman_customer_id 被回复的发言者id,评论时为空
     * @param program_comment_id    被回复的留言id,评论时为空
     * @param comment_level         评论级别
     * @param customer_id           用户id
     * @param program_list_id       节目单id
     */
    private void addProgramComment(final int commentType, final String content, final String spokesman_customer_id, String program_comment_id, int comment_level, final String customer_id, String program_list_id) {

        // Posts the comment with the logged-in customer ID and the radio ID of the last stored
        // radio. The program_list_id argument identifies the program. Because of bindToLifecycle
        // the subscription ends with the activity, and RadioPlayerDetailActivity$30 receives the
        // result together with commentType and content.
        CachedApiClient.getApiService().addProgramComment(
                commentType, LoginSettings.getCustomerID(),
                program_list_id,
                spokesman_customer_id,
                program_comment_id,
                comment_level,
                customer_id,
                PlayerSettings.getLastRadioInfo().getRadio_id(),
                content
        )
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$30(this, commentType, content));
    }

    /**
     * Binds one comment row: avatar, nickname and time, then the body through dealLeaveMessage for
     * types 1 and 2. Integer.parseInt throws on a comment_type that is not numeric.
     */
    final void convertRecycleViewItem(BaseViewHolder holder, final ProgramCommentListByAlbumId item, final int position) {

        String image = item.getAvatar();
        String sendName = item.getNickname();
        String sendTime = item.getComment_time();
        // The parsed type picks the layout: 1 hides the quoted reply block and 2 shows it.
        final int commentType = Integer.parseInt(item.getComment_type());

        holder.setImageByUrl(R.id.item_spokesman_image_iv, image, false)
                .setText(R.id.item_comment_list_spokesman_tv, sendName)
                .setText(R.id.tv_comment_time, sendTime);

        // Only customer_status 3 shows the status label. INVISIBLE keeps the label's space, so
        // rows keep the same layout.
        switch (item.getCustomer_status()) {
            case 3:
                holder.setVisibility(R.id.tv_customer_status, View.VISIBLE);
                break;
            default:
                holder.setVisibility(R.id.tv_customer_status, View.INVISIBLE);
                break;
        }

        switch (commentType) {
            case 1:
                dealLeaveMessage(holder, item, 1);
                break;
            case 2:
                dealLeaveMessage(holder, item, 2);
                break;
        }

        //点击显示删除留言按钮
        holder.setVisibility(R.id.iv_del, View.GONE);
        // iv_del is set to GONE on every bind just above, so a recycled row never keeps a delete
        // button from another item. A click on the row shows it again only for the comment's own
        // author.
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ownership test: the delete button and its confirm dialog appear only when the
                // comment's customer id equals the logged-in ID.
                if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                    holder.setVisibility(R.id.iv_del, View.VISIBLE);
                    holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new android.support.v7.app.AlertDialog.Builder(RadioPlayerDetailActivity.this)
                                    .setTitle("删除").setMessage("确定删除留言吗?")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The item is stored in the shared field before the
                                            // delete request, so code that reads
                                            // programCommentListByAlbumId after the response sees
                                            // the deleted comment.
                                            programCommentListByAlbumId = item;
                                            deleteProgramComment(item.getProgram_comment_id());
                                        }
                                    }).show();
                        }
                    });
                } else {
                    holder.setVisibility(R.id.iv_del, View.GONE);
                }
            }
        });
    }

    /**
     * item中的适配器
     *
     * @param holder
     * @param item     评论数据
     * @param itemType 评论类型
     */
    private void dealLeaveMessage(BaseViewHolder holder, ProgramCommentListByAlbumId item, int itemType) {
        // Builds two spans with CommentUtils: the reply header from the target nickname and
        // spokesman text, and the body from reply text, nickname and comment.
        String spokesmanName = item.getTo_comment();

        String commentContent = item.getComment();

        String repplyNickName = item.getTo_nickname();

        String repplyContent = item.getReplystring();


        SpannableStringBuilder repplyName = CommentUtils.getCommentContent(repplyNickName, spokesmanName);
        SpannableStringBuilder spannableStringBuilder = CommentUtils.getRepplyContent(repplyContent, repplyNickName, commentContent);

        holder.setText(R.id.tv_comment_content, spannableStringBuilder).setText(R.id.tv_repply_name, repplyName);

        // itemType 1 is a plain comment, so the quoted block is hidden. Type 2 is a reply, so the
        // block is shown.
        switch (itemType) {
            case 1:
                holder.setVisibility(R.id.ll_content, View.GONE);
                break;
            case 2:
                holder.setVisibility(R.id.ll_content, View.VISIBLE);
                break;
        }
    }

    /**
     * 删除留言
     *
     * @param program_comment_id 留言id
     */
    final void deleteProgramComment(String program_comment_id) {
        // Deletes a comment on behalf of the logged-in customer. RadioPlayerDetailActivity$31
        // handles the response on the main thread.
        CachedApiClient.getApiService().deleteProgramComment(
                program_comment_id,
                LoginSettings.getCustomerID()
        )
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$31(this));
    }

    /**
     * 获取弹幕数据
     *
     * @param radioId
     * @param albumId
     * @param programId
     */
    private void getBarrageComment(String radioId, String albumId, String programId) {
        // Fetches danmaku for the given radio, album and program IDs. The calls from
        // setBarrageData pass "" for any ID that is missing. It uses ApiClient, not the cached
        // client used for comment writes.
        ApiClient.getApiService().getBarrageComment(
                radioId,
                albumId,
                programId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$37(this));
    }

    /**
     * Verifies the stored customer ID and login token. CheckLoginSubscriber handles the result;
     * this call is the only step the live room click runs after its room checks.
     */
    final void getCheckLoginResp() {
        ApiClient.getApiService()
                .checkLogin(
                        LoginSettings.getCustomerID(),
                        LoginSettings.getLoginToken()
                )
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckLoginSubscriber(this));

    }

    /**
     * Loads the interaction event list for one radio and passes the response data to
     * diffuseView.refresh after the parent subscriber's onNext.
     */
    final void getEventList(final String radio_id) {
        ApiClient.getApiService().get_event_list(
                radio_id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$38(this) {
                    @Override
                    public void onNext(GetEventAnimationBean resp) {
                        super.onNext(resp);
                        // One ripple ring per event.
                        mDataBinding.diffuseView.refresh(resp.getData());
                    }
                });
    }

    /**
     * Value of the "launch" extra; onKeyDown opens the home screen instead of going back when it
     * equals "launch".
     */
    final String getLaunch() {
        return getIntent().getStringExtra("launch");
    }

    /**
     * 获取回播留言列表
     *
     * @param radioId
     * @param albumId
     */
    private void getProgramCommentListByAlbumId(String radioId, String albumId) {
        // Reloads the comment list for a radio and album, sending the fixed values 1 and 20 along
        // with the IDs. It is called from setData, onResume and events 22 and 23.
        ApiClient.getApiService().getProgramCommentListByAlbumId(
                1, radioId, albumId, 20)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$29(this));
    }


    /**
     * Radio ID from the launching intent. Wherever it is null, callers fall back to
     * PlayerSettings.getLastRadioInfo(), which must then be non-null.
     */
    final String getRadioId() {
        return getIntent().getStringExtra("radioId");
    }

    private String getRadioName() {
        return getIntent().getStringExtra("radio_name");
    }

    /**
     * Keeps only the first five items in their original order and does not sort. For example,
     * seven items give items 0 to 4, and three items give all three. A new list is returned and
     * the input is not changed.
     */
    final List<InteractiveTypeList> itemsSort(List<InteractiveTypeList> list) {
        List<InteractiveTypeList> list1 = new ArrayList<>();
        // When the list has fewer than five items, all of them are copied.
        if (5 > list.size()) {
            list1.addAll(list);
        } else {
            for (int i = 0; i < 5; i++) {
                list1.add(list.get(i));
            }
        }
        return list1;
    }

    /**
     * Joins the chat room directly when a TIM user is already logged in. Otherwise it logs in
     * first and joins only if login reports success; a failed login shows a toast.
     */
    final void joinChatRoom() {
        if (!StringUtils.isEmpty(TimUtils.getInstance(mContext).getCurrentTimUser())) {
            joinChatRoom2();
        } else {
            TimUtils.getInstance(mContext).TimLogin(new TimUtils.TimLoginCallback() {
                @Override
                public void getResult(boolean flag) {
                    if (flag) {
                        joinChatRoom2();
                    } else {
                        OnlyToast.show("TIM登入失败");
                    }
                }
            });
        }
    }

    /**
     * Shows a loading dialog and joins the group named by radioLiveInfor's room id, so
     * radioLiveInfor must be set before this runs.
     */
    final void joinChatRoom2() {
        showLoadingDialog(1);
        // On success the live room screen opens and this one closes; both outcomes end the dialog.
        TimUtils.getInstance(mContext).TimJoinGroup(radioLiveInfor.getRoom_id(), new RadioAudioLaunchCallback(this));
    }

    /**
     * Plays the previous program. With no network it stops and shows a toast. Otherwise it stops
     * playback and clears all danmaku before switching. For radio (type 1) it moves within today's
     * usable menu; other play types go to PlayControl.onClickLast.
     */
    private void onClickLast(boolean isUserOperate) {
        if (AppUtil.getNetworkType(this) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
        } else {
            if (mPlayerHelper.isPlaying())
                mPlayerHelper.stop();

            mDanmuControl.getmDanmakuView().removeAllDanmakus();
            mDanmuControl.getmDanmakuView().clearDanmakusOnScreen();

            // The current program is found by matching trimmed program name, type and start time
            // against each menu entry. If nothing matches, postion stays -1 and nothing is
            // requested.
            if (PlayerSettings.getLastPlayType() == 1) {//电台
                RadioInfo radio = PlayerSettings.getLastRadioInfo();
                List<RadioMenuInfo> list = RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(radio.getRadio_id(), DateUtil.getCurrentTime());
                int postion = -1;
                for (int i = 0; i <= list.size() - 1; i++) {
                    RadioMenuInfo info = list.get(i);
                    if (info.getProgram_name().trim().equals(radio.getProgram_name().trim())) {
                        if (info.getType().trim().equals(radio.getType().trim())) {
                            if (info.getStart_time().trim().equals(radio.getStart_time().trim())) {
                                postion = i;
                                break;
                            }
                        }
                    }
                }

                if (postion != -1) {
                    //第一个节目
                    if (postion == 0) {
                        mDataBinding.setLastIndex(0);
                    } else {
                        // Pre-decrement turns the current index into the previous one. For
                        // example, if the current program is at 3, entry 2 is requested and 2 is
                        // passed as its index.
                        RadioMenuInfo m = list.get(--postion);
                        reqGetMenuProgram(m, postion);
                        reqGetRelevantAnchorByGetRadioInfor(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
                    }
                }

            } else {
                PlayControl.onClickLast(this, mPlayerHelper, downMode, isUserOperate);
            }
        }
    }

    /**
     * 播放下一条
     *
     * @param isUserOperate
     */
    final void onClickNext(boolean isUserOperate) {
        // Plays the next program, with the same network check and danmaku reset as onClickLast.
        // For radio it updates nextIndex and maxIndex in the binding and requests the following
        // menu entry; other play types go to PlayControl.onClickNext.
        if (AppUtil.getNetworkType(this) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
        } else {
            if (mPlayerHelper.isPlaying())
                mPlayerHelper.stop();
            //重置弹幕数据
            mDanmuControl.getmDanmakuView().removeAllDanmakus();
            mDanmuControl.getmDanmakuView().clearDanmakusOnScreen();
            //播放类型
            if (PlayerSettings.getLastPlayType() == 1) {//电台
                RadioInfo radio = PlayerSettings.getLastRadioInfo();
                //回播列表
                List<RadioMenuInfo> list = RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(radio.getRadio_id(), DateUtil.getCurrentTime());
                int postion = -1;
                for (int i = 0; i <= list.size() - 1; i++) {
                    RadioMenuInfo info = list.get(i);
                    if (info.getProgram_name().trim().equals(radio.getProgram_name().trim())) {
                        if (info.getType().trim().equals(radio.getType().trim())) {
                            if (info.getStart_time().trim().equals(radio.getStart_time().trim())) {
                                postion = i;
                                break;
                            }
                        }
                    }
                }

                if (postion != -1) {
                    // When the current program is already the last entry, no new program is
                    // requested. Only the binding's next and max indexes are set to that last
                    // index.
                    if (postion == list.size() - 1) {//最后一个节目
                        mDataBinding.setNextIndex(list.size() - 1);
                        mDataBinding.setMaxIndex(list.size() - 1);
                    } else {

                        // Pre-increment gives the following index. With 5 entries and current 1,
                        // entry 2 is requested through reqGetMenuProgram. With current 3 the new
                        // index is 4, the last one, so reqGetRadioInfo(4) is called instead.
                        RadioMenuInfo m = list.get(++postion);
                        mDataBinding.setNextIndex(postion);
                        mDataBinding.setMaxIndex(list.size() - 1);
                        //请求节目信息
                        if (postion == list.size() - 1) {
                            // The last menu entry is loaded through the radio info request instead
                            // of the menu program request.
                            reqGetRadioInfo(postion);
                        } else
                            reqGetMenuProgram(m, postion);

                    }

                    // Related anchors are refreshed whenever a current program was found,
                    // including when it is already the last entry.
                    reqGetRelevantAnchorByGetRadioInfor(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
                }

            } else {
                PlayControl.onClickNext(this, mPlayerHelper, downMode, isUserOperate);
            }
        }
    }

    /**
     * Toggles playback. When it stops, it pauses danmaku, cancels the live countdown, posts event
     * 41 and stops the diffuse animation for radio. When it plays, it resumes danmaku, posts event
     * 40 and starts the animation. The countdown is not restarted here.
     */
    private void onClickPlay() {
        OverProgram lastProgram = PlayerSettings.getLastProgramInfo();
        if (lastProgram != null) {
            // A downloaded program can be toggled offline. Only a program that is not downloaded,
            // with no network, stops playback and returns early.
            boolean isLocal = DownloadHelper.getInstance().hasDownloaded(lastProgram.getProgram_id());
            if (AppUtil.getNetworkType(this) == 0) {
                if (!isLocal) {
                    mPlayerHelper.stop();
                    OnlyToast.show("请您检查网络，稍后重试");
                    return;
                }
            }
        }

        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
            mDanmuControl.pause();
            countDownLiveHelper.cancel();
            EventBus.getDefault().post(new AnyEvent<>(41, null));
            if (PlayerSettings.getLastPlayType() == 1)
                mDataBinding.diffuseView.stop();
        } else {
            mPlayerHelper.play();
            mDanmuControl.resume();
            EventBus.getDefault().post(new AnyEvent<>(40, null));
            if (PlayerSettings.getLastPlayType() == 1)
                mDataBinding.diffuseView.start();
        }
    }

    /**
     * Switches the binding to radio mode and shows the last radio's name and info. Posting event
     * 15 while playing reaches this activity's own onEvent, which restarts the live countdown if
     * the program is live.
     */
    final void refreshLiveUI() {
        mDataBinding.setPlayType(1);
        mDataBinding.setRadioInfo(PlayerSettings.getLastRadioInfo());
        mDataBinding.diffuseView.start();
        mDataBinding.titleBar.setTitleTextView(PlayerSettings.getLastRadioInfo().getRadio_name());
        if (mPlayerHelper.isPlaying()) {
            EventBus.getDefault().post(new AnyEvent<>(15, null));
        }
    }

    /**
     * Requests the logged-in customer's info with the login token; RadioPlayerDetailActivity$47
     * receives the event URL to open with that result.
     */
    private void reqGetCustomerInfo(final String eventUrl) {

        ApiClient.getApiService().getCustomerInfo(
                LoginSettings.getCustomerID(),

                LoginSettings.getLoginToken())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$47(this, eventUrl));
    }

    /**
     * Loads event info for the radio, sending the customer ID and device MAC address.
     */
    private void reqGetEventInfo() {
        ApiClient.getApiService().getEventInfo(
                getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id(),
                LoginSettings.getCustomerID(),
                AppUtil.getMacAddress()
        )
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$27(this));
    }

    /**
     * Loads the top interaction events for the radio ID; RadioPlayerDetailActivity$43 handles the
     * list.
     */
    private void reqGetInteractionResp(final String id) {
        ApiClient.getApiService().get_top_event_list(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$43(this));
    }

    /**
     * 获取某个节目的信息
     *
     * @param menuInfo
     * @param index
     */
    private void reqGetMenuProgram(final RadioMenuInfo menuInfo, final int index) {

        // Requests one menu program by its radio, album, type and time window, and passes the
        // index and menu entry to RadioPlayerDetailActivity$36. It also refreshes related anchors
        // every time, independent of that response.
        ApiClient.getApiService().GetMenuProgram(
                menuInfo.getRadio_id(),
                menuInfo.getAlbum_id(),
                menuInfo.getType(),
                menuInfo.getStart_time(),
                menuInfo.getEnd_time()
        )
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$36(this, index, menuInfo));

        reqGetRelevantAnchorByGetRadioInfor(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
    }

    /**
     * 获取电台相关信息
     *
     * @param position
     */

    final void reqGetRadioInfo(final int position) {
        // Requests full radio info for the extra or last-stored radio ID, with customer ID and
        // phone IMEI. The position is handed to RadioPlayerDetailActivity$34; callers pass 0 or
        // the last menu index.
        LogUtil.ii("OkHttp", "获取电台直播详情  reqGetRadioInfo   行1388");
        ApiClient.getApiService().getRadioInfo(
                getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id(),
                LoginSettings.getCustomerID(),
                SystemTool.getPhoneIMEI(this)
        ).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$34(this, position));
    }

    /**
     * Goes through KJHttp instead of an Rx chain, so this request is not tied to bindToLifecycle
     * like the others.
     */
    final void requestCheckShakeStatus(final String eId) {

        // Status 2 opens the current shake, any other successful status the event page.
        CheckShakeStatusService.checkShakeStatus(mKJHttp, eId, new RadioPlayerDetailActivity$33(this, CheckShakeStatusBean.class, eId));
    }

    /**
     * 设置弹幕循环发送
     */
    private void setBarrage() {

        // Schedules barrage polling once: the first run after 1 second, then every danmuTime
        // seconds, or every 5 if danmuTime is not positive. The period is fixed when scheduled, so
        // later changes to danmuTime have no effect.
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Runs on the scheduler thread. The isBarrage flag is checked on each tick, so
                // switching it off stops fetches without cancelling the schedule.
                if (mDataBinding.getIsBarrage())
                    setBarrageData();
            }
        }, 1, danmuTime > 0 ? danmuTime : 5, TimeUnit.SECONDS);
    }

    /**
     * Requests danmaku only while playing. Radio (type 1) sends the radio and program list IDs
     * with an empty program ID. Type 2 sends the program's radio, album and program IDs. Any other
     * type does nothing.
     */
    final void setBarrageData() {
        if (PlayerSettings.getLastPlayType() == 1 && mPlayerHelper.isPlaying()) {
            getBarrageComment(
                    PlayerSettings.getLastRadioInfo().getRadio_id() == null ? "" : PlayerSettings.getLastRadioInfo().getRadio_id(),
                    PlayerSettings.getLastRadioInfo().getProgram_list_id() == null ? "" : PlayerSettings.getLastRadioInfo().getProgram_list_id(),
                    "");
        } else if (PlayerSettings.getLastPlayType() == 2 && mPlayerHelper.isPlaying()) {
            // Each missing ID is replaced by "" so the request always has three string arguments.
            getBarrageComment(
                    PlayerSettings.getLastProgramInfo().getRadio_id() == null ? "" : PlayerSettings.getLastProgramInfo().getRadio_id(),
                    PlayerSettings.getLastProgramInfo().getAlbum_id() == null ? "" : PlayerSettings.getLastProgramInfo().getAlbum_id(),
                    PlayerSettings.getLastProgramInfo().getProgram_id() == null ? "" : PlayerSettings.getLastProgramInfo().getProgram_id());
        }
    }

    /**
     * Reloads page data for the current play mode. For radio it shows the comment input, loads
     * comments, top interactions and event info. setPlayPosition then runs for every play type.
     */
    final void setData() {

        downMode = DownL2PlayerSettings.getDownMode();


        if (PlayerSettings.getLastPlayType() == 1) {
            // 获取互动数据，评论数据
            getProgramCommentListByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), PlayerSettings.getLastRadioInfo().getProgram_list_id());
            mDataBinding.commentViewInputLayout.setVisibility(View.VISIBLE);

            reqGetInteractionResp(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
            reqGetEventInfo();
        }
        setPlayPosition();
    }

    /**
     * Wires every click, seek, text and countdown listener. It reads radioAdapter and
     * countDownLiveHelper, so initWidget and the start of initData must have set them first.
     */
    private void setListener() {
        mDataBinding.scrollView.setScrollViewListener(this);
        //返回按钮
        mDataBinding.titleBar.setLeftImageView(R.drawable.back_player, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.pointset, new RadioPlayerDetailActivity$10(this));
        //查看更多留言
        mDataBinding.moreMessages.setOnClickListener(new RadioPlayerDetailActivity$11(this));
        //查看更多互动
        mDataBinding.moreInteraction.setOnClickListener(new RadioPlayerDetailActivity$12(this));
        //互动点赞
        radioAdapter.addOnItemChildViewClickListener(R.id.like_status_tv, new ItemChildViewClickListener<EventInfo>() {
            @Override
            public void onItemChildViewClick(EventInfo item, View view, int position) {
                reqSetEventLikeStatus(position, item);
            }
        });
        mDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (menuWindow != null) {
                    menuWindow.setdismisBg(true);
                }
            }

        });

        mDataBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seek bar progress is in seconds and PlayerHelper takes milliseconds: progress 90
                // seeks to 90000.
                mPlayerHelper.seekTo(seekBar.getProgress() * 1000);
            }
        });
        //item中布局的点击事件
        radioAdapter.addOnItemChildViewClickListener(R.id.comment_layout, new RadioPlayerDetailActivity$16(this));
        mDataBinding.seekbarLive.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        mAnimation.setAnimationListener(new RadioPlayerDetailActivity$18(this));

        mDataBinding.imageBarrage.setOnClickListener(new RadioPlayerDetailActivity$19(this));


        // The live seek bar's own listeners do nothing, so the live bar moves only through these
        // countdown ticks.
        countDownLiveHelper.setOnOnTickListenerListener(new CountDownLiveHelper.OnTickTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed seconds are the program length minus the seconds remaining. For example,
                // totalSeconds 3600 and 1,200,000 ms remaining give 3600 - 1200 = 2400. The bar
                // and the time label move only while this stays below the bar's maximum.
                int time = (int) (totalSeconds - (millisUntilFinished / 1000));
                if (time < mDataBinding.seekbarLive.getMax()) {
                    mDataBinding.seekbarLive.setProgress(time);
                    mDataBinding.moveLayout.getText().
                            layout((int) (time * moveStep), 20, ScreenUtil.getScreenWidth(RadioPlayerDetailActivity.this), 80);
                    mDataBinding.moveLayout.getText().setText(DateUtil.getCurrentTimeSecond());
                }
            }

            @Override
            public void onFinish() {
                //结束直播
                RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
                // With no stored radio there is nothing to refresh when the countdown ends.
                if (radioInfo == null) {
                    return;
                }
                // Only an "ONAIR" radio reloads its info when the live countdown ends, passing the
                // last index of today's usable menu.
                if ("ONAIR".equals(radioInfo.getType())) {
                    reqGetRadioInfo(RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(radioInfo.getRadio_id(), DateUtil.getCurrentTime()).size() - 1);
                }
            }
        });


        mDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The input counts as a reply (commentType 99) only when it starts with exactly "回复@"
            // + the stored nickname + ":". Any other text, text with no colon at all, or no stored
            // comment yet, makes it a plain comment (0). subMitComment and onViewClick branch on this value.
            @Override
            public void afterTextChanged(Editable s) {
                //以"回复@昵称:"开头时为回复
                if (s.toString().startsWith("回复@")) {
                    // Everything up to and including the first colon must match the full prefix.
                    // For nickname "Tom", "回复@Tom:hi" sets 99 and "回复@Tim:hi" sets 0.
                    int colonIndex = s.toString().indexOf(":");

                    if (colonIndex != -1 && programCommentListByAlbumId != null) {
                        if (s.toString().substring(0, colonIndex + 1).equals("回复@" + programCommentListByAlbumId.getNickname() + ":")) {
                            commentType = 99;
                        } else {
                            commentType = 0;
                        }
                    } else {
                        commentType = 0;
                    }
                } else {
                    commentType = 0;
                }
            }
        });
        // Several watchers are attached to the same input. Android runs them in the order they
        // were added, so this one sees commentType already updated.
        mDataBinding.commentEditText.addTextChangedListener(new RadioPlayerDetailActivity$14(this));
        mDataBinding.commentEditText.addTextChangedListener(new RadioPlayerDetailActivity$21(this));
        mDataBinding.commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMitComment();
            }
        });
        mDataBinding.handlerOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the recognition panel is open, the right title icon is swapped for one
                // whose click re-fires handlerOpen.
                mDataBinding.titleBar.setRightImageView(R.drawable.handlehide, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDataBinding.handlerOpen.performClick();
                    }
                });
                mDataBinding.radioIdentify.setVisibility(View.VISIBLE);
            }
        });

        mDataBinding.radioIdentify.getRecognitionBinding().handlerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.radioIdentify.setVisibility(View.GONE);
                // Closing the panel restores the pointset icon and its
                // RadioPlayerDetailActivity$10 menu listener, undoing the swap made when it was
                // opened.
                mDataBinding.titleBar.setRightImageView(R.drawable.pointset, new RadioPlayerDetailActivity$10(RadioPlayerDetailActivity.this));
            }
        });


    }

    /**
     * Sets up the live progress bar from the radio's start and end times, treating both results of
     * TimeUtils.totalHMSeconds as seconds. For example, 08:00 to 09:00 gives totalSeconds 3600 as
     * the bar maximum.
     */
    private void setLiveProgress(RadioInfo radioInfo) {
        //设置直播进度条
        totalSeconds = TimeUtils.totalHMSeconds(radioInfo.getStart_time(), radioInfo.getEnd_time());

        // Seconds already elapsed: at 08:30 in the example above this gives 1800, the bar's
        // starting progress.
        int second = TimeUtils.totalHMSeconds(radioInfo.getStart_time(), DateUtil.getCurrentTime());

        mDataBinding.seekbarLive.setMax(totalSeconds);
        mDataBinding.seekbarLive.setProgress(second);
        // The label spans 88% of the screen width over the whole program. With width 1080 and 3600
        // s the step is 1080 / 3600 × 0.88 = 0.264 px/s, so at 1800 s the label's left edge is at
        // 475.
        moveStep = (float) (((float) ScreenUtil.getScreenWidth(this) / totalSeconds) * 0.88);
        mDataBinding.moveLayout.getText().layout((int) (second * moveStep), 20, ScreenUtil.getScreenWidth(this), 80);
        mDataBinding.moveLayout.getText().setText(DateUtil.getCurrentTimeSecond());
    }

    /**
     * Rebuilds one pager point per card. The point whose index equals the value from
     * mCardScaleHelper.a() gets the selected drawable, and mLastPos stores that value.
     */
    final void setPagerPoints(int mDatasSize) {

        // All old points are removed first, so calling this again after the card count changes
        // leaves exactly mDatasSize points.
        mDataBinding.pagerPointsLayout.removeAllViews();
        for (int i = 0; i < mDatasSize; i++) {
            ImageView point = new ImageView(mContext);
            int padding = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int paddingT = getResources().getDimensionPixelSize(R.dimen.dp_7);
            point.setPadding(padding, paddingT, padding, paddingT);
            mLastPos = mCardScaleHelper.a();
            if (mLastPos == i) {
                point.setImageResource(R.drawable.banner_point_selected);
            } else {
                point.setImageResource(R.drawable.banner_point_unselected);
            }
            mDataBinding.pagerPointsLayout.addView(point);
        }
    }

    /**
     * 设置回播和直播滑动条位置
     */
    private void setPlayPosition() {
        // Sets the seek bar mode and the previous, next and max program indexes for radio. There
        // are three cases: replay of a past program, live now, and a radio with no menu. If none
        // applies, the binding is left unchanged.
        if (PlayerSettings.getLastPlayType() == 1 &&
                RadioCacheHelper.getInstance().isBack(
                        PlayerSettings.getLastPlayRecord().getDay_type(),
                        PlayerSettings.getLastPlayRecord().getStart_time(),
                        PlayerSettings.getLastPlayRecord().getEnd_time(),
                        DateUtil.getCurrentTime()
                )) {
            // Replay case: the live countdown and live bar are turned off, and progress and
            // duration come from RadioCacheHelper for this program.
            countDownLiveHelper.cancel();
            mDataBinding.setIsLiveSeekBar(false);
            mDataBinding.setIsLiveTime(false);

            RadioInfo info = PlayerSettings.getLastRadioInfo();
            int progress = RadioCacheHelper.getInstance().getCurrent(info.getProgram_name(),
                    info.getType(), info.getStart_time());

            int max = RadioCacheHelper.getInstance().getDuration(info.getProgram_name(),
                    info.getType(), info.getStart_time());
            mDataBinding.setCurrentProgress(progress);
            mDataBinding.setMaxProgress(max);


            // The program's index in today's menu is found by trimmed name and exact type and
            // start time. With 5 entries and a match at 2, last, max and next become 2, 5 and 3.
            // With no match they become -1, 5 and 0.
            int index = -1;
            List<RadioMenuInfo> list = RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), DateUtil.getCurrentTime());

            for (int i = 0; i <= list.size() - 1; i++) {
                RadioMenuInfo info1 = list.get(i);

                if (info1.getProgram_name().trim().equals(info.getProgram_name().trim())
                        && info1.getType().equals(info.getType())
                        && info1.getStart_time().equals(info.getStart_time())) {
                    index = i;
                    break;
                }
            }

            mDataBinding.setLastIndex(index);
            mDataBinding.setMaxIndex(list.size());
            mDataBinding.setNextIndex(index + 1);

        } else if (
                PlayerSettings.getLastPlayType() == 1 &&
                        RadioCacheHelper.getInstance().isLive(
                                PlayerSettings.getLastRadioInfo().getType(),
                                PlayerSettings.getLastRadioInfo().getStart_time(),
                                PlayerSettings.getLastRadioInfo().getEnd_time(),
                                DateUtil.getCurrentTime())
                ) {

            // Live case: the live program counts as the item after the last menu entry. With 4
            // entries, last is 3 and both next and max are 4. The live bar is then laid out by
            // setLiveProgress.
            mDataBinding.setLastIndex(RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), DateUtil.getCurrentTime()).size() - 1);
            mDataBinding.setNextIndex(RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), DateUtil.getCurrentTime()).size());
            mDataBinding.setMaxIndex(RadioCacheHelper.getInstance().getRadioMenuUseAbleByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), DateUtil.getCurrentTime()).size());
            mDataBinding.setIsLiveSeekBar(true);
            mDataBinding.setIsLiveTime(true);
            setLiveProgress(PlayerSettings.getLastRadioInfo());
        } else if (PlayerSettings.getLastPlayType() == 1 && PlayerSettings.getLastRadioInfo().getHas_menu().equals("0")) {
            //无回播列表
            countDownLiveHelper.cancel();
            // has_menu "0" case: no replay list, so the live bar is emptied and all three indexes
            // are set to 0.
            mDataBinding.setIsLiveSeekBar(false);
            mDataBinding.setIsLiveTime(false);
            mDataBinding.seekbarLive.setMax(0);
            mDataBinding.seekbarLive.setProgress(0);

            mDataBinding.setLastIndex(0);
            mDataBinding.setMaxIndex(0);
            mDataBinding.setNextIndex(0);

        }
    }

    /**
     * 按顶部图片高度设置进度条位置
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setSeekBarPosition() {
        mDataBinding.titleBar.getMeasuredHeight();
        // Measured heights are 0 before layout, which is why this runs from onWindowFocusChanged.
        // The seek row's top margin is the header image height minus dp_5, so it overlaps the
        // image's bottom edge.
        int imageHeight = mDataBinding.imageTopBgIv.getMeasuredHeight();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, imageHeight - this.getResources().getDimensionPixelSize(R.dimen.dp_5), 0, 0);
        mDataBinding.rlSeek.setLayoutParams(lp);
    }

    /**
     * Sends the input as a comment or a reply. A user who is not logged in is sent to login. Text
     * that is blank after trim shows a toast. Comments and replies are sent and echoed as danmaku
     * only for radio (type 1). The keyboard is hidden once the text is non-blank, unless a reply
     * turns out blank.
     */
    final void subMitComment() {
        if (!LoginSettings.hasLogin()) {
            OnlyToast.show("登录或注册后可留言哦");
            AppUtil.openLoginActivity(RadioPlayerDetailActivity.this);
            return;
        }
        String content = mDataBinding.commentEditText.getText().toString();

        // Blank check on the trimmed text: input of only spaces counts as empty.
        if (content.trim().length() < 1) {
            OnlyToast.show(getResources().getString(R.string.message_comment_send));
            return;
        } else {
            if (commentType == 99) {
                // Strips the reply prefix. For nickname "Tom", "回复@Tom:hi" has a 7-character
                // prefix, so replyContent is "hi". A prefix with nothing after it shows the
                // empty-content toast.
                String replyContent = content.substring(("回复@" + programCommentListByAlbumId.getNickname() + ":").length());
                if (replyContent.trim().length() < 1) {
                    OnlyToast.show(getResources().getString(R.string.message_comment_send));
                    return;
                }
                if (PlayerSettings.getLastPlayType() == 1) {
                    //回复
                    addProgramComment(2, replyContent, programCommentListByAlbumId.getSpokesman_customer_id(), programCommentListByAlbumId.getProgram_comment_id(), 0, "", PlayerSettings.getLastRadioInfo().getProgram_list_id());
                    // The reply danmaku shows the text between "@" and the first ":" (inclusive)
                    // as the target and everything after that colon as the body. For "回复@Tom:hi"
                    // these are "Tom:" and "hi".
                    mDanmuControl.addDanmu(
                            new Danmu(
                                    "2",
                                    ShareDataLocal.getInstance(this).getUserInfo().getData().getNick_name(),
                                    ShareDataLocal.getInstance(this).getUserInfo().getData().getHead_icon(),
                                    content.substring(content.indexOf("@") + 1, content.indexOf(":") + 1),
                                    content.substring(content.indexOf(":") + 1),
                                    "回复"
                            )
                    );
                }
            } else if (PlayerSettings.getLastPlayType() == 1) {
                //评论
                mDanmuControl.addDanmu(
                        new Danmu(
                                "1",
                                ShareDataLocal.getInstance(this).getUserInfo().getData().getNick_name(),
                                ShareDataLocal.getInstance(this).getUserInfo().getData().getHead_icon(),
                                "",
                                content,
                                ""
                        )
                );

                // A plain comment is sent with type 1 and empty reply target ids. Its danmaku is
                // added just before, without waiting for the server.
                addProgramComment(1, content, "", "", 0, "", PlayerSettings.getLastRadioInfo().getProgram_list_id());
            }
            ActivityUtil.hideSoftInputKeyBoard(mDataBinding.commentEditText);
        }
    }

    /**
     * 广播统计
     */
    public void addRadioClick(final String radioName) {
        // Reports a "radio_click" analytics event carrying the radio name through AppUtil.onEvent
        // and logs it. The double-brace initializer creates an anonymous HashMap subclass holding
        // that one entry.
        HashMap<String, String> clickMap = new HashMap<String, String>() {
            {
                put("radio_name", radioName);
            }
        };
        AppUtil.onEvent(mContext, "radio_click", clickMap);
        Log.i("umeng", "友盟电台统计：radio_click=" + radioName);
    }

    /**
     * Layout inflated for the data-binding base class.
     */
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_player_detail_radio_live;
    }

    /**
     * 获取电台直播间信息
     */
    public void getLiveRadioInitInfo() {
        // Loads live-room info for the extra or last-stored radio ID; RadioLiveInforSubscriber
        // handles the response.
        ApiClient.getApiService().getLiveAnchorInfo(
                getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioLiveInforSubscriber(this));
    }

    /**
     * 获取相关主播列表
     * 收起时最多返回4个
     * @return
     */
    public List<RecommentAnchor> getRAnchorList() {
        // Collapsed (pack 1) with 4 or more anchors returns a new list with the first 4, so 6
        // anchors give 4. With fewer than 4 it returns recommentAnchorList itself. Expanded
        // returns the full field, so the adapter then shares that list.
        List<RecommentAnchor> list;
        if (pack == 1) {
            list = new ArrayList<>();
            if (recommentAnchorList.size() < 4) {
                list = recommentAnchorList;
            } else {
                for (int i = 0; i < 4; i++) {
                    list.add(recommentAnchorList.get(i));
                }
            }
        } else {
            list = recommentAnchorList;
        }
        return list;
    }


    /**
     * 是否从播放条跳转
     **/
    public boolean getRadioFromPlayerbar() {
        // True only when the launching intent sets "radio_from_playerbar"; it defaults to false.
        return getIntent().getBooleanExtra("radio_from_playerbar", false);

    }

    /**
     * 处理相关主播
     *
     * @param data
     */
    public void handleAnchor(List<RecommentAnchor> data) {
        // The more/less toggle appears only when there are more than 4 anchors. A null or empty
        // list hides the whole section and keeps the previous anchors in recommentAnchorList.
        if (data != null && data.size() > 4) {
            mDataBinding.includeAnchorAll.linearPack.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.includeAnchorAll.linearPack.setVisibility(View.GONE);
        }
        if (data != null && data.size() > 0) {
            mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.VISIBLE);
            recommentAnchorList.clear();
            recommentAnchorList.addAll(data);
            anchorAdapter.refresh(getRAnchorList());
        } else {
            mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
        }

    }

    /**
     * 处理电台直播状态
     *
     * @param rinfo
     */
    public void handleRadioLiveRoom(RadioInfo rinfo) {
        // anchor_live_state 1 shows the live-room entry and 0 hides it. Other values and a null
        // info leave its visibility unchanged.
        if (rinfo != null) {
            if (rinfo.getAnchor_live_state() == 1) {
                mDataBinding.relativeRadioLive.setVisibility(View.VISIBLE);

            } else if (rinfo.getAnchor_live_state() == 0) {
                mDataBinding.relativeRadioLive.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Creates the helpers, then loads data. With a radioId extra it loads radio info. Without one
     * it uses the last stored radio for the song list, events and anchors. After that it loads
     * live-room info and starts listeners, barrage polling, cards, anchors and the IM login.
     */
    @Override
    protected void initData() {
        mKJHttp = new KJHttp();
        mDanmuControl = new DanmuControl(RadioPlayerDetailActivity.this);
        mDanmuControl.setDanmakuView(mDataBinding.danmakuView);
        countDownLiveHelper = CountDownLiveHelper.getInstance();
        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        mDataBinding.setIsBarrage(true);

        if (getRadioId() != null) {

            if (PlayerSettings.getLastPlayType() == 4) {
                //直播中则退出频道
                if (ShareDataLocal.getInstance(this).getLiveState().equals("yes")) {
                    // Play type 4 with live state "yes": the RTC channel is left and the state
                    // reset to "no", and reqGetRadioInfo is not called on this path.
                    ShareDataLocal.getInstance(this).clearLeaveChannel();
                    worker().getRtcEngine().leaveChannel();
                    ShareDataLocal.getInstance(this).setLiveState("no");
                } else {
                    reqGetRadioInfo(0);
                }
            } else {
                reqGetRadioInfo(0);
            }
        } else {

            mDataBinding.setSongPlayList(PlayerSettings.getLastRadioInfo().getSong_playlist());

            if (PlayerSettings.getLastPlayType() == 1) {
                //获取互动事件
                getEventList(PlayerSettings.getLastRadioInfo().getRadio_id());
            }
            reqGetRelevantAnchorByGetRadioInfor(getRadioId() != null ? getRadioId() : PlayerSettings.getLastRadioInfo().getRadio_id());
        }



        //直播间接口
        getLiveRadioInitInfo();
        //监听事件
        setListener();
        //连续发弹幕接口
        setBarrage();

        //互动卡片列表
        initGlary();
        if (PlayerSettings.getLastPlayType() == 1) {
            mDataBinding.linearInteraciton.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.linearInteraciton.setVisibility(View.GONE);
        }
        //相关主播，默认收起
        initRecommentAnchor();
        //登录IM
        TimUtils.getInstance(mContext).TimMyLogin();

        // For radio the room id must be present. Playback stops only when the network is up, and
        // the login check then decides what follows.
        mDataBinding.relativeRadioLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PlayerSettings.getLastPlayType() == 1) {
                    if (radioLiveInfor != null && !StringUtils.isEmpty(radioLiveInfor.getRoom_id())) {
                        if (mPlayerHelper != null && AppUtil.getNetworkType(RadioPlayerDetailActivity.this) != 0)
                            mPlayerHelper.stop();
                        getCheckLoginResp();
                    } else {
                        OnlyToast.show("节目单暂未设置");
                    }
                } else {
                    // Other play types join without the room check.
                    getCheckLoginResp();
                }

            }
        });
    }

    /**
     * Sets up the horizontal card list over mlist, attaches mCardScaleHelper to it and draws one
     * pager point per card.
     */
    public void initGlary() {
        cardAdapter = new CardAdapter(mlist, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mDataBinding.recyclerViewHdyl.setLayoutManager(linearLayoutManager);

        mDataBinding.recyclerViewHdyl.setAdapter(cardAdapter);
        mCardScaleHelper = new c();
        mCardScaleHelper.a(0);
        mCardScaleHelper.a(mDataBinding.recyclerViewHdyl);
        setPagerPoints(cardAdapter.getItemCount());

        mDataBinding.recyclerViewHdyl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // On each scroll state change the value from mCardScaleHelper.a() is compared with
                // mLastPos. If mLastPos is 0 and the value is 2, point 0 is unselected, point 2
                // selected, and mLastPos becomes 2.
                int pos = mCardScaleHelper.a();
                if (pos != mLastPos) {
                    if (mLastPos > -1) {
                        // getChildAt needs a point at each index, so setPagerPoints must be rerun
                        // whenever the size of mlist changes.
                        ImageView pointO = (ImageView) mDataBinding.pagerPointsLayout.getChildAt(mLastPos);
                        pointO.setImageResource(R.drawable.banner_point_unselected);
                    }

                    ImageView pointN = (ImageView) mDataBinding.pagerPointsLayout.getChildAt(pos);
                    pointN.setImageResource(R.drawable.banner_point_selected);

                    mLastPos = pos;
                }
            }
        });

        cardAdapter.setOnItemClickListener(new CardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openInteractiveActivity(RadioPlayerDetailActivity.this, mlist.get(position));
            }
        });
        // Check-all handler, delegated to RadioPlayerDetailActivity$42.
        mDataBinding.playTvCheckAll.setOnClickListener(new RadioPlayerDetailActivity$42(this));
    }

    /**
     * Puts the text into the today-topic view.
     */
    public void initMarqueeView(String s) {
        mDataBinding.tvTodayTopic.setText(s);
    }


    /**
     * 相关主播 默认是4个
     */
    public void initRecommentAnchor() {
        // The section stays hidden until handleAnchor gets a non-empty list. The grid shows 4 per
        // row, matching the collapsed limit in getRAnchorList.
        mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
        mDataBinding.includeAnchorAll.anchorRecommendRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        anchorAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_anchor_relevant, BR.anchorRecommend);
        mDataBinding.includeAnchorAll.anchorRecommendRecyclerView.setAdapter(anchorAdapter);

        anchorAdapter.refresh(getRAnchorList());

        mDataBinding.includeAnchorAll.linearPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggle: pack 1 becomes -1 (expanded, label "收起") and -1 becomes 1 (collapsed,
                // label "更多"). The adapter is then refreshed with the matching slice.
                pack = pack * -1;
                if (pack == 1) {
                    mDataBinding.includeAnchorAll.tvPack.setText("更多");
                    ActivityUtil.setImageToTextViewHasRight("APP", mDataBinding.includeAnchorAll.tvPack, R.drawable.packup, mContext);
                } else {
                    mDataBinding.includeAnchorAll.tvPack.setText("收起");
                    ActivityUtil.setImageToTextViewHasRight("APP", mDataBinding.includeAnchorAll.tvPack, R.drawable.pullroundhite, mContext);
                }
                anchorAdapter.refresh(getRAnchorList());
            }
        });

        anchorAdapter.setOnItemClickListener(new RadioPlayerDetailActivity$45(this));

    }

    /**
     * Builds the views that initData and setListener use: status bar padding, EventBus
     * registration, the ad view, both vertical lists and their adapters. It also binds
     * PlayerHelper with mCallback, which is already set because field initializers run at
     * construction.
     */
    @Override
    protected void initWidget() {
        LogUtil.i("进入电台播放页--- id=" + getRadioId() + "  名称=" + getRadioName());
        mContext = RadioPlayerDetailActivity.this;

        // On API 21+ the window is translucent (see setActivityFeaturesAndFlags), so the title bar
        // is pushed below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)//5.0
            mDataBinding.titleBar.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);

        // Registering only when not yet registered avoids the exception EventBus throws on a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        a_2 adView = new a_2(this, "YOUR_BAIDU_AD_PLACE_ID");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mDataBinding.baidu.addView(adView, params);

        mDataBinding.titleBar.bringToFront();
        mDataBinding.titleBar.getmTitleTv().requestFocus();
        //互动
        mDataBinding.recyclerRadioView.setLayoutManager(new LinearLayoutManager(this) {
            // Both inner lists refuse vertical scrolling, so they scroll with the outer
            // ObservableScrollView that drives onScrollChanged.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //留言
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        mDataBinding.recyclerRadioView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST, 11.0F, Color.argb(255, 236, 236, 236)));

        // Row binding is delegated to convertRecycleViewItem so the row logic can use the
        // activity's fields.
        mAdapter = new BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId>(null, R.layout.item_all_leave_message_new) {
            @Override
            public void convert(BaseViewHolder holder, ProgramCommentListByAlbumId item, int position) {
                convertRecycleViewItem(holder, item, position);
            }
        };
        mDataBinding.recyclerView.setAdapter(mAdapter);
        radioAdapter = new DataBindingRecyclerPlayerDetailAdapter<>(null, R.layout.item_radio_interaction, BR.eventInfo);
        mDataBinding.recyclerRadioView.setAdapter(radioAdapter);

        mPlayerHelper = new PlayerHelper(this, 1140, mCallback);
        mPlayerHelper.bindPlayService();

        mDataBinding.linearTodayTopic.setVisibility(View.GONE);
        mDataBinding.tvRadioSongList.setOnClickListener(new RadioPlayerDetailActivity$4(this));
    }

    /**
     * Schedules reqGetRadioInfo(position) once after times milliseconds. radioTimer is reset only
     * in onDestroy, so later calls while it exists do nothing. The task runs on the Timer thread,
     * while the request itself delivers on the main thread.
     */
    public void myCountDonwnTimer(long times, final int position) {
        if (radioTimer == null) {
            radioTimer = new Timer();
            radioTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    reqGetRadioInfo(position);
                }
            }, times);
        }
    }

    /**
     * Finishes with an exit-to-bottom animation and no enter animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.exit_to_bottom);

    }

    /**
     * Releases what initWidget and initData started: danmaku, the barrage scheduler (shutdown
     * stops further periodic runs), the player service binding and the countdown. Clearing the
     * listener on the shared countdown instance removes its reference to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDanmuControl.destroy();
        scheduledThreadPool.shutdown();
        scheduledThreadPool = null;
        mPlayerHelper.unbindPlayService();
        countDownLiveHelper.cancel();
        countDownLiveHelper.setOnOnTickListenerListener((CountDownLiveHelper.OnTickTimerListener) null);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        if (radioTimer != null) {
            radioTimer.cancel();
            radioTimer = null;
        }
    }

    /**
     * Dispatches app-wide events by integer code. Unknown codes are ignored.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent message) {
        switch (message.getEvent()) {
            case 3:
                reqGetEventInfo();
                break;
            // 15 restarts the live countdown only for a live radio program. Cancel comes before
            // start so only one countdown runs.
            case 15:
                if (PlayerSettings.getLastPlayType() == 1 &&
                        RadioCacheHelper.getInstance().isLive(PlayerSettings.getLastRadioInfo().getType(),
                                PlayerSettings.getLastRadioInfo().getStart_time(),
                                PlayerSettings.getLastRadioInfo().getEnd_time(), DateUtil.getCurrentTime())) {
                    countDownLiveHelper.cancel();
                    countDownLiveHelper.start();
                }
                break;
            // 16 and 17 open and close the recognition panel by simulating the same clicks the
            // user would make, and only when the panel is in the opposite state.
            case 16:
                if (mDataBinding.radioIdentify.getVisibility() == View.GONE)
                    mDataBinding.handlerOpen.performClick();
                break;
            case 17:
                if (mDataBinding.radioIdentify.getVisibility() == View.VISIBLE)
                    mDataBinding.radioIdentify.getRecognitionBinding().handlerIv.performClick();
                break;
            case 22:
                if (PlayerSettings.getLastPlayType() == 1) {
                    getProgramCommentListByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), PlayerSettings.getLastRadioInfo().getProgram_list_id());
                }
                break;
            case 23:
                if (PlayerSettings.getLastPlayType() == 1) {
                    getProgramCommentListByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), PlayerSettings.getLastRadioInfo().getProgram_list_id());
                }
                break;
            // 33 replaces the danmaku controller with a fresh one bound to the same view, after
            // destroying the old one.
            case 33:
                mDanmuControl.destroy();
                mDanmuControl = new DanmuControl(RadioPlayerDetailActivity.this);
                mDanmuControl.setDanmakuView(mDataBinding.danmakuView);
                break;
            // 48 carries a GetRelevantAnchor whose menu entry and position are passed to
            // reqGetMenuProgram. An event with null data is ignored.
            case 48:
                if (message.getData() != null) {
                    GetRelevantAnchor anchor = (GetRelevantAnchor) message.getData();
                    reqGetMenuProgram(anchor.getRadioMenuInfo(), anchor.getPostion());
                }
                break;
            case 54:
                finish();
                break;
            // 267 reloads radio info from index 0 only when its data prints as an empty string.
            case 267:
                if ("".equals(message.getData().toString())) {
                    reqGetRadioInfo(0);
                    LogUtil.ii("直播回调", "RadioPlayerDetail成功");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on a screen opened with "launch" opens the home activity first, so finishing
            // does not leave the app with no screen behind.
            if ("launch".equals(getLaunch())) {
                startActivity(new Intent(RadioPlayerDetailActivity.this, HomeFragmentActivity.class));
                finish();
            } else {
                onBackPressed();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Danmaku pauses whenever the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mDanmuControl.pause();
    }

    /**
     * Danmaku resumes only if audio is playing. Radio reloads its comments on every resume, and
     * other play types hide the topic and anchor sections.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayerHelper.isPlaying()) {
            mDanmuControl.resume();
        }


        if (PlayerSettings.getLastPlayType() == 1) {
            getProgramCommentListByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), PlayerSettings.getLastRadioInfo().getProgram_list_id());
        }
        if (PlayerSettings.getLastPlayType() != 1) {
            mDataBinding.linearTodayTopic.setVisibility(View.GONE);
            mDataBinding.includeAnchorAll.linearPack.setVisibility(View.GONE);
            mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        // Title bar style follows scroll depth against the header image height. With height 600, y
        // from 1 to 150 is transparent with white icons, 151 to 200 is half-transparent, and above
        // 200 is solid with dark icons. y 0 matches no branch, so the bar keeps its last style.
        if (y > 0 && y <= mDataBinding.imageTopBgIv.getHeight() / 4) {
            mDataBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
            mDataBinding.titleBar.setLeftImageView(R.drawable.back_player);
            mDataBinding.titleBar.setRightImageView(R.drawable.pointset);
            mDataBinding.titleBar.setTitleTextViewColor(Color.WHITE);
        } else if (y > mDataBinding.imageTopBgIv.getHeight() / 4 &&
                y <= mDataBinding.imageTopBgIv.getHeight() / 3) {
            mDataBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.classify_50trans));
            mDataBinding.titleBar.setLeftImageView(R.drawable.back_player);
            mDataBinding.titleBar.setRightImageView(R.drawable.pointset);
            mDataBinding.titleBar.setTitleTextViewColor(Color.WHITE);
        } else if (y > mDataBinding.imageTopBgIv.getHeight() / 3) {
            mDataBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.classify));
            mDataBinding.titleBar.setLeftImageView(R.drawable.back);
            mDataBinding.titleBar.setRightImageView(R.drawable.pointset_gray);
            mDataBinding.titleBar.setTitleTextViewColor(Color.BLACK);
        }
    }

    /**
     * Handles clicks dispatched by view id: program list, comment submit, timer, play, previous,
     * next and the event banner.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_program_bill: {//查看节目单
                JumpUtil.openPlayerListActivity(RadioPlayerDetailActivity.this);
                break;
            }
            case R.id.comment_submit: {//评论提交
                String content = mDataBinding.commentEditText.getText().toString();
                // Submit is rejected only for an empty string here; whitespace-only text passes on
                // to subMitComment, which trims.
                if (content.length() == 0) {
                    OnlyToast.show(getResources().getString(R.string.message_comment_send));
                } else {
                    if (commentType == 99) {
                        // Input that is only the reply prefix is treated as empty. Input that
                        // contains the prefix stays a reply, and anything else is downgraded to a
                        // plain comment before subMitComment runs.
                        if (("回复@" + programCommentListByAlbumId.getNickname() + ":").equals(content)) {
                            OnlyToast.show(getResources().getString(R.string.message_comment_send));
                        } else if (content.indexOf("回复@" + programCommentListByAlbumId.getNickname() + ":") != -1) {
                            commentType = 99;
                            subMitComment();
                        } else {
                            commentType = 0;
                            subMitComment();
                        }
                    } else {
                        commentType = 0;
                        subMitComment();
                    }

                }
                break;
            }
            case R.id.time_tv: {
                JumpUtil.openTimedShutdownActivity(RadioPlayerDetailActivity.this);
                break;
            }
            case R.id.play_iv: {
                onClickPlay();
                break;
            }
            case R.id.last_iv: {
                onClickLast(false);
                break;
            }
            case R.id.next_iv: {
                onClickNext(false);
                break;
            }

            case R.id.relativeLayout:
                // Banner events not sourced from "APP" open as web pages and need login. The
                // customer id is appended with "&" when the URL already has a query, so "a?b=1"
                // becomes "a?b=1&customer_id=ID", and "a" becomes "a?customer_id=ID".
                if (!"APP".equals(data.get(index).getEvent_source())) {//url
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(this);
                        return;
                    }
                    JumpUtil.openWebviewAlbumActivity(RadioPlayerDetailActivity.this, data.get(index).getEvent_url().contains("?") ? data.get(index).getEvent_url() + "&customer_id=" + LoginSettings.getCustomerID() : data.get(index).getEvent_url() + "?customer_id=" + LoginSettings.getCustomerID());
                } else {
                    String event_id = data.get(index).getEvent_id();
                    // APP events branch on the numeric event type: 6 goods, 7 topic, 8 shake
                    // check, 9 the login-gated shout page, and any other type the generic event
                    // page.
                    int eventType = Integer.parseInt(data.get(index).getEvent_type());

                    switch (eventType) {
                        case 6:
                            JumpUtil.openGoodsActivity(this, event_id);
                            break;
                        case 7:
                            JumpUtil.openTopicActivity(this, event_id);
                            break;
                        case 8://摇一摇
                            requestCheckShakeStatus(event_id);

                            break;
                        case 9:
                            if (!LoginSettings.hasLogin()) {
                                AppUtil.openLoginActivity(this);
                                return;
                            }
                            JumpUtil.openShoutRedActivity(this, data.get(index).getEvent_id(), data.get(index).getRadio_id());
                            break;
                        default:
                            JumpUtil.openEventActivity(this, event_id);
                            break;
                    }
                }


                break;
        }

    }

    /**
     * Focus gain is the first point where views have measured heights, so the seek row is placed
     * then.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            setSeekBarPosition();
        }
    }

    /**
     * Opens an interaction card. For "H5" the event type decides login and URL handling. For "APP"
     * the parsed type picks a screen, as in onViewClick. Any other source, or an APP card with an
     * empty type, does nothing.
     */
    public void openInteractiveActivity(Context context, InteractiveTypeList item) {
        switch (item.getEvent_source()) {
            case "H5":
                if (item.getEvent_type().length() > 0) {
                    // Type "99" needs login and opens nothing directly; the URL goes to
                    // reqGetCustomerInfo, whose subscriber handles it.
                    if (item.getEvent_type().equals("99")) {
                        if (!LoginSettings.hasLogin()) {
                            AppUtil.openLoginActivity(context);
                            return;
                        } else {
                            reqGetCustomerInfo("" + item.getEvent_url());
                        }

                        return;
                    } else if (item.getEvent_type().equals("0")) {
                        JumpUtil.openFineRecommendActivity(context, item.getEvent_url());
                    } else if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(context);
                        return;
                    } else {
                        JumpUtil.openFineRecommendActivity(context, item.getEvent_url().contains("?") ? item.getEvent_url() + "&customer_id=" + LoginSettings.getCustomerID() : item.getEvent_url() + "?customer_id=" + LoginSettings.getCustomerID());
                    }

                } else {
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(context);
                        return;

                    } else
                        JumpUtil.openFineRecommendActivity(context, item.getEvent_url().contains("?") ? item.getEvent_url() + "&customer_id=" + LoginSettings.getCustomerID() : item.getEvent_url() + "?customer_id=" + LoginSettings.getCustomerID());
                }

                break;
            case "APP":
                String event_id = item.getEvent_id();
                if (!TextUtils.isEmpty(item.getEvent_type())) {
                    int eventType = Integer.parseInt(item.getEvent_type());
                    switch (eventType) {
                        case 6:
                            // The goods screen needs an Activity, so context must be one here; the
                            // card click passes this activity.
                            JumpUtil.openGoodsActivity((Activity) context, event_id);
                            break;
                        case 7:
                            JumpUtil.openTopicActivity(context, event_id);
                            break;
                        // Unlike onViewClick, which uses requestCheckShakeStatus, the shake check
                        // here goes through JumpUtil.checkShakeStatus.
                        case 8:
                            JumpUtil.checkShakeStatus(context, event_id);
                            break;
                        case 9:
                            if (!LoginSettings.hasLogin()) {
                                AppUtil.openLoginActivity(context);
                                return;
                            }
                            JumpUtil.openShoutRedActivity(context, item.getEvent_id(), item.getRadio_id());
                            break;
                        default:
                            JumpUtil.openEventActivity(context, event_id);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Uses the same radio info endpoint as reqGetRadioInfo but with an explicit radio id.
     * RadioPlayerDetailActivity$35 handles the result and takes no position.
     */
    public void reqGetRelevantAnchorByGetRadioInfor(String rid) {
        LogUtil.ii("OkHttp", "获取 --相关主播 和 今日话题  reqGetRelevantAnchorByGetRadioInfor   行1474");
        ApiClient.getApiService().getRadioInfo(
                rid,
                LoginSettings.getCustomerID(),
                SystemTool.getPhoneIMEI(this)
        ).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$35(this));
    }

    /**
     * Sends the flipped like status from AppUtil.changeStatus. RadioPlayerDetailActivity$32 gets
     * the item, new status and row position so it can update that row.
     */
    public void reqSetEventLikeStatus(final int position, final EventInfo eventInfo) {
        final int commentStatus = AppUtil.changeStatus(eventInfo.getEvent_like_status());
        ApiClient.getApiService().setEventLikeStatus(
                LoginSettings.getCustomerID(),
                AppUtil.getMacAddress(),
                eventInfo.getEvent_id(),
                commentStatus
        )
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RadioPlayerDetailActivity$32(this, eventInfo, commentStatus, position));
    }

    /**
     * Makes the window fully translucent; this is why initWidget pads the title bar by the status
     * bar height.
     */
    @Override
    protected void setActivityFeaturesAndFlags() {
        super.setActivityFeaturesAndFlags();
        //设置全透明
        ActivityFlagUtils.setTranslate(this);
    }

    /**
     * Player service callback passed to PlayerHelper in initWidget. It is a field initializer, so
     * it is non-null before any lifecycle method runs.
     */
    private PlayerCallback.Stub mCallback = new RadioPlayerDetailActivity$26(this);
}
