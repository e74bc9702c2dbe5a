/*
 * Binds the delete-download layout to four typed view fields and holds no variables. The
 * constructor reads every view once through mapBindings and sets a single dirty bit.
 * executeBindings has nothing to write and only clears the flags, so hasPendingBindings is true
 * from construction until the first binding pass and false after it. setVariable rejects every id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityDeleteDwonloadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4 are looked up by view id. Slot 0, the root, is matched by tag and so has no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView checkbox;
    /**
     * Only bit 1 is used, and it is set by invalidateAll; no variable has a bit of its own.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final RecyclerView liveRecyclerView;
    public final TopTitleBar titleBar;
    public final TextView tvNum;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.live_recycler_view, 4);
    }

    public ActivityDeleteDwonloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots cover indexes 0 to 4, the highest index in sViewsWithIds being 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.checkbox = (ImageView) bindings[2];
        this.liveRecyclerView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was matched by its tag, and the tag is cleared once the field holds it.
        this.mboundView0.setTag(null);
        this.titleBar = (TopTitleBar) bindings[1];
        this.tvNum = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 under the lock that hasPendingBindings and executeBindings also use, so a
            // check made from another thread sees either the old or the new value whole.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only resets the flags, under the same lock the
        // other flag users take.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityDeleteDwonloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteDwonloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDeleteDwonloadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delete_dwonload, root, attachToRoot, bindingComponent);
    }

    public static ActivityDeleteDwonloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteDwonloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_delete_dwonload, null, false), bindingComponent);
    }

    public static ActivityDeleteDwonloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteDwonloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other tag, or none, fails equals and throws a
        // RuntimeException that includes the tag.
        if ("layout/activity_delete_dwonload_0".equals(view.getTag())) {
            return new ActivityDeleteDwonloadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable set through the generic path has any effect
        // on this layout.
        return false;
    }
}
