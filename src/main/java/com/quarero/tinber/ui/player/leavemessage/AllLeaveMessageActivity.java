/*
 * Shows the paged comments for either a live broadcast ("直播", looked up by radio_id and album_id)
 * or an on-demand audio ("点播", looked up by program_audio_id), chosen by the "type" intent extra.
 * Each load asks the API for page mIndex with 20 rows, appends the results to mAdapter and
 * advances mIndex, so pull-up loads the next page while pull-down and event 20 reset mIndex to 1
 * and rebuild the adapter. Tapping a comment stores it in programCommentListByAlbumId and opens a
 * popup whose reply or delete action reads that field. The activity is registered on the default
 * EventBus between initWidget and onDestroy, receives event 20 and posts events 22 and 23.
 */
package com.quarero.tinber.ui.player.leavemessage;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.ActivityAllLeaveMessageBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.recycle.BaseRecycleClickAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllLeaveMessageActivity extends BaseDataBindingActivity<ActivityAllLeaveMessageBinding> implements IEventBus {

    /**
     * Replaced with a fresh instance on pull-down refresh and on event 20, so any code holding the
     * old reference stops affecting the visible list.
     */
    BaseRecycleClickAdapter<ProgramCommentListByAlbumId> mAdapter;
    List<ProgramCommentListByAlbumId> dis = new ArrayList<>();
    int commentType = 0;
    /**
     * Next page to request, starting at 1; it is only incremented after a page comes back with
     * return code 1, so a failed load retries the same page.
     */
    int mIndex = 1;
    /**
     * Rebuilt on every comment tap so its button visibility matches the comment that was tapped.
     */
    SelectPicPopupWindow menuWindow;
    /**
     * Comment most recently tapped; itemsOnClick reads it for both reply and delete.
     */
    ProgramCommentListByAlbumId programCommentListByAlbumId;
    //为弹出窗口实现监听类
    View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // The popup is dismissed before acting, so both choices close it even if the action fails.
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.reply://回复留言
                    Intent intent = new Intent();
                    intent.setClass(AllLeaveMessageActivity.this, ReplyCommentActivity.class);
                    // Prefilled text for the reply screen, e.g. nickname "nick" and comment "hi"
                    // give "回复@nick:hi"; the ids let the reply be tied to the speaker, the comment
                    // and the program.
                    intent.putExtra("reply", "回复@" + programCommentListByAlbumId.getNickname() + ":"
                            + programCommentListByAlbumId.getComment());
                    intent.putExtra("spokesman_customer_id", programCommentListByAlbumId.getSpokesman_customer_id());
                    intent.putExtra("program_comment_id", programCommentListByAlbumId.getProgram_comment_id());
                    intent.putExtra("program_list_id", programCommentListByAlbumId.getProgram_list_id());
                    startActivity(intent);
                    break;
                case R.id.delete://删除
                    // Deletion goes through the API; the row is only removed from the list once
                    // the server answers with return code 1.
                    deleteProgramComment(programCommentListByAlbumId.getProgram_comment_id());
                    menuWindow.dismiss();
                    break;
                default:
                    break;
            }
        }

    };
    String type;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_all_leave_message;
    }

    @Override
    protected void initData() {
        super.initData();
        // Kept in a field because onEvent reloads with the same source type later.
        type = getIntent().getStringExtra("type");

        // An unknown type starts no request, leaving the list empty.
        if (type.equals("直播")) {
            String radioId = getIntent().getStringExtra("radio_id");
            String albumId = getIntent().getStringExtra("album_id");
            // A missing album_id is sent as an empty string rather than null.
            if(albumId==null){
                albumId="";
            }
            getProgramCommentListByAlbumId(mIndex, radioId, albumId);
        } else if ("点播".equals(type)) {
            String programAudioId = getIntent().getStringExtra("program_audio_id");
            getProgramCommentListByProgramAudioId(mIndex, programAudioId);
        }

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Created with null data; rows are appended later by the request callbacks through addAll.
        mAdapter = new BaseRecycleClickAdapter<ProgramCommentListByAlbumId>(null, R.layout.item_all_leave_message_new) {

            @Override
            public void convert(BaseViewHolder holder, ProgramCommentListByAlbumId id, int position) {
                convertRecycleViewItem(holder, id, position);
            }


        };
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // Anonymous users are sent to login instead of getting the popup; the same logic is
        // repeated on the row's ll_root click in convertRecycleViewItem.
        mAdapter.setOnItemClickListener(new BaseRecycleClickAdapter.OnItemClickListener<ProgramCommentListByAlbumId>() {
            @Override
            public void onItemClick(int position, ProgramCommentListByAlbumId programCommentListByAlbumId) {
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(AllLeaveMessageActivity.this);
                } else {
                    AllLeaveMessageActivity.this.programCommentListByAlbumId = new ProgramCommentListByAlbumId();
                    // The tapped item is what itemsOnClick later acts on.
                    AllLeaveMessageActivity.this.programCommentListByAlbumId = programCommentListByAlbumId;
                    //实例化SelectPicPopupWindow
                    menuWindow = new SelectPicPopupWindow(AllLeaveMessageActivity.this, itemsOnClick);
                    // Own comments offer only delete (reply hidden); other users' comments offer
                    // only reply (delete hidden).
                    if (programCommentListByAlbumId.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                        menuWindow.replygone();
                    } else {
                        menuWindow.deletegone();
                    }
                    //显示窗口
                    menuWindow.showAtLocation((View) findViewById(R.id.linearlayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置

                }
            }
        });
        // The submit button only hides the soft keyboard; no comment is sent from here.
        mDataBinding.commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.hideSoftInputKeyBoard(mDataBinding.commentEditText);
            }
        });
        // Replaces the LinearLayoutManager set above; returning false means the list never scrolls
        // vertically itself, and scrolling is driven through radioScrollview, which the load
        // callbacks nudge with smoothScrollBy.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Both pull directions are enabled at start; pull-up is switched off once the server
        // reports no more pages.
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);

        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more reads the intent again and requests page mIndex, which the last
                // successful load already advanced.
                String type = getIntent().getStringExtra("type");
                if (type.equals("直播")) {
                    String radioId = getIntent().getStringExtra("radio_id");
                    String albumId = getIntent().getStringExtra("album_id");
                    if(albumId==null){
                        albumId="";
                    }
                    getProgramCommentListByAlbumId(mIndex, radioId, albumId);
                } else if ("点播".equals(type)) {
                    String programAudioId = getIntent().getStringExtra("program_audio_id");
                    getProgramCommentListByProgramAudioId(mIndex, programAudioId);
                }

            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Resetting to page 1 and swapping in a new empty adapter makes the refresh
                // replace the list rather than append to it.
                mIndex = 1;
                mAdapter.clear();
                mAdapter = new BaseRecycleClickAdapter<ProgramCommentListByAlbumId>(null, R.layout.item_all_leave_message_new) {

                    @Override
                    public void convert(BaseViewHolder holder, ProgramCommentListByAlbumId id, int position) {
                        convertRecycleViewItem(holder, id, position);
                    }

                };
                mDataBinding.recyclerView.setAdapter(mAdapter);
                String type = getIntent().getStringExtra("type");
                if (type.equals("直播")) {
                    String radioId = getIntent().getStringExtra("radio_id");
                    String albumId = getIntent().getStringExtra("album_id");
                    if(albumId==null){
                        albumId="";
                    }
                    getProgramCommentListByAlbumId(mIndex, radioId, albumId);
                } else if ("点播".equals(type)) {
                    String programAudioId = getIntent().getStringExtra("program_audio_id");
                    getProgramCommentListByProgramAudioId(mIndex, programAudioId);
                }
            }
        });
    }

    @Override
    protected void initWidget() {
        mDataBinding.allLeaveMessageBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.allLeaveMessageBar.setTitleTextView(R.string.title_all_leave_message);
        mDataBinding.setDataSize(-1);
        // The guard avoids registering twice, which the default EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 绑定留言列表项
     */
    final void convertRecycleViewItem(BaseViewHolder holder, ProgramCommentListByAlbumId id, int position) {
        // Binds avatar, nickname and time, then hands text and content-area visibility to
        // dealLeaveMessage by comment type.
        String avatar = id.getAvatar();
        String nickname = id.getNickname();
        String comment_time = id.getComment_time();
        // Comment_type must be numeric text, since parseInt throws on anything else, including
        // null.
        int commentType = Integer.parseInt(id.getComment_type());
        holder.setImageByUrl(R.id.item_spokesman_image_iv, avatar, false)
                .setText(R.id.item_comment_list_spokesman_tv, nickname)
                .setText(R.id.tv_comment_time, comment_time);
        // Only status 3 shows the status badge; INVISIBLE keeps its space so the row layout does
        // not shift.
        holder.setVisibility(R.id.tv_customer_status, id.getCustomer_status() == 3 ? View.VISIBLE : View.INVISIBLE);
        // Only types 1 and 2 reach dealLeaveMessage; any other value leaves the comment and reply
        // text views unset for this row.
        switch (commentType) {
            case 1:
                dealLeaveMessage(holder, id, 1);
                break;
            case 2:
                dealLeaveMessage(holder, id, 2);
                break;
        }
        // Taps on the row root follow the same login check and popup setup as the adapter's item
        // click listener.
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(AllLeaveMessageActivity.this);
                } else {
                    AllLeaveMessageActivity.this.programCommentListByAlbumId = new ProgramCommentListByAlbumId();
                    AllLeaveMessageActivity.this.programCommentListByAlbumId = id;
                    //实例化SelectPicPopupWindow
                    menuWindow = new SelectPicPopupWindow(AllLeaveMessageActivity.this, itemsOnClick);
                    if (id.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                        menuWindow.replygone();
                    } else {
                        menuWindow.deletegone();
                    }
                    //显示窗口
                    menuWindow.showAtLocation((View) findViewById(R.id.linearlayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
                }
            }
        });
    }

    /**
     * 处理留言
     *
     * @param leaveType 1隐藏内容区  2显示内容区
     */
    private void dealLeaveMessage(BaseViewHolder holder, ProgramCommentListByAlbumId id, int leaveType) {
        String to_comment = id.getTo_comment();
        String comment = id.getComment();
        String to_nickname = id.getTo_nickname();
        String replystring = id.getReplystring();
        // The quoted target comment goes to tv_repply_name and the reply built from replystring,
        // the target nickname and this comment goes to tv_comment_content; both are set whatever
        // leaveType is.
        SpannableStringBuilder content = CommentUtils.getCommentContent(to_nickname, to_comment);
        holder.setText(R.id.tv_comment_content, CommentUtils.getRepplyContent(replystring, to_nickname, comment));
        holder.setText(R.id.tv_repply_name, content);
        // Only the visibility of the quoted block differs: type 1 hides it, type 2 shows it.
        switch (leaveType) {
            case 1:
                holder.setVisibility(R.id.ll_content, View.GONE);
                break;
            case 2:
                holder.setVisibility(R.id.ll_content, View.VISIBLE);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initWidget so the destroyed activity no
        // longer receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 删除留言
     */
    final void deleteProgramComment(String programCommentId) {
        // Captured now so that a tap on another row before the response arrives, which reassigns
        // the field, cannot change which row is removed.
        final ProgramCommentListByAlbumId deletedComment = programCommentListByAlbumId;
        // Runs on the io scheduler, delivers on the main thread, and is tied to the activity
        // lifecycle through bindToLifecycle.
        CachedApiClient.getApiService().deleteProgramComment(programCommentId, LoginSettings.getCustomerID())
                .compose(AllLeaveMessageActivity.this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                        AllLeaveMessageActivity.this.onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("删除留言失败，请重新删除");
                        AllLeaveMessageActivity.this.onRequestFinish();
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        // Any return code other than 1 shows nothing and leaves the list
                        // unchanged; only a thrown error shows the failure toast.
                        if (resp.getReturnCD() == 1) {
                            ViewInject.toast("删除留言成功");
                            // Removes the comment that was held in programCommentListByAlbumId
                            // when the delete was requested.
                            mAdapter.deletefunc(deletedComment);
                            // Event 22 with no payload tells other subscribers that a comment was
                            // deleted.
                            EventBus.getDefault().post(new AnyEvent<>(22, null));
                        }
                    }
                });
    }

    /**
     * 获取直播留言
     */
    final void getProgramCommentListByAlbumId(int page, String radio_id, String album_id) {
        // Page size sent with every request; both list loaders use 20.
        int count = 20;
        // Page is passed by value, so the callbacks see the page requested even after onNext has
        // advanced mIndex.
        CachedApiClient.getApiService().getProgramCommentListByAlbumId(page, radio_id, album_id, count).compose(AllLeaveMessageActivity.this.<GetProgramCommentListByAlbumId>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetProgramCommentListByAlbumId>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // After a later page (page 2 and up), the scroll view is nudged down 120
                        // pixels once layout has run, so newly appended rows come into view.
                        if (page > 1) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                        AllLeaveMessageActivity.this.onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        AllLeaveMessageActivity.this.onRequestFinish();
                    }

                    @Override
                    public void onNext(GetProgramCommentListByAlbumId resp) {
                        // Return code 1 appends the rows and moves mIndex on, e.g. a first load of
                        // page 1 leaves mIndex at 2 for the next pull-up.
                        if (resp.getReturnCD() == 1) {
                            mAdapter.addAll(resp.getData());
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (resp.getReturnCD() == -1) {
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            }
                        }
                    }
                });
    }

    /**
     * 获取点播留言
     */
    final void getProgramCommentListByProgramAudioId(int page, String program_audio_id) {
        // Same paging rules as getProgramCommentListByAlbumId, keyed by the audio id instead of
        // radio and album ids.
        int count = 20;
        CachedApiClient.getApiService().getProgramCommentListByProgramAudioId(page, program_audio_id, count).compose(AllLeaveMessageActivity.this.<GetProgramCommentListByAlbumId>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetProgramCommentListByAlbumId>() {
                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        AllLeaveMessageActivity.this.onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        // In this variant the 120-pixel nudge after a later page runs on error,
                        // not on completion.
                        if (page > 1) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                        AllLeaveMessageActivity.this.onRequestFinish();


                    }

                    @Override
                    public void onNext(GetProgramCommentListByAlbumId resp) {
                        // Return code 1 appends and advances mIndex; -1 past page 1 ends paging,
                        // matching the album variant.
                        if (resp.getReturnCD() == 1) {
                            mAdapter.addAll(resp.getData());
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);

                        } else if (resp.getReturnCD() == -1) {
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            }
                        }
                    }
                });
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event 20 is handled; every other event is ignored.
        switch (event.getEvent()) {
            case 20:
                // Event 20 restarts from page 1 with a new adapter, which uses the
                // item_all_leave_message layout rather than the item_all_leave_message_new layout
                // used elsewhere.
                mAdapter.clear();
                mIndex = 1;
                mAdapter = new BaseRecycleClickAdapter<ProgramCommentListByAlbumId>(null, R.layout.item_all_leave_message) {

                    @Override
                    public void convert(BaseViewHolder holder, ProgramCommentListByAlbumId id, int position) {
                        convertRecycleViewItem(holder, id, position);
                    }

                };
                mDataBinding.recyclerView.setAdapter(mAdapter);
                // Relies on type having been set in initData from the intent.
                if (type.equals("直播")) {
                    String radioId = getIntent().getStringExtra("radio_id");
                    String albumId = getIntent().getStringExtra("album_id");
                    if(albumId==null){
                        albumId="";
                    }
                    getProgramCommentListByAlbumId(mIndex, radioId, albumId);
                } else if ("点播".equals(type)) {
                    String programAudioId = getIntent().getStringExtra("program_audio_id");
                    getProgramCommentListByProgramAudioId(mIndex, programAudioId);
                }
                // Event 23 with an empty string is posted right after the reload starts, before
                // its response arrives.
                EventBus.getDefault().post(new AnyEvent<String>(23, ""));
                break;
            default:
                break;
        }
    }
}
