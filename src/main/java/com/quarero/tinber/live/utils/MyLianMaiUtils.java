/*
 * Keeps one process-wide instance that records a listener's role and room ID. On the first initSDK
 * call, it sends a request through TimUtils and adds the current user to the shared
 * EmMsgFlag.lmUserList. initData must run before initSDK so that the request carries the room ID.
 * The static isCreate flag blocks repeat requests until destroyRTC clears it, and stopConference
 * only posts an EventBus event for other code to act on.
 */
package com.quarero.tinber.live.utils;

import android.content.Context;

import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.bean.live.LianMaiUser;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class MyLianMaiUtils {


    /**
     * 连麦状态
     */
    public static int LianMai_Connecting = 0;
    public static MyLianMaiUtils instance;
    public static boolean isCreate = false;
    public static boolean LianMai_YSQ = true;
    private boolean mIsConferenceStarted = false;
    private Context mContext;
    public static final int RTC_ROLE_ANCHOR = 1;
    public static final int RTC_ROLE_VICE_ANCHOR = 2;
    private int mRole;
    private String TAG = "MyLianMaiUtils";
    private String roomId;

    public MyLianMaiUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the first Context is
     * kept for all later calls.
     */
    public static synchronized MyLianMaiUtils getInstance(Context context) {
        if (instance == null) {
            instance = new MyLianMaiUtils(context);
        }
        return instance;
    }

    public void initData(int role, String id) {
        mRole = role;
        roomId=id;
    }

    /**
     * isCreate is static, so after one call every later call does nothing until destroyRTC sets it
     * back to false.
     */
    public void initSDK() {
        if (!isCreate){
            changeLianMaiState();
        }
        isCreate = true;
    }

    /**
     * 点击连麦
     * 通过IM发送连麦申请消息，并把当前用户加入连麦列表
     */
    public void changeLianMaiState() {
        TimUtils.getInstance(mContext).sendLianmaiRequest(roomId);  //发送消息给主播端
        GetCustomerResp userInfo = ShareDataLocal.getInstance(mContext).getUserInfo();  //获得用户信息
        String userid = LoginSettings.getCustomerID();
        LogUtil.ii("连麦", "听众 发起连麦申请 userid=" + userid);
        // An empty customer ID skips the duplicate removal, but the user is still appended below.
        if(!StringUtils.isEmpty(userid)) {
            deleteReData(userid);
        }
        addList(userInfo);
    }

    /**
     * 删除已存在的相同数据
     */
    public void deleteReData(String userid) {
        for (int i = 0; i < EmMsgFlag.lmUserList.size(); i++) {
            if (userid.equals(EmMsgFlag.lmUserList.get(i).getCustomerID())) {
                EmMsgFlag.lmUserList.remove(i);
            }
        }
    }

    /**
     * 将当前用户加入连麦列表
     */
    public void addList(GetCustomerResp userInfo) {
        LianMaiUser lianMaiUser = new LianMaiUser();
        // Concatenating with "" turns a null field into the text "null" rather than storing null.
        lianMaiUser.setNick_name("" + userInfo.getData().getNick_name());
        lianMaiUser.setCustomerID("" + LoginSettings.getCustomerID());
        lianMaiUser.setHead_icon("" + userInfo.getData().getHead_icon());
        lianMaiUser.setLm_state(0);
        EmMsgFlag.lmUserList.add(lianMaiUser);
    }

    /**
     * 停止连麦
     */
    public boolean stopConference() {
        // Posts event code 203 with no payload, and the method always returns true.
        EventBus.getDefault().post(new AnyEvent<>(203, null));
        return true;
    }

    public static void initRTCManager(Context mContext) {
    }

    /**
     * 重置连麦创建状态
     */
    public void destroyRTC() {
        isCreate = false;
    }

}
