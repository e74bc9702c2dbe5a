/*
 * Binds the song detail list screen's views to two inputs: a music data size and a radio playlist.
 * Each setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, fills the header image and texts from the
 * playlist, and switches between the list and an empty hint based on the size. The constructor
 * maps fifteen views by index and queues a first full pass through invalidateAll. Static inflate
 * and bind methods create instances after checking the root view's tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.radioplaylist.RadioPlaylistData;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.view.util.SlideScrollview;
import com.quarero.tinber.view.util.WebviewTitleBar;

public class ActivitySongDetailListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Views that carry an id but no binding expression, mapped to slots 9 through 14 of the array
     * that mapBindings builds.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.Weekend1, 10);
        sViewsWithIds.put(R.id.radio_scrollview, 11);
        sViewsWithIds.put(R.id.rl, 12);
        sViewsWithIds.put(R.id.layout_iv, 13);
        sViewsWithIds.put(R.id.Weekend2, 14);
    }

    public final RelativeLayout Weekend1;
    public final RelativeLayout Weekend2;
    public final ImageView ivMusicRadio;
    public final FrameLayout layoutIv;;
    private final LinearLayout rootLayout;
    private final TextView secondTotalText;
    public final SlideScrollview radioScrollview;
    public final RecyclerView recyclerViewAlbum;
    public final RelativeLayout rl;
    public final WebviewTitleBar titleBar;
    public final TextView tvRadioName;
    public final TextView tvRadioTime;
    private final TextView totalTextLabel;
    private final TextView emptyHint;
    private final TextView firstTotalText;
    private int mMusicDataSize;
    /**
     * Bit 0x1 marks musicDataSize, 0x4 the radio playlist and 0x8 a full invalidation; the
     * starting value of -1 sets every bit until the constructor's invalidateAll replaces it with
     * 8.
     */
    private long mDirtyFlags = -1L;
    private RadioPlaylistData mRadioPlaylist;

    public ActivitySongDetailListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 15-slot array: slot 0 is the root, slots 1 to 8 are the views that have binding
        // expressions, and 9 to 14 come from sViewsWithIds, so each cast below must match the view
        // type found at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.Weekend1 = (RelativeLayout)bindings[10];
        this.Weekend2 = (RelativeLayout)bindings[14];
        this.ivMusicRadio = (ImageView)bindings[2];
        // Views found through their tag get the tag reset to null once they are stored in a field.
        this.ivMusicRadio.setTag(null);
        this.layoutIv = (FrameLayout) bindings[13];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.firstTotalText = (TextView)bindings[1];
        this.firstTotalText.setTag(null);
        this.secondTotalText = (TextView)bindings[4];
        this.secondTotalText.setTag(null);
        this.emptyHint = (TextView)bindings[6];
        this.emptyHint.setTag(null);
        this.totalTextLabel = (TextView)bindings[7];
        this.totalTextLabel.setTag(null);
        this.radioScrollview = (SlideScrollview)bindings[11];
        this.recyclerViewAlbum = (RecyclerView)bindings[8];
        this.recyclerViewAlbum.setTag(null);
        this.rl = (RelativeLayout)bindings[12];
        this.titleBar = (WebviewTitleBar)bindings[9];
        this.tvRadioName = (TextView)bindings[3];
        this.tvRadioName.setTag(null);
        this.tvRadioTime = (TextView)bindings[5];
        this.tvRadioTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first pass so every bound view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both tests in executeBindings (0x9 and 0xc), so a full
                // invalidation refreshes both the visibility and the playlist texts.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the time between a setter call and the rebind
            // it requested.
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
        // Returns true for the three known ids and false for any other, which tells the caller
        // whether the variable belongs to this layout.
        boolean variableSet = true;
        switch(variableId) {
            // Id BR.historyDataSize is reported as set, but it stores nothing and queues no rebind.
            case BR.historyDataSize :
                break;
            case BR.musicDataSize :
                // Unboxing cast: a null value or a value that is not an Integer throws here.
                setMusicDataSize((int) variable);
                break;
            case BR.radioPlaylist :
                setRadioPlaylist((RadioPlaylistData) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMusicDataSize(int MusicDataSize) {
        this.mMusicDataSize = MusicDataSize;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute visibility only, and the playlist texts are
            // left as they are; bits accumulate by OR, so several calls made before the pass runs
            // are handled together.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.musicDataSize);
        super.requestRebind();
    }
    public int getMusicDataSize() {
        return mMusicDataSize;
    }

    public void setRadioPlaylist(RadioPlaylistData RadioPlaylist) {
        this.mRadioPlaylist = RadioPlaylist;
        synchronized(this) {
            // Bit 0x4 triggers only the playlist block (test 0xc), so visibility stays as it was
            // last computed.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.radioPlaylist);
        super.requestRebind();
    }
    public RadioPlaylistData getRadioPlaylist() {
        return mRadioPlaylist;
    }
    public int getHistoryDataSize() {
        // Returns 0 whatever was passed to setHistoryDataSize.
        return 0;
    }
    public void setHistoryDataSize(int HistoryDataSize) {
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int musicDataSize = mMusicDataSize;
        int musicDataSizeEq0ViewVISIBLEViewGONE = 0;
        int musicDataSizeNot0ViewVISIBLEViewGONE = 0;
        RadioPlaylistData radioPlaylist = mRadioPlaylist;
        String radio_name = null;
        String date = null;
        String image = null;
        String amount = null;
        String totalSongFirst = null;
        String totalSongFirst2 = null;

        // Runs on bit 0x1 or on the full-invalidation bit 0x8. Example: a size of 0 makes
        // emptyHint VISIBLE and the four list views GONE, and a size of 5 gives the reverse.
        if ((dirtyFlags & 0x9) != 0) {
            boolean musicDataSizeEq0 = musicDataSize == 0;
            boolean musicDataSizeNot0 = musicDataSize != 0;
            // marks which branch of each visibility condition was taken
            if (musicDataSizeEq0) {
                dirtyFlags |= 0x20;
            } else {
                dirtyFlags |= 0x10;
            }
            if (musicDataSizeNot0) {
                dirtyFlags |= 0x80;
            } else {
                dirtyFlags |= 0x40;
            }
            musicDataSizeEq0ViewVISIBLEViewGONE = musicDataSizeEq0 ? View.VISIBLE : View.GONE;
            musicDataSizeNot0ViewVISIBLEViewGONE = musicDataSizeNot0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc) != 0) {
                // With a null playlist the four strings stay null: the image loader receives null,
                // the name and date views get null text, and a null amount goes into both format
                // calls.
                if(radioPlaylist != null) {
                    image = radioPlaylist.getImage();
                    date = radioPlaylist.getDate();
                    amount = radioPlaylist.getAmount();
                    radio_name = radioPlaylist.getRadio_name();
                }
                // Two resource strings are formatted with the amount as their argument; the first
                // result is shown in both firstTotalText and totalTextLabel.
                totalSongFirst = String.format(getRoot().getResources().getString(R.string.total_song_first), amount);
                totalSongFirst2 = String.format(getRoot().getResources().getString(R.string.total_song_first2), amount);

                bindingAdapter.loadImage(this.ivMusicRadio, image);
                TextViewBindingAdapter.setText(this.firstTotalText, totalSongFirst);
                TextViewBindingAdapter.setText(this.secondTotalText, totalSongFirst2);
                TextViewBindingAdapter.setText(this.totalTextLabel, totalSongFirst);
                TextViewBindingAdapter.setText(this.tvRadioName, radio_name);
                TextViewBindingAdapter.setText(this.tvRadioTime, date);
            }
        // Visibility is applied after the texts and depends only on the size; the playlist never
        // changes which views are shown.
        if ((dirtyFlags & 0x9) != 0) {
                {
                        this.firstTotalText.setVisibility(musicDataSizeNot0ViewVISIBLEViewGONE);
                        this.secondTotalText.setVisibility(musicDataSizeNot0ViewVISIBLEViewGONE);
                        this.emptyHint.setVisibility(musicDataSizeEq0ViewVISIBLEViewGONE);
                        this.totalTextLabel.setVisibility(musicDataSizeNot0ViewVISIBLEViewGONE);
                        this.recyclerViewAlbum.setVisibility(musicDataSizeNot0ViewVISIBLEViewGONE);}
                }
        }
    public static ActivitySongDetailListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_song_detail_list, null, false), bindingComponent);
    }
    public static ActivitySongDetailListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySongDetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySongDetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding it created for this layout, which is cast to
        // this type.
        return (ActivitySongDetailListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_song_detail_list, root, attachToRoot, bindingComponent);
    }
    public static ActivitySongDetailListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySongDetailListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, and the exception message includes
        // the tag that was found.
        if (!"layout/activity_song_detail_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySongDetailListBinding(bindingComponent, view);
    }}
