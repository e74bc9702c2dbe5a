/*
 * Binds the lock screen layout to eight variables: a play type, a playing flag, time and date
 * strings, and radio, program, live and voice records. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits. It
 * turns playType into a chain of further bits that decide which getters are read, then writes only
 * the views whose inputs changed. Title, subtitle and cover come from the radio record for play
 * type 1, and otherwise from program, live or voice data chosen by play types 2, 4 and 5. The
 * static bind and inflate methods build an instance only from a root view tagged for this layout.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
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
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.base.lock.LockView;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.bean.live.info.LiveInfo;

public class ActivityLockScreenBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 10 to 15 of the bindings array by view id; slots 0 to 9 are the views the layout
     * marks as bound, which mapBindings finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lock_view, 10);
        sViewsWithIds.put(R.id.layout_paly, 11);
        sViewsWithIds.put(R.id.play_rleative, 12);
        sViewsWithIds.put(R.id.relative, 13);
        sViewsWithIds.put(R.id.imageview_play, 14);
        sViewsWithIds.put(R.id.unlock_anim_iv, 15);
    }

    public final ImageView imageviewPlay;
    public final ImageView lastIv;
    public final LinearLayout layoutPaly;
    public final LockView lockView;
    public final ImageView nextIv;
    public final ImageView playIv;
    public final RelativeLayout playRleative;
    public final RelativeLayout relative;
    private String mDate;
    private boolean mIsPlaying;
    private LiveInfo mLiveInfo;
    private OverProgram mProgramInfo;
    private RadioInfo mRadioInfo;
    private String mTime;
    private VoiceBean mVoiceInfo;
    /**
     * Pending-work bits: voiceInfo 0x1, date 0x2, time 0x4, programInfo 0x8, playType 0x10,
     * isPlaying 0x20, liveInfo 0x40, radioInfo 0x80, and 0x100 for a full rebind. Higher bits live
     * only in the local copy inside executeBindings, where they pick branches. The field starts as
     * all ones until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slots 0 to 6 in order: root frame, background image, time text, date text, cover image,
     * title text and subtitle text.
     */
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Play type 1 selects radio data, 2 program data, 4 the live cover and 5 voice data; 3
     * switches the placeholders to the music drawables. It is 0 until setPlayType runs.
     */
    private int mPlayType;
    public final ImageView unlockAnimIv;

    public ActivityLockScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed here is the number of observable fields, so no field listeners are
        // registered for this binding.
        super(bindingComponent, root, 0);
        // 16 slots: 0 to 9 from binding tags and 10 to 15 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imageviewPlay = (ImageView) bindings[14];
        this.lastIv = (ImageView) bindings[7];
        // Clears the binding tag that mapBindings used to find this view; the id-only views in
        // slots 10 to 15 keep their tags.
        this.lastIv.setTag(null);
        this.layoutPaly = (LinearLayout) bindings[11];
        this.lockView = (LockView) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nextIv = (ImageView) bindings[9];
        this.nextIv.setTag(null);
        this.playIv = (ImageView) bindings[8];
        this.playIv.setTag(null);
        this.playRleative = (RelativeLayout) bindings[12];
        this.relative = (RelativeLayout) bindings[13];
        this.unlockAnimIv = (ImageView) bindings[15];
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first pass fills
        // every bound view.
        invalidateAll();
    }

    public static ActivityLockScreenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged as this layout is accepted; any other tag, null included, ends in a
     * RuntimeException.
     */
    public static ActivityLockScreenBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_lock_screen_0".equals(view.getTag())) {
            return new ActivityLockScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityLockScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLockScreenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_lock_screen, null, false), bindingComponent);
    }

    public static ActivityLockScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLockScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, honours attachToRoot and chooses the binding class
        // for the layout.
        return (ActivityLockScreenBinding)DataBindingUtil.inflate(inflater, R.layout.activity_lock_screen, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs after this point
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoiceBean voiceInfo = mVoiceInfo;
        String programInfoAlbumName = null;
        String radioInfoProgramName = null;
        String radioInfoImageUrl = null;
        String fallbackTitle = null;

        String date = mDate;

        String radioInfoRadioName = null;
        String programInfoProgramName = null;
        String liveInfoLiveTitle = null;
        String programInfoAlbumLogo = null;

        boolean playTypeVoice = false;
        boolean playTypeLive = false;
        boolean playTypeProgram = false;

        String liveInfoNickName = null;
        int enptyAlpha = 0;
        String voiceInfoAnchorName = null;
        OverProgram programInfo = mProgramInfo;
        Drawable backgroundPlaceholder = null;

        int playType = mPlayType;

        Drawable coverPlaceholder = null;
        boolean playStatus = mIsPlaying;
        String voiceInfoSoundImage = null;

        LiveInfo liveInfo = mLiveInfo;
        String liveInfoLiveCover = null;
        RadioInfo radioInfo = mRadioInfo;
        boolean playTypeRadioFM = false;
        Drawable playStatusDrawable = null;

        // 0x1d9 is a change to voiceInfo, programInfo, playType, liveInfo or radioInfo, or a full
        // rebind: every input of the title, subtitle and images.
        if ((dirtyFlags & 0x1d9L) != 0) {

                // Only a playType change or a full rebind recomputes the two placeholder drawables
                // and the arrow tint.
                if ((dirtyFlags & 0x110L) != 0) {

                        // read playType == 3
                        boolean playTypeMusic = playType == 3;

                        // read playType == 2
                        playTypeProgram = playType == 2;
                    if((dirtyFlags & 0x110L) != 0) {
                        if(playTypeMusic) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                        } else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // The 0x8000 and 0x8000000 bits are set only by the radio split further down,
                    // so the later block repeats these tests once they exist.
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(playTypeProgram) {
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x110L) != 0) {
                        if(playTypeProgram) {
                                dirtyFlags |= 0x100000L;
                        } else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x8000000L) != 0) {
                        if(playTypeProgram) {
                                dirtyFlags |= 0x400000000L;
                        } else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                    // read playType == 3 ? @drawable/default_music_bg : @drawable/drawable_default_bg
                    backgroundPlaceholder = playTypeMusic ? getDrawableFromResource(R.drawable.default_music_bg) : getDrawableFromResource(R.drawable.drawable_default_bg);
                    // read playType == 3 ? @drawable/lock_music_bg : @drawable/player_image
                    coverPlaceholder = playTypeMusic ? getDrawableFromResource(R.drawable.lock_music_bg) : getDrawableFromResource(R.drawable.player_image);
                    // read playType == 2 ? @color/transparent : @color/tint_color
                    enptyAlpha = playTypeProgram ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.transparent) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.tint_color);
                }
                // read playType == 1
                playTypeRadioFM = playType == 1;
            // Radio, type 1, turns on the three radioInfo read bits. Any other type turns on the
            // subtitle chain 0x8000, the title chain 0x8000000 and the cover chain 0x80000000,
            // which the blocks below narrow down to single reads.
            if ((dirtyFlags & 0x1d9L) != 0) {

                if (playTypeRadioFM) {
                    dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // 0x120 is an isPlaying change or a full rebind; the pause icon is shown while playing and
        // the play icon otherwise.
        if ((dirtyFlags & 0x120L) != 0) {

                if((dirtyFlags & 0x120L) != 0) {
                    if(playStatus) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read playStatus ? @drawable/lock_pause : @drawable/lock_play
                playStatusDrawable = playStatus? getDrawableFromResource(R.drawable.lock_pause):
                        getDrawableFromResource(R.drawable.lock_play);
        }
        // Resolves the first level of the non-radio chains: type 4 sends the cover to liveInfo,
        // and type 2 sends the title and subtitle to programInfo. Otherwise each chain gets a bit
        // that defers the choice to the type 5 test.
        if ((dirtyFlags & 0x88008000L) != 0) {

                if((dirtyFlags & 0x80000000L) != 0) {

                        // read playType == 4
                        playTypeLive = playType == 4;
                    // Example with playType 5: the cover chain is set, 5 is not 4, so 0x20000
                    // defers the cover to the voice or album-logo test.
                    if((dirtyFlags & 0x80000000L) != 0) {
                        if(playTypeLive) {
                                dirtyFlags |= 0x40000L;
                        } else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }

                if((dirtyFlags & 0x8008000L) != 0) {

                        // read playType == 2
                        playTypeProgram = playType == 2;
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(playTypeProgram) {
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x110L) != 0) {
                        if(playTypeProgram) {
                                dirtyFlags |= 0x100000L;
                        } else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x8000000L) != 0) {
                        if(playTypeProgram) {
                                dirtyFlags |= 0x400000000L;
                        } else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                }
        }
        // Reads only the radio fields whose bits the radio branch set; a null radioInfo leaves
        // them null.
        if ((dirtyFlags & 0x110010000L) != 0) {

                if ((dirtyFlags & 0x10000000L) != 0) {
                        if(radioInfo != null) {
                                // read radioInfo.program_name
                                radioInfoProgramName = radioInfo.getProgram_name();
                        }
                }
                if((dirtyFlags & 0x100000000L) != 0) {
                        if(radioInfo != null) {
                                // read radioInfo.image_url
                                radioInfoImageUrl = radioInfo.getImage_url();
                        }
                }
                if((dirtyFlags & 0x10000L) != 0) {
                        if(radioInfo != null) {
                                // read radioInfo.radio_name
                                radioInfoRadioName = radioInfo.getRadio_name();
                        }
                }
        }
        // Last level: type 5 reads the voice fields. Otherwise the title is liveInfo.live_title,
        // the subtitle is liveInfo.nick_name and the cover is programInfo.album_logo.
        if ((dirtyFlags & 0x200020200L) != 0) {

                // read playType == 5
                playTypeVoice = playType == 5;
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(playTypeVoice) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(playTypeVoice) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(playTypeVoice) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // The program name and album name are read only for type 2; a null programInfo leaves them
        // null.
        if ((dirtyFlags & 0x400000400L) != 0) {

                if ((dirtyFlags & 0x400L) != 0) {
                        if(programInfo != null) {
                                // read programInfo.album_name
                                programInfoAlbumName = programInfo.getAlbum_name();
                        }
                }
                if((dirtyFlags & 0x400000000L) != 0) {
                        if(programInfo != null) {
                                // read programInfo.program_name
                                programInfoProgramName = programInfo.getProgram_name();
                        }
                }
        }
        // Only type 4 reaches this read of the live cover.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (liveInfo != null) {
                        // read liveInfo.live_cover
                        liveInfoLiveCover = liveInfo.getLive_cover();
                }
        }
        String voiceInfoSoundName = null;
        // Reached only for type 5: sound name as title, anchor name as subtitle, sound image as
        // cover.
        if ((dirtyFlags & 0x405000L) != 0) {

                if((dirtyFlags & 0x1000L) != 0) {

                        if(voiceInfo != null) {
                                // read voiceInfo.sound_name
                                voiceInfoSoundName = voiceInfo.getSound_name();
                        }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                        if(voiceInfo != null) {
                                // read voiceInfo.anchor_name
                                voiceInfoAnchorName = voiceInfo.getAnchor_name();
                        }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                        if(voiceInfo != null) {
                                // read voiceInfo.sound_image
                                voiceInfoSoundImage = voiceInfo.getSound_image();
                        }
                }
        }
        // Album logo is the cover for every type other than 1, 4 and 5, for example 2 or 3.
        if ((dirtyFlags & 0x200000L) != 0) {

                if(programInfo != null) {
                        // read programInfo.album_logo
                        programInfoAlbumLogo = programInfo.getAlbum_logo();
                }
        }
        // Live title and nick name serve any type other than 1, 2 and 5. With type 3, for example,
        // the text comes from liveInfo while the cover comes from programInfo.
        if ((dirtyFlags & 0x2800L) != 0) {

                if((dirtyFlags & 0x800L) != 0) {

                        if(liveInfo != null) {
                                // read liveInfo.live_title
                                liveInfoLiveTitle = liveInfo.getLive_title();
                        }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                        if(liveInfo != null) {
                                // read liveInfo.nick_name
                                liveInfoNickName = liveInfo.getNick_name();
                        }
                }
        }

                // read playType == 2 ? programInfo.album_name : (playType == 5 ? voiceInfo.anchor_name : liveInfo.nick_name)
                String subtitle = (dirtyFlags & 0x8000L) != 0
                        ? (playTypeProgram ? programInfoAlbumName : ((dirtyFlags & 0x200L) != 0 ? (playTypeVoice ? voiceInfoAnchorName : liveInfoNickName) : null))
                        : null;

                // read playType == 4 ? liveInfo.live_cover : (playType == 5 ? voiceInfo.sound_image : programInfo.album_logo)
                String horizontalCover = (dirtyFlags & 0x80000000L) != 0
                        ? (playTypeLive ? liveInfoLiveCover : ((dirtyFlags & 0x20000L) != 0 ? (playTypeVoice ? voiceInfoSoundImage : programInfoAlbumLogo) : null))
                        : null;

                // read playType == 2 ? programInfo.program_name : (playType == 5 ? voiceInfo.sound_name : liveInfo.live_title)
                String title = (dirtyFlags & 0x8000000L) != 0
                        ? (playTypeProgram ? programInfoProgramName : ((dirtyFlags & 0x200000000L) != 0 ? (playTypeVoice ? voiceInfoSoundName : liveInfoLiveTitle) : fallbackTitle))
                        : null;

        // Example with playType 5: title is sound_name, subtitle anchor_name and image
        // sound_image. With type 1 the radio names replace title and subtitle, and
        // radioInfoImageUrl keeps the radio image. Every other type copies the computed cover into
        // that variable, so both image views use one URL.
        if ((dirtyFlags & 0x1d9L) != 0) {
                // playType == 1 shows the radio info
                if (playTypeRadioFM) {
                        subtitle = radioInfoRadioName;
                }
                if (playTypeRadioFM) {
                        title = radioInfoProgramName;
                }
                if (!playTypeRadioFM) {
                        radioInfoImageUrl = horizontalCover;
                }
        } else {
                // Without a 0x1d9 bit these values reach no view, because the writes below test
                // the same mask.
                radioInfoImageUrl = null;
                title = null;
                subtitle = null;
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // setImageTintList exists only from API 21, so older builds leave the arrow images
            // untinted.
            if(getBuildSdkInt() >= 21) {
                this.lastIv.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(enptyAlpha));
                this.nextIv.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(enptyAlpha));
            }
            // The placeholders are set as backgrounds and stay behind whatever image the loaders
            // put on top.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, backgroundPlaceholder);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, coverPlaceholder);
        }
        if ((dirtyFlags & 0x1d9L) != 0) {

                // One URL feeds both the background loader, called with true, and the cover
                // loader. Title or subtitle is null when the chosen record or field is null.
                bindingAdapter.loadFlurImage(this.mboundView1, radioInfoImageUrl, true);
                bindingAdapter.loadImage(this.mboundView4, radioInfoImageUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, title);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, subtitle);
        }
        // Time text changes only on setTime (0x4) or a full rebind.
        if ((dirtyFlags & 0x104L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,mTime);
        }
        // Date text changes only on setDate (0x2) or a full rebind.
        if ((dirtyFlags & 0x102L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,date);
        }
        // Play icon is the only view tied to isPlaying.
        if ((dirtyFlags & 0x120L) != 0) {
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIv,playStatusDrawable);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask tested in executeBindings, so the next pass
                // refreshes every view.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a full-rebind request, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The casts follow the id. A value of the wrong type throws ClassCastException, and a null
        // for BR.isPlaying or BR.playType throws on unboxing. An unknown id returns false.
        if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (BR.liveInfo == variableId) {
            setLiveInfo((LiveInfo) variable);
        }
        else if (BR.playType == variableId) {
            setPlayType((Integer) variable);
        }
        else if (BR.programInfo == variableId) {
            setProgramInfo((OverProgram) variable);
        }
        else if (BR.radioInfo == variableId) {
            setRadioInfo((RadioInfo) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else if (BR.voiceInfo == variableId) {
            setVoiceInfo((VoiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public String getDate() {
        return mDate;
    }
    public boolean getIsPlaying() {
        return mIsPlaying;
    }
    public LiveInfo getLiveInfo() {
        return mLiveInfo;
    }
    public int getPlayType() {
        return mPlayType;
    }
    public OverProgram getProgramInfo() {
        return mProgramInfo;
    }
    public RadioInfo getRadioInfo() {
        return mRadioInfo;
    }
    public String getTime() {
        return mTime;
    }
    public VoiceBean getVoiceInfo() {
        return mVoiceInfo;
    }
    /**
     * Each setter stores the value before setting its bit under the lock. It then notifies
     * listeners of its BR id and requests a rebind; the bit decides which views the next pass
     * redoes.
     */
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // Only 0x20, so only the play icon is recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    public void setLiveInfo(LiveInfo LiveInfo) {
        this.mLiveInfo = LiveInfo;
        synchronized(this) {
            // liveInfo falls in 0x1d9, so title, subtitle and images are all rebuilt, even when
            // playType shows no live data.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.liveInfo);
        super.requestRebind();
    }
    public void setPlayType(int PlayType) {
        this.mPlayType = PlayType;
        synchronized(this) {
            // 0x10 reaches the placeholders, the tint and every text and image branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playType);
        super.requestRebind();
    }
    public void setProgramInfo(OverProgram ProgramInfo) {
        this.mProgramInfo = ProgramInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.programInfo);
        super.requestRebind();
    }
    public void setRadioInfo(RadioInfo RadioInfo) {
        this.mRadioInfo = RadioInfo;
        synchronized(this) {
            // radioInfo is in 0x1d9 too, so the whole title, subtitle and image path reruns.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.radioInfo);
        super.requestRebind();
    }
    public void setTime(String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    public void setVoiceInfo(VoiceBean VoiceInfo) {
        this.mVoiceInfo = VoiceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voiceInfo);
        super.requestRebind();
    }
}
