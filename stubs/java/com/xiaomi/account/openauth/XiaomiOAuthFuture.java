// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth): no Xiaomi account service here; every request ends in OperationCanceledException.
package com.xiaomi.account.openauth;

import android.accounts.OperationCanceledException;

import java.io.IOException;

public interface XiaomiOAuthFuture<V> {

    /** Blocks until the result is there; never call it on the main thread. */
    V getResult() throws OperationCanceledException, IOException, XMAuthericationException;
}
