/*
 * Drives the profile screen of a logged-in account through Robolectric: nickname, avatar, logout,
 * password, intro, region, WeChat binding and mobile binding. Each test starts logged in through
 * startBackend, opens the profile with open(), follows a row into its editing screen, then checks
 * the latest toast and a newly built profile rather than the screen that made the change. Tests
 * that touch the password end by logging in again with the password the account should now have.
 * bindMobile and weChatAnswers are static so other tests can call them.
 */
package com.quarero.tinber.ui.personal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.backend.BackendServer;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.ImgVerificationCodeDialogActivity;
import com.quarero.tinber.ui.login.LoginNewActivityTest;
import com.quarero.tinber.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PersonalMsgActivityTest {

    /**
     * A new backend rule for each test; bindMobile later reads its server for the picture code and
     * the SMS code issued for a mobile.
     */
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        // Every test starts logged in with mobile 13800138000 and password 123456, and the
        // password tests count on 123456 being the current password.
        LoginNewActivityTest.logIn("13800138000", "123456");
    }

    /**
     * Builds a new activity through setup() and calls StartApp.settle(1500) before returning it,
     * so calling open() again after an edit shows what a fresh profile reads rather than the old
     * screen's state.
     */
    private PersonalMsgActivity open() {
        PersonalMsgActivity pm = Robolectric.buildActivity(PersonalMsgActivity.class).setup().get();
        StartApp.settle(1500);
        return pm;
    }

    /**
     * Reads a TextView's text by id; if the id is missing from the layout, findViewById gives null
     * and getText throws a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheAccountChangesItAndLogsOut() throws Exception {
        PersonalMsgActivity pm = open();
        // The seeded account's starting nickname and mobile, each in its own field.
        assertEquals("听友小明", text(pm, R.id.txt_persongal_msg_nick_name));
        assertEquals("13800138000", text(pm, R.id.txt_personal_msg_mobile_number));
        // Each expected string pairs a row label with its value in brackets, as StartApp.texts
        // renders them; on failure the whole rendered text is the assertion message.
        for (String row : new String[]{"[绑定手机] [13800138000]", "[微信] [未绑定]", "[选择地区] [北京]", "[收货信息] [已设置]", "[修改昵称] [听友小明]"})
            assertTrue(StartApp.texts(pm), StartApp.texts(pm).contains(row));   // each row reads its own value
        pm.findViewById(R.id.layout_update_nick_name).performClick();
        // The nickname editor is the activity that the row's click started from the profile.
        Activity name = StartApp.follow(pm, 500);
        ((TextView) name.findViewById(R.id.edit_change_nick_name)).setText("新名字");
        // The title bar's right text acts as save, and the editor finishing after the settle shows
        // that the new name was accepted.
        name.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(1500);
        assertTrue(name.isFinishing());
        // The avatar flow runs straight after the nickname save, so the toast checked next is the
        // latest one after both steps.
        pickAvatar(pm);
        StartApp.settle(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A newly built profile must show the saved nickname, not just the text typed into the
        // editor.
        pm = open();
        assertEquals("新名字", text(pm, R.id.txt_persongal_msg_nick_name));
        // Logging out must clear the login flag, change the current chat user away from
        // tinber10001 and finish the profile.
        pm.findViewById(R.id.btn_exit_login).performClick();
        assertFalse(LoginSettings.hasLogin());
        assertFalse("tinber10001".equals(TimUtils.getInstance(pm).getCurrentTimUser()));
        assertTrue(pm.isFinishing());
    }

    /** The avatar row, 相册: the system picker answers with a photo and the cropper with the clipped file it was asked for. */
    private static void pickAvatar(PersonalMsgActivity pm) throws Exception {
        // One gallery content URI serves as the picker's answer and is also the data the cropper
        // must be started with.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(photo, "image/*");
        // Registers a fake gallery app for both the pick intent and the crop intent, so the shadow
        // package manager reports a handler for each.
        for (Intent system : new Intent[]{pick, crop}) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "com.android.gallery";
            app.activityInfo.name = "Gallery";
            Shadows.shadowOf(pm.getPackageManager()).addResolveInfoForIntent(system, app);
        }
        pm.findViewById(R.id.layout_update_avatar).performClick();
        // Chooses the album option in the dialog that the avatar row opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_native_layout).performClick();
        // The first intent started for a result is the picker; answering it with RESULT_OK and the
        // photo URI leads the profile to start the cropper next.
        Intent picking = Shadows.shadowOf(pm).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(pm).receiveResult(picking, Activity.RESULT_OK, new Intent().setData(photo));
        Intent cropping = Shadows.shadowOf(pm).getNextStartedActivityForResult().intent;
        // The cropper must be started with the picked photo as its data.
        assertEquals(photo, cropping.getData());
        // The profile names the output file in the path extra; the test writes four bytes there so
        // the file exists, then returns the same path as the crop result.
        String clipped = cropping.getStringExtra("path");
        Files.write(new File(clipped).toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Shadows.shadowOf(pm).receiveResult(cropping, Activity.RESULT_OK, new Intent().putExtra("path", clipped));
    }

    /**
     * Uses the same value for the new password and the confirmation, the usual case.
     */
    private Activity changePassword(PersonalMsgActivity pm, String current, String next) {
        return changePassword(pm, current, next, next);
    }

    /**
     * Opens the password screen from the profile, fills the current, new and confirm fields, taps
     * save and settles; callers read isFinishing for acceptance and the latest toast for refusal.
     */
    private Activity changePassword(PersonalMsgActivity pm, String current, String next, String confirm) {
        pm.findViewById(R.id.layout_update_password).performClick();
        Activity pw = StartApp.follow(pm, 500);
        ((TextView) pw.findViewById(R.id.txt_chang_current_password)).setText(current);
        ((TextView) pw.findViewById(R.id.txt_chang_new_password)).setText(next);
        ((TextView) pw.findViewById(R.id.txt_chang_confirm_password)).setText(confirm);
        pw.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(1500);
        return pw;
    }

    @Test
    public void passwordAndIntroChangeTheAccountAndAWrongCurrentPasswordIsRefused() {
        PersonalMsgActivity pm = open();
        // A wrong current password is refused with 原密码错误 and the screen stays open.
        assertFalse(changePassword(pm, "654321", "abcdef").isFinishing());
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // A three-character new password is refused by the length rule, which asks for six or more
        // characters.
        assertFalse(changePassword(pm, "123456", "abc").isFinishing());
        assertEquals("请输入六位以上的密码", ShadowToast.getTextOfLatestToast());
        // The nine-character password is accepted, and the next call must give it as the current
        // one; ending on abcdef sets the password that the login below expects.
        assertTrue(changePassword(pm, "123456", "abcdefghi").isFinishing());
        assertTrue(changePassword(pm, "abcdefghi", "abcdef").isFinishing());
        // The intro row opens the intro editor, which is prefilled with the account's intro.
        pm.findViewById(R.id.relative_my_intro).performClick();
        EditMyIntroctivity intro = (EditMyIntroctivity) StartApp.follow(pm, 500);
        assertEquals("喜欢听广播", intro.mDataBinding.etMyIntro.getText().toString());
        intro.mDataBinding.etMyIntro.setText("爱听新闻");
        intro.mDataBinding.btnMyIntro.performClick();
        StartApp.settle(1500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Returns a cancelled result for the editor's intent to the profile, then settles before
        // the row is tapped again.
        Shadows.shadowOf(pm).receiveResult(intro.getIntent(), Activity.RESULT_CANCELED, null);   // back on the profile
        StartApp.settle(1500);
        pm.findViewById(R.id.relative_my_intro).performClick();
        // The reopened editor receives the saved intro in the showInfo extra, so the profile now
        // holds the new value.
        assertEquals("爱听新闻", StartApp.follow(pm, 500).getIntent().getStringExtra("showInfo"));
        // Clearing data and logging in with abcdef proves the account itself took the change.
        LoginSettings.clearData();
        LoginNewActivityTest.logIn("13800138000", "abcdef");
        assertTrue(LoginSettings.hasLogin());
    }

    /** A confirmation that differs from the new password is refused, and the password stays. */
    @Test
    public void aMistypedConfirmationIsRefused() {
        // The confirmation abcdeg differs from abcdef only in its last letter.
        assertFalse(changePassword(open(), "123456", "abcdef", "abcdeg").isFinishing());
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Logging in with the old password still works, so the refused change left the account as
        // it was.
        LoginSettings.clearData();
        LoginNewActivityTest.logIn("13800138000", "123456");
        assertTrue(LoginSettings.hasLogin());
    }

    /** Fills a bind-mobile screen: the picture code shown lets the SMS code be sent; 绑定 is refused until the agreement box is ticked, then a wrong SMS code is refused and the right one sent. */
    public static void bindMobile(Activity bind, BackendServer server, String mobile, String password) {
        ((TextView) bind.findViewById(R.id.bind_mobile_mobile_et)).setText(mobile);
        // Asking for the SMS code first opens the picture-code dialog activity.
        bind.findViewById(R.id.bind_mobile_send_verify_code_tv).performClick();
        ImgVerificationCodeDialogActivity captcha = (ImgVerificationCodeDialogActivity) StartApp.follow(bind, 1000);
        StartApp.settle(1000);
        // Takes the picture code from the backend's server for this mobile, so the code typed is
        // always the one it issued.
        captcha.mDataBinding.etCode.setText(server.captcha(mobile));
        captcha.mDataBinding.tvVcodeConfirm.performClick();
        StartApp.settle(1500);
        ((TextView) bind.findViewById(R.id.bind_mobile_password_et)).setText(password);
        ((TextView) bind.findViewById(R.id.bind_mobile_confirm_password_et)).setText(password);
        ((TextView) bind.findViewById(R.id.bind_mobile_verify_code_et)).setText("000000");
        // The first attempt uses the placeholder SMS code 000000 with the box unticked, and it
        // must be refused for the agreement before any code check.
        bind.findViewById(R.id.bind_mobile_bind_btn).performClick();
        StartApp.settle(100);
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        // Once the box is ticked, the same wrong code reaches the code check and is refused as
        // 验证码错误.
        bind.findViewById(R.id.bind_mobile_agreement_cb).performClick();
        bind.findViewById(R.id.bind_mobile_bind_btn).performClick();
        StartApp.settle(1500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((TextView) bind.findViewById(R.id.bind_mobile_verify_code_et)).setText(server.verifyCode(mobile));
        // The third attempt sends the code the server issued; the caller checks whether the screen
        // finished.
        bind.findViewById(R.id.bind_mobile_bind_btn).performClick();
        StartApp.settle(1500);
    }

    @Test
    public void regionIsPickedFromTheBackendsList() {
        PersonalMsgActivity pm = open();
        // The location row opens the province, city and zone list, which has items after the
        // settle.
        pm.findViewById(R.id.layout_location).performClick();
        Activity region = StartApp.follow(pm, 500);
        StartApp.settle(1500);
        ListView list = region.findViewById(R.id.province_city_zone_list_view);
        // Clicks the item at position 0, and the region screen must finish once the choice is
        // made.
        list.performItemClick(null, 0, 0);
        StartApp.settle(1500);
        assertTrue(region.isFinishing());
        // The reopened profile must show the same item that the adapter holds at position 0, so
        // the test does not depend on which region comes first.
        assertEquals(list.getAdapter().getItem(0), text(open(), R.id.txt_personal_msg_location));
    }

    /** WeChat handing its sign-in answer (state tinberLogin or tinberBind) to the app's entry activity. */
    static void weChatAnswers(String state, String code) {
        // Builds the SDK auth response that the entry activity reads from the EXTRA_RESP extra;
        // the state picks login or bind, and the code is passed on unchanged.
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.state = state;
        auth.code = code;
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_RESP, auth)).setup();
        StartApp.settle(1000);
    }

    @Test
    public void aBoundWeChatShowsBoundAndAnAccountWithoutAMobileBindsOneThatLogsIn() {
        PersonalMsgActivity pm = open();
        // The seeded account starts with WeChat shown as unbound.
        assertEquals(pm.getString(R.string.unbind), text(pm, R.id.user_info_wx_bind_hint_tv));
        weChatAnswers("tinberBind", "wx-code-10002");                      // 10002's WeChat: not his to bind
        // Binding a code that belongs to another account is refused, and a new profile still reads
        // unbound.
        assertEquals("该微信号已绑定其他账号", ShadowToast.getTextOfLatestToast());
        assertEquals(pm.getString(R.string.unbind), text(open(), R.id.user_info_wx_bind_hint_tv));
        // A different code binds, and a new profile then shows the has_bind string.
        weChatAnswers("tinberBind", "wx-code-7");
        assertEquals(pm.getString(R.string.has_bind), text(open(), R.id.user_info_wx_bind_hint_tv));

        // With login data cleared, a WeChat login answer signs in as customer 10002.
        LoginSettings.clearData();
        weChatAnswers("tinberLogin", "wx-code-10002");                      // the account signed up by WeChat, no mobile
        assertEquals("10002", LoginSettings.getCustomerID());
        pm = open();
        // With no mobile, the field shows the mobile_unbind_hint string, and tapping the mobile
        // row opens the bind screen.
        assertEquals(pm.getString(R.string.mobile_unbind_hint), text(pm, R.id.txt_personal_msg_mobile_number));
        pm.findViewById(R.id.user_info_mobile_layout).performClick();
        Activity bind = StartApp.follow(pm, 500);
        bindMobile(bind, backend.server, "13600136000", "bind66");
        assertTrue(bind.isFinishing());
        // The bind screen finishes with the exact result code 4112.
        assertEquals(4112, Shadows.shadowOf(bind).getResultCode());
        assertEquals("13600136000", text(open(), R.id.txt_personal_msg_mobile_number));
        // Logging in with the newly bound mobile and password must land on the same customer
        // 10002.
        LoginSettings.clearData();
        LoginNewActivityTest.logIn("13600136000", "bind66");
        assertEquals("10002", LoginSettings.getCustomerID());
    }
}
