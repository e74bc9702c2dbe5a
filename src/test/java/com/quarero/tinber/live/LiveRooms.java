package com.quarero.tinber.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quarero.tinber.StartApp;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps shared by the anchor and live room tests. */
public final class LiveRooms {

    /** Opens a screen with the given intent extras (name, value pairs) and lets it load. */
    public static <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) intent.putExtra((String) extras[i], (Integer) v);
            else if (v instanceof java.io.Serializable) intent.putExtra((String) extras[i], (java.io.Serializable) v);
        }
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        StartApp.settle(2000);
        return screen;
    }

    /** Clicks the shown view with this text, or the nearest ancestor that takes clicks or the list item holding it. */
    public static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /** Clicks the view with this text in a dialog. */
    public static void click(android.app.Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the view with this text in a popup window. */
    public static void click(android.widget.PopupWindow popup, String text) {
        click(popup.getContentView(), text);
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                StartApp.settle(1000);
                return;
            }
            v = parent;
        }
        v.performClick();
        StartApp.settle(1000);
    }

    /** The IM server's part: another user (sender) says text (the app's JSON) in the room's group, and the room lets it arrive. */
    public static void imSays(Activity room, String sender, String text) {
        if (!imSends(room, sender, text)) throw new AssertionError("the room's group was not joined");
    }

    /** The same, answering whether the IM server delivered it (not when the group was not joined or the sender is silenced there). */
    public static boolean imSends(Activity room, String sender, String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        boolean delivered = TIMManager.getInstance().receive(TIMConversationType.Group, room.getIntent().getStringExtra("roomId"), sender, msg);
        StartApp.settle(1000);
        return delivered;
    }

    /** Forgets the screens started so far (pickers, the crop screen), so that StartApp.follow sees the next one. */
    public static void forgetStarted(Activity any) {
        while (org.robolectric.Shadows.shadowOf(any).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The texts a dialog shows. */
    public static String texts(android.app.Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
