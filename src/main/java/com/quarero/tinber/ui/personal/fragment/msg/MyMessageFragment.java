/*
 * Shows the customer's system messages as a paged list of comment rows inside a pull-to-refresh
 * scroll view. initWidget builds the adapter and gesture listeners, and initData creates the HTTP
 * client and asks for page 1. Pull-down resets the page counter, clears the rows and reloads from
 * page 1. Pull-up requests the page held in mIndex, and each successful page is appended and
 * advances the counter. Tapping a row needs a login. It then opens a popup whose reply button
 * starts ReplyCommentActivity using the row that was last tapped.
 */
package com.quarero.tinber.ui.personal.fragment.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.programcomment.ProgramCommentListByAlbumId;
import com.quarero.tinber.api.service.personal.msg.GetMyMessageService;
import com.quarero.tinber.base.BasedKJFragment;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.player.leavemessage.ReplyCommentActivity;
import com.quarero.tinber.ui.player.utils.CommentUtils;
import com.quarero.tinber.ui.view.SelectPicPopupWindow;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;
import com.quarero.tinber.view.recycle.BaseRecycleClickAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/** 
 * 系统消息
 */
public class MyMessageFragment extends BasedKJFragment {

	/**
	 * Built in initWidget with no starting data. The success callback appends pages to it, and a
	 * pull-down refresh empties it.
	 */
	BaseRecycleClickAdapter<ProgramCommentListByAlbumId> mAdapter;

	@BindView(id = R.id.recycler_view)
	private RecyclerView mRecyclerView;
	@BindView(id=R.id.radio_pull_to_refresh_view)
	PullToRefreshLayout pullToRefreshLayout;
	@BindView(id=R.id.radio_scrollview)
	PullableScrollView pullableScrollView;

	/**
	 * The next page to request, starting at 1. After pages 1 and 2 load it is 3, so the next
	 * pull-up asks for page 3. A failed page leaves it unchanged, so that page is requested again.
	 */
	int mIndex = 1;
	
	@BindView(id=R.id.empty_view)
    TextView empty_view;

	private KJHttp mKJHttp;

	List<ProgramCommentListByAlbumId> commentList=new ArrayList<ProgramCommentListByAlbumId>();
	SelectPicPopupWindow menuWindow;
	/**
	 * Holds the row that was last tapped. itemsOnClick reads it to fill the reply extras, so it is
	 * set before the popup is shown.
	 */
	ProgramCommentListByAlbumId programCommentListByAlbumId;


