// Stand-in for the AVD real-time engine (cn.priladex.avd, the parts the project files there use): no native engine here; logging goes to android.util.Log.
package cn.priladex.avd;

public class FakeVideoCapturer {
    public enum FourccType { ft_I420, ft_H264 }
}
