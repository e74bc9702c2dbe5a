/*
 * Shows the customer's recently played radios in a read-only ListView backed by radioList.
 * initData creates a KJHttp and requests the list from GetCustomerLastRadioListService. The
 * callback refills radioList in place and notifies the adapter. Tapping a row saves that radio in
 * RadioSettings, broadcasts action_radio_change and finishes the host activity. onDestroyView
 * cancels any pending requests.
 */
package com.quarero.tinber.ui.personal.fragment.radio;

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
import com.quarero.tinber.api.service.personal.radio.GetCustomerLastRadioListService;
import com.quarero.tinber.base.BasedKJFragment;
import com.quarero.tinber.bean.radio.GetRadioListBean;
import com.quarero.tinber.bean.radio.Radio;
import com.quarero.tinber.preference.radio.RadioSettings;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class LastRadioListFragment extends BasedKJFragment {
    @BindView(id = R.id.empty_view)
    private TextView mEmptyView;
    @BindView(id = R.id.radio_recently_listview)
    private ListView mListView;
    /**
     * The adapter was built on this instance, so it must be changed in place (clear, then addAll)
     * and never reassigned.
     */
    List<Radio> radioList = new ArrayList<Radio>();
    KJAdapter<Radio> mAdapter;
    private KJHttp mKJHttp;

    @SuppressLint("InflateParams")
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radio_recently, null);
    }

    @Override
    protected void initData() {
        mKJHttp = new KJHttp();
        requestGetCustomerLastRadioList();
    }

    private void requestGetCustomerLastRadioList() {

        HttpCallBackExt<GetRadioListBean> callback = new HttpCallBackExt<GetRadioListBean>(
                GetRadioListBean.class) {

            @Override
            public void onSuccess(GetRadioListBean t) {
                // A success replaces every row with the server list. Any other result clears the
                // list so the empty view shows. A parse error only shows a toast and keeps the
                // current rows.
                if (ReturnUtil.isSuccess(t)) {
                    radioList.clear();
                    radioList.addAll(t.getRadioList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    radioList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }
        };

        GetCustomerLastRadioListService.getCustomerLastRadioList(mKJHttp, callback);
    }

    @Override
    protected void initWidget(View parentView) {
        // Each row shows only the radio name and area short name; this fragment has no checkbox
        // and no edit mode.
        mAdapter = new KJAdapter<Radio>(mListView, radioList, R.layout.item_customer_radio_list) {
            @Override
            public void convert(AdapterHolder helper, Radio item, boolean isScrolling) {
                helper.setText(R.id.txt_radio_name, item.getRadioName());
                helper.setText(R.id.txt_area_short_name, item.getAreaShortName());

            }
        };
        mListView.setAdapter(mAdapter);
        // The empty view is visible while radioList is empty, including before the first response
        // arrives.
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is the tapped position. The radio is saved before the broadcast so
                // receivers of action_radio_change can read it from RadioSettings, and then the
                // host activity closes.
                RadioSettings.setRadio(mAdapter.getItem(arg2));
                Intent intent = new Intent();
                intent.setAction(getString(R.string.action_radio_change));
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests on this fragment's KJHttp are cancelled with the view. mKJHttp comes
        // from initData, which must have run first.
        mKJHttp.cancelAll();
    }
}
