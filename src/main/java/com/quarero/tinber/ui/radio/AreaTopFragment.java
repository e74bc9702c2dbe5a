/*
 * Shows the list of top areas. initData caches whether a radio is set and which area it belongs
 * to, then requests the list through GetAreaListService; a successful reply refreshes the
 * KJAdapter that initWidget binds to the ListView. Each row marks the current area, and a tap
 * opens RadioSelectActivity with the tapped Area. onDestroy cancels pending requests on the
 * fragment's KJHttp.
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

@SuppressLint("InflateParams")
public class AreaTopFragment extends BasedKJFragment {
	@BindView(id = R.id.empty_view)
	private TextView mEmptyView;
	@BindView(id = R.id.area_top_listview)
	private ListView mListView;
	KJAdapter<Area> mAdapter;

	private KJHttp mKJHttp;

	/**
	 * Read once in initData, so a radio set later is not reflected until initData runs again.
	 */
	boolean hasSetRadio;
	String currentAreaId;
	
	private void requestGetTopAreaList() {
		HttpCallBackExt<GetAreaListBean> callBack = new HttpCallBackExt<GetAreaListBean>(
				GetAreaListBean.class) {

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(
						R.string.parse_error));
			}

			@Override
			public void onSuccess(GetAreaListBean bean) {
				// Replies that fail ReturnUtil.isSuccess leave the list unchanged, so the empty
				// view stays if nothing has loaded.
				if (ReturnUtil.isSuccess(bean)) {
					mAdapter.refresh(bean.getAreaList());
					return;
				}
			}
		};
		GetAreaListService.getTopAreaList(mKJHttp, callBack);

	}

	@Override
	protected View inflaterView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_area_top, null);
	}

	@Override
	protected void initData() {
		hasSetRadio = RadioSettings.hasSetRadio();
		if(hasSetRadio){
			currentAreaId = RadioSettings.getRadio().getAreaID();
		}
		mKJHttp = new KJHttp();
		requestGetTopAreaList();
	}

	@Override
	protected void initWidget(View parentView) {
		// Starts with no items; the network callback fills it through refresh.
		mAdapter = new KJAdapter<Area>(mListView, null,
				R.layout.item_area_list) {
			@Override
			public void convert(AdapterHolder helper, Area item, boolean isScrolling) {
				helper.setText(R.id.item_area_list_area_name_tv,
						item.getAreaName());
				helper.setText(
						R.id.item_area_list_radio_count_tv,
						getResources().getString(R.string.save_channel_count,
								item.getRadioCount()));
				// The hasSetRadio check comes first, so currentAreaId is only compared when it was
				// loaded. Both branches set visibility because list rows are recycled. INVISIBLE
				// keeps the tag's space, so area names stay aligned.
				if(hasSetRadio && item.getAreaID().equals(currentAreaId)){
					helper.getView(R.id.item_area_list_current_tag_iv).setVisibility(View.VISIBLE);
				} else {
					helper.getView(R.id.item_area_list_current_tag_iv).setVisibility(View.INVISIBLE);
				}
			}
		};

		mListView.setAdapter(mAdapter);
		mListView.setEmptyView(mEmptyView);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Area area = (Area) mAdapter.getItem(position);
				Intent intent = new Intent(getActivity(),
						RadioSelectActivity.class);
				intent.putExtra("area", area);
				// The Area goes under the "area" key, which is the one RadioSelectActivity reads.
				startActivityForResult(intent, 4097);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers a fragment whose initData never ran. Setting the field to null
		// afterwards drops the cancelled client.
		if (mKJHttp != null) {
			mKJHttp.cancelAll();
			mKJHttp = null;
		}
	}
}
