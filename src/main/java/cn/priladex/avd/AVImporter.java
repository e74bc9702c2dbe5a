/*
 * Manages push-stream channels, each tied to one native object, together with the process-wide
 * engine they run on. initEngine sets up the engine once and posts its asynchronous init result
 * through a static Handler on the caller's thread. obtain returns one AVImporter per trimmed
 * channel id from a shared list, and join starts the stream, delivering its result once to the
 * given RoomJoinResultListener. Native events reach an SDKListener, which posts Messages to a
 * per-instance Handler built on the engine loop thread, where they are forwarded to the app's
 * Listener; frames enter through the input methods, and destoryImporter or uninitEngine release
 * the native objects.
 */
package cn.priladex.avd;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.LinkedList;
import java.util.List;

/**
 * 音视频推流实例
 */
public class AVImporter {
    private static final String TAG = "AVImporter";
    /**
     * Native channel handle: non-zero from construction until dispose calls nativerelease and
     * resets it to zero.
     */
    private long nativeobj = 0;
    /**
     * Native listener handle; it stays zero until setListener, or join through setListener,
     * creates one.
     */
    private long nativeListener = 0;

    Listener listener4cb = null;
    private Handler listenerHandler = null;
    private SDKListener listener4native = null;
    /**
     * Trimmed channel id that obtain matches against.
     */
    String m_roomId;
    /**
     * Engine-wide state shared by all channels: initEngine sets these fields and uninitEngine
     * clears them.
     */
    static private SDKEngineListener engine_listener4native = null;
    private static Handler engine_listenerHandler = null;
    static private Context appcontext = null;
    /**
     * All live channels, created lazily by obtain; obtain, clearImporters and destoryImporter each
     * lock on the list itself.
     */
    static private List<AVImporter> rooms = null;
    /**
     * Set only after nativeinitEngine returns 0, and SDKEngineListener posts nothing while it is
     * null.
     */
    static EngineInitResultListener engine_cb = null;
    
    /**
     * 私有构造函数
     * 
     * @param roomId
     *            通道ID
     */
    private AVImporter(String roomId) {
        // A null roomId throws here, and obtain() turns that into a null return. The stored id is
        // trimmed, and obtain() trims the argument before comparing, so " a" matches an existing
        // "a".
        m_roomId = roomId.trim();
        // 创建事件处理的handler
        initHandler();
        // initHandler runs before nativeobtain, so listener4native and the Handler already exist
        // when the native object is created.
        nativeobj = nativeobtain(m_roomId);
        if (0 == nativeobj) {
            throw new RuntimeException("Failed to Create AVImporter!");
        }
        Tlog.i(TAG, "AVImporter, roomId:" + m_roomId + "this=" + this+",nativeobj="+nativeobj);
    }

    // 释放资源
    protected void dispose() {
        // The app listener is cleared first, then the native listener and the native channel are
        // freed. Messages still queued on the Handler are then dropped, except a join result,
        // which is still delivered if joinroom_cb is set.
        Tlog.i(TAG, "AVImporter dispose ");
        listener4cb = null;
        if (0 != nativeListener) {
            nativeFreeListener(nativeListener);
            nativeListener = 0;
        }
        if (0 != nativeobj) {
            nativerelease(nativeobj);
            nativeobj = 0;
        }
        listenerHandler = null;
        listener4native = null;
        Tlog.i(TAG, "dispose, out:");
    }

    // 创建事件处理的handler
    private boolean initHandler() {
        Tlog.i(TAG, "initHandler listener4native:"+listener4native+",listenerHandler="+listenerHandler);
        if (listener4native == null)
            listener4native = new SDKListener();

        // The Handler is built only once, on the thread that runs the Runnable, because a
        // no-argument Handler takes that thread's Looper.
        if (listenerHandler == null) {
            //在引擎的循环线程中创建handler
            AVDEngine.runOnLoopThreadSync(new Runnable() {
                @Override
                public void run() {
                    initHandler_main();
                }
            });
        }
        return true;
    }

