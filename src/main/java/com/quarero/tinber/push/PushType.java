/*
 * Integer codes for the pushType field, which JpushReceiver switches on to choose event or message
 * handling.
 */
package com.quarero.tinber.push;

public interface PushType {
    int EVENT_PUSH = 1;     //活动推送
    int MESSAGE_PUSH = 2;   //消息推送
}
