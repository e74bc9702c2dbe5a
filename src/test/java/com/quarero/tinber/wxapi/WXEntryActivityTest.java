/*
 * Robolectric tests that hand WeChat sign-in and share responses to WXEntryActivity, then check
 * the login saved, the broadcasts sent and the activity that follows. Each test gets a new
 * BackendServer. Its start() points the JVM's HTTP proxy at it, and its accounts, codes and
 * recorded requests begin empty. deliver() and broadcasts() are static so that
 * WXPayEntryActivityTest can reuse them for its own entry activity. The three tests cover an
 * existing account signing in, a new WeChat account binding a mobile first, and a new account
 * whose WeChat nickname is taken picking another.
 */
package com.quarero.tinber.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.backend.BackendServer;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.login.LoginWxBindingPhoneActivity;
import com.quarero.tinber.ui.login.Set_UsernameActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WeChat hands its sign-in and share results to WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A new server per test: accounts, SMS codes and requests written in one test never reach the
     * next.
     */
    @Before
    public void startBackend() {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** WeChat delivering resp to the entry activity. */
    static Activity deliver(Class<? extends Activity> entry, BaseResp resp) {
        // The response travels in the EXTRA_RESP extra of the launching intent. setup() runs the
        // activity through create, start and resume before StartApp.settle(1000) is called.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtra(WXAPIFactory.EXTRA_RESP, resp);
        Activity activity = Robolectric.buildActivity(entry, intent).setup().get();
        StartApp.settle(1000);
        return activity;
    }

    static List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        // Robolectric records every broadcast sent during the test, in order, so the list grows
        // across all deliveries in one test.
        for (Intent i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(i.getAction());
        }
        return actions;
    }

    private static SendAuth.Resp auth(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = state;
        resp.code = code;
        return resp;
    }

    @Test
    public void aBoundWeChatAccountLogsInAndSetsThePushAlias() {
        LoginBean account = new LoginBean();
        account.setCustomerID("10001");
        account.setLoginToken("tk10001");
        LoginSettings.setLoginResult(app, account);
        // The bind state is delivered while 10001 is logged in with token tk10001. The login is
        // then cleared, so the next login must come from WeChat alone.
        deliver(WXEntryActivity.class, auth("tinberBind", "wx-code-1"));
        assertTrue(broadcasts().contains("com.quarero.tinber.action.bind_wx_success"));
        LoginSettings.clearData();

        Activity entry = deliver(WXEntryActivity.class, auth("tinberLogin", "wx-code-1"));
        assertTrue(entry.isFinishing());
        assertTrue(LoginSettings.hasLogin());
        assertEquals("10001", LoginSettings.getCustomerID());
        // lastRequest gives each parameter as the list of values sent, so a single customer id
        // prints as "[10001]".
        assertEquals("[10001]", String.valueOf(server.lastRequest("getClientData").get("customerid")));
        // The last JPush log line is the newest, so the alias set by this login must be the one
        // for 10001.
        assertTrue(ShadowLog.getLogsForTag("JPush").get(ShadowLog.getLogsForTag("JPush").size() - 1).msg.startsWith("alias=10001"));
    }

    @Test
    public void aNewWeChatAccountBindsAMobileFirstAndASharedMessageIsAnnounced() {
        // When a login request carries a token and finds no account, the backend's login step can
        // answer mobilestatus "2" with "请绑定手机号". No login is saved, and a binding page is expected
        // to follow.
        Activity entry = deliver(WXEntryActivity.class, auth("tinberLogin", "wx-code-new"));
        assertFalse(LoginSettings.hasLogin());
        Activity bind = StartApp.follow(entry, 500);
        assertEquals(LoginWxBindingPhoneActivity.class, bind.getClass());
        ((TextView) bind.findViewById(R.id.login_password_input_et)).setText(StartApp.smsCode(bind, R.id.login_mobile_input_et, "13500135000", server));
        ((TextView) bind.findViewById(R.id.txt_reg_password)).setText("wx1234");
        // The value StartApp.smsCode returns for mobile 13500135000 goes into
        // login_password_input_et, and wx1234 goes into txt_reg_password, before the login button
        // is clicked.
        bind.findViewById(R.id.login_btn).performClick();
        StartApp.settle(2500);
        // The new account's id is kept so that the repeat WeChat login below can be checked
        // against it.
        String customer = LoginSettings.getCustomerID();
        assertTrue(LoginSettings.hasLogin());
        LoginSettings.clearData();
        deliver(WXEntryActivity.class, auth("tinberLogin", "wx-code-new"));   // the same WeChat again: the account it made
        // The backend's register step stores the openid sent on the new account. Its login step
        // looks accounts up by openid, or by a token equal to one, so that account can be found
        // again.
        assertEquals(customer, LoginSettings.getCustomerID());

        // A SendMessageToWX.Resp left at its defaults carries errCode 0, ERR_OK, so it counts as a
        // successful share.
        deliver(WXEntryActivity.class, new SendMessageToWX.Resp());
        assertTrue(broadcasts().contains(app.getString(com.quarero.tinber.R.string.action_share_success)));
        assertEquals(app.getString(com.quarero.tinber.R.string.share_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewWeChatAccountWhoseNicknameIsTakenPicksAnotherBeforeLoggingIn() {
        // The code wx-code-taken leads to a bind page that shows the WeChat nickname 听友小明.
        Activity bind = StartApp.follow(deliver(WXEntryActivity.class, auth("tinberLogin", "wx-code-taken")), 500);
        assertEquals("听友小明", ((TextView) bind.findViewById(R.id.mine_login_tv)).getText().toString());
        ((TextView) bind.findViewById(R.id.login_password_input_et)).setText(StartApp.smsCode(bind, R.id.login_mobile_input_et, "13500135001", server));
        ((TextView) bind.findViewById(R.id.txt_reg_password)).setText("wx1234");
        bind.findViewById(R.id.login_btn).performClick();
        // For a WeChat sign-up with a taken nickname, the backend makes no account and suggests
        // the nickname plus the first n from 1 that is free. Here 听友小明 is taken and 听友小明1 is free,
        // so 听友小明1 is suggested.
        Activity name = StartApp.follow(bind, 2500);
        assertEquals(Set_UsernameActivity.class, name.getClass());
        TextView nick = name.findViewById(R.id.username_et), prompt = name.findViewById(R.id.login_prompt);
        assertEquals("听友小明1", nick.getText().toString());
        assertEquals("您的昵称'听友小明'已被占用，我们为您推荐", prompt.getText().toString());
        nick.setText("听友小红");                                               // 10002's name: taken too
        name.findViewById(R.id.login_btn).performClick();
        StartApp.settle(1500);
        assertEquals("您的昵称'听友小红'已被占用，我们为您推荐", prompt.getText().toString());
        assertEquals("听友小红1", nick.getText().toString());
        // A refused nickname still creates no account, so nothing is logged in yet.
        assertFalse(LoginSettings.hasLogin());
        // A free nickname lets the sign-up go through: the account is saved as logged in, and the
        // naming page finishes.
        nick.setText("微信听友");
        name.findViewById(R.id.login_btn).performClick();
        StartApp.settle(2500);
        assertTrue(LoginSettings.hasLogin());
        assertTrue(name.isFinishing());
    }
}