    // 创建事件处理的handler
    final boolean initHandler_main() {
        listenerHandler = new Handler() {
            public void handleMessage(Message msg) {
                Tlog.v(TAG, "handleMessage, msg:" + msg.toString());
                // The join result is still delivered when no Listener has been set.
                if (listener4cb == null && msg.what != msg_onRoomJoinResult) {
                    super.handleMessage(msg);
                    return;
                }
                int nMsgType = msg.what;
                switch (nMsgType) {
                    case msg_onRoomJoinResult:
                        // The join callback fires once and is cleared after use, so any later join
                        // result is only logged.
                        if(joinroom_cb!=null){
                            joinroom_cb.onRoomJoinResult(m_roomId,msg.arg1);
                            joinroom_cb = null;
                        }else{
                            Tlog.i(TAG, "handleMessage, joinroom_cb is null when onRoomJoinResult: roomid="+m_roomId+",ret=" + msg.arg1);
                        }
                        break;
                    case msg_onError:
                        // listener4cb cannot be null here, since the guard above returns early for
                        // every type except the join result when it is null.
                        listener4cb.onError(msg.arg1);
                        break;
                    case msg_onStatus:
                        listener4cb.onStatus(msg.arg1);
                        break;
                    default:
                        break;
                }

                super.handleMessage(msg);
            }
        };

        return true;
    }

    public static boolean isEngineWorking() {
        return nativeisEngineWorking();
    }

    public static interface EngineInitResultListener {
        /**
         * 初始化SDK结果回调
         * 
         * @param result
         *            初始化结果
         */
        public void onEngineInitResult(int result);
    }
    
