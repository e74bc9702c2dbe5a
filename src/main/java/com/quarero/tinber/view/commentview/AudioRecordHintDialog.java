/*
 * Shows a floating, transparent hint window while audio is recording. The window is built and
 * shown as soon as it is constructed. setHintType then switches between a recording panel and a
 * cancel panel, and setAudioSound swaps the level icon inside the recording panel. The window
 * takes no focus and does not block touches outside it, so the gesture that drives recording still
 * reaches the views behind it.
 */
package com.quarero.tinber.view.commentview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quarero.tinber.R;

/**
 * @Description: 录音提示弹窗
 */
public class AudioRecordHintDialog extends Dialog {
    private View mRecordingLayout, mCancelLayout;
    private ImageView mSoundView;

    public AudioRecordHintDialog(Context context) {
        // Theme id 0 lets Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public AudioRecordHintDialog(Context context, int themeResId) {
        super(context, themeResId);

        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        // Must come before setContentView, because window features can't be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_audio_recod_hint, null);
        mRecordingLayout = view.findViewById(R.id.dialog_audio_recording_layout);
        mCancelLayout = view.findViewById(R.id.dialog_audio_cancel_layout);
        mSoundView = (ImageView) view.findViewById(R.id.dialog_audio_recording_sound_iv);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Plain assignment replaces the window's earlier flag set. NOT_FOCUSABLE leaves key focus
        // with other windows, and NOT_TOUCH_MODAL passes touches outside the dialog to the windows
        // behind it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Because of this call, every instance is already visible when its constructor returns.
        show();
    }

    public void setAudioSound(int level) {
        // Maps a level to an icon: 0 gives resource id 0 and no state drawable, and 1 to 4 each
        // get their own state icon. Every other value, such as 5, 6 or a negative, falls to state
        // 5.
        int icon = 0;
        switch (level) {
            case 0:
                icon = 0;
                break;
            case 1:
                icon = R.drawable.audio_recording_state_1;
                break;
            case 2:
                icon = R.drawable.audio_recording_state_2;
                break;
            case 3:
                icon = R.drawable.audio_recording_state_3;
                break;
            case 4:
                icon = R.drawable.audio_recording_state_4;
                break;
            default:
                icon = R.drawable.audio_recording_state_5;
                break;
        }
        mSoundView.setImageResource(icon);
    }

    /**
     * @Description: 设置提示类型
     */
    public void setHintType(HintType type) {
        if (HintType.SLIDE_UP_TO_CANCEL == type) {
            mRecordingLayout.setVisibility(View.VISIBLE);
            mCancelLayout.setVisibility(View.INVISIBLE);
        } else {
            mRecordingLayout.setVisibility(View.INVISIBLE);
            mCancelLayout.setVisibility(View.VISIBLE);
        }
    }

    public enum HintType {
        SLIDE_UP_TO_CANCEL, RELEASE_TO_CANCEL
    }
}
