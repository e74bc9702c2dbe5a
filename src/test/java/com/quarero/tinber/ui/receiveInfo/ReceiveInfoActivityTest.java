/*
 * Tests the address form used to claim prizes and to save a profile address. open() builds it with
 * a receiveType and prize id tk1. pick() taps a region field, captures the for-result intent,
 * builds ProvinceCityZoneActivity from it and taps the wanted entry. It then hands the picker's
 * result back to the form and returns how many entries the picker listed. tap() clicks a view and
 * returns the latest toast. The tests cover a full claim and a repeat claim, saving from the
 * profile, input checks before any request, and a refused exchange.
 */
package com.quarero.tinber.ui.receiveInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.tinber.Buying;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.personal.mine.PersonalMsgActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReceiveInfoActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        // Every test starts as the default test user; tests that need another user log in again
        // themselves.
        TestUser.loggedIn();
    }

    private static ReceiveInfoActivity open(int receiveType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveInfoActivity.class)
                .putExtra("receiveType", receiveType).putExtra("prizeID", "tk1");
        ReceiveInfoActivity info = Robolectric.buildActivity(ReceiveInfoActivity.class, intent).setup().get();
        StartApp.settle(1000);
        return info;
    }

    /** Taps a region field, picks `choice` in ProvinceCityZoneActivity and hands its answer back; returns what it listed. */
    private static int pick(ReceiveInfoActivity info, String tag, String choice) {
        info.itemView.findViewWithTag(tag).performClick();
        // The captured IntentForResult keeps the request intent, which receiveResult later uses to
        // route the picker's answer to the form.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(info).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ProvinceCityZoneActivity.class, asked.intent).setup().get();
        StartApp.settle(1000);
        ListView list = picker.findViewById(R.id.province_city_zone_list_view);
        int at = 0;
        // Each adapter item is compared with choice by equals, so the picker's items must be the
        // region names themselves.
        while (!choice.equals(list.getAdapter().getItem(at))) {
            at++;
        }
        // The built row view is passed along with its position as both position and id, as a real
        // tap would deliver them.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        // The picker must finish on its own after a single tap, leaving its result code and intent
        // to be read.
        assertTrue(picker.isFinishing());
        // receiveResult hands the picker's answer to the form the way onActivityResult would,
        // which fills the region field.
        Shadows.shadowOf(info).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        return list.getAdapter().getCount();
    }

    @Test
    public void claimingAPrizeSavesTheAddressPickedByRegionAndTheTicketIsExchanged() {
        ReceiveInfoActivity info = open(2);
        info.itemView.setContentByTag("recipient", "张三");
        info.itemView.setContentByTag("recipientMobileNumber", "13900000000");
        // The lists narrow as the picks are made: 3 provinces, then 2 cities in the picked
        // province, then 1 zone in the picked city.
        assertEquals(3, pick(info, "province", "广东省"));
        assertEquals(2, pick(info, "city", "深圳市"));
        assertEquals(1, pick(info, "zone", "南山区"));
        info.itemView.setContentByTag("address", "科技园1号");
        info.findViewById(R.id.receive_info_submit_btn).performClick();
        StartApp.settle(1500);
        assertTrue(info.isFinishing());
        // The form must finish with this result code for its caller after a successful claim.
        assertEquals(4103, Shadows.shadowOf(info).getResultCode());

        // Reopening for the same prize shows the saved address. Submitting again is refused with a
        // toast because the ticket is already taken, and the form stays open.
        ReceiveInfoActivity again = open(2);
        String shown = StartApp.texts(again);
        assertTrue(shown, shown.contains("张三") && shown.contains("深圳市") && shown.contains("科技园1号"));
        again.findViewById(R.id.receive_info_submit_btn).performClick();
        StartApp.settle(1500);
        assertEquals("奖品已领取", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void anAddressSavedFromTheProfileShowsItSet() {
        TestUser.loggedIn("10002");                                       // no address yet
        PersonalMsgActivity pm = Robolectric.buildActivity(PersonalMsgActivity.class).setup().get();
        StartApp.settle(1500);
        pm.findViewById(R.id.layout_receipt_info).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(pm).getNextStartedActivityForResult();
        ReceiveInfoActivity info = Robolectric.buildActivity(ReceiveInfoActivity.class, asked.intent).setup().get();
        StartApp.settle(1000);
        info.itemView.setContentByTag("recipient", "李四");
        info.itemView.setContentByTag("recipientMobileNumber", "13900000001");
        pick(info, "province", "北京市");
        pick(info, "city", "北京市");
        pick(info, "zone", "海淀区");
        info.itemView.setContentByTag("address", "中关村1号");
        info.findViewById(R.id.receive_info_submit_btn).performClick();
        StartApp.settle(1500);
        // The profile screen gets the form's result code with no data intent, then refreshes its
        // receipt status.
        Shadows.shadowOf(pm).receiveResult(asked.intent, Shadows.shadowOf(info).getResultCode(), null);
        StartApp.settle(1500);
        assertEquals(pm.getString(R.string.province_set), ((TextView) pm.findViewById(R.id.txt_personal_msg_receive_status)).getText().toString());
    }

    @Test
    public void anEmptyNameOrAShortPhoneIsRefusedBeforeAnyRequest() {
        ReceiveInfoActivity info = open(0);
        // With the form empty, the recipient check is the one that fires.
        assertEquals(info.getString(R.string.not_null_recipient), tap(info, info.submitBtn));
        info.itemView.setContentByTag("recipient", "张三");
        info.itemView.setContentByTag("recipientMobileNumber", "1390000");
        // A seven-digit number fails the eleven-digit check.
        assertEquals(info.getString(R.string.mobile_11_nunber), tap(info, info.submitBtn));
        // The city picker is refused while no province has been chosen.
        assertEquals(info.getString(R.string.select_province_first), tap(info, info.itemView.findViewWithTag("city")));
        // Refused input leaves the submit button enabled.
        assertTrue(info.submitBtn.isEnabled());
    }

    @Test
    public void aRefusedExchangeLeavesTheButtonOnToSendAgain() {
        TestUser.loggedIn("10002");                                       // no coins
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveInfoActivity.class)
                .putExtra("receiveType", 1).putExtra("prizeID", "pp1");
        ReceiveInfoActivity info = Robolectric.buildActivity(ReceiveInfoActivity.class, intent).setup().get();
        StartApp.settle(1000);
        String[][] fields = {{"recipient", "李四"}, {"recipientMobileNumber", "13900000001"}, {"province", "北京市"},
                {"city", "北京市"}, {"zone", "海淀区"}, {"address", "中关村1号"}};
        // The fields are set directly rather than through pick(), since this test looks only at
        // the exchange's reply.
        for (String[] f : fields) info.itemView.setContentByTag(f[0], f[1]);
        info.submitBtn.performClick();
        StartApp.settle(1500);
        assertEquals("金币不足，兑换失败", ShadowToast.getTextOfLatestToast());
        // After the refusal the button is enabled again, so the same form can be sent once more.
        assertTrue(info.submitBtn.isEnabled());
    }

    /** His gift list shows the prize he won, and its page leads to claiming that ticket. */
    @Test
    public void theGiftListShowsHisPrizeAndItsPageClaimsThatTicket() {
        // This test runs as the default user from startBackend, whose gift list holds the won
        // prize.
        com.quarero.tinber.ui.personal.mine.MyGiftActivity gifts = Robolectric.buildActivity(com.quarero.tinber.ui.personal.mine.MyGiftActivity.class).setup().get();
        StartApp.settle(2000);
        assertTrue(StartApp.texts(gifts), StartApp.texts(gifts).contains("纪念T恤"));
        android.support.v7.widget.RecyclerView rows = gifts.findViewById(R.id.recycler_view);
        rows.getChildAt(0).performClick();
        Activity prize = StartApp.follow(gifts, 1000);
        StartApp.settle(1500);
        com.quarero.tinber.html.AppActionWebview page = prize.findViewById(R.id.event_prize_detail_webview);
        Buying.tap(page, "app://eventPrizeExchange");
        // The claim form started from the prize page must carry that prize's ticket id.
        assertEquals("tk1", StartApp.follow(prize, 500).getIntent().getStringExtra("prizeID"));
    }

    private static String tap(ReceiveInfoActivity info, android.view.View view) {
        // This reads the most recent toast, which may come from an earlier action if this tap
        // showed none.
        view.performClick();
        StartApp.settle(200);
        return ShadowToast.getTextOfLatestToast();
    }
}
