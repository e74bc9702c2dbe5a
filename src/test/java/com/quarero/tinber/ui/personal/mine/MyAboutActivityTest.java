/*
 * Robolectric tests of the about screen's two links, each opening an activity whose WebView is
 * found by walking the window's view tree and checked by the URL it last loaded. A second test
 * logs in and checks that the feedback screen refuses to submit until both the content and the
 * contact are filled.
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyAboutActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void aboutOpensTheProductAndAgreementPages() {
        Activity about = Robolectric.buildActivity(MyAboutActivity.class).setup().get();
        about.findViewById(R.id.txt_my_about_product).performClick();
        Activity product = StartApp.follow(about, 500);
        StartApp.settle(1500);
        // Only the class name's prefix is checked, not a specific activity class.
        assertTrue(product.getClass().getSimpleName().startsWith("Product"));
        android.webkit.WebView web = findWeb(product.getWindow().getDecorView());
        // String.valueOf turns a null URL into "null", so a page that never loaded fails the
        // endsWith assertion instead of throwing.
        assertTrue(String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).endsWith("/page/product.html"));
        about.findViewById(R.id.txt_my_about_deal).performClick();
        Activity agreement = StartApp.follow(about, 500);
        StartApp.settle(1500);
        web = findWeb(agreement.getWindow().getDecorView());
        assertTrue(String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).endsWith("/page/customer_agreement.html"));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        LoginNewActivityTest.logIn("13800138000", "123456");
        Activity feedback = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        // Checks run in order, content before contact: each submit fills one more field and
        // expects the next refusal toast.
        feedback.findViewById(R.id.submit).performClick();
        StartApp.settle(100);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.edit_opinion_content)).setText("希望多些音乐节目");
        feedback.findViewById(R.id.submit).performClick();
        StartApp.settle(100);
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.et_contact)).setText("13800138000");
        feedback.findViewById(R.id.submit).performClick();
        StartApp.settle(1500);
        // Finishing after the third submit is the only sign of success checked.
        assertTrue(feedback.isFinishing());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none; callers pass the decor view so the whole window is searched.
     */
    private static android.webkit.WebView findWeb(android.view.View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
