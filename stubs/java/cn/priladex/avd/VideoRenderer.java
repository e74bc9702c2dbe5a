// Stand-in for the AVD real-time engine (cn.priladex.avd, the parts the project files there use): no native engine here; logging goes to android.util.Log.
package cn.priladex.avd;

import java.nio.ByteBuffer;

public class VideoRenderer {
    public enum ScalingType { Scale_Aspect_Full, Scale_Fill }

    public interface Callbacks {
        void renderFrame(I420Frame frame);

        void setSize(int width, int height);
    }

    /** A YUV 4:2:0 frame in three planes. */
    public static class I420Frame {
        public final int width;
        public final int height;
        public final int rotation;
        public final int[] yuvStrides;
        public ByteBuffer[] yuvPlanes;

        public I420Frame(int id, int width, int height, int rotation, int[] yuvStrides, ByteBuffer[] yuvPlanes) {
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.yuvStrides = yuvStrides;
            if (yuvPlanes == null) {
                yuvPlanes = new ByteBuffer[3];
                yuvPlanes[0] = ByteBuffer.allocateDirect(yuvStrides[0] * height);
                yuvPlanes[1] = ByteBuffer.allocateDirect(yuvStrides[1] * height / 2);
                yuvPlanes[2] = ByteBuffer.allocateDirect(yuvStrides[2] * height / 2);
            }
            this.yuvPlanes = yuvPlanes;
        }

        /** Copies the planes of a frame of the same size and strides. */
        public I420Frame copyFrom(I420Frame source) {
            for (int i = 0; i < 3; i++) {
                source.yuvPlanes[i].position(0);
                yuvPlanes[i].position(0);
                yuvPlanes[i].put(source.yuvPlanes[i]);
                source.yuvPlanes[i].position(0);
                yuvPlanes[i].position(0);
            }
            return this;
        }
    }
}
