/*
 * Lists the radio areas grouped under their initial letter in an expandable list, and opens the
 * radio screen for an area when it is tapped. The `refreshData` method fetches every area, passes
 * the result through `order` to bucket it by initial letter A–Z, and hands the non-empty groups to
 * `mAdapter`. A side letter index scrolls the list to the group for the touched letter and shows
 * that letter in the center of the screen for 1.5 seconds, using `mHandler`. The title comes from
 * the intent's category name when one is given.
 */
package com.quarero.tinber.ui.home.radio;

import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.radio.GetRadioAreaListResp;
import com.quarero.tinber.api.resp.radio.RadioAreaList;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityOpenAreaRadioBinding;
import com.quarero.tinber.view.ExpandableAdapter;
import com.quarero.tinber.view.IndexableView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.widget.AdapterHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 地区选择电台
 */
public class OpenAreaRadioActivity extends BaseDataBindingFragmentActivity<ActivityOpenAreaRadioBinding> {

    /**
     * Created with the activity, so its delayed tasks run on the main thread and may touch views.
     */
    private Handler mHandler = new Handler();

    /**
     * 适配器
     */
    ExpandableAdapter<AreaGroup, RadioAreaList> mAdapter;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_open_area_radio;
    }

    private String getRadioCategoryName() {
        // Reads the title passed by the caller through the "category_name" intent extra.
        String category_name = getIntent().getStringExtra("category_name");
        return category_name;
    }

    @Override
    protected void initData() {
        super.initData();
        mDataBinding.areaAllListview.setFocusable(false);
        refreshData();

        mDataBinding.provinceCityTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // An empty category name falls back to the generic "选择位置" title.
        if (getRadioCategoryName().length() == 0) {
            mDataBinding.provinceCityTitleBar.setTitleTextView("选择位置");
        } else {
            mDataBinding.provinceCityTitleBar.setTitleTextView(getRadioCategoryName());
        }

        mDataBinding.areaAllIndexView.setOnIndexStatusChangeListener(new IndexableView.OnIndexStatusChangeListener() {
                                                                         @Override
                                                                         public void onEnd() {
                                                                             // The index view is transparent while the user drags
                                                                             // it and goes back to white on each letter change
                                                                             // and when the drag ends.
                                                                             mDataBinding.areaAllIndexView.setBackgroundResource(R.color.white);
                                                                         }

                                                                         @Override
                                                                         public void onIndexChange(int layoutPosition, String index) {
                                                                             mDataBinding.areaAllIndexView.setBackgroundResource(R.color.white);
                                                                             showLetter(index);
                                                                             // Linear search for the group whose initial matches
                                                                             // the touched letter; letters with no areas have no
                                                                             // group, because `order` drops empty buckets, so
                                                                             // touching them only shows the letter.
                                                                             for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                                                                                 AreaGroup group = (AreaGroup) mAdapter.getGroup(i);
                                                                                 if (group.getInitial().equals(index)) {
                                                                                     mDataBinding.areaAllListview.setSelectedGroup(i);
                                                                                     break;
                                                                                 }
                                                                             }
                                                                         }

                                                                         @Override
                                                                         public void onStart() {
                                                                             mDataBinding.areaAllIndexView.setBackgroundResource(R.color.transparent);
                                                                         }
                                                                     }
        );
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.areaAllListview.setFocusable(false);

        // Group rows show the initial letter and child rows show the area name; `getChildList`
        // feeds each group's areas to the adapter.
        mAdapter = new ExpandableAdapter<AreaGroup, RadioAreaList>(mDataBinding.areaAllListview, null, R.layout.item_area_radio_index, R.layout.item_area_radio_list) {

            @Override
            public void convertChild(AdapterHolder holder, RadioAreaList data) {
                holder.setText(R.id.item_area_list_area_name_tv, data.getArea_name());
            }

            @Override
            public void convertGroup(AdapterHolder holder, AreaGroup data, boolean isExpand) {
                holder.setText(R.id.item_area_index_tv, data.getInitial());
            }
            @Override
            public List<RadioAreaList> getChildList(AreaGroup group) {
                return group.getAreaList();
            }
        };
        mDataBinding.areaAllListview.setAdapter(mAdapter);

        mDataBinding.areaAllListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group taps, so the list skips its default expand or
                // collapse on a header click.
                return true;
            }
        });
        //点击子项 跳转到对应地区的电台
        mDataBinding.areaAllListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Passes the tapped area's id and name to the province/city radio screen; the area
                // is found by group and child position in the adapter's current groups.
                JumpUtil.provinces_CitiesRadioActivity(OpenAreaRadioActivity.this,((AreaGroup) mAdapter.getGroup(groupPosition)).getAreaList().get(childPosition).getArea_id(),((AreaGroup) mAdapter.getGroup(groupPosition)).getAreaList().get(childPosition).getArea_name());
                return true;
            }
        });
    }

    /**
     * Groups areas by their initial letter: each area goes into the first of 26 uppercase buckets
     * whose letter equals its `getArea_initial()` exactly, and areas whose initial matches no
     * bucket are left out. For example, initials B, A, B, # give group A with one area and group B
     * with two, and the # area is dropped. The result is in alphabetical order, and each group
     * keeps the areas in the order they arrived.
     */
    final List<AreaGroup> order(List<RadioAreaList> areaAllList) {
        List<AreaGroup> group = new ArrayList<>();
        String listAlpha[] = new String[]{"A", "B", "C", "D", "E", "F", "G", "H",
                "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
                "U", "V", "W", "X", "Y", "Z"};
        AreaGroup[] areaGroups = new AreaGroup[listAlpha.length];
        for (int i = 0; i < listAlpha.length; i++) {
            areaGroups[i] = new AreaGroup();
            areaGroups[i].setInitial(listAlpha[i]);
            areaGroups[i].setAreaList(new ArrayList<RadioAreaList>(0));
        }

        for (RadioAreaList am : areaAllList) {
            for (int i = 0; i < areaGroups.length; i++) {
                if (am.getArea_initial().equals(areaGroups[i].getInitial())) {
                    areaGroups[i].getAreaList().add(am);
                    break;
                }
            }
        }

        // Only non-empty buckets become groups, so the adapter and the index search never see
        // letters that have no areas.
        for (AreaGroup bean : areaGroups) {
            if (bean.getAreaList().size() > 0) {
                group.add(bean);
            }
        }
        return group;
    }

    /**
     * 请求全部地区列表
     */
    private void reqGetAllAreaList() {
        CachedApiClient.getApiService()
                .getRadioAreaList()
                .compose(this.<GetRadioAreaListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioAreaListResp>() {
                    @Override
                    public void onCompleted() {
                        // Both completion and error end the loading state started by
                        // `refreshData`; on error the list keeps whatever it showed before.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioAreaListResp resp) {
                        // Only return code 1 replaces the list contents; any other code leaves the
                        // current groups as they are.
                        if (resp.getReturnCD() == 1) {
                            List<RadioAreaList> data = resp.getData();
                            mAdapter.refresh(order(data));
                        }
                    }
                });
    }

    /**
     * 加载数据
     */
    private void refreshData() {
        showLoadingDialog(1);
        reqGetAllAreaList();
    }

    /**
     * 中间显示字母
     */
    protected void showLetter(String letter) {
        mDataBinding.tvCenter.setText(letter);
        mDataBinding.tvCenter.setVisibility(View.VISIBLE);
        // Cancels the pending hide from an earlier letter, so quick index moves keep the letter on
        // screen until 1.5 s after the last change.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.tvCenter.setVisibility(View.GONE);
            }
        }, 1500);
    }

    /**
     * Inner class holding one letter bucket: the initial shown as the group header and the areas
     * listed under it.
     */
    public class AreaGroup {
        private String initial;
        private List<RadioAreaList> areaList;

        public List<RadioAreaList> getAreaList() {
            return areaList;
        }

        public String getInitial() {
            return initial;
        }

        public void setAreaList(List<RadioAreaList> areaList) {
            this.areaList = areaList;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }
    }
}
