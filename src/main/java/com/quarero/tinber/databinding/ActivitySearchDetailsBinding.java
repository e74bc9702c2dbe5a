/*
 * Wraps the search-details layout: it exposes the views as public fields and shows or hides two of
 * them from one int variable, searchNo. Instances come from the static inflate and bind factories,
 * which end in the constructor. The constructor maps the view tree into an array and calls
 * invalidateAll, so the first rebind applies the default searchNo of 0. setVariable and
 * setSearchNo store the value, mark mDirtyFlags under the object lock and request a rebind.
 * executeBindings later reads and clears the flags and sets the visibility of layoutSearchdetail
 * and llSearch, while hasPendingBindings reports whether any flag is still set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.util.SearchTitleBar;

public class ActivitySearchDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots, 3 to 6, in the array that
     * mapBindings fills. Slots 0 to 2 are not listed here and are filled from the views' binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView layoutSearchdetail;
    public final LinearLayout llSearch;
    /**
     * Bit 1 marks a changed searchNo and bit 2 a full invalidation. The starting value -1 keeps
     * every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    /**
     * Defaults to 0, so the first bind after construction shows layoutSearchdetail and hides
     * llSearch.
     */
    private int mSearchNo;
    private final LinearLayout mboundView0;
    public final PlayerBar playerBar;
    public final SlidingTabLayout slidingTablayout;
    public final SearchTitleBar titleBar;
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.slidingTablayout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.player_bar, 6);
    }

    public ActivitySearchDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root and the two bound views come from binding tags, and the other four
        // come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutSearchdetail = (TextView) bindings[2];
        // Clears the binding tag once the view is captured, so the tag no longer carries layout
        // data.
        this.layoutSearchdetail.setTag(null);
        this.llSearch = (LinearLayout) bindings[1];
        this.llSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerBar = (PlayerBar) bindings[6];
        this.slidingTablayout = (SlidingTabLayout) bindings[4];
        this.titleBar = (SearchTitleBar) bindings[3];
        this.viewPager = (ViewPager) bindings[5];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the invalidate bit so the initial searchNo is applied on the next rebind.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still passes the
            // mask 3 check in executeBindings, so both views are rewritten anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id BR.searchNo is accepted, and its value must be an Integer. A null throws
            // NullPointerException on unboxing, and another type throws ClassCastException. Any
            // other id returns false and changes nothing.
            case BR.searchNo:
                setSearchNo(((Integer) variable).intValue());
                return true;
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivitySearchDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_details, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root's layout tag is checked
        // before a binding is built.
        return bind(inflater.inflate(R.layout.activity_search_details, null, false), bindingComponent);
    }

    public static ActivitySearchDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag on the layout's root identifies this layout. A null or different tag, such as on
        // a view from another layout, throws RuntimeException.
        if ("layout/activity_search_details_0".equals(view.getTag())) {
            return new ActivitySearchDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public int getSearchNo() {
        return this.mSearchNo;
    }

    /**
     * The value is written before the dirty bit is set under the lock, so a bind that picks up the
     * bit also sees the value. It notifies under the same id BR.searchNo that setVariable takes.
     */
    public void setSearchNo(int SearchNo) {
        this.mSearchNo = SearchNo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.searchNo);
        super.requestRebind();
    }

    // Shows the detail label and hides the search layout when searchNo is 0, and the reverse otherwise.
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock. A setSearchNo that arrives during
            // this pass sets a fresh bit and so triggers another pass.
            this.mDirtyFlags = 0;
        }
        int searchNo = this.mSearchNo;
        boolean searchNoIsZero = false;
        // Mask 3 covers bit 1 (setSearchNo) and bit 2 (invalidateAll). If neither is set, no view
        // is touched.
        if ((dirtyFlags & 3) != 0) {
            if (searchNo == 0) {
                searchNoIsZero = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (searchNoIsZero) {
                    dirtyFlags |= 8 | 32;
                } else {
                    dirtyFlags |= 4 | 16;
                }
            }
        }
        // Defaults to VISIBLE (0) and becomes GONE only when searchNo is 0. Both views are
        // written in the same pass, so exactly one is visible afterwards.
        int llSearch = 0;
        if ((dirtyFlags & 3) != 0) {
            // With searchNo 5, this writes GONE and llSearch keeps 0 (VISIBLE). With searchNo 0
            // the result is reversed.
            this.layoutSearchdetail.setVisibility(searchNoIsZero ? View.VISIBLE : View.GONE);
            LinearLayout linearLayout = this.llSearch;
            if (searchNoIsZero) {
                llSearch = View.GONE;
            }
            linearLayout.setVisibility(llSearch);
        }
    }
}
