/*
 * Lets the user type a comment on a radio event or ad, or a reply to an existing comment, and
 * posts it to the server. The send button in the title bar hands the typed text to commentOrReply
 * from the OnNetworkEnable callback it passes to AppUtil.checkNetworkDisable. commentOrReply reads
 * the intent extras and picks one of three request methods, each calling a service with the shared
 * KJHttp and its own callback. On a successful response the callback sets a result code and closes
 * the screen through onBackPressed; otherwise it only shows a toast and the screen stays open.
 */
package com.quarero.tinber.ui.radio.comment;

import android.view.View;
import android.widget.EditText;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.OnNetworkEnableListener;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.radio.comment.AddCommentService;
import com.quarero.tinber.api.service.radio.comment.ReplyCommentService;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.radio.comment.AddAdCommentBean;
import com.quarero.tinber.bean.radio.comment.AddEventCommentBean;
import com.quarero.tinber.bean.radio.comment.Comment;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJActivity;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class CommentActivity extends KJActivity {

    /**
     * Intent extra keys read in commentOrReply; the event itself is read under the literal key
     * "radioEvent" rather than a constant.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_COMMENT = "comment";

    /**
     * Values of the "type" extra; a missing extra counts as TYPE_COMMENT, and any other value
     * makes commentOrReply send nothing.
     */
    private static final int TYPE_COMMENT = 1;
    private static final int TYPE_REPLY = 2;

    @BindView(id = R.id.comment_top_title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.comment_content_et)
    EditText commentEt;

    /**
     * Single HTTP client created in initData and passed to every request this screen sends.
     */
    private KJHttp mKJHttp;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_comment);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setLeftImageView(new View.OnClickListener() {// 顶部左边的返回按钮
            @Override
            public void onClick(View v) {
                onBackPressed();// 返回上一个界面
            }
        });
        mTopTitleBar.setTitleTextView(R.string.comment);// 设置界面的标题
        mTopTitleBar.setRightTextView(R.string.btn_send, new View.OnClickListener() {// 顶部右边的发送按钮
                    @Override
                    public void onClick(View v) {
                        AppUtil.checkNetworkDisable(aty, new OnNetworkEnableListener() {
                            @Override
                            public void OnNetworkEnable() {
                                // The text is read when the network callback runs, so whatever is
                                // in the box at that moment is what gets sent.
                                String content = commentEt.getText().toString();//获取数据
                                commentOrReply(content);
                            }
                        });
                    }
                });
    }

    /**
     * Chooses the request from the intent: for a comment, AppUtil.isEvent(event) selects the event
     * path and anything else goes to the ad path; for a reply, the parent Comment from the
     * "comment" extra is sent along with the event. Example: type 2 with both extras calls
     * requestReplyEventOrAdComment and, on success, ends with result 4102.
     */
    final void commentOrReply(String content) {
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_COMMENT);
        RadioEvent event = getIntent().getParcelableExtra("radioEvent");
        if (type == TYPE_COMMENT) {// 如果是评论 - 回调onBackPressed
            if (AppUtil.isEvent(event)) {
                requestAddEventComment(content, event);
            } else {
                requestAddAdComment(content, event);
            }
        } else if (type == TYPE_REPLY) {// 如果是回复 - 回调onBackPressed
            Comment comment = getIntent().getParcelableExtra(EXTRA_COMMENT);
            requestReplyEventOrAdComment(event, comment, content);
        }
    }

    /**
     * Posts a new ad comment; setResult(4100) runs before onBackPressed finishes the activity, so
     * the code is in place when the screen closes, while a rejected bean shows the server's own
     * message.
     */
    private void requestAddAdComment(String content, RadioEvent event) {
        HttpCallBackExt<AddAdCommentBean> listener = new HttpCallBackExt<AddAdCommentBean>(AddAdCommentBean.class) {
            @Override
            public void onSuccess(AddAdCommentBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    setResult(4100);
                    onBackPressed();
                    ViewInject.toast(getString(R.string.submit_success));
                } else {
                    ViewInject.toast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.network_result_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
            }
        };
        AddCommentService.addAdComment(this, mKJHttp, event, content, listener);
    }

    /**
     * Same flow as the ad variant but through addEventComment with an AddEventCommentBean, and it
     * sets the same result code 4100.
     */
    private void requestAddEventComment(String content, RadioEvent event) {
        HttpCallBackExt<AddEventCommentBean> listener = new HttpCallBackExt<AddEventCommentBean>(AddEventCommentBean.class) {
            @Override
            public void onSuccess(AddEventCommentBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    setResult(4100);
                    onBackPressed();
                    ViewInject.toast(getString(R.string.submit_success));
                } else {
                    ViewInject.toast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.network_result_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
            }
        };
        AddCommentService.addEventComment(this, mKJHttp, event, content, listener);
    }

    /**
     * Posts a reply; unlike the comment paths it parses into a plain BaseBean, sets result code
     * 4102 and shows the submit_success_need_to_check message.
     */
    private void requestReplyEventOrAdComment(RadioEvent radioEvent, Comment comment, String content) {
        HttpCallBackExt<BaseBean> listener = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    setResult(4102);
                    onBackPressed();
                    ViewInject.toast(getString(R.string.submit_success_need_to_check));
                } else {
                    ViewInject.toast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.network_result_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
            }
        };
        ReplyCommentService.replyEventOrAdComment(this, mKJHttp, radioEvent, comment, content, listener);
    }

    /**
     * Replaces the default back behaviour: finish closes the screen and overridePendingTransition,
     * called right after finish, swaps in the exit animations. Every success callback closes the
     * screen through here.
     */
    @Override
    public void onBackPressed() {
        finish();// 一定要记得调用这个
        overridePendingTransition(R.anim.zoom_exit, R.anim.push_right_out);
    }
}
