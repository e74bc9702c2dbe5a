/*
 * Lets the user type a reply to a comment and sends it to one of two comment endpoints, picked
 * from the last play type saved in PlayerSettings. Intent extras supply the hint text and the ids
 * of the speaker, the comment and the program list, plus a sound id for play type 5.
 * programComment reads the typed text and routes it to one of the two addProgramComment overloads.
 * Each overload runs its request on an io thread, handles the result on the main thread and is
 * bound to the activity lifecycle. On success the response is posted on the EventBus as an
 * AnyEvent with code 20, and the activity finishes.
 */
package com.quarero.tinber.ui.player.leavemessage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.api.resp.programcomment.GetAddProgramComment;
import com.quarero.tinber.api.resp.sound.GetSoundAddCommentResp;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.databinding.ActivityReplyCommentBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description : 回复comment 回复可能是用户名称+评论（默认回复但用户可以编辑），也可能是编辑的text文字
 */
public class ReplyCommentActivity extends BaseDataBindingActivity<ActivityReplyCommentBinding> {


    /**
     * @param type
     * @param programListId  内容ID
     * @param comment        评论内容
     * @param acapellaId     发言用户ID
     * @param commentCommon  评论ID
     * @param radioAcapella  电台(0)，节目类型(1/2)
     * @param acapellaListId 节目ID
     */
    private void addProgramComment(int type, String programListId, final String comment
            , String acapellaId, String commentCommon, int radioAcapella, String acapellaListId) {
        //留言传递的参数可能就是空的
        CachedApiClient.getApiService().addProgramComment(type, LoginSettings.getCustomerID()
                , programListId, acapellaId, commentCommon, radioAcapella, acapellaListId
                , PlayerSettings.getLastRadioInfo().getRadio_id(), comment)
                .compose(this.<GetAddProgramComment>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAddProgramComment>() {
                    @Override
                    public void onCompleted() {
                        // In RxJava 1 a stream ends with either onCompleted or onError, and both
                        // call onRequestFinish, so the hook runs once per request.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The activity stays open on failure, so the typed text is still in the
                        // field for another try.
                        ViewInject.toast("评论失败，请检查网络");
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetAddProgramComment response) {
                        // Return code 1 counts as success. Any other code shows the server message
                        // and keeps the screen open for editing.
                        if (response.getReturnCD() == 1) {
                            //吐出评论列表并添加该条。
                            ViewInject.toast("留言成功");
                            ActivityUtil.hideSoftInputKeyBoard((EditText) findViewById(R.id.edit_reply_comment));
                            //EventBus post GetAddProgramComment
                            GetAddProgramComment mGetProComment = response;
                            // The comment is the final parameter captured by this subscriber, so
                            // subscribers of event 20 get the sent text along with the server
                            // data.
                            mGetProComment.getData().setComment(comment);
                            mGetProComment.getData().setProgram_comment_id(response.getData().getProgram_comment_id());//添加program_comment_id，方便切换收听时根据id返回该条评论
                            // Both overloads post code 20 but with different payload classes:
                            // GetAddProgramComment here and GetSoundAddCommentResp in the sound
                            // path.
                            EventBus.getDefault().post(new AnyEvent<GetAddProgramComment>(20, mGetProComment));
                            finish();
                        } else {
                            // Concatenating with "" shows the text "null" when the message is null
                            // instead of throwing.
                            Toast.makeText(mContext, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


    /**
     * @param sound_id      节目ID sound_id
     * @param type          评论类型
     * @param hostID        回复的评论ID
     * @param replyComment 评论内容comment
     */
    private void addProgramComment(String sound_id, String type, String hostID, String replyComment) {
        //留言传递的参数可能就是空的
        ApiClient.getApiService().getSoundAddComment(LoginSettings.getCustomerID()
                , LoginSettings.getLoginToken(), sound_id, type, hostID, replyComment)
                .compose(this.<GetSoundAddCommentResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSoundAddCommentResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("评论失败，请检查网络");
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetSoundAddCommentResp getCommentResp) {
                        // Only return code 1 is handled here. For any other code no message is
                        // shown and the screen stays open.
                        if (getCommentResp.getReturnCD() == 1) {
                            //吐出评论列表并添加该条。
                            OnlyToast.show("留言成功");
                            //EventBus post GetSoundAddCommentResp
                            EventBus.getDefault().post(new AnyEvent<GetSoundAddCommentResp>(20, getCommentResp));
                            finish();
                        }
                    }
                });

    }

    /**
     * Maps the saved play type to request arguments. Type 1 (live radio) sends radioAcapella 0
     * with an empty program id. Type 2 sends program_type "1" as 1 and "2" as 2, each with the
     * last program's id. Type 5 uses the sound endpoint. Any other type, or any other
     * program_type, sends nothing. Example: type 2 with program_type "2" calls
     * addProgramComment(2, programListId, text, speaker, commentId, 2, programId).
     */
    final void programComment(String spokesmanCustomerId, String programCommentId, String programListId) {
        int type = PlayerSettings.getLastPlayType();
        if (type == 1) {
            //实时收听电台进行评论，回复
            addProgramComment(2, programListId, mDataBinding.editReplyComment.getText().toString()
                    , spokesmanCustomerId, programCommentId, 0, "");
        } else if (type == 2) {
            //录播节目进行评论，回复
            OverProgram overProgram = PlayerSettings.getLastProgramInfo();
            // In all three program calls the first argument is 2. Only radioAcapella and
            // acapellaListId change between them.
            if (overProgram.getProgram_type().equals("1")) {
                //实时节目
                addProgramComment(2, programListId, mDataBinding.editReplyComment.getText().toString()
                        , spokesmanCustomerId, programCommentId, 1, overProgram.getProgram_id());
            } else if (overProgram.getProgram_type().equals("2")) {
                //点播节目
                addProgramComment(2, programListId, mDataBinding.editReplyComment.getText().toString()
                        , spokesmanCustomerId, programCommentId, 2, overProgram.getProgram_id());
            }
        } else if (type == 5) {
            // The sound path takes the "sound_id" extra and passes programCommentId as the host
            // id. The speaker and program list ids are not used here.
            addProgramComment(getIntent().getStringExtra("sound_id"), "2", programCommentId, mDataBinding.editReplyComment.getText().toString());
        }

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_reply_comment;
    }

    @Override
    protected void initData() {
        super.initData();
        // The "reply" extra only sets the hint and the field starts empty. If the user taps send
        // without typing, getText gives "" and an empty comment is sent.
        String editHintReply = getIntent().getStringExtra("reply");
        mDataBinding.editReplyComment.setHint(editHintReply);
    }

    @Override
    protected void initWidget() {
        mDataBinding.onlineServiceTitleBar.setTitleTextView(R.string.reply_comment);

        // The keyboard is hidden before onBackPressed so it is not left over the previous screen.
        mDataBinding.onlineServiceTitleBar.setLeftTextView(R.string.photo_by_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回取消
                ActivityUtil.hideSoftInputKeyBoard((EditText) findViewById(R.id.edit_reply_comment));
                onBackPressed();
            }
        });
        // The ids are read from the intent on each tap and then passed through programComment to
        // the request.
        mDataBinding.onlineServiceTitleBar.setRightTextView(R.string.txt_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回复按钮
                String spokesman_customer_id = getIntent().getStringExtra("spokesman_customer_id");
                String program_comment_id = getIntent().getStringExtra("program_comment_id");
                String program_list_id = getIntent().getStringExtra("program_list_id");
                programComment(spokesman_customer_id, program_comment_id, program_list_id);
            }
        });
        // The soft keyboard for the reply field is requested twice, first through ActivityUtil and
        // then directly through InputMethodManager.
        ActivityUtil.showSoftInputKeyBoard((EditText) findViewById(R.id.edit_reply_comment));

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flag 0 passes no extra show options to showSoftInput.
        imm.showSoftInput((EditText) findViewById(R.id.edit_reply_comment), 0);
    }
}
