/*
 * Shows a search box with the stored search history below it as tappable tags. Every search,
 * whether typed or tapped from a tag, goes through search. search updates the history, logs the
 * keyword to the server and opens SearchDetailsActivity. The history is reloaded in onResume, so
 * it reflects searches made since the screen was last shown.
 */
package com.quarero.tinber.ui.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.req.cache.ReqContant;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.databinding.ActivitySearchBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.view.ClearEditText;
import com.quarero.tinber.view.OnlyToast;

import org.kymjs.kjframe.utils.SystemTool;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * 搜索入口：输入关键字或点击搜索历史，进入 SearchDetailsActivity。
 */
public class SearchActivity extends BaseDataBindingActivity<ActivitySearchBinding> {

    static final String HISTORY_KEY = "TAG_LIST";
    /**
     * Upper bound on stored history entries; search drops the oldest ones from the end.
     */
    private static final int HISTORY_MAX = 10;

    private ClearEditText mSearchEdit;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initWidget() {
        mSearchEdit = SearchDetailsActivity.addSearchViews(this, mDataBinding.titleBar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces reaches search as "" and is
                // rejected there.
                search(mSearchEdit.getText().toString().trim());
            }
        });
        mDataBinding.searchPrivious.setSearchNo(-1);
        mDataBinding.searchPrivious.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing, showHistory reads an empty list and hides the history block and
                // the clear button.
                CacheUtils.clear(mContext);
                showHistory();
            }
        });
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.playerBar.unbindService();
    }

    private List<String> readHistory() {
        List<String> history = CacheUtils.read(HISTORY_KEY, this);
        // A missing or unreadable history is treated as an empty list, so callers never get null.
        return history == null ? new ArrayList<String>() : history;
    }

    /**
     * 显示搜索历史
     */
    private void showHistory() {
        List<String> history = readHistory();
        mDataBinding.searchPrivious.rlHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        mDataBinding.searchPrivious.tvClear.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        // Tags are rebuilt from scratch on each call, so repeated onResume calls do not duplicate
        // them.
        mDataBinding.searchPrivious.flowSearch.removeAllViews();
        for (final String name : history) {
            TextView tag = new TextView(this);
            tag.setText(name);
            tag.setPadding(20, 10, 20, 10);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSearchEdit.setText(name);
                    search(name);
                }
            });
            mDataBinding.searchPrivious.flowSearch.addView(tag);
        }
    }

    final void search(String content) {
        if (TextUtils.isEmpty(content)) {
            OnlyToast.show(getString(R.string.search_reminder));
            return;
        }
        // The history is kept most recent first without duplicates: with [a, b, c], searching b
        // gives [b, a, c]. An eleventh entry is cut from the end, keeping 10.
        ArrayList<String> history = new ArrayList<>(readHistory());
        history.remove(content);
        history.add(0, content);
        while (history.size() > HISTORY_MAX) {
            history.remove(history.size() - 1);
        }
        CacheUtils.save(HISTORY_KEY, this, history);
        // The keyword log runs on an IO thread with its result ignored, and it does not hold up
        // opening the results screen.
        ApiClient.getApiService()
                .addSearchNameLog(LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(this), content, ReqContant.PLATFORM_TYPE)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<BaseResp>());
        Intent intent = new Intent(this, SearchDetailsActivity.class);
        intent.putExtra("search_content", content);
        startActivity(intent);
    }
}
