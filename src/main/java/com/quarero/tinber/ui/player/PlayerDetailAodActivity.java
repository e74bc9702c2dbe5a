/*
 * Runs the full-screen player page for on-demand programs (last play type 2) and keeps it in step
 * with a bound playback service. PlayerHelper callbacks drive the play button, spinner, title and
 * seek bar, and each UI update makes setData reload the comment list, the program's like state and
 * the saved position. A single-thread scheduler polls barrage (danmu) comments while audio plays
 * and hands them to DanmuControl. The user can post comments, reply to or delete one picked from
 * the list, and like the program; the picked comment, commentType, isfollow and downMode are the
 * state these paths share. EventBus events reload comments, rebuild the danmu control, refresh the
 * previous/next icons or close the page.
 */
package com.quarero.tinber.ui.player;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.barrage.BarrageInfo;
import com.quarero.tinber.api.resp.barrage.GetBarrageResp;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.program.GetProgramInfoResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.api.resp.programcomment.GetAddProgramComment;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.bean.anchor.ThumbsUpData;
import com.quarero.tinber.bean.danmu.Danmu;
import com.quarero.tinber.databinding.ActivityPlayerDetailAodBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.DownL2PlayerSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.danmu.DanmuControl;
import com.quarero.tinber.ui.player.playcontrol.PlayControl;
import com.quarero.tinber.ui.player.scroll.ObservableScrollView;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;
import com.quarero.tinber.utils.ActivityFlagUtils;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.recycle.BaseRecyclePlayerDetailAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayerDetailAodActivity extends BaseDataBindingActivity<ActivityPlayerDetailAodBinding> implements ObservableScrollView.ScrollViewListener, IEventBus {

    /**
     * Single-thread scheduler made in initData that runs the barrage poll; onDestroy shuts it down
     * and clears the field.
     */
    ScheduledExecutorService scheduledThreadPool;
    /**
     * Draws barrage over danmakuView. Event 33 replaces it with a new instance, and onDestroy
     * destroys it.
     */
    DanmuControl mDanmuControl;

    /**
     * Link to the playback service, built in initWidget with mCallback. The barrage task, the
     * click handlers and onResume all ask it whether audio is playing.
     */
    PlayerHelper mPlayerHelper;

    /**
     * The comment row the user last tapped, set in the item click listener. Reply, delete and
     * reply-mode submission read its nickname, ids and text, so it must be set before commentType
     * becomes 99.
     */
    ProgramCommentListByAlbumId programCommentListByAlbumId;
    /**
     * Program details from the last successful reqGetProgramInfo response.
     */
    OverProgram program;
    /**
     * Adapter for the comment list. Rows added or deleted locally go through it, and its size
     * chooses whether the "more messages" link shows.
     */
    BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId> mAdapter;

    /**
     * Reply/delete popup, built again for each tapped row with itemsOnClick as its handler.
     */
    SelectPicPopupWindow menuWindow;
    /**
     * 0 for a plain comment, 99 while the edit box holds a reply prefix. The 1/2 type sent to the
     * server is a separate value passed to addProgramComment.
     */
    int commentType = 0;

    //底部菜单点击事件
    View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Every popup button closes the popup before it acts.
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.reply: {
                    // Shows the input row first; the 200 ms timer then opens the keyboard once the
                    // row is visible. The TimerTask runs on the Timer's own thread, so the
                    // keyboard call is posted back with runOnUiThread.
                    mDataBinding.commentViewInputLayout.setVisibility(View.VISIBLE);
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Cancelling inside the single run lets the Timer's thread end instead
                            // of staying idle.
                            timer.cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ActivityUtil.showSoftInputKeyBoard(mDataBinding.commentEditText);
                                }
                            });
                        }
                    }, 200);
                    // Reply mode. Submission later checks that the box still holds the prefix
                    // before it treats the text as a reply.
                    commentType = 99;
                    // Pre-fills the reply prefix and puts the cursor after it. For nickname "ab"
                    // the prefix "回复@ab:" has length 6, so the cursor lands at index 6.
                    mDataBinding.commentEditText.setText("回复@" + programCommentListByAlbumId.getNickname() + ":");
                    Selection.setSelection(mDataBinding.commentEditText.getText(),
                            ("回复@" + programCommentListByAlbumId.getNickname() + ":").length());
                    break;
                }
                case R.id.delete:
                    // Deletes the comment picked when the popup opened, by its id.
                    deleteProgramComment(programCommentListByAlbumId.getProgram_comment_id());
                    menuWindow.dismiss();
                    break;
                case R.id.cancel:
                    // Cancel only restores the hint text; the edit box content is left as it is.
                    mDataBinding.commentEditText.setHint(R.string.expect_message);
                    break;
            }
        }

    };

    /**
     * Service callbacks. Most of them post to the UI thread with runOnUiThread before touching
     * bound views.
     */
    private PlayerCallback.Stub mCallback = new PlayerCallback.Stub() {
        @Override
        public void onPlayStatusChanged(final int arg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Status codes: 0 marks playback stopped, 1 marks playing and posts event 15,
                    // and 2 starts the spinning animation and swaps the play button for the
                    // relative layout. The animation end listener in setListener swaps them back.
                    switch (arg) {
                        case 0:
                            mDataBinding.setIsPlaying(false);
                            mDataBinding.imageviewPlay.clearAnimation();
                            break;
                        case 1:
                            EventBus.getDefault().post(new AnyEvent(15, null));
                            mDataBinding.setIsPlaying(true);
                            mDataBinding.imageviewPlay.clearAnimation();
                            break;
                        case 2:
                            // mAnimation is loaded in setListener, so that must run before the
                            // service reports status 2.
                            mDataBinding.imageviewPlay.startAnimation(mAnimation);
                            mDataBinding.playIv.setVisibility(View.GONE);
                            mDataBinding.relative.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
        }

        @Override
        public void onUiUpdated() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The play state is read again from the helper rather than taken from a status
                    // code.
                    mDataBinding.setIsPlaying(mPlayerHelper.isPlaying());
                    switch (PlayerSettings.getLastPlayType()) {
                        case 2:
                            refreshAodUI();
                            break;

                    }
                    // Runs on every UI update, so each update fires the comment, program-info and
                    // position requests again.
                    setData();
                }
            });
        }

        @Override
        public void onLoopPlayNext() {
            //列表循环
            if (PlayerSettings.getLastPlayType() == 2) {
                onClickNext(true);

            }
        }

        @Override
        public void onPlayIndex(int index) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The title comes from the stored last program, not from the index argument.
                    if (PlayerSettings.getLastPlayType() == 2) {
                        OverProgram lastProgramInfo = PlayerSettings.getLastProgramInfo();
                        mDataBinding.titleBar.setTitleTextView(lastProgramInfo.getProgram_name());
                    }
                }
            });
        }

        @Override
        public void onProgessChanged(final int current, final int total) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The current position and the total both go into the binding, which drives
                    // the seek bar and time labels.
                    mDataBinding.setCurrentProgress(current);
                    mDataBinding.setMaxProgress(total);
                }
            });
        }
    };

    //获取节目评论数据
    private void getProgramCommentListByProgramAudioId(final String programAudioId) {
        // Asks for the comments of one program; the 1 and 20 are passed as fixed values.
        // bindToLifecycle ties the request to the activity's lifecycle.
        ApiClient.getApiService().getProgramCommentListByProgramAudioId(1, programAudioId, 20)
                .compose(this.<GetProgramCommentListByAlbumId>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetProgramCommentListByAlbumId>() {
                    @Override
                    public void onCompleted() {
                        // Both ends of the stream call onRequestFinish, so the base class is told
                        // once the request finishes, whether or not it failed.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetProgramCommentListByAlbumId getProgramCommentListByProgramAudioId) {
                        // Code 1 shows the list and its count. For 8 comments the header reads
                        // today_message formatted with 8 and the "more" link appears, because 8 >
                        // 6. Code -1 and any other code both show the empty layout with a count of
                        // 0.
                        if (getProgramCommentListByProgramAudioId.getReturnCD() == 1) {
                            mAdapter.refresh(getProgramCommentListByProgramAudioId.getData());
                            mDataBinding.linearlayoutLeaveMessage.setVisibility(View.GONE);
                            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                            // The header is also parsed back by the add and delete handlers, which
                            // read the number between "(" and ")". R.string.today_message has to
                            // keep the count inside parentheses.
                            mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), getProgramCommentListByProgramAudioId.getData().size()));
                            mDataBinding.moreMessages.setVisibility(View.GONE);
                            if (getProgramCommentListByProgramAudioId.getData().size() > 6) {
                                mDataBinding.moreMessages.setVisibility(View.VISIBLE);
                            }
                        } else if (getProgramCommentListByProgramAudioId.getReturnCD() == -1) {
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
                });

    }

    //获取节目详细信息
    private void reqGetProgramInfo() {
        // Uses the stored last program's id and type plus the logged-in customer id.
        // PlayerSettings.getLastProgramInfo must not return null here.
        OverProgram record = PlayerSettings.getLastProgramInfo();
        ApiClient.getApiService().getProgramInfo(record.getProgram_id(),
                record.getProgram_type(),
                LoginSettings.getCustomerID())
                .compose(this.<GetProgramInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetProgramInfoResp>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GetProgramInfoResp getProgramInfoResp) {
                        // Only code 1 changes anything; other codes leave the like state as it
                        // was, and errors go to SimpleSubscriber.
                        if (getProgramInfoResp.getReturnCD() == 1) {
                            program = getProgramInfoResp.getData();
                            // Brings isfollow in line with the server before a like tap, because
                            // get_program_thumbs_up derives its request from this flag.
                            isfollow = program.isThumbs_state();
                            mDataBinding.setThumbsState(getProgramInfoResp.getData().isThumbs_state());
                            mDataBinding.zanTv.setText(getProgramInfoResp.getData().getThumbs_up_number()+"");

                        }
                    }
                });
    }

    /**
     * 获取弹幕数据
     */

    private void getBarrageComment(String radioId, String albumId, String programId) {

        // Fetches the barrage for the current radio, album and program. Errors and completion are
        // ignored, so a failed poll shows nothing until the next tick.
        ApiClient.getApiService().getBarrageComment(radioId, albumId, programId)
                .compose(this.<GetBarrageResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBarrageResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetBarrageResp getBarrageResp) {
                        // Each BarrageInfo becomes a Danmu with the same six fields in order, and
                        // the whole batch is added to the danmu view at once.
                        if (getBarrageResp.getReturnCD() == 1) {
                            List<Danmu> list = new ArrayList<>();
                            for (BarrageInfo barrageInfo : getBarrageResp.getData()) {
                                Danmu danmu = new Danmu(barrageInfo.getComment_type(), barrageInfo.getNickname(),
                                        barrageInfo.getAvatar(), barrageInfo.getTo_nickname(), barrageInfo.getComment(), barrageInfo.getReplystring());
                                list.add(danmu);
                            }
                            mDanmuControl.addDanmuList(list);
                            // Stores the server's interval in seconds. setBarrage reads it only
                            // when it schedules, so a value that arrives later does not change a
                            // task already running.
                            danmuTime = Integer.parseInt(getBarrageResp.getTime());
                        }
                    }
                });
    }

    //发布评论(其他)
    private void addProgramComment(final int commentType, final String maincomment, final String answer_customer_id,
                                   final String answer_program_comment_id, int program_type, String program_id, String album_id) {
        // Goes through CachedApiClient and sends the last radio's id with the comment. The
        // commentType parameter (1 plain, 2 reply) shadows the field of the same name.
        CachedApiClient.getApiService().addProgramComment(commentType, LoginSettings.getCustomerID(), album_id, answer_customer_id, answer_program_comment_id, program_type, program_id, PlayerSettings.getLastRadioInfo().getRadio_id(), maincomment)
                .compose(this.<GetAddProgramComment>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAddProgramComment>() {
                    @Override
                    public void onCompleted() {
                        // As with the list request, both completion and error report to
                        // onRequestFinish; an error also shows a failure toast.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //若服务器异常的提示
                        OnlyToast.show("评论失败，请检查网络");
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetAddProgramComment getAddProgramComment) {
                        if (getAddProgramComment.getReturnCD() == 1) {
                            OnlyToast.show("留言成功");
                            // Written through PlayerDetailAodActivity.this because the parameter
                            // hides the field. This leaves reply mode and clears the box.
                            PlayerDetailAodActivity.this.commentType = 0;
                            mDataBinding.commentEditText.setText("");
                            mDataBinding.commentEditText.setHint(R.string.expect_message);
                            // Bumps the header count without a new fetch by parsing the digits
                            // between the parentheses. Text "...(3)..." gives "3", and the header
                            // is re-formatted with 4.
                            String str = mDataBinding.leaveMessage.getText().toString();
                            int index = str.indexOf("(");
                            int index1 = str.indexOf(")");
                            str = str.substring(index + 1, index1);
                            int size = Integer.parseInt(str);
                            mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), size + 1));
                            // Builds the new row locally so it shows at once. A plain comment
                            // (type 1) has empty reply fields, while a reply (type 2) quotes the
                            // picked comment's nickname as "@nick:" and its text, with "回复" as the
                            // reply label.
                            if (commentType == 1) {
                                // The time is local device time in the same pattern the rows
                                // display, with the nickname and avatar taken from locally stored
                                // user info.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");//设置日期格式
                                Date date = new Date(System.currentTimeMillis());
                                GetCustomerResp getCustomerResp = ShareDataLocal.getInstance(PlayerDetailAodActivity.this).getUserInfo();
                                ProgramCommentListByAlbumId programCommentListByAlbum = new ProgramCommentListByAlbumId();
                                programCommentListByAlbum.setProgram_comment_id(getAddProgramComment.getData().getProgram_comment_id());
                                programCommentListByAlbum.setComment_time(sdf.format(date));
                                programCommentListByAlbum.setComment_type("1");
                                programCommentListByAlbum.setCustomer_status(getAddProgramComment.getData().getCustomer_status());
                                programCommentListByAlbum.setAvatar(getCustomerResp.getData().head_icon);
                                programCommentListByAlbum.setNickname(getCustomerResp.getData().nick_name);
                                programCommentListByAlbum.setTo_nickname("");
                                programCommentListByAlbum.setComment(maincomment);
                                programCommentListByAlbum.setTo_comment("");
                                programCommentListByAlbum.setReplystring("");
                                programCommentListByAlbum.setCustomer_id(LoginSettings.getCustomerID());
                                // Index 0 puts the new comment at the top of the list.
                                mAdapter.add(0, programCommentListByAlbum);

                            } else {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");//设置日期格式
                                Date date = new Date(System.currentTimeMillis());
                                GetCustomerResp getCustomerResp = ShareDataLocal.getInstance(PlayerDetailAodActivity.this).getUserInfo();
                                ProgramCommentListByAlbumId programCommentListByAlbum = new ProgramCommentListByAlbumId();
                                programCommentListByAlbum.setProgram_comment_id(getAddProgramComment.getData().getProgram_comment_id());
                                programCommentListByAlbum.setComment_time(sdf.format(date));
                                programCommentListByAlbum.setComment_type("2");
                                programCommentListByAlbum.setCustomer_status(getAddProgramComment.getData().getCustomer_status());
                                programCommentListByAlbum.setAvatar(getCustomerResp.getData().head_icon);
                                programCommentListByAlbum.setNickname(getCustomerResp.getData().nick_name);
                                // Reads the picked comment through the outer field, which must
                                // still point at the row being answered when the response arrives.
                                programCommentListByAlbum.setTo_nickname("@" + PlayerDetailAodActivity.this.programCommentListByAlbumId.getNickname() + ":");
                                programCommentListByAlbum.setComment(maincomment);
                                programCommentListByAlbum.setTo_comment(PlayerDetailAodActivity.this.programCommentListByAlbumId.getComment());
                                programCommentListByAlbum.setReplystring("回复");
                                programCommentListByAlbum.setCustomer_id(LoginSettings.getCustomerID());
                                mAdapter.add(0, programCommentListByAlbum);
                            }
                            // These branches use the same threshold as the list load: more than 6
                            // rows shows the "more messages" link. In every branch the list stays
                            // visible and the empty layout is hidden.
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
                });

    }


    /**
     * Whether the user likes the current program, as last confirmed by the server. The binding may
     * show the other state while a request is pending.
     */
    boolean isfollow;

    //点赞
    final void get_program_thumbs_up() {

        // Optimistic toggle: the icon flips at once, and the request carries AppUtil.changeStatus
        // of the state before the tap.
        OverProgram record = PlayerSettings.getLastProgramInfo();
        int isthum = AppUtil.changeStatus(isfollow);

        if (isfollow) {
            mDataBinding.setThumbsState(false);
        } else {
            mDataBinding.setThumbsState(true);
        }
        ApiClient.getApiService().get_program_thumbs_up(
                record.getProgram_id(),
                record.getProgram_type() + "", LoginSettings.getCustomerID(), isthum)
                .compose(this.<ThumbsUpData>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ThumbsUpData>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the icon goes back to isfollow, which has not changed yet.
                        mDataBinding.setThumbsState(isfollow);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(ThumbsUpData thumbsUpData) {
                        // Only a code 1 reply commits the flip and takes the count from the
                        // server. From false, a success leaves isfollow true; a failure resets the
                        // icon to false.
                        if (thumbsUpData.getReturnCD() == 1) {

                            isfollow = !isfollow;

                            mDataBinding.zanTv.setText(thumbsUpData.getData().getThumbs_up_number()+"");
                        } else {
                            mDataBinding.setThumbsState(isfollow);
                        }
                    }
                });

    }


    //删除评论
    final void deleteProgramComment(final String program_comment_id) {
        // Captured before the request because another row tap can reassign the field while the
        // delete is in flight.
        final ProgramCommentListByAlbumId deletedComment = programCommentListByAlbumId;
        CachedApiClient.getApiService().deleteProgramComment(program_comment_id, LoginSettings.getCustomerID())
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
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
                    public void onNext(BaseResp data) {
                        if (data.getReturnCD() == 1) {
                            OnlyToast.show("删除留言成功");
                            // This removes the item that was selected when the delete was requested.
                            mAdapter.deletefunc(deletedComment);
                            // With no rows left, the empty layout shows and the count is reset to
                            // 0 instead of parsed.
                            if (mAdapter.getData().size() == 0) {
                                mDataBinding.linearlayoutLeaveMessage.setVisibility(View.VISIBLE);
                                mDataBinding.recyclerView.setVisibility(View.GONE);
                                mDataBinding.moreMessages.setVisibility(View.GONE);
                                mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), 0));
                            } else if (mAdapter.getData().size() > 6) {
                                // Lowers the parsed header count by one. With 7 rows before the
                                // delete, 6 remain, so the else branch runs: the header becomes 6
                                // and the "more" link hides.
                                String str = mDataBinding.leaveMessage.getText().toString();
                                int index = str.indexOf("(");
                                int index1 = str.indexOf(")");
                                str = str.substring(index + 1, index1);
                                int size = Integer.parseInt(str);
                                mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), size - 1));
                                mDataBinding.moreMessages.setVisibility(View.VISIBLE);
                            } else {
                                String str = mDataBinding.leaveMessage.getText().toString();
                                int index = str.indexOf("(");
                                int index1 = str.indexOf(")");
                                str = str.substring(index + 1, index1);
                                int size = Integer.parseInt(str);
                                mDataBinding.leaveMessage.setText(String.format(getResources().getString(R.string.today_message), size - 1));
                                mDataBinding.moreMessages.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_player_detail_aod;
    }

    /**
     * Repeating rotation on the play image while the player reports status 2.
     */
    Animation mAnimation;

    @Override
    protected void initData() {
        // Sets up the danmu control and the scheduler, turns barrage display on, shows the stored
        // album logo, wires the listeners, starts polling and queues the delayed icon refresh.
        mDanmuControl = new DanmuControl(this);
        mDanmuControl.setDanmakuView(mDataBinding.danmakuView);
        scheduledThreadPool = Executors.newSingleThreadScheduledExecutor();
        mDataBinding.setIsBarrage(true);
        OverProgram programRecord = PlayerSettings.getLastProgramInfo();

        mDataBinding.setImageurl(programRecord.getAlbum_logo());
        setListener();
        setBarrage();
        postDelay();
    }

    /**
     * Barrage poll interval in seconds from the server; 0 until the first barrage response.
     */
    int danmuTime;

    //定时请求弹幕数据
    private void setBarrage() {
        // First run after 1 second, then at a fixed rate. Since danmuTime is still 0 when initData
        // schedules this, the period is 5 seconds; a positive value would be used as is. The task
        // runs on the scheduler thread and only starts an Rx request whose results come back on
        // the main thread.
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (mPlayerHelper.isPlaying()) {
                    setBarrageData();

                }
            }
        }, 1, danmuTime > 0 ? danmuTime : 5, TimeUnit.SECONDS);
    }

    /**
     * Checks again for on-demand playback and playing audio, then passes the stored radio, album
     * and program ids, with "" for any null id.
     */
    final void setBarrageData() {
        if (PlayerSettings.getLastPlayType() == 2 && mPlayerHelper.isPlaying()) {
            getBarrageComment(PlayerSettings.getLastProgramInfo().getRadio_id() != null ? PlayerSettings.getLastProgramInfo().getRadio_id() : "",
                    PlayerSettings.getLastProgramInfo().getAlbum_id() != null ? PlayerSettings.getLastProgramInfo().getAlbum_id() : "",
                    PlayerSettings.getLastProgramInfo().getProgram_id() != null ? PlayerSettings.getLastProgramInfo().getProgram_id() : "");

        }

    }


    @Override
    protected void initWidget() {
        // On Lollipop and later the title bar is padded by the status bar height so its content
        // sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDataBinding.titleBar.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDataBinding.titleBar.bringToFront();
        mDataBinding.titleBar.getmTitleTv().requestFocus();
        // Vertical scrolling is turned off so the list does not scroll inside the outer
        // ObservableScrollView; the whole page scrolls instead.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Starts with no data; each row is bound in convertRecycleViewItem.
        mAdapter = new BaseRecyclePlayerDetailAdapter<ProgramCommentListByAlbumId>(null, R.layout.item_all_leave_message_new) {

            @Override
            public void convert(BaseViewHolder viewHolder, final ProgramCommentListByAlbumId item, int position) {
                convertRecycleViewItem(viewHolder, item, position);
            }
        };


        mDataBinding.recyclerView.setAdapter(mAdapter);
        // Connects to the service with mCallback as the listener; onDestroy unbinds it. 1138 is
        // passed through as is.
        mPlayerHelper = new PlayerHelper(this, 1138, mCallback);
        mPlayerHelper.bindPlayService();
        // Tapping the like count toggles the like state.
        mDataBinding.zanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_program_thumbs_up();
            }
        });

    }


    private void setListener() {

        mDataBinding.scrollView.setScrollViewListener(this);
        mDataBinding.titleBar.setLeftImageView(R.drawable.back_player, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.pointset, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.openMoreActivity(PlayerDetailAodActivity.this);
            }
        });
        mDataBinding.moreMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.openAllLeaveMessageActivity(PlayerDetailAodActivity.this);
            }
        });
        mDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts down from 140 and warns only when the length is exactly 140. At 139
                // characters i is 1 and nothing happens; past 140 i goes negative and no toast
                // shows.
                int i = 140 - s.length();
                if (i == 0) {
                    OnlyToast.show("您已超出字数，请酌情删减");
                }
            }
        });
        mDataBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For on-demand playback every progress change, including ones set by the binding,
                // posts event 19 with the time remaining. Max 300 and progress 120 send 180.
                if (PlayerSettings.getLastPlayType() == 2) {
                    EventBus.getDefault().post(new AnyEvent(19, seekBar.getMax() - seekBar.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger lifts, and only for play types 1, 2 and 3.
                if (PlayerSettings.getLastPlayType() == 2) {

                    mPlayerHelper.seekTo(seekBar.getProgress());
                } else if (PlayerSettings.getLastPlayType() == 1) {
                    mPlayerHelper.seekTo(seekBar.getProgress());
                } else if (PlayerSettings.getLastPlayType() == 3) {
                    mPlayerHelper.seekTo(seekBar.getProgress());
                }
            }
        });

        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // When the spin ends, the play button shows again and the loading layout hides.
            @Override
            public void onAnimationEnd(Animation animation) {
                mDataBinding.playIv.setVisibility(View.VISIBLE);
                mDataBinding.relative.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //弹幕开关
        mDataBinding.imageBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding's isBarrage flag is the single source of the toggle. It starts true
                // in initData.
                if (mDataBinding.getIsBarrage()) {
                    OnlyToast.show(getResources().getString(R.string.barrage_close));
                    mDataBinding.setIsBarrage(false);
                    mDanmuControl.hide();
                } else {
                    OnlyToast.show(getResources().getString(R.string.barrage_open));
                    mDataBinding.setIsBarrage(true);
                    mDanmuControl.show();
                }
            }
        });
        // A second watcher on the same box turns the submit button red when there is text and gray
        // when it is empty.
        mDataBinding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mDataBinding.commentSubmit.setBackgroundResource(R.drawable.drawable_solid_red);
                } else {
                    mDataBinding.commentSubmit.setBackgroundResource(R.drawable.drawable_solid_gray);
                }
            }
        });
        // Decides plain or reply before sending. With nickname "ab": text exactly "回复@ab:" only
        // warns; "回复@ab:hi" stays a reply (99); "hi", after the user erased the prefix, is sent as
        // a plain comment (0).
        mDataBinding.commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentStr = mDataBinding.commentEditText.getText().toString();
                if (commentStr.length() == 0) {
                    OnlyToast.show(getResources().getString(R.string.message_comment_send));
                } else {
                    if (commentType == 99) {
                        if (("回复@" + programCommentListByAlbumId.getNickname() + ":").equals(commentStr)) {
                            OnlyToast.show(getResources().getString(R.string.message_comment_send));
                        } else {
                            if (commentStr.indexOf("回复@" + programCommentListByAlbumId.getNickname() + ":") != -1) {
                                commentType = 99;
                                subMitComment();
                            } else {
                                commentType = 0;
                                subMitComment();
                            }
                        }

                    } else {
                        commentType = 0;
                        subMitComment();
                    }
                }
            }
        });
    }

    /**
     * Click handler dispatched by view id. It repeats the submit rules of the commentSubmit
     * listener and handles the transport and navigation buttons.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            //提交评论
            case R.id.comment_submit: {
                String commentStr = mDataBinding.commentEditText.getText().toString();
                if (commentStr.length() == 0) {
                    OnlyToast.show(getResources().getString(R.string.message_comment_send));
                } else {
                    if (commentType == 99) {
                        if (("回复@" + programCommentListByAlbumId.getNickname() + ":").equals(commentStr)) {
                            OnlyToast.show(getResources().getString(R.string.message_comment_send));
                        } else {
                            if (commentStr.indexOf("回复@" + programCommentListByAlbumId.getNickname() + ":") != -1) {
                                commentType = 99;
                                subMitComment();
                            } else {
                                commentType = 0;
                                subMitComment();
                            }
                        }

                    } else {
                        commentType = 0;
                        subMitComment();
                    }
                }
                break;
            }
            //上一首
            case R.id.last_iv: {
                // Only index 0 blocks "previous". getCurentIndex returns {0,0} for play types
                // other than 2, so the button does nothing there.
                int[] indexAndSize = getCurentIndex();
                if (indexAndSize[0] == 0) {
                    break;
                } else {
                    onClickLast(false);
                    break;
                }
            }

            case R.id.play_iv:
                onClickPlay();
                break;
            //下一首
            case R.id.next_iv: {
                int[] indexAndSize = getCurentIndex();
                // "Next" runs only before the last entry. Index 2 of size 5 advances, index 4 does
                // not, and {0,0} gives 0 < -1, which is false.
                if (indexAndSize[0] < indexAndSize[1] - 1) {
                    onClickNext(false);
                    break;
                } else {
                    break;
                }

            }

            case R.id.time_tv:
                JumpUtil.openTimedShutdownActivity(this);
                break;

            case R.id.tv_program_bill:
                JumpUtil.openPlayerListActivity(this);
                break;
        }
    }

    final void subMitComment() {
        // A user who is not logged in is sent to login and nothing is posted.
        if (!LoginSettings.hasLogin()) {
            OnlyToast.show("登录或注册后可留言哦");
            AppUtil.openLoginActivity(this);
        } else {
            String commentStr = mDataBinding.commentEditText.getText().toString();
            if (commentStr.trim().length() < 1) {
                OnlyToast.show(getResources().getString(R.string.message_comment_send));
            } else {
                // Callers set 99 only when the text contains the reply prefix, so prefixAt is
                // never -1 on this branch.
                if (commentType == 99) {
                    // This cuts the reply prefix out where it appears. For nickname "ab", "回复@ab:hi"
                    // leaves "hi" as the comment sent to the server.
                    String replyPrefix = "回复@" + programCommentListByAlbumId.getNickname() + ":";
                    int prefixAt = commentStr.indexOf(replyPrefix);
                    commentStr = commentStr.substring(0, prefixAt) + commentStr.substring(prefixAt + replyPrefix.length());
                    // A reply that is only whitespace once the prefix is removed is refused before
                    // any danmu or request.
                    if (commentStr.trim().length() < 1) {
                        OnlyToast.show(getResources().getString(R.string.message_comment_send));
                        return;
                    }
                    if (PlayerSettings.getLastPlayType() == 2) {
                        // The danmu is built from the raw text, not commentStr. For "回复@ab:hi" the
                        // name part runs from after the first "@" through the first ":", giving
                        // "ab:", and the content after that ":" gives "hi".
                        mDanmuControl.addDanmu(new Danmu("2", ShareDataLocal.getInstance(this).getUserInfo().getData().getNick_name(),
                                ShareDataLocal.getInstance(this).getUserInfo().getData().getHead_icon()
                                , mDataBinding.commentEditText.getText().toString().substring(mDataBinding.commentEditText.getText().toString().indexOf("@") + 1, mDataBinding.commentEditText.getText().toString().indexOf(":") + 1)
                                , mDataBinding.commentEditText.getText().toString().substring(mDataBinding.commentEditText.getText().toString().indexOf(":") + 1)
                                , "回复"));
                        OverProgram record = PlayerSettings.getLastProgramInfo();
                        // Program types "1" and "2" map to the int type sent; any other type shows
                        // the danmu but sends no comment.
                        if (record.getProgram_type().equals("1")) {
                            addProgramComment(2, commentStr, programCommentListByAlbumId.getSpokesman_customer_id(),
                                    programCommentListByAlbumId.getProgram_comment_id(), 1, record.getProgram_id(), record.getAlbum_id());
                        } else if (record.getProgram_type().equals("2")) {

                            addProgramComment(2, commentStr, programCommentListByAlbumId.getSpokesman_customer_id(),
                                    programCommentListByAlbumId.getProgram_comment_id(), 2, record.getProgram_id(), record.getAlbum_id());
                        }
                    }
                } else {
                    // Plain comments, like replies, are posted only during on-demand playback, as
                    // a type 1 danmu and a type 1 comment with empty reply ids.
                    if (PlayerSettings.getLastPlayType() == 2) {
                        mDanmuControl.addDanmu(new Danmu("1", ShareDataLocal.getInstance(this).getUserInfo().getData().getNick_name(), ShareDataLocal.getInstance(this).getUserInfo().getData().getHead_icon(), "", commentStr, ""));
                        OverProgram record = PlayerSettings.getLastProgramInfo();
                        if (record.getProgram_type().equals("1")) {
                            addProgramComment(1, commentStr, "", "", 1, record.getProgram_id(), record.getAlbum_id());
                        } else if (record.getProgram_type().equals("2")) {
                            addProgramComment(1, commentStr, "", "", 2, record.getProgram_id(), record.getAlbum_id());
                        }
                    }
                }
                // The keyboard hides whenever the text passed the first empty check, even if
                // nothing was posted.
                ActivityUtil.hideSoftInputKeyBoard(mDataBinding.commentEditText);
            }
        }
    }

    private void onClickPlay() {
        // The offline check applies only when a program is stored. A downloaded program can still
        // play when AppUtil.getNetworkType returns 0.
        OverProgram mProgramRecord = PlayerSettings.getLastProgramInfo();
        if (mProgramRecord != null) {
            boolean isCached = DownloadHelper.getInstance().hasDownloaded(mProgramRecord.getProgram_id());
            if (AppUtil.getNetworkType(this) == 0 && !isCached) {
                mPlayerHelper.stop();
                OnlyToast.show("请您检查网络，稍后重试");
                return;
            }
        }
        // Toggles playback, pauses or resumes the danmu to match, and posts event 41 on stop or 40
        // on play.
        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
            mDanmuControl.pause();
            EventBus.getDefault().post(new AnyEvent(41, null));
        } else {
            mPlayerHelper.play();
            mDanmuControl.resume();
            EventBus.getDefault().post(new AnyEvent(40, null));
        }
    }

    private void onClickLast(boolean auto) {
        // Unlike onClickPlay, this check has no exemption for downloaded programs.
        if (AppUtil.getNetworkType(this) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
            return;
        }
        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
        }


        // Clears both queued and on-screen barrage so comments of the old program don't carry
        // over.
        mDanmuControl.getmDanmakuView().removeAllDanmakus();
        mDanmuControl.getmDanmakuView().clearDanmakusOnScreen();

        // PlayControl picks the track, using downMode to choose the downloaded or the online list.
        PlayControl.onClickLast(this, mPlayerHelper, downMode, auto);


    }



    final void onClickNext(boolean auto) {
        if (AppUtil.getNetworkType(this) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
            return;
        }
        if (mPlayerHelper.isPlaying()) {
            mPlayerHelper.stop();
        }

        mDanmuControl.getmDanmakuView().removeAllDanmakus();
        mDanmuControl.getmDanmakuView().clearDanmakusOnScreen();

        // auto is true from onLoopPlayNext and false from the next button.
        PlayControl.onClickNext(this, mPlayerHelper, downMode, auto);

    }

    /**
     * Switches the binding to the on-demand layout and shows the stored program's name as the
     * title.
     */
    final void refreshAodUI() {
        mDataBinding.setPlayType(2);
        OverProgram mProgramRecord = PlayerSettings.getLastProgramInfo();
        mDataBinding.titleBar.setTitleTextView(mProgramRecord.getProgram_name());
    }

    final void setData() {
        // downMode is refreshed first because getCurentIndex and the previous/next paths read it.
        downMode = DownL2PlayerSettings.getDownMode();
        mDataBinding.commentViewInputLayout.setVisibility(View.VISIBLE);
        getProgramCommentListByProgramAudioId(PlayerSettings.getLastProgramInfo().getProgram_id());
        reqGetProgramInfo();
        setPlayPosition();
    }


    //设置进度;
    private void setPlayPosition() {
        // Only on-demand playback restores the saved position and duration from
        // ProgramCacheHelper, keyed by the last play record's id, and it turns off the live-only
        // seek bar and time.
        if (PlayerSettings.getLastPlayType() == 2) {
            String programId = PlayerSettings.getLastPlayRecord().getId();
           int playPosition = ProgramCacheHelper.getInstance().getCurrent(programId);
           int progressDuration = ProgramCacheHelper.getInstance().getDuration(programId);
            mDataBinding.setCurrentProgress(playPosition);
            mDataBinding.setMaxProgress(progressDuration);
            mDataBinding.setIsLiveSeekBar(false);
            mDataBinding.setIsLiveTime(false);
        }
    }


    @Override
    public void onBackPressed() {
        // Closes with no enter animation and the exit_to_bottom slide.
        finish();
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Heights are measured only after layout, so positioning waits until the window gains
        // focus.
        if (hasFocus) {
            setSeekBarPosition();
        }
    }

    //图片与seekbar居中对齐;
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setSeekBarPosition() {
        // The round image sits below the title bar, using its measured height as the top margin,
        // with dp_20 on each side.
        int topHeight = mDataBinding.titleBar.getMeasuredHeight();

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int marginLeft = getResources().getDimensionPixelSize(R.dimen.dp_20);
        layoutParams.setMargins(marginLeft, topHeight, marginLeft,
                getResources().getDimensionPixelSize(R.dimen.dp_34));
        mDataBinding.imageRound.setLayoutParams(layoutParams);
        int bgHeight = mDataBinding.imageTopBgIv.getMeasuredHeight();
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The seek row's top is the background's bottom minus dp_5, so the row overlaps the image
        // by that much. A 600 px background and a 15 px dp_5 give a top margin of 585 px.
        layoutParams.setMargins(0, bgHeight - getResources().getDimensionPixelSize(R.dimen.dp_5), 0, 0);
        mDataBinding.rlSeek.setLayoutParams(layoutParams);
    }

    @Override
    protected void setActivityFeaturesAndFlags() {
        super.setActivityFeaturesAndFlags();
        ActivityFlagUtils.setTranslate(this);
    }

    @Override
    protected void onDestroy() {
        // Tears down what initData and initWidget set up: the danmu control, the scheduler, the
        // service binding and the EventBus registration.
        super.onDestroy();
        mDanmuControl.destroy();
        scheduledThreadPool.shutdown();
        scheduledThreadPool = null;
        mPlayerHelper.unbindPlayService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PlayerSettings.cleanSongInfo();
    }


    /**
     * Returns {index, size} of the current program within its album. The index is -1 when not
     * found; for play types other than 2 the result stays {0,0}.
     */
    public int[] getCurentIndex() {
        int[] ints;
        ints = new int[2];
        if (PlayerSettings.getLastPlayType() == 2) {
            int mPosition = -1;
            OverProgram mOdProgramRecord = PlayerSettings.getLastProgramInfo();
            List<OverProgram> odProgramRecords = ProgramCacheHelper.getInstance().getProgramsByAlbumId(mOdProgramRecord.getAlbum_id());
            List<DownloadInfo> downloadInfos = DownloadHelper.getInstance().getDownloadedProgramListByAlbum(PlayerSettings.getLastProgramInfo().getAlbum_id());
            // In download mode the position comes from the downloaded programs of the album,
            // otherwise from the cached album list. Ids are compared trimmed, so " 12" matches
            // "12".
            if (downMode) {
                for (int i = 0; i < downloadInfos.size(); i++) {
                    if (downloadInfos.get(i).getProgramID().trim().equals(mOdProgramRecord.getProgram_id().trim())) {
                        mPosition = i;
                        break;
                    } else {
                        mPosition = -1;
                    }
                }
                ints[0] = mPosition;
                ints[1] = downloadInfos.size();
            } else {
                for (int i = 0; i < odProgramRecords.size(); i++) {
                    if (odProgramRecords.get(i).getProgram_id().trim().equals(mOdProgramRecord.getProgram_id().trim())) {
                        mPosition = i;
                        break;
                    } else {
                        mPosition = -1;
                    }
                }
                ints[0] = mPosition;
                ints[1] = odProgramRecords.size();
            }
            LogUtil.ii("playbar", mOdProgramRecord.getProgram_name() + "currentIndex=" + ints[0] + "   size=" + ints[1]);
        }
        return ints;
    }

    /**
     * Set from DownL2PlayerSettings in setData; false until the first UI update.
     */
    private boolean downMode;


    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        OverProgram record = PlayerSettings.getLastProgramInfo();

        switch (event.getEvent()) {
            case 22:
                getProgramCommentListByProgramAudioId(record.getProgram_id());
                break;
            case 23:
                getProgramCommentListByProgramAudioId(record.getProgram_id());
                break;
            case 33:
                mDanmuControl.destroy();
                mDanmuControl = new DanmuControl(this);
                mDanmuControl.setDanmakuView(mDataBinding.danmakuView);
                break;
            case 52:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int[] indexAndSize = getCurentIndex();
                        setPlayNextLastBtnBg(indexAndSize);
                    }
                });
                break;

            case 53:
                finish();
                break;

        }
    }

    /**
     * The left icon is gray at index 0 or below, and the right icon is gray at or past the last
     * entry. {0,1} grays both; {-1,3} grays left and leaves right active, since -1 < 2.
     */
    public void setPlayNextLastBtnBg(int[] indexAndSize) {
        if (indexAndSize[0] <= 0) {
            mDataBinding.lastIv.setBackgroundResource(R.drawable.player_left_gray);

        } else if (indexAndSize[0] > 0) {
            mDataBinding.lastIv.setBackgroundResource(R.drawable.player_left_detail);
        }
        if (indexAndSize[0] < indexAndSize[1] - 1) {
            mDataBinding.nextIv.setBackgroundResource(R.drawable.player_right_detail);

        } else {
            mDataBinding.nextIv.setBackgroundResource(R.drawable.player_right_gray);
        }
    }

    /**
     * One second after initData, posts event 52 so onEvent refreshes the previous/next icons.
     */
    public void postDelay() {
        Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new AnyEvent(52, null));
            }
        }, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onBackPressed so the exit animation is always used.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Barrage stops while the page is hidden.
        mDanmuControl.pause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return the barrage resumes only if audio is playing.
        if (mPlayerHelper.isPlaying()) {
            mDanmuControl.resume();
        }
        // Reloads comments for on-demand playback so comments added on other screens show up.
        if (PlayerSettings.getLastPlayType() == 2) {

            getProgramCommentListByProgramAudioId(PlayerSettings.getLastProgramInfo().getProgram_id());
        }
    }

    @Override
     public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        // Fades the title bar by scroll offset against the top image height H. With H = 1200: y in
        // 1..300 is transparent with white icons, 301..400 is half-transparent, and above 400 it
        // is solid with dark icons. y ≤ 0 leaves it unchanged.
        if (y > 0 && y <= mDataBinding.imageTopBgIv.getHeight() / 4) {
            mDataBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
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


    final void convertRecycleViewItem(BaseViewHolder viewHolder, final ProgramCommentListByAlbumId item, int position) {

        String spokesman_img = item.getAvatar();
        String nickName = item.getNickname();
        String repply_time = item.getComment_time();
        // Comment type must be a numeric string; 1 (plain) and 2 (reply) each get their own
        // layout, and other values skip dealLeaveMessage.
        int repply_type = Integer.parseInt(item.getComment_type());
        viewHolder.setImageByUrl(R.id.item_spokesman_image_iv, spokesman_img, false)
                .setText(R.id.item_comment_list_spokesman_tv, nickName)
                .setText(R.id.tv_comment_time, repply_time);

        // Customer status 3 shows the tag; any other status hides it while keeping its space.
        viewHolder.setVisibility(R.id.tv_customer_status, item.getCustomer_status() == 3 ? View.VISIBLE : View.INVISIBLE);
        switch (repply_type) {
            case 1:
                dealLeaveMessage(viewHolder, item, 1);
                break;
            case 2:
                dealLeaveMessage(viewHolder, item, 2);
                break;
        }


        viewHolder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while logged out opens login. Otherwise the row becomes the picked comment
                // and the popup offers delete for the user's own comments and reply for others.
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(PlayerDetailAodActivity.this);
                } else {
                    programCommentListByAlbumId = new ProgramCommentListByAlbumId();
                    programCommentListByAlbumId = item;
                    menuWindow = new SelectPicPopupWindow(PlayerDetailAodActivity.this, itemsOnClick);
                    if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                        menuWindow.replygone();
                    } else {
                        menuWindow.deletegone();
                    }
                    menuWindow.showAtLocation(mDataBinding.linearlayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }

            }
        });
    }

    //处理留言内容
    private void dealLeaveMessage(BaseViewHolder viewHolder, ProgramCommentListByAlbumId item, int repplyType) {
        // Fills the quoted original and the reply text through CommentUtils, then shows the quoted
        // part only for replies (type 2) and hides it for plain comments.
        String tv_repply_name = item.getTo_comment();
        String tv_content = item.getComment();
        String item_comment_list_name_tv = item.getTo_nickname();
        String repply_type = item.getReplystring();

        SpannableStringBuilder tv_answer = CommentUtils.getCommentContent(item_comment_list_name_tv, tv_repply_name);
        //设置回复后的spannableStr到tv_content中
        viewHolder.setText(R.id.tv_comment_content, CommentUtils.getRepplyContent(repply_type, item_comment_list_name_tv, tv_content));
        viewHolder.setText(R.id.tv_repply_name, tv_answer);

        switch (repplyType) {
            case 1:
                viewHolder.setVisibility(R.id.ll_content, View.GONE);
                break;
            case 2:
                viewHolder.setVisibility(R.id.ll_content, View.VISIBLE);
                break;
        }
    }

}
