/*
 * Binds the fragment_layout_live_sublist layout to one int, the list size, which decides whether
 * the no-data block relativeGiftNodata is shown. setListSize or setVariable store the size, set
 * dirty bit 1 and request a rebind, while invalidateAll sets bit 2 for a full refresh.
 * executeBindings takes and clears the bits under a lock. When either bit is set, it shows the
 * no-data block only for a size of zero or less. The recycler view and the inner linearGiftNodata
 * are exposed by id, and no binding here drives them.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentLayoutLiveSublistBinding extends ViewDataBinding  {

    public final LinearLayout linearGiftNodata;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeGiftNodata;
    private final RelativeLayout mboundView0;
    private int mListSize;
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 2 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in total: 0 is the root, 1 is the no-data block driven by the binding, and 2
        // and 3 are views found only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.linear_gift_nodata, 3);
    }

    public FragmentLayoutLiveSublistBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.linearGiftNodata = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.relativeGiftNodata = (RelativeLayout) bindings[1];
        this.relativeGiftNodata.setTag(null);
        setRootTag(view);
        // Schedules the first pass while listSize is still its default 0, so the no-data block
        // starts visible.
        invalidateAll();

    }

    public static FragmentLayoutLiveSublistBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, because equals with a null argument is false.
        if (!"layout/fragment_layout_live_sublist_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentLayoutLiveSublistBinding(bindingComponent, view);
    }

    public static FragmentLayoutLiveSublistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLayoutLiveSublistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLayoutLiveSublistBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_layout_live_sublist, root, attachToRoot, bindingComponent);
    }

    public static FragmentLayoutLiveSublistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLayoutLiveSublistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLayoutLiveSublistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_layout_live_sublist, null, false), bindingComponent);
    }

    public int getListSize() {
        return this.mListSize;
    }

    /**
     * Sets bit 1 and notifies id BR.listSize, the same id setVariable accepts.
     */
    public void setListSize(int listSize) {
        this.mListSize = listSize;
        // Only the dirty bit update is locked; the size itself is written just before, outside the
        // lock.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.listSize);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing the flags together means a change made during this pass causes
        // another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


        int listSize = mListSize;
        int visibilityRelativeGiftNodata = 0;

        boolean nullRelativeGiftNodata = false;

        if ((dirtyFlags & 3L) != 0L) {

            // Only sizes above zero count as having data; 0 and negative sizes do not.
            nullRelativeGiftNodata = (listSize > 0);
            if ((dirtyFlags & 3L) != 0L) {
                if (nullRelativeGiftNodata) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // Example: listSize 3 gives GONE, while listSize 0 or -1 gives VISIBLE.
            visibilityRelativeGiftNodata = (nullRelativeGiftNodata) ? View.GONE : View.VISIBLE;
        }

        // Skipped when neither bit is set, so the view keeps the visibility set by the last pass.
        if ((dirtyFlags & 3L) != 0L) {
            this.relativeGiftNodata.setVisibility(visibilityRelativeGiftNodata);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 checks in executeBindings, so a full refresh
            // recomputes the visibility from the current size.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.listSize: {
                // Unboxing means a null value throws NullPointerException and a value that is not
                // an Integer throws ClassCastException; other ids fall through to false.
                setListSize((Integer) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this never triggers a
        // rebind.
        return false;
    }
}
