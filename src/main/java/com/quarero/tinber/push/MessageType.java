/*
 * Integer codes for kinds of message push, read from PushExtrasResp.messageType and passed on to
 * the message screen.
 */
package com.quarero.tinber.push;

public interface MessageType {
    int MESSAGE_CUSTOMER = 1;   //消息类型-推送给用户
    int MESSAGE_SYSTEM = 2;     //消息类型-系统消息
    int MESSAGE_BROADCAST = 3;  //消息类型-广播消息
    int LEAVE_MESSAGE = 4;      //消息类型-留言回复
}
