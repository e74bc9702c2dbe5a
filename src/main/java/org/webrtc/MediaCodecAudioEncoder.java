package org.webrtc;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import cn.priladex.avd.Tlog;

import java.io.IOException;
import java.nio.ByteBuffer;

// Java-side of MediaCodecAudioEncoder. Most audioEncoder calls enqueue/dequeue input/output
// buffer to/from the audioEncoder and must be done on the same thread as initEncode().
public class MediaCodecAudioEncoder {
    public enum AudioCodecType {
        AUDIO_CODEC_UNKNOWN, AUDIO_CODEC_AAC,
    }

    private static final String TAG = "MediaCodecAudioEncoder";

    static private int audioSampleRate = 44100;
    static private int audioChannel = 16;
    static private int audioBitsPerSample = 2; // 8bit(1),16bit(2),
    public static int audioBitrate = 32000;
    private AudioCodecType audioCodecType = AudioCodecType.AUDIO_CODEC_AAC;
    private static final String AAC_MIME_TYPE = "audio/mp4a-latm";
    /**
     * A zero timeout makes every dequeue call return at once instead of blocking.
     */
    private static final int DEQUEUE_TIMEOUT = 0; // Timeout for
                                                  // codec dequeue calls.

    private Thread mediaCodecThread;
    private MediaCodec audioEncoder; // audioEncoder object
    private ByteBuffer[] outputBuffers;

    // A helper struct for
    // dequeueOutputBuffer() to hold a frame
    private static class OutputBufferInfo {
        public OutputBufferInfo(int index, ByteBuffer buffer, boolean isKeyFrame, long presentationTimestampUs) {
            this.index = index;
            this.buffer = buffer;
            this.isKeyFrame = isKeyFrame;
            this.presentationTimestampUs = presentationTimestampUs;
        }

        private final int index;
        private final ByteBuffer buffer;
        private final boolean isKeyFrame;
        private final long presentationTimestampUs;
    }

    MediaCodecAudioEncoder() {

        Tlog.i(TAG, "construct MediaCodecAudioEncoder");
    }

    /**
     * Every type, including AUDIO_CODEC_UNKNOWN, maps to the AAC MIME type.
     */
    private String convertTypeToAndorid(AudioCodecType codecType) {
        switch (codecType) {
        case AUDIO_CODEC_AAC:

        default:
            return AAC_MIME_TYPE;
        }
    }

    private void checkOnMediaCodecThread() {
        if (mediaCodecThread.getId() != Thread.currentThread().getId()) {
            throw new RuntimeException("MediaCodecAudioEncoder previously operated on " + mediaCodecThread
                    + " but is now called on " + Thread.currentThread());
        }
    }

    private boolean configParams() {
        if (audioEncoder == null) {
            return false;
        }
        try {
            final int KEY_MAX_INPUT_SIZE = 0;

            MediaFormat mediaFormat = new MediaFormat();
            mediaFormat.setString(MediaFormat.KEY_MIME, convertTypeToAndorid(audioCodecType));
            mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, audioSampleRate);
            mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, audioChannel);

