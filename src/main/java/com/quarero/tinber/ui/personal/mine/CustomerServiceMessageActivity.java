/*
 * Shows one customer-service message, received as a parcelable in the intent, and lets the user
 * send a reply to it. The message text goes into the input's hint, and the title bar's send text
 * triggers validation. A valid reply is posted with KJHttp, and on a successful server result the
 * activity returns RESULT_OK and closes.
 */
package com.quarero.tinber.ui.personal.mine;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.msg.ReplyCustomerSystemMessageService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.personal.msg.CommentMessage;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 客服消息：显示客服的留言并回复
 */
public class CustomerServiceMessageActivity extends BasedKJActivity {

    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.comment_et)
    private EditText mCommentEt;

    private KJHttp mKJHttp;
    private CommentMessage mMessage;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_system_comment);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        // mMessage stays null if the extra is missing, and initWidget and checkReplyMessage both
        // guard for that case.
        mMessage = getIntent().getParcelableExtra("customeServiceMessage");
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setLeftImageView(this);
        mTopTitleBar.setTitleTextView(R.string.customer_service);
        mTopTitleBar.setRightTextView(R.string.title_send, this);
        if (mMessage != null) {
            mCommentEt.setHint(mMessage.getComment());
        }
        // 点"回复"进入时直接弹出键盘
        if (getIntent().getBooleanExtra("isReplyMessage", false)) {
            mCommentEt.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void widgetClick(View v) {
        // The title bar's left image and right text both use this activity as their click
        // listener, so the clicks are told apart here by view id.
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                finish();
                break;
            case R.id.top_title_bar_right_tv:
                checkReplyMessage();
                break;
        }
    }

    private void checkReplyMessage() {
        String commentString = mCommentEt.getText().toString();
        // Blank input (for example three spaces, which trim to length 0) or a missing message only
        // shows a toast. Otherwise the text is sent as typed, without trimming.
        if (commentString.trim().length() < 1 || mMessage == null) {
            ViewInject.toast(getResources().getString(R.string.message_comment_send));
        } else {
            requestReplyMessage(mMessage.getMessageID(), commentString);
        }
    }

    private void requestReplyMessage(String messageID, String content) {
        ReplyCustomerSystemMessageService.replySystemMessage(mKJHttp, messageID, content,
                new HttpCallBackExt<BaseBean>(BaseBean.class) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // A response that parses but is not a success leaves the screen open with
                        // no feedback. Only a success shows the server's message, sets RESULT_OK
                        // and finishes.
                        if (ReturnUtil.isSuccess(baseBean)) {
                            ViewInject.toast(baseBean.getMessage());
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onParseError() {
                        ViewInject.toast(getResources().getString(R.string.parse_error));
                    }
                });
    }
}
