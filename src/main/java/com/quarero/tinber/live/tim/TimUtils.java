/*
 * Wraps the IM SDK for live-room group chat. Creating the instance registers connection, message
 * and user-status listeners, then initializes the SDK. The login methods choose between visitor
 * and logged-in credentials. Outgoing commands are mostly text elements holding a JSON object
 * whose "EMAction" key names the command; they go through sendTimGroupMessage or
 * sendTimGroupMessage2 to a group conversation. Results reach the rest of the app as AnyEvent
 * posts on the default EventBus: 103 after login, 104 for a received text or a sent send-type-1
 * message, 105 with the error code on a failed send, and 240 with the filtered history.
 */
package com.quarero.tinber.live.tim;

import android.content.Context;
import android.util.Log;

import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMImageElem;
import com.tencent.TIMLogLevel;
import com.tencent.TIMLogListener;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMUser;
import com.tencent.TIMUserStatusListener;
import com.tencent.TIMValueCallBack;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TimUtils {
    public static final String tag = "腾讯IM";
    // Tencent IM SDK app id
    public static final int sdkAppId = Integer.parseInt("0");
    //腾讯云IM禁言时间：六个小时，注意单位
    public static long seconds_shutup = 21600;
    //群聊类型，进入直播间时传给直播页
    public static final String GROUP = "Group";

    /**
     * Used by TimJoinGroup(String, TIMCallback): finish(true) on success, finish(false) on any
     * error, with the SDK code and description dropped.
     */
    public interface TIMCallback {
        void finish(boolean flag);
    }

    /**
     * Used by TimLogin(TimLoginCallback): getResult reports success as true and any error as
     * false, without the error details.
     */
    public interface TimLoginCallback {
        void getResult(boolean flag);
    }

    /**
     * Set lazily by getInstance. The context from the first call is kept, and contexts passed in
     * later calls are ignored.
     */
    public static TimUtils instance;

    public Context mContext;
    /**
     * Holds the last group conversation used. Every send, history fetch and
     * sendLianmaiIsAllowCallback replaces it, so no value here outlives a single call.
     */
    TIMConversation conversation;
    /**
     * Receives SDK log lines and discards them.
     */
    TIMLogListener timLogListener = new TIMLogListener() {
        @Override
        public void log(int level, String tag, String msg) {
        }
    };
    /**
     * Only logs connection changes. A disconnect triggers no reconnect or relogin here.
     */
    TIMConnListener timConnListener = new TIMConnListener() {
        @Override
        public void onConnected() {
            Log.e(tag, "connected");
        }

        @Override
        public void onDisconnected(int code, String desc) {
            Log.e(tag, "disconnected");
        }

        @Override
        public void onWifiNeedAuth(String name) {

        }
    };
    /**
     * Walks every element of every incoming message. Only text elements post an event, so custom
     * and group-system elements are only logged.
     */
    TIMMessageListener timMessageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> list) {
            for (TIMMessage msg : list) {
                long elementCount = msg.getElementCount();
                for (int i = 0; i < elementCount; i++) {
                    TIMElem elem = msg.getElement(i);
                    String info = "";
                    TIMElemType type = elem.getType();
                    if (type == TIMElemType.Custom) {
                        TIMCustomElem custom = (TIMCustomElem) elem;
                        // Decodes the custom payload with the platform default charset, the same
                        // one sendTIMCustomMessage uses to encode it.
                        String s = new String(custom.getData());
                        info = s;

                    } else if (type == TIMElemType.Text) {
                        TIMTextElem text = (TIMTextElem) elem;
                        info = text.getText();
                        // Posts the whole TIMMessage, not the text, so subscribers must read the
                        // elements themselves. A message with two text elements produces two 104
                        // events.
                        sendEventBus(104, msg);
                    } else if (type == TIMElemType.GroupSystem) {
                        TIMGroupSystemElem groupSys = (TIMGroupSystemElem) elem;
                        String groupId = groupSys.getGroupId();
                        info = groupId;
                    }
                    Log.i(tag, "消息类型：" + elem.getType() + "--收到消息：" + info);
                }
            }
            return false;
        }
    };
    /**
     * Forced-offline and expired-signature notices are ignored, so neither leads to a relogin from
     * here.
     */
    TIMUserStatusListener timUserStatusListener = new TIMUserStatusListener() {
        @Override
        public void onForceOffline() {

        }

        @Override
        public void onUserSigExpired() {

        }
    };

    /**
     * Synchronized so that concurrent first calls still create only one instance through this
     * path.
     */
    public static synchronized TimUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TimUtils(context);
        }
        return instance;
    }

    /**
     * mContext must be set before initTimSdk runs, because initTimSdk passes it to the SDK's init
     * call.
     */
    public TimUtils(Context context) {
        this.mContext = context;
        initTimSdk();

    }


    /**
     * 登录
     */
    public void TimLogin() {
        // Starts from the visitor id and signature stored in ShareDataLocal. A logged-in account
        // overrides both; for example, customer id 42 becomes the identifier "tinber42" with the
        // signature from LoginSettings.
        String identifier = ShareDataLocal.getInstance(TinberApplication.getContext()).getVisitor();//当前用户UD
        String id = ShareDataLocal.getInstance(TinberApplication.getContext()).getImsig();
        if (LoginSettings.hasLogin()) {
            identifier = "tinber" + LoginSettings.getCustomerID();
            id = LoginSettings.getTIMSig();
        }
        TimLogin(identifier, id);
    }

    /**
     * 登录
     **/
    public void TimLogin(String identifier, String id) {
        TIMUser user = new TIMUser();
        user.setIdentifier(identifier);
        user.setAccountType("YOUR_ACCOUNT_TYPE");
        user.setAppIdAt3rd(sdkAppId + "");
        // Login runs asynchronously. Only success posts event 103. A failure is just logged, so
        // subscribers waiting for 103 hear nothing on error.
        TIMManager.getInstance().login(sdkAppId, user, id, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d(tag, "login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                sendEventBus(103, null);
                Log.d(tag, "login succ");
            }
        });
    }

    /**
     * 登录
     **/
    public void TimLogin(String identifier, String id, TIMCallBack callBack) {
        // Same user setup as the two-argument overload, but the result goes only to the caller's
        // callback and no 103 event is posted.
        TIMUser user = new TIMUser();
        user.setIdentifier(identifier);
        user.setAccountType("YOUR_ACCOUNT_TYPE");
        user.setAppIdAt3rd(sdkAppId + "");
        TIMManager.getInstance().login(sdkAppId, user, id, callBack);
    }


    /**
     * 退出登录
     */
    public void TimLoginOut() {

        // Logout must succeed before anything else happens. On success it logs straight back in
        // through TimLogin(), which chooses credentials again. For example, after the app account
        // signs out, the visitor identity is used. A failed logout is only logged.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d(tag, "logout failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                TimLogin();
            }
        });
    }


    /**
     * TimMyLogin treats an empty result from here as "not logged in".
     */
    public String getCurrentTimUser() {
        return TIMManager.getInstance().getLoginUser();
    }


    /**
     * Every listener and option is set before init(mContext), which comes last.
     */
    public void initTimSdk() {
        TIMManager.getInstance();

        TIMManager.getInstance().setLogLevel(TIMLogLevel.DEBUG);

        TIMManager.getInstance().setLogListener(timLogListener);

        TIMManager.getInstance().setConnectionListener(timConnListener);

        TIMManager.getInstance().addMessageListener(timMessageListener);

        TIMManager.getInstance().setUserStatusListener(timUserStatusListener);

        TIMManager.getInstance().disableCrashReport();

        TIMManager.getInstance().setLogPrintEnable(true);

        TIMManager.getInstance().disableStorage();

        TIMManager.getInstance().init(mContext);

    }

    /**
     * Shared event outlet. The codes used in this class are 103 (login), 104 (a message, as data)
     * and 105 (an error code, as data).
     */
    public void sendEventBus(int code, Object data) {
        EventBus.getDefault().post(new AnyEvent(code, data));
    }


    /**
     * msgType here selects the sender-role label inside TimMessageInit; it is not the send type.
     * The send itself uses type 1, so success posts 104 and failure posts 105.
     */
    public void sendTimTextMessage(final String to, String msg, final int msgType) {
        TIMMessage message = new TIMMessage();

        TIMTextElem elem = new TIMTextElem();
        elem.setText(TimMessageInit(msgType, msg, "cmd_normal"));

        // A non-zero result from addElement is treated as failure, and the message is dropped
        // after logging.
        if (message.addElement(elem) != 0) {
            Log.d(tag, "addElement failed");
        } else {
            sendTimGroupMessage(to, message, 1);
        }
    }

    /**
     * Same payload as sendTimTextMessage, but the result goes only to the caller's callback and no
     * event is posted.
     */
    public void sendTimTextMessage2(final String to, String msg, final int msgType, TIMValueCallBack<TIMMessage> callBack) {
        TIMMessage message = new TIMMessage();

        TIMTextElem elem = new TIMTextElem();
        elem.setText(TimMessageInit(msgType, msg, "cmd_normal"));

        if (message.addElement(elem) != 0) {
            Log.d(tag, "addElement failed");
        } else {
            sendTimGroupMessage2(to, message, 1, callBack);
        }
    }

    /**
     * Builds the standard chat JSON. Sender name, id and icon are added only when cached user info
     * exists. Content and action are always added. The role label depends on msgType.
     */
    public String TimMessageInit(int msgType, String msg, String action) {
        String data = "";

        try {
            JSONObject tinber = new JSONObject();
            GetCustomerResp resp = ShareDataLocal.getInstance(mContext).getUserInfo();
            if (resp != null) {
                // If getData() returns null, the exception is caught at the end and the whole
                // method returns an empty string, so the element carries empty text.
                tinber.put("EMUserName", "" + resp.getData().getNick_name());
                tinber.put("EMUserId", "" + LoginSettings.getCustomerID());
                tinber.put("EMUserIcon", "" + resp.getData().getHead_icon());
            }
            tinber.put("EMMsgContent", "" + msg);
            tinber.put("EMAction", "" + action);
            if (msgType == 1) {
                tinber.put("EMUserType", "主播");
            }
            // This if-chain is separate from the msgType == 1 check above; a value of 1 matches
            // neither branch, so the anchor label stays. Any other value, such as the -1 from
            // getWelcomeMsg, gets no EMUserType key.
            if (msgType == 3) {
                tinber.put("EMUserType", "管理员");
            } else if (msgType == 0) {
                // With msgType 0, the label depends on the anchor state stored for the current
                // customer id.
                boolean isAnchor = ShareDataLocal.getInstance(mContext).getAnchorState(LoginSettings.getCustomerID());
                if (isAnchor) {
                    tinber.put("EMUserType", "假主播");
                } else {
                    tinber.put("EMUserType", "观众");
                }
            }

            data = tinber.toString();
        } catch (Exception e) {

        }
        return data;
    }

    /**
     * The image element is added first and the cmd_Image JSON text second. getLastMessage reads
     * only element 0, so these messages are left out of history. Send type 2 posts no events; the
     * caller's callback gets the result.
     */
    public void sendTimImgMessage(final String to, String path, int msgType, final TIMValueCallBack<TIMMessage> callBack) {
        TIMMessage message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        if (message.addElement(elem) != 0) {
            Log.d(tag, "addElement failed");
        } else {
            TIMTextElem tElem = new TIMTextElem();
            tElem.setText("" + TimMessageInit(msgType, "听呗图片消息", "cmd_Image"));
            if (message.addElement(tElem) != 0) {
                Log.d(tag, "addElement failed");
            } else {
                sendTimGroupMessage2(to, message, 2, callBack);
            }
        }
    }

    /**
     * Uses the keys customer_id and nick_name instead of the EM-prefixed sender keys. The message
     * is returned even when sending was not attempted. It is null only if an exception occurs
     * before it is created.
     */
    public TIMMessage sendUserJoinIn(final String to) {
        TIMMessage msg = null;
        try {
            JSONObject tinber = new JSONObject();
            tinber.put("customer_id", "" + LoginSettings.getCustomerID());
            GetCustomerResp resp = ShareDataLocal.getInstance(mContext).getUserInfo();
            if (resp != null) {
                tinber.put("nick_name", "" + resp.getData().getNick_name());
            }
            tinber.put("EMAction", "cmd_UserJoinIn");
            msg = new TIMMessage();

            TIMTextElem elem = new TIMTextElem();
            elem.setText("" + tinber.toString());

            if (msg.addElement(elem) != 0) {
                Log.d(tag, "addElement failed");
            } else {
                sendTimGroupMessage(to, msg, 1);
            }

        } catch (Exception e) {
        }
        return msg;
    }

    /**
     * Builds but does not send a gift notice; the caller sends the returned message. For example,
     * gift_name "rose" and number 3 give content ending in "rosex3". Input that is not valid JSON
     * leaves the text empty, and the message is still returned.
     */
    public TIMMessage sendTimGifTextMessage(final String to, String msg, String content) {
        TIMMessage message = new TIMMessage();

        TIMTextElem elem = new TIMTextElem();

        String data = "";
        try {

            JSONObject gift = new JSONObject(msg);
            JSONObject json = new JSONObject();

            json.put("EMUserName", "" + gift.optString("nick_name"));
            json.put("EMUserId", "" + gift.optString("customer_id"));
            json.put("EMUserIcon", "" + gift.optString("head_icon"));

            json.put("EM_Msg_Type", "gift_msg");
            String remarks = "送出 " + gift.optString("gift_name") + "x" + gift.optInt("number");
            json.put("EMMsgContent", "" + remarks);
            json.put("EMAction", "cmd_normal");

            // An is_auth value of 1 selects the same label that TimMessageInit uses for an anchor
            // account with msgType 0. Any other value, including a missing field, selects the
            // audience label.
            if (gift.optInt("is_auth") == 1) {
                json.put("EMUserType", "假主播");
            } else {
                json.put("EMUserType", "观众");
            }
            data = json.toString();
        } catch (Exception e) {

        }
        elem.setText("" + data);
        if (message.addElement(elem) != 0) {
            Log.d(tag, "addElement failed");
        }
        return message;
    }

    /**
     * Logs in only when the SDK reports no current user. It goes through getInstance, which acts
     * on the shared instance and not necessarily on this one.
     */
    public void TimMyLogin() {
        String currentTimUser = TimUtils.getInstance(mContext).getCurrentTimUser();
        if (StringUtils.isEmpty(currentTimUser)) {
            TimUtils.getInstance(mContext).TimLogin();
        }
    }

    /**
     * time is passed through unchanged (see seconds_shutup). The outcome is only logged and never
     * reported to the caller.
     */
    public void TimShutUp(String groupId, String id, long time) {

        TIMGroupManager.getInstance().modifyGroupMemberInfoSetSilence(groupId, id, time, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {//接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                Log.e(tag, "modifyGroupMemberInfoSetSilence failed: " + code + " desc" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e(tag, "modifyGroupMemberInfoSetSilence succ");
            }
        });
    }

    /**
     * Chooses credentials the same way as TimLogin(), then hands the caller's callback to the
     * three-argument login, so no 103 event is posted.
     */
    public void TimLogin(TIMCallBack callBack) {
        String identifier = ShareDataLocal.getInstance(TinberApplication.getContext()).getVisitor();
        String id = ShareDataLocal.getInstance(TinberApplication.getContext()).getImsig();
        if (LoginSettings.hasLogin()) {
            identifier = "tinber" + LoginSettings.getCustomerID();
            id = LoginSettings.getTIMSig();
        }
        TimLogin(identifier, id, callBack);
    }

    public void TimLogin(final TimLoginCallback callback) {
        TimLogin(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.getResult(false);
            }

            @Override
            public void onSuccess() {
                callback.getResult(true);
            }
        });
    }

    /**
     * An empty groupId makes the inner overload call onError immediately, so finish(false) runs
     * synchronously on the calling thread.
     */
    public void TimJoinGroup(String groupId, final TIMCallback callback) {
        TimJoinGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.finish(false);
            }

            @Override
            public void onSuccess() {
                callback.finish(true);
            }
        });
    }

    /**
     * Registers the same listener instance that initTimSdk already passes to addMessageListener.
     */
    public void addMessageListener() {
        TIMManager.getInstance().addMessageListener(timMessageListener);
    }

    /**
     * 直播间没有历史消息时显示的欢迎语
     */
    public List<TIMMessage> getWelcomeMsg(LiveInfo liveInfo) {
        // Built locally and never sent. msgType -1 means no role label, and the cmd_sys_notice
        // action sets it apart from chat. If addElement fails, an empty list is returned.
        List<TIMMessage> list = new ArrayList<>();
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(TimMessageInit(-1, "欢迎来到" + liveInfo.getNick_name() + "的直播间！", "cmd_sys_notice"));
        if (msg.addElement(elem) == 0) {
            list.add(msg);
        }
        return list;
    }

    /**
     * An empty id never reaches the SDK; onError(-1, ...) is called right away on the calling
     * thread.
     */
    public void TimJoinGroup(String groupId, TIMCallBack callBack) {
        if (!StringUtils.isEmpty(groupId))
            TIMGroupManager.getInstance().applyJoinGroup("" + groupId, "some reason", callBack);

        else
            callBack.onError(-1, "群组ID为空");
    }

    /**
     * Same empty-id rule as TimJoinGroup: onError(-1, ...) is called synchronously and the SDK is
     * not contacted.
     */
    public void TimQuitGroup(String groupId, TIMCallBack callBack) {
        if (!StringUtils.isEmpty(groupId))
            TIMGroupManager.getInstance().quitGroup(groupId, callBack);
        else
            callBack.onError(-1, "群组ID为空");
    }

    /**
     * Fetches up to 20 recent messages and walks them from the last index to the first, so
     * the list is in reverse of the returned order. Event 240 is posted on both success and error,
     * an empty list on error, so subscribers always get a reply.
     */
    public void getLastMessage(String groupId) {
        // A new list for each call, so concurrent fetches for different groups do not share
        // results.
        final ArrayList<TIMMessage> list = new ArrayList<>();
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        conversation.getMessage(20, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                list.clear();
                LogUtil.ii(tag, "历史消息：msgs.size()=" + msgs.size());
                for (int i = msgs.size() - 1; i > -1; i--) {
                    final TIMMessage msg = msgs.get(i);
                    // Only the first element is inspected. Image messages from sendTimImgMessage
                    // (image first) and custom-element messages are therefore never included.
                    TIMElem elem = msg.getElement(0);
                    if (elem.getType() == TIMElemType.Text) {
                        TIMTextElem text = (TIMTextElem) elem;
                        // Quotes may arrive as &quot;, and they must be restored before JSON
                        // parsing.
                        final String data = text.getText().replace("&quot;", "\"");
                        LogUtil.ii(tag, "历史消息：myData=" + data);
                        try {
                            JSONObject json = new JSONObject(data);
                            String temp = json.optString("EMAction");
                            // Only chat, gift-effect, live-notice and join messages pass.
                            // Call-control actions such as cmd_call, cmd_isAllowCall and
                            // cmd_postCall, and cmd_Image text, are left out even when they parse.
                            if (!StringUtils.isEmpty(temp) &&
                                    ("cmd_normal".equals(temp)
                                            || "cmd_gifteffects".equals(temp)
                                            || "cmd_livenotice".equals(temp)
                                            || "cmd_UserJoinIn".equals(temp))
                                    ) {
                                list.add(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                LogUtil.ii(tag, "历史消息3333333");
                EventBus.getDefault().post(new AnyEvent(240, list));
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.ii(tag, "历史消息44444444");
                Log.d(tag, "get message failed. code: " + code + " errmsg: " + desc);
                EventBus.getDefault().post(new AnyEvent(240, list));
            }
        });
    }

    /**
     * Send type 1 posts 104 with the sent message on success and 105 with the error code on
     * failure. Any other type, such as the 2 used for custom messages, posts nothing. An empty
     * group id returns before sending, with no event at all.
     */
    private void sendTimGroupMessage(String to, TIMMessage message, final int msgType) {
        if (StringUtils.isEmpty(to)) {
            Log.d(tag, "群组id 为空");
            return;
        }
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, to);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Log.d(tag, "send message failed. code: " + code + " errmsg: " + desc);
                if (msgType == 1) {
                    sendEventBus(105, code);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                Log.e(tag, "SendMsg ok");
                if (msgType == 1) {
                    sendEventBus(104, msg);
                }
            }
        });
    }

    /**
     * All results go to the caller's callback, but an empty group id returns early without ever
     * calling it.
     */
    private void sendTimGroupMessage2(String to, TIMMessage message, final int msgType, TIMValueCallBack<TIMMessage> callBack) {
        if (StringUtils.isEmpty(to)) {
            Log.d(tag, "群组id 为空");
            return;
        }
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, to);
        conversation.sendMessage(message, callBack);
    }

    /**
     * The string is encoded with the platform default charset, matching the decoding in
     * timMessageListener. Send type 2 means neither success nor failure posts an event.
     */
    public void sendTIMCustomMessage(String to, String data) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        HashMap<String, String> params = new HashMap<>();
        elem.setData(data.getBytes());
        elem.setDesc("透传消息");
        if (msg.addElement(elem) != 0) {
            Log.d(tag, "addElement failed");
        } else {
            sendTimGroupMessage(to, msg, 2);
        }
    }

    /**
     * EMCallStatus carries isVote as a string, for example 1 becomes "1". Any exception while
     * building the message is swallowed and nothing is sent.
     */
    public void sendLianmaiCmdCall(String groupId, int isVote) {

        try {
            JSONObject tinber = new JSONObject();
            tinber.put("EMAction", "cmd_call");
            tinber.put("EMCallStatus", "" + isVote);
            TIMMessage msg = new TIMMessage();

            TIMTextElem elem = new TIMTextElem();
            elem.setText("" + tinber.toString());

            if (msg.addElement(elem) != 0) {
                Log.d(tag, "addElement failed");
            } else {
                sendTimGroupMessage(groupId, msg, 1);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Names the target customer in EMIsAllowUserId and sends the decision as a string. Send type 1
     * posts 104 or 105.
     */
    public void sendLianmaiIsAllow(String groupId, String customerId, int isAllowCall) {
        try {
            JSONObject tinber = new JSONObject();
            tinber.put("EMIsAllowUserId", "" + customerId);
            tinber.put("EMAction", "cmd_isAllowCall");
            tinber.put("EMIsAllowCall", "" + isAllowCall);

            TIMMessage msg = new TIMMessage();

            TIMTextElem elem = new TIMTextElem();
            elem.setText("" + tinber.toString());

            if (msg.addElement(elem) != 0) {
                Log.d(tag, "addElement failed");
            } else {
                sendTimGroupMessage(groupId, msg, 1);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Same payload as sendLianmaiIsAllow plus the target's icon. It sends inline with the caller's
     * callback, so no events are posted, and an empty groupId means the callback is never called.
     */
    public void sendLianmaiIsAllowCallback(String groupId, String customerId, String headIcon, int isAllowCall, TIMValueCallBack<TIMMessage> callBack) {
        try {
            JSONObject tinber = new JSONObject();
            tinber.put("EMIsAllowUserId", "" + customerId);
            tinber.put("EMAction", "cmd_isAllowCall");
            tinber.put("EMIsAllowCall", "" + isAllowCall);
            tinber.put("EMIsAllowUserIcon", "" + headIcon);
            TIMMessage msg = new TIMMessage();

            TIMTextElem elem = new TIMTextElem();
            elem.setText("" + tinber.toString());

            if (msg.addElement(elem) != 0) {
                Log.d(tag, "addElement failed");
            } else {
                if (StringUtils.isEmpty(groupId)) {
                    Log.d(tag, "群组id 为空");
                    return;
                }
                conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
                conversation.sendMessage(msg, callBack);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Always reports the current customer's own mute status; unlike sendLianmaiIsAllow, no other
     * user can be named.
     */
    public void sendLianmaiMute(String groupId, int isMute) {
        try {
            JSONObject tinber = new JSONObject();
            tinber.put("EMMuteUserId", "" + LoginSettings.getCustomerID());
            tinber.put("EMAction", "cmd_UserMute");
            tinber.put("EMMuteStatus", "" + isMute);

            TIMMessage msg = new TIMMessage();

            TIMTextElem elem = new TIMTextElem();
            elem.setText("" + tinber.toString());

            if (msg.addElement(elem) != 0) {
                Log.d(tag, "addElement failed");
            } else {
                sendTimGroupMessage(groupId, msg, 1);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Nickname and icon are included only when cached user info exists; the customer id is always
     * sent.
     */
    public void sendLianmaiRequest(String groupId) {
        try {
            JSONObject tinber = new JSONObject();
            GetCustomerResp resp = ShareDataLocal.getInstance(mContext).getUserInfo();
            if (resp != null) {
                tinber.put("EMPostCallUserNickName", "" + resp.getData().getNick_name());
                tinber.put("EMPostCallUserIcon", "" + resp.getData().getHead_icon());
            }
            tinber.put("EMPostCallUserId", "" + LoginSettings.getCustomerID());
            tinber.put("EMAction", "cmd_postCall");

            TIMMessage msg = new TIMMessage();

            TIMTextElem elem = new TIMTextElem();
            elem.setText("" + tinber.toString());

            if (msg.addElement(elem) != 0) {
                Log.d(tag, "addElement failed");
            } else {
                sendTimGroupMessage(groupId, msg, 1);
            }

        } catch (Exception e) {

        }
    }

    /**
     * The hang-up always names the current customer. Send type 1 posts 104 or 105.
     */
    public void sendLianmaiHungUp(String groupId) {
        try {
            JSONObject tinber = new JSONObject();
            tinber.put("EMHangupUserId", "" + LoginSettings.getCustomerID());
            tinber.put("EMAction", "cmd_UserHangUp");
            TIMMessage msg = new TIMMessage();

            TIMTextElem elem = new TIMTextElem();
            elem.setText("" + tinber.toString());

            if (msg.addElement(elem) != 0) {
                Log.d(tag, "addElement failed");
            } else {
                sendTimGroupMessage(groupId, msg, 1);
            }

        } catch (Exception e) {

        }
    }

}
