/*
 * Binds the fragment_tab_picked layout. The constructor maps the inflated tree into typed view
 * fields, and one boolean variable controls the visibility of an untagged TextView. A caller
 * creates the binding through bind or inflate, then calls setHasLive or setVariable with
 * BR.hasLive; this records a dirty bit and asks for a rebind. The base class later runs
 * executeBindings, which reads and clears mDirtyFlags under the instance lock and applies the
 * visibility. Because the constructor calls invalidateAll, the first pass runs even if hasLive is
 * never set, so the text starts out GONE.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.HorizontalScrollViewPager;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentTabPickedBinding extends ViewDataBinding {

    /**
     * There are no included layouts here, so mapBindings needs only the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because those views are found by their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 2);
        sViewsWithIds.put(R.id.radio_scrollview, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.pager_points_layout, 5);
        sViewsWithIds.put(R.id.live_recycler_view, 6);
        sViewsWithIds.put(R.id.aod_recycler_view, 7);
    }

    public final RecyclerView aodRecyclerView;
    public final RecyclerView liveRecyclerView;
    public final LinearLayout pagerPointsLayout;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    public final HorizontalScrollViewPager viewPager;
    private boolean mHasLive;
    /**
     * Bit 0x1 marks a hasLive change and bit 0x2 a full invalidation, and executeBindings tests
     * both with the mask 0x3. The -1 start value is replaced by 0x2 once the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;

    public FragmentTabPickedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Eight slots, indexes 0 to 7, matching the highest index in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        aodRecyclerView = (RecyclerView) bindings[7];
        liveRecyclerView = (RecyclerView) bindings[6];
        mboundView0 = (FrameLayout) bindings[0];
        // The tag is only needed to locate the view during mapBindings, so it is cleared once the
        // view is captured.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        pagerPointsLayout = (LinearLayout) bindings[5];
        radioPullToRefreshView = (PullToRefreshLayout) bindings[2];
        radioScrollview = (PullableScrollView) bindings[3];
        viewPager = (HorizontalScrollViewPager) bindings[4];
        setRootTag(root);
        // invalidate flag mDirtyFlags
        invalidateAll();
    }

    public static FragmentTabPickedBinding bind(View root) {
        return FragmentTabPickedBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabPickedBinding bind(View root, DataBindingComponent component) {
        // check tag
        if (!"layout/fragment_tab_picked_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentTabPickedBinding(component, root);
    }

    public static FragmentTabPickedBinding inflate(LayoutInflater inflater) {
        return FragmentTabPickedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabPickedBinding inflate(LayoutInflater inflater,
                                                   DataBindingComponent component) {
        // Inflates with no parent, so no container layout params are applied, then runs the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_tab_picked, null, false), component);
    }

    public static FragmentTabPickedBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        return FragmentTabPickedBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabPickedBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil picks the binding class from the layout itself, so the cast holds only
        // while this layout maps to this class.
        return (FragmentTabPickedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_picked, root, attachToRoot, component);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind here.
        return false;
    }

    public boolean getHasLive() {
        return mHasLive;
    }

    public void setHasLive(boolean HasLive) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mHasLive = HasLive;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasLive);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.hasLive == variableId) {
            // The cast unboxes, so a null or non-Boolean value throws instead of being ignored.
            setHasLive((Boolean) variable);
            variableSet = true;
        } else {
            // Returning false for an unknown id tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setHasLive(true) the flags are 0x1, the mask 0x3 matches, and the
        // TextView becomes VISIBLE. After setHasLive(false) it becomes GONE.
        boolean hasLive = mHasLive;
        int hasLiveViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasLive) {
                    // Bits 0x4 and 0x8 exist only on the local copy and record which branch of the
                    // condition was taken.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // android:visibility
            hasLiveViewVISIBLEGONE = hasLive ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is touched only when a relevant bit was set, so a pass with no dirty bits
            // leaves the view as it is.
            this.mboundView1.setVisibility(hasLiveViewVISIBLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including the one left by invalidateAll, means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending variable bit is replaced by the
            // full-invalidation bit. Since 0x2 falls inside the 0x3 mask, the next pass still
            // applies hasLive.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
