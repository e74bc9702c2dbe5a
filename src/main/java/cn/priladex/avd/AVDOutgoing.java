/*
 * Bridges a native outgoing-user service to an app Listener through one shared instance. App calls
 * go straight to native methods. Results come back through an SDKListener registered with native
 * code, which packs each callback into a Message and posts it to a Handler built on the engine
 * loop thread; that Handler then calls the app's Listener. setListener with a non-null value wires
 * up the Handler and native listener once, and setListener(null) tears them down so that a later
 * call rebuilds them.
 */
package cn.priladex.avd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.List;

public class AVDOutgoing {
    private static final String TAG = "AVDOutgoing";
    /**
     * Native handle from nativegetAVDOutgoing; the constructor refuses zero, so the singleton
     * always holds a non-zero value.
     */
    private long nativeobj = 0;
    /**
     * Handle from nativeCreateListener, where zero means none is registered; initWithCB creates it
     * only while it is zero and dispose frees it and resets it to zero.
     */
    private long nativeListener = 0;
    /**
     * App callback, read on the Handler's thread; while it is null every incoming message is
     * dropped.
     */
    Listener listener4cb = null;
    private Handler listenerHandler = null;
    private SDKListener listener4native = null;
    /**
     * The callback is replaced on every call, but the Handler and native listener are built only
     * while nativeListener is zero, so a second non-null setListener just changes who receives
     * later messages.
     */
    protected void initWithCB(Listener cb) {
        listener4cb = cb;
        if (0 == nativeListener) {
            // 创建事件处理的handler
            initHandler();
            // initHandler must run first because it creates listener4native, the object handed to
            // native code here.
            nativeListener = nativeCreateListener(listener4native);
            Tlog.d(TAG, "initWithCB, Create nativelistener:" + nativeListener);
        }
    }
    
    protected void dispose() {
        // The native listener is freed before the Java references are dropped, and all fields are
        // reset so the next initWithCB builds the Handler, SDKListener and native listener again
        // from scratch.
        if (0 != nativeListener) {
            nativeFreeListener(nativeListener);
            nativeListener = 0;
        }
        listener4cb = null;
        listenerHandler = null;
        listener4native = null;
    }
    
    /**
     * Runs on whatever thread native code calls from and only copies the arguments into Messages,
     * so the app's Listener is called on the Handler's thread instead.
     */
    private class SDKListener implements Listener{
        public SDKListener(){
            
        }

        @Override
        public void onCreateOutgoingUser(int result, String roomId, String userId, String user_address) {
            // Reading the field once into a local keeps the null check and the send on the same
            // Handler even if dispose clears the field in between.
            Handler handler = listenerHandler;
            if (handler != null) {
                Message msg = obtainMessage1(msg_onCreateOutgoingUser,result,roomId,userId,user_address);
                handler.sendMessage(msg);
            }
            
        }

        @Override
        public void onGetOutgoingUsers(int result, String roomId, List<User> users) {
            Handler handler = listenerHandler;
            if (handler != null) {
                // roomId travels in the message data, under the same key that handleMessage reads.
                Message msg = Message.obtain(handler, msg_onGetOutgoingUsers, result, 0, users);
                msg.getData().putString("roomId", roomId);
                handler.sendMessage(msg);
            }
            
        }

        @Override
        public void onDestoryOutgoingUser(int result, String roomId, String userId, String user_address) {
            Handler handler = listenerHandler;
            if (handler != null) {
                Message msg = obtainMessage1(msg_onDestoryOutgoingUser,result,roomId,userId,user_address);
                handler.sendMessage(msg);
            }
            
        }
    
    }

    /**
     * Message codes shared by SDKListener and handleMessage; each code must be distinct.
     */
    private static final int msg_onCreateOutgoingUser = 1;
    private static final int msg_onDestoryOutgoingUser = 2;
    private static final int msg_onGetOutgoingUsers = 3;

    /**
     * Packs a four-field event into a Bundle under the keys result, roomId, userId and
     * userAddress, which handleMessage reads back for both the create and destroy cases.
     */
    private Message obtainMessage1(int what, int result, String roomId,String userId, String user_address) {
        Message msg = Message.obtain(listenerHandler);
        msg.what = what;
        
        Bundle bundle =new Bundle();
        bundle.putInt("result", result);
        bundle.putString("roomId", roomId);
        bundle.putString("userId", userId);
        bundle.putString("userAddress", user_address);
        msg.setData(bundle);
        return msg;
    }
    
