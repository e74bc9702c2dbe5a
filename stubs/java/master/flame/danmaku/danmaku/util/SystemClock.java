// Stand-in for DanmakuFlameMaster (master.flame.danmaku): no renderer here; prepare reports prepared(), added danmaku are kept and counted but not drawn.
package master.flame.danmaku.danmaku.util;

public class SystemClock {
    /** The calling thread waits ms of real time; an interrupt ends the wait early. */
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
