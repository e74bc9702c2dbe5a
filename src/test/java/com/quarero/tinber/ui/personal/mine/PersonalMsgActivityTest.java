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
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.login.LoginNewActivityTest;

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
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PersonalMsgActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        LoginNewActivityTest.logIn("13800138000", "123456");
    }

    private PersonalMsgActivity open() {
        PersonalMsgActivity pm = Robolectric.buildActivity(PersonalMsgActivity.class).setup().get();
        StartApp.settle(1500);
        return pm;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheAccountChangesItAndLogsOut() throws Exception {
        PersonalMsgActivity pm = open();
        assertEquals("听友小明", text(pm, R.id.txt_persongal_msg_nick_name));
        assertEquals("13800138000", text(pm, R.id.txt_personal_msg_mobile_number));
        pm.findViewById(R.id.layout_update_nick_name).performClick();
        Activity name = StartApp.follow(pm, 500);
        ((TextView) name.findViewById(R.id.edit_change_nick_name)).setText("新名字");
        name.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(1500);
        assertTrue(name.isFinishing());
        pickAvatar(pm);
        StartApp.settle(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        pm = open();
        assertEquals("新名字", text(pm, R.id.txt_persongal_msg_nick_name));
        pm.findViewById(R.id.btn_exit_login).performClick();
        assertFalse(LoginSettings.hasLogin());
        assertFalse("tinber10001".equals(TimUtils.getInstance(pm).getCurrentTimUser()));
        assertTrue(pm.isFinishing());
    }

    /** The avatar row, 相册: the system picker answers with a photo and the cropper with the clipped file it was asked for. */
    private static void pickAvatar(PersonalMsgActivity pm) throws Exception {
        Uri photo = Uri.parse("content://media/external/images/media/7");
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(photo, "image/*");
        for (Intent system : new Intent[]{pick, crop}) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "com.android.gallery";
            app.activityInfo.name = "Gallery";
            Shadows.shadowOf(pm.getPackageManager()).addResolveInfoForIntent(system, app);
        }
        pm.findViewById(R.id.layout_update_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_native_layout).performClick();
        Intent picking = Shadows.shadowOf(pm).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(pm).receiveResult(picking, Activity.RESULT_OK, new Intent().setData(photo));
        Intent cropping = Shadows.shadowOf(pm).getNextStartedActivityForResult().intent;
        assertEquals(photo, cropping.getData());
        String clipped = cropping.getStringExtra("path");
        Files.write(new File(clipped).toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Shadows.shadowOf(pm).receiveResult(cropping, Activity.RESULT_OK, new Intent().putExtra("path", clipped));
    }

    private Activity changePassword(PersonalMsgActivity pm, String current, String next) {
        pm.findViewById(R.id.layout_update_password).performClick();
        Activity pw = StartApp.follow(pm, 500);
        ((TextView) pw.findViewById(R.id.txt_chang_current_password)).setText(current);
        ((TextView) pw.findViewById(R.id.txt_chang_new_password)).setText(next);
        ((TextView) pw.findViewById(R.id.txt_chang_confirm_password)).setText(next);
        pw.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(1500);
        return pw;
    }

    @Test
    public void passwordAndIntroChangeTheAccountAndAWrongCurrentPasswordIsRefused() {
        PersonalMsgActivity pm = open();
        assertFalse(changePassword(pm, "654321", "abcdef").isFinishing());
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(changePassword(pm, "123456", "abc").isFinishing());
        assertEquals("请输入六位以上的密码", ShadowToast.getTextOfLatestToast());
        assertTrue(changePassword(pm, "123456", "abcdefghi").isFinishing());
        assertTrue(changePassword(pm, "abcdefghi", "abcdef").isFinishing());
        pm.findViewById(R.id.relative_my_intro).performClick();
        EditMyIntroctivity intro = (EditMyIntroctivity) StartApp.follow(pm, 500);
        assertEquals("喜欢听广播", intro.mDataBinding.etMyIntro.getText().toString());
        intro.mDataBinding.etMyIntro.setText("爱听新闻");
        intro.mDataBinding.btnMyIntro.performClick();
        StartApp.settle(1500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        LoginSettings.clearData();
        LoginNewActivityTest.logIn("13800138000", "abcdef");
        pm = open();
        pm.findViewById(R.id.relative_my_intro).performClick();
        assertEquals("爱听新闻", StartApp.follow(pm, 500).getIntent().getStringExtra("showInfo"));
    }

    /** Fills a bind-mobile screen and taps 绑定: refused until the agreement box is ticked, then sent. */
    public static void bindMobile(Activity bind) {
        ((TextView) bind.findViewById(R.id.bind_mobile_mobile_et)).setText("13900139000");
        ((TextView) bind.findViewById(R.id.bind_mobile_password_et)).setText("abcdef");
        ((TextView) bind.findViewById(R.id.bind_mobile_confirm_password_et)).setText("abcdef");
        ((TextView) bind.findViewById(R.id.bind_mobile_verify_code_et)).setText("1234");
        bind.findViewById(R.id.bind_mobile_bind_btn).performClick();
        StartApp.settle(100);
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        bind.findViewById(R.id.bind_mobile_agreement_cb).performClick();
        bind.findViewById(R.id.bind_mobile_bind_btn).performClick();
        StartApp.settle(1500);
    }

    /** The screen the profile's mobile row opens for an account without a number. */
    @Test
    public void bindingAMobileNeedsTheAgreement() {
        Activity bind = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        bindMobile(bind);
        assertTrue(bind.isFinishing());
        assertEquals(4112, Shadows.shadowOf(bind).getResultCode());
    }

    @Test
    public void regionIsPickedFromTheBackendsList() {
        PersonalMsgActivity pm = open();
        pm.findViewById(R.id.layout_location).performClick();
        Activity region = StartApp.follow(pm, 500);
        StartApp.settle(1500);
        ListView list = region.findViewById(R.id.province_city_zone_list_view);
        list.performItemClick(null, 0, 0);
        StartApp.settle(1500);
        assertTrue(region.isFinishing());
        assertEquals(list.getAdapter().getItem(0), text(open(), R.id.txt_personal_msg_location));
    }
}