    // 创建事件处理的handler
    private boolean initHandler() {
        if (listener4native == null)
            listener4native = new SDKListener();

        // The Handler is built only once. Running initHandler_main inside the Runnable binds it to
        // the Looper of the thread that runs it, because a Handler made with no arguments takes
        // the current thread's Looper.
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
                if (listener4cb == null) {
                    super.handleMessage(msg);
                    return;
                }
                // Dispatch is by what; unknown codes reach only the base handler.
                int nMsgType = msg.what;
                switch (nMsgType) {
                    case msg_onCreateOutgoingUser:
                        listener4cb.onCreateOutgoingUser(msg.getData().getInt("result"), msg.getData().getString("roomId"),msg.getData().getString("userId"),msg.getData().getString("userAddress"));
                        break;
                    case msg_onDestoryOutgoingUser:
                        listener4cb.onDestoryOutgoingUser(msg.getData().getInt("result"), msg.getData().getString("roomId"),msg.getData().getString("userId"),msg.getData().getString("userAddress"));
                        break;
                    case msg_onGetOutgoingUsers:
                        // Unchecked cast: obj holds whatever List onGetOutgoingUsers received.
                        listener4cb.onGetOutgoingUsers(msg.arg1, msg.getData().getString("roomId"), (List<User>) msg.obj);
                        break;

                    default:
                        break;
                }

                super.handleMessage(msg);
            }
        };

        return true;
    }

    
    /**
     * Holder-class singleton, so the native object is fetched on the first call. If the
     * constructor throws, Java wraps the exception in ExceptionInInitializerError, and later calls
     * fail with NoClassDefFoundError.
     */
    public static AVDOutgoing instance() {
        return SingletonHolder.INSTANCE;
    }

    private static native long nativegetAVDOutgoing() ;

    private native int nativecreateOutgoingUser(String roomId,User user,String user_address,String loginName,String userName,String assist);
    private native int nativedestoryOutgoingUser(String roomId,String userId,String user_address);

    private native int nativegetOutgoingUsers(String roomId);

    private native long nativeCreateListener(Listener listener);

    private native void nativeFreeListener(long listener);
    
    public static interface Listener {
        public void onCreateOutgoingUser(int result, String roomId,String userId,String user_address);
        public void onDestoryOutgoingUser(int result, String roomId,String userId,String user_address);
        public void onGetOutgoingUsers(int result, String roomId, List<User> users);
    }

    private static class SingletonHolder {
        static final AVDOutgoing INSTANCE = new AVDOutgoing();
    }

    /**
     * 构造函数
     */
    private AVDOutgoing() {
        nativeobj = nativegetAVDOutgoing();
        if (0 == nativeobj) {
            throw new RuntimeException("Failed to Create AVDOutgoing!");
        }
    }

    /**
     * Returns the native status code as is; user must be non-null because its id is logged first.
     */
    public int createOutgoingUser(String roomId,User user, String user_address, String loginName,String userName, String assist) {
        Tlog.i(TAG, "createOutgoingUser, roomId:" + roomId+",userid="+user.getUserId()+",user_address="+user_address+",loginName="+loginName+",assist="+assist);
        return nativecreateOutgoingUser(roomId,user,user_address,loginName,userName,assist);
    }
    public int destoryOutgoingUser(String roomId, String userId,String user_address) {
        Tlog.i(TAG, "destoryOutgoingUser, roomId:" + roomId+",userid="+userId+",user_address="+user_address);
        return nativedestoryOutgoingUser(roomId,userId,user_address);
    }
    
    public int getOutgoingUsers(String roomId) {
        Tlog.i(TAG, "getOutgoingUsers, roomId:" + roomId);
        return nativegetOutgoingUsers(roomId);
    }
    
    /**
     * Always returns true. A null listener releases the listener plumbing; a non-null one sets it
     * up, or swaps the callback if it already exists.
     */
    public boolean setListener(Listener listener) {
        Tlog.d(TAG, "setListener, listener:" + listener+",listener4native="+listener4native+",listenerHandler="+listenerHandler);
        if (listener == null) {
            dispose();
        } else {
            initWithCB(listener);
        }
        Tlog.v(TAG, "setListener, out:");
        return true;
    }
}
