/*
 * Shows the customer's system messages in a list and lets the user reply to those that allow
 * replies. initData creates the KJHttp client and starts the fetch. The response callback
 * refreshes the shared adapter that initWidget builds. Tapping a reply link opens
 * CommentSystemActivity for a result, and a matching result triggers the same fetch again. Pending
 * requests on the client are cancelled when the view is destroyed.
 */
package com.quarero.tinber.ui.personal.fragment.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.msg.GetCustomerSystemMessageService;
import com.quarero.tinber.base.BasedKJFragment;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.personal.msg.SystemMessage;
import com.quarero.tinber.bean.personal.msg.SystemMessageListBean;
import com.quarero.tinber.ui.personal.mine.CommentSystemActivity;
import com.quarero.tinber.view.recycle.BaseRecycleAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class SystemFragment extends BasedKJFragment {

	@BindView(id = R.id.system_msg_recycle_view)
	private RecyclerView mRecyclerView;
	BaseRecycleAdapter<SystemMessage> mAdapter;
	private KJHttp mKJHttp;

	/**
	 * onActivityResult checks this request code together with result code 1. Only that exact pair
	 * reloads the list.
	 */
	private static final int COMMENT_SYSTEM_RQUEST_CODE = 2;
	private static final int COMMENT_SYSTEM_RESULT_CODE = 1;

	@Override
	@SuppressLint("InflateParams")
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) {
		// Passing a null parent means this call does not attach the view to container.
		return inflater.inflate(R.layout.fragment_msg_system, null);
	}

	@Override
	protected void initData() {
		mKJHttp = new KJHttp();
		requestGetCustomerSystemMessage();
	}

	@Override
	protected void initWidget(View parentView) {
		// The adapter starts with null data and gets its items only through refresh in the fetch
		// callback.
		mAdapter = new BaseRecycleAdapter<SystemMessage>(null, R.layout.item_personal_system_list) {

			@Override
			public void convert(BaseViewHolder holder, SystemMessage model, int position) {
				// The ID is final because the click listener below captures it.
				final String systemMessageID = model.getSystemMessageID();// '//系统消息 ID
				String senderImage = model.getSenderImage();// '//发信人头像
				String sender = model.getSender();// '//发信人
				String systemMessage = model.getSystemMessage();// '//消息内容
				String reference = model.getReference();// '//原文
				String systemMessageDateTime = model.getSystemMessageDateTime();// '//消息发布时间
				int replyflg = model.getReplyflg();// int '//是否能评论，1:不能评论，0:能评论

				holder.setImageByUrl(R.id.image_user_sender_image, senderImage, false);
				holder.setText(R.id.txt_system_sender, sender);
				holder.setText(R.id.txt_system_message, systemMessage);
				holder.setText(R.id.txt_system_reference, reference);
				holder.setText(R.id.txt_system_message_dateTime, systemMessageDateTime);

				// A null or empty reference hides its row. Without the explicit VISIBLE branch, a
				// recycled row could keep GONE from an earlier message.
				if (TextUtils.isEmpty(reference)) {
					holder.setVisibility(R.id.txt_system_reference, View.GONE);
				} else {
					holder.setVisibility(R.id.txt_system_reference, View.VISIBLE);
				}

				// Only replyflg 1 hides the reply link. Any other value, such as 0 or 2, shows it.
				if (replyflg == 1) {
					holder.setVisibility(R.id.txt_system_relpstr, View.GONE);
				} else {
					holder.setVisibility(R.id.txt_system_relpstr, View.VISIBLE);
				}

				// The listener is set again on every bind, so a recycled row always sends the ID
				// of the message it currently shows.
				holder.setOnClickListener(R.id.txt_system_relpstr, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(), CommentSystemActivity.class);
						intent.putExtra("systemMessageID", systemMessageID);
						startActivityForResult(intent, COMMENT_SYSTEM_RQUEST_CODE);
					}
				});
			}
		};

		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both codes must match. A result other than 1, such as a cancelled comment, leaves the
		// list as it is.
		if (requestCode == COMMENT_SYSTEM_RQUEST_CODE && resultCode == COMMENT_SYSTEM_RESULT_CODE) {
			requestGetCustomerSystemMessage();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mKJHttp.cancelAll();
	}

	private void requestGetCustomerSystemMessage() {

		HttpCallBackExt<SystemMessageListBean> callBack = new HttpCallBackExt<SystemMessageListBean>(
				SystemMessageListBean.class) {

			@Override
			public void onSuccess(SystemMessageListBean t) {
				// A non-success status refreshes with null instead of keeping the previous list.
				if (ReturnUtil.isSuccess(t)) {
					mAdapter.refresh(t.getSystemMessageList());
				} else {
					mAdapter.refresh(null);
				}
			}

			@Override
			public void onParseError() {
				// A parse error only shows a toast; the adapter is not refreshed.
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}
		};

		// This uses mKJHttp, so initData must create it before any fetch runs.
		GetCustomerSystemMessageService.getCustomerSystemMessage(mKJHttp, callBack);
	}

}
