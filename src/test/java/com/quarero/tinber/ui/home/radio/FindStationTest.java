/*
 * Exercises the radio tab (index 2 of the home pager) under the LiveRadio.Backend rule. Each entry
 * strip or text on the tab opens a station screen, which the test follows, lets load and reads as
 * text. pickArea finds an area by name in a grouped area list and follows the stations screen it
 * opens; both the province list and the local picker use it. Two tests bypass the home screen: one
 * binds a single row to check the listener formatting, and one opens a category through JumpUtil.
 * The carousel test swaps RxJava's computation scheduler for a TestScheduler so that five-second
 * turns happen on demand.
 */
package com.quarero.tinber.ui.home.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.resp.radio.RadioAreaList;
import com.quarero.tinber.api.resp.radio.RadioInfo;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ItemRadioNationwideListBinding;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.home.RadioTabFragment;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** J03: finding a station from the radio tab by category, nation or area. */
@RunWith(RobolectricTestRunner.class)
public class FindStationTest {

    @Rule
    public final LiveRadio.Backend backend = new LiveRadio.Backend();

    /**
     * Switches to the third tab and returns the RadioTabFragment found among the activity's
     * fragments. The test fails when no such fragment was added.
     */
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
        // The cast also checks which screen the tap opened.
        RadioCategoryActivity national = (RadioCategoryActivity) StartApp.follow(home, 2000);
        StartApp.settle(1500);
        String shown = StartApp.texts(national);
        assertTrue(shown, shown.contains("国家台") && shown.contains("中央人民广播电台"));
        assertFalse(shown, shown.contains("北京新闻广播"));
        // The first row holds the national station, and tapping it must open the radio player.
        national.mDataBinding.radioCategoryRecyclerView.getChildAt(0).performClick();
        assertEquals(RadioPlayerDetailActivity.class, StartApp.follow(national, 500).getClass());
    }

    @Test
    public void theNationwideStripListsStationsWithTheirListenersInTenThousands() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        radioTab(home).mDataBinding.nationalRadioRel.performClick();
        NationwideActivity all = (NationwideActivity) StartApp.follow(home, 2000);
        StartApp.settle(1500);
        String shown = StartApp.texts(all);
        // A count of 1000 is shown as 1000 / 10000 = 0.1 in ten thousands.
        assertTrue(shown, shown.contains("北京新闻广播") && shown.contains("0.1万人在听"));   // 1000 listeners
    }

    @Test
    public void aStationWithAFewListenersShowsNoneInTenThousands() {
        RadioInfo radio = new RadioInfo();
        radio.setRadio_name("北京新闻广播");
        radio.setRadio_audience(5);                           // 5 / 10000f prints as 5.0E-4
        // The row layout is inflated on its own and bound to one RadioInfo. executePendingBindings
        // applies the binding at once instead of waiting for the next frame.
        ItemRadioNationwideListBinding row = ItemRadioNationwideListBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        row.setRadio(radio);
        row.executePendingBindings();
        // The expected text keeps one decimal, 0.0, rather than the raw float's exponent form.
        assertEquals("0.0万人在听", row.itemRadioNumberIv.getText().toString());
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
        // An area with no stations opens the same screen, with searchNo 0 and an empty adapter.
        Provinces_CitiesRadioActivity empty = (Provinces_CitiesRadioActivity) pickArea(areas, "天津市");
        assertEquals(0, empty.mDataBinding.getSearchNo());
        assertEquals(0, empty.mLocalAdapter.getItemCount());
    }

    private static Activity pickArea(OpenAreaRadioActivity areas, String name) {
        // The province screen's grouped list is its areaAllListview.
        return pickArea(areas, areas.mDataBinding.areaAllListview, name);
    }

    /** Taps an area in the grouped list; the stations screen it opens, loaded. */
    private static Activity pickArea(Activity areas, ExpandableListView list, String name) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Searches every group's children by area name, so the first match across the
                // groups wins.
                if (name.equals(((RadioAreaList) adapter.getChild(g, c)).getArea_name())) {
                    // A child has a flat position only while its group is expanded, so the group
                    // is opened first.
                    list.expandGroup(g);
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    // performItemClick with a null view and id 0 reaches the list's item listener
                    // at that flat position, as a real tap would.
                    list.performItemClick(null, flat, 0);
                    Activity stations = StartApp.follow(areas, 500);
                    StartApp.settle(1500);
                    return stations;
                }
            }
        }
        // Reached only when no group holds the name.
        throw new AssertionError("no area " + name);
    }

    /** The home pager keeps the radio tab before it is shown: its carousel waits for its pages, then turns every 5 s. */
    @Test
    public void theCarouselTurnsOnceItHasItsPages() {
        TestScheduler clock = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        // From here on, every use of the computation scheduler runs on clock, which moves only
        // when the test advances it.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        // Only errors whose stack trace mentions RadioTabFragment are recorded, so failures from
        // other parts of the app are ignored.
        RxJavaHooks.setOnError(e -> {
            if (java.util.Arrays.toString(e.getStackTrace()).contains(RadioTabFragment.class.getName())) errors.add(e);
        });
        try {
            HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
            // The first five seconds pass while the tab is still off screen, so the turn to page 1
            // must already happen there without an error.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            StartApp.settle(100);
            assertEquals(errors.toString(), 0, errors.size());
            RadioTabFragment tab = radioTab(home);
            assertEquals(1, tab.mDataBinding.viewPager.getCurrentItem());
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            StartApp.settle(100);
            assertEquals(2, tab.mDataBinding.viewPager.getCurrentItem());
            assertEquals(errors.toString(), 0, errors.size());
        } finally {
            // Resetting the hooks in finally restores the default schedulers and error handler for
            // later tests.
            RxJavaHooks.reset();
        }
    }

    @Test
    public void theLocalStripOpensTheAreasStationsAndTheAreaPickedThereBecomesTheTabsOwn() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        RadioTabFragment tab = radioTab(home);
        // The first visit shows the default area's stations. The area picked on the picker screen
        // must then replace them when the strip is tapped again.
        tab.mDataBinding.localRadioRel.performClick();
        Activity local = StartApp.follow(home, 2000);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(local), StartApp.texts(local).contains("北京新闻广播"));
        local.findViewById(R.id.top_title_bar_right_tv).performClick();
        ProvinceCityRadioActivity picker = (ProvinceCityRadioActivity) StartApp.follow(local, 500);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(pickArea(picker, picker.mDataBinding.areaAllListview, "上海市")).contains("上海交通广播"));

        // Tapping the same strip again opens a new screen, whose list must now hold only the
        // picked area's stations.
        tab.mDataBinding.localRadioRel.performClick();
        Activity picked = StartApp.follow(home, 2000);
        StartApp.settle(1500);
        String shown = StartApp.texts(picked);
        assertTrue(shown, shown.contains("上海交通广播") && !shown.contains("北京新闻广播"));
    }

    @Test
    public void aCategoryWithoutStationsShowsTheEmptyState() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the category screen directly with a category id and name instead of going through
        // the tab.
        JumpUtil.openRadioCategoryActivity(from, "aXG7c1FzrDu3YSj", "网络台");
        RadioCategoryActivity network = (RadioCategoryActivity) StartApp.follow(from, 100);
        StartApp.settle(1500);
        // Both the binding's data size and the adapter's item count must be zero for the empty
        // state.
        assertEquals(0, network.mDataBinding.getDataSize());
        assertEquals(0, network.mRadioByCategoryAdapter.getItemCount());
    }

    @Test
    public void theLocatedProvinceIsNamedWithoutItsSuffix() {
        // subCityName drops the trailing province suffix, and also the longer autonomous-region
        // suffixes.
        assertEquals("黑龙江", LocationSettings.subCityName("黑龙江省"));
        assertEquals("广东", LocationSettings.subCityName("广东省"));
        assertEquals("广西", LocationSettings.subCityName("广西壮族自治区"));
        assertEquals("内蒙古", LocationSettings.subCityName("内蒙古自治区"));
    }
}
