package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.backend.BackendServer;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.live.dialog.MuteListActivity;
import com.quarero.tinber.live.dialog.PictureActivity;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.share.ShareActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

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
import org.robolectric.shadows.ShadowToast;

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
        png(new File(((Uri) cropping.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        Shadows.shadowOf(launch).receiveResult(cropping, Activity.RESULT_OK, null);
        LiveRooms.forgetStarted(launch);
    }

    /** A picture file, as the camera or the gallery holds one. */
    private static File png(File out) throws IOException {
        out.getParentFile().mkdirs();
        try (FileOutputStream file = new FileOutputStream(out)) {
            file.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        return out;
    }

    /** Types the title, picks the category in its popup and taps 开始直播. */
    private void fill(String title) {
        ((TextView) launch.findViewById(R.id.title)).setText(title);
        launch.mDataBinding.rlClassify.performClick();
        PopupWindow categories = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        categories.getContentView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        categories.getContentView().layout(0, 0, 1080, 800);  // the popup as laid out on a phone screen
        LiveRooms.click(categories, "新闻");
        launch.findViewById(R.id.sign_up).performClick();
    }

    /** Starts a broadcast now: past the mobile-data prompt and the share sheet into the anchor's room. */
    private AudioStreamingActivity broadcast(String title) {
        fill(title);
        if (LiveRooms.texts(ShadowDialog.getLatestDialog()).contains("[允许]")) {  // asked until allowed once
            LiveRooms.click(ShadowDialog.getLatestDialog(), "允许");
        }
        Activity share = StartApp.follow(launch, 3000);
        assertEquals(ShareActivity.class, share.getClass());
        share.findViewById(R.id.share_cancel_btn).performClick();
        AudioStreamingActivity room = (AudioStreamingActivity) StartApp.follow(launch, 3000);
        StartApp.settle(2000);
        return room;
    }

    /** The message of the dialog Home shows on its start, or null. */
    private static String homeAsks() {
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(HomeFragmentActivity.class).setup();
        StartApp.settle(3000);
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        return asked == null ? null : String.valueOf(Shadows.shadowOf(asked).getMessage());
    }

    /** The texts of Home's start (its live tab's grid among them). */
    private static String home() {
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        return StartApp.texts(home);
    }

    /** J20: an approved anchor starts a broadcast with its own publish URL, listed in Home's live grid while on air, then ends it and sees its summary. */
    @Test
    public void anchorStartsAndEndsABroadcast() {
        AudioStreamingActivity room = broadcast("今晚聊聊天");
        assertTrue(home(), home().contains("[今晚聊聊天]"));
        assertEquals("rtmp://127.0.0.1/live/" + room.getIntent().getStringExtra("live_id"), room.getIntent().getStringExtra("liveUrl"));
        File sounds = new File(Environment.getExternalStorageDirectory(), "MyTinber/sound");   // the room's sound effects, copied from the app's assets
        assertTrue(new File(sounds, "live_laugh.wav").length() > 0 && new File(sounds, "lianmai_dialing.mp3").length() > 0);
        room.findViewById(R.id.imgbtn_end_audio).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.settle(1500);
        Activity end = StartApp.follow(room, 2000);
        assertEquals(LiveEndActivity.class, end.getClass());
        assertTrue(StartApp.texts(end), StartApp.texts(end).contains("今晚聊聊天"));
        assertNotEquals(launch.getString(R.string.live_end_accident), homeAsks());
        assertFalse(home().contains("[今晚聊聊天]"));
    }

    /** J20: a broadcast left without ending it is offered again at the next start of Home; cancelling ends it. */
    @Test
    public void aBroadcastLeftUnendedIsOfferedAgainUntilCancelled() {
        broadcast("今晚聊聊天");
        assertEquals(launch.getString(R.string.live_end_accident), homeAsks());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StartApp.settle(1500);
        assertNotEquals(launch.getString(R.string.live_end_accident), homeAsks());
    }

    /** Taps the anchor's 更多 and its menu's item (0 公告设置, 1 图片上传, 2 禁言列表); the screen it opens, or null. */
    private static Activity more(AudioStreamingActivity room, int item) {
        LiveRooms.forgetStarted(room);
        room.findViewById(R.id.imgbtn_anchor_more).performClick();
        android.widget.ListView menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.number_list);
        menu.performItemClick(menu.getAdapter().getView(item, null, menu), item, item);
        Activity opened = StartApp.follow(room, 500);
        StartApp.settle(1500);
        return opened;
    }

    /** J20: the anchor's 更多 menu in his room opens the picture upload and the mute list. */
    @Test
    public void theAnchorsMoreMenuOpensPicturesAndTheMuteList() {
        AudioStreamingActivity room = broadcast("今晚聊聊天");
        Activity pictures = more(room, 1);
        assertEquals(PictureActivity.class, pictures.getClass());
        assertFalse(StartApp.texts(pictures), StartApp.texts(pictures).contains("[删除]"));   // the pictures' 删除 waits for 编辑
        assertEquals(MuteListActivity.class, more(room, 2).getClass());
    }

    /** J20: the notice the anchor sets in 更多 › 公告设置 stays on his live: a listener who enters afterwards reads it under 喇叭. */
    @Test
    public void aNoticeTheAnchorSetsIsSeenByAListenerWhoEntersAfterwards() {
        AudioStreamingActivity room = broadcast("今晚聊聊天");
        more(room, 0);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) Shadows.shadowOf(notice).getView()).setText("今晚十点抽奖");
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.settle(1500);
        TestUser.loggedIn("10002");
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        LiveRooms.click(home, "今晚聊聊天");
        Activity listener = StartApp.follow(home, 3000);
        StartApp.settle(2000);
        listener.findViewById(R.id.horn).performClick();
        StartApp.settle(500);
        assertTrue(StartApp.texts(listener), StartApp.texts(listener).contains("今晚十点抽奖"));
    }

    /** The album picker (the image selector over the system picker) answers the screen with these files. */
    private static void pick(Activity screen, File... files) {
        Intent selector = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, selector).setup().get();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent picked = new Intent();
        picked.setClipData(clip);
        Shadows.shadowOf(picker).receiveResult(Shadows.shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        Shadows.shadowOf(screen).receiveResult(selector, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }

    /** J20: 更多 › 图片上传: two pictures from the album are uploaded and listed when the screen is opened again; one ticked in 编辑 and deleted is gone. */
    @Test
    public void twoUploadedPicturesAreListedOnReopeningAndADeletedOneIsGone() throws IOException {
        AudioStreamingActivity room = broadcast("今晚聊聊天");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity pictures = more(room, 1);
        LiveRooms.click(pictures, "相册");
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        pick(pictures, png(new File(dir, "a.png")), png(new File(dir, "b.png")));
        StartApp.settle(3000);
        pictures.findViewById(R.id.iv_close).performClick();
        pictures = more(room, 1);
        assertEquals("2", ((TextView) pictures.findViewById(R.id.tv_num)).getText().toString());
        LiveRooms.click(pictures, "编辑");
        GridView grid = pictures.findViewById(R.id.myGrid);
        View tapped = grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_image);
        while (!tapped.hasOnClickListeners()) tapped = (View) tapped.getParent();   // a tap on the picture reaches the row's tap target
        tapped.performClick();
        LiveRooms.click(pictures, "删除(1)");
        LiveRooms.click(ShadowDialog.getLatestDialog(), "删除");
        StartApp.settle(1500);
        pictures.findViewById(R.id.iv_close).performClick();
        assertEquals("1", ((TextView) more(room, 1).findViewById(R.id.tv_num)).getText().toString());
    }

    /** J20: 禁言 on a listener's card (tapped in the chat) lists him in 禁言列表 and his lines no longer reach the room; 解除禁言 there frees him. */
    @Test
    public void aListenerMutedFromHisCardIsListedAndSilencedUntilFreed() {
        AudioStreamingActivity room = broadcast("今晚聊聊天");
        String line = "{\"EMAction\":\"cmd_normal\",\"EMMsgContent\":\"%s\",\"EMUserName\":\"听友小红\",\"EMUserId\":\"10002\",\"EMUserType\":\"观众\"}";
        LiveRooms.imSays(room, "tinber10002", String.format(line, "主播好"));
        LiveRooms.forgetStarted(room);
        ViewGroup chat = room.findViewById(R.id.list_chatting_history);
        for (int i = 0; i < chat.getChildCount(); i++)
            if ("听友小红".contentEquals(((TextView) chat.getChildAt(i).findViewById(R.id.name)).getText())) chat.getChildAt(i).findViewById(R.id.img_anchor_head).performClick();
        Activity card = StartApp.follow(room, 2000);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(card), StartApp.texts(card).contains("[听友小红]"));
        LiveRooms.click(card, "禁言");
        assertFalse(LiveRooms.imSends(room, "tinber10002", String.format(line, "我还能说话吗")));
        assertFalse(StartApp.texts(room).contains("我还能说话吗"));
        Activity mutes = more(room, 2);
        assertTrue(StartApp.texts(mutes), StartApp.texts(mutes).contains("[听友小红]"));
        LiveRooms.click(mutes, "解除禁言");
        assertFalse(StartApp.texts(more(room, 2)).contains("听友小红"));
        assertTrue(LiveRooms.imSends(room, "tinber10002", String.format(line, "我又能说话了")));
    }

    /** J20: a listener co-hosting with the anchor hangs up, which reaches the anchor's room as his IM hang-up: the anchor is told so. */
    @Test
    public void aCoHostHangingUpIsToldToTheAnchor() {
        AudioStreamingActivity room = broadcast("今晚聊聊天");
        LiveRooms.imSays(room, "tinber10002", "{\"EMAction\":\"cmd_postCall\",\"EMPostCallUserId\":\"10002\",\"EMPostCallUserNickName\":\"听友小红\",\"EMPostCallUserIcon\":\"\"}");
        LiveRooms.imSays(room, "tinber10001", "{\"EMAction\":\"cmd_isAllowCall\",\"EMIsAllowUserId\":\"10002\",\"EMIsAllowCall\":\"1\"}");
        LiveRooms.imSays(room, "tinber10002", "{\"EMAction\":\"cmd_UserHangUp\",\"EMHangupUserId\":\"10002\"}");
        assertEquals("听众已挂断", ShadowToast.getTextOfLatestToast());
    }

    /** J20: on Home while his live is on air, the anchor's own card opens its trailer, whose 进入直播 takes him back into the room. */
    @Test
    public void theAnchorsOwnCardLeadsBackIntoHisLive() {
        broadcast("今晚聊聊天");
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        LiveRooms.forgetStarted(home);
        LiveRooms.click(home, "今晚聊聊天");
        Activity trailer = StartApp.follow(home, 3000);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(trailer), StartApp.texts(trailer).contains("今晚聊聊天"));
        trailer.findViewById(R.id.live_broadcast).performClick();
        StartApp.settle(1500);
        StartApp.follow(trailer, 3000).findViewById(R.id.share_cancel_btn).performClick();
        assertEquals(AudioStreamingActivity.class, StartApp.follow(trailer, 3000).getClass());
    }

    /** On mobile data, 取消 on the traffic prompt leaves 开始直播 tappable: a second tap (a touch) asks again. */
    @Test
    public void aDeclinedTrafficPromptLeavesStartTappable() throws InterruptedException {
        LiveRadio.network(ConnectivityManager.TYPE_MOBILE);
        fill("今晚聊聊天");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowAlertDialog.reset();
        Thread.sleep(600);   // past the fast-tap guard, which reads the wall clock
        long t = SystemClock.uptimeMillis();
        launch.mDataBinding.signUp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        launch.mDataBinding.signUp.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        StartApp.settle(500);
        assertNotNull("the traffic prompt again", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterStartTimeBooksATrailer() {
        launch.mDataBinding.date.setText("2099-01-01 20:00");
        fill("周末音乐会");
        Activity trailer = StartApp.follow(launch, 3000);
        assertEquals(LiveTrailerActivity.class, trailer.getClass());
        StartApp.settle(1500);
        assertTrue(StartApp.texts(trailer), StartApp.texts(trailer).contains("周末音乐会"));
    }

    /** J20: the trailer's 编辑 reopens the booking with its cover; a new title is saved without picking another cover. */
    @Test
    public void aBookedTrailerIsEditedKeepingItsCover() {
        launch.mDataBinding.date.setText("2099-01-01 20:00");
        fill("周末音乐会");
        LiveTrailerActivity trailer = (LiveTrailerActivity) StartApp.follow(launch, 3000);
        StartApp.settle(1500);
        trailer.mDataBinding.titleBar.getRightTextView().performClick();
        launch = (LaunchLiveActivity) StartApp.follow(trailer, 3000);
        StartApp.settle(2000);
        ((TextView) launch.findViewById(R.id.title)).setText("周末音乐会（改期）");
        launch.findViewById(R.id.sign_up).performClick();
        Activity edited = StartApp.follow(launch, 3000);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(edited), edited instanceof LiveTrailerActivity && StartApp.texts(edited).contains("周末音乐会（改期）"));
    }
}
