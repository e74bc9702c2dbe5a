/*
 * Shows a paged list of comments for the sound last saved in player settings, and lets a logged-in
 * user reply to or delete a comment through a bottom popup menu. initWidget builds the adapter and
 * registers with EventBus, and initData attaches that adapter and wires pull-to-refresh: refresh
 * resets the page counter and clears the list, while load-more asks for the next page. Each list
 * request appends results and advances page only on a success code. curSountComment carries the
 * tapped row from the row click to the menu handler. A successful delete removes that row and
 * posts event 22, and an incoming event 20 reloads from page one.
 */
package com.quarero.tinber.ui.player.leavemessage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.sound.GetSoundAddCommentResp;
import com.quarero.tinber.api.resp.sound.GetSoundCommentResp;
import com.quarero.tinber.api.resp.sound.SoundComment;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.databinding.ActivityAllLeaveMessageBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.StringUtils;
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

/**
 * @desc 全部留言界面
 */

public class AllVoiceLeaveMessageActivity  extends BaseDataBindingActivity<ActivityAllLeaveMessageBinding> implements IEventBus {
    /**
     * Comment chosen by the latest row tap, from either the row's own listener or the adapter item
     * listener; the menu's reply and delete cases read it. It stays null until the first tap.
     */
    SoundComment curSountComment;
    /**
     * Read from PlayerSettings in initData; its sound id keys every list request and the reply
     * intent.
     */
    VoiceBean curVoiceBean;
    List<SoundComment> dis = new ArrayList<>();
    int commentType = 0;
    BaseRecycleClickAdapter<SoundComment> mAdapter;
    private int mIndex = 1;
    String type;
    /**
     * Rebuilt on every row tap, so dismiss always acts on the menu shown most recently.
     */
    SelectPicPopupWindow menuWindow;
    /**
     * Dismisses the menu first. Reply opens ReplyCommentActivity with a quoted preview, the
     * commenter's customer id, the comment id and the sound id. Delete sends the delete request
     * for the selected comment id. Any other view id only dismisses the menu.
     */
    View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.reply:
                    Intent mIntent = new Intent();
                    mIntent.setClass(AllVoiceLeaveMessageActivity.this, ReplyCommentActivity.class);
                    // For nick "Ann" and comment "hi", the preview is "回复@Ann:hi".
                    mIntent.putExtra("reply", "回复@" + curSountComment.getNick_name() +
                            ":" + curSountComment.getComment());
                    mIntent.putExtra("spokesman_customer_id", curSountComment.getCustomer_id());
                    mIntent.putExtra("program_comment_id", curSountComment.getComment_id());
                    mIntent.putExtra("sound_id", curVoiceBean.getSound_id());
                    startActivity(mIntent);
                    break;
                case R.id.delete:
                    deleteProgramComment(curSountComment.getComment_id());
                    menuWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Binds one row: avatar, nickname, time and plain content. Reply rows then switch to a quoted
     * layout. The row's own click listener requires login before it opens the reply/delete menu.
     */
    final void convertRecycleViewItem(BaseViewHolder holder, final SoundComment item, int position) {

        String imageUrl = item.getHead_icon();
        String nick_name = item.getNick_name();
        String commenttime = item.getComment_time();
        String comment = item.getComment();
        holder.setImageByUrl(R.id.item_spokesman_image_iv, imageUrl, false)
                .setText(R.id.item_comment_list_spokesman_tv, nick_name)
                .setText(R.id.tv_comment_time, commenttime)
                .setText(R.id.tv_comment_content, comment);

        String reply = item.getReply_tip();
        SpannableStringBuilder target_comment = CommentUtils.getCommentContent(item.getTarget_nick_name(), item.getTarget_comment());
        SpannableStringBuilder repply = CommentUtils.getRepplyContent(reply, item.getTarget_nick_name(), comment);
        // Only the exact tip "回复" marks a reply. A null, empty or different tip hides the quoted
        // block.
        if (!StringUtils.isEmpty(reply) && "回复".equals(reply)) {
            holder.setVisibility(R.id.ll_content, View.VISIBLE);
            // Cleared explicitly because a recycled holder may still show text from an earlier
            // row.
            holder.setText(R.id.tv_repply_name, "");
            holder.setText(R.id.item_comment_list_comment_tv, target_comment);
            // Replaces the plain comment set above with the reply-formatted text, which is built
            // from the tip, the target's nickname and the comment.
            holder.setText(R.id.tv_comment_content, repply);
        } else {
            holder.setVisibility(R.id.ll_content, View.GONE);
        }
        // INVISIBLE keeps the status view's space in the layout, unlike GONE.
        holder.setVisibility(R.id.tv_customer_status, View.INVISIBLE);
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user is sent to login, and no menu opens.
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(AllVoiceLeaveMessageActivity.this);
                } else {
                    curSountComment = item;
                    menuWindow = new SelectPicPopupWindow(AllVoiceLeaveMessageActivity.this, itemsOnClick);
                    // On the user's own comment the reply button is hidden, leaving delete. On
                    // anyone else's comment the delete button is hidden, leaving reply.
                    if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                        menuWindow.replygone();
                    } else {
                        menuWindow.deletegone();
                    }
                    // Anchored to the root linear layout and shown at the bottom, centred
                    // horizontally, with no offset.
                    menuWindow.showAtLocation(mDataBinding.linearlayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                }
            }
        });

    }

    /**
     * Binds an album comment: the reply-formatted content goes into the content view and the
     * quoted target into the name view. Position 1 hides the quoted block, position 2 shows it,
     * and any other position leaves its visibility unchanged.
     */
    private void dealLeaveMessage(BaseViewHolder holder, ProgramCommentListByAlbumId item, int position) {
        String target_comment = item.getTo_comment();
        String comment = item.getComment();
        String target_nick_name = item.getTo_nickname();
        String repply_state = item.getReplystring();
        /***********************留言显示*******************************************/
        SpannableStringBuilder content = CommentUtils.getCommentContent(target_nick_name, target_comment);
        holder.setText(R.id.tv_comment_content, CommentUtils.getRepplyContent(repply_state, target_nick_name, comment));
        holder.setText(R.id.tv_repply_name, content);
        /***********************状态显示*******************************************/
        switch (position) {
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

    /**
     * 删除节目评论
     */
    final void deleteProgramComment(String comment_id) {
        final SoundComment deletingComment = curSountComment;

        ApiClient.getApiService()
                .getSoundDeleteComment(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), comment_id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSoundAddCommentResp>() {
                    @Override
                    public void onCompleted() {
                        // RxJava 1 delivers either onCompleted or onError, never both, so
                        // onRequestFinish runs exactly once per request.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("删除留言失败，请重新删除");
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetSoundAddCommentResp resp) {
                        // Only return code 1 counts as success. Any other code shows nothing and
                        // leaves the list unchanged.
                        if (resp.getReturnCD() == 1) {
                            ViewInject.toast("删除留言成功");
                            // This removes the comment that was selected when the delete was
                            // requested, so tapping another row while the request is in flight
                            // does not change which item is removed.
                            mAdapter.deleteT(deletingComment);
                            // Event 22 goes to other subscribers. This activity's onEvent handles
                            // only 20, so it ignores its own post.
                            EventBus.getDefault().post(new AnyEvent<>(22, null));
                        }
                    }
                });

    }

    /**
     * Next page number to request. It starts at 1, is reset to 1 on refresh and on event 20, and
     * goes up by one after each successful page.
     */
    int page = 1;

    /**
     * 获取节目评论
     */
    final void getProgramCommentListByAlbumId(String sound_id) {
        // Serves both refresh and load-more. Which one is happening depends only on whether page
        // and the adapter were reset beforehand.
        ApiClient.getApiService()
                .getSoundCommentList(LoginSettings.getCustomerID(), sound_id, page)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSoundCommentResp>() {
                    @Override
                    public void onCompleted() {
                        // Both finish calls run because the same callback serves both gestures.
                        // The layout gets 0 on success and 1 on failure.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetSoundCommentResp resp) {
                        if (resp.getReturnCD() == 1) {
                            // Appends the page. On refresh the adapter was cleared first, so page
                            // 1 fills an empty list.
                            mAdapter.addAll(resp.getData());
                            mDataBinding.radioScrollview.setCanpullUP(true);
                            // For later pages, the scroll by 120 is posted so it runs after the
                            // new rows are laid out, revealing part of what was just loaded.
                            if (page > 1) {
                                mDataBinding.radioScrollview.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                    }
                                });
                            }
                            // Example: after page 1 loads, page becomes 2, so the next load-more
                            // requests page 2.
                            page++;
                        } else if (resp.getReturnCD() == -1) {
                            // A -1 on the first page changes nothing. On later pages it shows a
                            // toast and stops further pulling up until the next success sets it
                            // back to true.
                            if (page > 1) {
                                //没有更多数据
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            }
                        }

                    }
                });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_all_leave_message;
    }

    @Override
    protected void initData() {
        super.initData();
        type = getIntent().getStringExtra("type");
        curVoiceBean = PlayerSettings.getLastVoiceInfo();
        // Needs mAdapter to exist already; it is created in initWidget, and a null adapter here
        // would fail at the listener call below.
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecycleClickAdapter.OnItemClickListener<SoundComment>() {
            @Override
            public void onItemClick(int position, SoundComment item) {
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(AllVoiceLeaveMessageActivity.this);
                } else {
                    // Looks the item up by position in the adapter; this is the same object as the
                    // item argument.
                    curSountComment = mAdapter.getItem(position);
                    menuWindow = new SelectPicPopupWindow(AllVoiceLeaveMessageActivity.this, itemsOnClick);
                    if (item.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                        menuWindow.replygone();
                    } else {
                        menuWindow.deletegone();
                    }
                    //显示窗口
                    menuWindow.showAtLocation((View) findViewById(R.id.linearlayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
                }
            }
        });
        mDataBinding.commentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The submit button only hides the keyboard; it sends nothing.
                ActivityUtil.hideSoftInputKeyBoard(mDataBinding.commentEditText);
            }
        });
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                String type = getIntent().getStringExtra("type");
                getProgramCommentListByAlbumId(curVoiceBean.getSound_id());
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // page is reset before the clear and the request, so the request asks for page 1
                // and its results fill an empty list.
                page = 1;
                mAdapter.clear();
                getProgramCommentListByAlbumId(curVoiceBean.getSound_id());
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.allLeaveMessageBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.allLeaveMessageBar.setTitleTextView(R.string.title_all_leave_message);
        mDataBinding.setDataSize(-1);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.addItemDecoration(
                new DividerItemDecoration(this, 1));
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);
        //设置适配器
        mAdapter = new BaseRecycleClickAdapter<SoundComment>(null, R.layout.item_all_leave_message_voice) {
            @Override
            public void convert(BaseViewHolder holder, SoundComment item, int position) {
                convertRecycleViewItem(holder, item, position);
            }
        };
        // The check avoids registering twice, which greenrobot EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops the bus from holding and calling a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Event 20 clears the list, resets page and reloads from the first page. Other event codes
        // are ignored.
        switch (event.getEvent()) {
            case 20:
                mAdapter.clear();
                page = 1;
                getProgramCommentListByAlbumId(curVoiceBean.getSound_id());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only when the last play type is 5, this requests whatever page currently holds and
        // appends it without clearing the list.
        if (PlayerSettings.getLastPlayType() == 5) {
            getProgramCommentListByAlbumId(curVoiceBean.getSound_id());
        }
    }
}
