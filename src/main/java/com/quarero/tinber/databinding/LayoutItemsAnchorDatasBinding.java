/*
 * Binds one AnchorAction to a list-item view tree and shows either a dynamic block or a tick
 * block, depending on the action type. The constructor captures 22 views through mapBindings and
 * calls invalidateAll. setAnchor and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears that mask under the lock, derives strings, one
 * thumbs-up drawable and two visibilities, and writes them to the views. Several values feed two
 * views each: show name, time, head icon, thumbs-up count and comment count.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.anchor.AnchorAction;
import com.quarero.tinber.utils.StringUtils;

public class LayoutItemsAnchorDatasBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every captured view carries a binding tag; no view is captured by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Current item, possibly null; set without the lock and read once per executeBindings pass.
     */
    private AnchorAction mAnchor;
    /**
     * Bit 1 is set by setAnchor and bit 2 by invalidateAll; all reads and writes of the field
     * happen inside synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Receives the album logo URL.
     */
    public final ImageView dynamicItemRadioImageIv;

    /**
     * Shares the thumbs-state drawable with imgThumbUpDd.
     */
    public final ImageView imgThumbUp;

    public final ImageView imgThumbUpDd;

    public final ImageView itemHeadImage;

    /**
     * Shows the listen-count label built in executeBindings.
     */
    public final TextView itemRadioNumberIv;

    public final ImageView itemTickImage;

    /**
     * Visible only when the action type is 1.
     */
    public final LinearLayout linearDynamic;

    /**
     * Visible only when the action type is 2.
     */
    public final LinearLayout linearTick;
    private final LinearLayout mboundView0;

    private final TextView mboundView10;

    private final TextView mboundView11;

    private final TextView mboundView15;

    private final TextView mboundView16;

    private final TextView mboundView17;

    private final TextView mboundView20;

    private final TextView mboundView4;

    private final TextView mboundView6;

    private final TextView mboundView7;

    private final TextView mboundView8;

    public final TextView textView2;

    public final TextView tvShowName;

    public final TextView tvShowTickName;

    public LayoutItemsAnchorDatasBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is a local field count of zero: no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor replaces it
        // with 2.
        this.mDirtyFlags = -1L;
        // Fills a 22-slot array indexed by each view's binding tag, so each cast below must match
        // the view type at that index in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.dynamicItemRadioImageIv = (ImageView) bindings[5];
        // Clearing the binding tag after capture leaves the view's tag free; the same is done for
        // every bound view below.
        this.dynamicItemRadioImageIv.setTag(null);
        this.imgThumbUp = (ImageView) bindings[9];
        this.imgThumbUp.setTag(null);
        this.imgThumbUpDd = (ImageView) bindings[19];
        this.imgThumbUpDd.setTag(null);
        this.itemHeadImage = (ImageView) bindings[2];
        this.itemHeadImage.setTag(null);
        this.itemRadioNumberIv = (TextView) bindings[18];
        this.itemRadioNumberIv.setTag(null);
        this.itemTickImage = (ImageView) bindings[13];
        this.itemTickImage.setTag(null);
        this.linearDynamic = (LinearLayout) bindings[1];
        this.linearDynamic.setTag(null);
        this.linearTick = (LinearLayout) bindings[12];
        this.linearTick.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView2 = (TextView) bindings[21];
        this.textView2.setTag(null);
        this.tvShowName = (TextView) bindings[3];
        this.tvShowName.setTag(null);
        this.tvShowTickName = (TextView) bindings[14];
        this.tvShowTickName.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Queues the first full bind, so the views are filled even before any anchor is set.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.anchor:
                setAnchor((AnchorAction) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only stores the item and marks bit 1; the views change later, when the requested rebind runs
     * executeBindings.
     */
    public void setAnchor(AnchorAction Anchor) {
        this.mAnchor = Anchor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.anchor);
        super.requestRebind();
    }

    public AnchorAction getAnchor() {
        return this.mAnchor;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The copy and the reset happen under one lock, so a setAnchor arriving mid-bind sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // One drawable for both thumbs-up images, chosen from thumbs_state further down.
        Drawable mboundView9AndroidDrawableIfThumbs_stateTrueMThumbs_stateTrueDrawableRedFabulous = null;
        AnchorAction anchor = this.mAnchor;
        String headIcon;
        String listenStr;
        int tickVisibility;
        String programStr;
        String timeStr;
        String thumbsUpStr;
        String commentStr;
        String showNameStr;
        String questionStatusStr;
        String playStr;
        String albumLogo;
        String titleStr;
        int dynVisibility;
        String albumStr;
        // Mask 3 covers bit 1 (new anchor) and bit 2 (full invalidate); either one recomputes
        // every value.
        if ((dirtyFlags & 3) != 0) {
            boolean thumbsState;
            int questionStatus;
            String albumName;
            int thumbsUpNumber;
            String programName;
            String playAmountStr;
            String listenNumStr;
            int actionType;
            int commentNumber;
            String title;
            if (anchor != null) {
                headIcon = anchor.getHead_icon();
                listenNumStr = anchor.getListen_num_str();
                albumLogo = anchor.getAlbum_logo();
                commentNumber = anchor.getComment_number();
                showNameStr = anchor.getShow_name();
                programName = anchor.getProgram_name();
                timeStr = anchor.getUpdated_time();
                playAmountStr = anchor.getPlay_amount_str();
                title = anchor.getTitle();
                albumName = anchor.getAlbum_name();
                thumbsState = anchor.isThumbs_state();
                questionStatus = anchor.getQuestion_status();
                thumbsUpNumber = anchor.getThumbs_up_number();
                actionType = anchor.getAction_type();
            } else {
                thumbsState = false;
                albumName = null;
                playAmountStr = null;
                timeStr = null;
                programName = null;
                showNameStr = null;
                commentNumber = 0;
                albumLogo = null;
                listenNumStr = null;
                headIcon = null;
                questionStatus = 0;
                actionType = 0;
                thumbsUpNumber = 0;
                title = null;
            }
            if ((dirtyFlags & 3) != 0) {
                if (thumbsState) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Java concatenation turns a null count into the label followed by the text "null";
            // the same holds for playStr.
            listenStr = "点播：" + listenNumStr;
            commentStr = StringUtils.intToString(commentNumber);
            programStr = StringUtils.CombinationString(1, programName);
            playStr = "点播：" + playAmountStr;
            // Prepends a string resource to the title, looked up through the root view's Resources
            // on each bind; a null title appends "null".
            titleStr = getRoot().getResources().getString(R.string.anchor_tick_pro) + title;
            albumStr = StringUtils.CombinationString(2, albumName);
            // thumbs_state true selects red_fabulous, otherwise gray_fabulous.
            if (thumbsState) {
                mboundView9AndroidDrawableIfThumbs_stateTrueMThumbs_stateTrueDrawableRedFabulous = getDrawableFromResource(R.drawable.red_fabulous);
            } else {
                mboundView9AndroidDrawableIfThumbs_stateTrueMThumbs_stateTrueDrawableRedFabulous = getDrawableFromResource(R.drawable.gray_fabulous);
            }
            questionStatusStr = StringUtils.typeToString(questionStatus);
            thumbsUpStr = StringUtils.intToString(thumbsUpNumber);
            // Only action types 1 and 2 map to a section; any other value, such as 0 or 3, hides
            // both.
            int isDynamic = actionType == 1 ? 1 : 0;
            int isTick = actionType == 2 ? 1 : 0;
            if ((dirtyFlags & 3) != 0) {
                if (isDynamic != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isTick != 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Example: actionType 2 gives tickVisibility View.VISIBLE
            // and dynVisibility View.GONE.
            tickVisibility = isTick != 0 ? View.VISIBLE : View.GONE;
            dynVisibility = isDynamic != 0 ? View.VISIBLE : View.GONE;
        } else {
            tickVisibility = View.VISIBLE;
            thumbsUpStr = null;
            showNameStr = null;
            playStr = null;
            titleStr = null;
            listenStr = null;
            albumLogo = null;
            dynVisibility = View.VISIBLE;
            headIcon = null;
            albumStr = null;
            programStr = null;
            timeStr = null;
            commentStr = null;
            questionStatusStr = null;
        }
        // Every bound view is rewritten on each pass, with no per-field change check. Images go
        // through the project's bindingAdapter and text through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 3) != 0) {
            bindingAdapter.loadImage(this.dynamicItemRadioImageIv, albumLogo);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgThumbUp, mboundView9AndroidDrawableIfThumbs_stateTrueMThumbs_stateTrueDrawableRedFabulous);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgThumbUpDd, mboundView9AndroidDrawableIfThumbs_stateTrueMThumbs_stateTrueDrawableRedFabulous);
            bindingAdapter.loadRoundImage(this.itemHeadImage, headIcon, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRadioNumberIv, listenStr);
            bindingAdapter.loadRoundImage(this.itemTickImage, headIcon, true);
            // With action type 1, linearDynamic shows and linearTick is GONE.
            this.linearDynamic.setVisibility(dynVisibility);
            this.linearTick.setVisibility(tickVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, thumbsUpStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, commentStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, timeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, titleStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, questionStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, thumbsUpStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, programStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, albumStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, playStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, commentStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowName, showNameStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTickName, showNameStr);
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static LayoutItemsAnchorDatasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil creates the binding for this layout resource, and the result is cast to this
     * type.
     */
    public static LayoutItemsAnchorDatasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutItemsAnchorDatasBinding) DataBindingUtil.inflate(inflater, R.layout.layout_items_anchor_datas, root, attachToRoot, bindingComponent);
    }

    public static LayoutItemsAnchorDatasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then validates the root tag through bind.
     */
    public static LayoutItemsAnchorDatasBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_items_anchor_datas, (ViewGroup) null, false), bindingComponent);
    }

    public static LayoutItemsAnchorDatasBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged for this layout; a view from any other layout, or one with no
     * tag, throws RuntimeException with the tag in the message.
     */
    public static LayoutItemsAnchorDatasBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_items_anchor_datas_0".equals(view.getTag())) {
            return new LayoutItemsAnchorDatasBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