            audioBitrate = 64000;
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, audioBitrate);

            mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, KEY_MAX_INPUT_SIZE);

            audioEncoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            return true;
        } catch (IllegalStateException e) {

            Tlog.e(TAG, "configParams failed", e);
            return false;
        }
    }

    private int dequeueInputBuffer() {
        checkOnMediaCodecThread();
        try {
            // Dequeue an input buffer through
            // audioEncoder.dequeueInputBuffer from the audioEncoder.
            // Return the index of the input buffer, or -1 if no input buffer
            // is currently available, or -2 if the audioEncoder is not in
            // state executing.

            return audioEncoder.dequeueInputBuffer(DEQUEUE_TIMEOUT);
        } catch (IllegalStateException e) {
            Tlog.e(TAG, "dequeueIntputBuffer failed",e);
            // -2 is the same value the comment above gives for a codec that is not executing.
            return -2;
        }
    }

    private OutputBufferInfo dequeueOutputBuffer() {
        checkOnMediaCodecThread();
        try {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Dequeue an encoded buffer through dequeueOutputBuffer
            // from the audioEncoder.
            // Return the info of the output buffer if one is available,
            // or null if no output buffer is available yet.
            // Return an info with index -1 if the audioEncoder is in an illegal state.
            int result = audioEncoder.dequeueOutputBuffer(info, DEQUEUE_TIMEOUT);
            if (result >= 0) {
                // Duplicate so the position and limit changes leave the codec's own buffer
                // untouched; slice then gives a zero-based view of just the encoded bytes, e.g.
                // offset 4 and size 100 set position 4 and limit 104 and yield a 100-byte buffer.
                ByteBuffer outputBuffer = outputBuffers[result].duplicate();
                outputBuffer.position(info.offset);
                outputBuffer.limit(info.offset + info.size);

                // Audio output is never flagged as a key frame here.
                return new OutputBufferInfo(result, outputBuffer.slice(), false, info.presentationTimeUs);
            } else if (result == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {

                // buffers changed
                outputBuffers = audioEncoder.getOutputBuffers();
                // Refresh the cached array first so the next index maps to the new buffers; with a
                // zero timeout the retry ends at INFO_TRY_AGAIN_LATER when nothing is ready.
                return dequeueOutputBuffer();
            } else if (result == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // format changed
                return dequeueOutputBuffer();
            } else if (result == MediaCodec.INFO_TRY_AGAIN_LATER) {
                Tlog.i(TAG, "no acc out");
                return null;
            }

            // Any other negative code is not one of the handled results, and this exception is not
            // caught below.
            throw new RuntimeException("dequeueOutputBuffer: " + result);
        } catch (IllegalStateException e) {

            Tlog.e(TAG, "dequeueOutputBuffer failed", e);
            // Index -1 signals an illegal codec state, which callers must tell apart from null
            // meaning no output yet.
            return new OutputBufferInfo(-1, null, false, -1);
        }
    }

    private boolean encode(int inputIndex, int size, long presentationTimestampUs) {
        checkOnMediaCodecThread();

        try {
            // Encode an frame through queueInputBuffer from the input buffer
            // associated with the input buffer index given to the encoder.
            // Return whether this operation is a success .
            audioEncoder.queueInputBuffer(inputIndex, 0, size, presentationTimestampUs, 0);
            return true;
        } catch (IllegalStateException e) {

            Tlog.e(TAG, "encode failed", e);
            return false;
        }
    }

    // Checks if AAC HW encoder is supported.
    public static boolean isAacHwSupported() {
        // Only supported above API level 16.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            return false;
        }

        try {
            MediaCodec codec = MediaCodec.createEncoderByType(AAC_MIME_TYPE);
            codec.release();
        } catch (IOException e) {
            Tlog.e(TAG, "Create audioEncoder failed, Hardware AAC encoder is not supported.");
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Class function to release internal audioEncoder resources.
     */
    private void release() {
        Tlog.d(TAG, "Java releaseEncoder");
        try {
            audioEncoder.stop();
            audioEncoder.release();
        } catch (IllegalStateException e) {

            Tlog.e(TAG, "release failed", e);
        }
        // Clearing both lets initEncode pass its release check and be called again.
        audioEncoder = null;
        mediaCodecThread = null;
    }

    // Calls audioEncoder.releaseOutputBuffer.
    private boolean releaseOutputBuffer(int index) {
        checkOnMediaCodecThread();
        try {

            // Release an encoded buffer through
            // releaseOutputBuffer to tell the audioEncoder that the buffer has
            // been consumed and the buffer can be reused.
            // It is possible to release the buffer after releasing the
            // audioEncoder so only return true if the audioEncoder has not been
            // stopped.
            audioEncoder.releaseOutputBuffer(index, false);
        } catch (IllegalStateException e) {

            Tlog.e(TAG, "releaseOutputBuffer failed", e);
            return false;
        }
        return true;
    }

    public ByteBuffer[] initEncode(AudioCodecType type, int sampleRate, int channel, int BitsPerSample, int bitRate) {
        Tlog.i(TAG, "initEncode, type = " + type + ",sampleRate = " + sampleRate + ",channel = " + channel
                + ", bitsPerSample = " + BitsPerSample + ",bitRate = " + bitRate);

        // A non-null thread means initEncode ran before without release(); every later buffer call
        // is checked against the thread stored next.
        if (mediaCodecThread != null) {
            throw new RuntimeException("Forgot to release()?");
        }
        mediaCodecThread = Thread.currentThread();

        try {
            audioEncoder = MediaCodec.createEncoderByType(convertTypeToAndorid(type));
        } catch (IOException e) {
            Tlog.e(TAG, "Create audioEncoder failed, Hardware AAC encoder is not supported.");
            e.printStackTrace();
            return null;
        }
        audioCodecType = type;

        // Start only after configure succeeded; on failure the caller gets null instead of
        // buffers.
        if (setPareams(sampleRate, channel, BitsPerSample, bitRate)) {
            audioEncoder.start();

            // The buffer arrays are fetched after start(), because the codec only provides them
            // once started.
            ByteBuffer[] inputBuffers = audioEncoder.getInputBuffers();

            // Cached so dequeueOutputBuffer can turn an index into a buffer; replaced on
            // INFO_OUTPUT_BUFFERS_CHANGED.
            outputBuffers = audioEncoder.getOutputBuffers();
            Tlog.d(TAG, "Input buffers: " + inputBuffers.length + ". Output buffers: " + outputBuffers.length);

            return inputBuffers;
        } else {
            audioEncoder.release();
            audioEncoder = null;
            mediaCodecThread = null;
            return null;
        }
    }

    /**
     * These settings are static, so they are shared by all instances and kept across calls.
     */
    public boolean setPareams(int sampleRate, int channel, int bitsPerSample, int bitrate) {
        boolean ret = true;

        if (sampleRate != audioSampleRate) {
            audioSampleRate = sampleRate;
        }
        // Only mono or stereo is accepted; any other count leaves the codec unconfigured and makes
        // this return false.
        if ((1 == channel) || (2 == channel)) {
            audioChannel = channel;
        } else {
            ret = false;
            Tlog.e(TAG, "Supported aac encoder with 1 or 2 channels only. ");
        }

        if (ret) {
            if (bitrate != audioBitrate) {
                audioBitrate = bitrate;
            }
            ret = configParams();
        }

        return ret;
    }
}
