/*
 * Lists the customer's favorite radios from GetCustomerFavoriteRadioListService in a ListView
 * backed by radioList. editRadio switches an edit mode that shows a checkbox on each row, and each
 * checkbox state is stored on its Radio. Leaving edit mode with any row checked sends a delete
 * request, and a successful delete refetches the list. Tapping a row saves that radio in
 * RadioSettings, broadcasts action_radio_change and finishes the host activity. mKJHttp is created
 * in initData, and its pending requests are cancelled in onDestroyView.
 */
package com.quarero.tinber.ui.personal.fragment.radio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.radio.DelCustomerFavoriteRadioService;
import com.quarero.tinber.api.service.personal.radio.GetCustomerFavoriteRadioListService;
import com.quarero.tinber.bean.radio.GetRadioListBean;
import com.quarero.tinber.bean.radio.Radio;
import com.quarero.tinber.preference.radio.RadioSettings;
import com.quarero.tinber.ui.personal.fragment.CommonFragment;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class FavoriteRadioListFragment extends CommonFragment {
    @BindView(id = R.id.empty_view)
    private TextView mEmptyView;
    @BindView(id = R.id.radio_collect_listview)
    private ListView mListView;
    /**
     * The adapter was built on this exact list, so callbacks clear and refill it in place and
     * never reassign it.
     */
    List<Radio> radioList = new ArrayList<Radio>();
    KJAdapter<Radio> mAdapter;
    /**
     * convert reads this on every row bind, so a notifyDataSetChanged after it changes shows or
     * hides all checkboxes.
     */
    boolean isEdit = false;
    /**
     * Holds only the checkbox of the row bound most recently; convert fetches each row's own
     * checkbox again.
     */
    CheckBox deleteCb;
    private KJHttp mKJHttp;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radio_collect, null);
    }

    @Override
    protected void initData() {
        mKJHttp = new KJHttp();
        requestGetCustomerMessage();
    }

    @Override
    protected void initWidget(View parentView) {
        mAdapter = new KJAdapter<Radio>(mListView, radioList, R.layout.item_customer_radio_list) {
            @Override
            public void convert(AdapterHolder helper, final Radio item, boolean isScrolling) {
                helper.setText(R.id.txt_radio_name, item.getRadioName());
                helper.setText(R.id.txt_area_short_name, item.getAreaShortName());
                deleteCb = helper.getView(R.id.btn_radio_delete_cb);
                if (isEdit) {
                    deleteCb.setVisibility(View.VISIBLE);
                } else {
                    deleteCb.setVisibility(View.GONE);
                }
                // The old listener is removed before setChecked, so restoring a recycled row's
                // state does not fire the listener of the Radio that row showed before.
                deleteCb.setOnCheckedChangeListener(null);
                deleteCb.setChecked(item.isChecked());

                // The listener captures this row's item, so the checked state lives on the model
                // and survives view recycling.
                deleteCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setChecked(isChecked);
                    }
                });

            }
        };
        mListView.setAdapter(mAdapter);
        // The empty view appears whenever radioList has no items, for example after a failed fetch
        // clears it.
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is the tapped position. The radio is saved before the broadcast so that
                // receivers can read it from RadioSettings.
                RadioSettings.setRadio(mAdapter.getItem(arg2));
                Intent intent = new Intent();
                intent.setAction(getString(R.string.action_radio_change));
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });

    }

    @Override
    public void editRadio(boolean isEdit) {
        this.isEdit = isEdit;
        // When leaving edit mode, break sends at most one delete request, however many rows are
        // checked. For example, with three radios and only the second checked, editRadio(false)
        // sends one request carrying the whole list and then redraws the rows without checkboxes.
        if (!this.isEdit) {
            for (Radio radio : radioList) {
                if (radio.isChecked()) {
                    requestDelCustomerFavoriteRadio(radioList);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // Entering edit mode unchecks every radio first, so no earlier selection carries over
            // into a new edit session.
            for (Radio radio : radioList) {
                radio.setChecked(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * From editRadio, radios is radioList itself, so the clear on success empties the shown list
     * until the refetch refills it. On a non-success result nothing changes and no message is
     * shown.
     */
    private void requestDelCustomerFavoriteRadio(final List<Radio> radios) {
        HttpCallBackExt<GetRadioListBean> callback = new HttpCallBackExt<GetRadioListBean>(
                GetRadioListBean.class) {

            @Override
            public void onSuccess(GetRadioListBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    radios.clear();
                    ViewInject.toast(t.getMessage());
                    mAdapter.notifyDataSetChanged();
                    requestGetCustomerMessage();
                }
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }
        };
        DelCustomerFavoriteRadioService.delCustomerFavoriteRadio(mKJHttp, radios, callback);

    }

    final void requestGetCustomerMessage() {
        HttpCallBackExt<GetRadioListBean> callback = new HttpCallBackExt<GetRadioListBean>(
                GetRadioListBean.class) {

            @Override
            public void onSuccess(GetRadioListBean t) {
                // A failed result empties the list so the empty view shows. A parse error only
                // shows a toast and leaves the current rows.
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
        GetCustomerFavoriteRadioListService.getCustomerFavoriteRadioList(mKJHttp, callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still pending on this fragment's KJHttp are cancelled when the view goes away.
        // This needs initData to have set mKJHttp.
        mKJHttp.cancelAll();
    }
}
