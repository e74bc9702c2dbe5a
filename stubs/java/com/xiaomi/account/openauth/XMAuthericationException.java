// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth): the Xiaomi account signed in on the device is the Java system property xiaomi.account, "<openId>|<nickname>|<iconUrl>" (icon optional); with none set, every request ends in OperationCanceledException.
package com.xiaomi.account.openauth;

public class XMAuthericationException extends Exception {

    public XMAuthericationException(String message) {
        super(message);
    }
}
