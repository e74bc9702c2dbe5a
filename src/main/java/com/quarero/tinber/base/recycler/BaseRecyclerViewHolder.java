/*
 * ViewHolder that keeps the data binding of its item. It hands the binding's root view to
 * RecyclerView and returns the binding through getDataBinding.
 */
package com.quarero.tinber.base.recycler;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有item的ViewDataBinding的ViewHolder
 */
public class BaseRecyclerViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B mBinding;

    public BaseRecyclerViewHolder(B binding) {
        // The binding's root view becomes the holder's itemView, so RecyclerView lays out and
        // recycles the inflated view itself.
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getDataBinding() {
        return mBinding;
    }
}
