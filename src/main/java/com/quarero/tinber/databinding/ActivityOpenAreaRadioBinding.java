/*
 * Holds direct references to the views of the activity_open_area_radio layout: a title bar, an
 * expandable list, an index view and a centred text view, all under a root FrameLayout. The layout
 * declares no variables, so setVariable accepts none and a rebind only clears the dirty flag. bind
 * checks the root's tag before the constructor maps the views.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.view.IndexableView;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityOpenAreaRadioBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the four ids take slots 1 to 4 and the array size passed below is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.province_city_title_bar, 1);
        sViewsWithIds.put(R.id.area_all_listview, 2);
        sViewsWithIds.put(R.id.area_all_index_view, 3);
        sViewsWithIds.put(R.id.tv_center, 4);
    }
    // views
    public final IndexableView areaAllIndexView;
    public final ExpandableListView areaAllListview;
    private final FrameLayout mboundView0;
    public final TopTitleBar provinceCityTitleBar;
    public final TextView tvCenter;

    public ActivityOpenAreaRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.areaAllIndexView = (IndexableView) bindings[3];
        this.areaAllListview = (ExpandableListView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // After this the root's tag no longer equals the layout string, so calling bind again on
        // the same root throws.
        this.mboundView0.setTag(null);
        this.provinceCityTitleBar = (TopTitleBar) bindings[1];
        this.tvCenter = (TextView) bindings[4];
        setRootTag(root);
        // Sets the only dirty bit, so hasPendingBindings reports true until the requested rebind
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout knows no variable ids, so every call returns false and the argument is
        // ignored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag under the lock is all a rebind does here, since the layout
        // binds no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityOpenAreaRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpenAreaRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOpenAreaRadioBinding)DataBindingUtil.<ActivityOpenAreaRadioBinding>inflate(inflater, com.quarero.tinber.R.layout.activity_open_area_radio, root, attachToRoot, bindingComponent);
    }
    public static ActivityOpenAreaRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpenAreaRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the inflated root must carry the
        // layout tag string or bind throws.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_open_area_radio, null, false), bindingComponent);
    }
    public static ActivityOpenAreaRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpenAreaRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_open_area_radio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOpenAreaRadioBinding(bindingComponent, view);
    }
}
