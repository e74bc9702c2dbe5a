package com.quarero.tinber.ui.home.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.backend.BackendServer;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.home.RadioTabFragment;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J03: finding a station from the radio tab by category, nation or area. */
@RunWith(RobolectricTestRunner.class)
public class FindStationTest {

    private BackendServer server;

    @Before
    public void start() {
        server = LiveRadio.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static RadioTabFragment radioTab(HomeFragmentActivity home) {
        StartApp.showTab(home, 2);
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RadioTabFragment) return (RadioTabFragment) f;
        }
        throw new AssertionError("no radio tab");
    }

    @Test
    public void theNationalCategoryListsItsStationAndARowOpensThePlayer() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        radioTab(home).mDataBinding.countryRadioTv.performClick();
        RadioCategoryActivity national = (RadioCategoryActivity) StartApp.follow(home, 2000);
        StartApp.settle(1500);
        String shown = StartApp.texts(national);
        assertTrue(shown, shown.contains("国家台") && shown.contains("中央人民广播电台"));
        assertFalse(shown, shown.contains("北京新闻广播"));
        national.mDataBinding.radioCategoryRecyclerView.getChildAt(0).performClick();
        assertEquals(RadioPlayerDetailActivity.class, StartApp.follow(national, 500).getClass());
    }

    @Test
    public void theMusicStripOpensTheMusicStations() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        radioTab(home).mDataBinding.musicRadioRel.performClick();
        RadioCategoryActivity music = (RadioCategoryActivity) StartApp.follow(home, 2000);
        StartApp.settle(1500);
        String shown = StartApp.texts(music);
        assertTrue(shown, shown.contains("北京音乐广播") && shown.contains("上海流行音乐"));
        assertFalse(shown, shown.contains("北京新闻广播") || shown.contains("中央人民广播电台"));
    }

    @Test
    public void anAreaPickedFromTheProvinceListShowsItsStations() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        radioTab(home).mDataBinding.provinceCityRadioTv.performClick();
        OpenAreaRadioActivity areas = (OpenAreaRadioActivity) StartApp.follow(home, 2000);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(pickArea(areas, "上海市")).contains("上海交通广播"));
        Provinces_CitiesRadioActivity empty = (Provinces_CitiesRadioActivity) pickArea(areas, "天津市");
        assertEquals(0, empty.mDataBinding.getSearchNo());
        assertEquals(0, empty.mLocalAdapter.getItemCount());
    }

    /** Taps an area in the grouped list; the stations screen it opens, loaded. */
    private static Activity pickArea(OpenAreaRadioActivity areas, String name) {
        ExpandableListView list = areas.mDataBinding.areaAllListview;
        for (int g = 0; g < areas.mAdapter.getGroupCount(); g++) {
            OpenAreaRadioActivity.AreaGroup group = (OpenAreaRadioActivity.AreaGroup) areas.mAdapter.getGroup(g);
            for (int c = 0; c < group.getAreaList().size(); c++) {
                if (name.equals(group.getAreaList().get(c).getArea_name())) {
                    list.expandGroup(g);
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    list.performItemClick(null, flat, 0);
                    Activity stations = StartApp.follow(areas, 500);
                    StartApp.settle(1500);
                    return stations;
                }
            }
        }
        throw new AssertionError("no area " + name);
    }

    @Test
    public void aCategoryWithoutStationsShowsTheEmptyState() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.openRadioCategoryActivity(from, "aXG7c1FzrDu3YSj", "网络台");
        RadioCategoryActivity network = (RadioCategoryActivity) StartApp.follow(from, 100);
        StartApp.settle(1500);
        assertEquals(0, network.mDataBinding.getDataSize());
        assertEquals(0, network.mRadioByCategoryAdapter.getItemCount());
    }
}