    /**
     * Posts the engine init result to engine_listenerHandler with the value in arg1, so engine_cb
     * runs on the thread that called initEngine.
     */
    private static class SDKEngineListener implements EngineInitResultListener{
        public SDKEngineListener(){
            
        }
        @Override
        public void onEngineInitResult(int result) {
            if (engine_cb != null) {
                Message msg = Message.obtain(engine_listenerHandler, msg_onEngineInitResult, result, 0);
                engine_listenerHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Each native event becomes a Message carrying its code in arg1; nothing is sent once dispose
     * has cleared listenerHandler.
     */
    private class SDKListener implements Listener {
        public SDKListener() {

        }

        @Override
        public void onError(int ret) {
            if (listenerHandler != null) {
                Message msg = Message.obtain(listenerHandler, msg_onError, ret, 0);
                listenerHandler.sendMessage(msg);
            }
        }

        /**
         * Not declared in Listener; it carries the join outcome as msg_onRoomJoinResult, which
         * handleMessage passes to joinroom_cb.
         */
        public void onJoinResult(int result) {
            if (listenerHandler != null) {
                Message msg = Message.obtain(listenerHandler, msg_onRoomJoinResult, result, 0);
                listenerHandler.sendMessage(msg);
            }
        }

        @Override
        public void onStatus(int ret) {
            if (listenerHandler != null) {
                Message msg = Message.obtain(listenerHandler, msg_onStatus, ret, 0);
                listenerHandler.sendMessage(msg);
            }
        }
    }
    
    /**
     * Code for the static engine Handler; the instance codes below only need to differ from each
     * other, since they go to a different Handler.
     */
    private static final int msg_onEngineInitResult = 1;
    private final int msg_onRoomJoinResult = 5;
    private final int msg_onError = 10;
    private final int msg_onStatus = 11;
    
    

    /**
     * 获取错误的说明
     * @param errcode
     * @return String类型，错误的说明
     */
    public static String getErrorMessage(int errcode) {
        return AVDEngine.getErrorMessage(errcode);
    }

    /**
     * 初始化SDK引擎
     * 
     * @param context
     *            应用的上下文
     * @param severuri
     *            服务器地址 http://xxx:xx
     * @param appkey
     *            开发者使用SDK服务的Key
     * @param browser
     *            传给底层引擎的参数
     * @param cb
     *            初始化结果回调
     * @return 返回non 0 失败
     */
    public static int initEngine(Context context,String severuri,String appkey, String browser, EngineInitResultListener cb) {
        // The appkey is masked in the log and only shows whether it is null.
        Tlog.i(TAG, "initEngine, context:" + context + ",severuri:"+severuri+",appkey:"+(appkey == null ? "null" : "***")+",cb:" + cb);
        int nRet = 0;
        // Real setup happens only while the engine is not working; later calls return 0 and leave
        // engine_cb and the Handler untouched.
        boolean isEngineWorking = AVImporter.isEngineWorking();
        if(isEngineWorking){
            //只允许初始化一次
            Tlog.w(TAG, "initEngine, isEngineWorking is ok. not do real init.");
        }else{
            appcontext = context;
            // 初始化SDK
            nRet = AVDEngine.instance().initJavaForNoEngine(context, false);
            if (nRet != 0) {
                Tlog.e(TAG, "initEngine initJavaForNoEngine failed.ret=" + nRet);
                return nRet;
            }
            if (engine_listener4native == null)
                engine_listener4native = new SDKEngineListener();
            if (engine_listener4native == null) {
                Tlog.e(TAG, "initEngine new SDKEngineListener failed.");
                return 1007;
            }
            // Built on the calling thread, which therefore needs a Looper; the engine init
            // callback runs on that thread.
            engine_listenerHandler = new Handler() {
                public void handleMessage(Message msg) {
                    Tlog.i(TAG, "initEngine handleMessage, msg:" + msg.toString());
                    if (engine_cb == null) {
                        super.handleMessage(msg);
                        return;
                    }
                    int nMsgType = msg.what;
                    switch (nMsgType) {
                        case msg_onEngineInitResult:
                            engine_cb.onEngineInitResult(msg.arg1);
                            break;
                        default:
                            break;
                    }
                    super.handleMessage(msg);
                }
            };
            nRet = AVImporter.nativeinitEngine(engine_listener4native, severuri,appkey, browser);
            // cb is kept only on success, so a failed init never calls it.
            if (nRet == 0)
                engine_cb = cb;
            Tlog.i(TAG, "initEngine, end. ret=" + nRet);
        }
        return nRet;
    }

    /**
     * 反初始化SDK方法,释放SDK资源
     * 
     * @return 返回non 0 失败
     */
    public static int uninitEngine() {
        Tlog.i(TAG, "uninitEngine,");
        // Every channel is disposed before the native engine is shut down.
        clearImporters();
        int nRet = nativeuninitEngine();
        appcontext = null;
        engine_cb = null;
        engine_listenerHandler = null;
        engine_listener4native = null;
        Tlog.i(TAG, "uninitEngine, end.");
        return nRet;
    }

    /**
     * 设置相关的日志选项
     * 
     * @param logpath SDK底层打印日志的路径(绝对路径)
     * @param logname SDK底层打印日志的文件名(不用加后缀名)
     */
    public static int setLogParams(String logpath,String logname) {
        return AVDEngine.instance().setLogParams(logpath, logname);
    }

    // 清除所有的直播间
    protected static void clearImporters() {
        if (rooms != null) {
            Tlog.w(TAG, "clearImporters, rooms:" + rooms.size());
            // Each channel is disposed and then the list is emptied, all under the list lock, so
            // obtain cannot hand out a channel while it is being disposed.
            synchronized (rooms) {
                for (AVImporter m_room : rooms) {
                    m_room.dispose();
                }
                rooms.clear();
            }
        }
    }

    /**
     * 获取AVImporter实例的方法,保存实例对象,便于后续使用<br>
     * 
     * @param roomId
     *            通道ID,不能为null 或空串
     * @return 返回AVImporter实例对象,同一通道ID只存在一份
     */
    public static AVImporter obtain(String roomId) {
        Tlog.d(TAG, "obtain, roomId:" + roomId);
        // The class lock makes lazy list creation happen once even under concurrent calls. Lookup
        // and insertion then share the list lock, so two calls with the same id cannot both create
        // a channel.
        synchronized (AVImporter.class) {
            if (rooms == null) {
                rooms = new LinkedList<AVImporter>();
            }
        }
        AVImporter m_room = null;
        // 查找已有
        synchronized (rooms) {
            for (AVImporter room : rooms) {
                // Example: obtain(" r1 ") finds a channel stored as "r1". A null id compares as
                // null and never matches, so it falls through to the constructor.
                if (room.getRoomId().equals(roomId == null ? null : roomId.trim())) {
                    m_room = room;
                    return m_room;
                }
            }

            // 如果没有，新建
            try {
                m_room = new AVImporter(roomId);
            } catch (Exception e) {
                // A zero handle from nativeobtain also ends here, so the caller gets null instead
                // of an exception.
                Tlog.e(TAG, "obtain, new AVImporter exception:" + e.toString());
                return null;
            }
            rooms.add(m_room);
        }

        Tlog.v(TAG, "obtain, out:");
        return m_room;
    }

    /**
     * 释放直播间实例的方法,该方法使用后,直播间结束.
     * 
     * @param m_room
     *            直播间实例对象
     */
    public static void destoryImporter(AVImporter m_room) {
        Tlog.i(TAG, "destoryImporter, room:" + m_room);
        if (m_room != null) {
            synchronized (rooms) {
                // Once removed, a later obtain with the same id builds a fresh channel.
                rooms.remove(m_room);
            }
            m_room.dispose();
            Tlog.i(TAG, "destoryImporter, out:");
        }
    }

    /**
     * 判断通道是否正在直播推流
     * 
     * @return
     */
    public boolean isWorking() {
        return nativeisWorking();
    }

    /**
     * 获取通道ID
     * 
     * @return 通道ID
     */
    public String getRoomId() {
        return m_roomId;
    }

    /**
     * 启用或禁用音频上行
     * @param enable true表示启用
     * @return 返回non 0 失败
     */
    public int enableAudio(boolean enable){
        return nativeenableAudio(enable);
    }
    
    /**
     * 启用或禁用视频上行
     * @param enable true表示启用
     * @return 返回non 0 失败
     */
    public int enableVideo(boolean enable){
        return nativeenableVideo(enable);
    }

    /**
     * 将推流输入SDK
     * @param timestramp 时间戳  
     * @param width 视频宽，音频0
     * @param height  视频高，音频0
     * @param data 音视频数据
     * @param dwSize 大小
     * @param fType 格式
     * @return 返回0 成功 ，其它值失败
     */
    public int video_inputRAWFrame(long timestramp, int width, int height, byte[] data,int dwSize,int fType,boolean b,FakeVideoCapturer.FourccType fourttype) {
        int nRet = 0;
        // ft_H264 input is refused with 1009 before reaching native code. Otherwise the enum's
        // ordinal is passed in the native format position, and fType goes in the later video-type
        // position.
        if(FakeVideoCapturer.FourccType.ft_H264 == fourttype){
            return 1009;
        }
        
        nRet = nativeinputRAWFrame(timestramp,fourttype.ordinal(), width, height, data, dwSize, fType,b);
        return nRet;
    }
    
    /**
     * 将推流输入SDK
     * @param timestramp 时间戳  
     * @param width 视频宽，音频0
     * @param height  视频高，音频0
     * @param data 音视频数据
     * @param dwSize 大小
     * @return 返回0 成功 ，其它值失败
     */
    public int video_input264Frame(long timestramp, int width, int height, byte[] data,int dwSize) {
        int nRet = 0;
        // Passes the frame straight to native code and returns its status; audio_inputPCMFrame and
        // audio_inputAACFrame below do the same for their formats.
        nRet = nativeinput264Frame(timestramp, width, height, data, dwSize);
        return nRet;
    }
    
    /**
     * 将推流输入SDK
     * @param timestramp 时间戳  
     * @param width 视频宽，音频0
     * @param height  视频高，音频0
     * @param data 音视频数据
     * @param dwSize 大小
     * @return 返回0 成功 ，其它值失败
     */
    public int audio_inputPCMFrame(long timestramp, int width, int height, byte[] data,int dwSize) {
        int nRet = 0;
        nRet = nativeinputPCMFrame(timestramp, width, height, data, dwSize);
        return nRet;
    }
    
    /**
     * 将推流输入SDK
     * @param timestramp 时间戳  
     * @param width 视频宽，音频0
     * @param height  视频高，音频0
     * @param data 音视频数据
     * @param dwSize 大小
     * @param frametype 音频帧类型
     * @return 返回0 成功 ，其它值失败
     */
    public int audio_inputAACFrame(long timestramp, int width, int height, byte[] data,int dwSize,int frametype) {
        int nRet = 0;
        nRet = nativeinputAACFrame(timestramp, width, height, data, dwSize, frametype);
        return nRet;
    }
    
    /**
     * 启动推流,一个实例对象支持一路流.
     * 
     * @param me
     *            推流用户信息
     * @param cb
     *            回调
     * @return 返回non 0 失败
     */
    public int join(User me,RoomJoinResultListener cb) {
        // me must be non-null because it is logged before anything else.
        Tlog.i(TAG, "join, user:" + me.toString() + ",joinresult:" + cb + "this="+this+",nativeobj="+nativeobj+",nativeListener="+nativeListener);
        // Registers a native listener with no app listener if none exists, so error and status
        // events are received but dropped until setListener() is given a non-null Listener.
        if (0 == nativeListener)
            setListener(null);
        int nRet = nativejoin(me);
        // The callback is stored only when native join accepts the request, so a failed join never
        // calls it.
        if(nRet == 0){
            joinroom_cb = cb;
        }
        Tlog.i(TAG, "join, out:");
        return nRet;
    }

    /**
     * 推流事件回调通知接口定义
     */
    public interface Listener{
        /**
         * 推流过程中异常,回调该方法进行异常处理
         * 
         * @param ret
         *            异常码
         */
        public void onError(int ret);

        /**
         * 推流中过程中事件通知
         * 
         * @param ret
         *            状态码
         */
        public void onStatus(int ret);
    }

    /**
     * 设置监听器
     * 
     * @param listener
     *            监听器
     * @return 返回0 表示成功
     */
    public int setListener(Listener listener) {
        Tlog.d(TAG, "setListener, nativeRoom:" + nativeobj + ",listener:" + listener);
        this.listener4cb = listener;
        // The native listener is created and attached to this channel only once. Later calls only
        // replace listener4cb, so passing null keeps the native listener but drops error and
        // status events; the method always returns 0.
        if (0 == nativeListener) {
            nativeListener =  nativeCreateListener(listener4native);
            nativesetListener(nativeListener);
        }
        Tlog.v(TAG, "setListener, out:");
        return 0;
    }

    private static native int nativeinitEngine(EngineInitResultListener cb,String severuri,String appkey,String browser);

    private static native int nativeuninitEngine();

    private static native boolean nativeisEngineWorking();

    private static native long nativeobtain(String roomId);

    private static native void nativerelease(long m_room);

    private native int nativejoin(User me);

    private native boolean nativeisWorking();
    private native int nativeinputRAWFrame(long timestramp,int fType,int width,int height,byte[] framedata,int framesize,int videotype,boolean bisispdframe);
    
    private native int nativeinput264Frame(long timestramp,int width,int height,byte[] framedata,int framesize);
    
    private native int nativeinputPCMFrame(long timestramp,int width,int height,byte[] framedata,int framesize);
    
    private native int nativeinputAACFrame(long timestramp,int width,int height,byte[] framedata,int framesize,int framtype);
    
    private static native long nativeCreateListener(Listener listener);

    private static native void nativeFreeListener(long listener);

    private native int nativesetListener(long listener);
    private native int nativeenableAudio(boolean enable);
    private native int nativeenableVideo(boolean enable);
    
    /**
     * 加入结果回调监听器接口定义
     */
    public interface RoomJoinResultListener {
        /**
         * 加入结果回调
         *
         * @param roomId
         *            通道ID
         * @param result
         *            加入结果
         */
        void onRoomJoinResult(String roomId,int result);
    }
    /**
     * Set by a successful join, then used and cleared by the Handler on the first join result.
     */
    RoomJoinResultListener joinroom_cb=null;

   
}
