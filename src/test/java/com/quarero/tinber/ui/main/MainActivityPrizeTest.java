/*
 * Drives MainActivity's prize features end to end in Robolectric, with each test starting from
 * MainActivityTest.push. That call logs in, opens a message push and presses back, and the
 * controller it returns is kept in the field main so the @After close can tear the screen down.
 * tap and send click a view or feed a web link, then settle and use StartApp.follow to pick up
 * whichever screen was started. shake and exchange chain these calls into the 摇奖 and 积分兑换 flows.
 * The tests then compare shown texts, toasts, loaded WebView URLs and red-dot visibility with the
 * data the StartApp.Backend rule serves.
 */
package com.quarero.tinber.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quarero.tinber.Buying;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.ui.ernie.ErnieActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The prize jobs of MainActivity's tabs (摇奖, 积分兑换, 个人), reached as a user does: a message push, then back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPrizeTest {

    /**
     * JUnit applies this rule around every test, and the prizes, coin counts and page URLs
     * asserted below assume its data.
     */
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /**
     * Stays null until fromPush assigns it, which is why close() checks for null before tearing
     * down.
     */
    private ActivityController<MainActivity> main;

    /** Logged in, opens the message push and presses back: MainActivity, on 个人. */
    private MainActivity fromPush() {
        // push() returns a controller that is already set up, and keeping it in the field is what
        // lets close() destroy it later.
        main = MainActivityTest.push();
        return main.get();
    }

    /** Closes the screen, so that its tabs hear no later test's events. */
    @After
    public void close() {
        // Lifecycle order is pause, stop, then destroy; the null check covers a test that threw
        // before fromPush could assign the field.
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * Returns whatever StartApp.follow finds started from screen, and callers that only switch a
     * tab ignore that result.
     */
    private static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Settling first gives the click's work time to run before follow looks for a newly
        // started screen.
        StartApp.settle(1500);
        return StartApp.follow(screen, 500);
    }

    /** 摇奖: the page's shake button, then a shake of the phone. */
    private static ErnieActivity shake(MainActivity main) {
        // Robolectric's SensorManager offers no accelerometer unless one is added, so one is
        // registered before the tab opens, giving the shake screen a sensor to listen on.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensors).addSensor(accelerometer);
        // Every media source reports a 500 ms duration with no preparation delay, so any sound the
        // shake screen plays can prepare and run.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        tap(main, R.id.main_tab_ernie);
        Buying.tap((AppActionWebview) main.findViewById(R.id.ernie_webview), "app://shakeStart");
        ErnieActivity ernie = (ErnieActivity) StartApp.follow(main, 500);
        assertTrue(StartApp.texts(ernie).contains("[摇一摇手机抽奖]"));   // the prompt the screen shows until a shake
        // One reading, with x at 20 and gravity's 9.8 on z, is the shake the test relies on; the
        // three-second settle then leaves time for the draw result.
        Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{20, 0, 9.8f}).build());
        StartApp.settle(3000);
        return ernie;
    }

    @Test
    public void aShakeShowsOnlyTheWonPrizesPanel() {
        // The text is read from the ErnieActivity that shake returns, not from MainActivity.
        String shown = StartApp.texts(shake(fromPush()));
        assertTrue(shown, shown.contains("[蓝牙音箱] [立即领取]"));
        // "Only" is checked by the absence of any 确定 text anywhere on the screen.
        assertFalse(shown, shown.contains("确定"));
    }

    /** Exchanges the row's prize from its page, with an address typed in; returns the address screen. */
    private static Activity exchange(MainActivity main, int row) {
        // row is a child index among the RecyclerView rows currently laid out: 0 is 耳机 and 1 is 抱枕
        // in the tests below.
        tap(main, R.id.main_tab_point_exchange);
        ((RecyclerView) main.findViewById(R.id.point_exchange_recycler_view)).getChildAt(row).performClick();
        // The row click starts the prize page, and the settle lets its WebView load before the
        // exchange link is fed to it.
        Activity page = StartApp.follow(main, 500);
        StartApp.settle(1000);
        return send(page, R.id.point_prize_info_webview, "app://pointPrizeExchange");
    }

    /** Taps the page's exchange link, types an address and submits it; returns the address screen. */
    private static Activity send(Activity page, int webview, String link) {
        Buying.tap((AppActionWebview) page.findViewById(webview), link);
        Activity address = StartApp.follow(page, 500);
        StartApp.settle(1000);
        // The same district and street are typed for every exchange.
        Buying.address(address, "朝阳区", "建国路1号");
        address.findViewById(R.id.receive_info_submit_btn).performClick();
        StartApp.settle(1500);
        // Callers test isFinishing on the returned screen: it finishes when the exchange succeeds
        // and stays open when the exchange is refused.
        return address;
    }

    @Test
    public void anExchangeTakesThePrizesCoinsAndTooFewAreRefused() {
        MainActivity main = fromPush();
        tap(main, R.id.main_tab_point_exchange);
        String shown = StartApp.texts(main);
        // Before any exchange, both prizes are listed with their prices: 100 for 耳机 and 50 for 抱枕.
        assertTrue(shown, shown.contains("[耳机] [奖品类型：实物]") && shown.contains("[100]") && shown.contains("[抱枕]") && shown.contains("[50]"));
        assertTrue(exchange(main, 0).isFinishing());                   // 耳机, 100 of his 100 coins
        tap(main, R.id.main_tab_personal);
        Activity wallet = tap(main, R.id.txt_my_wallet);
        StartApp.settle(1500);
        // His 100 coins minus the 100-coin 耳机 leave 0 on the wallet screen.
        assertEquals("0", ((TextView) wallet.findViewById(R.id.txt_my_gold_num)).getText().toString());
        Activity gifts = tap(main, R.id.txt_my_gift);                  // 我的奖品: the exchanged 耳机 opens its own page
        StartApp.settle(1500);
        ((RecyclerView) gifts.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity prize = StartApp.follow(gifts, 500);
        StartApp.settle(1500);
        // The prize page is identified by the URL its WebView loaded rather than by any shown
        // text.
        assertTrue(Buying.loaded(prize.findViewById(R.id.event_prize_detail_webview)).endsWith("/page/prize_pp1.html"));
        // With 0 coins left, the 50-coin 抱枕 is refused, so its address screen is not finishing.
        assertFalse(exchange(main, 1).isFinishing());                  // 抱枕, 50
        assertTrue(StartApp.texts(main), StartApp.texts(main).contains("[耳机] [奖品类型：实物] [价值：10] [截止日期：2099-12-31] [剩余数量：4]"));
        assertEquals("金币不足，兑换失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachPrizeInMyPrizesOpensItsOwnPage() {
        MainActivity main = fromPush();
        // Only the shake's side effect matters here, the won prize it adds to 我的奖品, so the
        // returned screen is dropped.
        shake(main);                                                    // wins 蓝牙音箱, beside his 纪念T恤
        tap(main, R.id.main_tab_personal);
        Activity gifts = tap(main, R.id.txt_my_gift);
        StartApp.settle(1500);
        RecyclerView rows = gifts.findViewById(R.id.recycler_view);
        // Expected URLs are listed in row order; each click starts a fresh prize screen from
        // gifts, so follow runs inside the loop.
        String[] pages = {"/page/eventprize_tk10001e2.html", "/page/eventprize_ep1.html"};
        for (int i = 0; i < pages.length; i++) {
            rows.getChildAt(i).performClick();
            Activity prize = StartApp.follow(gifts, 500);
            StartApp.settle(1500);
            assertTrue(Buying.loaded(prize.findViewById(R.id.event_prize_detail_webview)).endsWith(pages[i]));
        }
    }

    @Test
    public void aCheckInShowsTheCoinsItGave() {
        Activity signIn = tap(fromPush(), R.id.txt_personal_signin);
        // The sign-in screen reports 10 coins added by this check-in.
        assertEquals("10", ((TextView) signIn.findViewById(R.id.txt_add_signin_money)).getText().toString());
    }

    @Test
    public void aClaimedPrizeTakesTheRedDotOffMyPrizes() {
        MainActivity main = fromPush();
        assertTrue(main.findViewById(R.id.personal_unexchange_tag_iv).isShown());   // 纪念T恤, not yet claimed
        Activity gifts = tap(main, R.id.txt_my_gift);
        StartApp.settle(1500);
        ((RecyclerView) gifts.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Activity prize = StartApp.follow(gifts, 500);
        StartApp.settle(1500);
        // A claim uses the event-prize link instead of the point-exchange link that exchange
        // feeds.
        send(prize, R.id.event_prize_detail_webview, "app://eventPrizeExchange");
        this.main.pause().resume();                                     // back on 个人
        StartApp.settle(1500);
        // The field controller drives the pause and resume, and after that the 个人 tab's dot is no
        // longer shown.
        assertFalse(main.findViewById(R.id.personal_unexchange_tag_iv).isShown());
    }
}
