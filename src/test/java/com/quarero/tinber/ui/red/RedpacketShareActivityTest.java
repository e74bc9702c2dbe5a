/*
 * Logs in and builds the red-packet share screen with a RedStatus of amount 8.88 as its
 * myRedPacket extra. It then checks that the amount text inside the picture area, the part the
 * save and share buttons capture, reads that value.
 */
package com.quarero.tinber.ui.red;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.api.resp.live.RedStatus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RedpacketShareActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** The picture that 保存 and the share buttons capture holds the red packet's amount. */
    @Test
    public void theSharedPictureHoldsTheAmount() {
        TestUser.logIn();
        RedStatus red = new RedStatus();
        red.setAmount("8.88");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedpacketShareActivity.class).putExtra("myRedPacket", red);
        RedpacketShareActivity share = Robolectric.buildActivity(RedpacketShareActivity.class, intent).setup().get();
        StartApp.settle(500);
        // The amount is looked up inside the relative_share_img group, not the whole screen, so it
        // must be part of the captured picture and not just shown somewhere else.
        ViewGroup picture = share.findViewById(R.id.relative_share_img);
        assertEquals("8.88", ((TextView) picture.findViewById(R.id.tv_redp_amount2)).getText().toString());
    }
}
