/*
 * A comment input bar that switches between typing and a hold-to-talk button; the mode button
 * swaps which of the edit box, record button and send button are visible. A typed comment or a
 * finished recording goes to OnSendCommentListener, either as a new comment or, after reply(), as
 * a reply carrying that comment's id. Each send disables its button until reset() or the matching
 * enable method turns it back on, so the host should call one of these once the send finishes or
 * fails. The recorder and its hint dialog are created on the first press and reused after that.
 */
package com.quarero.tinber.view.commentview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quarero.tinber.bean.radio.comment.Comment;
import com.quarero.tinber.view.OnlyToast;

/**
 * 评论输入栏：文字或按住录音，可回复某条评论
 */
public class CommentView extends LinearLayout {
    private static final String HINT = "说点什么吧";
    private final EditText mEditText;
    private final Button mModeBtn;
    private final Button mRecordBtn;
    private final Button mSendBtn;
    private String mEventId;
    /** 回复的评论id，为null时是新评论 */
    private String mReplyCommentId;
    private OnSendCommentListener mSendListener;
    private OnStartRecordListener mStartRecordListener;
    private VoiceRecorder mRecorder;
    private AudioRecordHintDialog mHintDialog;
    /**
     * Start time of the current recording, used to work out its length in whole seconds on
     * release.
     */
    private long mRecordStart;
    /**
     * Y of the press on the record button; the upward distance from it decides cancelling.
     */
    private float mDownY;
    private boolean mCanceling;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mModeBtn = new Button(context);
        mModeBtn.setText("语音");
        addView(mModeBtn);
        mEditText = new EditText(context);
        mEditText.setHint(HINT);
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRecordBtn = new Button(context);
        mRecordBtn.setText("按住 说话");
        mRecordBtn.setVisibility(GONE);
        addView(mRecordBtn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSendBtn = new Button(context);
        mSendBtn.setText("发送");
        addView(mSendBtn);
        mModeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record button's visibility is the only record of the current mode: hidden
                // means text mode.
                boolean toVoice = mRecordBtn.getVisibility() != VISIBLE;
                mRecordBtn.setVisibility(toVoice ? VISIBLE : GONE);
                mEditText.setVisibility(toVoice ? GONE : VISIBLE);
                mSendBtn.setVisibility(toVoice ? GONE : VISIBLE);
                mModeBtn.setText(toVoice ? "文字" : "语音");
            }
        });
        mSendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        mRecordBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onRecordTouch(event);
            }
        });
    }

    public void init(String eventId) {
        mEventId = eventId;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /** 回复某条评论 */
    public void reply(Comment comment) {
        mReplyCommentId = comment.getCommentID();
        mEditText.setHint("回复 " + comment.getSpokesman() + "：");
        mEditText.requestFocus();
    }

    public void reset() {
        mReplyCommentId = null;
        mEditText.setText("");
        mEditText.setHint(HINT);
        // Re-enables both buttons as well, so one reset() after a send, whether it succeeded or
        // failed, unlocks the bar.
        enableSendBtn();
        enableAudioRecordOnSendFail();
    }

    public void enableSendBtn() {
        mSendBtn.setEnabled(true);
    }

    public void enableAudioRecordOnSendFail() {
        mRecordBtn.setEnabled(true);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setOnSendCommentListener(OnSendCommentListener listener) {
        mSendListener = listener;
    }

    public void setOnStartRecordListener(OnStartRecordListener listener) {
        mStartRecordListener = listener;
    }

    private void sendText() {
        // Trimmed first, so whitespace-only input counts as empty and only shows a toast.
        String text = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            OnlyToast.show("请输入评论内容");
            return;
        }
        // Without a listener nothing is sent and the send button stays enabled.
        if (mSendListener == null) {
            return;
        }
        // The button stays disabled until reset() or enableSendBtn(), which blocks double sends.
        mSendBtn.setEnabled(false);
        if (mReplyCommentId == null) {
            mSendListener.onSendText(text);
        } else {
            mSendListener.onReplyText(text, mReplyCommentId);
        }
    }

    private boolean onRecordTouch(MotionEvent event) {
        // While a previous recording is being sent the button is disabled; returning false ignores
        // the whole gesture.
        if (!mRecordBtn.isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mStartRecordListener != null) {
                    mStartRecordListener.onStartRecord();
                }
                mDownY = event.getY();
                mCanceling = false;
                // The level listener forwards the recorder's volume level to the dialog's display.
                if (mRecorder == null) {
                    mRecorder = new VoiceRecorder(getContext());
                    mHintDialog = new AudioRecordHintDialog(getContext());
                    mRecorder.setOnVoiceLevelChangeListener(new VoiceRecorder.OnVoiceLevelChangeListener() {
                        @Override
                        public void onVoiceLevelChange(int level) {
                            mHintDialog.setAudioSound(level);
                        }
                    });
                }
                mHintDialog.show();
                mHintDialog.setHintType(AudioRecordHintDialog.HintType.SLIDE_UP_TO_CANCEL);
                mRecordStart = System.currentTimeMillis();
                mRecorder.start();
                mRecordBtn.setText("松开 结束");
                break;
            case MotionEvent.ACTION_MOVE:
                // Cancelling means the finger is more than one button height above the press
                // point; e.g. with a 120px button pressed at y=60, moving to y=-70 gives 130 >
                // 120, so release will cancel, and moving back down clears it.
                mCanceling = mDownY - event.getY() > mRecordBtn.getHeight();
                mHintDialog.setHintType(mCanceling ? AudioRecordHintDialog.HintType.RELEASE_TO_CANCEL
                        : AudioRecordHintDialog.HintType.SLIDE_UP_TO_CANCEL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mRecorder.stop();
                mHintDialog.dismiss();
                mRecordBtn.setText("按住 说话");
                // Truncated to whole seconds: 1.9s gives 1, while 0.8s gives 0 and is rejected as
                // too short.
                int seconds = (int) ((System.currentTimeMillis() - mRecordStart) / 1000);
                // A slide-up cancel or a system cancel drops the recording without sending; the
                // recorder is already stopped above.
                if (mCanceling || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    break;
                }
                if (seconds < 1) {
                    OnlyToast.show("录音时间太短");
                    break;
                }
                if (mSendListener != null) {
                    // The record button stays disabled until reset() or
                    // enableAudioRecordOnSendFail().
                    mRecordBtn.setEnabled(false);
                    if (mReplyCommentId == null) {
                        mSendListener.onSendAudio(mRecorder.getAudioPath(), seconds);
                    } else {
                        mSendListener.onReplyAudio(mRecorder.getAudioPath(), seconds, mReplyCommentId);
                    }
                }
                break;
            default:
                break;
        }
        // Returning true keeps the move and up events of this gesture coming to this handler.
        return true;
    }

    public interface OnSendCommentListener {
        void onSendText(String text);

        void onSendAudio(String file, int seconds);

        void onReplyText(String content, String commentID);

        void onReplyAudio(String file, int seconds, String commentID);
    }

    public interface OnStartRecordListener {
        void onStartRecord();
    }
}
