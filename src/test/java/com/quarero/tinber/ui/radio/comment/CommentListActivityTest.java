/*
 * Exercises the comment list for event e1 against the test backend. open() builds the activity and
 * waits for it to load. row() forces a measure and a tall layout on the recycler and returns its
 * i-th laid-out child. send() types into the comment box and taps the box's last child. The tests
 * cover posting, replying, liking and opening an image; a voice comment followed by a reply to it;
 * and sending signed-out users to a login screen instead of posting.
 */
package com.quarero.tinber.ui.radio.comment;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();
    private CommentListActivity list;

    private void open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class).putExtra("eventID", "e1");
        list = Robolectric.buildActivity(CommentListActivity.class, i).setup().get();
        StartApp.settle(1500);
    }

    private View row(int i) {
        RecyclerView rv = list.findViewById(R.id.comment_recycle_view);
        // The recycler gets no real size here, so it is laid out at 1080 by 5000 to make rows down
        // to index 4 exist. Without this, getChildAt would find no row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.getChildAt(i);
    }

    private void send(String text) {
        list.mCommentView.getEditText().setText(text);
        ViewGroup box = list.mCommentView;
        // The send control is taken as the comment box's last child, so a change in the box's
        // child order changes what this taps.
        box.getChildAt(box.getChildCount() - 1).performClick();
        StartApp.settle(1500);
    }

    @Test
    public void commentReplyLikeAndZoom() {
        TestUser.loggedIn();
        open();
        // Event e1 starts with three comments from the backend.
        assertEquals(3, list.mAdapter.getItemCount());
        send("好活动");
        // A new comment goes to the top, so adapter item 0 is the one just sent, written under the
        // logged-in user's name.
        assertEquals("好活动", list.mAdapter.getItem(0).getComment());
        assertEquals("听友小明", list.mAdapter.getItem(0).getSpokesman());
        // Tapping reply on row 1 makes the next send a reply, which shows the row's writer as an @
        // mention at the top.
        row(1).findViewById(R.id.item_comment_list_reply_tv).performClick();
        send("同意");
        assertEquals("@小北 同意", ((TextView) row(0).findViewById(R.id.item_comment_list_comment_tv)).getText().toString());
        TextView like = row(2).findViewById(R.id.item_comment_list_like_sum_tv);
        like.performClick();
        StartApp.settle(1500);
        // After the two new items, row 2 is an older comment, and its like count must read 2 after
        // the tap.
        assertEquals("2", ((TextView) row(2).findViewById(R.id.item_comment_list_like_sum_tv)).getText().toString());
        assertEquals("0", ((TextView) row(0).findViewById(R.id.item_comment_list_like_sum_tv)).getText().toString());   // his new reply: no likes yet
        row(0).findViewById(R.id.item_comment_list_like_sum_tv).performClick();
        StartApp.settle(1500);
        assertEquals("1", ((TextView) row(0).findViewById(R.id.item_comment_list_like_sum_tv)).getText().toString());
        // Row 4 holds an older comment with images; tapping the first image starts
        // ZoomImageActivity with that image's URL.
        ViewGroup images = row(4).findViewById(R.id.item_comment_list_image_layout);
        images.getChildAt(0).performClick();
        Intent zoom = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        assertTrue(zoom.getStringExtra("imageURL").endsWith("/media/comment_cm4.png"));
        // Building the zoom activity from the captured intent checks that it starts with those
        // extras.
        Robolectric.buildActivity(ZoomImageActivity.class, zoom).setup();
    }

    /** A voice comment keeps its recording and its time; a reply to it names its writer. */
    @Test
    public void aVoiceCommentKeepsItsRecordingAndARepliesNamesItsWriter() throws Exception {
        TestUser.loggedIn("10002");
        open();
        ViewGroup box = list.mCommentView;
        box.getChildAt(0).performClick();                               // 语音
        long t = SystemClock.uptimeMillis();
        // The third child of the box is the hold-to-record control once voice mode is on. The
        // sleep keeps the press down for 1.3 s before the up event.
        box.getChildAt(2).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1300);
        Files.write(new File(list.getCacheDir(), "audioRecord.m4a").toPath(), new byte[]{1});   // what the recorder wrote
        box.getChildAt(2).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        StartApp.settle(1500);
        // The audio view's tag holds the recording's path, which must end in .wav.
        assertTrue(String.valueOf(row(0).findViewById(R.id.item_comment_list_audio_iv).getTag()).endsWith(".wav"));
        String time = ((TextView) row(0).findViewById(R.id.item_comment_list_comment_date_tv)).getText().toString();
        // This wait of a second makes the reply's time differ from the voice comment's if the
        // voice comment's shown time were taken afresh. The final check expects the voice
        // comment's time to be unchanged.
        Thread.sleep(1000);
        row(0).findViewById(R.id.item_comment_list_reply_tv).performClick();
        box.getChildAt(0).performClick();                               // 文字
        send("好听");
        assertEquals("@听友小红 好听", ((TextView) row(0).findViewById(R.id.item_comment_list_comment_tv)).getText().toString());
        // row(1) is now the voice comment, pushed down by the reply above it.
        assertEquals(time, ((TextView) row(1).findViewById(R.id.item_comment_list_comment_date_tv)).getText().toString());
    }

    @Test
    public void signedOutUsersAreSentToLogIn() {
        // No login happens here, so both the reply link and sending must lead to a login screen,
        // and the list stays at three items.
        open();
        row(0).findViewById(R.id.item_comment_list_reply_tv).performClick();
        assertTrue(Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName().contains("Login"));
        send("好活动");
        assertTrue(Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName().contains("Login"));
        assertEquals(3, list.mAdapter.getItemCount());
    }
}
