/*
 * Binds the activity_home_fragment layout to typed fields for its two tab bars, two icons, pager
 * and player bar. The layout has no variables, so the binding's work is to locate those views
 * once. A binding is made either from an already inflated view whose root tag matches, or by
 * inflating the layout and then binding it. The constructor resolves the root into slot 0 and six
 * id'd views into slots 1 to 6. The dirty flags only carry the rebind cycle: invalidateAll sets
 * 0x1, and executeBindings clears it without changing any view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;

public class ActivityHomeFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, here slots 1 to 6; the root is slot 0
     * and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1 so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public final CommonTabLayout commonTabLayout;
    public final ImageView ivMine;
    public final ImageView ivSearch;
    public final PlayerBar playerBar;
    public final SlidingTabLayout tableLayout;
    public final ViewPager viewPager;

    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.commonTabLayout, 2);
        sViewsWithIds.put(R.id.tableLayout, 3);
        sViewsWithIds.put(R.id.iv_mine, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.player_bar, 6);
    }

    public ActivityHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indexes 0 to 6; the count must stay above every slot number in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commonTabLayout = (CommonTabLayout) bindings[2];
        this.ivMine = (ImageView) bindings[4];
        this.ivSearch = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, once the root has been mapped; the other views are found
        // by id and keep their tags.
        this.mboundView0.setTag(null);
        this.playerBar = (PlayerBar) bindings[6];
        this.tableLayout = (SlidingTabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[5];
        // Stores this binding on the root so later lookups for the same view return this instance.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which in this class only clears the flags
        // again.
        invalidateAll();
    }

    public static ActivityHomeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be exactly this string; any other tag, including none, throws a
        // RuntimeException before a binding is created.
        if (!"layout/activity_home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeFragmentBinding(bindingComponent, view);
    }

    public static ActivityHomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeFragmentBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds, so the tag check also guards freshly inflated
        // views.
        return bind(inflater.inflate(R.layout.activity_home_fragment, null, false), bindingComponent);
    }

    public static ActivityHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Delegates inflation, optional attachment and binding to DataBindingUtil; the cast relies
        // on this layout producing this binding class.
        return (ActivityHomeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home_fragment, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock is the whole of this pass; no view
            // depends on binding state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
