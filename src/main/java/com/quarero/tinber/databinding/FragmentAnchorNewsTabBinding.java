/*
 * Binds the views of the fragment_anchor_news_tab layout and keeps one int variable, dataSize,
 * which toggles an empty-state LinearLayout. The static factories inflate a view or check and wrap
 * one, and the constructor maps it into four slots and queues the first pass. setDataSize and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock and derives visibility from the latest stored size.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentAnchorNewsTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the refresh button and RecyclerView ids to slots 2 and 3. Slots 0 and 1 are found
     * through tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_news_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final Button btnNewsRefresh;
    /**
     * All bits are set at first, until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Only whether this is above zero reaches the views.
     */
    private int mDataSize;

    public final RecyclerView recyclerView;

    public FragmentAnchorNewsTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root RelativeLayout, 1 is the empty-state LinearLayout, 2 is the
        // refresh button and 3 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnNewsRefresh = (Button) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The tags on these two bound views served only the lookup in mapBindings, so they are
        // cleared here.
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // With mDataSize still 0, this first pass makes the empty-state view VISIBLE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether 0x1 or 0x2, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public int getDataSize() {
        return mDataSize;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized (this) {
            // Bit 0x1 marks a dataSize change. BR.dataSize is also the id setVariable accepts, so
            // notification and binding share one id.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.dataSize hear of the change at once, while the view update waits for
        // the rebind requested next.
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because bit 0x2 alone already makes the next pass
            // reapply mDataSize.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // Unboxing cast: a non-Integer throws ClassCastException and null throws
                // NullPointerException. Unknown ids fall through to false.
                setDataSize((int) variable);
                return true;
        }
        return false;
    }

    public static FragmentAnchorNewsTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorNewsTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAnchorNewsTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_news_tab, root, attachToRoot, bindingComponent);
    }

    public static FragmentAnchorNewsTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorNewsTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root gets no container layout params before bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_anchor_news_tab, null, false), bindingComponent);
    }

    public static FragmentAnchorNewsTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorNewsTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root with a RuntimeException that names the
        // tag found.
        if (!"layout/fragment_anchor_news_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnchorNewsTabBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a concurrent setDataSize is
            // kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        boolean dataSizeBoolean = false;

        // Either bit re-evaluates the size. For example, setDataSize(2) hides the LinearLayout,
        // and setDataSize(0) or setDataSize(-1) shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            dataSizeBoolean = dataSize > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSizeBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // hidden while there is data, shown when empty
            mboundView1.setVisibility(dataSizeBoolean ? View.GONE : View.VISIBLE);
        }
    }
}
