/*
 * Robolectric tests of the wallet screen after login. The wallet shows a balance of 0.00 and gold
 * of 100, and withdrawing an empty balance is refused with the minimum-amount toast. The WeChat
 * row on the withdrawal screen reads unbound until a bind answer arrives, then reads bound. The
 * withdrawal helper walks from the wallet to the balance screen to the withdrawal screen,
 * asserting the balance on the way.
 */
package com.quarero.tinber.ui.personal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.login.LoginNewActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** 我的余额 (its 0.00 inside its square panel), then 提现: the withdrawal screen, loaded. */
    private static Activity withdrawal(Activity wallet) {
        wallet.findViewById(R.id.layout_my_balance).performClick();
        Activity balance = StartApp.follow(wallet, 500);
        // The value is looked up inside my_balance_bg_layout, so a txt_balanceNum elsewhere on the
        // screen cannot satisfy it.
        assertEquals("0.00", ((TextView) balance.findViewById(R.id.my_balance_bg_layout).findViewById(R.id.txt_balanceNum)).getText().toString());   // inside its square panel
        balance.findViewById(R.id.btn_withdrawal).performClick();
        Activity withdrawal = StartApp.follow(balance, 500);
        StartApp.settle(1500);
        return withdrawal;
    }

    @Test
    public void walletShowsBalanceAndGoldsAndAnEmptyBalanceIsNotWithdrawn() {
        LoginNewActivityTest.logIn("13800138000", "123456");
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(wallet).contains("[我的余额] [0.00]"));   // the balance in the row that opens it
        assertEquals("100", ((TextView) wallet.findViewById(R.id.txt_my_gold_num)).getText().toString());
        Activity withdrawal = withdrawal(wallet);
        // The withdrawal screen shows the logged-in phone number.
        assertTrue(StartApp.texts(withdrawal), StartApp.texts(withdrawal).contains("13800138000"));
        withdrawal.findViewById(R.id.btn_withdrawal).performClick();
        StartApp.settle(100);
        // Tapping withdraw with a 0.00 balance gives this toast, since the amount must be at least
        // one yuan.
        assertEquals("余额不足，提现金额必须大于等于1元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalsWeChatRowSaysUnboundAndOnceBoundSaysBound() {
        LoginNewActivityTest.logIn("13800138000", "123456");
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        StartApp.settle(1500);
        Activity withdrawal = withdrawal(wallet);
        assertTrue(StartApp.texts(withdrawal).contains("[全部]"));                 // the max-amount button's word
        TextView hint = withdrawal.findViewById(R.id.withdrawal_bind_wx_layout).findViewById(R.id.withdrawal_bind_wx_hint_tv);   // in the row it taps with
        // Compared with string resources rather than literals, so the check follows the app's own
        // wording.
        assertEquals(withdrawal.getString(R.string.unbind), hint.getText().toString());
        withdrawal.findViewById(R.id.withdrawal_bind_wx_layout).performClick();   // WeChat asks, the user agrees
        // The reply is fed with state "tinberBind" and a code; after the settle, the same hint
        // view must read has_bind.
        PersonalMsgActivityTest.weChatAnswers("tinberBind", "wx-code-7");
        StartApp.settle(1500);
        assertEquals(withdrawal.getString(R.string.has_bind), hint.getText().toString());
    }
}
