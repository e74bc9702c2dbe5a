/*
 * Binds the play-mode panel layout to one int, playMode, and exposes its refresh, scroll and list
 * views. setPlayMode stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then picks one of two string resources and writes it into playModeTxt, the only view whose
 * content this binding sets. The other views are only located by id for callers to use.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class ActivityMusicListLayoutBinding extends ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are found by these ids. Slot 1, playModeTxt, is a bound view and is not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_show, 2);
        sViewsWithIds.put(R.id.iv_play_mode, 3);
        sViewsWithIds.put(R.id.program_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.program_list_scrollview, 5);
        sViewsWithIds.put(R.id.program_list_recycler_view, 6);
        sViewsWithIds.put(R.id.close_txt, 7);
    }
    // views
    public final android.widget.TextView closeTxt;
    public final android.widget.ImageView ivPlayMode;
    public final android.widget.LinearLayout layoutShow;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView playModeTxt;
    public final android.support.v7.widget.RecyclerView programListRecyclerView;
    public final com.quarero.tinber.view.pulltorefresh.PullableScrollView programListScrollview;
    public final com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout programPullToRefreshView;
    // variables
    private int mPlayMode;

    public ActivityMusicListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indexes 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.closeTxt = (android.widget.TextView) bindings[7];
        this.ivPlayMode = (android.widget.ImageView) bindings[3];
        this.layoutShow = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playModeTxt = (android.widget.TextView) bindings[1];
        // The tag was needed only to locate this bound view.
        this.playModeTxt.setTag(null);
        this.programListRecyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.programListScrollview = (com.quarero.tinber.view.pulltorefresh.PullableScrollView) bindings[5];
        this.programPullToRefreshView = (com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit lies inside the 0x3 mask that executeBindings tests, so a full
                // invalidate always rewrites the play-mode text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id BR.playMode is accepted. The int cast unboxes, so null or a non-Integer throws.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.playMode :
                setPlayMode((int) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Any int is accepted. Only 0 is told apart from all other values when the text is chosen.
     */
    public void setPlayMode(int PlayMode) {
        this.mPlayMode = PlayMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playMode);
        super.requestRebind();
    }
    public int getPlayMode() {
        return mPlayMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        int playMode = mPlayMode;
        // values
        java.lang.String playModeString1StringOrderPlayICElse0PlayModeRandomPlayString = null;

        // For example, setPlayMode(1) leaves flags 0x1, which passes the mask and gives
        // random_play. setPlayMode(0) gives order_play. Any other value, such as 2 or -1, also
        // gives random_play.
        if ((dirtyFlags & 0x3L) != 0) {

            // read playMode == 0
            boolean playModeIntZero = (playMode) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (playModeIntZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read (playMode == 0) ? @string/order_play : @string/random_play
            playModeString1StringOrderPlayICElse0PlayModeRandomPlayString = playModeIntZero ? getRoot().getResources().getString(R.string.order_play) : getRoot().getResources().getString(R.string.random_play);
        }
        // The text is written only when it was computed above; otherwise the local stays null and
        // the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // The strings come from the root view's resources, so they follow that view's
                // current configuration.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.playModeTxt, playModeString1StringOrderPlayICElse0PlayModeRandomPlayString);
        }
    }

    public static ActivityMusicListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into the given parent and returns the binding for its
     * root.
     */
    public static ActivityMusicListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMusicListLayoutBinding>inflate(inflater, R.layout.activity_music_list_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityMusicListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then bind checks the tag.
     */
    public static ActivityMusicListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_music_list_layout, null, false), bindingComponent);
    }
    public static ActivityMusicListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMusicListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a root inflated from any other layout; the message shows the tag found.
        if (!"layout/activity_music_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMusicListLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playMode
        flag 1 (0x2L): null
    flag mapping end*/
}
