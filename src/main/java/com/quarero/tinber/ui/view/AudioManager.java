/*
 * Records microphone audio to AMR-NB files in one directory through a single MediaRecorder. A
 * caller sets a stage listener, calls prepareAudio to start, then either release to keep the file
 * or cancel to delete it. The instance and its recorder are shared by everyone who calls
 * getInstance.
 */
package com.quarero.tinber.ui.view;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

/**
 * 喊红包录音（单例，录音文件放在指定目录）
 */
public class AudioManager {
    private static AudioManager mInstance;
    /**
     * Fixed at first creation. A later getInstance call with another directory still records into
     * this one.
     */
    private final String mDir;
    private MediaRecorder mMediaRecorder;
    /**
     * Path of the most recent recording. It is set before the recorder starts and cleared only by
     * cancel.
     */
    private String mCurrentFilePath;
    private AudioStageListener mListener;

    private AudioManager(String dir) {
        mDir = dir;
    }

    public static synchronized AudioManager getInstance(String dir) {
        if (mInstance == null) {
            // The dir argument is used only on this first call.
            mInstance = new AudioManager(dir);
        }
        return mInstance;
    }

    public void setOnAudioStageListener(AudioStageListener listener) {
        mListener = listener;
    }

    /** 开始录音 */
    public void prepareAudio() {
        try {
            File dir = new File(mDir);
            // Creates the folder on first use. A random UUID name stops a new recording from
            // overwriting an old file.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, UUID.randomUUID().toString() + ".amr");
            mCurrentFilePath = file.getAbsolutePath();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setOutputFile(mCurrentFilePath);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            if (mListener != null) {
                // Fires only after start() succeeds. Any setup failure goes to the catch block
                // instead and the listener is not called.
                mListener.wellPrepared();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Frees the half-built recorder after a failure, so the next prepareAudio starts from
            // scratch.
            release();
        }
    }

    /** 结束录音，保留文件 */
    public void release() {
        if (mMediaRecorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when it is called too soon after
                // start. The exception is caught so the recorder is still released and set to
                // null.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /** 取消录音并删除文件 */
    public void cancel() {
        release();
        if (mCurrentFilePath != null) {
            // The file is removed after release, so the recorder is no longer writing to it. A
            // result of false from delete is ignored.
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }

    public interface AudioStageListener {
        void wellPrepared();
    }
}
