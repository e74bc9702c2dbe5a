// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth): the Xiaomi account signed in on the device is the Java system property xiaomi.account, "<openId>|<nickname>|<iconUrl>" (icon optional); with none set, every request ends in OperationCanceledException.
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;

import java.io.IOException;

public interface XiaomiOAuthFuture<V> {

    /** Blocks until the result is there; never call it on the main thread. */
    V getResult() throws OperationCanceledException, IOException, XMAuthericationException;
}
