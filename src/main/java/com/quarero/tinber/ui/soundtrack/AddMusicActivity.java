/*
 * Builds the "add music" screen as a ViewPager of AddMusicFragment pages with a sliding tab bar.
 * initData shows a loading dialog and requests music categories. The response is handled on the
 * main thread and bound to the activity lifecycle, so it is dropped once the activity is gone.
 * setCategory always puts a local tab with ID "0" first and adds any server categories after it,
 * then builds the titles, categories and fragments in the same order. A failed or rejected request
 * still gives a pager with the local tab alone.
 */
package com.quarero.tinber.ui.soundtrack;

import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.interactive.InteractiveType;
import com.quarero.tinber.api.resp.mmusic.GetMusicInforResp;
import com.quarero.tinber.api.resp.mmusic.MusicType;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityAddMusicBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.interactive.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加背景音乐：第0页为本地已下载的音乐，其后为曲库分类
 */
public class AddMusicActivity extends BaseDataBindingFragmentActivity<ActivityAddMusicBinding> {

    /**
     * 选项卡文字：[0]本地，其后为服务器返回的分类名（[1]为"我的"）
     */
    public String[] mTitles;
    /**
     * categoryList and fragments keep the same index order as mTitles. The adapter and tab bar
     * depend on that match.
     */
    private List<InteractiveType> categoryList = new ArrayList<>();
    private List<AddMusicFragment> fragments = new ArrayList<>();

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_add_music;
    }

    @Override
    protected void initWidget() {
        mDataBinding.myTitleBar.setTitleTextView("添加音乐");
        mDataBinding.myTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog(1);
        reqGetMusicType();
    }

    /**
     * 获取曲库分类
     */
    private void reqGetMusicType() {
        // The last two arguments are sent to the music-info API unchanged.
        ApiClient.getApiService().getMusicInfor(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), 0, 1)
                .compose(this.<GetMusicInforResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMusicInforResp>() {
                    @Override
                    public void onCompleted() {
                        // The loading dialog is closed on both completion and error, so it never
                        // stays up after the request ends.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                        // With no categories from the server, the pager still shows the local tab.
                        setCategory(null);
                    }

                    @Override
                    public void onNext(GetMusicInforResp resp) {
                        // Return code -99 opens login. It still goes on to setCategory with null,
                        // because only return code 1 counts as success.
                        if (resp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(mContext);
                        }
                        setCategory(resp.getReturnCD() == 1 && resp.getData() != null ? resp.getData().getType() : null);
                    }
                });
    }

    /**
     * Example: server types [("3","Pop"), ("x","Misc")] give titles [local, "Pop", "Misc"]. The
     * fragments are created with (0,0), (1,3) and (2,0), since "x" can't be parsed. The lists are
     * added to and never cleared.
     */
    final void setCategory(List<MusicType> types) {
        List<MusicType> all = new ArrayList<>();
        MusicType local = new MusicType();
        local.setId("0");
        local.setName(AddMusicFragment.localName);
        all.add(local);
        if (types != null) {
            all.addAll(types);
        }
        mTitles = new String[all.size()];
        for (int i = 0; i < all.size(); i++) {
            MusicType type = all.get(i);
            mTitles[i] = type.getName();
            InteractiveType item = new InteractiveType();
            item.setEvent_type(type.getId());
            item.setEvent_type_name(type.getName());
            categoryList.add(item);
            int id = 0;
            try {
                id = Integer.parseInt(type.getId());
            } catch (NumberFormatException e) {
                // 非数字的分类id按0处理
            }
            // The fragment gets its tab position, the numeric category ID and the name.
            fragments.add(FragmentFactory.createAMusicFragment(i, id, type.getName()));
        }
        mDataBinding.setCategorySize(categoryList.size());
        // The tab layout is attached after the adapter is set, because it reads the pages from the
        // pager.
        mDataBinding.viewPager.setAdapter(new AddMusicFragmentPagerAdapter(this, fragments, categoryList));
        mDataBinding.slidingTablayout.setViewPager(mDataBinding.viewPager);
    }
}
