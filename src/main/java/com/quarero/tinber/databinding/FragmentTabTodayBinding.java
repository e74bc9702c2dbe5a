/*
 * Binds the today tab layout, whose root FrameLayout includes layout_no_data directly and also
 * holds a pull-to-refresh container, a scroll view and a RecyclerView. setDataSize stores the
 * count, marks bit 0x1 and schedules a rebind. executeBindings takes and clears the flags under
 * the lock and passes dataSize to the included binding. After invalidateAll it also passes a fixed
 * string literal as the no-data text, then flushes the include in the same pass.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

/**
 * 上面每个控件的id，是根据fragment的布局文件中各控件的id生成的
 */
public class FragmentTabTodayBinding extends ViewDataBinding {

    /**
     * Unlike the search tabs, the include sits directly under slot 0, the root, and its binding
     * occupies slot 1.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LayoutNoDataBinding mboundView0;
    private final FrameLayout mboundView01;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    public final RecyclerView recyclerView;
    // variables
    private int mDataSize;
    /**
     * Bit 0x1 means dataSize changed and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces -1 with 2.
     */
    private long mDirtyFlags = -1;

    static {
        // Five slots: 0 is the root, 1 the include binding, and 2 to 4 the views found by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_no_data"},//include layout
                new int[]{1},//include layout id
                new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 2);
        sViewsWithIds.put(R.id.radio_scrollview, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentTabTodayBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 observable fields leaves onFieldChange with nothing to handle.
        super(bindingComponent, root, 0);
        //在bindings中保存id加载的View
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The field named mboundView0 holds the included binding from slot 1, while mboundView01
        // is the root from slot 0.
        this.mboundView0 = (LayoutNoDataBinding) bindings[1];
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[2];
        this.radioScrollview = (PullableScrollView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);

        // This must follow the assignments above, because invalidateAll calls into mboundView0.
        invalidateAll();
    }

    public static FragmentTabTodayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabTodayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a String ending in "_0" for versions for layout "layout/fragment_tab_today_0"
        Object tagObj = view.getTag();
        // Throws for any root not tagged for this layout, a null tag included.
        if (!"layout/fragment_tab_today_0".equals(tagObj)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagObj);
        }
        return new FragmentTabTodayBinding(bindingComponent, view);
    }

    public static FragmentTabTodayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabTodayBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the tag check in bind decides whether the root is
        // accepted.
        return bind(layoutInflater.inflate(R.layout.fragment_tab_today, null, false), bindingComponent);
    }

    public static FragmentTabTodayBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attachToParent) {
        return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabTodayBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attachToParent,
                                                  DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tab_today, container, attachToParent, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.dataSize:
                // Accepts only BR.dataSize; unboxing throws for null or a non-Integer value, and
                // any other id returns false.
                setDataSize((int) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so an earlier invalidateAll still resets the no-data
            // text.
            mDirtyFlags |= 1;
        }
        //启动绑定，会调用executeBindings
        notifyPropertyChanged(BR.dataSize);
        // Schedules executeBindings instead of updating the views immediately.
        super.requestRebind();
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock lets setters running during the pass
            // mark bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //设置的值
        int dataSize = this.mDataSize;
        String Nodatextjavaroot = null;
        // Either bit forwards the count. For example, setDataSize(0) alone gives flags 1, and 1 &
        // 3 = 1, so 0 reaches the include while 1 & 2 = 0 skips the text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setDataSize(dataSize);
        }
        // Unlike the search tabs, the text is a literal in code rather than a resource, and it is
        // set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            //使用string字符来填充
            Nodatextjavaroot = "暂无节目单";
            this.mboundView0.setNoDataText(Nodatextjavaroot);
        }
        //为了绑定inclued view,需要调用他们的executePendingBindings
        this.mboundView0.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, the include's pending state decides the answer.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops a pending 0x1 bit, but the 0x3 mask still forwards dataSize when
            // 0x2 is set.
            mDirtyFlags = 2;
        }
        // Invalidates the include as well, so both bindings refresh on the one scheduled rebind.
        mboundView0.invalidateAll();
        requestRebind();
    }
}
