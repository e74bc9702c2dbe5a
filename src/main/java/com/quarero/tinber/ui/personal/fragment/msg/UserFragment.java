/*
 * Shows the user's reply messages and system messages in one list, lets the user open them, marks
 * them read on the server and deletes checked ones in batch. initData creates the shared KJHttp
 * client and fetches the list. initWidget builds the adapter, whose per-row binding branches on
 * each message's flags. The network callbacks refresh or redraw that adapter, so it must exist by
 * the time any response arrives. Edit mode is switched from outside through editUserMsg, and
 * checkbox state is stored on each CommentMessage so it survives row recycling.
 */
package com.quarero.tinber.ui.personal.fragment.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.msg.DelCustomerMessageService;
import com.quarero.tinber.api.service.personal.msg.GetCustomerMessageService;
import com.quarero.tinber.api.service.personal.msg.SetCustomerMessageReadedFlgService;
import com.quarero.tinber.api.service.personal.msg.SetCustomerSystemMessageReadedFlgService;
import com.quarero.tinber.base.BasedKJFragment;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.personal.msg.CommentListBean;
import com.quarero.tinber.bean.personal.msg.CommentMessage;
import com.quarero.tinber.ui.personal.mine.CustomerServiceMessageActivity;
import com.quarero.tinber.ui.radio.comment.CommentListActivity;
import com.quarero.tinber.view.recycle.BaseRecycleAdapter;
import com.quarero.tinber.view.recycle.BaseViewHolder;

import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 用户相关回复
 */
public class UserFragment extends BasedKJFragment {

    /**
     * Filled in by the KJFrame BindView annotation from the inflated layout, and configured in
     * initWidget.
     */
    @BindView(id = R.id.customer_msg_recycle_view)
    private RecyclerView mRecyclerView;
    /**
     * One client for every request in this screen, so onDestroyView can cancel all of them with a
     * single call.
     */
    private KJHttp mKJHttp;
    /**
     * Read only while a row is bound, so a change shows on screen only after the adapter is
     * notified.
     */
    private boolean isEdit = false;
    BaseRecycleAdapter<CommentMessage> mAdapter;

