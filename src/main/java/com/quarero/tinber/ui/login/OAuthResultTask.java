/*
 * Waits off the main thread for an OAuth future and hands its result to LoginNewActivity on the
 * main thread. doInBackground blocks on getResult and stores any IO, cancellation or
 * authentication exception in e instead of throwing it. onPostExecute then sends a non-null result
 * to a display method chosen by type. It shows the failure toast only when the result is null and
 * an exception was recorded.
 */
package com.quarero.tinber.ui.login;

import android.accounts.OperationCanceledException;
import android.os.AsyncTask;

import com.quarero.tinber.view.OnlyToast;
import com.xiaomi.account.openauth.XMAuthericationException;
import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthResults;

import java.io.IOException;

class OAuthResultTask extends AsyncTask<Void, Void, Object> {
    final LoginNewActivity activity;
    final String type;
    final XiaomiOAuthFuture future;
    Exception e;

    OAuthResultTask(LoginNewActivity activity, XiaomiOAuthFuture future, String type) {
        this.activity = activity;
        this.future = future;
        this.type = type;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Void... params) {
        Object result = null;
        try {
            result = future.getResult();
        } catch (IOException e) {
            this.e = e;
        } catch (OperationCanceledException e) {
            this.e = e;
        } catch (XMAuthericationException e) {
            this.e = e;
        }
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result != null) {
            if (result instanceof XiaomiOAuthResults) {
                activity.results = (XiaomiOAuthResults) result;
            }
            // type must not be null; any value other than "Token" or "profile" goes to the open-id
            // display.
            if (type.equals("Token")) {
                activity.showResult(result.toString());
            } else if (type.equals("profile")) {
                activity.showProfileResult(result.toString());
            } else {
                activity.showOpenIdResult(result.toString());
            }
        } else if (e != null) {
            OnlyToast.show("登录失败，请稍后重试");
        }
    }
}
