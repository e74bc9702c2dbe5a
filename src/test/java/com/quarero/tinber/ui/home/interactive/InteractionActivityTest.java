/*
 * Tests InteractionActivity opened with category_name 精选 against the StartApp.Backend rule. The
 * first test checks that the initial tab shows only events of its own type. The second test
 * switches the pager to its second page and taps the single row listed there.
 */
package com.quarero.tinber.ui.home.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.shake.CurrentShakeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J07: the interactions by type, as the quick entry of type 2 opens them. */
@RunWith(RobolectricTestRunner.class)
public class InteractionActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void eachTypesTabListsOnlyThatTypesEvents() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InteractionActivity.class).putExtra("category_name", "精选");
        Activity screen = Robolectric.buildActivity(InteractionActivity.class, intent).setup().get();
        StartApp.settle(3000);
        String shown = StartApp.texts(screen);
        assertTrue(shown, shown.contains("[抽奖]") && shown.contains("听节目抽大奖"));
        assertTrue(shown, !shown.contains("话题讨论") && !shown.contains("新年愿望"));
    }

    /** The 摇一摇 tab lists the station's shake, and a tap opens it for that station. */
    @Test
    public void theShakeTabListsTheShakeAndATapOpensIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InteractionActivity.class).putExtra("category_name", "精选");
        InteractionActivity screen = Robolectric.buildActivity(InteractionActivity.class, intent).setup().get();
        StartApp.settle(3000);
        // setCurrentItem(1) selects the second page, and the 2 s settle lets its fragment load its
        // list.
        screen.mDataBinding.viewPager.setCurrentItem(1);
        StartApp.settle(2000);
        // The list is reached through the fragment that the pager adapter returns for position 1.
        RecyclerView list = ((InteractionFragment) ((FragmentPagerAdapter) screen.mDataBinding.viewPager.getAdapter())
                .getItem(1)).getView().findViewById(R.id.interaction_type_recycler_view);
        // Both specs 0 are UNSPECIFIED. The layout call then gives the list a 1080 x 2000 box, so
        // its rows become children that can be counted and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        Activity shake = StartApp.follow(screen, 3000);
        assertEquals(CurrentShakeActivity.class, shake.getClass());
        // The opened shake screen must carry radioId r1 for the station.
        assertEquals("r1", shake.getIntent().getStringExtra("radioId"));
    }
}
