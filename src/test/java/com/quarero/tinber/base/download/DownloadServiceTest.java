/*
 * Drives DownloadService the way a user does: a program row is ticked in ProgramDownLoadActivity
 * and its button tapped. HostMedia.deliverDownloads then lets the file arrive, and the stored row
 * is read back through DownloadHelper. The first two tests expect status 4 even when the screen or
 * the service is destroyed mid-way. The third checks that creating the service clears progress
 * left in the stored row.
 */
package com.quarero.tinber.base.download;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.ui.download.ProgramDownLoadActivity;
import com.quarero.tinber.ui.download.ProgramDownLoadActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    /**
     * JUnit applies this rule around each test; the backend answers the API calls the screens and
     * the third test make.
     */
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void aDownloadGoesOnAfterItsScreenIsLeft() {
        ActivityController<ProgramDownLoadActivity> screen = Robolectric.buildActivity(ProgramDownLoadActivity.class,
                ProgramDownLoadActivityTest.downloadTapped()).setup();
        // Lets the program list load, so that row 0 has a view holder to click.
        StartApp.settle(2000);
        screen.get().mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choice_check_box).performClick();
        // After the first row's checkbox is ticked, the screen's delete_btn starts the download of
        // the ticked row in these tests.
        screen.get().findViewById(R.id.delete_btn).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        if (ask != null) {       // on mobile data the app asks once; "允许" is remembered
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // The screen is torn down before any file arrives, so the download can only finish without
        // its activity.
        screen.pause().stop().destroy();
        HostMedia.deliverDownloads();
        StartApp.settle(2000);
        assertEquals(4, DownloadHelper.getInstance().getDownloadInfoByProgramId("p1").getStatus());
    }

    @Test
    public void aDownloadStillRunningWhenTheServiceIsDestroyedIsRecordedFinished() {
        ActivityController<ProgramDownLoadActivity> screen = Robolectric.buildActivity(ProgramDownLoadActivity.class,
                ProgramDownLoadActivityTest.downloadTapped()).setup();
        StartApp.settle(2000);
        screen.get().mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choice_check_box).performClick();
        screen.get().findViewById(R.id.delete_btn).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        if (ask != null) {
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // HostMedia.downloads hands back the running service, so the listener can be added to that
        // same instance.
        final DownloadService service = HostMedia.downloads();
        // Destroying the service from onPrepare puts the destruction between preparing and
        // receiving the file.
        service.addDownloadListener(new DownloadListener() {
            public void onPrepare(String programID) { service.onDestroy(); }   // the system ends the service as the file starts coming
            public void onStart(String programID) { }
            public void onStop(String programID) { }
            public void onFinish(String programID) { }
            public void onError(String programID) { }
            public void onProgressChanged(String programID, int percent) { }
        });
        HostMedia.deliverDownloads();
        StartApp.settle(2000);
        assertEquals(4, DownloadHelper.getInstance().getDownloadInfoByProgramId("p1").getStatus());
    }

    @Test
    public void progressLeftFromAnEarlierRunIsResetWhenTheServiceStarts() {
        // Takes the first program of album al1 from the backend, so that the stored row describes
        // a real program.
        OverProgram p = ApiClient.getApiService().getOverProgram("", "1", "al1", 1, "1", "", "").toBlocking().first().getData().get(0);
        DownloadHelper.getInstance().start(RuntimeEnvironment.getApplication(), p);
        // onStart followed by onProgress(p, 5) leaves a row at 5, like a run that stopped
        // part-way.
        DownloadHelper.getInstance().onStart(p.getProgram_id());
        DownloadHelper.getInstance().onProgress(p.getProgram_id(), 5);
        assertEquals(5, DownloadHelper.getInstance().getDownloadInfoByProgramId(p.getProgram_id()).getProgress());
        // Only create() runs, with no start command, so the reset to 0 has to happen while the
        // service is created.
        Robolectric.buildService(DownloadService.class).create();
        assertEquals(0, DownloadHelper.getInstance().getDownloadInfoByProgramId(p.getProgram_id()).getProgress());
    }
}
