/*
 * Looks up the views of the activity_radio_programlist layout and gives typed access to them: a
 * title row, two tab layouts, a view pager and a player bar. No data is bound into any of them.
 * The constructor maps the eight slots, clears the root tag and schedules one binding pass. That
 * pass only clears the dirty bits, so hasPendingBindings is the only observable effect of the
 * flags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityRadioProgramlistBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for slots 1 to 7; slot 0, the root, is located by its tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout linearRadioTitle;
    public final SlidingTabLayout slidingTablayout;
    public final TopTitleBar titleBar;
    public final SegmentTabLayout tlSegmentTabLayout;
    public final ImageView topTitleBarLeftIv;
    public final TextView topTitleBarTv;
    public final ViewPager viewPager;
    public final PlayerBar playerBar;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.top_title_bar_left_iv, 2);
        sViewsWithIds.put(R.id.top_title_bar_tv, 3);
        sViewsWithIds.put(R.id.tlSegmentTabLayout, 4);
        sViewsWithIds.put(R.id.slidingTablayout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.player_bar, 7);
    }
    public ActivityRadioProgramlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven id views; a cast fails if the layout changes a
        // view's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.linearRadioTitle = (LinearLayout) bindings[0];
        // Once the tag is cleared, a later direct bind on this root fails the tag check.
        this.linearRadioTitle.setTag(null);
        this.playerBar = (PlayerBar) bindings[7];
        this.slidingTablayout = (SlidingTabLayout) bindings[5];
        this.titleBar = (TopTitleBar) bindings[1];
        this.tlSegmentTabLayout = (SegmentTabLayout) bindings[4];
        this.topTitleBarLeftIv = (ImageView) bindings[2];
        this.topTitleBarTv = (TextView) bindings[3];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        // Leaves 0x2 set, so the binding reports pending work until its first pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this object's bits count, because no included binding exists.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.title is accepted and its value dropped. It still returns true, so the caller treats
            // it as handled.
            case BR.title :
                break;
                default :
                    variableSet = false;
                    break;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A full refresh has no values to set, so its only effects are a pending state and
                // a requested pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the constructor passes 0 to super, so this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is not read afterwards; zeroing the flags is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRadioProgramlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioProgramlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_radio_programlist, root, attachToRoot, bindingComponent);
    }
    public static ActivityRadioProgramlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioProgramlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, so the caller must add the returned root to a
        // container.
        return bind(inflater.inflate(R.layout.activity_radio_programlist, null, false), bindingComponent);
    }
    public static ActivityRadioProgramlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioProgramlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root from any other layout before the casts in the constructor can fail on it.
        if (!"layout/activity_radio_programlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRadioProgramlistBinding(bindingComponent, view);
    }

    public String getTitle() {
        return null;
    }

    public void setTitle(String title) {
    }
}
