/*
 * Hosts two radio-list tabs, FavoriteRadioListFragment and LastRadioListFragment, in a
 * FragmentTabHost tagged "0" and "1". initData sets up the title bar and initWidget builds the
 * tabs and a tab-change listener that recolours the labels. The title bar's right button is shown
 * only on tab 0, where it toggles edit mode through CommonFragment.editRadio.
 */
package com.quarero.tinber.ui.personal.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.ui.personal.fragment.CommonFragment;
import com.quarero.tinber.ui.personal.fragment.radio.FavoriteRadioListFragment;
import com.quarero.tinber.ui.personal.fragment.radio.LastRadioListFragment;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.util.Utils;

import org.kymjs.kjframe.ui.BindView;

public class MyRadioActivity extends BasedKJActivity {

    @BindView(id = android.R.id.tabs)
    TabWidget mTabWidget;
    @BindView(id = android.R.id.tabhost)
    FragmentTabHost mTabhost;
    @BindView(id = R.id.my_radio_title_bar)
    TopTitleBar mTopTitleBar;

    /**
     * Tab labels from R.array.my_radio, indexed by tab position for both the indicators and the
     * recolouring loop.
     */
    String[] mTxtView = null;
    /**
     * Edit mode for the first tab; flipped by the right button and reset to false whenever tab 0
     * is reselected.
     */
    boolean isEdit = false;
    /**
     * Only reassigned while tab 0 is current, so it stays "0" and the lookup targets the first
     * tab's fragment.
     */
    public String mTab = "0";

    /**
     * Array order fixes each tab's index and its tag "i".
     */
    private final Class<?> mFragments[] = { FavoriteRadioListFragment.class, LastRadioListFragment.class};

    @Override
    public void initData() {
        // The right button starts as the delete label and is clickable through widgetClick.
        mTopTitleBar.setTitleTextView(R.string.txt_my_radio);
        mTopTitleBar.setRightTextView(R.string.title_del, this);
        mTopTitleBar.setLeftImageView(this);
    }

    @Override
    public void initWidget() {
        mTxtView = getResources().getStringArray(R.array.my_radio);

        //初始化Fragment
        mTabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        for (int i = 0; i < mFragments.length; i++) {
            TabHost.TabSpec spec = mTabhost.newTabSpec("" + i);
            spec.setIndicator(Utils.getIndicatorView(this, i, mTxtView));
            mTabhost.addTab(spec, mFragments[i], null);
        }
        mTabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Parsing works because every tag was built from its index.
                int tabIndex = Integer.parseInt(tabId);
                for (int i = 0; i < mTxtView.length; i++) {
                    TextView textView = (TextView) mTabWidget.getChildAt(i);
                    if (tabIndex == i) {
                        textView.setTextColor(getResources().getColor(R.color.app_primary_color));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.text_color_tab));
                    }
                }
                // Leaving tab 0 hides the right text; returning resets edit mode to off in the
                // fragment and restores the delete label.
                if (mTabhost.getCurrentTab() != 0) {
                    mTopTitleBar.setRightText("");
                } else {
                    isEdit = false;
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(mTab);
                    mTab = tabId;
                    if (CommonFragment.class.isInstance(fragment)) {
                        CommonFragment userFragment = (CommonFragment) fragment;
                        userFragment.editRadio(isEdit);
                        mTopTitleBar.setRightText(R.string.title_del);
                    }
                }

            }
        });

    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_radio);
    }

    /**
     * The back arrow goes through onBackPressed and the right text toggles edit mode.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                onBackPressed();
                break;
            case R.id.top_title_bar_right_tv:
                showRightText();
                break;
        }
    }

    /**
     * Toggles edit mode, shows complete while editing and delete otherwise, then passes the new
     * state to the current tab's fragment as a CommonFragment.
     */
    private void showRightText() {
        isEdit = !isEdit;
        if (isEdit) {
            mTopTitleBar.setRightText(R.string.complete);
        } else {
            mTopTitleBar.setRightText(R.string.title_del);
        }
        CommonFragment commonFragment = (CommonFragment) getSupportFragmentManager().findFragmentByTag(mTabhost.getCurrentTabTag());
        commonFragment.editRadio(isEdit);
    }


}
