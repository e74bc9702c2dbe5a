package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.backend.BackendServer;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.share.ShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class LaunchLiveActivityTest {

    private BackendServer server;
    private LaunchLiveActivity launch;

    @Before
    public void startBackend() throws IOException {
        server = BackendServer.start();
        StartApp.hostServices();
        TestUser.loggedIn();
        server.audit("10001", 1, "");
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        home.findViewById(R.id.live).performClick();
        launch = (LaunchLiveActivity) StartApp.follow(home, 2000);
        StartApp.settle(1000);
        cover();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Picks a cover from the gallery and crops it, as the device's crop screen would. */
    private void cover() throws IOException {
        ComponentName crop = new ComponentName("com.android.camera", "CropImage");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(crop);
        IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(crop, filter);
        launch.mDataBinding.imageview.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        Intent pick = Shadows.shadowOf(launch).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(launch).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        Intent cropping = Shadows.shadowOf(launch).getNextStartedActivityForResult().intent;
        File out = new File(((Uri) cropping.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        out.getParentFile().mkdirs();
        try (FileOutputStream file = new FileOutputStream(out)) {
            file.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        Shadows.shadowOf(launch).receiveResult(cropping, Activity.RESULT_OK, null);
        LiveRooms.forgetStarted(launch);
    }

    /** J20: an approved anchor starts a broadcast with the backend's publish URL, then ends it and sees the summary. */
    @Test
    public void anchorStartsAndEndsABroadcast() {
        ((TextView) launch.findViewById(R.id.title)).setText("今晚聊聊天");
        launch.findViewById(R.id.sign_up).performClick();
        LiveRooms.click(ShadowDialog.getLatestDialog(), "允许");
        Activity share = StartApp.follow(launch, 3000);
        assertEquals(ShareActivity.class, share.getClass());
        share.findViewById(R.id.share_cancel_btn).performClick();
        AudioStreamingActivity room = (AudioStreamingActivity) StartApp.follow(launch, 3000);
        assertEquals("rtmp://127.0.0.1/live/1", room.getIntent().getStringExtra("liveUrl"));
        StartApp.settle(2000);
        room.findViewById(R.id.imgbtn_end_audio).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.settle(1500);
        Activity end = StartApp.follow(room, 2000);
        assertEquals(LiveEndActivity.class, end.getClass());
        assertTrue(StartApp.texts(end), StartApp.texts(end).contains("北京夜话"));
    }

    @Test
    public void laterStartTimeBooksATrailer() {
        launch.mDataBinding.date.setText("2099-01-01 20:00");
        launch.findViewById(R.id.sign_up).performClick();
        Activity trailer = StartApp.follow(launch, 3000);
        assertEquals(LiveTrailerActivity.class, trailer.getClass());
    }
}
