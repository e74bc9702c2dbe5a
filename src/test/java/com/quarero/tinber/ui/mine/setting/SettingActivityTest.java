/*
 * Robolectric tests of the settings screen against the backend rule. They cover the two
 * mobile-data prompt switches and what they store, clearing the cache through a confirm dialog,
 * and the hotline and about rows. They also cover the reminders row that needs login, the version
 * check before and after the server offers a newer release, and favorite stations surviving a
 * cache clear. Each test builds its own SettingActivity. Dialogs are reached as ShadowDialog's
 * latest dialog, so each confirm click must come right after the click that opened its dialog.
 */
package com.quarero.tinber.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.bean.radio.Radio;
import com.quarero.tinber.dao.radio.OperationRadioDao;
import com.quarero.tinber.ui.login.LoginNewActivity;
import com.quarero.tinber.ui.login.LoginNewActivityTest;
import com.quarero.tinber.ui.personal.mine.MyAboutActivity;
import com.quarero.tinber.ui.personal.mine.MyRemindActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void promptsCacheHotlineAndAbout() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(StartApp.texts(settings), StartApp.texts(settings).contains("[用流量下载不再提示] [OFF] [用流量播放不再提示] [OFF]"));   // each switch beside what it does
        settings.findViewById(R.id.download_remind_toggle).performClick();
        // Each toggle tap stores "not_prompt" in ShareDataLocal, read back right after the tap.
        assertEquals("not_prompt", ShareDataLocal.getInstance(settings).getDownload());
        settings.findViewById(R.id.play_remind_toggle).performClick();
        assertEquals("not_prompt", ShareDataLocal.getInstance(settings).getPlay());
        // A 4096-byte file in the cache directory gives the clear action something to delete; its
        // absence after the positive button proves the directory was cleared.
        File junk = new File(settings.getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        settings.findViewById(R.id.rlayout_clear_cache).performClick();
        // The confirm button is taken from the latest dialog, so nothing else may open a dialog
        // between the row click and this point.
        StartApp.settle(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(200);
        assertTrue(!junk.exists());
        settings.findViewById(R.id.customer_service_tv).performClick();
        StartApp.settle(1500);
        // The dial intent is only taken from the shadow's queue of started activities, never run;
        // just its data string is compared.
        Intent dial = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals("tel:400-800-1234", dial.getDataString());
        settings.findViewById(R.id.about_tinber_tv).performClick();
        assertEquals(MyAboutActivity.class, StartApp.follow(settings, 500).getClass());
        // Before login the reminders row redirects to the login screen; after logIn the same row
        // opens MyRemindActivity.
        settings.findViewById(R.id.setting_remind_layout).performClick();
        assertEquals(LoginNewActivity.class, StartApp.follow(settings, 500).getClass());
        LoginNewActivityTest.logIn("13800138000", "123456");
        settings.findViewById(R.id.setting_remind_layout).performClick();
        assertEquals(MyRemindActivity.class, StartApp.follow(settings, 500).getClass());
    }

    @Test
    public void checkVersionSaysLatestOrOffersTheNewOne() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rlayout_check_version).performClick();
        StartApp.settle(1500);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // Until this call the check answers with the latest-version toast; after the server's
        // release is raised to 9.9.9, the same row shows a dialog naming that version.
        backend.server.release("9.9.9", "1");
        settings.findViewById(R.id.rlayout_check_version).performClick();
        StartApp.settle(1500);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(Shadows.shadowOf(offer).getMessage().toString().contains("9.9.9"));
        // In this dialog the negative button starts the download, which the shadow DownloadManager
        // records as exactly one request.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartApp.settle(200);
        DownloadManager downloads = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
    }

    @Test
    public void clearingTheCacheKeepsTheFavoriteRadios() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Dropping the DAO instance first means this test saves through a fresh instance.
        forgetFavorites();
        Radio radio = new Radio();
        radio.setRadioID("r1");
        radio.setRadioName("北京新闻广播");
        OperationRadioDao.getInstance().saveFavoriteRadio(radio);
        settings.findViewById(R.id.rlayout_clear_cache).performClick();
        StartApp.settle(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(200);
        forgetFavorites();   // the app's next start opens the favorites afresh
        // The check goes through a new DAO instance, so it proves the favorite was kept in
        // storage, not only in the old instance's memory.
        assertTrue(OperationRadioDao.getInstance().isFavorited("r1"));
    }

    /**
     * Sets the private static mOperationRadioDao field to null by reflection, dropping the cached
     * instance that getInstance returned.
     */
    private static void forgetFavorites() throws ReflectiveOperationException {
        Field f = OperationRadioDao.class.getDeclaredField("mOperationRadioDao");
        f.setAccessible(true);
        f.set(null, null);
    }
}
