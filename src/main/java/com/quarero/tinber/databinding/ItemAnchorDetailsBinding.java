/*
 * Binds one entry of an anchor's activity list to an ActionList. The entry is drawn either as an
 * answered question or as a program entry, depending on its action type. setAnchor stores the
 * model and sets bit 0x1 in mDirtyFlags, invalidateAll sets bit 0x2, and executeBindings swaps the
 * flags out under the lock before doing any work. Inside executeBindings, the action type adds
 * extra bits to the local copy of the flags. Those bits decide which prefixed texts are built, and
 * the same choice then picks the displayed strings and the visibility of two view groups. The
 * thumbs state picks the like icon, and counts are turned into text.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.anchor.ActionList;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.utils.StringUtils;

public class ItemAnchorDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its binding tag and none is reached by id alone, so
     * mapBindings needs no id table for its 11 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView itemRadioImageIv;
    public final android.widget.TextView itemRadioNameIv;
    public final android.widget.TextView itemRadioNumberIv;
    public final android.widget.TextView itemRadioStateIv;
    public final android.widget.FrameLayout layoutIv;
    /**
     * Four unnamed bound views stay private. Slot 0 is the root, slot 1 the update time, slot 6
     * the group shown for questions and slot 7 the question status text.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView textView2;
    public final android.widget.TextView zan;
    // variables
    private com.quarero.tinber.api.resp.anchor.ActionList mAnchor;
    /**
     * -1 keeps all bits set until the constructor's invalidateAll replaces it with 0x2. After
     * that, only bits 0x1 and 0x2 are ever stored here; the higher bits exist only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemAnchorDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.itemRadioImageIv = (android.widget.ImageView) bindings[3];
        this.itemRadioImageIv.setTag(null);
        this.itemRadioNameIv = (android.widget.TextView) bindings[4];
        this.itemRadioNameIv.setTag(null);
        this.itemRadioNumberIv = (android.widget.TextView) bindings[8];
        this.itemRadioNumberIv.setTag(null);
        this.itemRadioStateIv = (android.widget.TextView) bindings[5];
        this.itemRadioStateIv.setTag(null);
        this.layoutIv = (android.widget.FrameLayout) bindings[2];
        this.layoutIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[10];
        this.textView2.setTag(null);
        this.zan = (android.widget.TextView) bindings[9];
        this.zan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // BR.anchor must match this layout's variable id. Other ids return false.
                case BR.anchor :
                    setAnchor((com.quarero.tinber.api.resp.anchor.ActionList) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setAnchor(com.quarero.tinber.api.resp.anchor.ActionList Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchor);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.anchor.ActionList getAnchor() {
        return mAnchor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields are tracked, so changes inside an ActionList do not
        // redraw the row until setAnchor is called again.
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setAnchor call during this pass leaves its
            // bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: counts 0, action type 0 and thumbs state
        // false. A null anchor therefore renders as a non-question entry with the gray icon and
        // both counts shown as "0".
        int anchorThumbsUpNumber = 0;
        int anchorActionTypeViewVISIBLEViewGONE = 0;
        int anchorActionTypeViewGONEViewVISIBLE = 0;
        java.lang.String anchorUpdatedTime = null;
        java.lang.String anchorAlbumLogo = null;
        java.lang.String anchorListenNumStrJavaLangString = null;
        java.lang.String anchorCommentNumberJavaLangString = null;
        java.lang.String anchorQuestionStatusJavaLangString = null;
        java.lang.String anchorTitleJavaLangString = null;
        java.lang.String anchorPlayAmountStrJavaLangString = null;
        java.lang.String anchorProgramNameJavaLangString = null;
        java.lang.String anchorRadioNameIvAnchorProgramNameAnchorTitle = null;
        int anchorCommentNumber = 0;
        int anchorQuestionStatus = 0;
        Drawable zan = null;
        java.lang.String anchorRadioNumberIvAnchorPlayAmountStrAnchorListenNumStr = null;
        java.lang.String anchorAlbumName = null;
        java.lang.String anchorThumbsUpNumberJavaLangString = null;
        java.lang.String anchorAlbumNameJavaLangString = null;
        ActionList anchor = mAnchor;
        boolean anchorThumbsState = false;
        boolean anchorActionTypeIsQuestion = false;
        int anchorActionType = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (anchor != null) {
                    // read anchor.thumbsUpNumber
                    anchorThumbsUpNumber = anchor.getThumbs_up_number();
                    // read anchor.commentNumber
                    anchorCommentNumber = anchor.getComment_number();
                    // read anchor.albumLogo
                    anchorAlbumLogo = anchor.getAlbum_logo();
                    // read anchor.questionStatus
                    anchorQuestionStatus = anchor.getQuestion_status();
                    // read anchor.updatedTime
                    anchorUpdatedTime = anchor.getUpdated_time();
                    // read anchor.albumName
                    anchorAlbumName = anchor.getAlbum_name();
                    // read anchor.thumbsState
                    anchorThumbsState = anchor.isThumbs_state();
                    // read anchor.actionType
                    anchorActionType = anchor.getAction_type();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(anchorThumbsState) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (anchor.thumbsUpNumber) + ("")
                anchorThumbsUpNumberJavaLangString = (anchorThumbsUpNumber) + ("");
                // read (anchor.commentNumber) + ("")
                anchorCommentNumberJavaLangString = (anchorCommentNumber) + ("");
                // read com.quarero.tinber.utils.StringUtils.typeToString(anchor.questionStatus)
                anchorQuestionStatusJavaLangString = StringUtils.typeToString(anchorQuestionStatus);
                // read ("专辑：") + (anchor.albumName)
                anchorAlbumNameJavaLangString = ("专辑：") + (anchorAlbumName);
                // The drawable is loaded from resources on each bind and later set as the left
                // compound drawable of the zan text.
                if (anchorThumbsState) {
                    zan = getDrawableFromResource(R.drawable.red_fabulous);
                } else {
                    zan = getDrawableFromResource(R.drawable.gray_fabulous);
                }
                // action type 2 is an answered question
                anchorActionTypeIsQuestion = anchorActionType == 2;

            // the flags below select which texts are built further down
            if ((dirtyFlags & 0x3L) != 0) {
                if(anchorActionTypeIsQuestion) {
                        // For question rows, bits 0x20 and 0x200 are what later build the listen
                        // text and the title. For other rows, bits 0x10 and 0x100 build the
                        // play-count and program-name texts.
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
                }
            }
                // Question rows hide itemRadioStateIv and layoutIv and show mboundView6, and every
                // other type does the reverse. Type 2 gives GONE here and VISIBLE on the next
                // line; type 0 gives VISIBLE here and GONE next.
                anchorActionTypeViewGONEViewVISIBLE = anchorActionTypeIsQuestion ? View.GONE : View.VISIBLE;
                anchorActionTypeViewVISIBLEViewGONE = anchorActionTypeIsQuestion ? View.VISIBLE : View.GONE;
        }

        // Each of these four texts is built only on its own branch, so the two on the other branch
        // stay null. The model is read again with a null check because these blocks sit outside
        // the guarded read. A null anchor builds the non-question pair, whose texts show their
        // prefixes followed by "null".
        if ((dirtyFlags & 0x20L) != 0) {
                anchorListenNumStrJavaLangString = ("偷听：") + (anchor != null ? anchor.getListen_num_str() : null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                anchorTitleJavaLangString = ("回复了滴答问题：") + (anchor != null ? anchor.getTitle() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                anchorProgramNameJavaLangString = ("节目：") + (anchor != null ? anchor.getProgram_name() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                anchorPlayAmountStrJavaLangString = ("点播：") + (anchor != null ? anchor.getPlay_amount_str() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Both picks use the same question test that set the bits, so the chosen string is
                // always one that was built. For a question titled "X", the name line is the reply
                // prefix followed by "X".
                anchorRadioNameIvAnchorProgramNameAnchorTitle = anchorActionTypeIsQuestion ? anchorTitleJavaLangString : anchorProgramNameJavaLangString;
                anchorRadioNumberIvAnchorPlayAmountStrAnchorListenNumStr = anchorActionTypeIsQuestion ? anchorListenNumStrJavaLangString : anchorPlayAmountStrJavaLangString;
        }
        // Every view is written in one pass whenever bit 0x1 or 0x2 was set. There is no per-field
        // tracking, so any model change rewrites every text, image, icon and visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            bindingAdapter.loadImageWithDefault(this.itemRadioImageIv, anchorAlbumLogo, getDrawableFromResource(R.drawable.no_net_square));
            TextViewBindingAdapter.setText(this.itemRadioNameIv, anchorRadioNameIvAnchorProgramNameAnchorTitle);
            TextViewBindingAdapter.setText(this.itemRadioNumberIv, anchorRadioNumberIvAnchorPlayAmountStrAnchorListenNumStr);
            TextViewBindingAdapter.setText(this.itemRadioStateIv, anchorAlbumNameJavaLangString);
            this.itemRadioStateIv.setVisibility(anchorActionTypeViewGONEViewVISIBLE);
            this.layoutIv.setVisibility(anchorActionTypeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, anchorUpdatedTime);
            this.mboundView6.setVisibility(anchorActionTypeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, anchorQuestionStatusJavaLangString);
            TextViewBindingAdapter.setText(this.textView2, anchorCommentNumberJavaLangString);
            // Icon and text both go to the zan view: the icon comes from the thumbs state and the
            // text from the like count.
            TextViewBindingAdapter.setDrawableLeft(this.zan, zan);
            TextViewBindingAdapter.setText(this.zan, anchorThumbsUpNumberJavaLangString);
        }
    }

    /**
     * These overloads supply the default DataBindingComponent. The variants with a parent go
     * through DataBindingUtil, which resolves the binding class for the item_anchor_details
     * layout.
     */
    public static ItemAnchorDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAnchorDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_anchor_details, root, attachToRoot, bindingComponent);
    }
    public static ItemAnchorDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent; bind then checks the root tag before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.item_anchor_details, null, false), bindingComponent);
    }
    public static ItemAnchorDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else raises a RuntimeException
        // that includes the tag found.
        if (!"layout/item_anchor_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnchorDetailsBinding(bindingComponent, view);
    }
}
