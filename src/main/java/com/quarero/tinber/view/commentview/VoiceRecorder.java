/*
 * Records microphone audio as AAC in an MPEG-4 file at a fixed cache path, capped at 60 seconds,
 * and reports a coarse loudness level while recording. start() releases any earlier recorder and
 * deletes the old file. A Handler then polls the amplitude 500 ms after start and every 300 ms
 * after that, until stop() removes the pending message.
 */
package com.quarero.tinber.view.commentview;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import com.quarero.tinber.AppUtil;

import java.io.File;

/**
 * @Description: 录音器
 * 
 */
public class VoiceRecorder {
    private MediaRecorder mMediaRecorder;
    OnVoiceLevelChangeListener mListener;
    private Context mContext;
    public interface OnVoiceLevelChangeListener {
        void onVoiceLevelChange(int level);
    }

    public VoiceRecorder(Context context) {
        mContext = context;
    }

    /**
     * Runs on the Looper of the thread that creates this object, so the listener is called on that
     * thread. Each message queues the next one, so polling continues until removeMessages(0).
     */
    Handler mHander = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (mListener != null)
                mListener.onVoiceLevelChange(getAmplitude());
            mHander.sendEmptyMessageDelayed(0, 300);
            return false;
        }
    });

    final int getAmplitude() {
        // getMaxAmplitude gives the peak since the last call, from 0 to 32767, so levels run from
        // 0 to 6; for example, 16200 / 5400 = 3.
        return mMediaRecorder != null ? (mMediaRecorder.getMaxAmplitude() / 5400) : 0;
    }

    public String getAudioPath() {
        // The name is the same every time, so each recording overwrites the previous one.
        return mContext.getCacheDir() + File.separator + "audioRecord.m4a";
    }

    public void setOnVoiceLevelChangeListener(OnVoiceLevelChangeListener listener) {
        mListener = listener;
    }

    public void start() {
        if (mMediaRecorder != null)
            mMediaRecorder.release();
        AppUtil.deleteFileIfExsits(getAudioPath());
        mMediaRecorder = new MediaRecorder();
        // The source must be set before the format, and the format before the encoder and output
        // file, or MediaRecorder throws IllegalStateException.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setMaxDuration(60000);
        mMediaRecorder.setOutputFile(getAudioPath());
        try {
            mMediaRecorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            // When prepare fails, level polling is never started.
            mMediaRecorder.release();
            mMediaRecorder = null;
            return;
        }
        mMediaRecorder.start();
        mHander.sendEmptyMessageDelayed(0, 500);
    }

    public void stop() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (Exception e) {
                // The failure is only logged; the recorder is still released and polling
                // cancelled.
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
            mHander.removeMessages(0);
        }
    }
}
