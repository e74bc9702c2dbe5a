/*
 * Shows the full-screen guide pager and blocks swipes past its first or last page. A click clears
 * the show-guide setting and then moves on to the home screen.
 */
package com.quarero.tinber.ui.launch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.preference.launch.LaunchSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.widget.KJViewPager;

public class GuideActivity extends BasedKJActivity {

    /**
     * Index of the last guide page, so the pages run from 0 to 2.
     */
    private static final int MAX_INDEX = 2;

    @BindView(id = R.id.guide_view_pager)
    KJViewPager mKJViewPager;

    @Override
    public void setRootView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
    }

    @Override
    public void initWidget() {
        mKJViewPager.setOnTouchListener(new View.OnTouchListener() {
            float downX = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Consuming the move stops the pager from scrolling past its ends. On page
                        // 2 a leftward drag (down at x=300, now at x=200) is blocked, and so is a
                        // rightward drag on page 0.
                        if ((mKJViewPager.getCurScreen() == MAX_INDEX && downX > event.getX())
                                || (mKJViewPager.getCurScreen() == 0 && downX < event.getX())) {
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    public void onViewClick(View v) {
        // The show-guide setting is cleared before leaving for the home activity.
        LaunchSettings.setShowGuide(aty, false);
        skipActivity(aty, HomeFragmentActivity.class);
    }
}
