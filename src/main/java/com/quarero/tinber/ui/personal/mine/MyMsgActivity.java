/*
 * Hosts four message tabs (UserFragment, SystemFragment, MyMessageFragment, BroadcastFragment) in
 * a FragmentTabHost whose tab tags are their indexes. Switching tabs recolours the tab labels, and
 * the title bar's right button (delete/complete) is shown only on tab 0, where it toggles
 * UserFragment's edit mode. When opened with the push action, pushMessageType picks the starting
 * tab, and back reopens MainActivity if it is not already on the KJActivityStack.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.ui.main.MainActivity;
import com.quarero.tinber.ui.personal.fragment.msg.BroadcastFragment;
import com.quarero.tinber.ui.personal.fragment.msg.MyMessageFragment;
import com.quarero.tinber.ui.personal.fragment.msg.SystemFragment;
import com.quarero.tinber.ui.personal.fragment.msg.UserFragment;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.util.Utils;

import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.KJActivityStack;

/**
 *显示消息页面
 */
public class MyMsgActivity extends BasedKJActivity {

    @BindView(id = android.R.id.tabhost)
    FragmentTabHost mTabhost;
    @BindView(id = R.id.my_msg_title_bar)
    TopTitleBar mTopTitleBar;
    @BindView(id = android.R.id.tabs)
    TabWidget mTabWidget;


    /**
     * Tab labels from R.array.my_msg, indexed by tab position; the recolouring loop reads one tab
     * widget child for each label.
     */
    String[] mTxtView = null;
    /**
     * Edit mode for UserFragment on tab 0; flipped by the right button and reset to false whenever
     * tab 0 is selected again.
     */
    boolean isEdit = false;
    /**
     * Only reassigned while tab 0 is current, so it stays "0" and the lookup always targets the
     * fragment tagged "0".
     */
    public String mTab = "0";

    /**
     * Array order fixes each tab's index and its tag: fragment i gets tag "i".
     */
    private final Class<?> mFragments[] = {UserFragment.class, SystemFragment.class, MyMessageFragment.class, BroadcastFragment.class};

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_message);
    }

    @Override
    public void initWidget() {
        AppUtil.network(this);
        mTxtView = getResources().getStringArray(R.array.my_msg);
        mTopTitleBar.setTitleTextView(R.string.txt_my_msg);
        mTopTitleBar.setLeftImageView(this);
        mTopTitleBar.setRightTextView(R.string.title_del, this);

        // 初始化Fragment
        mTabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // Tags are the index as a string so onTabChanged can parse them back into a position.
        for (int i = 0; i < mFragments.length; i++) {
            TabHost.TabSpec spec = mTabhost.newTabSpec("" + i);
            spec.setIndicator(Utils.getIndicatorView(this, i, mTxtView));
            mTabhost.addTab(spec, mFragments[i], null);
        }
        mTabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                int tabIndex = Integer.parseInt(tabId);
                for (int i = 0; i < mTxtView.length; i++) {
                    TextView textView = (TextView) mTabWidget.getChildAt(i);
                    if (tabIndex == i) {
                        textView.setTextColor(getResources().getColor(R.color.app_primary_color));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.text_color_tab));
                    }
                }
                // Other tabs have no edit action, so the right text is cleared; on returning to
                // tab 0 edit mode is switched off in UserFragment and the delete label is
                // restored.
                if (mTabhost.getCurrentTab() != 0) {
                    mTopTitleBar.setRightText("");
                } else {
                    isEdit = false;
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(mTab);
                    mTab = tabId;
                    if (UserFragment.class.isInstance(fragment)) {
                        UserFragment userFragment = (UserFragment) fragment;
                        userFragment.editUserMsg(isEdit);
                        mTopTitleBar.setRightText(R.string.title_del);
                    }
                }
            }
        });

        // Push types map to tabs as 1 to 0, 2 to 1, 3 to 3 and 4 to 2; any other value, including
        // the default 0, leaves the first tab selected.
        if ("action.from.push".equals(getIntent().getAction())) {
            switch (getIntent().getIntExtra("pushMessageType", 0)) {
                case 1:
                    mTabhost.setCurrentTab(0);
                    break;
                case 2:
                    mTabhost.setCurrentTab(1);
                    break;
                case 3:
                    mTabhost.setCurrentTab(3);
                    break;
                case 4:
                    mTabhost.setCurrentTab(2);
                    break;
            }

        }

    }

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

    @Override
    public void onBackPressed() {
        // Starting MainActivity before finishing means a screen opened from a push leaves the user
        // on the main screen rather than outside the app.
        if ("action.from.push".equals(getIntent().getAction())
                && KJActivityStack.create().findActivity(MainActivity.class) == null) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setAction("action.from.push");
            startActivity(mainIntent);
        }
        finish();
    }

    /*是否为编辑栏显示，完成栏显示*/
    private void showRightText() {
        isEdit = !isEdit;
        if (isEdit) {
            mTopTitleBar.setRightText(R.string.complete);
        } else {
            mTopTitleBar.setRightText(R.string.title_del);
        }

        // The cast holds when tab 0 is current, since that tab hosts UserFragment.
        UserFragment userFragment = (UserFragment) getSupportFragmentManager().findFragmentByTag(mTabhost.getCurrentTabTag());
        userFragment.editUserMsg(isEdit);
    }
}