	final void convertRecycleViewItem(BaseViewHolder holder, final ProgramCommentListByAlbumId item,int position) {
		String avatar = item.getAvatar();
		String spokesmanName = item.getNickname();
		 String comment_time = item.getComment_time();
		// Parsed as an integer. Only 1 and 2 reach dealLeaveMessage; for any other value the
		// content views are not set by this method.
		int type = Integer.parseInt(item.getComment_type());
		holder.setImageByUrl(R.id.item_spokesman_image_iv, avatar,false).setText(R.id.item_comment_list_spokesman_tv,spokesmanName)
		.setText(R.id.tv_comment_time, comment_time);
		switch (type) {
			case 1:
				dealLeaveMessage(holder, item,
						1);
				break;
			case 2:
				dealLeaveMessage(holder, item,2);
			break;
			default:
				break;
			}
		holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!LoginSettings.hasLogin()) {
					AppUtil.openLoginActivity(getActivity());
				} else {
			programCommentListByAlbumId = new ProgramCommentListByAlbumId();
			programCommentListByAlbumId = item;
			menuWindow = new SelectPicPopupWindow(getActivity(), itemsOnClick);
			// A comment written by the logged-in customer gets replygone, and anyone else's gets
			// deletegone.
			if  ((item.getCustomer_id()).equals(LoginSettings.getCustomerID())) {
			menuWindow.replygone();
			} else {
			menuWindow.deletegone();
			}
			//显示窗口
			menuWindow.showAtLocation((View) getActivity().findViewById(R.id.linearlayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置

		}}});
	}
	 /**
	  * Builds the content line from the reply string, the replied-to nickname and the comment text
	  * through CommentUtils. It also builds a separate name line from the replied-to nickname and
	  * target comment.
	  */
	 private void dealLeaveMessage(BaseViewHolder holder, ProgramCommentListByAlbumId item,int type ) {
		String toName = item.getTo_comment();
		 String commentContent = item.getComment();
		 String repply_name = item.getTo_nickname();
		 String replysting = item.getReplystring();
		SpannableStringBuilder builderName = CommentUtils
				.getCommentContent(repply_name, toName);
		holder.setText(R.id.tv_comment_content, CommentUtils.getRepplyContent(replysting, repply_name, commentContent));
		holder.setText(R.id.tv_repply_name, builderName);
		switch (type) {
		case 1:
			// Type 1 hides ll_content. Other types show it.
			holder.setVisibility(R.id.ll_content, View.GONE);
			break;
		default:
			holder.setVisibility(R.id.ll_content, View.VISIBLE);
			break;
		}
	   }
	
	View.OnClickListener itemsOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The popup is dismissed first on every click, whichever button was pressed.
			menuWindow.dismiss();
			switch (v.getId()) {
			case R.id.reply:
				 Intent intent = new Intent();
				 intent.setClass(getActivity(), ReplyCommentActivity.class);
				 // Pre-fills the reply screen with "回复@" followed by the stored nickname, a colon
				 // and the comment. It also passes the speaker's customer ID and the comment ID.
				 intent.putExtra("reply", "回复@"+programCommentListByAlbumId.getNickname()+":"+programCommentListByAlbumId.getComment());
				 intent.putExtra("spokesman_customer_id", programCommentListByAlbumId.getSpokesman_customer_id());
				 intent.putExtra("program_comment_id", programCommentListByAlbumId.getProgram_comment_id());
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
	 * Requests one page through getCustomerSystemMessage. page is final so the callbacks can read
	 * it after the request completes.
	 */
	final void getProgramCommentListByProgramAudioId(final int page) {
		HttpCallBackExt<GetProgramCommentListByAlbumId> cb = new HttpCallBackExt<GetProgramCommentListByAlbumId>(
				GetProgramCommentListByAlbumId.class) {

			@Override
			public void onFinish() {
				super.onFinish();
				// Both the refresh and load-more indicators are closed, whichever gesture started
				// the request.
				pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
				pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
				// Only for later pages: after the request finishes, the scroll view is moved down
				// 120 pixels. The move is posted so it runs after the current UI work.
				if (page > 1) {
					pullableScrollView.post(new Runnable() {
						@Override
						public void run() {
							pullableScrollView.smoothScrollBy(0, 120);
						}
					});
				}
				onRequestFinish();
			}

			@Override
			public void onParseError() {
				// A response that cannot be parsed marks both indicators as failed and shows the
				// parse-error text.
				pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
				pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
				onRequestFinish();
				ViewInject.toast(getResources().getString(
						R.string.parse_error));
			}

			@Override
			public void onSuccess(GetProgramCommentListByAlbumId t) {

						if (ReturnUtil.isSuccess(t)) {
							mAdapter.addAll(t.getData());
							mIndex++;
							pullableScrollView.setCanpullUP(true);
						} else if (t.getReturnCD() == -1) {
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
		GetMyMessageService
				.getCustomerSystemMessage(mKJHttp, cb, page);
	}

	@Override
	@SuppressLint("InflateParams")
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_message_my, null);
		return view;
	}

	@Override
	protected void initData() {
		mKJHttp = new KJHttp();
		getProgramCommentListByProgramAudioId(1);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mKJHttp.cancelAll();
	}

	@Override
	protected void initWidget(View root) {

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRecyclerView.addItemDecoration(new DividerItemDecoration(
				getActivity(), DividerItemDecoration.VERTICAL_LIST));
		mAdapter = new BaseRecycleClickAdapter<ProgramCommentListByAlbumId>(null,
				R.layout.item_all_leave_message) {
			@Override
			public void convert(BaseViewHolder holder, ProgramCommentListByAlbumId item,int position) {
				convertRecycleViewItem(holder, item,position);
			}
		};
		mRecyclerView.setAdapter(mAdapter);

		// Both gestures start enabled, and each successful page turns pull-up back on after an
		// end-of-list reply.
		pullableScrollView.setCanPullDown(true);
		pullableScrollView.setCanpullUP(true);
		pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

			/** 加载更多 */
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				getProgramCommentListByProgramAudioId(mIndex);
			}

			/** 手动刷新 */
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				// The counter is reset and the rows cleared before the request, so page 1 does not
				// add to the old rows.
				mIndex = 1;
				mAdapter.clear();
				getProgramCommentListByProgramAudioId(mIndex);
			}
		});
		// This replaces the earlier LinearLayoutManager with a one-column grid that never scrolls
		// vertically. Scrolling is left to the PullableScrollView around it.
		mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
	}
}
