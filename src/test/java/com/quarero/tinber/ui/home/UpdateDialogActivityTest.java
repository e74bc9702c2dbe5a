/*
 * Tests the update offer that Home makes at startup. backend.server.release sets the release the
 * backend reports, HomeFragmentActivity is built and given 2 s to ask for it, and any
 * UpdateDialogActivity intent it starts is picked from its started-intent record. In these tests,
 * release kind "1" leaves the cancel image shown and confirming downloads the release. Kind "2"
 * hides that image, and confirming sends the user to the home screen.
 */
package com.quarero.tinber.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /**
     * Builds the dialog from the intent Home started, so it shows exactly what Home passed to it.
     */
    private UpdateDialogActivity offered() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(2000);
        Intent offer = MineTabFragmentTest.started(home, UpdateDialogActivity.class);
        return Robolectric.buildActivity(UpdateDialogActivity.class, offer).setup().get();
    }

    @Test
    public void homeOffersANewerVersionAndConfirmDownloadsIt() {
        backend.server.release("9.9.9", "1");
        UpdateDialogActivity update = offered();
        assertTrue(StartApp.texts(update), StartApp.texts(update).contains("新版本 9.9.9"));
        assertEquals(View.VISIBLE, update.findViewById(R.id.imageview).getVisibility());
        update.findViewById(R.id.update).performClick();
        DownloadManager downloads = (DownloadManager) update.getSystemService(Context.DOWNLOAD_SERVICE);
        // One request queued on the DownloadManager shadow shows that the confirm tap started a
        // download, after which the dialog finishes itself.
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
        assertTrue(update.isFinishing());
    }

    @Test
    public void aForcedUpdateHidesCancelAndGoesToTheHomeScreen() {
        backend.server.release("9.9.9", "2");
        UpdateDialogActivity update = offered();
        assertEquals(View.GONE, update.findViewById(R.id.imageview).getVisibility());
        update.findViewById(R.id.update).performClick();
        // The home-category intent is read from the application's record of started intents, not
        // from the dialog's.
        Intent desk = Shadows.shadowOf(update.getApplication()).getNextStartedActivity();
        assertTrue(desk.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void anOlderReleaseOffersNothing() {
        backend.server.release("5.0.0", "2");
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(2000);
        // A null result means Home started no update dialog during its startup.
        assertEquals(null, MineTabFragmentTest.started(home, UpdateDialogActivity.class));
    }
}
