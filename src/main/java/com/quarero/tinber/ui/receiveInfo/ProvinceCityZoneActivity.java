/*
 * Picker screen that lists provinces, cities or zones, chosen by the "areaType" intent extra.
 * initData reads the extras, records the currently selected name and fires one list request; each
 * response is reduced to plain names and pushed into mAdapter. initWidget sets the title from
 * areaType and wires the list, so areaType must already be set by initData when it runs. Tapping a
 * name other than the current one returns it as the "select" result. In location mode with a
 * logged-in user, the name is first sent to the server and only returned if that call succeeds.
 */
package com.quarero.tinber.ui.receiveInfo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.center.UpdateLocationService;
import com.quarero.tinber.api.service.receiveInfo.GetCityListService;
import com.quarero.tinber.api.service.receiveInfo.GetProvinceListService;
import com.quarero.tinber.api.service.receiveInfo.GetZoneListService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.receiveInfo.City;
import com.quarero.tinber.bean.receiveInfo.GetCityListBean;
import com.quarero.tinber.bean.receiveInfo.GetProvinceListBean;
import com.quarero.tinber.bean.receiveInfo.GetZoneListBean;
import com.quarero.tinber.bean.receiveInfo.Province;
import com.quarero.tinber.bean.receiveInfo.Zone;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * 省份城市区域选择界面.
 */
