/*
 * Records microphone audio as AAC in MPEG-4 to audioRecord.m4a in the cache directory, the same
 * path VoiceRecorder uses. The maximum duration is set in minutes by the constructor's length.
 * After start(), a Handler reports the amplitude level to the listener at 500 ms and then every
 * 300 ms, until stop() removes its pending message. Calling start() again releases the earlier
 * recorder and deletes the earlier file first.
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
public class VoiceRecorderTick {
    private MediaRecorder mMediaRecorder;
    OnVoiceLevelChangeListener mListener;
    private Context mContext;
	/**
	 * Recording cap in minutes, converted to milliseconds in start().
	 */
	private int length;
    public interface OnVoiceLevelChangeListener {
        void onVoiceLevelChange(int level);
    }

    public VoiceRecorderTick(Context context,int length) {
        mContext = context;
		this.length = length;
    }

    /**
     * Tied to the creating thread's Looper, and each message queues the next, so listener
     * callbacks arrive on that thread until stop().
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
        // The peak since the last call is 0 to 32767, so dividing by 5400 gives levels 0 to 6; for
        // example, 27000 gives 5.
        return mMediaRecorder != null ? (mMediaRecorder.getMaxAmplitude() / 5400) : 0;
    }

    public String getAudioPath() {
        return mContext.getCacheDir() + File.separator + "audioRecord.m4a";
    }

    public void setOnVoiceLevelChangeListener(OnVoiceLevelChangeListener listener) {
        mListener = listener;
    }

    public void start() {
        // Releasing the earlier recorder first means start() can be called again without calling
        // stop() in between.
        if (mMediaRecorder != null)
            mMediaRecorder.release();
        AppUtil.deleteFileIfExsits(getAudioPath());
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Converts minutes to milliseconds: a length of 2 gives 120000. MediaRecorder treats zero
        // or a negative value as no limit.
        mMediaRecorder.setMaxDuration(1000*60*length);
        mMediaRecorder.setOutputFile(getAudioPath());
        try {
            mMediaRecorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            mMediaRecorder.release();
            // Clearing the field makes getAmplitude return 0 and turns a later stop() into a
            // no-op.
            mMediaRecorder = null;
            return;
        }
        mMediaRecorder.start();
        mHander.sendEmptyMessageDelayed(0, 500);
    }

    public void stop() {
        if (mMediaRecorder != null) {
            try {
                // stop() throws if no valid audio was captured, for example right after start. The
                // error is logged, the recorder is still released and its reference cleared.
                mMediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
            // Cancels the polling loop started in start(), so no level is reported after stopping.
            mHander.removeMessages(0);
        }
    }
}
