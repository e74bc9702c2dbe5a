/*
 * Binds the fragment_live_recommend_tab layout to one int, the data size, which decides whether
 * the text view mboundView1 is shown alongside the recycler view. setDataSize or setVariable store
 * the size, set dirty bit 1 and request a rebind, while invalidateAll sets bit 2 for a full
 * refresh. executeBindings takes and clears the bits under a lock. When either bit is set, it
 * makes the text view visible only for a size of exactly zero. Instances come from the bind and
 * inflate factories, and bind throws if the root view's layout tag does not match.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentLiveRecommendTabBinding extends ViewDataBinding  {

    public final RecyclerView recyclerView;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private int mDataSize;
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 2 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the text view driven by the binding, and 2 is the
        // recycler view found only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentLiveRecommendTabBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        final Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(view);
        // Schedules the first pass while dataSize is still its default 0, so the text view starts
        // visible.
        invalidateAll();

    }

    public static FragmentLiveRecommendTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, because equals with a null argument is false.
        if (!"layout/fragment_live_recommend_tab_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentLiveRecommendTabBinding(bindingComponent, view);
    }

    public static FragmentLiveRecommendTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiveRecommendTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLiveRecommendTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_live_recommend_tab, root, attachToRoot, bindingComponent);
    }

    public static FragmentLiveRecommendTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiveRecommendTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiveRecommendTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_live_recommend_tab, null, false), bindingComponent);
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    /**
     * Sets bit 1 and notifies id BR.dataSize, the same id setVariable accepts.
     */
    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        // Only the dirty bit update is locked; the size is written just before, outside the lock.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.dataSize);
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


        int visibilityMboundView1 = 0;
        int dataSize = mDataSize;

        boolean nullMboundView1 = false;

        if ((dirtyFlags & 3L) != 0L) {

            // Only an exact zero counts as empty, so a negative size hides the text view just like
            // a positive one.
            nullMboundView1 = (dataSize == 0);
            if ((dirtyFlags & 3L) != 0L) {
                if (nullMboundView1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // Example: dataSize 0 gives VISIBLE, while dataSize 1 or -3 gives GONE.
            visibilityMboundView1 = (nullMboundView1) ? View.VISIBLE : View.GONE;
        }

        // Skipped when neither bit is set, so the view keeps the visibility set by the last pass.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setVisibility(visibilityMboundView1);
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
            case BR.dataSize: {
                // Unboxing means a null value throws NullPointerException and a value that is not
                // an Integer throws ClassCastException; other ids fall through to false.
                setDataSize((Integer) variable);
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
