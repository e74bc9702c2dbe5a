package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.backend.BackendServer;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioStreamingActivityTest {

    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        StartApp.hostServices();
        LiveRooms.login();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private AudioStreamingActivity enterRoom() {
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        LiveRooms.click(home, "北京夜话");
        Activity room = StartApp.follow(home, 3000);
        StartApp.settle(2000);
        return (AudioStreamingActivity) room;
    }

    /** J18: from Home's live grid the audience joins the room, and chats. */
    @Test
    public void audienceJoinsAndChats() {
        AudioStreamingActivity room = enterRoom();
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("小北"));
        ((TextView) room.findViewById(R.id.et_input_msg)).setText("主播晚上好");
        room.findViewById(R.id.tv_send_input).performClick();
        StartApp.settle(1000);
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("主播晚上好"));
    }
}
