/*
 * Binds one voice list row by pushing a single VoiceBean into the views of the items_voice_tab
 * layout. setVoiceBean marks dirty bit 0x1 and invalidateAll marks bit 0x2, and each then asks for
 * a rebind. executeBindings takes and clears those bits under the object's lock and reads every
 * bean field once. It derives the display values (ranged counts, a default description, the thumbs
 * color and icon, the play icon) and writes them all to the views. The constructor locates the
 * views and schedules the first pass, and the static inflate and bind methods create instances
 * from the layout or from an already inflated view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class ItemsVoiceTabBinding extends ViewDataBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only v_item_title is located by its id, into slot 12 of the bindings array. Every other view
     * is located by its index from the layout's tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_item_title, 12);
    }

    public final android.widget.ImageView imgVoiceHead;

    /**
     * Private views are reachable only through this binding. mboundView2 and mboundView7 both show
     * the anchor name.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.TextView tvVoiceTitle;

    public final android.widget.TextView vItemComment;
    public final android.widget.TextView vItemDescribe;
    public final android.widget.ImageButton vItemPlay;
    public final android.widget.TextView vItemThumbs;
    public final android.widget.TextView vItemTime;
    public final android.widget.RelativeLayout vItemTitle;
    /**
     * The only bound variable. It may be null, in which case every text view receives null and the
     * derived values fall back to their zero cases.
     */
    private com.quarero.tinber.bean.home.VoiceBean mVoiceBean;

    /**
     * Bit 0x1 means the bean was replaced and bit 0x2 means a full refresh. Starting at -1 sets
     * every bit, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public ItemsVoiceTabBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed local fields, so nothing inside the bean is watched and a change to
        // one of its fields alone never refreshes the row.
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills a 13-slot array, indices 0 to 12, with the root at
        // slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgVoiceHead = (android.widget.ImageView) bindings[1];
        // Views found by index have their tags cleared here, while vItemTitle, found by id, keeps
        // its tag.
        this.imgVoiceHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvVoiceTitle = (android.widget.TextView) bindings[6];
        this.tvVoiceTitle.setTag(null);
        this.vItemComment = (android.widget.TextView) bindings[11];
        this.vItemComment.setTag(null);
        this.vItemDescribe = (android.widget.TextView) bindings[3];
        this.vItemDescribe.setTag(null);
        this.vItemPlay = (android.widget.ImageButton) bindings[5];
        this.vItemPlay.setTag(null);
        this.vItemThumbs = (android.widget.TextView) bindings[10];
        this.vItemThumbs.setTag(null);
        this.vItemTime = (android.widget.TextView) bindings[9];
        this.vItemTime.setTag(null);
        this.vItemTitle = (android.widget.RelativeLayout) bindings[12];
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full pass, so the row shows the null-bean values until a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 is replaced by 0x2, which is
                // harmless because executeBindings tests both bits with the same mask 0x3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than BR.voiceBean returns false, so the caller learns this layout has no such
            // variable. A value that is not a VoiceBean makes the cast throw.
            case BR.voiceBean :
                setVoiceBean((com.quarero.tinber.bean.home.VoiceBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVoiceBean(com.quarero.tinber.bean.home.VoiceBean VoiceBean) {
        // Always rebinds, even when the same bean object is set again. This is the way to show
        // edits made inside the bean.
        this.mVoiceBean = VoiceBean;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Lets listeners registered on this binding learn that BR.voiceBean changed.
        notifyPropertyChanged(BR.voiceBean);
        super.requestRebind();
    }

    public com.quarero.tinber.bean.home.VoiceBean getVoiceBean() {
        return mVoiceBean;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock means a setter that runs during this pass sets a fresh
        // bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voiceBeanTimeLine = null;
        java.lang.String voiceBeanPlayAmount = null;
        int voiceBeanThumbsState = 0;
        java.lang.String voiceBeanAnchorHead = null;
        java.lang.String voiceBeanSoundImage = null;
        java.lang.String voiceBeanCommentNumber = null;
        // The bean is read once into a local, so the whole pass uses one object even if the setter
        // runs meanwhile.
        com.quarero.tinber.bean.home.VoiceBean voiceBeanVoiceBean = mVoiceBean;
        java.lang.String voiceBeanAnchorName = null;
        int voiceBeanPlayState = 0;
        java.lang.String voiceBeanSoundName = null;
        java.lang.String voiceBeanSoundDescribe = null;
        java.lang.String voiceBeanThumbsNumber = null;
        java.lang.String playAmountText = null;
        java.lang.String defaultDescrip = null;
        java.lang.String commentNumberRange = null;
        java.lang.String thumbsNumberRange = null;
        int thumbsTextColor = 0;
        android.graphics.drawable.Drawable thumbsDrawable = null;
        android.graphics.drawable.Drawable playDrawable = null;

        // Either bit recomputes everything. For example, after setVoiceBean the flags are 0x1, and
        // 0x1 & 0x3 = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and both ints stay 0. The play-count
                // label then becomes the fixed prefix followed by "null", through Java string
                // concatenation.
                if (voiceBeanVoiceBean != null) {
                    // read voiceBean.time_line
                    voiceBeanTimeLine = voiceBeanVoiceBean.getTime_line();
                    // read voiceBean.play_amount
                    voiceBeanPlayAmount = voiceBeanVoiceBean.getPlay_amount();
                    // read voiceBean.thumbs_state
                    voiceBeanThumbsState = voiceBeanVoiceBean.getThumbs_state();
                    // read voiceBean.anchor_head
                    voiceBeanAnchorHead = voiceBeanVoiceBean.getAnchor_head();
                    // read voiceBean.sound_image
                    voiceBeanSoundImage = voiceBeanVoiceBean.getSound_image();
                    // read voiceBean.comment_number
                    voiceBeanCommentNumber = voiceBeanVoiceBean.getComment_number();
                    // read voiceBean.anchor_name
                    voiceBeanAnchorName = voiceBeanVoiceBean.getAnchor_name();
                    // read voiceBean.play_state
                    voiceBeanPlayState = voiceBeanVoiceBean.getPlay_state();
                    // read voiceBean.sound_name
                    voiceBeanSoundName = voiceBeanVoiceBean.getSound_name();
                    // read voiceBean.sound_describe
                    voiceBeanSoundDescribe = voiceBeanVoiceBean.getSound_describe();
                    // read voiceBean.thumbs_number
                    voiceBeanThumbsNumber = voiceBeanVoiceBean.getThumbs_number();
                }
                // read ("播放：" + voiceBean.play_amount)
                playAmountText = ("播放：" + voiceBeanPlayAmount);
                // Only thumbs_state 1 counts as liked. Values such as 0 or 2 fall to the not-liked
                // branch.
                boolean thumbsUp = voiceBeanThumbsState == 1;
                // The comment and thumbs counts are passed as strings to StringUtils.getRangeStr.
                // The description goes through getDefaultDescrip.
                commentNumberRange = com.quarero.tinber.utils.StringUtils.getRangeStr(voiceBeanCommentNumber);
                // Only play_state 0 selects the pause icon. A null bean also yields 0, so an empty
                // row shows the pause icon.
                boolean playStateZero = voiceBeanPlayState == 0;
                defaultDescrip = com.quarero.tinber.utils.StringUtils.getDefaultDescrip(voiceBeanSoundDescribe);
                thumbsNumberRange = com.quarero.tinber.utils.StringUtils.getRangeStr(voiceBeanThumbsNumber);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (thumbsUp) {
                            dirtyFlags |= 0x8L | 0x20L;
                        } else {
                            dirtyFlags |= 0x4L | 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (playStateZero) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // thumbs_state 1 gives bg_voice_zan with color_red2. Any other value gives
            // bg_voice_zan_befor with anchor_font_gray. Colors are resolved through the root view.
            thumbsDrawable = (thumbsUp) ? (getDrawableFromResource(R.drawable.bg_voice_zan)) : (getDrawableFromResource(R.drawable.bg_voice_zan_befor));
            thumbsTextColor = (thumbsUp) ? (DynamicUtil.getColorFromResource(getRoot(), R.color.color_red2)) : (DynamicUtil.getColorFromResource(getRoot(), R.color.anchor_font_gray));
                // For example, play_state 0 gives bg_voice_pause and play_state 1 gives
                // bg_voice_play.
                playDrawable = (playStateZero) ? (getDrawableFromResource(R.drawable.bg_voice_pause)) : (getDrawableFromResource(R.drawable.bg_voice_play));
        }
        // Every bound view is written on each pass, including those whose value did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            // The head image goes through loadRoundImage with true, while the sound image at
            // mboundView4 goes through loadImage.
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadRoundImage(this.imgVoiceHead, voiceBeanAnchorHead, true);
            TextViewBindingAdapter.setText(this.mboundView2, voiceBeanAnchorName);
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadImage(this.mboundView4, voiceBeanSoundImage);
            TextViewBindingAdapter.setText(this.mboundView7, voiceBeanAnchorName);
            TextViewBindingAdapter.setText(this.mboundView8, playAmountText);
            TextViewBindingAdapter.setText(this.tvVoiceTitle, voiceBeanSoundName);
            TextViewBindingAdapter.setText(this.vItemComment, commentNumberRange);
            TextViewBindingAdapter.setText(this.vItemDescribe, defaultDescrip);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vItemPlay, playDrawable);
            TextViewBindingAdapter.setText(this.vItemThumbs, thumbsNumberRange);
            TextViewBindingAdapter.setDrawableLeft(this.vItemThumbs, thumbsDrawable);
            // The color is an already resolved int, so it is set on the view directly.
            this.vItemThumbs.setTextColor(thumbsTextColor);
            TextViewBindingAdapter.setText(this.vItemTime, voiceBeanTimeLine);
        }
    }

    public static ItemsVoiceTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemsVoiceTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemsVoiceTabBinding)DataBindingUtil.inflate(inflater, R.layout.items_voice_tab, root, attachToRoot, bindingComponent);
    }
    public static ItemsVoiceTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemsVoiceTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.items_voice_tab, null, false), bindingComponent);
    }
    public static ItemsVoiceTabBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemsVoiceTabBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/items_voice_tab_0". A view from another layout, or
        // one with a null tag, makes this throw a RuntimeException that includes the tag it found.
        if (!"layout/items_voice_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemsVoiceTabBinding(bindingComponent, view);
    }

}
