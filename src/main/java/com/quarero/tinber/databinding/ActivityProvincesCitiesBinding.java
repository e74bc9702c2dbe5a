/*
 * Binds the activity_provinces_cities layout by mapping its inflated view tree into typed fields
 * once, then pushing one int variable, searchNo, into the included layout_no_data binding on each
 * rebind. setSearchNo and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, applies only the updates those
 * bits select, and then makes the included binding run its own pending work. The bind and inflate
 * overloads are the entry points, and each one ends in the constructor.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class ActivityProvincesCitiesBinding extends ViewDataBinding {

    /**
     * Describes one include: inside bound view 1, the FrameLayout, layout_no_data is inflated and
     * its binding is stored at slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView locationRadioRecyclerView;
    public final TopTitleBar locationRadioTitleBar;
    public final PlayerBar playerBar;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    /**
     * Bit 1 means searchNo changed and bit 2 means a full invalidate. The field starts with every
     * bit set, but the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LayoutNoDataBinding mboundView11;
    private int mSearchNo;

    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the FrameLayout that hosts the include, 2
        // is the included binding, and 3 to 7 are the views looked up by id below.
        ViewDataBinding.IncludedLayouts includedlayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedlayouts;
        includedlayouts.setIncludes(1, new String[] {
            "layout_no_data"
        }, new int[] {
            2
        }, new int[] {
            R.layout.layout_no_data
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_radio_title_bar, 3);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.radio_scrollview, 5);
        sViewsWithIds.put(R.id.location_radio_recycler_view, 6);
        sViewsWithIds.put(R.id.player_bar, 7);
    }

    public ActivityProvincesCitiesBinding(DataBindingComponent databindingcomponent, View view)
    {
        super(databindingcomponent, view, 0);
        // Walks the view tree once and fills the array using the slot numbers declared in the
        // static block.
        Object bindings[] = mapBindings(databindingcomponent, view, 8, sIncludes, sViewsWithIds);
        locationRadioRecyclerView = (RecyclerView)bindings[6];
        locationRadioTitleBar = (TopTitleBar)bindings[3];
        mboundView0 = (LinearLayout)bindings[0];
        // Drops the binding tag on this view now that it has been mapped.
        mboundView0.setTag(null);
        mboundView1 = (FrameLayout)bindings[1];
        mboundView1.setTag(null);
        mboundView11 = (LayoutNoDataBinding)bindings[2];
        playerBar = (PlayerBar)bindings[7];
        radioPullToRefreshView = (PullToRefreshLayout)bindings[4];
        radioScrollview = (PullableScrollView)bindings[5];
        // Links the root view to this binding, then schedules the first full bind with flag 2.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityProvincesCitiesBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProvincesCitiesBinding bind(View view, DataBindingComponent databindingcomponent)
    {
        // The root must carry exactly this tag. Any other tag, or none, raises RuntimeException
        // before a binding is built.
        if (!"layout/activity_provinces_cities_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else
        {
            return new ActivityProvincesCitiesBinding(databindingcomponent, view);
        }
    }

    public static ActivityProvincesCitiesBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProvincesCitiesBinding inflate(LayoutInflater layoutinflater, DataBindingComponent databindingcomponent)
    {
        // Inflates with no parent and no attach, then checks the root tag through bind.
        return bind(layoutinflater.inflate(R.layout.activity_provinces_cities, null, false), databindingcomponent);
    }

    public static ActivityProvincesCitiesBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean attachToRoot)
    {
        return inflate(layoutinflater, viewgroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProvincesCitiesBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean attachToRoot, DataBindingComponent databindingcomponent)
    {
        return (ActivityProvincesCitiesBinding)DataBindingUtil.inflate(layoutinflater, R.layout.activity_provinces_cities, viewgroup, attachToRoot, databindingcomponent);
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        int searchNo;
        synchronized (this)
        {
            // Reading and clearing the flags together means a setter called during the pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        searchNo = mSearchNo;
        // Runs only on a full invalidate, because the text comes from a fixed string resource.
        if ((2L & dirtyFlags) != 0L)
        {
            mboundView11.setNoDataText(getRoot().getResources().getString(R.string.no_radio_list));
        }
        // Mask 3 covers both bits. After setSearchNo(5) the flags are 1, so only setDataSize(5)
        // runs; after invalidateAll the flags are 2, so both the text and the size are set.
        if ((dirtyFlags & 3L) != 0L)
        {
            mboundView11.setDataSize(searchNo);
        }
        // Forces the included binding to update its views in this same pass.
        mboundView11.executePendingBindings();
    }

    public int getSearchNo()
    {
        return mSearchNo;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        // The screen counts as pending if either this binding or the included one still has dirty
        // bits.
        if (mboundView11.hasPendingBindings())
        {
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 still triggers the
            // size update through mask 3, so no change is lost.
            mDirtyFlags = 2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The constructor registers zero observable fields, so there is never a field change to
        // react to.
        return false;
    }

    public void setSearchNo(int searchNo)
    {
        // The value is stored before its bit is set, so a rebind that sees the bit reads the new
        // number.
        mSearchNo = searchNo;
        synchronized (this)
        {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.searchNo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        switch (variableId)
        {
        default:
            return false;

        case BR.searchNo:
            // The variable must be a non-null Integer, because unboxing null throws
            // NullPointerException. Unknown ids fall to default and return false.
            setSearchNo(((Integer)variable).intValue());
            break;
        }
        return true;
    }
}
