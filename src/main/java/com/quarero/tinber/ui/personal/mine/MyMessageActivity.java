/*
 * Shows a paged list of comments the signed-in user has received, inside a pull-to-refresh scroll
 * view. initData creates the KJHttp client and requests page 1. Pull-down clears the adapter and
 * reloads from page 1, and pull-up requests page mIndex. The shared callback appends each page and
 * advances mIndex, or on return code -1 either stops further paging or swaps the list for the
 * empty view. Each row is bound by convertRecycleViewItem. Tapping a row stores that comment in
 * programCommentListByAlbumId, and the popup listener itemsOnClick reads it from there.
 */
package com.quarero.tinber.ui.personal.mine;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.api.service.personal.msg.GetMyMessageService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.player.leavemessage.ReplyCommentActivity;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;
import com.quarero.tinber.view.recycle.BaseRecycleClickAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class MyMessageActivity extends BasedKJActivity {

    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;

    @BindView(id = R.id.radio_pull_to_refresh_view)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(id = R.id.radio_scrollview)
    PullableScrollView pullableScrollView;
    @BindView(id = R.id.recycler_view)
    private RecyclerView mRecyclerView;

    @BindView(id = R.id.empty_view)
    TextView empty_view;

    List<ProgramCommentListByAlbumId> commentList=new ArrayList<ProgramCommentListByAlbumId>();
    BaseRecycleClickAdapter<ProgramCommentListByAlbumId> mAdapter;

    /**
     * Next page to request. It starts at 1, rises only after a successful page and is reset to 1
     * on pull-down; for example, after pages 1 and 2 have loaded it is 3, so pull-up asks for page
     * 3.
     */
    int mIndex=1;
    private KJHttp mKJHttp;

    @Override
    public void setRootView() {
        setContentView(R.layout.fragment_message_my);
    }



    /**
     * Sends one page request through GetMyMessageService and handles the reply in an anonymous
     * callback; page is captured so onFinish can tell a first load from a later page.
     */
    final void getProgramCommentListByProgramAudioId(final int page) {
        final HttpCallBackExt<GetProgramCommentListByAlbumId> callBack = new HttpCallBackExt<GetProgramCommentListByAlbumId>(GetProgramCommentListByAlbumId.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Both the refresh and the load-more indicators are closed because the callback
                // does not know which gesture started the request; 0 is passed here and 1 on a
                // parse error.
                pullToRefreshLayout.refreshFinish(0);
                pullToRefreshLayout.loadmoreFinish(0);
                // For later pages the outer scroll view is moved 120 px down so the appended rows
                // come into view; posting defers the scroll until after this callback returns.
                if (page > 1) {
                    pullableScrollView.post(new Runnable() {
                        public void run() {
                            pullableScrollView.smoothScrollBy(0, 120);
                        }
                    });
                }
                onRequestFinish();

            }

            @Override
            public void onParseError() {
                pullToRefreshLayout.refreshFinish(1);
                pullToRefreshLayout.loadmoreFinish(1);
                onRequestFinish();
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(GetProgramCommentListByAlbumId getProgramCommentListByAlbumId) {
                // Rows are appended rather than replacing the list, so a fresh load depends on
                // onRefresh clearing the adapter first.
                if (ReturnUtil.isSuccess(getProgramCommentListByAlbumId)) {
                    mAdapter.addAll(getProgramCommentListByAlbumId.getData());
                    mIndex++;
                    pullableScrollView.setCanpullUP(true);
                } else if (getProgramCommentListByAlbumId.getReturnCD() == -1) {
                    if (mIndex > 1) {
                        pullableScrollView.setCanpullUP(false);
                        OnlyToast.show("已经到最后一页了");
                    } else {
                        pullToRefreshLayout.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }
            }

        };
        // mKJHttp must already be set by initData before this is called.
        GetMyMessageService.getCustomerSystemMessage(mKJHttp, callBack, page);
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setLeftImageView(this);
        mTopTitleBar.setTitleTextView("收到评论");
        // This layout manager is replaced further down by a one-column GridLayoutManager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter starts with no list; rows arrive only through addAll in the request
        // callback.
        mAdapter = new BaseRecycleClickAdapter<ProgramCommentListByAlbumId>(null, R.layout.item_all_leave_message) {
            @Override
            public void convert(BaseViewHolder holder, ProgramCommentListByAlbumId programCommentListByAlbumId, int position) {
                convertRecycleViewItem(holder, programCommentListByAlbumId, position);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        pullableScrollView.setCanPullDown(true);
        // Pull-up is enabled again after each successful page and disabled when the server reports
        // no more data.
        pullableScrollView.setCanpullUP(true);
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getProgramCommentListByProgramAudioId(mIndex);
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The page number is reset and old rows are cleared before the request, so page 1
                // is not appended after stale rows.
                mIndex = 1;
                mAdapter.clear();
                getProgramCommentListByProgramAudioId(mIndex);
            }
        });
        // Vertical scrolling is switched off so the RecyclerView lays out every row and the outer
        // PullableScrollView does the scrolling and drives refresh and load-more.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }
    /**
     * Fills one row with avatar, nickname and time, then the comment text by type, then a click
     * handler for the row.
     */
    final void convertRecycleViewItem(BaseViewHolder holder, final ProgramCommentListByAlbumId getProgramCommentListByAlbumId, int position) {
        final String avatar = getProgramCommentListByAlbumId.getAvatar();
        final String nick_name = getProgramCommentListByAlbumId.getNickname();
        final String comment_time = getProgramCommentListByAlbumId.getComment_time();
        // A non-numeric or null comment_type throws NumberFormatException here; types other than 1
        // and 2 leave the comment views as a recycled holder last set them.
        int comment_type = Integer.parseInt(getProgramCommentListByAlbumId.getComment_type());
        holder.setImageByUrl(R.id.item_spokesman_image_iv, avatar, false)
                .setText(R.id.item_comment_list_spokesman_tv, nick_name)
                .setText(R.id.tv_comment_time, comment_time);
        switch (comment_type) {
            //留言
            case 1:
                dealLeaveMessage(holder, getProgramCommentListByAlbumId, 1);
                break;
            //回复
            case 2:
                dealLeaveMessage(holder, getProgramCommentListByAlbumId, 2);
                break;
        }

        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(MyMessageActivity.this);
                } else {
                    // 实例化SelectPicPopupWindow
                    programCommentListByAlbumId = new ProgramCommentListByAlbumId();
                    // The tapped comment is kept in the field because itemsOnClick, shared by
                    // every row's popup, reads it when a popup item is clicked.
                    programCommentListByAlbumId = getProgramCommentListByAlbumId;
                    menuWindow = new SelectPicPopupWindow(MyMessageActivity.this, itemsOnClick);
                    // On the user's own comment the reply item is hidden; on anyone else's the
                    // delete item is hidden.
                    if (getProgramCommentListByAlbumId.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                        menuWindow.replygone();
                    } else {
                        menuWindow.deletegone();
                    }
                    // 显示窗口
                    menuWindow.showAtLocation((View) findViewById(R.id.linearlayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置

                }
            }
        });


    }

    /**
     * Popup for the most recently tapped row, created anew on each tap.
     */
    SelectPicPopupWindow menuWindow;
    ProgramCommentListByAlbumId programCommentListByAlbumId;
    // 为弹出窗口实现监听类
    View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // The popup is dismissed first for every item. Reply opens ReplyCommentActivity with a
        // prefilled text; for example, nickname Ann and comment hi give "回复@Ann:hi". Delete only
        // dismisses.
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.reply:
                    Intent intent = new Intent();
                    intent.setClass(MyMessageActivity.this, ReplyCommentActivity.class);
                    intent.putExtra("reply", "回复@" + programCommentListByAlbumId.getNickname() + ":" + programCommentListByAlbumId.getComment());
                    intent.putExtra("spokesman_customer_id", programCommentListByAlbumId.getSpokesman_customer_id());
                    intent.putExtra("program_comment_id", programCommentListByAlbumId.getProgram_comment_id());
                    intent.putExtra("program_list_id", programCommentListByAlbumId.getProgram_list_id());
                    startActivity(intent);
                    break;
                case R.id.delete:
                    menuWindow.dismiss();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * tv_comment_content gets the reply built from replystring, to_nickname and comment.
     * tv_repply_name gets the original to_comment with to_nickname. Type 1 hides ll_content and
     * type 2 shows it.
     */
    private void dealLeaveMessage(BaseViewHolder holder, final ProgramCommentListByAlbumId programCommentListByAlbumId, int type) {
        // Despite the names, comment holds the earlier comment being answered (to_comment), and
        // reply_comment holds this message's own text.
        String comment = programCommentListByAlbumId.getTo_comment();
        String reply_comment = programCommentListByAlbumId.getComment();
        String reply_nick_name = programCommentListByAlbumId.getTo_nickname();
        String reply_string = programCommentListByAlbumId.getReplystring();
        SpannableStringBuilder leaveMessage = CommentUtils.getCommentContent(reply_nick_name, comment);
        SpannableStringBuilder replyMessage = CommentUtils.getRepplyContent(reply_string, reply_nick_name, reply_comment);
        holder.setText(R.id.tv_comment_content, replyMessage);
        holder.setText(R.id.tv_repply_name, leaveMessage);
        switch (type) {
            case 1:
                holder.setVisibility(R.id.ll_content, View.GONE);
                break;
            case 2:
                holder.setVisibility(R.id.ll_content, View.VISIBLE);
                break;
        }
    }

    @Override
    public void initData() {
        // The client is created before the first request, which needs it; page 1 is requested
        // without clearing the adapter.
        mKJHttp=new KJHttp();
        getProgramCommentListByProgramAudioId(1);
    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                finish();
                break;
            default:
                break;
        }
    }
}