    @Override
    @SuppressLint("InflateParams")
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the root's layout params are not resolved against the
        // container; the SuppressLint silences the lint warning about this.
        return inflater.inflate(R.layout.fragment_msg_user, null);
    }

    @Override
    protected void initData() {
        mKJHttp = new KJHttp();
        // Drops Glide's in-memory image cache before the list is requested, so the avatar images
        // are not served from memory.
        Glide.get(getActivity()).clearMemory();
        requestGetCustomerMessage();
    }

    @Override
    protected void initWidget(View parentView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, 1.0F, 0));
        // Starts with null data; rows appear only once requestGetCustomerMessage calls refresh.
        mAdapter = new BaseRecycleAdapter<CommentMessage>(null, R.layout.item_personal_user_list) {
            @Override
            public void convert(BaseViewHolder holder, final CommentMessage t, int position) {
                // The listener is set again on every bind, so a recycled row view always captures
                // the message it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRecycleViewItemClick(t);
                    }
                });
                onConvertRecycleViewItem(holder, t, position);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outstanding requests on the shared client once the view is gone.
        mKJHttp.cancelAll();
    }

    /**
     * Binds one row. Every branch sets the visibility, colour and drawable of every view it
     * touches, because a recycled row may still carry the state of a different message. readedFlg
     * 1 picks the comment-content text colour, and any other value picks the item-content colour.
     * readedFlg 2 is the value written after a successful mark-read request.
     */
    final void onConvertRecycleViewItem(BaseViewHolder holder, final CommentMessage message, int position) {
        holder.setImageByUrl(R.id.image_user_spokes_man_image, message.getSpokesmanImage(), false)
                .setText(R.id.txt_user_spokes_man, message.getSpokesman())
                .setText(R.id.item_customer_msg_content_tv, message.getComment())
                .setText(R.id.item_customer_msg_refrence_content_tv, message.getReference())
                .setText(R.id.txt_user_comment_datetime, message.getCommentDateTime());
        ((TextView)holder.getView(R.id.item_customer_msg_content_tv))
                .setTextColor(getResources().getColor(message.getReadedFlg() == 1 ? R.color.text_color_comment_content : R.color.text_color_item_content));
        // Read messages (flag 2) get the "readed" image and voice icons with the rgb(120,0,80)
        // text colour. Every other value gets the normal icons with rgb(0,93,174).
        if(message.getReadedFlg() == 2){
            ((TextView) holder.getView(R.id.item_customer_msg_image_hint_tv)).setTextColor(Color.rgb(120,0,80));
            ((TextView) holder.getView(R.id.item_customer_msg_image_hint_tv)).setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.image_message_readed),
                    null,
                    null,
                    null);
            ((TextView) holder.getView(R.id.item_customer_msg_voice_hint_tv)).setTextColor(Color.rgb(120,0,80));
            ((TextView) holder.getView(R.id.item_customer_msg_voice_hint_tv)).setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.voice_message_readed),
                    null,
                    null,
                    null);
        }else {
            ((TextView) holder.getView(R.id.item_customer_msg_image_hint_tv)).setTextColor(Color.rgb(0,93,174));
            ((TextView) holder.getView(R.id.item_customer_msg_image_hint_tv)).setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.image_message),
                    null,
                    null,
                    null);
            ((TextView) holder.getView(R.id.item_customer_msg_voice_hint_tv)).setTextColor(Color.rgb(0,93,174));
            ((TextView) holder.getView(R.id.item_customer_msg_voice_hint_tv)).setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.voice_message),
                    null,
                    null,
                    null);
        }
        // For messageFlg 1, commentType 2 shows the image hint and shows the text only if it is
        // non-empty, 3 shows only the voice hint, and anything else shows only the text. For
        // example, commentType 2 with an empty comment leaves just the image hint.
        if (message.getMessageFlg() == 1) {
            int commentType = message.getCommentType();
            if (commentType == 2) {
                holder.setVisibility(R.id.item_customer_msg_content_tv,
                        TextUtils.isEmpty(message.getComment()) ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.item_customer_msg_image_hint_tv, View.VISIBLE);
                holder.setVisibility(R.id.item_customer_msg_voice_hint_tv, View.GONE);
            } else if (commentType == 3) {
                holder.setVisibility(R.id.item_customer_msg_content_tv, View.GONE);
                holder.setVisibility(R.id.item_customer_msg_image_hint_tv, View.GONE);
                holder.setVisibility(R.id.item_customer_msg_voice_hint_tv, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.item_customer_msg_content_tv, View.VISIBLE);
                holder.setVisibility(R.id.item_customer_msg_image_hint_tv, View.GONE);
                holder.setVisibility(R.id.item_customer_msg_voice_hint_tv, View.GONE);
            }
            // Forced visible because the else branch below hides this layout, and this row view
            // may have been used for such a message earlier.
            holder.setVisibility(R.id.item_customer_msg_refrence_layout, View.VISIBLE);
            // Same three-way choice as commentType, applied to the quoted reference block.
            int referenceType = message.getReferenceType();
            if (referenceType == 2) {
                holder.setVisibility(R.id.item_customer_msg_refrence_content_tv,
                        TextUtils.isEmpty(message.getReference()) ? View.GONE : View.VISIBLE);
                holder.setVisibility(R.id.item_customer_msg_refrence_image_hint_tv, View.VISIBLE);
                holder.setVisibility(R.id.item_customer_msg_refrence_voice_hint_tv, View.GONE);
            } else if (referenceType == 3) {
                holder.setVisibility(R.id.item_customer_msg_refrence_content_tv, View.GONE);
                holder.setVisibility(R.id.item_customer_msg_refrence_image_hint_tv, View.GONE);
                holder.setVisibility(R.id.item_customer_msg_refrence_voice_hint_tv, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.item_customer_msg_refrence_content_tv, View.VISIBLE);
                holder.setVisibility(R.id.item_customer_msg_refrence_image_hint_tv, View.GONE);
                holder.setVisibility(R.id.item_customer_msg_refrence_voice_hint_tv, View.GONE);
            }
            // For these messages the reply button opens the comment list in reply mode.
            holder.setOnClickListener(R.id.txt_user_relpstr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCommentListActivity(message, true);
                }
            });
        } else {
            // Any messageFlg other than 1 is shown as plain text with no reference block or hints,
            // and its reply button opens the customer service screen instead.
            holder.setVisibility(R.id.item_customer_msg_content_tv, View.VISIBLE);
            holder.setVisibility(R.id.item_customer_msg_refrence_layout, View.GONE);
            holder.setVisibility(R.id.item_customer_msg_image_hint_tv, View.GONE);
            holder.setVisibility(R.id.item_customer_msg_voice_hint_tv, View.GONE);
            holder.setOnClickListener(R.id.txt_user_relpstr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCustomerServiceMessageActivity(message, true);
                }
            });
        }
        // INVISIBLE rather than GONE keeps the checkbox's space, so rows do not shift when edit
        // mode toggles. The listener is cleared before setChecked so that restoring a recycled box
        // does not fire the previous row's listener and write into another message.
        holder.setVisibility(R.id.btn_user_msg_delete_cb,isEdit ? View.VISIBLE : View.INVISIBLE);
        ((CheckBox)holder.getView(R.id.btn_user_msg_delete_cb)).setOnCheckedChangeListener(null);
        ((CheckBox)holder.getView(R.id.btn_user_msg_delete_cb)).setChecked(message.isChecked());
        ((CheckBox) holder.getView(R.id.btn_user_msg_delete_cb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state lives on the model; editUserMsg reads it to decide whether to
                // delete.
                message.setChecked(isChecked);
            }
        });
    }

    /**
     * A message not yet at readedFlg 2 is marked read through the customer service for messageFlg
     * 1 and through the system service otherwise. Navigation then starts at once without waiting
     * for that request. For example, messageFlg 1 marks through the customer service and opens the
     * comment list. messageFlg 2 marks through the system service and opens the customer service
     * screen. Any other value marks through the system service and opens the comment list.
     */
    final void onRecycleViewItemClick(CommentMessage message) {
        if(message.getReadedFlg()!=2) {
            if(message.getMessageFlg()==1){
                requestSetCustomerMessageReadedFlg(message);
            }else {
                requestSetCustomerSyetemMessageReadedFlg(message);
            }
        }
        if (message.getMessageFlg() == 2) {
            startCustomerServiceMessageActivity(message, false);
        } else {
            startCommentListActivity(message, false);
        }
    }

    /**
     * 获取客服消息
     */
    final void requestGetCustomerMessage() {
        HttpCallBackExt<CommentListBean> callBack = new HttpCallBackExt<CommentListBean>(CommentListBean.class) {
            @Override
            public void onParseError() {
                // A parse error only shows a toast; the current rows are left as they are.
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(CommentListBean bean) {
                // Any result that ReturnUtil does not count as success is passed to refresh as
                // null instead of keeping the old rows.
                if (ReturnUtil.isSuccess(bean)) {
                    mAdapter.refresh(bean.getMessageList());
                } else {
                    mAdapter.refresh(null);
                }

            }
        };
        GetCustomerMessageService.getCustomerMessage(mKJHttp, callBack);
    }

    /**
     * 设置客服消息已读状态
     */
    public void requestSetCustomerMessageReadedFlg(final CommentMessage message) {
        // On success the flag is set to 2 locally and the whole list is redrawn; the list is not
        // fetched again.
        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    message.setReadedFlg(2);
                    mAdapter.notifyDataSetChanged();
                }
            }
        };
        // Only the message ID is sent to the server.
        SetCustomerMessageReadedFlgService.setCustomerMessageReadedFlg(getActivity(), mKJHttp, message.getMessageID(), callBack);
    }

    /**
     * 设置系统消息已读状态
     */
    public void requestSetCustomerSyetemMessageReadedFlg(final CommentMessage message) {
        // Same flow as the customer-message variant, but it calls the system-message service.
        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    message.setReadedFlg(2);
                    mAdapter.notifyDataSetChanged();
                }
            }
        };
        SetCustomerSystemMessageReadedFlgService.setCustomerSystemMessageReadedFlg(getActivity(), mKJHttp, message.getMessageID(), callBack);
    }

    /**
     * 删除客服消息
     */
    private void requestdelCustomerMessage() {
        // After a successful delete the whole list is fetched again instead of rows being removed
        // locally.
        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    requestGetCustomerMessage();
                }

            }
        };
        // Sends the adapter's entire list, checked and unchecked items alike. The cast assumes
        // getData holds CommentMessage objects.
        DelCustomerMessageService.delCustomerMessage(mKJHttp, (List<CommentMessage>) mAdapter.getData(), callBack);
    }

    final void startCommentListActivity(CommentMessage msg, boolean isReplyMessage) {
        final Intent intent = new Intent(getActivity(), CommentListActivity.class);
        // If a CommentListActivity is already in the task, the activities above it are closed
        // rather than a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("commentID", msg.getCommentID());
        // The message's belongID travels under the key "eventID".
        intent.putExtra("eventID", msg.getBelongID());
        intent.putExtra("isReplyMessage", isReplyMessage);
        startActivityForResult(intent, 0x1003);
    }

    /**
     * 进入客服消息详情页
     * @param msg 客服消息
     */
    final void startCustomerServiceMessageActivity(CommentMessage msg, boolean isReplyMessage) {
        final Intent intent = new Intent(getActivity(), CustomerServiceMessageActivity.class);
        // Passing the message itself as an extra requires CommentMessage to be Serializable or
        // Parcelable.
        intent.putExtra("customeServiceMessage", msg);
        intent.putExtra("isReplyMessage", isReplyMessage);
        startActivityForResult(intent, 0x0000);
    }

    /**
     * Leaving edit mode sends at most one delete request, because the loop breaks at the first
     * checked item, and then redraws to hide the checkboxes. For example, with three messages and
     * only the second checked, one delete goes out, followed by a reload. Entering edit mode
     * clears every check first.
     */
    public void editUserMsg(boolean isEdit) {
        List<CommentMessage> msg = (List<CommentMessage>) mAdapter.getData();
        this.isEdit = isEdit;
        if(!this.isEdit) {
            for(CommentMessage message : msg) {
                if (message.isChecked()) {
                    requestdelCustomerMessage();
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            for(CommentMessage message : msg) {
                message.setChecked(false);
                // Notifies once per message inside the loop; with an empty list it never runs, and
                // there are no rows to update.
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
