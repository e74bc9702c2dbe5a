/*
 * Binds a playing-song response and a favourite flag to the radio recognition panel. The
 * response's return code chooses whether the success or the fail section shows, its data fills the
 * artist and title texts, and the flag picks the collect icon. Each setter stores its value, sets
 * one dirty bit under the lock and requests a rebind. executeBindings later takes and clears all
 * bits, computes values only for the groups whose bits are set, and writes them to the views. Bit
 * 0x1 belongs to playSong, 0x2 to isFavorite and 0x4 to invalidateAll, so the masks 0x5 and 0x6
 * decide which views get updated.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.quarero.tinber.api.resp.radio.GetPlayingSongResp;
import com.quarero.tinber.api.resp.radio.PlayingSongData;

public class LayoutRadioRecognitionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Covers only the views found by id, in slots 6 to 10. Slots 0 to 5 are the root and the views
     * the constructor casts from bindings[1] to bindings[5].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.handler_iv, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.again_distinguish, 8);
        sViewsWithIds.put(R.id.song_list, 9);
        sViewsWithIds.put(R.id.song_distinguish, 10);
    }
    // views
    public final TextView againDistinguish;
    public final LinearLayout distinguishFail;
    public final LinearLayout distinguishSuccess;
    public final ImageView handlerIv;
    public final LinearLayout llContent;
    public final LinearLayout llOpen;
    public final TextView singer;
    public final TextView songCollect;
    public final TextView songDistinguish;
    public final TextView songList;
    public final TextView songName;
    // variables
    private GetPlayingSongResp mPlaySong;
    private boolean mIsFavorite;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffFFFFFFL;

    public LayoutRadioRecognitionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 11 equals the highest slot index, 10, plus one, which matches the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.againDistinguish = (TextView) bindings[8];
        this.distinguishFail = (LinearLayout) bindings[1];
        this.distinguishFail.setTag(null);
        this.distinguishSuccess = (LinearLayout) bindings[2];
        this.distinguishSuccess.setTag(null);
        this.handlerIv = (ImageView) bindings[6];
        this.llContent = (LinearLayout) bindings[7];
        this.llOpen = (LinearLayout) bindings[0];
        this.llOpen.setTag(null);
        this.singer = (TextView) bindings[4];
        this.singer.setTag(null);
        this.songCollect = (TextView) bindings[5];
        this.songCollect.setTag(null);
        this.songDistinguish = (TextView) bindings[10];
        this.songList = (TextView) bindings[9];
        this.songName = (TextView) bindings[3];
        this.songName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and the 0x6 masks. A full invalidation therefore
                // recomputes the visibility, the texts and the favourite icon together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Sends a known variable id to its typed setter and returns false for any other id. A
        // non-response object for playSong fails the cast, and a null for isFavorite fails the
        // unboxing.
        boolean variableSet = true;
        switch (variableId) {
                case BR.playSong :
                    setPlaySong((GetPlayingSongResp) variable);
                    break;
                case BR.isFavorite :
                    setIsFavorite((boolean) variable);
                    break;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    public void setPlaySong(GetPlayingSongResp PlaySong) {
        // Stores the field before setting the bit, so the pass that requestRebind schedules reads
        // the new response.
        this.mPlaySong = PlaySong;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playSong);
        super.requestRebind();
    }
    public GetPlayingSongResp getPlaySong() {
        return mPlaySong;
    }

    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            // Sets only bit 0x2. The next pass therefore updates the collect icon and leaves the
            // visibility and the texts as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFavorite);
        super.requestRebind();
    }
    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter call during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String playSongArtists = null;
        int playSongReturnCD = 0;
        int distinguishFailVisibility = 0;
        String playSongTitle = null;
        Drawable isFavoriteDrawable = null;
        int distinguishSuccessVisibility = 0;
        PlayingSongData playSongData = null;
        // Copies the fields once, so each pass works from a single snapshot of both values.
        boolean isFavorite = mIsFavorite;
        GetPlayingSongResp playSong = mPlaySong;

        // Runs when playSong changed or everything was invalidated. For example, returnCD 1 makes
        // the success section VISIBLE and the fail section GONE. Any other value, such as 0 or 2,
        // does the reverse.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the response is null, returnCD stays 0, so the fail section shows. If the
                // response or its data is null, the artist and title stay null, so both texts are
                // cleared.
                if (playSong != null) {
                    // read playSong.data
                    playSongData = playSong.getData();
                    // read playSong.returnCD
                    playSongReturnCD = playSong.getReturnCD();
                }

                if (playSongData != null) {
                    // read playSong.data.artists
                    playSongArtists = playSongData.getArtists();
                    // read playSong.data.title
                    playSongTitle = playSongData.getTitle();
                }

                // read playSong.returnCD==1
                boolean playSongReturnCDIsOne = (playSongReturnCD) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(playSongReturnCDIsOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read playSong.returnCD==1 ? View.GONE : View.VISIBLE
                distinguishFailVisibility = playSongReturnCDIsOne ? View.GONE : View.VISIBLE;
                // read playSong.returnCD==1 ? View.VISIBLE : View.GONE
                distinguishSuccessVisibility = playSongReturnCDIsOne ? View.VISIBLE : View.GONE;
        }
        // Runs when isFavorite changed or on a full invalidation. True loads already_favorite_new
        // and false loads not_favorite_new, and the drawable is fetched again on every such pass.
        if ((dirtyFlags & 0x6L) != 0) {

            if((dirtyFlags & 0x6L) != 0) {
                if(isFavorite) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read isFavorite ? @drawable/already_favorite_new : @drawable/not_favorite_new
                isFavoriteDrawable = isFavorite ? getDrawableFromResource(R.drawable.already_favorite_new) : getDrawableFromResource(R.drawable.not_favorite_new);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Writes to the views only inside the groups whose bits were taken. A rebind caused by
            // isFavorite alone leaves the section visibility and the song texts untouched.
            this.distinguishFail.setVisibility(distinguishFailVisibility);
            this.distinguishSuccess.setVisibility(distinguishSuccessVisibility);
            TextViewBindingAdapter.setText(this.singer, playSongArtists);
            TextViewBindingAdapter.setText(this.songName, playSongTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the same drawable as both the left and the start compound drawable of
            // songCollect.
            TextViewBindingAdapter.setDrawableLeft(this.songCollect, isFavoriteDrawable);
            TextViewBindingAdapter.setDrawableStart(this.songCollect, isFavoriteDrawable);
        }
    }


    public static LayoutRadioRecognitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRadioRecognitionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRadioRecognitionBinding>inflate(inflater, R.layout.layout_radio_recognition, root, attachToRoot, bindingComponent);
    }
    public static LayoutRadioRecognitionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRadioRecognitionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds. The tag check in bind confirms that the layout
        // matches before any casts are made.
        return bind(inflater.inflate(R.layout.layout_radio_recognition, null, false), bindingComponent);
    }
    public static LayoutRadioRecognitionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRadioRecognitionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from layout_radio_recognition carries this tag. Any other view, or
        // a null tag, throws before construction.
        if (!"layout/layout_radio_recognition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRadioRecognitionBinding(bindingComponent, view);
    }
}
