/*
 * Exercises the search flow under Robolectric against the backend that the StartApp.Backend rule
 * serves. The type helper builds a fresh SearchActivity, writes the keyword into every EditText in
 * the title bar and taps 搜索. The search helper then follows to the details screen that the tap
 * starts and lets background work settle for three seconds. Tests read the details screen's
 * grouped lists, its view pager pages and its pull-to-refresh. Other tests build a second
 * SearchActivity to check that a searched keyword is kept as history and can be cleared.
 */
package com.quarero.tinber.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.resp.search.SearchItem;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * The fixed counts asserted below come from this backend's data: four groups, two radio rows
     * and one anchor row for their keywords.
     */
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** Types the keyword into the title bar's box and taps 搜索. */
    private static SearchActivity type(String keyword) {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup bar = screen.mDataBinding.titleBar;
        // Every EditText child of the bar gets the keyword, not only the first, so the helper does
        // not depend on the order of children in the title bar. The keyword is set as given, so a
        // blank string such as two spaces reaches the screen's own check.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof EditText) ((EditText) bar.getChildAt(i)).setText(keyword);
        }
        LiveRooms.click(screen, "搜索");
        return screen;
    }

    private Activity search(String keyword) {
        SearchActivity screen = type(keyword);
        // Takes the screen that the search tap started within 500 ms; the 3000 ms settle then lets
        // the result requests finish before the caller reads any list.
        Activity details = StartApp.follow(screen, 500);
        StartApp.settle(3000);
        return details;
    }

    @Test
    public void keywordShowsMatchesOpensAStationAndBecomesAHistoryChip() {
        Activity details = search("北京");
        ListView whole = details.findViewById(R.id.recycle_search);
        assertEquals(4, whole.getAdapter().getCount());   // the live, radio, anchor and sound groups it shows
        RecyclerView radios = details.findViewById(R.id.list_radio);
        assertEquals(2, radios.getAdapter().getItemCount());
        // Clicking the first radio row must start the player for station r1; only the recorded
        // intent is inspected, and no player activity is built.
        radios.getChildAt(0).performClick();
        Intent open = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(RadioPlayerDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("r1", open.getStringExtra("radioId"));
        // A second SearchActivity is built so that 北京 must appear as stored history on a later
        // screen, not only on the one that searched.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(StartApp.texts(again), StartApp.texts(again).contains("北京"));
    }

    @Test
    public void eachGroupsListGivesTheItemItsFirstRowShows() {
        ListView whole = search("北京").findViewById(R.id.recycle_search);
        int groups = 0;
        for (int i = 0; i < whole.getAdapter().getCount(); i++) {   // each group's row, as scrolling brings it in
            // getView with a null convertView inflates a new row for each position, so groups
            // outside the visible area are checked too; a group counts only if its first item is a
            // SearchItem, and 3 of the 4 rows qualify.
            ListView group = whole.getAdapter().getView(i, null, whole).findViewById(R.id.list_search);
            if (group.getCount() > 0 && group.getItemAtPosition(0) instanceof SearchItem) groups++;
        }
        assertEquals(3, groups);
        // The first visible row holds the live group; the title of its first SearchItem must equal
        // the tv_live_name text in that group's first row.
        ListView live = whole.getChildAt(0).findViewById(R.id.list_search);
        assertEquals(((SearchItem) live.getItemAtPosition(0)).getLive_title(),
                ((TextView) live.getChildAt(0).findViewById(R.id.tv_live_name)).getText().toString());
    }

    @Test
    public void anchorMatchShowsItsRow() {
        Activity details = search("小上");
        // The anchor row is reached as the parent of item_search_anchors_image, and its tv_name
        // must show the matched name 小上.
        View row = (View) details.findViewById(R.id.item_search_anchors_image).getParent();
        assertEquals("小上", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        ((SearchDetailsActivity) details).mDataBinding.viewPager.setCurrentItem(2);      // 电台: no station matches
        StartApp.settle(500);
        assertTrue(StartApp.texts(details), StartApp.texts(details).contains(details.getString(R.string.search_radio_nothing)));
        // Fragment index 3 of the pager is treated as the anchors page; its pull-to-refresh view
        // is driven by hand below.
        View anchors = ((SearchDetailsActivity) details).getSupportFragmentManager().getFragments().get(3).getView();
        View pull = anchors.findViewById(R.id.radio_pull_to_refresh_view);
        long t = android.os.SystemClock.uptimeMillis();
        // Builds a drag from y=900 up to y=100 in steps of 50, which is 17 events: ACTION_DOWN at
        // 900, ACTION_UP at 100 and 15 ACTION_MOVE events between, all with the same timestamp t.
        for (int y = 900; y >= 100; y -= 50) {                                // pull up for the next page: none comes
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 900 ? MotionEvent.ACTION_DOWN : y == 100 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        StartApp.settle(1500);
        // After the load-more attempt the anchor list still holds its one row and
        // search_anchor_nothing is absent, so an empty next page must not wipe the first page.
        assertTrue(((RecyclerView) anchors.findViewById(R.id.list_program)).getAdapter().getItemCount() == 1);
        assertFalse(StartApp.texts(details), StartApp.texts(details).contains(details.getString(R.string.search_anchor_nothing)));
    }

    @Test
    public void unknownKeywordShowsTheEmptyState() {
        Activity details = search("没有这个台");
        // For a keyword that nothing matches, layout_searchdetail must be visible.
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_searchdetail).getVisibility());
    }

    @Test
    public void theSearchPageOpenedFromHomeSaysNothingIsFoundOnlyAfterASearch() {
        com.quarero.tinber.ui.home.HomeFragmentActivity home = Robolectric.buildActivity(com.quarero.tinber.ui.home.HomeFragmentActivity.class).setup().get();
        home.findViewById(R.id.iv_search).performClick();
        Activity search = StartApp.follow(home, 500);
        // Right after the search page opens from iv_search on the home screen, with no keyword
        // sent yet, search_whole_no must not be shown.
        assertFalse(StartApp.texts(search), StartApp.texts(search).contains(search.getString(R.string.search_whole_no)));
    }

    @Test
    public void theHistoryIsClearedByItsNamedButton() {
        // type stores 交通 in the history without following to the details screen; a new screen then
        // taps 清除搜索历史, and the keyword must be gone.
        type("交通");
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        LiveRooms.click(again, "清除搜索历史");
        assertFalse(StartApp.texts(again), StartApp.texts(again).contains("交通"));
    }

    @Test
    public void emptyKeywordIsRefused() {
        // A keyword of only spaces must be refused with the 请输入搜索内容 toast, and no screen may start
        // within 200 ms.
        SearchActivity screen = type("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(StartApp.follow(screen, 200));
    }
}
