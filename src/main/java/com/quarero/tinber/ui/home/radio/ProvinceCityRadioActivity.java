/*
 * Lets the user pick a radio area: it fetches the area list from the API, groups the areas under
 * their initial letters A–Z in an expandable list with a letter index, and at the same time asks
 * the AMap location service for the current province as a one-tap shortcut. initData sets the
 * order: it starts the request, builds the adapter, starts locating, then wires the listeners. The
 * response's onNext is delivered through the main thread scheduler, so it runs after initData has
 * assigned mAdapter. Both ways of choosing an area store the name in LocationSettings, open the
 * radio screen, close this one and post event 26 with the name.
 */
package com.quarero.tinber.ui.home.radio;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.radio.GetRadioAreaListResp;
import com.quarero.tinber.api.resp.radio.RadioAreaList;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityProvinceCityRadioBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.utils.dialog.DialogUtils;
import com.quarero.tinber.view.ExpandableAdapter;
import com.quarero.tinber.view.IndexableView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.widget.AdapterHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProvinceCityRadioActivity extends BaseDataBindingFragmentActivity<ActivityProvinceCityRadioBinding> {

    /**
     * Used only by showLetter, and shared across its calls so that a pending hide can be cancelled
     * by the next letter.
     */
    private Handler mHandler = new Handler();

    /**
     * Kept as a field so that onDestroy can destroy it and stop location updates.
     */
    private LocationManagerProxy mLocationManagerProxy;

    /**
     * Holds the lettered groups built by order; the click and index listeners look up positions in
     * this same list.
     */
    ExpandableAdapter<AreaGroup, RadioAreaList> mAdapter;

    /**
     * Shows the in-progress text, turns on GPS, then requests "lbs" location data with -1 and 1000
     * as the time and distance arguments; the result arrives only in the AMapLocation callback.
     */
    private void initLocation() {
        mDataBinding.tvLaunch.setText(getString(R.string.in_gps_position));
        mLocationManagerProxy = LocationManagerProxy.getInstance(this);
        mLocationManagerProxy.setGpsEnable(true);
        mLocationManagerProxy.requestLocationData(
                "lbs", -1, 1000, new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        // Counts as a fix only when a location is present and its error code is 0;
                        // the province, trimmed by subCityName, is both shown and saved, and the
                        // shortcut is enabled.
                        if (location != null && location.getAMapException().getErrorCode() == 0) {
                            mDataBinding.tvLaunch.setText(LocationSettings.subCityName(location.getProvince()));
                            LocationSettings.setLocation(LocationSettings.subCityName(location.getProvince()));
                            mDataBinding.setIsEnable(true);
                        } else {
                            // On failure the shortcut is disabled, so tvLaunch clicks that rely on
                            // a stored location are blocked, and a dialog anchored to tvLaunch
                            // reports the error.
                            mDataBinding.tvLaunch.setText(getString(R.string.gps_fail));
                            mDataBinding.setIsEnable(false);
                            new DialogUtils(ProvinceCityRadioActivity.this).openGpsFail(mDataBinding.tvLaunch, getString
                                    (R.string.gps_position_fail));
                        }
                    }

                    // The platform Location callbacks do nothing here; all handling is in the
                    // AMapLocation overload above.
                    @Override
                    public void onLocationChanged(Location arg0) {

                    }

                    @Override
                    public void onProviderDisabled(String arg0) {

                    }

                    @Override
                    public void onProviderEnabled(String arg0) {

                    }

                    @Override
                    public void onStatusChanged(String arg0, int arg1, Bundle arg2) {

                    }

                });
    }

    /**
     * Buckets areas by their exact initial string. For input initials B, A, B the result is group
     * A with the second item, then group B with the first and third items: groups follow A–Z order
     * and items keep their input order. An initial outside the 26 uppercase letters, such as "a"
     * or "#", matches no group and the item is dropped; a null initial throws at equals. An empty
     * input gives an empty list.
     */
    final List<AreaGroup> order(List<RadioAreaList> areaAllList) {
        List<AreaGroup> areaAllListGroup = new ArrayList<AreaGroup>();
        String[] arr = {"A", "B", "C", "D", "E", "F", "G",
                "H", "I", "J", "K", "L",
                "M", "N", "O", "P",
                "Q", "R", "S",
                "T", "U", "V",
                "W", "X", "Y", "Z"};
        // One group per letter is allocated up front, so each area needs only a scan of the 26
        // letters.
        AreaGroup[] areaGroupArr = new AreaGroup[arr.length];
        for (int i = 0; i < arr.length; i++) {
            AreaGroup currentAreaGroup = new AreaGroup();
            currentAreaGroup.setInitial(arr[i]);
            currentAreaGroup.setAreaList(new ArrayList<RadioAreaList>(0));
            areaGroupArr[i] = currentAreaGroup;
        }
        for (RadioAreaList radioAreaList : areaAllList) {
            for (int i = 0; i < areaGroupArr.length; i++) {
                if (radioAreaList.getArea_initial().equals(areaGroupArr[i].getInitial())) {
                    areaGroupArr[i].getAreaList().add(radioAreaList);
                    // Stops at the first matching letter, so an area joins at most one group.
                    break;
                }
            }
        }
        // Empty letters are left out, which is why an index letter may have no group to scroll to.
        for (AreaGroup areaGroup : areaGroupArr) {
            if (areaGroup.getAreaList().size() > 0)
                areaAllListGroup.add(areaGroup);
        }
        return areaAllListGroup;
    }

    /**
     * The loading dialog opened here is expected to close in onRequestFinish, which both the
     * completion and error paths call.
     */
    private void refreshData() {
        showLoadingDialog(1);
        reqGetAllAreaList();
    }

    /**
     * One letter header with the areas that start with it; the adapter shows initial as the header
     * and areaList as the children.
     */
    public class AreaGroup {
        private String initial;
        private List<RadioAreaList> areaList;

        List<RadioAreaList> getAreaList() {
            return areaList;
        }

        void setAreaList(List<RadioAreaList> items) {
            this.areaList = items;
        }

        String getInitial() {
            return initial;
        }

        void setInitial(String initial) {
            this.initial = initial;
        }
    }

    private void reqGetAllAreaList() {
        // Runs the call on the io scheduler and delivers on the main thread, and bindToLifecycle
        // ties the subscription to this activity's lifecycle.
        CachedApiClient.getApiService().getRadioAreaList()
                .compose(this.<GetRadioAreaListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioAreaListResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only end the request; the list keeps whatever it showed before.
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioAreaListResp resp) {
                        // Only a return code of 1 replaces the list; any other code leaves it
                        // unchanged.
                        if (resp.getReturnCD() == 1) {
                            List<RadioAreaList> areaAllOriginList = resp.getData();
                            mAdapter.refresh(order(areaAllOriginList));
                        }
                    }
                });

    }

    private void setListener() {
        mDataBinding.areaAllListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                LocationSettings.setIsClick(true);
                // The group and child positions index straight into the AreaGroup lists, which is
                // valid because the adapter shows exactly those lists.
                LocationSettings.setClickLocation(mAdapter.getGroup(groupPosition)
                        .getAreaList().get(childPosition).getArea_name());
                JumpUtil.openLoactionRadioActivity(ProvinceCityRadioActivity.this, mAdapter.getGroup(groupPosition)
                        .getAreaList().get(childPosition).getArea_id(), mAdapter.getGroup(groupPosition).getAreaList()
                        .get(childPosition).getArea_name());
                // The screen closes before the event is posted, so listeners receive the chosen
                // name after the jump has been started.
                ProvinceCityRadioActivity.this.onBackPressed();
                EventBus.getDefault().post(new AnyEvent<>
                        (26, mAdapter.getGroup(groupPosition)
                                .getAreaList().get(childPosition).getArea_name()));
                return true;

            }
        });

        mDataBinding.areaAllListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group taps, so tapping a letter header does not trigger
                // the list's default expand or collapse.
                return true;
            }
        });

        mDataBinding.areaAllIndexView.setOnIndexStatusChangeListener(new IndexableView.OnIndexStatusChangeListener() {
            @Override
            public void onStart() {
                // The index strip is transparent while it is being touched and turns white again
                // when the touch ends.
                mDataBinding.areaAllIndexView.setBackgroundResource(R.color.transparent);
            }

            @Override
            public void onEnd() {
                mDataBinding.areaAllIndexView.setBackgroundResource(R.color.white);
            }

            @Override
            public void onIndexChange(int index, String word) {
                mDataBinding.areaAllIndexView.setBackgroundResource(R.color.white);
                showLetter(word);
                // Scrolls to the first group whose initial equals the touched letter; if that
                // letter has no areas, the list stays where it is.
                for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                    if (mAdapter.getGroup(i).getInitial().equals(word)) {
                        /** 跳转到选中的index */
                        mDataBinding.areaAllListview.setSelectedGroup(i);
                        return;
                    }
                }
            }
        });

        mDataBinding.tvLaunch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the stored location id and name rather than the fix shown on tvLaunch, so
                // it relies on LocationSettings already holding them.
                JumpUtil.openLoactionRadioActivity(ProvinceCityRadioActivity.this, LocationSettings.getLocationID(),
                        LocationSettings.getLocationName());
                LocationSettings.setIsClick(true);
                LocationSettings.setClickLocation(LocationSettings.getLocationName());
                ProvinceCityRadioActivity.this.onBackPressed();
                EventBus.getDefault().post(new AnyEvent<>
                        (26, LocationSettings
                                .getLocationName()));
            }
        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_province_city_radio;
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
        // Starts with null data, which refresh fills later; the two layouts are the letter header
        // and the area row.
        mAdapter = new ExpandableAdapter<AreaGroup, RadioAreaList>(mDataBinding.areaAllListview,
                null, R.layout.item_area_radio_index, R.layout.item_area_radio_list) {
            @Override
            public void convertChild(AdapterHolder holder, RadioAreaList item) {
                holder.setText(R.id.item_area_list_area_name_tv, item.getArea_name());
            }

            @Override
            public void convertGroup(AdapterHolder holder, AreaGroup group, boolean isExpanded) {
                holder.setText(R.id.item_area_index_tv, group.getInitial());
            }
            @Override
            public List<RadioAreaList> getChildList(AreaGroup group) {
                return group.getAreaList();
            }
        };

        mDataBinding.areaAllListview.setAdapter(mAdapter);

        // Locating starts only after the adapter exists; its result touches only tvLaunch and
        // LocationSettings.
        initLocation();

        setListener();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.provinceCityTitleBar.setTitleTextView("选择位置");
        mDataBinding.provinceCityTitleBar.setLeftImageView(R.drawable.radio_city_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                // The custom transition is applied right after onBackPressed so the screen slides
                // out downward; the back key path below does the same.
                ProvinceCityRadioActivity.this.overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            }
        });
        mDataBinding.areaAllListview.setFocusable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here to apply the same slide-out animation as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            ProvinceCityRadioActivity.this.overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because the proxy is created only in initLocation; nulling it prevents a second
        // destroy.
        if (mLocationManagerProxy != null) {
            mLocationManagerProxy.destroy();
            mLocationManagerProxy = null;
        }
        super.onDestroy();
    }

    /**
     * 显示选中的字母，一段时间后隐藏
     */
    protected void showLetter(String letter) {
        mDataBinding.tvCenter.setText(letter);
        mDataBinding.tvCenter.setVisibility(View.VISIBLE);
        // Clearing all pending callbacks cancels the earlier hide, so during fast index changes
        // the letter stays visible until 1500 ms after the last change.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.tvCenter.setVisibility(View.GONE);
            }
        }, 1500);
    }
}
