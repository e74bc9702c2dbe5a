/*
 * Shows search results in five tabbed fragment pages under a title bar that holds the search
 * input. addSearchViews builds that input and a search button into a SearchTitleBar and is shared
 * with SearchActivity. The keyboard's search action and the button both call the same listener. A
 * new search here does not restart the activity: it swaps the visible layout and notifies the
 * pager adapter. The pages read the keyword from the returned input through getClearTextView.
 */
package com.quarero.tinber.ui.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.viewpager.SlidingTabLayoutFragmentPagerAdapter;
import com.quarero.tinber.databinding.ActivitySearchDetailsBinding;
import com.quarero.tinber.ui.search.details.SearchAnchorFragment;
import com.quarero.tinber.ui.search.details.SearchLiveFragment;
import com.quarero.tinber.ui.search.details.SearchRadioFragment;
import com.quarero.tinber.ui.search.details.SearchSoundFragment;
import com.quarero.tinber.ui.search.details.SearchWholeFragment;
import com.quarero.tinber.ui.view.ClearEditText;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.util.SearchTitleBar;

/**
 * 搜索结果：全部、直播、电台、主播、声音五页(顺序与 SearchWholeAdapter 的跳转一致)，各页从 getClearTextView() 读关键字。
 */
public class SearchDetailsActivity extends BaseDataBindingFragmentActivity<ActivitySearchDetailsBinding> {

    /**
     * The page order must match TITLES index by index.
     */
    private static final Class<?>[] FRAGMENTS = {SearchWholeFragment.class, SearchLiveFragment.class,
            SearchRadioFragment.class, SearchAnchorFragment.class, SearchSoundFragment.class};
    private static final String[] TITLES = {"全部", "直播", "电台", "主播", "声音"};

    private ClearEditText mSearchEdit;
    private SlidingTabLayoutFragmentPagerAdapter mAdapter;

    /**
     * 在搜索标题栏中放入输入框和"搜索"按钮
     */
    static ClearEditText addSearchViews(Context context, SearchTitleBar titleBar, final View.OnClickListener onSearch) {
        final ClearEditText edit = new ClearEditText(context);
        edit.setHint(R.string.search_reminder);
        edit.setSingleLine(true);
        // With IME_ACTION_SEARCH the keyboard shows a search key, whose action goes to the same
        // listener as the button. Other editor actions return false and keep their default
        // handling.
        edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch.onClick(v);
                    return true;
                }
                return false;
            }
        });
        // Width 0 with weight 1 lets the input take all the space the button leaves.
        titleBar.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView searchTv = new TextView(context);
        searchTv.setText("搜索");
        searchTv.setPadding(24, 0, 24, 0);
        searchTv.setOnClickListener(onSearch);
        titleBar.addView(searchTv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return edit;
    }

    public TextView getClearTextView() {
        return mSearchEdit;
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_search_details;
    }

    @Override
    protected void initWidget() {
        // The listener reads mSearchEdit only on a click, which comes after this assignment has
        // completed.
        mSearchEdit = addSearchViews(this, mDataBinding.titleBar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mSearchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    OnlyToast.show(getString(R.string.search_reminder));
                    return;
                }
                mDataBinding.layoutSearchdetail.setVisibility(View.GONE);
                mDataBinding.llSearch.setVisibility(View.VISIBLE);
                // Notifying the adapter is how the pages learn of a new keyword. Empty input
                // returns before the layouts or pages change.
                mAdapter.notifyDataSetChanged();
            }
        });
        // 各页通过 findViewById 找到这两个视图
        mDataBinding.llSearch.setId(R.id.ll_search);
        mDataBinding.layoutSearchdetail.setId(R.id.layout_searchdetail);
        String content = getIntent().getStringExtra("search_content");
        // A missing extra gives an empty box rather than null.
        mSearchEdit.setText(content == null ? "" : content);
        mAdapter = new SlidingTabLayoutFragmentPagerAdapter(this, FRAGMENTS, TITLES);
        mDataBinding.viewPager.setAdapter(mAdapter);
        mDataBinding.slidingTablayout.setViewPager(mDataBinding.viewPager);
        // All five pages are kept alive, so switching tabs does not recreate them.
        mDataBinding.viewPager.setOffscreenPageLimit(FRAGMENTS.length);
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.playerBar.unbindService();
    }
}
