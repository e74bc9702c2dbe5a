/*
 * Lists every area returned by the server, ordered by initial letter, and marks the area of the
 * saved radio. initData reads the saved radio's area id and starts the request. The response is
 * grouped by group, flattened back into one list and pushed into the adapter created in
 * initWidget. Tapping a row opens RadioSelectActivity for a result with that area, and onDestroy
 * cancels pending requests.
 */
package com.quarero.tinber.ui.radio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.radio.GetAreaListService;
import com.quarero.tinber.base.BasedKJFragment;
import com.quarero.tinber.bean.radio.Area;
import com.quarero.tinber.bean.radio.GetAreaListBean;
import com.quarero.tinber.preference.radio.RadioSettings;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 全部地区：按首字母分组排列，点击进入该地区的电台选择(结果 4098 由 AreaActivity 向上传递)。
 */
@SuppressLint("InflateParams")
public class AreaAllFragment extends BasedKJFragment {
	@BindView(id = R.id.empty_view)
	private TextView mEmptyView;
	@BindView(id = R.id.area_top_listview)
	private ListView mListView;
	KJAdapter<Area> mAdapter;

	private KJHttp mKJHttp;

	/**
	 * These are read once in initData, and each row's current-area tag is compared against them.
	 */
	boolean hasSetRadio;
	String currentAreaId;

	/**
	 * 按首字母分组
	 */
	final List<AreaGroup> group(List<Area> areaList) {
		// TreeMap keys sort the groups by initial. Null initials become "" and so sort first, and
		// initials are upper-cased so "a" and "A" share a group. For example, initials b, A, null,
		// a give the groups "", then A (two areas, in input order), then B.
		Map<String, AreaGroup> groups = new TreeMap<String, AreaGroup>();
		for (Area area : areaList) {
			String initial = area.getAreaInitial() == null ? "" : area.getAreaInitial().toUpperCase();
			AreaGroup group = groups.get(initial);
			if (group == null) {
				group = new AreaGroup();
				group.setInitial(initial);
				group.setAreaList(new ArrayList<Area>());
				groups.put(initial, group);
			}
			group.getAreaList().add(area);
		}
		return new ArrayList<AreaGroup>(groups.values());
	}

	private void requestGetAllAreaList() {
		HttpCallBackExt<GetAreaListBean> callBack = new HttpCallBackExt<GetAreaListBean>(GetAreaListBean.class) {

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}

			@Override
			public void onSuccess(GetAreaListBean bean) {
				// The list is refreshed only on a success with a non-null area list. Otherwise it
				// stays as it was, which is empty on first load, so the empty view shows.
				if (ReturnUtil.isSuccess(bean) && bean.getAreaList() != null) {
					List<Area> areas = new ArrayList<Area>();
					for (AreaGroup group : group(bean.getAreaList())) {
						areas.addAll(group.getAreaList());
					}
					mAdapter.refresh(areas);
				}
			}
		};
		GetAreaListService.getAllAreaList(mKJHttp, callBack);
	}

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_area_top, null);
	}

	@Override
	protected void initData() {
		hasSetRadio = RadioSettings.hasSetRadio();
		if (hasSetRadio) {
			currentAreaId = RadioSettings.getRadio().getAreaID();
		}
		mKJHttp = new KJHttp();
		requestGetAllAreaList();
	}

	@Override
	protected void initWidget(View parentView) {
		mAdapter = new KJAdapter<Area>(mListView, null, R.layout.item_area_list) {
			@Override
			public void convert(AdapterHolder helper, Area item, boolean isScrolling) {
				helper.setText(R.id.item_area_list_area_name_tv, item.getAreaName());
				helper.setText(R.id.item_area_list_radio_count_tv,
						getResources().getString(R.string.save_channel_count, item.getRadioCount()));
				// INVISIBLE rather than GONE keeps each row's layout the same whether or not the
				// tag shows.
				helper.getView(R.id.item_area_list_current_tag_iv).setVisibility(
						hasSetRadio && item.getAreaID().equals(currentAreaId) ? View.VISIBLE : View.INVISIBLE);
			}
		};
		mListView.setAdapter(mAdapter);
		mListView.setEmptyView(mEmptyView);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), RadioSelectActivity.class);
				intent.putExtra("area", (Area) mAdapter.getItem(position));
				// Request code 4097 identifies this launch when its result comes back.
				startActivityForResult(intent, 4097);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mKJHttp != null) {
			// Cancels the requests still held by this client and drops the client; the null check
			// makes repeated calls do nothing.
			mKJHttp.cancelAll();
			mKJHttp = null;
		}
	}
}
