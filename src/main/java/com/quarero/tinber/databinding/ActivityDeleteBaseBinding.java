/*
 * Binds the delete-base layout to typed view fields and keeps one String variable, buttonText,
 * which is shown as the text of deleteBtn. A view arrives either from an inflate overload or
 * directly through bind, which checks its tag before the constructor runs. The constructor finds
 * every view once through mapBindings and then marks all bindings dirty. setButtonText and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and writes the text only when one of them is
 * set. setVariable routes the generic BR id to the same setter.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class ActivityDeleteBaseBinding extends ViewDataBinding {
    /**
     * No included layouts are passed to mapBindings, so every slot is filled from this layout's
     * own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
     * (deleteBtn) are absent because they are found by tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView choiceNumber;
    public final TextView deleteBtn;
    public final LinearLayout layoutDownload;
    private String mButtonText;
    /**
     * Bit 1 means buttonText changed and bit 2 means a full invalidation. The mask 3 in
     * executeBindings covers both bits, and every read or write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView memorySize;
    public final TextView number;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    public final RecyclerView recyclerView;
    public final CheckBox selectAllCb;
    public final TextView selectCountTv;
    public final TopTitleBar titleBar;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.select_all_cb, 3);
        sViewsWithIds.put(R.id.number, 4);
        sViewsWithIds.put(R.id.select_count_tv, 5);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 6);
        sViewsWithIds.put(R.id.radio_scrollview, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.layout_download, 9);
        sViewsWithIds.put(R.id.choice_number, 10);
        sViewsWithIds.put(R.id.memory_size, 11);
    }

    public ActivityDeleteBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count, one more than the highest index (11) in sViewsWithIds. A smaller
        // count would leave memorySize's index out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Every bit is set so the binding counts as pending from the start. invalidateAll at the
        // end of the constructor narrows it to 2.
        this.mDirtyFlags = -1;
        this.choiceNumber = (TextView) bindings[10];
        this.deleteBtn = (TextView) bindings[1];
        // deleteBtn and the root are matched by their tag rather than by id, so the tag is reset
        // to null once the field holds the view.
        this.deleteBtn.setTag(null);
        this.layoutDownload = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memorySize = (TextView) bindings[11];
        this.number = (TextView) bindings[4];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[6];
        this.radioScrollview = (PullableScrollView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        this.selectAllCb = (CheckBox) bindings[3];
        this.selectCountTv = (TextView) bindings[5];
        this.titleBar = (TopTitleBar) bindings[2];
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
            // Assigns 2 rather than OR-ing it in. Since 2 & 3 is nonzero, the next executeBindings
            // rewrites deleteBtn's text, and writes null if no setter has run.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public String getButtonText() {
        return this.mButtonText;
    }

    public void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized (this) {
            // OR keeps any bit already set. Example: right after construction the flags are 2, and
            // setButtonText makes them 3; one executeBindings then applies the text once and
            // resets the flags to 0.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String buttonText = this.mButtonText;
        // Either bit triggers the write. With no bits set, deleteBtn keeps whatever text it
        // already has.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.deleteBtn, buttonText);
        }
    }

    public static ActivityDeleteBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDeleteBaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delete_base, root, attachToRoot, bindingComponent);
    }

    public static ActivityDeleteBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach false, then passes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_delete_base, null, false), bindingComponent);
    }

    public static ActivityDeleteBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout. A view from another layout, or one with no tag, fails
        // equals and ends in a RuntimeException whose message shows the tag ("null" when absent).
        if ("layout/activity_delete_base_0".equals(view.getTag())) {
            return new ActivityDeleteBaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id BR.buttonText is the same id setButtonText reports through notifyPropertyChanged. A value
            // that is not a String makes the cast throw ClassCastException.
            case BR.buttonText:
                setButtonText((String) variable);
                return true;
            default:
                return false;
        }
    }
}
