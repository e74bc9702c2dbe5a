// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth): no Xiaomi account service here; every request ends in OperationCanceledException.
package com.xiaomi.account.openauth;

public class XMAuthericationException extends Exception {

    public XMAuthericationException(String message) {
        super(message);
    }
}
