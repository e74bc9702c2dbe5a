/*
 * Binds one HistoryPlaylist entry to a row with a background image, a title and a formatted song
 * count. setHistoryPlaylist sets dirty bit 2 and invalidateAll sets bit 4. executeBindings takes
 * and clears both bits under the lock, and when either was set it picks the background through a
 * chain of index tests. Those tests set extra bits only in the method's local copy.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.radioplaylist.HistoryPlaylist;

public class ItemMusicHistoryNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds all four views through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1;
    private HistoryPlaylist mHistoryPlaylist;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemMusicHistoryNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMusicHistoryNewBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicHistoryNewBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root with any other tag, null included, gets a RuntimeException.
        if ("layout/item_music_history_new_0".equals(root.getTag())) {
            return new ItemMusicHistoryNewBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }

    public static ItemMusicHistoryNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicHistoryNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller must attach the root itself.
        return bind(inflater.inflate(R.layout.item_music_history_new, null, false), bindingComponent);
    }

    public static ItemMusicHistoryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicHistoryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMusicHistoryNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_music_history_new, root, attachToRoot, bindingComponent);
    }

    // Background image is chosen by the playlist's bgIndex: 1, 2, 3, anything else uses bg4
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together, so a setter that runs during this pass marks itself
        // again and triggers a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int historyPlaylistAmount = 0;
        int bgIndex = 0;
        String title = null;
        HistoryPlaylist historyPlaylist = this.mHistoryPlaylist;
        String amountText;
        boolean isBgIndex1;
        // Mask 6 is bits 2 and 4. A null entry leaves amount 0, bgIndex 0 and title null, so the
        // count text is formatted with 0 and the bg4 image is chosen.
        if ((dirtyFlags & 6) != 0) {
            if (historyPlaylist != null) {
                historyPlaylistAmount = historyPlaylist.getAmount();
                bgIndex = historyPlaylist.getBgIndex();
                title = historyPlaylist.getTitle();
            }
            // The amount is boxed as an Integer for the format argument. An amount of 12 is passed
            // as 12 to the total_song_first2 string.
            amountText = String.format(getRoot().getResources().getString(R.string.total_song_first2), new Object[]{Integer.valueOf(historyPlaylistAmount)});
            isBgIndex1 = bgIndex == 1;
            if ((dirtyFlags & 6) != 0) {
                // Bit 256 marks index 1. Bit 128 marks any other index and opens the test for
                // index 2 below.
                if (isBgIndex1) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            isBgIndex1 = false;
            title = null;
            amountText = null;
            bgIndex = 0;
        }
        boolean isBgIndex2;
        // bgIndex is read again here. Bit 64 marks index 2, and bit 32 marks any other index and
        // opens the last test.
        if ((dirtyFlags & 128) != 0) {
            if (historyPlaylist != null) {
                bgIndex = historyPlaylist.getBgIndex();
            }
            isBgIndex2 = bgIndex == 2;
            if ((dirtyFlags & 128) != 0) {
                if (isBgIndex2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            isBgIndex2 = false;
        }
        Drawable background;
        // Runs only when the index is neither 1 nor 2, so it decides between bg3 and bg4. For
        // example, bgIndex 7 reaches here and gets song_array_bg4.
        if ((dirtyFlags & 32) != 0) {
            boolean isBgIndex3 = bgIndex == 3;
            if ((dirtyFlags & 32) != 0) {
                if (isBgIndex3) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (isBgIndex3) {
                background = getDrawableFromResource(R.drawable.song_array_bg3);
            } else {
                background = getDrawableFromResource(R.drawable.song_array_bg4);
            }
        } else {
            background = null;
        }
        // Each later step either replaces background with its own image or, when its bit was never
        // set, clears it to null, so the order of the steps matters. Trace bgIndex 2: the step
        // above is skipped and leaves null, this step sets bg2, and the next step keeps it since
        // the index is not 1. Trace bgIndex 1: this step resets background to null, and the next
        // step sets bg1.
        if ((dirtyFlags & 128) != 0) {
            if (isBgIndex2) {
                background = getDrawableFromResource(R.drawable.song_array_bg2);
            }
        } else {
            background = null;
        }
        // Mask 6 is set whenever this pass writes the views, so the else branch runs only when
        // nothing is written.
        if ((dirtyFlags & 6) != 0) {
            if (isBgIndex1) {
                background = getDrawableFromResource(R.drawable.song_array_bg1);
            }
        } else {
            background = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // The chosen background is set as the ImageView's drawable, not as its view
            // background. mboundView2 gets the title and mboundView3 gets the count text.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, background);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, amountText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes the next pass rewrite all three views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a bit from setHistoryPlaylist or invalidateAll is still uncleared.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id BR.count is accepted but its value is dropped. setCount keeps no state, and getCount
            // always returns 0.
            case BR.count:
                return true;
            case BR.historyPlaylist:
                // A non-null value of another type fails this cast with a ClassCastException.
                setHistoryPlaylist((HistoryPlaylist) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCount(int Count) {
    }

    public int getCount() {
        return 0;
    }

    public HistoryPlaylist getHistoryPlaylist() {
        return this.mHistoryPlaylist;
    }

    public void setHistoryPlaylist(HistoryPlaylist HistoryPlaylist) {
        this.mHistoryPlaylist = HistoryPlaylist;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.historyPlaylist);
        // Listeners hear BR.historyPlaylist first. The views update only when the scheduled
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change causes a rebind.
        return false;
    }
}
