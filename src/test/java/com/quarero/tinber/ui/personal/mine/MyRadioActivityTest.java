package com.quarero.tinber.ui.personal.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.quarero.tinber.R;

import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.login.GetLoginResp;
import com.quarero.tinber.bean.radio.Radio;
import com.quarero.tinber.preference.login.LoginSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old "my radio" screen (reached from the old personal tab) lists favorite stations (its second tab, recent stations, needs TabHost tab switching,
 * which Robolectric's TabHost shadow does not pass to the TabWidget). */
@RunWith(RobolectricTestRunner.class)
public class MyRadioActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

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
