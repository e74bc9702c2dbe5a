/*
 * Walks the older station picker from the area list to the station list that area opens. It then
 * checks that the picked station is kept in RadioSettings, that the station screen sets a result
 * code, and that it starts MainActivity. row() goes through a ListView's adapter, builds each row
 * view and searches its text tree with contains(). pick() is row() with the tap turned on.
 */
package com.quarero.tinber.ui.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.preference.radio.RadioSettings;
import com.quarero.tinber.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J03 on the old stack: AreaActivity › RadioSelectActivity picks the station the old radio tab plays. */
@RunWith(RobolectricTestRunner.class)
public class OldRadioPickTest {

    @Rule
    public final LiveRadio.Backend backend = new LiveRadio.Backend();

    /** The row of the screen's list that shows name, as the list draws it; taps it when pick. */
    public static View row(Activity screen, int list, String name, boolean pick) {
        ListView rows = screen.findViewById(list);
        // Rows are built from the adapter rather than read from the list's children, so rows that
        // are not laid out are found too. Each getView call with null builds a fresh view.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (contains(row, name)) {
                // performItemClick receives the built row, its position, and that position again
                // as the id, which is what the list's item listener is given.
                if (pick) rows.performItemClick(row, i, i);
                return row;
            }
        }
        // The failure lists every text on screen, showing what was there instead of name.
        throw new AssertionError("no " + name + " in " + StartApp.texts(screen));
    }

    private static void pick(Activity screen, int list, String name) {
        row(screen, list, name, true);
    }

    /**
     * Depth-first search: a TextView matches when its text contains name, and a ViewGroup matches
     * when any descendant does. Any other view never matches.
     */
    private static boolean contains(View row, String name) {
        if (row instanceof android.widget.TextView) return ((android.widget.TextView) row).getText().toString().contains(name);
        if (row instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) row).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) row).getChildAt(i), name)) return true;
            }
        }
        return false;
    }

    @Test
    public void anAreaThenAStationIsPickedAndKept() {
        Activity areas = Robolectric.buildActivity(AreaActivity.class).setup().get();
        StartApp.settle(1500);
        pick(areas, R.id.area_top_listview, "上海市");
        // follow returns the activity the area screen started for the picked area.
        Activity stations = StartApp.follow(areas, 100);
        StartApp.settle(1500);
        pick(stations, R.id.radio_select_listview, "上海交通广播");
        // The pick is checked in the stored radio settings, not just on screen, since that is what
        // the radio tab later plays.
        assertEquals("r3", RadioSettings.getRadio().getRadioID());
        // The station screen must hand this result code back to its caller.
        assertEquals(4098, Shadows.shadowOf(stations).getResultCode());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(stations).getNextStartedActivity().getComponent().getClassName());
    }
}
