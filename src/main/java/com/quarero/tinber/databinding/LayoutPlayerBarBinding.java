/*
 * Binds the layout_player_bar layout to an int playType and a boolean isPlaying, which drive a
 * play/pause button, a gray overlay and a list icon. Each setter stores its value, sets its own
 * dirty bit (0x4 for playType, 0x8 for isPlaying) and requests a rebind; invalidateAll sets 0x20,
 * which both update masks include. executeBindings works in two groups: playType picks the button
 * tint, overlay visibility, list drawable and list tint, and for playType 1 also reads the last
 * radio info from PlayerSettings, while isPlaying picks only the button drawable. The views found
 * only through the id table are exposed for direct use and never updated here.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.preference.player.PlayerSettings;

public class LayoutPlayerBarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id here gets a fixed binding slot from 4 to 11; slots 0 to 3 are the tagged views this
     * class writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.song_prompt, 4);
        sViewsWithIds.put(R.id.rl_player_bar, 5);
        sViewsWithIds.put(R.id.rl_player, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.play_rleative, 8);
        sViewsWithIds.put(R.id.relative, 9);
        sViewsWithIds.put(R.id.imageview_play, 10);
        sViewsWithIds.put(R.id.pb_play_bar, 11);
    }
    // views
    public final android.widget.ImageView imageviewPlay;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ProgressBar pbPlayBar;
    public final android.widget.ImageView playBtn;
    public final android.widget.ImageView playGray;
    public final android.widget.RelativeLayout playRleative;
    public final android.widget.ImageView recordedIv;
    public final android.widget.RelativeLayout relative;
    public final android.widget.RelativeLayout rlPlayer;
    public final android.widget.RelativeLayout rlPlayerBar;
    public final com.quarero.tinber.ui.view.SongPrompt songPrompt;
    public final com.quarero.tinber.base.viewpager.UnScrollableViewPager viewPager;
    // variables
    private int mPlayType;
    private boolean mIsPlaying;
    // status bit map
    private long mDirtyFlags = -1L;

    public LayoutPlayerBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            );
        // 12 slots: the root at 0, the three tagged images at 1 to 3 and the eight id-table views
        // at 4 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imageviewPlay = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only tagged views have their tags cleared; views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.pbPlayBar = (android.widget.ProgressBar) bindings[11];
        this.playBtn = (android.widget.ImageView) bindings[1];
        this.playBtn.setTag(null);
        this.playGray = (android.widget.ImageView) bindings[2];
        this.playGray.setTag(null);
        this.playRleative = (android.widget.RelativeLayout) bindings[8];
        this.recordedIv = (android.widget.ImageView) bindings[3];
        this.recordedIv.setTag(null);
        this.relative = (android.widget.RelativeLayout) bindings[9];
        this.rlPlayer = (android.widget.RelativeLayout) bindings[6];
        this.rlPlayerBar = (android.widget.RelativeLayout) bindings[5];
        this.songPrompt = (com.quarero.tinber.ui.view.SongPrompt) bindings[4];
        this.viewPager = (com.quarero.tinber.base.viewpager.UnScrollableViewPager) bindings[7];
        setRootTag(root);
        // First pass with playType 0 and isPlaying false: overlay VISIBLE, play icon shown, button
        // tinted tint_color, list icon player_list tinted tint_color.
        invalidateAll();
    }

    public static LayoutPlayerBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPlayerBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constructor clears the root tag, so binding an already bound root throws here.
        if (!"layout/layout_player_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPlayerBarBinding(bindingComponent, view);
    }

    public static LayoutPlayerBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPlayerBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.layout_player_bar, null, false), bindingComponent);
    }

    public static LayoutPlayerBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPlayerBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutPlayerBarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_player_bar, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls in both 0x24 and 0x28, so one call reruns the playType group and the
                // isPlaying group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending until the first pass zeroes it.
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
        // Both casts unbox, so null throws NullPointerException.
        // Ids BR.imageUrl, BR.radioInfo and BR.songState return true but store nothing.
        if (BR.playType == variableId) {
            // Each cast unboxes, so the value must be an Integer for playType and a Boolean for
            // isPlaying.
            setPlayType((int) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (BR.imageUrl == variableId || BR.radioInfo == variableId || BR.songState == variableId) {
            // accepted but not bound in this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayType(int PlayType) {
        this.mPlayType = PlayType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Only the playType group is marked dirty, so the isPlaying drawable is not recomputed.
        notifyPropertyChanged(BR.playType);
        super.requestRebind();
    }
    public int getPlayType() {
        return mPlayType;
    }
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // Only mask 0x28 matches this bit, so the pass redraws the button image without
            // touching tints or the overlay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    public boolean getIsPlaying() {
        return mIsPlaying;
    }
    /**
     * These setters keep nothing and these getters return fixed null or 0, which matches the ids
     * that setVariable accepts but does not bind.
     */
    public void setRadioInfo(RadioInfo RadioInfo) {
    }
    public RadioInfo getRadioInfo() {
        return null;
    }
    public void setSongState(int SongState) {
    }
    public int getSongState() {
        return 0;
    }
    public void setImageUrl(String ImageUrl) {
    }
    public String getImageUrl() {
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a setter racing with this pass from losing
            // its bit.
            mDirtyFlags = 0;
        }
        int playType = mPlayType;
        boolean isPlaying = mIsPlaying;
        Drawable listDrawable;
        boolean radioInfogetHas_menuEqu;
        int playGrayVisibility;
        int getColorcolorToRunne;
        boolean playTypeEquals0;

        // Example for playType 4: button tint transparent, list drawable player_no_list, overlay
        // GONE and, with no menu test, list tint transparent.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean playTypeNot0 = (playType)!=(0);
            boolean playTypeEquals4 = (playType)==(4);
            boolean playTypeEquals1 = (playType)==(1);
            playTypeEquals0 = (playType)==(0);

            if ((dirtyFlags & 0x24L) != 0) {
                if (playTypeNot0) {
                        // Bits from 0x40 up to 0x80000 only record the chosen branches in the
                        // local copy; no view write tests them.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (playTypeEquals4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (playTypeEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (playTypeEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read playType != 0 ? @color/transparent : @color/tint_color
            getColorcolorToRunne = playTypeNot0 ? (DynamicUtil.getColorFromResource(getRoot(), R.color.transparent)) : (DynamicUtil.getColorFromResource(getRoot(), R.color.tint_color));

                    // read playType == 4 ? @drawable/player_no_list : @drawable/player_list
            listDrawable = playTypeEquals4 ? (getDrawableFromResource(R.drawable.player_no_list)) : (getDrawableFromResource(R.drawable.player_list));

                    // read playType == 1 ? PlayerSettings.getLastRadioInfo().getHas_menu().equals("0") : false
            radioInfogetHas_menuEqu = playTypeEquals1 ? (PlayerSettings.getLastRadioInfo().getHas_menu()).equals("0") : false;

                    // read playType == 0 ? View.VISIBLE : View.GONE
            playGrayVisibility = playTypeEquals0 ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // For playType 1 this value comes from the stored last radio info, not from a binding
            // variable, so changing that stored info alone does not start a rebind.
            if ((dirtyFlags & 0x24L) != 0) {
                if (radioInfogetHas_menuEqu) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            // These defaults never reach a view: each view write below checks the same mask that
            // computed the real values.
            listDrawable = null;
            radioInfogetHas_menuEqu = false;
            playGrayVisibility = View.VISIBLE;
            playTypeEquals0 = false;
            getColorcolorToRunne = 0;
        }

        Drawable playDrawable;
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (isPlaying) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Example: setIsPlaying(true) sets 0x8, 0x8 & 0x28 is nonzero and playBtn shows
            // player_bar_pause; false shows player_bar_play.
            playDrawable = isPlaying ? getDrawableFromResource(R.drawable.player_bar_pause)
                    : getDrawableFromResource(R.drawable.player_bar_play);
        }
        else {
            // The null is never applied, because the drawable write below checks the same 0x28
            // mask.
            playDrawable = null;
        }

        int getColorcolorTran1;
        // Example: playType 1 with has_menu "0" makes the test true, so recordedIv gets tint_color
        // while playGray stays GONE; any other has_menu value gives transparent.
        if ((dirtyFlags & 0x24L) != 0) {
            // the list icon is also tinted when the last radio has no menu
            if (radioInfogetHas_menuEqu) {
                // From here on, playTypeEquals0 means "tint the list icon". playGrayVisibility was already
                // taken from the real playType == 0 test, so moving that read below this line
                // would also show playGray for radios without a menu.
                playTypeEquals0 = true;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (playTypeEquals0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            getColorcolorTran1 = playTypeEquals0 ? (DynamicUtil.getColorFromResource(getRoot(), R.color.tint_color)) : (DynamicUtil.getColorFromResource(getRoot(), R.color.transparent));
        }
        else {
            // Like the defaults above, this 0 is unused because the tint write is guarded by the
            // same mask.
            getColorcolorTran1 = 0;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playBtn, playDrawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // setImageTintList exists only from API 21, so on older devices both tints are
                // skipped while the drawables and visibility still update.
                if (getBuildSdkInt() >= 21) {
                    this.playBtn.setImageTintList(Converters.convertColorToColorStateList(getColorcolorToRunne));
                    this.recordedIv.setImageTintList(Converters.convertColorToColorStateList(getColorcolorTran1));
                }

            this.playGray.setVisibility(playGrayVisibility);

            // The list drawable and the overlay change only with playType, so an isPlaying-only
            // pass leaves them as they are.
            ImageViewBindingAdapter.setImageDrawable(this.recordedIv, listDrawable);
        }
    }
}
