/*
 * Fills a vertical list of discovery entries from two string resources and a parallel icon array,
 * hands it to a data-binding recycler adapter, and opens a different activity depending on which
 * row is tapped. Row order is the only link between the resource arrays, the icons and the click
 * routing, so the three must stay aligned.
 */
package com.quarero.tinber.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.home.DiscoveryBean;
import com.quarero.tinber.databinding.FragmentTabDiscoveryBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.pointExchange.PoingtExchangeActivity;
import com.quarero.tinber.ui.pointExchange.ShoppingMallActivity;
import com.quarero.tinber.ui.pointExchange.ShoutRedActivity;
import com.quarero.tinber.ui.shake.CurrentShakeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现.
 *
 */

public class DiscoveryTabFragment extends BaseDataBindingV4Fragment<FragmentTabDiscoveryBinding> {
    /**
     * Created in initWidget; null until then.
     */
    private DataBindingRecyclerAdapter<DiscoveryBean> mAdapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_discovery;
    }

    @Override
    protected void initWidget() {
        mDataBinding.discoveryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.discoveryRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // Starts with no data; rows arrive through refresh below and each row's layout receives
        // its bean through the BR.discovery binding variable.
        mAdapter = new DataBindingRecyclerAdapter<DiscoveryBean>(null, R.layout.item_discovery_list, BR.discovery);
        mDataBinding.discoveryRecyclerView.setAdapter(mAdapter);
        List<DiscoveryBean> list = new ArrayList<>();
        String[] discoveryName = getResources().getStringArray(R.array.discovery_name);
        String[] discoveryContent = getResources().getStringArray(R.array.discovery_content);
        // Icons are matched to names by index. The loop is bounded by discoveryName's length, so
        // discovery_name must have at most four entries and discovery_content at least as many as
        // discovery_name, or indexing throws ArrayIndexOutOfBoundsException.
        int[] discoveryImg = {R.drawable.shake, R.drawable.shop, R.drawable.exchange, R.drawable.shout_red};
        for (int i = 0; i < discoveryName.length; i++) {
            DiscoveryBean discoveryBean = new DiscoveryBean();
            discoveryBean.setDiscoveryName(discoveryName[i]);
            discoveryBean.setDiscoveryContent(discoveryContent[i]);
            discoveryBean.setDiscoveryImage(discoveryImg[i]);
            list.add(discoveryBean);
        }
        mAdapter.refresh(list);
        // The listener fires for taps on the relativeLayout child of a row; the bound data object
        // is ignored and only the row index picks the target.
        mAdapter.addOnItemChildViewClickListener(R.id.relativeLayout, new DataBindingRecyclerAdapter.OnItemChildViewClickListener() {
            @Override
            public void onItemViewClick(int position, Object data) {
                // Position 0 maps to the first name and the shake icon, 1 to the shop icon, and so
                // on, so reordering the arrays changes which activity each row opens. Any position
                // above 3 does nothing.
                switch (position) {
                    case 0:
                        Intent shakeIntent = new Intent(getActivity(), CurrentShakeActivity.class);
                        startActivity(shakeIntent);
                        break;
                    case 1:
                        Intent shopIntent = new Intent(getActivity(), ShoppingMallActivity.class);
                        startActivity(shopIntent);
                        break;
                    case 2:
                        Intent exchangeIntent = new Intent(getActivity(), PoingtExchangeActivity.class);
                        startActivity(exchangeIntent);
                        break;
                    case 3:
                        // Only this row requires a login; without one, the login screen opens
                        // instead and ShoutRedActivity is not started.
                        if (!LoginSettings.hasLogin()) {
                            AppUtil.openLoginActivity(getActivity());
                        } else {
                            Intent shoutIntent = new Intent(getActivity(), ShoutRedActivity.class);
                            startActivity(shoutIntent);
                        }
                        break;
                }
            }
        });
    }
}
