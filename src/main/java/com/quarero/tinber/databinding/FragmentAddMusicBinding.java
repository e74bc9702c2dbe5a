/*
 * Binds the add-music fragment layout, which has a linear root, a frame that wraps an included
 * no-result prompt binding, and a pull-to-refresh container, scroll view and RecyclerView that are
 * looked up by id. Three values (data size, network state and prompt text) arrive through typed
 * setters or setVariable. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, passes only the changed values on to
 * the included prompt binding, and then flushes that child's own pending work.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentAddMusicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final com.quarero.tinber.databinding.LayoutAddMusicNoBinding layoutNoPrompt;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout pullToRefreshView;
    @NonNull
    public final com.quarero.tinber.view.pulltorefresh.PullableScrollView scrollview;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    private int mDataSize;
    private int mHasNetWork;
    private java.lang.String mNodataprompt;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x10 before any pass runs.
     */
    private long mDirtyFlags = -1;

    static {
        // There are six binding slots, and slot 1 (the frame) includes layout_add_music_no, whose
        // child binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_add_music_no"},
                new int[]{2},
                new int[]{R.layout.layout_add_music_no});
        // These views are located by resource id instead of a binding tag and fill slots 3, 4 and
        // 5, which the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public FragmentAddMusicBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that there is one observed local field, the included
        // layoutNoPrompt, and it comes back as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings returns an array of six entries. The casts that follow depend on these slot
        // numbers matching the include and id tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutNoPrompt = (com.quarero.tinber.databinding.LayoutAddMusicNoBinding) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pullToRefreshView = (com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.scrollview = (com.quarero.tinber.view.pulltorefresh.PullableScrollView) bindings[4];
        setRootTag(root);
        // Forces a first full pass, so the prompt receives initial values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned rather than ORed, because 0x10 falls inside all three
                // masks in executeBindings (0x12, 0x18 and 0x14) and so already implies every
                // value.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views are refreshed when it is
        // flushed at the end of the next pass.
        layoutNoPrompt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoPrompt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare. The int casts unbox an Integer, so a
     * null or non-Integer value throws instead of being skipped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataSize == variableId) {
            setDataSize((int) variable);
        }
        else if (BR.hasNetWork == variableId) {
            setHasNetWork((int) variable);
        }
        else if (BR.nodataprompt == variableId) {
            setNodataprompt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dataSize);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }
    public int getDataSize() {
        return mDataSize;
    }
    public void setHasNetWork(int HasNetWork) {
        this.mHasNetWork = HasNetWork;
        // Bit 0x4 is the one that the 0x14 mask in executeBindings tests.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasNetWork);
        super.requestRebind();
    }
    public int getHasNetWork() {
        return mHasNetWork;
    }
    public void setNodataprompt(java.lang.String Nodataprompt) {
        this.mNodataprompt = Nodataprompt;
        synchronized(this) {
            // Bit 0x2 is the one that the 0x12 mask in executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nodataprompt);
        super.requestRebind();
    }
    public java.lang.String getNodataprompt() {
        return mNodataprompt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutNoProm((com.quarero.tinber.databinding.LayoutAddMusicNoBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1 and is reported as handled. Any other field id returns false
     * and leaves the flags untouched.
     */
    private boolean onChangeLayoutNoProm(com.quarero.tinber.databinding.LayoutAddMusicNoBinding layoutNoPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically, so this pass works from a fixed snapshot
        // while setters may start a new set of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nodataprompt = mNodataprompt;
        int hasNetWork = mHasNetWork;
        int dataSize = mDataSize;

        // The 0x12 mask means prompt text or a full invalidate. For example, after only
        // setNodataprompt the snapshot is 0x2, so this branch runs and the 0x18 and 0x14 branches
        // are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layoutNoPrompt.setNoDataText(nodataprompt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutNoPrompt.setSearchNo(dataSize);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutNoPrompt.setNetWork(hasNetWork);
        }
        // The child is flushed now so the values just pushed are applied during this pass and not
        // on a later one.
        layoutNoPrompt.executePendingBindings();
    }

    @NonNull
    public static FragmentAddMusicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_add_music, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddMusicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddMusicBinding>inflate(inflater, R.layout.fragment_add_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddMusicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddMusicBinding bind(@NonNull android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view causes a RuntimeException instead
        // of a binding with wrongly cast fields.
        if (!"layout/fragment_add_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddMusicBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutNoPrompt
        flag 1 (0x2L): nodataprompt
        flag 2 (0x4L): hasNetWork
        flag 3 (0x8L): dataSize
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
