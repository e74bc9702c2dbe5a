/*
 * Shows the detail screen for the current voice item. It binds to the player service through
 * PlayerHelper and mirrors playback status and progress into the data-binding layout. It also
 * loads, posts, replies to and deletes comments and toggles thumbs-up through ApiClient calls,
 * which run on the io scheduler and deliver on the main thread. The VoiceBean read from
 * PlayerSettings is the shared state: initWidget loads it, initData and onResume expect it to be
 * set, and refreshAodUI, getSoundDetail and thumbsup replace or update it and write it back. The
 * row popup sets commentType and curSountComment, and subMitComment reads both when the user sends
 * text.
 */
package com.quarero.tinber.ui.player;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.search.GetSoundDetailResp;
import com.quarero.tinber.api.resp.sound.GetSoundAddCommentResp;
import com.quarero.tinber.api.resp.sound.GetSoundCommentResp;
import com.quarero.tinber.api.resp.sound.GetThumbsUpResp;
import com.quarero.tinber.api.resp.sound.SoundComment;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.download.VoiceCacheHelper;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.databinding.ActivityPlayerDetailVoiceBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.playcontrol.PlayControl;
import com.quarero.tinber.ui.player.scroll.ObservableScrollView;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;
import com.quarero.tinber.utils.ActivityFlagUtils;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.recycle.BaseRecyclePlayerDetailAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayerDetailVoiceActivity extends BaseDataBindingActivity<ActivityPlayerDetailVoiceBinding> implements ObservableScrollView.ScrollViewListener, IEventBus {
    boolean isfollow;
    /**
     * The comment row the user last tapped. The reply prefix, the delete request and the parent id
     * of a reply are all read from it, so it must be set before commentType becomes
     * COMMENT_REPPLY_USERID.
     */
    SoundComment curSountComment;
    /**
     * A new popup is built on each row tap; itemsOnClick dismisses it before acting on the chosen
     * item.
     */
    SelectPicPopupWindow menuWindow;
    /**
     * Rotation loaded in setListener and started when the player reports status 2; its end
     * listener puts the play icon back and hides the rotating view.
     */
    Animation mAnimation;
    /**
     * Created in initData and shut down and cleared in onDestroy.
     */
    ScheduledExecutorService scheduledThreadPool;
    @SuppressWarnings({"rawtypes", "FieldCanBeLocal"})
    BaseRecyclePlayerDetailAdapter<SoundComment> mAdapter;
    PlayerHelper mPlayerHelper;
    /**
     * Holds either COMMENT_EQUAL_ALL or COMMENT_REPPLY_USERID. subMitComment uses it to choose
     * between a plain comment (type "1") and a reply (type "2" carrying a parent comment id).
     */
    int commentType = COMMENT_EQUAL_ALL;
    /**
     * Index of the current sound in PlayerSettings.voiceBeanList. It stays -1 until getCurentIndex
     * finds a match and keeps its old value when no match is found.
     */
    int curIndex = -1;
    /**
     * Loaded from PlayerSettings in initWidget and replaced in refreshAodUI. Thumbs changes are
     * written back through PlayerSettings.saveLastPlayVoice.
     */
    VoiceBean voiceBean;
    private boolean downMode;

    /**
     * Receives callbacks from the player service. Every view update is posted with runOnUiThread,
     * so the binding is only touched on the UI thread.
     */
    private final PlayerCallback.Stub mCallback = new PlayerCallback.Stub() {

        @Override
        public void onLoopPlayNext() {
            // Auto-advance happens only when the stored play type is 5; passing true marks the
            // step as coming from track completion rather than from a tap.
            if (PlayerSettings.getLastPlayType() == 5) {
                LogUtil.voice("声音详情页-onLoopPlayNext");
                onClickNext(true);
            }
        }

        @Override
        public void onPlayIndex(final int index) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (PlayerSettings.getLastPlayType() == 5) {
                        LogUtil.ii("播放器回调", "声音详情页-播放器回调 ：   onPlayIndex  ");
                        mDataBinding.setPlayType(5);
                        // Title, cover and voice come from the saved voice info rather than from
                        // the index argument, so PlayerSettings must already hold the new item
                        // when this runs.
                        VoiceBean bean = PlayerSettings.getLastVoiceInfo();
                        mDataBinding.titleBar.setTitleTextView(bean.getSound_name());
                        mDataBinding.setImageurl(bean.getSound_image());
                        mDataBinding.setVoice(bean);
                    }
                }
            });
        }

        @Override
        public void onPlayStatusChanged(final int status) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Code 0 means stopped and 1 means playing; both clear the rotation. Code 2
                    // swaps the play icon for the rotating view and starts mAnimation. Other codes
                    // change nothing.
                    switch (status) {
                        case 0:
                            mDataBinding.setIsPlaying(false);
                            mDataBinding.imageviewPlay.clearAnimation();
                            break;
                        case 1:
                            mDataBinding.setIsPlaying(true);
                            mDataBinding.imageviewPlay.clearAnimation();
                            break;
                        case 2:
                            mDataBinding.playIv.setVisibility(View.GONE);
                            mDataBinding.relative.setVisibility(View.VISIBLE);
                            mDataBinding.imageviewPlay.startAnimation(mAnimation);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onProgessChanged(final int current, final int total) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Current position and total length are pushed to the binding as they arrive;
                    // setPlayPosition seeds the same two values from the cache.
                    mDataBinding.setCurrentProgress(current);
                    mDataBinding.setMaxProgress(total);
                }
            });
        }

        @Override
        public void onUiUpdated() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Re-syncs the play button with the helper's real state. For play type 5 it
                    // also rebuilds the page through refreshAodUI, which reloads the voice,
                    // thumbs, progress and comments.
                    mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());

                    switch (PlayerSettings.getLastPlayType()) {
                        case 5:
                            refreshAodUI();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    };
    /**
     * Page number sent with the comment list request. The code in this class only ever sets it to
     * 1, both here and after an add or a delete.
     */
    int page = 1;

    @Override
    protected void onResume() {
        super.onResume();
        if (PlayerSettings.getLastPlayType() == 5) {
            getProgramCommentListByProgramAudioId(voiceBean.getSound_id());
        }
        getSoundDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The executor is shut down and cleared. The EventBus unregister below is guarded the same
        // way initWidget guards register.
        scheduledThreadPool.shutdown();
        scheduledThreadPool = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mPlayerHelper.unbindPlayService();

    }

    /**
     * 获取声音的评论列表
     */
    final void getProgramCommentListByProgramAudioId(String sound_id) {
        // Both the completion and error paths call onRequestFinish. Only onNext changes views.
        Subscriber<GetSoundCommentResp> mUnscribe = new Subscriber<GetSoundCommentResp>() {
            @Override
            public void onCompleted() {
                onRequestFinish();
            }

            @Override
            public void onError(Throwable e) {
                onRequestFinish();
            }

            @Override
            public void onNext(GetSoundCommentResp result) {
                // Code 1 fills the list. Code -1 and every other code show the empty placeholder
                // with a count of 0 and hide the list and the more link.
                if (result.getReturnCD() == 1) {
                    mAdapter.refresh(result.getData());
                    mDataBinding.linearlayoutLeaveMessage.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    int total = 0;
                    if (result.getData() != null && result.getData().size() > 0) {
                        // The total count is taken from the first row, because each row carries
                        // the overall count. For example, 8 rows whose first total is 25 show 25,
                        // not 8.
                        total = result.getData().get(0).getTotal();
                    }
                    mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), total));
                    mDataBinding.moreMessages.setVisibility(View.GONE);

                    // The more link appears only when more than 6 rows came back: 7 rows show it,
                    // 6 rows hide it.
                    if (result.getData().size() > 6) {
                        mDataBinding.moreMessages.setVisibility(View.VISIBLE);
                    }

                } else if (result.getReturnCD() == -1) {
                    mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), 0));
                    mDataBinding.linearlayoutLeaveMessage.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                    mDataBinding.moreMessages.setVisibility(View.GONE);
                } else {
                    mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), 0));
                    mDataBinding.linearlayoutLeaveMessage.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                    mDataBinding.moreMessages.setVisibility(View.GONE);
                }
            }
        };

        // The request carries the customer id, the sound id and page. bindToLifecycle ties the
        // subscription to the activity lifecycle, and the response is observed on the main thread
        // so the views can be updated directly.
        ApiClient.getApiService().getSoundCommentList(LoginSettings.getCustomerID(), sound_id, page)
                .compose(this.<GetSoundCommentResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUnscribe);
    }

    /**
     * Fills the reply name and content of a row from a ProgramCommentListByAlbumId. State 1 hides
     * ll_content, state 2 shows it, and any other state leaves its visibility as it was.
     */
    private void dealLeaveMessage(BaseViewHolder holder, ProgramCommentListByAlbumId programCommentData, int state) {
        String toNameMessage = programCommentData.getTo_comment();
        String messageName = programCommentData.getComment();
        String toNickName = programCommentData.getTo_nickname();
        String replyStr = programCommentData.getReplystring();
        SpannableStringBuilder spanble = CommentUtils.getCommentContent(toNickName, toNameMessage);
        SpannableStringBuilder sb = CommentUtils.getRepplyContent(replyStr, toNickName, messageName);
        holder.setText(R.id.tv_comment_content, sb);
        holder.setText(R.id.tv_repply_name, spanble);
        switch (state) {
            case 1:
                holder.setVisibility(R.id.ll_content, View.GONE);
                break;
            case 2:
                holder.setVisibility(R.id.ll_content, View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /*子项转换*/
    final void convertRecycleViewItem(BaseViewHolder holder, final SoundComment programCommentData, int position) {
        // Binds one SoundComment row: avatar, nickname, time and content. Reply rows then get a
        // reply block and reformatted content, and every row gets a tap handler for the
        // reply/delete popup.
        String imgUrl = programCommentData.getHead_icon();
        String spokesmanName = programCommentData.getNick_name();
        String programUserCommentContent = programCommentData.getComment();
        String commentOne = programCommentData.getComment_time();
        holder.setImageByUrl(R.id.item_spokesman_image_iv, imgUrl, false)
                .setText(R.id.item_comment_list_spokesman_tv, spokesmanName)
                .setText(R.id.tv_comment_time, commentOne);
        // Plain content is set first; for reply rows it is overwritten below with the
        // reply-formatted text.
        holder.setText(R.id.tv_comment_content, programUserCommentContent);
        String reply_tip = programCommentData.getReply_tip();
        String toName = programCommentData.getTarget_nick_name();
        String toCommentName = programCommentData.getTarget_comment();
        SpannableStringBuilder spanble = CommentUtils.getCommentContent(toName, toCommentName);
        SpannableStringBuilder sb = CommentUtils.getRepplyContent(reply_tip, programCommentData.getTarget_nick_name(), programUserCommentContent);

        // A row counts as a reply only when reply_tip is exactly "回复". Its target nickname and
        // target comment go into item_comment_list_comment_tv, and tv_repply_name is blanked.
        // Every other row hides the reply block, so recycled views don't keep an old one.
        if (!StringUtils.isEmpty(reply_tip) && "回复".equals(reply_tip)) {
            holder.setVisibility(R.id.ll_content, View.VISIBLE);
            holder.setText(R.id.tv_repply_name, "");
            holder.setText(R.id.item_comment_list_comment_tv, spanble);
            holder.setText(R.id.tv_comment_content, sb);
        } else {
            holder.setVisibility(R.id.ll_content, View.GONE);
        }
        // The status view is hidden on every row. INVISIBLE keeps its space in the layout, unlike
        // GONE.
        holder.setVisibility(R.id.tv_customer_status, View.INVISIBLE);
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login instead of getting the popup.
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(PlayerDetailVoiceActivity.this);
                    return;
                }
                curSountComment = programCommentData;
                //实例化SelectPicPopupWindow
                menuWindow = new SelectPicPopupWindow(PlayerDetailVoiceActivity.this, itemsOnClick);
                //自己的评论只能删除，别人的评论只能回复
                if (programCommentData.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                    menuWindow.replygone();
                } else {
                    menuWindow.deletegone();
                }

                // The popup is anchored to the bottom centre of the page's main layout.
                menuWindow.showAtLocation(mDataBinding.linearlayout,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
            }
        });
    }

    /*控制窗口item的点击事件*/
    final View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // The popup is dismissed before any action, so cancel needs no dismiss of its own.
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.reply:
                    mDataBinding.commentViewInputLayout.setVisibility(View.VISIBLE);
                    // The keyboard is requested 200 ms after the input layout is made visible. The
                    // timer cancels itself inside its task so its thread ends, and the keyboard
                    // call is posted back to the UI thread.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    ActivityUtil.showSoftInputKeyBoard(mDataBinding.commentEditText);
                                }
                            });
                        }
                    }, 200);

                    commentType = COMMENT_REPPLY_USERID;
                    // Prefills the reply prefix and puts the caret after it. With nickname abc the
                    // text is "回复@abc:", 7 characters, so the caret goes to 7. subMitComment later
                    // cuts this prefix out again.
                    mDataBinding.commentEditText.setText("回复@" + curSountComment.getNick_name() + ":");
                    Selection.setSelection(mDataBinding.commentEditText.getText(), ("回复@" + curSountComment.getNick_name() + ":").length());
                    break;
                case R.id.delete:
                    // Deletes by the tapped row's comment id; the list and the count are refreshed
                    // in deleteProgramComment's callback.
                    deleteProgramComment(curSountComment.getComment_id());
                    menuWindow.dismiss();
                    break;
                case R.id.cancel:
                    // Cancel only restores the hint; commentType and any typed text stay as they
                    // were.
                    mDataBinding.commentEditText.setHint(R.string.expect_message);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 播放下一个
     */
    final void onClickNext(boolean isComplete) {
        // A network type of 0 is handled as no connection: playback stops and a toast shows.
        // Otherwise a playing track is stopped before PlayControl picks and starts the next one.
        if (AppUtil.getNetworkType(this) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
        } else {
            LogUtil.voice("声音详情页-播放下一曲onClickNext   isComplete==" + isComplete);
            if (mPlayerHelper.isPlaying()) {
                mPlayerHelper.stop();
            }
            PlayControl.onClickNext(this, mPlayerHelper, false, isComplete);
        }
    }

    /**
     * 播放上一个
     */
    private void onClickLast(boolean isComplete) {
        // Same guard and stop-first order as onClickNext, but PlayControl steps backwards.
        if (AppUtil.getNetworkType(this) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
        } else {
            if (mPlayerHelper.isPlaying()) {
                mPlayerHelper.stop();
            }
            PlayControl.onClickLast(this, mPlayerHelper, false, isComplete);
        }
    }

    private void onClickPlay() {
        PlayerSettings.getLastVoiceInfo();
        if (AppUtil.getNetworkType(this) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
        } else {
            // Toggles playback. Event 41 is posted after stopping and event 40 after starting, so
            // other subscribers can follow the change.
            if (mPlayerHelper.isPlaying()) {
                mPlayerHelper.stop();
                EventBus.getDefault().post(new AnyEvent<>(41, null));
            } else {
                mPlayerHelper.play();
                EventBus.getDefault().post(new AnyEvent<>(40, null));
            }
        }
    }
    /*刷新界面*/
    final void refreshAodUI() {
        // Reloads voiceBean from PlayerSettings before setData, so thumbs, progress and comments
        // all come from the newest saved item.
        mDataBinding.setPlayType(5);
        voiceBean = PlayerSettings.getLastVoiceInfo();
        mDataBinding.titleBar.setTitleTextView(voiceBean.getSound_name());
        mDataBinding.setImageurl(voiceBean.getSound_image());
        setData();
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Codes 22 and 23 reload the comments and 53 closes the screen. Code 52 recomputes the
        // track index, and 267 starts delayed playback only when the event data's string form is
        // empty.
        switch (event.getEvent()) {
            case 22:
                getProgramCommentListByProgramAudioId(voiceBean.getSound_id());
                break;
            case 23:
                getProgramCommentListByProgramAudioId(voiceBean.getSound_id());
                break;
            case 53:
                finish();
                break;
            case 52:
                // EventBus's default delivery runs on the posting thread, so the index and button
                // work is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        curIndex = getCurentIndex();
                        setPlayNextLastBtnBg(curIndex);
                    }
                });
                break;

            case 267:
                if ("".equals(event.getData().toString())) {
                    playDelay();
                    LogUtil.ii("直播回调", "PlayerDetailVoice成功");
                }
                break;
            default:
                break;
        }
    }

    private void setData() {
        // Shows the comment input and copies the thumbs state and count from voiceBean. It then
        // restores the progress and, for play type 5, reloads the comments.
        mDataBinding.commentViewInputLayout.setVisibility(View.VISIBLE);
        if (voiceBean.getThumbs_state() == 1) {
            mDataBinding.setThumbsState(true);
        } else {
            mDataBinding.setThumbsState(false);
        }
        // Joining with "" passes a String, so setText never takes the count as a resource id.
        mDataBinding.zanTv.setText("" + voiceBean.getThumbs_number());
        setPlayPosition();
        if (PlayerSettings.getLastPlayType() == 5) {
            getProgramCommentListByProgramAudioId(voiceBean.getSound_id());
        }
    }

    /**
     * Wires every listener on the page and loads mAnimation. It must run before the player can
     * report status 2, because that path starts mAnimation.
     */
    private void setListener() {
        mDataBinding.scrollView.setScrollViewListener(this);
        mDataBinding.titleBar.setLeftImageView(R.drawable.back_player, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.pointset,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.openMoreActivity(PlayerDetailVoiceActivity.this);
            }
        });


        mDataBinding.moreMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.openAllLeaveMessageActivity(PlayerDetailVoiceActivity.this);
            }
        });
        mDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The limit is 140 characters, and the toast fires only when exactly 0 remain.
                // Length 140 gives 0 and a toast; length 141 gives -1 and no toast.
                int num = 140 - s.length();
                if (num == 0) {
                    OnlyToast.show("您已超出字数，请酌情删减");
                }
            }
        });
        // 播放进度
        mDataBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (PlayerSettings.getLastPlayType() == 5) {
                    mPlayerHelper.seekTo(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (PlayerSettings.getLastPlayType() == 5) {
                    // Posts event 19 with the remaining amount, max minus progress. With max 300
                    // and progress 120 it posts 180. fromUser is not checked, so progress updates
                    // from the player also post it.
                    EventBus.getDefault().post(new AnyEvent<>(19, (seekBar.getMax() - seekBar.getProgress())));
                }
            }
        });

        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the rotation ends, the play icon comes back and the rotating view is
                // hidden, undoing what status 2 did.
                mDataBinding.playIv.setVisibility(View.VISIBLE);
                mDataBinding.relative.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button turns red when any text is present and gray when the field is
                // empty.
                if (s.toString().length() > 0) {
                    mDataBinding.commentSubmit.setBackgroundResource(R.drawable.drawable_solid_red);
                } else {
                    mDataBinding.commentSubmit.setBackgroundResource(R.drawable.drawable_solid_gray);
                }
            }
        });

        mDataBinding.commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // An empty field shows a toast. In reply mode, text equal to the bare prefix is
                // also refused. If the prefix has been edited away, the text is sent as a plain
                // comment instead of a reply; for example, "hi" without "回复@abc:" goes out as type
                // "1".
                String submitStr = mDataBinding.commentEditText.getText().toString();
                if (submitStr.length() == 0) {
                    OnlyToast.show(getResources().getString(R.string.message_comment_send));
                } else {
                    if (commentType == COMMENT_REPPLY_USERID) {
                        String submitStr_new = "回复@" + curSountComment.getNick_name() + ":";
                        if (submitStr_new.equals(submitStr)) {
                            OnlyToast.show(getResources().getString(R.string.message_comment_send));
                            return;
                        } else {
                            // Staying in reply mode only while the prefix is still present
                            // guarantees that subMitComment finds the prefix when it cuts it out.
                            if (submitStr.indexOf(submitStr_new) != -1) {
                                commentType = COMMENT_REPPLY_USERID;
                                subMitComment();
                            } else {
                                commentType = COMMENT_EQUAL_ALL;
                                subMitComment();
                            }
                        }
                    } else {
                        commentType = COMMENT_EQUAL_ALL;
                        subMitComment();
                    }

                }
            }
        });

    }

    /**
     * 播放进度
     */
    private void setPlayPosition() {
        // Only play type 5 restores progress. The cached position and duration are looked up by
        // the last play record's id, and the live seek bar and live time displays are switched
        // off.
        if (PlayerSettings.getLastPlayType() == 5) {
            String url = PlayerSettings.getLastPlayRecord().getId();
            int current = VoiceCacheHelper.getInstance().getCurrent(url);
            int max = VoiceCacheHelper.getInstance().getDuration(url);
            mDataBinding.setCurrentProgress(current);
            mDataBinding.setMaxProgress(max);
            mDataBinding.setIsLiveSeekBar(false);
            mDataBinding.setIsLiveTime(false);
        }
    }

    @Override
    protected void setActivityFeaturesAndFlags() {
        super.setActivityFeaturesAndFlags();
        // Adds the translucent window flags on top of the base class setup; initWidget pads the
        // title bar to match.
        ActivityFlagUtils.setTranslate(this);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_player_detail_voice;
    }

    /**
     * Dispatches clicks for the play, previous, next, send, timer and playlist views.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.play_iv:
                onClickPlay();
                break;
            case R.id.last_iv:
                // The index is refreshed before stepping, so curIndex matches the track that was
                // current at the tap.
                curIndex = getCurentIndex();
                onClickLast(false);
                break;
            case R.id.next_iv:
                curIndex = getCurentIndex();
                onClickNext(false);
                break;

            // Same send checks as the commentSubmit listener in setListener; both end in
            // subMitComment with commentType settled.
            case R.id.comment_submit:
                String submitStr = mDataBinding.commentEditText.getText().toString();
                if (submitStr.length() == 0) {
                    OnlyToast.show(getResources().getString(R.string.message_comment_send));
                } else {
                    if (commentType == COMMENT_REPPLY_USERID) {
                        String submitStr_new = "回复@" + curSountComment.getNick_name() + ":";
                        if (submitStr_new.equals(submitStr)) {
                            OnlyToast.show(getResources().getString(R.string.message_comment_send));
                            return;
                        } else {
                            if (submitStr.indexOf(submitStr_new) != -1) {
                                commentType = COMMENT_REPPLY_USERID;
                                subMitComment();
                            } else {
                                commentType = COMMENT_EQUAL_ALL;
                                subMitComment();
                            }
                        }
                    } else {
                        commentType = COMMENT_EQUAL_ALL;
                        subMitComment();
                    }

                }
                break;

            case R.id.time_tv:
                JumpUtil.openTimedShutdownActivity(this);
                break;
            case R.id.tv_program_bill:
                JumpUtil.openVoiceListActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The player service is unbound in onDestroy. The exit animation set after finish
        // replaces the default transition.
        finish();
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back goes through onBackPressed to get the exit animation; menu and other keys fall
        // through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU://点击了menu键
                break;
            case KeyEvent.KEYCODE_BACK://点击了返回键
                onBackPressed();
                return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Title bar styling follows how far the header image has scrolled. With a 600 px image: y
        // from 1 to 150 gives a fully transparent bar (0x000000 has alpha 0) with white icons; 151
        // to 200 gives the half-transparent colour; above 200 gives the opaque colour with dark
        // icons. y of 0 or less leaves the bar as it was.
        if (y > 0 && y <= mDataBinding.imageTopBgIv.getHeight() / 4) {
            mDataBinding.titleBar.setBackgroundColor(0x000000);
            mDataBinding.titleBar.setLeftImageView(R.drawable.back_player);
            mDataBinding.titleBar.setRightImageView(R.drawable.pointset);
            mDataBinding.titleBar.setTitleTextViewColor(Color.WHITE);
        } else if (y > mDataBinding.imageTopBgIv.getHeight() / 4 && y <= mDataBinding.imageTopBgIv.getHeight() / 3) {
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

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setSeekBarPosition() {
        // Uses measured heights, which are only valid after layout, so it runs on window focus.
        // The round image sits below the title bar with 20dp side margins and a 34dp bottom
        // margin. The seek row's top margin is the header height minus 5dp: for a 600 px header
        // and 15 px for 5dp, the margin is 585, so the row overlaps the image bottom.
        int titleBarHeight = mDataBinding.titleBar.getMeasuredHeight();
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_20);
        int padbottom = getResources().getDimensionPixelSize(R.dimen.dp_34);
        params2.setMargins(padding, titleBarHeight, padding, padbottom);
        mDataBinding.imageRound.setLayoutParams(params2);
        int imageTopBgHeight = mDataBinding.imageTopBgIv.getMeasuredHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int bottom = getResources().getDimensionPixelSize(R.dimen.dp_5);
        params.setMargins(0, imageTopBgHeight - bottom, 0, 0);
        mDataBinding.rlSeek.setLayoutParams(params);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain, so the positions are redone after each return to the window.
        if (hasFocus) {
            setSeekBarPosition();
        }
    }

    /**
     * Fetches fresh thumbs data for the current sound. On success it updates the binding, copies
     * the state and count into voiceBean and saves it, so other screens reading PlayerSettings see
     * the same values. A return code of -99 opens login.
     */
    public void getSoundDetail() {
        ApiClient.getApiService().getSoundDetail(LoginSettings.getCustomerID(),voiceBean.getSound_id())
                .compose(this.<GetSoundDetailResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSoundDetailResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetSoundDetailResp result) {
                        if(ReturnUtil.isSuccess(result)){
                            // Both branches copy the server's count; only the stored state (1 or
                            // 0) and the binding flag differ.
                            if (result.getData().getThumbs_state()==1) {
                                mDataBinding.setThumbsState(true);
                                voiceBean.setThumbs_state(1);
                                voiceBean.setThumbs_number(result.getData().getThumbs_number());
                            } else {
                                mDataBinding.setThumbsState(false);
                                voiceBean.setThumbs_state(0);
                                voiceBean.setThumbs_number(result.getData().getThumbs_number());
                            }
                            PlayerSettings.saveLastPlayVoice(voiceBean);
                            mDataBinding.zanTv.setText(""+result.getData().getThumbs_number());

                        }else if(result.getReturnCD()==-99){
                            AppUtil.openLoginActivity(mContext);
                        }

                    }
                });
    }

    public String playState() {
        // Returns null when the intent has no "playState" extra; playDelay compares this value
        // with "play".
        return getIntent().getStringExtra("playState");
    }

    @Override
    protected void initData() {
        // Builds the executor, binds the voice and image, wires the listeners and schedules event
        // 52 for one second later. When the stored play type is 4 and ShareDataLocal's live state
        // is "yes", it leaves the RTC channel and sets the state to "no" without starting
        // playback. Every other case plays after 500 ms.
        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        mDataBinding.setIsBarrage(true);
        mDataBinding.setVoice(voiceBean);
        mDataBinding.setImageurl(voiceBean.getSound_image());
        setListener();
        postDelay();
        if (PlayerSettings.getLastPlayType() == 4) {
            if (ShareDataLocal.getInstance(this).getLiveState().equals("yes")) {
                ShareDataLocal.getInstance(this).clearLeaveChannel();
                // worker() comes from the base activity; the channel data is cleared before
                // leaving and the live flag is reset after.
                worker().getRtcEngine().leaveChannel();
                ShareDataLocal.getInstance(this).setLiveState("no");
            } else {
                playDelay();
            }
        } else {
            playDelay();
        }
    }

    @Override
    protected void initWidget() {
        // On Lollipop and later the title bar is padded by the status bar height, so its content
        // sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDataBinding.titleBar.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }
        // The guard avoids registering twice, which EventBus does not allow for the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDataBinding.titleBar.bringToFront();
        mDataBinding.titleBar.getmTitleTv().requestFocus();
        // Vertical scrolling is disabled on the list, so it lays out all rows inside the outer
        // ObservableScrollView and scrolling stays with the outer view.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter starts with no data; rows arrive through refresh in the comment list
        // callback and are bound by convertRecycleViewItem.
        mAdapter = new BaseRecyclePlayerDetailAdapter<SoundComment>(null, R.layout.item_all_leave_message_voice) {
            @Override
            public void convert(BaseViewHolder holder, SoundComment item, int position) {
                convertRecycleViewItem(holder, item, position);
            }
        };
        mDataBinding.recyclerView.setAdapter(mAdapter);

        // The helper reports to mCallback; the service must be bound before play, stop or seek
        // calls reach it.
        mPlayerHelper = new PlayerHelper(this, 1100, mCallback);
        mPlayerHelper.bindPlayService();


        // The device identifier is sent with every thumbs-up request.
        equipment_identity = SystemTool.getPhoneIMEI(mContext);


        mDataBinding.zanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbsup();
            }
        });
        // voiceBean is first set here, and initData, onResume and every request read it. The count
        // shown before the list loads comes from the saved comment_number and the today_message_2
        // format.
        voiceBean = PlayerSettings.getLastVoiceInfo();
        String comment_number = voiceBean.getComment_number();
        mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message_2), comment_number + ""));
        mDataBinding.zanTv.setText("" + voiceBean.getThumbs_number());
        if (voiceBean.getThumbs_state() == 1) {
            mDataBinding.setThumbsState(true);
        } else {
            mDataBinding.setThumbsState(false);
        }

    }

    public void setPlayNextLastBtnBg(int curIndex) {
        // Sets the previous and next buttons to their fixed detail-page backgrounds.
        mDataBinding.lastIv.setBackgroundResource(R.drawable.player_left_detail);
        mDataBinding.nextIv.setBackgroundResource(R.drawable.player_right_detail);
    }

    /**
     * For play type 5 it scans PlayerSettings.voiceBeanList for the saved sound id. With ids [a,
     * b, c] and current b it stores and returns 1. When nothing matches, or the play type differs,
     * the previous curIndex is returned.
     */
    public int getCurentIndex() {
        if (PlayerSettings.getLastPlayType() == 5) {
            VoiceBean record = PlayerSettings.getLastVoiceInfo();
            for (int i = 0; i < PlayerSettings.voiceBeanList.size(); i++) {
                String id = PlayerSettings.voiceBeanList.get(i).getSound_id();
                if (record != null && !StringUtils.isEmpty(id) && id.equals(record
                        .getSound_id())) {
                    curIndex = i;
                    break;
                }
            }
        }
        return curIndex;
    }

    private static final int COMMENT_REPPLY_USERID = 99;
    /**
     * 00 is an octal literal for zero, so a plain comment is type 0 and a reply is 99.
     */
    private static final int COMMENT_EQUAL_ALL = 00;
    /**
     * Filled in initWidget from the device and sent with thumbsup.
     */
    String equipment_identity = "";

    final void subMitComment() {
        // Guests get a toast and the login screen, and nothing is sent.
        if (!LoginSettings.hasLogin()) {
            OnlyToast.show("登录或注册后可留言哦");
            AppUtil.openLoginActivity(this);
        } else {
            String submitStr = mDataBinding.commentEditText.getText().toString();
            // Text that is only blanks is refused before any prefix handling.
            if (submitStr.trim().length() < 1) {
                OnlyToast.show(getResources().getString(R.string.message_comment_send));
            } else {
                if (commentType == COMMENT_REPPLY_USERID) {
                    String submitStr_new = "回复@" + curSountComment.getNick_name() + ":";
                    // Cuts the reply prefix out where it appears. For example, with the nickname
                    // abc, "回复@abc:hi" becomes "hi".
                    int prefixAt = submitStr.indexOf(submitStr_new);
                    // Requires the prefix to be present; both send paths check indexOf first. Only
                    // the first match is removed, and any text before it is kept.
                    submitStr = submitStr.substring(0, prefixAt) + submitStr.substring(prefixAt + submitStr_new.length());
                    // A reply that is only the prefix plus blanks, such as "回复@abc:   ", trims to
                    // empty and is refused without hiding the keyboard.
                    if (submitStr.trim().length() < 1) {
                        OnlyToast.show(getResources().getString(R.string.message_comment_send));
                        return;
                    }
                    // Replies send type "2" with the tapped comment's id as parent. Plain comments
                    // below send type "1" with an empty parent. Both are sent only for play type
                    // 5.
                    if (PlayerSettings.getLastPlayType() == 5) {
                        addProgramComment(voiceBean.getSound_id(), "2", curSountComment.getComment_id(), submitStr);
                    }
                } else {
                    if (PlayerSettings.getLastPlayType() == 5)
                        addProgramComment(voiceBean.getSound_id(), "1", "", submitStr);
                }
                ActivityUtil.hideSoftInputKeyBoard(mDataBinding.commentEditText);

            }
        }

    }

    /*发表评论或回复*/
    private void addProgramComment(String comment_id, String comment_type, String parent_id, String comment_content) {
        // comment_id receives the sound id from subMitComment.
        Subscriber<GetSoundAddCommentResp> mUnscribe = new Subscriber<GetSoundAddCommentResp>() {
            @Override
            public void onCompleted() {
                onRequestFinish();
            }

            @Override
            public void onError(Throwable e) {
                OnlyToast.show("评论失败，请检查网络");
                onRequestFinish();
            }

            @Override
            public void onNext(GetSoundAddCommentResp commentResult) {
                // On success it returns to plain mode and clears the input. The shown count is
                // raised by one, using the number between the first "(" and ")" of the label:
                // "(12)" becomes 13. The list is then reloaded from page 1.
                if (commentResult.getReturnCD() == 1) {
                    OnlyToast.show("留言成功");

                    commentType = COMMENT_EQUAL_ALL;
                    mDataBinding.commentEditText.setText("");
                    mDataBinding.commentEditText.setHint(R.string.expect_message);
                    String messageCount = mDataBinding.leaveMessage.getText().toString();
                    String mm = messageCount.substring(messageCount.indexOf("(") + 1, messageCount.indexOf(")"));
                    int messtotal = Integer.parseInt(mm);
                    mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), messtotal + 1));
                    page = 1;
                    getProgramCommentListByProgramAudioId(voiceBean.getSound_id());
                    // The list reload just started is asynchronous, so these size checks read the
                    // rows the adapter held before the reload.
                    if (mAdapter.getData().size() == 0) {
                        mDataBinding.linearlayoutLeaveMessage.setVisibility(View.GONE);
                        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                        mDataBinding.moreMessages.setVisibility(View.GONE);
                    } else if (mAdapter.getData().size() > 6) {
                        mDataBinding.linearlayoutLeaveMessage.setVisibility(View.GONE);
                        mDataBinding.moreMessages.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        mDataBinding.linearlayoutLeaveMessage.setVisibility(View.GONE);
                        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                        mDataBinding.moreMessages.setVisibility(View.GONE);
                    }
                }
            }
        };

        ApiClient.getApiService().getSoundAddComment(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), comment_id,
                comment_type, parent_id, comment_content)
                .compose(this.<GetSoundAddCommentResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUnscribe);

    }

    /*删除评论*/
    final void deleteProgramComment(String comment_id) {
        // On success the list is reloaded from page 1. The label count is lowered by one, using
        // the number in its parentheses, or set to 0 with the placeholder shown when the adapter
        // currently holds no rows. The more link follows the same more-than-6 rule as the list
        // load.
        Subscriber<GetSoundAddCommentResp> mUnscribe = new Subscriber<GetSoundAddCommentResp>() {
            @Override
            public void onCompleted() {
                onRequestFinish();
            }

            @Override
            public void onError(Throwable e) {
                OnlyToast.show("删除留言失败，请重新删除");
                onRequestFinish();
            }

            @Override
            public void onNext(GetSoundAddCommentResp commentResult) {
                if (commentResult.getReturnCD() == 1) {
                    OnlyToast.show("删除留言成功");
                    page = 1;
                    getProgramCommentListByProgramAudioId(voiceBean.getSound_id());
                    if (mAdapter.getData().size() == 0) {
                        mDataBinding.linearlayoutLeaveMessage.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerView.setVisibility(View.GONE);
                        mDataBinding.moreMessages.setVisibility(View.GONE);
                        mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), 0));
                    } else if (mAdapter.getData().size() > 6) {
                        String messageCount = mDataBinding.leaveMessage.getText().toString();
                        String mm = messageCount.substring(messageCount.indexOf("(") + 1, messageCount.indexOf(")"));
                        int messtotal = Integer.parseInt(mm);
                        mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), messtotal - 1));
                        mDataBinding.moreMessages.setVisibility(View.VISIBLE);
                    } else {
                        String messageCount = mDataBinding.leaveMessage.getText().toString();
                        String mm = messageCount.substring(messageCount.indexOf("(") + 1, messageCount.indexOf(")"));
                        int messtotal = Integer.parseInt(mm);
                        mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), messtotal - 1));
                        mDataBinding.moreMessages.setVisibility(View.GONE);
                    }
                }
            }
        };

        ApiClient.getApiService().getSoundDeleteComment(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), comment_id)
                .compose(this.<GetSoundAddCommentResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUnscribe);

    }

    /**
     * Toggles thumbs-up: it sends "0" when the voice is already liked and "1" otherwise. The
     * response's state string decides the new flag ("1" means liked), and the result is saved to
     * PlayerSettings and shown in zanTv.
     */
    public void thumbsup() {
        String state = "1";
        if (voiceBean.getThumbs_state() == 1) {
            state = "0";
        }
        ApiClient.getApiService().getThumbsUp(LoginSettings.getCustomerID(), equipment_identity + "", voiceBean.getSound_id(), state)
                .compose(this.<GetThumbsUpResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetThumbsUpResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetThumbsUpResp result) {
                        if(ReturnUtil.isSuccess(result)){
                            if ("1".equals(result.getData().getThumbs_state())) {
                                mDataBinding.setThumbsState(true);
                                voiceBean.setThumbs_state(1);
                                voiceBean.setThumbs_number(result.getData().getThumbs_number());
                            } else {
                                mDataBinding.setThumbsState(false);
                                voiceBean.setThumbs_state(0);
                                voiceBean.setThumbs_number(result.getData().getThumbs_number());
                            }
                            PlayerSettings.saveLastPlayVoice(voiceBean);
                            mDataBinding.zanTv.setText(""+result.getData().getThumbs_number());


                        }else if(result.getReturnCD()==-99){
                            AppUtil.openLoginActivity(mContext);
                        }
                    }
                });
    }

    /**
     * Waits 500 ms, then starts playback only if the intent's playState extra is "play". The
     * Handler is built on the calling thread's looper, so it is expected to be called from the UI
     * thread.
     */
    public void playDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playState().equals("play")) {
                    mPlayerHelper.play();
                }

            }
        }, 500);
    }

    /**
     * Posts event 52 one second later; onEvent then recomputes curIndex and resets the previous
     * and next buttons.
     */
    public void postDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new AnyEvent<>(52, null));
            }
        }, 1000);
    }
}
