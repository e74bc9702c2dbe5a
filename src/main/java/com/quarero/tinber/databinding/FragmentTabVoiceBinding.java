/*
 * Binds the voice page: a dismissible prompt row with a close button, a pull-to-refresh list, and
 * an included LayoutSearchNoBinding inside a FrameLayout for the empty state. The single variable,
 * searchNo, is kept here and forwarded to that child together with a fixed empty-list text.
 * setSearchNo sets bit 0x1 and invalidateAll sets bit 0x2, and each schedules a rebind.
 * executeBindings reads and clears the bits under the lock, forwards what they call for and
 * flushes the child at once. The prompt and the close button are only exposed as fields; nothing
 * here shows or hides them.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

/**
 * 声音页: the voice list with a closable prompt on top. searchNo is -1 while items are
 * shown and 0 for an empty list, which the included layout_search_no turns into its text.
 */
public class FragmentTabVoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton imgbtnVoiceClose;
    public final LinearLayout linearVoicePromt;
    public final RecyclerView listProgram;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    private final LayoutSearchNoBinding mboundView11;
    /**
     * Starts at 0, so before setSearchNo is called the first pass hands the child 0.
     */
    private int mSearchNo;
    /**
     * 0x1 is setSearchNo, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: root 0, FrameLayout 1, included binding 2, prompt row 3, close button 4,
        // pull-to-refresh layout 5, scroll view 6, list 7. The include entry places
        // layout_search_no inside slot 1 with its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_search_no"}, new int[]{2}, new int[]{R.layout.layout_search_no});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_voice_promt, 3);
        sViewsWithIds.put(R.id.imgbtn_voice_close, 4);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 5);
        sViewsWithIds.put(R.id.radio_scrollview, 6);
        sViewsWithIds.put(R.id.list_program, 7);
    }

    public FragmentTabVoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings also creates the included binding, which is why slot 2 is cast to
        // LayoutSearchNoBinding rather than to a View.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgbtnVoiceClose = (ImageButton) bindings[4];
        this.linearVoicePromt = (LinearLayout) bindings[3];
        this.listProgram = (RecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Both the root and the FrameLayout hosting the include have their layout tags cleared
        // once matched.
        this.mboundView1.setTag(null);
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[5];
        this.radioScrollview = (PullableScrollView) bindings[6];
        this.mboundView11 = (LayoutSearchNoBinding) bindings[2];
        setRootTag(root);
        // Sets bit 0x2, so the first pass sends both searchNo and the empty-list text.
        invalidateAll();
    }

    public static FragmentTabVoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null or foreign tag is rejected by the RuntimeException below.
        if ("layout/fragment_tab_voice_0".equals(view.getTag())) {
            return new FragmentTabVoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentTabVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabVoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; placing the root is left to the caller.
        return bind(inflater.inflate(R.layout.fragment_tab_voice, null, false), bindingComponent);
    }

    public static FragmentTabVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds while DataBindingUtil maps this layout id to this binding class.
        return (FragmentTabVoiceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_voice, root, attachToRoot, bindingComponent);
    }

    public static FragmentTabVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock means a setSearchNo racing with this pass sets its
            // bit for the next pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int searchNo = this.mSearchNo;
        // Either bit forwards the value. For example, after setSearchNo(-1) the flags are 0x1, so
        // the child receives -1 and its text is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setSearchNo(searchNo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text never changes, so it is pushed only on a full invalidate, at least once via
            // the constructor.
            this.mboundView11.setNoDataText("暂无声音");
        }
        // Runs the child's pass immediately, so its views match the forwarded value when this pass
        // ends.
        this.mboundView11.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full redraw also reapplies its views.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone still makes this binding report a pass as due.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.searchNo:
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Integer value.
                setSearchNo(((Integer) variable).intValue());
                return true;
            default:
                // Any id but searchNo returns false, since this layout has no other variable.
                return false;
        }
    }

    public void setSearchNo(int searchNo) {
        this.mSearchNo = searchNo;
        // ORing the bit keeps a pending 0x2, so the next pass still sends the text as well as the
        // value.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchNo);
        // Listeners registered on this binding are told first, and then a pass is scheduled to
        // forward the value to the child.
        super.requestRebind();
    }

    public int getSearchNo() {
        return this.mSearchNo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
