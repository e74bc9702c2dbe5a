/*
 * Binds the activity_music_detail_9 layout to a history size and a TopMenu, which drive the radio
 * image, name, date, song count text and history list visibility. Setters store a value, set a
 * dirty bit under the object lock and request a rebind. executeBindings takes and clears those
 * bits and touches only the views whose inputs changed. The history list shows when the size is
 * non-zero, and the song count view shows only when the TopMenu amount is positive. Instances come
 * from the static inflate and bind methods, all of which end in the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.radioplaylist.TopMenu;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;
import com.quarero.tinber.view.util.WebviewTitleBar;

public class ActivityMusicDetail9Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 6 to 11; slots 0 to 5 hold the tagged views that the bindings write
     * to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PullToRefreshLayout anchorPullToRefreshView;
    public final PullableScrollView anchorScrollview;
    public final ImageView ivMusicRadio;
    public final FrameLayout layoutIv;
    public final LinearLayout linearNoHistory;
    private final TextView songCountView;
    public final RecyclerView recyclerViewHistory;
    public final RelativeLayout rlTodayAlbum;
    public final WebviewTitleBar titleBar;
    private final LinearLayout rootLayout;
    public final TextView tvRadioName;
    public final TextView tvRadioTime;
    /**
     * Bit layout: 2 is historyDataSize, 4 is topMenu and 8 is a full invalidate. The initial
     * all-ones value is replaced by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private int mHistoryDataSize;
    private TopMenu mTopMenu;

    static {
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.anchor_pull_to_refresh_view, 7);
        sViewsWithIds.put(R.id.anchor_scrollview, 8);
        sViewsWithIds.put(R.id.rl_today_album, 9);
        sViewsWithIds.put(R.id.layout_iv, 10);
        sViewsWithIds.put(R.id.linear_no_history, 11);
    }

    public ActivityMusicDetail9Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 12 slots, so the casts below depend on the layout placing each view at these
        // indices.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.anchorPullToRefreshView = ((PullToRefreshLayout) bindings[7]);
        this.anchorScrollview = ((PullableScrollView) bindings[8]);
        this.ivMusicRadio = ((ImageView) bindings[1]);
        // Bound views have their binding tag cleared, while id-only views such as titleBar keep
        // theirs.
        this.ivMusicRadio.setTag(null);
        this.layoutIv = ((FrameLayout) bindings[10]);
        this.linearNoHistory = ((LinearLayout) bindings[11]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.songCountView = ((TextView) bindings[3]);
        this.songCountView.setTag(null);
        this.recyclerViewHistory = ((RecyclerView) bindings[5]);
        this.recyclerViewHistory.setTag(null);
        this.rlTodayAlbum = ((RelativeLayout) bindings[9]);
        this.titleBar = ((WebviewTitleBar) bindings[6]);
        this.tvRadioName = ((TextView) bindings[2]);
        this.tvRadioName.setTag(null);
        this.tvRadioTime = ((TextView) bindings[4]);
        this.tvRadioTime.setTag(null);
        // Marks the root as belonging to this binding, then flags everything dirty for the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMusicDetail9Binding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMusicDetail9Binding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMusicDetail9Binding) DataBindingUtil
                .inflate(inflater, R.layout.activity_music_detail_9, root, attachToRoot, bindingComponent);
    }

    public static ActivityMusicDetail9Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMusicDetail9Binding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_music_detail_9, null, false), bindingComponent);
    }

    public static ActivityMusicDetail9Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMusicDetail9Binding bind(View view,
                                                   DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries this tag; any other tag, null included, makes
        // bind throw.
        if (!"layout/activity_music_detail_9_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityMusicDetail9Binding(bindingComponent, view);
    }

    public int getHistoryDataSize() {
        return this.mHistoryDataSize;
    }

    public void setHistoryDataSize(int HistoryDataSize) {
        // Stores the value first, then sets the dirty bit under the lock so the update cannot
        // interleave with executeBindings clearing the bits, then notifies listeners and requests
        // a rebind.
        this.mHistoryDataSize = HistoryDataSize;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.historyDataSize);
        this.requestRebind();
    }

    public int getMusicDataSize() {
        return 0;
    }

    public void setMusicDataSize(int MusicDataSize) {
    }

    public TopMenu getTopMenu() {
        return this.mTopMenu;
    }

    public void setTopMenu(TopMenu TopMenu) {
        // A null TopMenu is accepted. The next pass then hands null texts and a null image to the
        // views and hides the song count view.
        this.mTopMenu = TopMenu;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.topMenu);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. Unboxing a null for id BR.historyDataSize throws NullPointerException, and a
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.historyDataSize: {
                setHistoryDataSize((int) variable);
                break;
            }
            case BR.musicDataSize: {
                break;
            }
            case BR.topMenu: {
                setTopMenu((TopMenu) variable);
                break;
            }
            default: {
                variableSet = false;
            }
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields with super, so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step; a setter that runs meanwhile
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int historyDataSize = this.mHistoryDataSize;
        java.lang.String topMenuDate = null;
        java.lang.String topMenuRadio_name = null;
        java.lang.String formatTopMenuAmount = null;
        java.lang.String topMenuImage = null;
        int topMenuAmountViewVISIBLEViewGONE = 0;
        int historyDataSizeViewVISIBLEViewGONE = 0;
        TopMenu topMenu = this.mTopMenu;
        int topMenuAmount = 0;

        // Example: a size of 0 gives GONE for the history list, and any non-zero value, negatives
        // included, gives VISIBLE. Bits 0x10 to 0x80 only record branches in the local copy.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean historyDataSizeNonZero = historyDataSize != 0;

            if ((dirtyFlags & 0xaL) != 0) {
                if (historyDataSizeNonZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            historyDataSizeViewVISIBLEViewGONE = (historyDataSizeNonZero) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null TopMenu every value keeps its default, which is null strings and an
            // amount of 0.
            if (topMenu != null) {
                topMenuDate = topMenu.getDate();
                topMenuImage = topMenu.getImage();
                topMenuRadio_name = topMenu.getRadio_name();
                topMenuAmount = topMenu.getAmount();
            }

            // The count text is formatted even when the amount is 0 and is then hidden by GONE.
            // Example: an amount of 12 is placed in the resource format string and makes the view
            // VISIBLE.
            formatTopMenuAmount = String.format(getRoot().getResources().getString(R.string.total_song_first2), topMenuAmount);

            if ((dirtyFlags & 0xcL) != 0) {
                if (topMenuAmount > 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            topMenuAmountViewVISIBLEViewGONE = (topMenuAmount > 0) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The app's own bindingAdapter.loadImage receives the TopMenu image string, which may
            // be null. All five updates in this block run together when the TopMenu changes or on
            // a full invalidate.
            bindingAdapter.loadImage(this.ivMusicRadio, topMenuImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.songCountView, formatTopMenuAmount);
            this.songCountView.setVisibility(topMenuAmountViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioName, topMenuRadio_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioTime, topMenuDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the list's visibility is bound here, from the size flag computed above.
            this.recyclerViewHistory.setVisibility(historyDataSizeViewVISIBLEViewGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit. It lies in both masks, 0xa and 0xc, so one pass
            // refreshes every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, that is, until the next executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
