/*
 * Binds the radio tab layout to two variables, an icon URL and an integer `local`, and exposes its
 * child views as fields for the hosting screen. The constructor maps the inflated view tree into a
 * 24-slot array, keeps the views it needs, and marks everything dirty. Each setter records a bit
 * in `mDirtyFlags` and asks for a rebind. `executeBindings` later reads and clears those bits,
 * then only does the work they call for: it loads the round logo image, and it shows or hides the
 * local-radio section and its divider.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;
import com.quarero.tinber.view.viewpager.ViewPager;

public class FragmentTabRadioBinding extends ViewDataBinding {

    /**
     * No included layouts, so `mapBindings` receives no include slots to fill for this layout.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 6 to 23 of the bindings array; slots 0 to 5 are views carrying
     * binding tags, which the constructor clears after lookup.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 6);
        sViewsWithIds.put(R.id.radio_scrollview, 7);
        sViewsWithIds.put(R.id.local_radio_tv, 8);
        sViewsWithIds.put(R.id.country_radio_tv, 9);
        sViewsWithIds.put(R.id.province_city_radio_tv, 10);
        sViewsWithIds.put(R.id.network_radio_tv, 11);
        sViewsWithIds.put(R.id.classify_recycler_view, 12);
        sViewsWithIds.put(R.id.rl_fine_recommend, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.pager_points_layout, 15);
        sViewsWithIds.put(R.id.local_radio_recycler_view, 16);
        sViewsWithIds.put(R.id.music_radio_rel, 17);
        sViewsWithIds.put(R.id.music_radio_recycler_view, 18);
        sViewsWithIds.put(R.id.native_ad_container, 19);
        sViewsWithIds.put(R.id.text_name, 20);
        sViewsWithIds.put(R.id.text_desc, 21);
        sViewsWithIds.put(R.id.national_radio_rel, 22);
        sViewsWithIds.put(R.id.national_radio_recycler_view, 23);
    }
    // views
    public final RecyclerView classifyRecyclerView;
    public final TextView countryRadioTv;
    public final ImageView imgLogo;
    /**
     * These three views are only needed inside the binding; `divider` is toggled together with
     * `localRadioRel` in `executeBindings`.
     */
    private final LinearLayout contentLayout;
    private final View divider;
    private final FrameLayout rootLayout;
    public final LinearLayout layoutRadioTop;
    public final RecyclerView localRadioRecyclerView;
    public final RelativeLayout localRadioRel;
    public final TextView localRadioTv;
    public final RecyclerView musicRadioRecyclerView;
    public final RelativeLayout musicRadioRel;
    public final RecyclerView nationalRadioRecyclerView;
    public final RelativeLayout nationalRadioRel;
    public final RelativeLayout nativeAdContainer;
    public final TextView networkRadioTv;
    public final LinearLayout pagerPointsLayout;
    public final TextView provinceCityRadioTv;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    public final RelativeLayout rlFineRecommend;
    public final TextView textDesc;
    public final TextView textName;
    public final ViewPager viewPager;
    // variables
    private String mIconUrl;
    /**
     * Zero hides the local-radio section and divider; any other value shows them.
     */
    private int mLocal;
    /**
     * Bitmask of pending work, decoded in the mapping comment at the end of the class. It starts
     * at -1, but the constructor's call to `invalidateAll` overwrites it with 0x10 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count 24 covers every index from 0 to 23 used below; a cast fails if the
        // layout's view at a slot has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.classifyRecyclerView = (RecyclerView) bindings[12];
        this.countryRadioTv = (TextView) bindings[9];
        this.imgLogo = (ImageView) bindings[5];
        // Clearing the tag removes the binding marker that `mapBindings` used to find this view,
        // so the view tag is free for other use.
        this.imgLogo.setTag(null);
        this.layoutRadioTop = (LinearLayout) bindings[1];
        this.layoutRadioTop.setTag(null);
        this.localRadioRecyclerView = (RecyclerView) bindings[16];
        this.localRadioRel = (RelativeLayout) bindings[3];
        this.localRadioRel.setTag(null);
        this.localRadioTv = (TextView) bindings[8];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.musicRadioRecyclerView = (RecyclerView) bindings[18];
        this.musicRadioRel = (RelativeLayout) bindings[17];
        this.nationalRadioRecyclerView = (RecyclerView) bindings[23];
        this.nationalRadioRel = (RelativeLayout) bindings[22];
        this.nativeAdContainer = (RelativeLayout) bindings[19];
        this.networkRadioTv = (TextView) bindings[11];
        this.pagerPointsLayout = (LinearLayout) bindings[15];
        this.provinceCityRadioTv = (TextView) bindings[10];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[6];
        this.radioScrollview = (PullableScrollView) bindings[7];
        this.rlFineRecommend = (RelativeLayout) bindings[13];
        this.textDesc = (TextView) bindings[21];
        this.textName = (TextView) bindings[20];
        this.viewPager = (ViewPager) bindings[14];
        // Stores this binding on the root view so `DataBindingUtil.getBinding` can later return it
        // from the view.
        setRootTag(root);
        // Forces the first pass to load the icon and apply the visibility even though no setter
        // has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR, because 0x10 is contained in both the 0x11 and
                // 0x18 masks in `executeBindings`, so all work runs anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction, until
            // `executeBindings` clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the super constructor is told 0 local fields), so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for unknown ids so the caller can tell the variable does not belong to
        // this layout.
        switch (variableId) {
            // accepted without effect
            case BR.hasRadio:
            case BR.localtion:
                break;
            case BR.iconUrl:
                // A non-String value throws `ClassCastException` here.
                setIconUrl((String) variable);
                break;
            case BR.local:
                // The cast unboxes an `Integer`; a null value throws `NullPointerException` and
                // another type throws `ClassCastException`.
                setLocal((int) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
        synchronized (this) {
            // Bit 0x1 makes the next pass reload the logo but leaves visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconUrl);
        // Schedules `executeBindings` rather than running it now, so several setters in a row
        // collapse into one pass.
        super.requestRebind();
    }
    public String getIconUrl() {
        return mIconUrl;
    }
    public void setHasRadio(boolean hasRadio) {
    }
    public boolean getHasRadio() {
        return false;
    }
    public void setLocal(int local) {
        this.mLocal = local;
        synchronized (this) {
            // Bit 0x8 makes the next pass recompute visibility only; for example, after only
            // `setLocal(0)` the flags are 0x8, and 0x8 & 0x11 is 0, so no image load happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.local);
        super.requestRebind();
    }
    public int getLocal() {
        return mLocal;
    }
    public void setLocaltion(String name) {
    }
    public String getLocaltion() {
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter called while the views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconUrl = mIconUrl;
        int local = mLocal;
        boolean hideLocal = false;

        if ((dirtyFlags & 0x18L) != 0) {
            // Only zero counts as hidden: `local` = 0 gives true, while 3 or -1 give false.
            hideLocal = (local) == (0);
            if ((dirtyFlags & 0x18L) != 0) {
                if (hideLocal) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs when the URL changed (0x1) or on full invalidation (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            bindingAdapter.loadRoundImage(this.imgLogo, iconUrl, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With `hideLocal` true both views become GONE and take no space; otherwise both
            // become VISIBLE.
            this.localRadioRel.setVisibility(hideLocal ? android.view.View.GONE : android.view.View.VISIBLE);
            this.divider.setVisibility(hideLocal ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    public static FragmentTabRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params from the parent are not applied;
        // `bind` then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_tab_radio, null, false), bindingComponent);
    }
    public static FragmentTabRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTabRadioBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_tab_radio, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag; any other view, including one from a
        // different layout, throws before a binding is built.
        if (!"layout/fragment_tab_radio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabRadioBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: iconUrl
        0x8L: local
        0x10L: invalidate all
        0x20L: local != 0
        0x40L: local == 0
    flag mapping end*/
}
