package com.quarero.tinber.ui.home.interactive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quarero.tinber.StartApp;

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
}
