// Stand-in for DanmakuFlameMaster (master.flame.danmaku): no renderer here; prepare reports prepared(), added danmaku are kept and counted but not drawn.
package master.flame.danmaku.danmaku.util;

public class SystemClock {
    public static void sleep(long ms) {
        android.os.SystemClock.sleep(ms);
    }
}
