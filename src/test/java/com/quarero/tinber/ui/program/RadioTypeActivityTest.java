/*
 * Opens the category screen for category c2, passing its name, and waits for it to load. It then
 * checks the joined screen text for the sub-category tabs in order, a tip naming the category, and
 * the absence of other categories' names. Next it turns the view pager to the second tab to see
 * that tab's album, and goes back to the first. Finally it taps the first row of the list, which
 * must open AlbumDetails1Activity with al2 in its ProgramListId extra.
 */
package com.quarero.tinber.ui.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RadioTypeActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void categoryShowsItsSubCategoriesListsItsAlbumsAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioTypeActivity.class)
                .putExtra("category_id", "c2").putExtra("category_name", "音乐");
        Activity screen = Robolectric.buildActivity(RadioTypeActivity.class, intent).setup().get();
        StartApp.settle(3000);
        String shown = StartApp.texts(screen);
        // The tabs must appear in exactly this order, and text from other categories must not show
        // up.
        assertTrue(shown, shown.contains("[全部] [流行] [古典]") && !shown.contains("抽奖") && !shown.contains("[新闻]"));
        assertTrue(shown, shown.contains("[音乐时光] [音乐]") && !shown.contains("新闻早知道"));   // its tip names the category
        ((android.support.v4.view.ViewPager) screen.findViewById(com.quarero.tinber.R.id.view_pager)).setCurrentItem(1);
        StartApp.settle(2000);                                   // 流行 lists its album
        assertTrue(StartApp.texts(screen), StartApp.texts(screen).contains("流行前线"));
        ((android.support.v4.view.ViewPager) screen.findViewById(com.quarero.tinber.R.id.view_pager)).setCurrentItem(0);
        RecyclerView list = screen.findViewById(com.quarero.tinber.R.id.radio_by_type_recycler_view);
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, so this tap
        // needs the list loaded by the waits above.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity album = StartApp.follow(screen, 1000);
        assertEquals(AlbumDetails1Activity.class, album.getClass());
        assertEquals("al2", album.getIntent().getStringExtra("ProgramListId"));
    }
}
