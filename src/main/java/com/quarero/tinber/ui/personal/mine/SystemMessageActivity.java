/*
 * Shows the signed-in customer's system messages in a list and lets the user open a reply screen
 * for a message. initData creates the KJHttp client and sends the first fetch. The fetch callback
 * refreshes the adapter that initWidget builds, so that adapter has to exist before a response
 * arrives. When the reply screen returns result code 1 for request code 2, the list is fetched
 * again. onDestroy cancels any request still pending on the shared client.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.msg.GetCustomerSystemMessageService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.personal.msg.SystemMessage;
import com.quarero.tinber.bean.personal.msg.SystemMessageListBean;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.recycle.BaseRecycleAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BasedKJActivity {

    @BindView(id = R.id.system_msg_recycle_view)
    private RecyclerView mRecyclerView;

    /**
     * Created in initData and used for every fetch this screen sends, so onDestroy can cancel them
     * all on one object.
     */
    private KJHttp mKJHttp;

    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;

    /**
     * Built in initWidget with no rows; each fetch replaces its contents through refresh.
     */
    BaseRecycleAdapter<SystemMessage> mAdapter;
    /**
     * Only this result code, together with the request code below, makes onActivityResult reload
     * the list.
     */
    private static final int COMMENT_SYSTEM_RESULT_CODE = 1;
    private static final int COMMENT_SYSTEM_RQUEST_CODE = 2;

    /**
     * Fetches the full list and hands it to the adapter. A response that ReturnUtil does not
     * accept passes null to refresh instead of leaving the earlier rows in place.
     */
    private void requestGetCustomerSystemMessage() {
        HttpCallBackExt<SystemMessageListBean> callBackExt =
                new HttpCallBackExt<SystemMessageListBean>(SystemMessageListBean.class) {

                    @Override
                    public void onSuccess(SystemMessageListBean bean) {
                        if (ReturnUtil.isSuccess(bean)) {
                            mAdapter.refresh(bean.getSystemMessageList());
                        } else {
                            mAdapter.refresh(null);
                        }
                    }

                    @Override
                    public void onParseError() {
                        // A response that cannot be parsed into SystemMessageListBean does not
                        // touch the adapter; it only shows the parse-error text.
                        ViewInject.toast(getResources().getString(R.string.parse_error));
                    }
                };
        GetCustomerSystemMessageService.getCustomerSystemMessage(mKJHttp, callBackExt);
    }

    @Override
    public void initData() {
        // The client must exist before the first request, since requestGetCustomerSystemMessage
        // passes it to the service.
        mKJHttp = new KJHttp();
        requestGetCustomerSystemMessage();
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setLeftImageView(this);
        mTopTitleBar.setTitleTextView("系统消息");

        // The adapter starts from a null list; rows appear once the first response calls refresh.
        mAdapter = new BaseRecycleAdapter<SystemMessage>(null, R.layout.item_personal_system_list) {
            @Override
            public void convert(BaseViewHolder holder, SystemMessage bean, int position) {
                // Final so the click listener below can capture it; it is sent to
                // CommentSystemActivity as the systemMessageID extra.
                final String systemMessageID = bean.getSystemMessageID();
                String senderImage = bean.getSenderImage();
                String sender = bean.getSender();
                String systemMessage = bean.getSystemMessage();
                String reference = bean.getReference();
                String systemMessageDateTime = bean.getSystemMessageDateTime();
                int replyflg = bean.getReplyflg();

                holder.setImageByUrl(R.id.image_user_sender_image, senderImage, false);
                holder.setText(R.id.txt_system_sender, sender);
                holder.setText(R.id.txt_system_message, systemMessage);
                holder.setText(R.id.txt_system_reference, reference);
                holder.setText(R.id.txt_system_message_dateTime, systemMessageDateTime);

                // Rows are recycled, so visibility is set in both branches; otherwise a reference
                // view hidden for an earlier message would stay hidden.
                if (TextUtils.isEmpty(reference)) {
                    holder.setVisibility(R.id.txt_system_reference, View.GONE);
                } else {
                    holder.setVisibility(R.id.txt_system_reference, View.VISIBLE);
                }

                //点击评论页面
                if (replyflg == 1) {
                    // A flag of 1 hides the reply link and any other value shows it, again set
                    // both ways because views are reused.
                    holder.setVisibility(R.id.txt_system_relpstr, View.GONE);
                } else {
                    holder.setVisibility(R.id.txt_system_relpstr, View.VISIBLE);
                }

                // A new listener is attached on each bind so it captures the message ID of the row
                // now shown.
                holder.setOnClickListener(R.id.txt_system_relpstr, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SystemMessageActivity.this, CommentSystemActivity.class);
                        intent.putExtra("systemMessageID", systemMessageID);
                        // Started for a result so onActivityResult can reload the list when the
                        // screen returns the expected codes.
                        startActivityForResult(intent, COMMENT_SYSTEM_RQUEST_CODE);
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Handles the title bar's back icon, registered through setLeftImageView(this) in
            // initWidget.
            case R.id.top_title_bar_left_iv:
                finish();
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.fragment_msg_system);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any other pair leaves the list unchanged. That includes a cancelled reply screen, whose
        // result code is not 1.
        if (requestCode == COMMENT_SYSTEM_RQUEST_CODE && resultCode == COMMENT_SYSTEM_RESULT_CODE) {
            requestGetCustomerSystemMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops outstanding requests on the shared client once the screen is gone.
        mKJHttp.cancelAll();
    }
}
