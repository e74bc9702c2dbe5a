/*
 * Binds the player screen's views to seven values (radio info, program info, play type, progress,
 * maximum, favourite and playing state) through one bitmask of dirty flags. Each setter stores its
 * value, sets its own bit and asks for a rebind; invalidateAll sets bit 0x80, which every mask in
 * executeBindings includes. executeBindings takes and clears the mask, then recomputes and pushes
 * only the view values whose bits are set. When playType is 1 the texts and images come from
 * RadioInfo and the times read "--:--"; otherwise they come from OverProgram. Changes made inside
 * either object are not watched, so callers must call the setter again to refresh the screen.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * Exposes the id-bearing views as public fields and keeps the views that receive expressions
 * private. The layout must carry the root tag checked in bind.
 */
public class ActivityPlayerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 26 of the 27-slot array built in the constructor. These views
     * only get fields, and no value is ever bound to them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 14);
        sViewsWithIds.put(R.id.layout_top, 15);
        sViewsWithIds.put(R.id.top_title_bar_left_iv, 16);
        sViewsWithIds.put(R.id.layout_time, 17);
        sViewsWithIds.put(R.id.layout_luck, 18);
        sViewsWithIds.put(R.id.layout_paly, 19);
        sViewsWithIds.put(R.id.play_rleative, 20);
        sViewsWithIds.put(R.id.relative, 21);
        sViewsWithIds.put(R.id.imageview_play, 22);
        sViewsWithIds.put(R.id.layout_bottom, 23);
        sViewsWithIds.put(R.id.view_divider, 24);
        sViewsWithIds.put(R.id.share_btn, 25);
        sViewsWithIds.put(R.id.download_btn, 26);
    }

    public final ImageView collectBtn;
    public final ImageView downloadBtn;
    public final ImageView imageBottomBgIv;
    public final ImageView imageTopBgIv;
    public final ImageView imageviewPlay;
    public final ImageView lastIv;
    public final RelativeLayout layoutBottom;
    public final LinearLayout layoutLuck;
    public final LinearLayout layoutPaly;
    public final RelativeLayout layoutTime;
    public final RelativeLayout layoutTitle;
    public final RelativeLayout layoutTop;
    public final ImageView nextIv;
    public final ImageView playIv;
    public final RelativeLayout playRleative;
    public final ImageView programListBtn;
    public final RelativeLayout relative;
    public final SeekBar seekbar;
    public final ImageView shareBtn;
    public final ImageView topTitleBarLeftIv;
    public final TextView topTitleBarTv;
    public final View viewDivider;
    /**
     * Slots 0 and 4 to 7 are bound views without ids, so they are reachable only through these
     * private fields.
     */
    private final FrameLayout mboundView0;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    // radioInfo
    private RadioInfo mRadioInfo;
    // currentProgress
    private int mCurrentProgress;
    // programInfo
    private OverProgram mProgramInfo;
    // playType
    private int mPlayType;
    // isFavorited
    private boolean mIsFavorited;
    // maxProgress
    private int mMaxProgress;
    // isPlaying
    private boolean mIsPlaying;
    /**
     * Bits 0x1 to 0x40 match the setters below (current progress, max progress, favourite,
     * program, play type, playing, radio), and 0x80 is the full-refresh bit. Starting at -1 sets
     * every bit until invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the views of the layout into an array of 27 slots. Slots 0 to 13 hold the views
        // that take bound values, and slots 14 to 26 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.collectBtn = (ImageView) bindings[11];
        // Only views in slots 0 to 13 have their tag cleared after lookup; the id-only views keep
        // theirs.
        this.collectBtn.setTag(null);
        this.downloadBtn = (ImageView) bindings[26];
        this.imageBottomBgIv = (ImageView) bindings[3];
        this.imageBottomBgIv.setTag(null);
        this.imageTopBgIv = (ImageView) bindings[1];
        this.imageTopBgIv.setTag(null);
        this.imageviewPlay = (ImageView) bindings[22];
        this.lastIv = (ImageView) bindings[8];
        this.lastIv.setTag(null);
        this.layoutBottom = (RelativeLayout) bindings[23];
        this.layoutLuck = (LinearLayout) bindings[18];
        this.layoutPaly = (LinearLayout) bindings[19];
        this.layoutTime = (RelativeLayout) bindings[17];
        this.layoutTitle = (RelativeLayout) bindings[14];
        this.layoutTop = (RelativeLayout) bindings[15];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nextIv = (ImageView) bindings[10];
        this.nextIv.setTag(null);
        this.playIv = (ImageView) bindings[9];
        this.playIv.setTag(null);
        this.playRleative = (RelativeLayout) bindings[20];
        this.programListBtn = (ImageView) bindings[12];
        this.programListBtn.setTag(null);
        this.relative = (RelativeLayout) bindings[21];
        this.seekbar = (SeekBar) bindings[13];
        this.seekbar.setTag(null);
        this.shareBtn = (ImageView) bindings[25];
        this.topTitleBarLeftIv = (ImageView) bindings[16];
        this.topTitleBarTv = (TextView) bindings[2];
        this.topTitleBarTv.setTag(null);
        this.viewDivider = (View) bindings[24];
        setRootTag(root);
        // Schedules the first pass so that every view is filled from the initial field values
        // (null objects, zero ints and false).
        invalidateAll();
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through DataBindingUtil, optionally attaching it to root, with the given
     * component.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_player, root, attachToRoot, bindingComponent);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then runs bind, so the root view must still carry the expected
     * layout tag.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_player, null, false), bindingComponent);
    }

    public static ActivityPlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not "layout/activity_player_0" with a RuntimeException, which
     * also covers a null tag, before wrapping it.
     */
    public static ActivityPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayerBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the lock, so a setter that runs during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView5AndroidStringStringMaxProgressTimetext = null;
        java.lang.String radioInfoProgramName = null;
        android.graphics.drawable.Drawable collectBtnAndroidDrawableCollectBtn = null;
        java.lang.String mboundView4AndroidStringStringCurrentProgressTime = null;
        java.lang.String radioInfoImageUrl = null;
        java.lang.String programInfoAlbumName = null;
        java.lang.String radioInfoRadioName = null;
        java.lang.String programInfoProgramName = null;
        // Each field is read once into a local, so every view in this pass sees the same values
        // even if a setter changes a field meanwhile.
        int currentProgress = mCurrentProgress;
        java.lang.String programInfoProgramDescribe = null;
        java.lang.String programInfoAlbumLogo = null;
        java.lang.String radioInfoProgramHost = null;
        int maxProgress = mMaxProgress;
        boolean isFavorited = mIsFavorited;
        com.quarero.tinber.api.resp.program.OverProgram programInfo = mProgramInfo;
        int playType = mPlayType;
        android.graphics.drawable.Drawable playIvAndroidDrawablePlayIfTrue = null;
        boolean isPlaying = mIsPlaying;
        com.quarero.tinber.api.resp.live.RadioInfo radioInfo = mRadioInfo;
        // 0x84 means a full refresh or a change to isFavorited. Only then is the collect drawable
        // chosen: play_yet_collection when favourited, play_not_collection otherwise.
        if ((dirtyFlags & 0x84L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                if (isFavorited) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (isFavorited) {
                collectBtnAndroidDrawableCollectBtn = getDrawableFromResource(R.drawable.play_yet_collection);
            } else {
                collectBtnAndroidDrawableCollectBtn = getDrawableFromResource(R.drawable.play_not_collection);
            }
        }
        java.lang.String mboundView5AndroidStringStringMaxProgressAndroidStringStringMaxProgressTime = null;
        java.lang.String programInfoAlbumNameRadioInfoProgramNameRadioInfoRadioNameProgramInfoAlbumNameChannelFlag = null;
        java.lang.String mboundView4AndroidStringStringCurrentProgressTimeAndroidStringStringCurrentProgressTimeChannelFlag = null;
        java.lang.String programInfoProgramDescribeRadioInfoProgramHost = null;
        int commonColorTransparent = 0;
        boolean channelFlag = false;
        java.lang.String radioInfoProgramNameRadioInfoProgramNameProgramInfoProgramNameChannelFlag = null;
        boolean playTypeInt2 = false;
        java.lang.String radioInfoImageUrlProgramInfoAlbumLogo = null;
        // Example: setPlayType(1) sets only 0x10. That bit matches 0xdb, 0x90, 0x91, 0xd8 and 0x92
        // below. As a result the radio getters run, both time texts become "--:--" and the seekbar
        // is disabled.
        if ((dirtyFlags & 0xdbL) != 0) {
            // The seekbar enable state and the tint colour depend only on playType and the
            // full-refresh bit. Only playType 2 enables the seekbar and uses the transparent
            // colour; every other value uses tint_color.
            if ((dirtyFlags & 0x90L) != 0) {
                playTypeInt2 = playType == 2;
                if ((dirtyFlags & 0x90L) != 0) {
                    if (playTypeInt2) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (playTypeInt2) {
                    commonColorTransparent = DynamicUtil.getColorFromResource(getRoot(), R.color.transparent);
                } else {
                    commonColorTransparent = DynamicUtil.getColorFromResource(getRoot(), R.color.tint_color);
                }
            }
            // channelFlag is computed whenever this block runs. The extra bits set below then
            // decide which later getters and formatters run.
            channelFlag = playType == 1;
            if ((dirtyFlags & 0x91L) != 0) {
                if (channelFlag) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0xd8 covers a full refresh, radio, program and play type. Example: with playType 3,
            // channelFlag is false, so bits 0x400, 0x4000, 0x10000 and 0x40000 are set. Those bits
            // fall inside mask 0x54400 at the next step, so only the OverProgram getters run.
            if ((dirtyFlags & 0xd8L) != 0) {
                if (channelFlag) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (channelFlag) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // 0xa0 covers a full refresh or an isPlaying change. A true value picks the player_start
        // drawable and false picks player_stop.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if (isPlaying) {
                playIvAndroidDrawablePlayIfTrue = getDrawableFromResource(R.drawable.player_start);
            } else {
                playIvAndroidDrawablePlayIfTrue = getDrawableFromResource(R.drawable.player_stop);
            }
        }
        // Bit 0x100 is set only when channelFlag is false. This means the current time is
        // formatted only when it will actually be shown.
        if ((dirtyFlags & 0x100L) != 0) {
            mboundView4AndroidStringStringCurrentProgressTime = com.quarero.tinber.base.utils.DateUtil.getTimeFromMS(currentProgress);
        }
        // Bit 0x1000000 is set only when channelFlag is false, so the total time is formatted by
        // DateUtil.getTimeFromMS only in that case.
        if ((dirtyFlags & 0x1000000L) != 0) {
            mboundView5AndroidStringStringMaxProgressTimetext = com.quarero.tinber.base.utils.DateUtil.getTimeFromMS(maxProgress);
        }
        if ((dirtyFlags & 0x54400L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                // A null programInfo leaves the local null, and the views below then receive null
                // text or a null URL.
                if (programInfo != null) {
                    programInfoAlbumName = programInfo.getAlbum_name();
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (programInfo != null) {
                    programInfoProgramName = programInfo.getProgram_name();
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (programInfo != null) {
                    programInfoProgramDescribe = programInfo.getProgram_describe();
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (programInfo != null) {
                    programInfoAlbumLogo = programInfo.getAlbum_logo();
                }
            }
        }
        // The radio getters run only for the bits set when channelFlag is true. A null radioInfo
        // leaves these locals null.
        if ((dirtyFlags & 0xa8800L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                if (radioInfo != null) {
                    radioInfoProgramName = radioInfo.getProgram_name();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (radioInfo != null) {
                    radioInfoImageUrl = radioInfo.getImage_url();
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (radioInfo != null) {
                    radioInfoRadioName = radioInfo.getRadio_name();
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (radioInfo != null) {
                    radioInfoProgramHost = radioInfo.getProgram_host();
                }
            }
        }
        // With playType 1 the current time always shows "--:--", whatever the progress value is.
        if ((dirtyFlags & 0x91L) != 0) {
            if (channelFlag) {
                mboundView4AndroidStringStringCurrentProgressTimeAndroidStringStringCurrentProgressTimeChannelFlag = "--:--";
            } else {
                mboundView4AndroidStringStringCurrentProgressTimeAndroidStringStringCurrentProgressTimeChannelFlag = mboundView4AndroidStringStringCurrentProgressTime;
            }
        }
        // Picks each of the four display values from radio or program data, in the same way for
        // every field. The choice depends on the channelFlag value computed in this pass.
        if ((dirtyFlags & 0xd8L) != 0) {
            if (channelFlag) {
                programInfoProgramDescribeRadioInfoProgramHost = radioInfoProgramHost;
            } else {
                programInfoProgramDescribeRadioInfoProgramHost = programInfoProgramDescribe;
            }
            if (channelFlag) {
                programInfoAlbumNameRadioInfoProgramNameRadioInfoRadioNameProgramInfoAlbumNameChannelFlag = radioInfoRadioName;
            } else {
                programInfoAlbumNameRadioInfoProgramNameRadioInfoRadioNameProgramInfoAlbumNameChannelFlag = programInfoAlbumName;
            }
            if (channelFlag) {
                radioInfoProgramNameRadioInfoProgramNameProgramInfoProgramNameChannelFlag = radioInfoProgramName;
            } else {
                radioInfoProgramNameRadioInfoProgramNameProgramInfoProgramNameChannelFlag = programInfoProgramName;
            }
            if (channelFlag) {
                radioInfoImageUrlProgramInfoAlbumLogo = radioInfoImageUrl;
            } else {
                radioInfoImageUrlProgramInfoAlbumLogo = programInfoAlbumLogo;
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {
            if (channelFlag) {
                mboundView5AndroidStringStringMaxProgressAndroidStringStringMaxProgressTime = "--:--";
            } else {
                mboundView5AndroidStringStringMaxProgressAndroidStringStringMaxProgressTime = mboundView5AndroidStringStringMaxProgressTimetext;
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.collectBtn, collectBtnAndroidDrawableCollectBtn);
        }
        // Both background images receive the same URL chosen above. The top image is passed
        // player_image as its default drawable.
        if ((dirtyFlags & 0xd8L) != 0) {
            bindingAdapter.loadFlurImage(this.imageBottomBgIv, radioInfoImageUrlProgramInfoAlbumLogo, true);
            bindingAdapter.loadImageWithDefault(this.imageTopBgIv, radioInfoImageUrlProgramInfoAlbumLogo, getDrawableFromResource(R.drawable.player_image));
            TextViewBindingAdapter.setText(this.mboundView6, radioInfoProgramNameRadioInfoProgramNameProgramInfoProgramNameChannelFlag);
            TextViewBindingAdapter.setText(this.mboundView7, programInfoProgramDescribeRadioInfoProgramHost);
            TextViewBindingAdapter.setText(this.topTitleBarTv, programInfoAlbumNameRadioInfoProgramNameRadioInfoRadioNameProgramInfoAlbumNameChannelFlag);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // setImageTintList exists only from API 21, so on older builds the three buttons keep
            // their own tint. The seekbar enable state is still applied on those builds.
            if (getBuildSdkInt() >= 21) {
                this.lastIv.setImageTintList(Converters.convertColorToColorStateList(commonColorTransparent));
                this.nextIv.setImageTintList(Converters.convertColorToColorStateList(commonColorTransparent));
                this.programListBtn.setImageTintList(Converters.convertColorToColorStateList(commonColorTransparent));
            }
            this.seekbar.setEnabled(playTypeInt2);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringStringCurrentProgressTimeAndroidStringStringCurrentProgressTimeChannelFlag);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringStringMaxProgressAndroidStringStringMaxProgressTime);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIv, playIvAndroidDrawablePlayIfTrue);
        }
        // setMax runs before setProgress so that, when both change in one pass, progress is
        // clamped against the new maximum. Example: with an old max of 100, a new max of 5000 and
        // progress 3000, the bar keeps 3000 instead of 100.
        if ((dirtyFlags & 0x82L) != 0) {
            this.seekbar.setMax(maxProgress);
        }
        // Progress is written on every full refresh or currentProgress change, even while playType
        // 1 hides the time text.
        if ((dirtyFlags & 0x81L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekbar, currentProgress);
        }
    }

    /**
     * Replaces the mask with only the full-refresh bit, which every mask in executeBindings
     * includes, so the next pass rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a setter or invalidateAll has run since the last
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. The casts throw ClassCastException on a wrong type, and the int and boolean
     * unboxing throws NullPointerException on null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        switch (variableId) {
            case BR.currentProgress :
                setCurrentProgress((int) variable);
                return true;
            case BR.isFavorited :
                setIsFavorited((boolean) variable);
                return true;
            case BR.radioInfo :
                setRadioInfo((com.quarero.tinber.api.resp.live.RadioInfo) variable);
                return true;
            case BR.playType :
                setPlayType((int) variable);
                return true;
            case BR.maxProgress :
                setMaxProgress((int) variable);
                return true;
            case BR.isPlaying :
                setIsPlaying((boolean) variable);
                return true;
            case BR.programInfo :
                setProgramInfo((com.quarero.tinber.api.resp.program.OverProgram) variable);
                return true;
        }
        return false;
    }

    /**
     * Always returns false because no observable field is registered here. Edits inside RadioInfo
     * or OverProgram therefore have no effect until their setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets bit 0x40, which reaches the radio getters only when playType is 1. The field is written
     * before the bit, so the pass that the bit triggers reads the new object.
     */
    public void setRadioInfo(com.quarero.tinber.api.resp.live.RadioInfo RadioInfo) {
        this.mRadioInfo = RadioInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.radioInfo);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.live.RadioInfo getRadioInfo() {
        return mRadioInfo;
    }
    /**
     * Sets bit 0x1, which refreshes the seekbar progress and, when playType is not 1, the
     * current-time text.
     */
    public void setCurrentProgress(int CurrentProgress) {
        this.mCurrentProgress = CurrentProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentProgress);
        super.requestRebind();
    }
    public int getCurrentProgress() {
        return mCurrentProgress;
    }
    /**
     * Sets bit 0x8, whose OverProgram values are shown only when playType is not 1.
     */
    public void setProgramInfo(com.quarero.tinber.api.resp.program.OverProgram ProgramInfo) {
        this.mProgramInfo = ProgramInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.programInfo);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.program.OverProgram getProgramInfo() {
        return mProgramInfo;
    }
    /**
     * Sets bit 0x10, which switches the data source, the time placeholders, the tint and the
     * seekbar enable state together.
     */
    public void setPlayType(int PlayType) {
        this.mPlayType = PlayType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playType);
        super.requestRebind();
    }
    public int getPlayType() {
        return mPlayType;
    }
    /**
     * Sets bit 0x4, which changes only the collect button drawable.
     */
    public void setIsFavorited(boolean IsFavorited) {
        this.mIsFavorited = IsFavorited;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFavorited);
        super.requestRebind();
    }
    public boolean getIsFavorited() {
        return mIsFavorited;
    }
    /**
     * Sets bit 0x2, which updates the seekbar maximum and, when playType is not 1, the total-time
     * text.
     */
    public void setMaxProgress(int MaxProgress) {
        this.mMaxProgress = MaxProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxProgress);
        super.requestRebind();
    }
    public int getMaxProgress() {
        return mMaxProgress;
    }
    /**
     * Sets bit 0x20, which swaps only the play button drawable.
     */
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    public boolean getIsPlaying() {
        return mIsPlaying;
    }
}
