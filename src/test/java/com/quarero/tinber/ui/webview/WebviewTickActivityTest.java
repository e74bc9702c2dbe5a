package com.quarero.tinber.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;

import com.quarero.tinber.Buying;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.live.ui.MyShellsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WebviewTickActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    /**
     * setup() takes the activity through create, start and resume, so its binding and web view
     * exist before any link is tapped.
     */
    private static WebviewTickActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewTickActivity.class)
                .putExtra("url", "http://m.radio-app.example/anchor/anchor/customer?customer_id=10001");
        return Robolectric.buildActivity(WebviewTickActivity.class, intent).setup().get();
    }

    @Test
    public void aRecordedAnswerIsSentAndAPaidQuestionCompletes() throws IOException {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WebviewTickActivity tick = open();
        Buying.tap(tick.mDataBinding.buyTickWebview, "app://startRecording");
        assertEquals("javascript:startRecording()", Buying.script(tick.mDataBinding.buyTickWebview));
        Buying.tap(tick.mDataBinding.buyTickWebview, "app://stopRecording");
        // The test writes 2048 zero bytes to the path the recorder reports, so a non-empty audio
        // file exists there before it is sent.
        try (FileOutputStream mic = new FileOutputStream(new File(tick.mVoiceRecorder.getAudioPath()))) {
            mic.write(new byte[2048]);                       // what the microphone recorded
        }
        Buying.tap(tick.mDataBinding.buyTickWebview, "app://sendingRecorderAudio?tick_question_info_id=7");
        assertEquals("javascript:sendRecording()", Buying.script(tick.mDataBinding.buyTickWebview));

        // The payment request is expected to stop at the wx_not_installed toast, so the payment
        // result is fed in by hand below.
        Buying.tap(tick.mDataBinding.buyTickWebview, "app://tickPayMent?order_sn=TK1&total_fee=1");
        assertEquals(tick.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast());
        // The backend keeps an order unpaid until markPaid, so the order is marked before the
        // answer. TK1 was not issued by the shells page, so no shells are credited.
        backend.server.markPaid("TK1");
        // These arguments describe a tick payment that succeeded: extData "tickpay" and errCode 0,
        // which is BaseResp.ErrCode.ERR_OK.
        Buying.wechatAnswers("tickpay", 0);
        assertEquals("javascript:questionsTcomplete()", Buying.script(tick.mDataBinding.buyTickWebview));
    }

    @Test
    public void withoutTheMicrophoneNothingIsRecordedAndRechargeOpensShells() {
        WebviewTickActivity tick = open();
        Buying.tap(tick.mDataBinding.buyTickWebview, "app://startRecording");
        // Without RECORD_AUDIO the page gets fusedRecording() in place of startRecording().
        assertEquals("请设置应用录音权限", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:fusedRecording()", Buying.script(tick.mDataBinding.buyTickWebview));
        Buying.tap(tick.mDataBinding.buyTickWebview, "app://rechargeShell");
        // getNextStartedActivity takes the intent off the shadow's queue, so this is the activity
        // that rechargeShell opened.
        Intent shells = Shadows.shadowOf(tick).getNextStartedActivity();
        assertEquals(MyShellsActivity.class.getName(), shells.getComponent().getClassName());
        assertEquals("tick", shells.getStringExtra("tick"));
    }

    @Test
    public void startingTheRecordingTwiceRestartsIt() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WebviewTickActivity tick = open();
        Buying.tap(tick.mDataBinding.buyTickWebview, "app://startRecording");
        // A second start while already recording is expected to end like the first, with
        // startRecording() sent to the page.
        Buying.tap(tick.mDataBinding.buyTickWebview, "app://startRecording");
        assertEquals("javascript:startRecording()", Buying.script(tick.mDataBinding.buyTickWebview));
    }

    @Test
    public void theBackKeyWhileRecordingStopsTheRecording() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WebviewTickActivity tick = open();
        Buying.tap(tick.mDataBinding.buyTickWebview, "app://startRecording");
        // The back key goes straight to onKeyDown while recording is still on; the activity must
        // finish and its tickTimer must be null.
        tick.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(tick.isFinishing());
        assertNull(tick.tickTimer);
    }
}
