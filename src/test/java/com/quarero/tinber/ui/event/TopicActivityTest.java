/*
 * Opens TopicActivity for a topic ID, either through an Intent extra or through
 * JumpUtil.openTopicActivity, and checks the events its adapter loads from the backend. Tapping a
 * row's like raises the count both in the adapter's item and in the row's text. Tapping the row
 * opens that event.
 */
package com.quarero.tinber.ui.event;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void aTopicListsItsEventsAndALikeCountsUp() {
        TestUser.loggedIn();
        // The topic's ID travels in the extra named eventID.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("eventID", "e3");
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, i).setup().get();
        StartApp.settle(1500);
        assertEquals("话题讨论", topic.mAdapter.getItem(0).getEvent_title());
        // Like counts are held as strings, so the checks compare "3" and then "4".
        assertEquals("3", topic.mAdapter.getItem(0).getEvent_praise_num());
        RecyclerView list = topic.findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.like_status_tv).performClick();
        StartApp.settle(1500);
        assertEquals("4", topic.mAdapter.getItem(0).getEvent_praise_num());
        // The row is looked up again after the wait, to read the text the refreshed row shows.
        TextView likes = list.getChildAt(0).findViewById(R.id.like_status_tv);
        assertEquals("4", likes.getText().toString());
        list.getChildAt(0).performClick();
        // The tapped row opens EventOrAdActivity with the event ID e3.
        Intent open = Shadows.shadowOf(topic).getNextStartedActivity();
        assertEquals(EventOrAdActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("e3", open.getStringExtra("eventID"));
    }

    @Test
    public void aTopicListsTheEventsItGathers() {
        // A plain Activity serves as the launching context, and follow() picks up what it starts.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.quarero.tinber.base.utils.JumpUtil.openTopicActivity(from, "tp1");   // as the topic banner on Home does
        TopicActivity topic = (TopicActivity) StartApp.follow(from, 100);
        StartApp.settle(1500);
        // Topic tp1 gathers two events, listed in this order.
        assertEquals(2, topic.mAdapter.getItemCount());
        assertEquals("新年愿望", topic.mAdapter.getItem(0).getEvent_title());
        assertEquals("年夜饭晒图", topic.mAdapter.getItem(1).getEvent_title());
    }
}
