/*
 * Inflates fragment_event_prize_info through the data-binding base class; its one-time data hook
 * only calls the base and loads nothing itself.
 */
package com.quarero.tinber.ui.personal.fragment.prize;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.databinding.FragmentEventPrizeInfoBinding;

public class EventPrizeInfoFragment extends BaseDataBindingV4Fragment<FragmentEventPrizeInfoBinding> {

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_event_prize_info;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
    }
}
