/*
 * Binds the views of the fragment_anchor_already_connect_tab layout to typed fields and keeps one
 * int variable, dataSize, which decides whether an empty-state LinearLayout is shown. The static
 * factories inflate a view or check and wrap one, and the constructor maps it into a five-slot
 * array. Each change to dataSize, and each full invalidation, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and sets
 * the empty-state visibility from the stored size. Several setter calls before a pass collapse
 * into one update that uses the last value.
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
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentAnchorAlreadyConnectTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 0 and 1 have no entry
     * here; they are found through their tags, which the constructor clears once each field is
     * set.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prompt, 2);
        sViewsWithIds.put(R.id.btn_already_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public final Button btnAlreadyRefresh;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Only the sign matters to executeBindings: zero or below shows the empty-state view.
     */
    private int mDataSize;

    public final RecyclerView recyclerView;
    public final TextView tvPrompt;

    public FragmentAnchorAlreadyConnectTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root RelativeLayout, 1 is the empty-state LinearLayout, and 2 to 4
        // are the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnAlreadyRefresh = (Button) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags on these two views only served to locate them during mapBindings, so they are
        // cleared once the fields hold them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.tvPrompt = (TextView) bindings[2];
        setRootTag(root);
        // Queues the first pass, so the empty-state view gets its visibility before any size is
        // set; with mDataSize still 0, that pass shows it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and executeBindings change mDirtyFlags under the same lock. Any
        // set bit means a pass is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public int getDataSize() {
        return mDataSize;
    }

    /**
     * Bit 0x1 marks a dataSize change. BR.dataSize is the same id setVariable maps to this setter, so
     * listeners are notified under that id.
     */
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending 0x1 is dropped. Nothing is lost, because bit 0x2 makes
            // executeBindings recompute from mDataSize anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change can ever request a
        // rebind here.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // The cast unboxes an Integer, so any other type throws ClassCastException and
                // null throws NullPointerException. Other ids return false, meaning the variable
                // is not part of this layout.
                setDataSize((int) variable);
                return true;
        }
        return false;
    }

    public static FragmentAnchorAlreadyConnectTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorAlreadyConnectTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding; the view is attached to
        // root only when attachToRoot is true.
        return (FragmentAnchorAlreadyConnectTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_already_connect_tab, root, attachToRoot, bindingComponent);
    }

    public static FragmentAnchorAlreadyConnectTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorAlreadyConnectTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // and wraps it through bind.
        return bind(inflater.inflate(R.layout.fragment_anchor_already_connect_tab, null, false), bindingComponent);
    }

    public static FragmentAnchorAlreadyConnectTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorAlreadyConnectTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, such as the root of another layout, throws
        // a RuntimeException that names the tag it found.
        if (!"layout/fragment_anchor_already_connect_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnchorAlreadyConnectTabBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setDataSize on another
            // thread during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        boolean dataSizeBoolean = false;

        // Runs on a size change (0x1) or on a full invalidation (0x2). For example, setDataSize(3)
        // gives 3 > 0, so the LinearLayout becomes GONE; setDataSize(0), or any negative size,
        // makes it VISIBLE.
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
