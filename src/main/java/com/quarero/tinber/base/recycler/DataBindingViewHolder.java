package com.quarero.tinber.base.recycler;

import android.databinding.ViewDataBinding;

/**
 * Holder of the item binding for the DataBinding adapters
 */
public class DataBindingViewHolder extends BaseRecyclerViewHolder<ViewDataBinding> {

    public DataBindingViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