public class ProvinceCityZoneActivity extends BasedKJActivity {
    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.province_city_zone_list_view)
    private ListView mListView;
    @BindView(id = R.id.empty_view)
    private TextView mEmptyView;

    /**
     * Created in initData and shared by every request this screen sends.
     */
    private KJHttp mKJHttp;

    /** 标记当前地区 */
    String current;

    /** 标记要加载哪个地区列表 */
    int areaType;
    private static final int AREA_TYPE_PROVINCE = 0;
    private static final int AREA_TYPE_CITY = 1;
    private static final int AREA_TYPE_ZONE = 2;
    /**
     * Location mode loads the same province list as AREA_TYPE_PROVINCE but may save the choice to
     * the server.
     */
    private static final int AREA_TYPE_LOCATION = 3;


    /**
     * Keys of the intent extras. The province extra is used as current in province and location
     * mode, and as the query filter in city and zone mode.
     */
    private static final String EXTRA_KEY_AREA_TYPE = "areaType";
    private static final String EXTRA_KEY_PROVINCE = "province";
    private static final String EXTRA_KEY_CITY = "city";
    private static final String EXTRA_KEY_ZONE = "zone";

    KJAdapter<String> mAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_province_city_zone);
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // An areaType outside 0 to 3 leaves the title unset.
        if (areaType == AREA_TYPE_PROVINCE || areaType == AREA_TYPE_LOCATION) {
            mTopTitleBar.setTitleTextView(R.string.province_select_title);
        }else if (areaType == AREA_TYPE_CITY) {
            mTopTitleBar.setTitleTextView(R.string.city_select_title);
        }else if (areaType == AREA_TYPE_ZONE) {
            mTopTitleBar.setTitleTextView(R.string.zone_select_title);
        }

        // Built with no data, so the list stays empty and mEmptyView shows until a request
        // refreshes it.
        mAdapter = new KJAdapter<String>(mListView, null, R.layout.item_province_city_zone_list) {
            @Override
            public void convert(AdapterHolder holder, String item, boolean isScrolling) {
                if (holder != null) {
                    holder.setText(R.id.item_province_city_zone_name_tv, item);
                    View view = holder.getView(R.id.item_province_city_zone_current_tag);
                    // Checking item for null first means a null name never shows the tag.
                    if (item != null && item.equals(current)) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = mAdapter.getItem(position);
                // A tap on the row equal to current does nothing and the screen stays open.
                if (!item.equals(current)) {
                    // Location mode with no login falls through to the plain result path, so the
                    // name is returned without being saved.
                    if (areaType == AREA_TYPE_LOCATION && LoginSettings.hasLogin()) {
                        requestUpdateLocation(item);
                    }else {
                        Intent data = new Intent();
                        data.putExtra("select", item);
                        setResult(RESULT_OK, data);
                        onBackPressed();
                    }
                }
            }
        });
    }

    /**
     * The result is set and the screen closed only when ReturnUtil reports success. The server
     * message is toasted in both cases, so a failed save shows its message and leaves the list
     * open for another try.
     */
    final void requestUpdateLocation(final String areaName) {
        UpdateLocationService.updateLocation(mKJHttp, areaName, new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    Intent data = new Intent();
                    data.putExtra("select", areaName);
                    setResult(RESULT_OK, data);
                    onBackPressed();
                }
                ViewInject.toast(t.getMessage());
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }
        });
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        // A missing extra defaults to province mode. For example, areaType 2 reads the zone extra
        // into current and loads zones for the province and city extras.
        areaType = getIntent().getIntExtra(EXTRA_KEY_AREA_TYPE, AREA_TYPE_PROVINCE);
        if (areaType == AREA_TYPE_PROVINCE || areaType == AREA_TYPE_LOCATION) {
            current = getIntent().getStringExtra(EXTRA_KEY_PROVINCE);
            requestGetProvinceList();
        }else if (areaType == AREA_TYPE_CITY) {
            current = getIntent().getStringExtra(EXTRA_KEY_CITY);
            requestGetCityList();
        }else if (areaType == AREA_TYPE_ZONE) {
            current = getIntent().getStringExtra(EXTRA_KEY_ZONE);
            requestGetZoneList();
        }
    }

    private void requestGetCityList() {
        // Cities are queried by the province name passed in the intent.
        String province = getIntent().getStringExtra(EXTRA_KEY_PROVINCE);
        GetCityListService.getCityList(mKJHttp, province, new HttpCallBackExt<GetCityListBean>(GetCityListBean.class) {
            @Override
            public void onSuccess(GetCityListBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    List<City> cityList = t.getCityList();
                    List<String> names = new ArrayList<String>();
                    // Only the name of each City is kept, in server order, and the adapter shows
                    // these strings.
                    for (City city  : cityList) {
                        names.add(city.getCity());
                    }
                    // A response that is not a success leaves the list as it was.
                    mAdapter.refresh(names);
                }
            }

            // Parse errors are ignored here, so the empty view stays visible.
            @Override
            public void onParseError() {

            }
        });
    }

    private void requestGetZoneList() {
        // Zones need both the province and city names from the intent.
        String province = getIntent().getStringExtra(EXTRA_KEY_PROVINCE);
        String city = getIntent().getStringExtra(EXTRA_KEY_CITY);
        GetZoneListService.getZoneList(mKJHttp, province, city, new HttpCallBackExt<GetZoneListBean>(GetZoneListBean.class) {
            @Override
            public void onSuccess(GetZoneListBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    List<Zone> zoneList = t.getZoneList();
                    List<String> names = new ArrayList<String>();
                    for (Zone zone: zoneList) {
                        names.add(zone.getZone());
                    }
                    mAdapter.refresh(names);
                }
            }

            @Override
            public void onParseError() {

            }
        });
    }

    private void requestGetProvinceList() {
        // The province list takes no filter, so province and location mode send the same request.
        GetProvinceListService.getProvinceList(mKJHttp, new HttpCallBackExt<GetProvinceListBean>(GetProvinceListBean.class) {
            @Override
            public void onSuccess(GetProvinceListBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    List<Province> provinceList = t.getProvinceList();
                    List<String> names = new ArrayList<String>();
                    for (Province province: provinceList) {
                        names.add(province.getProvince());
                    }
                    // As with cities and zones, only the names reach the adapter; any other
                    // Province data is dropped.
                    mAdapter.refresh(names);
                }
            }

            @Override
            public void onParseError() {

            }
        });
    }
}
