/*
 * Handles JPush broadcasts: when a notification is opened, Gson parses the extras JSON into
 * PushExtrasResp and openNotification picks a screen from it. An event push first fetches the
 * event's details through GetPushEventInfoService, then opens a goods, topic or event/ad screen
 * according to the event type. A message push opens the message list with the message type. A user
 * who is not logged in is sent to the login screen for either kind.
 */
package com.quarero.tinber.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.push.GetPushEventInfoService;
import com.quarero.tinber.bean.push.GetPushEeventInfoBean;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.event.TopicActivity;
import com.quarero.tinber.ui.login.LoginActivity;
import com.quarero.tinber.ui.personal.mine.MyMsgActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.ui.shopping.GoodsActivity;

public class JpushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            // Only the opened-notification action is handled; the receiver does nothing with other
            // JPush broadcasts.
            if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                Gson gson = new Gson();
                // Parse errors and any exception thrown while routing are caught and printed, so a
                // bad payload opens no screen.
                try {
                    PushExtrasResp pushExtrasResp = gson.fromJson(extras, PushExtrasResp.class);
                    openNotification(context, pushExtrasResp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 根据活动搜索类型打开对应界面
     *
     * @param bean
     */
    final void openEventRelActivity(Context context, GetPushEeventInfoBean bean) {
        Intent intent = new Intent();
        // Event type 6 opens the goods screen with the ID under "goodsID", and 7 opens the topic
        // screen under "eventID"; any other type opens the event/ad screen. For example, type 7
        // with event ID "88" starts TopicActivity with eventID "88".
        switch (bean.getEventType()) {
            case 6: // 商品
                intent.setClass(context, GoodsActivity.class);
                intent.putExtra("goodsID", bean.getEventID());
                break;
            case 7: // 话题
                intent.setClass(context, TopicActivity.class);
                intent.putExtra("eventID", bean.getEventID());
                break;
            default:
                intent.setClass(context, EventOrAdActivity.class);
                intent.putExtra("eventID", bean.getEventID());
                break;
        }
        // A BroadcastReceiver's context is not an Activity, so each start here needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开登录界面
     *
     * @param context 上下文
     */
    private void openLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passes the MessageType code as "pushMessageType" and sets the action "action.from.push" on
     * the intent.
     */
    private void openMsgActivity(Context context, int pushMessageType) {
        Intent intent = new Intent(context, MyMsgActivity.class);
        intent.putExtra("pushMessageType", pushMessageType);
        intent.setAction("action.from.push");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开通知后跳转到的页面
     *
     * @param context 上下文
     * @param resp    透传参数
     */
    private void openNotification(Context context, PushExtrasResp resp) {
        // A push type other than EVENT_PUSH or MESSAGE_PUSH opens nothing. An event push makes a
        // network request before any screen opens, while a message push opens at once.
        switch (resp.getPushType()) {
            case PushType.EVENT_PUSH:
                if (LoginSettings.hasLogin()) {
                    requestGetPushEventInfo(context, resp.getEventID());
                } else {
                    openLoginActivity(context);
                }
                break;
            case PushType.MESSAGE_PUSH:
                if (LoginSettings.hasLogin()) {
                    openMsgActivity(context, resp.getMessageType());
                } else {
                    openLoginActivity(context);
                }
                break;
        }
    }

    /**
     * context is final so the anonymous callback can use it. onParseError is empty, and onSuccess
     * opens a screen only when ReturnUtil.isSuccess accepts the response, so a failed lookup opens
     * nothing.
     */
    private void requestGetPushEventInfo(final Context context, String eventID) {
        GetPushEventInfoService.getPushEeventInfo(eventID, new HttpCallBackExt<GetPushEeventInfoBean>(GetPushEeventInfoBean.class) {
            @Override
            public void onParseError() {
            }

            @Override
            public void onSuccess(GetPushEeventInfoBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    openEventRelActivity(context, t);
                }
            }
        });
    }
}
