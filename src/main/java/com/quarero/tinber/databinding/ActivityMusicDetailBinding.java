/*
 * Binds the music detail layout to two inputs, an int history count and a TopMenu, and keeps
 * direct references to its child views. Each setter stores its value, sets its bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and writes only the affected values into the views. The history count decides whether the
 * history list is shown, and TopMenu supplies the image, name, date and a formatted song-count
 * label. Instances come from the static inflate or bind methods, which require the root view to
 * carry this layout's tag.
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

public class ActivityMusicDetailBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot in the bindings array for each view that is found by id only (slots 6 to 10).
     * Slot 0 is the root and slots 1 to 5 are the views this binding writes to; they have no entry
     * here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.rl_today_album, 7);
        sViewsWithIds.put(R.id.layout_iv, 8);
        sViewsWithIds.put(R.id.recycler_view_album, 9);
        sViewsWithIds.put(R.id.linear_no_history, 10);
    }
    // views
    public final android.widget.ImageView ivMusicRadio;
    public final android.widget.FrameLayout layoutIv;
    public final android.widget.LinearLayout linearNoHistory;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Song-count label with no id of its own; only this binding sets its text and visibility.
     */
    private final android.widget.TextView mboundView3;
    public final android.support.v7.widget.RecyclerView recyclerViewAlbum;
    public final android.support.v7.widget.RecyclerView recyclerViewHistory;
    public final android.widget.RelativeLayout rlTodayAlbum;
    public final com.quarero.tinber.view.util.WebviewTitleBar titleBar;
    public final android.widget.TextView tvRadioName;
    public final android.widget.TextView tvRadioTime;
    // variables
    private int mHistoryDataSize;
    /**
     * May be null; executeBindings then passes null text and a null image path and hides the count
     * label.
     */
    private com.quarero.tinber.api.resp.radio.radioplaylist.TopMenu mTopMenu;

    public ActivityMusicDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 means no observable fields are watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0);
        // Walks the root view and fills an 11-slot array, indexes 0 to 10, matching the indexes
        // used below and in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivMusicRadio = (android.widget.ImageView) bindings[1];
        // The tag was needed only to locate this bound view, so it is cleared once the reference
        // is held; the other bound views below follow the same step.
        this.ivMusicRadio.setTag(null);
        this.layoutIv = (android.widget.FrameLayout) bindings[8];
        this.linearNoHistory = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerViewAlbum = (android.support.v7.widget.RecyclerView) bindings[9];
        this.recyclerViewHistory = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recyclerViewHistory.setTag(null);
        this.rlTodayAlbum = (android.widget.RelativeLayout) bindings[7];
        this.titleBar = (com.quarero.tinber.view.util.WebviewTitleBar) bindings[6];
        this.tvRadioName = (android.widget.TextView) bindings[2];
        this.tvRadioName.setTag(null);
        this.tvRadioTime = (android.widget.TextView) bindings[4];
        this.tvRadioTime.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full pass so the views show the initial values (count 0, null menu)
        // before any setter runs; with count 0 the history list starts GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the 0x8 bit. Both masks that executeBindings tests (0xa and 0xc)
     * contain 0x8, so every bound view is rewritten on the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for ids BR.historyDataSize, BR.musicDataSize and BR.topMenu and false for any other. BR.musicDataSize is accepted but stores
     * nothing. The int cast unboxes, so a null or non-Integer value for BR.historyDataSize throws.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.historyDataSize :
                setHistoryDataSize((int) variable);
                break;
            case BR.musicDataSize :
                break;
            case BR.topMenu :
                setTopMenu((com.quarero.tinber.api.resp.radio.radioplaylist.TopMenu) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and bit 0x2 is ORed in under it. Bits only accumulate,
     * so several setter calls made before a pass are applied together in that one pass.
     */
    public void setHistoryDataSize(int HistoryDataSize) {
        this.mHistoryDataSize = HistoryDataSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.historyDataSize);
        super.requestRebind();
    }
    public int getHistoryDataSize() {
        return mHistoryDataSize;
    }
    /**
     * Keeps nothing; getMusicDataSize answers 0 whatever was passed here.
     */
    public void setMusicDataSize(int DataSize) {
    }
    public int getMusicDataSize() {
        return 0;
    }
    /**
     * Accepts null; bit 0x4 then makes the next pass clear the text views and hide the count
     * label.
     */
    public void setTopMenu(com.quarero.tinber.api.resp.radio.radioplaylist.TopMenu TopMenu) {
        this.mTopMenu = TopMenu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topMenu);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.radio.radioplaylist.TopMenu getTopMenu() {
        return mTopMenu;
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
        int historyDataSize = mHistoryDataSize;
        // Fields are read once into locals, so each view in this pass is fed from the same values.
        com.quarero.tinber.api.resp.radio.radioplaylist.TopMenu topMenu = mTopMenu;
        // values
        int topMenuAmount = 0;
        String topMenuDate = null;
        java.lang.String topMenuToStringTotalSongN = null;
        java.lang.String topMenuRadioName = null;
        java.lang.String topMenuImage = null;
        int topMenuAmountVisibility = 0;
        int historyDataSizeVisibility = 0;

        // Mask 0xa is the history bit 0x2 plus the full-invalidate bit 0x8. After only
        // setHistoryDataSize(5), the flags are 0x2: this branch runs and the 0xc menu branch is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // read historyDataSize != 0
            boolean historyDataSizeNotZero = historyDataSize != 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (historyDataSizeNotZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read historyDataSize != 0 ? View.VISIBLE : View.GONE
            historyDataSizeVisibility = historyDataSizeNotZero ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc is the topMenu bit 0x4 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null menu, the locals keep null and 0. The label is still formatted, with 0,
            // and its visibility becomes GONE.
            if (topMenu != null) {
                // read topMenu.date
                topMenuDate = topMenu.getDate();
                // read topMenu.image
                topMenuImage = topMenu.getImage();
                // read topMenu.radio_name
                topMenuRadioName = topMenu.getRadio_name();
                // read topMenu.amount
                topMenuAmount = topMenu.getAmount();
            }
            // read @string/total_song_first2 formatted with topMenu.amount
            topMenuToStringTotalSongN = String.format(getRoot().getResources().getString(R.string.total_song_first2), Integer.valueOf(topMenuAmount));
            // read topMenu.amount > 0
            boolean topMenuAmountPositive = topMenuAmount > 0;
            // The amount sets the label's visibility below. For example, 12 gives VISIBLE, while 0
            // or -1 gives GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                if (topMenuAmountPositive) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read topMenu.amount > 0 ? View.VISIBLE : View.GONE
            topMenuAmountVisibility = topMenuAmountPositive ? View.VISIBLE : View.GONE;
        }
        // Writes the values computed above under the same mask, so the menu views are touched only
        // when the menu changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                // topMenuImage is null when the menu is null; what happens then is up to that
                // project adapter.
                com.quarero.tinber.base.dataBinding.bindingAdapter.loadImage(this.ivMusicRadio, topMenuImage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topMenuToStringTotalSongN);
                // Hides the song-count text when the amount is not positive, even though its
                // formatted text was set just before.
                this.mboundView3.setVisibility(topMenuAmountVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioName, topMenuRadioName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadioTime, topMenuDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A count of 0 gives GONE; any non-zero count, including a negative one, gives
            // VISIBLE. linearNoHistory is never changed here.
            this.recyclerViewHistory.setVisibility(historyDataSizeVisibility);
        }
    }

    /**
     * Uses the default binding component.
     */
    public static ActivityMusicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into the given parent, optionally attaching it, and
     * returns the binding for its root.
     */
    public static ActivityMusicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMusicDetailBinding>inflate(inflater, R.layout.activity_music_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityMusicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks the root's tag in bind.
     */
    public static ActivityMusicDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_music_detail, null, false), bindingComponent);
    }
    public static ActivityMusicDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view that was not inflated from this layout, for example the root of another
     * layout, and puts the tag it found in the exception message.
     */
    public static ActivityMusicDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_music_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMusicDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): historyDataSize
        flag 2 (0x4L): topMenu
        flag 3 (0x8L): null
    flag mapping end*/
}
