/*
 * Sends a text reply to one system message. The message ID is read from the launching intent's
 * "systemMessageID" extra. The send action sits on the title bar's right text, and blank input is
 * refused with a toast. An accepted reply returns COMMENT_SYSTEM_RESULT_CODE and closes the
 * screen.
 */
package com.quarero.tinber.ui.personal.mine;

import android.view.View;
import android.widget.EditText;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.msg.ReplySystemMessageService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 回复评论
 */
public class CommentSystemActivity extends BasedKJActivity {

    /**
     * The result code the caller sees once the server accepts the reply.
     */
    private static final int COMMENT_SYSTEM_RESULT_CODE = 1;

    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.comment_et)
    private EditText mCommentEt;

    private KJHttp mKJHttp;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_system_comment);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
    }

    @Override
    public void initWidget() {
        // Both title bar controls report to widgetClick, which tells them apart by view ID.
        mTopTitleBar.setLeftImageView(this);
        mTopTitleBar.setTitleTextView(R.string.reply);
        mTopTitleBar.setRightTextView(R.string.title_send, this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                finish();
                break;
            case R.id.top_title_bar_right_tv:
                checkReplySystemMessage();
                break;
        }
    }

    private void checkReplySystemMessage() {
        String commentString = mCommentEt.getText().toString();
        // The ID is read from the intent on each send attempt rather than stored.
        String systemMessageID = getIntent().getStringExtra("systemMessageID");
       // Trimming is used only for the blank check and the original text is sent; "   " is
       // rejected, while " hi " is sent with its spaces.
       if (commentString.trim().length()<1){
           ViewInject.toast(getResources().getString(R.string.message_comment_send));
       }else {
           requestReplySystemMessage(systemMessageID, commentString);
       }
    }

    private void requestReplySystemMessage(String systemMessageID, String content) {
      ReplySystemMessageService.replySystemMessage(mKJHttp, systemMessageID, content,
          new HttpCallBackExt<BaseBean>(BaseBean.class) {
        @Override
        public void onSuccess(BaseBean baseBean) {
          // On a non-success response no message is shown and the screen stays open so the user
          // can retry.
          if (ReturnUtil.isSuccess(baseBean)) {
            ViewInject.toast(baseBean.getMessage());
            setResult(COMMENT_SYSTEM_RESULT_CODE);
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
