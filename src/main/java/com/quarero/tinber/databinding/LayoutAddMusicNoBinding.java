/*
 * Binds one String, the no-data text, into two TextViews of the layout_add_music_no layout. It
 * also exposes two panels (linearNoData, linearNoNet) and their image and prompt views for callers
 * to show or change. setVariable accepts three ids but stores only noDataText. setNoDataText marks
 * bit 0x2 and asks for a rebind, and executeBindings copies the stored text into musicTvTitle and
 * musicTvNet whenever bit 0x2 or the full-refresh bit 0x8 is set.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class LayoutAddMusicNoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are located by id into slots 3 to 7. Slots 1 and 2 hold the two bound
        // TextViews, located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_no_data, 3);
        sViewsWithIds.put(R.id.music_img_prompt, 4);
        sViewsWithIds.put(R.id.music_tv_prompt, 5);
        sViewsWithIds.put(R.id.linear_no_net, 6);
        sViewsWithIds.put(R.id.music_img_net, 7);
    }

    public final android.widget.LinearLayout linearNoData;
    public final android.widget.LinearLayout linearNoNet;

    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView musicImgNet;
    public final android.widget.ImageView musicImgPrompt;
    public final android.widget.TextView musicTvNet;
    public final android.widget.TextView musicTvPrompt;
    public final android.widget.TextView musicTvTitle;
    /**
     * Null until setNoDataText runs, so the first pass writes null to both text views.
     */
    private java.lang.String mNoDataText;

    /**
     * Bit 0x2 means the text changed and bit 0x8 means a full refresh. The initial -1 covers both.
     */
    private long mDirtyFlags = -1L;

    public LayoutAddMusicNoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.linearNoData = (android.widget.LinearLayout) bindings[3];
        this.linearNoNet = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicImgNet = (android.widget.ImageView) bindings[7];
        this.musicImgPrompt = (android.widget.ImageView) bindings[4];
        this.musicTvNet = (android.widget.TextView) bindings[2];
        // Only the tag-located bound views and the root have their tags cleared. The id-located
        // views keep theirs.
        this.musicTvNet.setTag(null);
        this.musicTvPrompt = (android.widget.TextView) bindings[5];
        this.musicTvTitle = (android.widget.TextView) bindings[1];
        this.musicTvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to pending bits, which still works because 0x8 alone
                // passes the 0xa test.
                mDirtyFlags = 8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // accepted but not bound by this layout
            case BR.netWork :
            case BR.searchNo :
                break;
            // Id BR.noDataText is the only case that stores a value. A non-String argument fails the cast.
            case BR.noDataText :
                setNoDataText((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps nothing. getSearchNo and getNetWork return 0 whatever value was passed.
     */
    public void setSearchNo(int SearchNo) {
    }
    public void setNoDataText(java.lang.String NoDataText) {
        // Stores the text, sets bit 0x2, notifies BR.noDataText listeners and schedules a pass. It
        // does this even when the same string is set again.
        this.mNoDataText = NoDataText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noDataText);
        super.requestRebind();
    }
    public void setNetWork(int NetWork) {
    }
    public int getSearchNo() {
        return 0;
    }
    public java.lang.String getNoDataText() {
        return mNoDataText;
    }
    public int getNetWork() {
        return 0;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so a setter that runs during this pass schedules
        // another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both views get the same string even if the setter runs concurrently.
        java.lang.String noDataText = mNoDataText;

        // 0xa is 0x2 | 0x8. For example, after setNoDataText the flags are 0x2 and 0x2 & 0xa =
        // 0x2, while after invalidateAll 0x8 & 0xa = 0x8. Both are nonzero.
        if ((dirtyFlags & 0xaL) != 0) {

                // The same text goes to both views, musicTvNet and musicTvTitle.
                TextViewBindingAdapter.setText(this.musicTvNet, noDataText);
                TextViewBindingAdapter.setText(this.musicTvTitle, noDataText);
        }
    }

    public static LayoutAddMusicNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAddMusicNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutAddMusicNoBinding)DataBindingUtil.inflate(inflater, R.layout.layout_add_music_no, root, attachToRoot, bindingComponent);
    }
    public static LayoutAddMusicNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAddMusicNoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then wraps through bind.
        return bind(inflater.inflate(R.layout.layout_add_music_no, null, false), bindingComponent);
    }
    public static LayoutAddMusicNoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAddMusicNoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/layout_add_music_no_0". Any other tag, null included,
        // makes this throw a RuntimeException that shows the tag found.
        if (!"layout/layout_add_music_no_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddMusicNoBinding(bindingComponent, view);
    }

}
