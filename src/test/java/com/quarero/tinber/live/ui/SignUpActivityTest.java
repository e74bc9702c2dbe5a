/*
 * Drives the live sign-up flow under Robolectric against a test backend. Tapping Home's live entry
 * leads to the sign-up screen and then to the identity form, which the helpers fill with a name,
 * an ID number and a QQ number. A small content provider stands in for the device gallery, so the
 * photo picker's result can be resolved to a real file. The tests check the form's labels, that
 * submitting reaches the backend, and that Home then shows the application as pending and, after
 * the backend audits it, as failed with the reason. Other tests cover the mobile-binding screen,
 * the row layout and refusal of a wrong ID number.
 */
package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.personal.mine.PersonalMsgActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * Gives each test its own backend; the first test reaches its server to audit the application.
     */
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();
    private Activity home;

    @Before
    public void startBackend() {
        // The login must be stored before Home is built, so that Home loads for an account.
        TestUser.loggedIn();
        home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        // Lets Home's startup requests finish, so the live entry acts on loaded data.
        StartApp.settle(3000);
    }

    private Activity goLive() {
        LiveRooms.forgetStarted(home);
        home.findViewById(R.id.live).performClick();
        // Returns the activity that Home started within 2000 ms; the wait that follows lets that
        // screen load its status from the backend.
        Activity next = StartApp.follow(home, 2000);
        StartApp.settle(1000);
        return next;
    }

    /**
     * Works only for an account that has not yet applied, because it asserts that the live entry
     * lands on the sign-up screen.
     */
    private IdentityAuthenticationActivity form(String idNumber) {
        Activity signUp = goLive();
        assertEquals(SignUpActivity.class, signUp.getClass());
        signUp.findViewById(R.id.sign_up).performClick();
        IdentityAuthenticationActivity form = (IdentityAuthenticationActivity) StartApp.follow(signUp, 2000);
        ((TextView) form.findViewById(R.id.live_full_name)).setText("张三");
        ((TextView) form.findViewById(R.id.live_identify_number)).setText(idNumber);
        ((TextView) form.findViewById(R.id.live_qq_number)).setText("123456");
        return form;
    }

    /** The device's gallery: one picture, in a file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; photo() hands the file
         * over through this field before registering the provider.
         */
        static File picture;

        @Override public boolean onCreate() { return true; }
        /**
         * Answers any query with one row that holds the picture's path. MatrixCursor.addRow throws
         * unless the caller asked for exactly one column.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * The gallery is read-only, so these write methods change nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Picks an ID photo from the gallery, as the picker dialog offers. */
    private void photo(Activity form, int button) throws IOException {
        // Each call makes a new temporary file, so the two ID photos are separate files.
        Gallery.picture = File.createTempFile("idcard", ".png");
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            // Fills the file with the image bytes held in the Base64 text.
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        // Registers Gallery under the authority MediaStore uses, so the content URI returned below
        // resolves to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        form.findViewById(button).performClick();
        // The photo button opens a chooser dialog; its album entry starts the pick for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        Intent pick = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        // Answers the pick with RESULT_OK and media item "1"; when the form queries that URI, it
        // gets Gallery.picture's path.
        Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
    }

    /** J19: the form labels its fields and ID photos; the application goes to the backend; Home's 开启直播 then shows it pending, then failed with the reason. */
    @Test
    public void applicationIsPendingThenFailedWithTheReason() throws IOException {
        // An ID number that the form accepts.
        IdentityAuthenticationActivity form = form("110101199003070038");
        // The page's text serves as the failure message, so a failed check shows what was on
        // screen.
        assertTrue(StartApp.texts(form), StartApp.texts(form).contains("[身份证正面]") && StartApp.texts(form).contains("[我已阅读并同意《]"));
        photo(form, R.id.live_img_add);
        assertFalse(StartApp.texts(form).contains("[身份证正面]"));   // the picked photo takes the label's place
        photo(form, R.id.live_img_add2);
        form.findViewById(R.id.live_btn_submit).performClick();
        // Gives the upload time to reach the backend before the form moves on to
        // LaunchLiveActivity.
        StartApp.settle(2000);
        assertEquals(LaunchLiveActivity.class, StartApp.follow(form, 1000).getClass());
        // Going live again now shows the submitted state instead of the sign-up screen.
        assertTrue(StartApp.texts(goLive()).contains("身份认证信息提交成功"));
        // The backend audits customer 10001 with status 3 and a reason; the next visit shows that
        // status as failed, together with the reason.
        backend.server.audit("10001", 3, "身份证照片不清晰");
        String failed = StartApp.texts(goLive());
        assertTrue(failed, failed.contains("身份认证失败") && failed.contains("身份证照片不清晰"));
    }

    /** The screen 报名 opens for an account without a mobile number; once bound, identity authentication follows. */
    @Test
    public void bindingAMobileNeedsTheAgreement() {
        // Built directly rather than reached from Home.
        LiveBindMobileActivity bind = Robolectric.buildActivity(LiveBindMobileActivity.class).setup().get();
        assertEquals("请输入手机号", ((TextView) bind.findViewById(R.id.bind_mobile_mobile_et)).getHint().toString());   // each field says what it takes
        assertEquals("请输入验证码", ((TextView) bind.findViewById(R.id.bind_mobile_verify_code_et)).getHint().toString());
        PersonalMsgActivityTest.bindMobile(bind, backend.server, "13900139000", "abcdef");
        // Once binding succeeds, the bind screen starts the identity form within 500 ms.
        assertEquals(IdentityAuthenticationActivity.class, StartApp.follow(bind, 500).getClass());
    }

    /** The form's rows sit one below the other, not drawn over each other. */
    @Test
    public void formRowsStack() {
        IdentityAuthenticationActivity form = form("110101199003070038");
        // Gives layout time to run before the views' bounds are read.
        StartApp.settle(500);
        View name = form.findViewById(R.id.live_liner_name), qq = form.findViewById(R.id.live_liner_qq);
        // Without the check that the bottom is above zero, views that were never laid out (all
        // bounds zero) would pass the stacking check.
        assertTrue(name.getBottom() > 0 && qq.getTop() >= name.getBottom());
    }

    @Test
    public void invalidIdNumberIsRefused() {
        // Differs from the accepted number only in its last digit.
        IdentityAuthenticationActivity form = form("110101199003070039");
        form.findViewById(R.id.live_btn_submit).performClick();
        // The form refuses the number with a toast when submit is tapped.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
    }
}
