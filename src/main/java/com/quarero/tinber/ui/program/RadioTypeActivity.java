/*
 * Shows one program category as swipeable pages: page 0 covers the whole category, and each
 * following page covers one of its subcategories. initData requests all categories and picks the
 * one whose id matches the intent's category_id. setCategory turns that category into two parallel
 * lists, categoryList (names and ids) and fragments (one CategoryFragment per entry). These lists
 * feed the pager, the sliding tabs and the drop-down popup. The player bar is bound in initWidget
 * and unbound in onDestroy.
 */
package com.quarero.tinber.ui.program;

import android.os.Bundle;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.program.GetRadioTypeResp;
import com.quarero.tinber.api.resp.program.RadioSub;
import com.quarero.tinber.api.resp.program.RadioType;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.viewpager.CategoryFragmentPagerAdapter;
import com.quarero.tinber.databinding.ActivityCategoryBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.popupwindow.CategoryPopup;
import com.quarero.tinber.ui.program.fragment.CategoryFragment;

import org.kymjs.kjframe.utils.SystemTool;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分类页：第0页为"全部"，其后为该分类的子分类；"position" 为进入时选中的页。
 */
public class RadioTypeActivity extends BaseDataBindingFragmentActivity<ActivityCategoryBinding> {

    /**
     * Index i here is both page i of the pager and item i of the popup, so the popup's click
     * position can be passed straight to setCurrentItem.
     */
    private List<RadioType> categoryList = new ArrayList<>();
    private List<CategoryFragment> fragments = new ArrayList<>();

    private String getCategoryId() {
        return getIntent().getStringExtra("category_id");
    }

    private String getCategoryName() {
        return getIntent().getStringExtra("category_name");
    }

    private int getPosition() {
        return getIntent().getIntExtra("position", 0);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initWidget() {
        mDataBinding.radioByTypeTitleBar.setTitleTextView(getCategoryName());
        mDataBinding.radioByTypeTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivArrorDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built from categoryList at tap time, so before the request finishes
                // the list is empty and the popup has no items.
                final CategoryPopup popup = new CategoryPopup(mContext, categoryList);
                popup.getCategoryAdapter().setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioType>() {
                    @Override
                    public void onItemClick(int position, RadioType data) {
                        mDataBinding.viewPager.setCurrentItem(position);
                        popup.dismiss();
                    }
                });
                popup.showAsDropDown(mDataBinding.radioByTypeTitleBar);
            }
        });
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void initData() {
        showLoadingDialog(1);
        reqGetRadioType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.playerBar.unbindService();
    }

    private void reqGetRadioType() {
        // bindToLifecycle ties the subscription to the activity's lifecycle. The request runs on
        // an IO thread, and results arrive on the main thread, where setCategory can touch views.
        CachedApiClient.getApiService()
                .getRadioType(null, LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(this))
                .compose(this.<GetRadioTypeResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetRadioTypeResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                        // On failure no pager adapter is set, and the category size is reported as
                        // 0.
                        mDataBinding.setCategorySize(0);
                    }

                    @Override
                    public void onNext(GetRadioTypeResp resp) {
                        // The data is searched only when the return code is 1 and data is present.
                        // The first category whose id equals the intent's category_id is used, and
                        // the loop stops there.
                        if (resp.getReturnCD() == 1 && resp.getData() != null) {
                            for (RadioType type : resp.getData()) {
                                if (type.getCategory_id() != null && type.getCategory_id().equals(getCategoryId())) {
                                    setCategory(type);
                                    return;
                                }
                            }
                        }
                        // When nothing matches or the return code fails, the page set is still
                        // built from a bare category holding only the id, so the screen shows just
                        // the "全部" page.
                        RadioType all = new RadioType();
                        all.setCategory_id(getCategoryId());
                        setCategory(all);
                    }
                });
    }

    /**
     * 建立"全部"页与各子分类页
     */
    final void setCategory(RadioType type) {
        // This appends to categoryList and fragments without clearing them, so it expects to run
        // once per activity.
        RadioType all = new RadioType();
        all.setCategory_id(getCategoryId());
        all.setCategory_name("全部");
        categoryList.add(all);
        if (type.getSub_category() != null) {
            for (RadioSub sub : type.getSub_category()) {
                RadioType item = new RadioType();
                item.setCategory_id(sub.getCategory_id());
                item.setCategory_name(sub.getCategory_name());
                categoryList.add(item);
            }
        }
        for (int i = 0; i < categoryList.size(); i++) {
            CategoryFragment fragment = new CategoryFragment();
            Bundle bundle = new Bundle();
            // Each page gets its own category id and its page index. For example, a category with
            // two subcategories gives three pages: page 0 with the parent id, and pages 1 and 2
            // with the subcategory ids.
            bundle.putString("category_id", categoryList.get(i).getCategory_id());
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mDataBinding.setCategorySize(categoryList.size());
        mDataBinding.viewPager.setAdapter(new CategoryFragmentPagerAdapter(this, fragments, categoryList));
        mDataBinding.slidingTablayout.setViewPager(mDataBinding.viewPager);
        // The intent's position is applied only when that page exists. With three pages, position
        // 2 opens the second subcategory, while position 5 leaves the pager on page 0.
        if (getPosition() < categoryList.size()) {
            mDataBinding.viewPager.setCurrentItem(getPosition());
        }
    }
}
