package com.quarero.tinber.ui.personal.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.quarero.tinber.R;

import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.login.GetLoginResp;
import com.quarero.tinber.backend.BackendServer;
import com.quarero.tinber.bean.radio.Radio;
import com.quarero.tinber.preference.login.LoginSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old "my radio" screen (reached from the old personal tab) lists favorite stations (its second tab, recent stations, needs TabHost tab switching,
 * which Robolectric's TabHost shadow does not pass to the TabWidget). */
@RunWith(RobolectricTestRunner.class)
public class MyRadioActivityTest {

    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        StartApp.hostServices();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void favoriteStationsAreListed() {
        GetLoginResp login = new GetLoginResp();
        login.setCustomerID("10001");
        login.setLoginToken("tk10001");
        LoginSettings.setLoginResult(RuntimeEnvironment.getApplication(), login);
        ApiClient.getApiService().updateFavoriteRadio("10001", "r1").toBlocking().first();
        Activity screen = Robolectric.buildActivity(MyRadioActivity.class).setup().get();
        StartApp.settle(1500);
        ListView list = screen.findViewById(R.id.radio_collect_listview);
        assertEquals("北京新闻广播", ((Radio) list.getAdapter().getItem(0)).getRadioName());
    }
}
