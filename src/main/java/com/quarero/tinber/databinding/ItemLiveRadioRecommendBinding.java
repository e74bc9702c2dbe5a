/*
 * Binds one recommended-radio row. A LinearLayout holds a round image, the station name, a
 * listener count, an event tip and the current program, plus a framed image area and a divider
 * line. setLiveRadio stores a LiveRadio, sets a dirty bit and requests a rebind. executeBindings
 * then loads the image and fills the texts. It formats the audience in units of ten thousand with
 * one decimal, cut rather than rounded, and hides the tip label when the trimmed tip is empty. A
 * second variable, itemCounTrue, is accepted through setVariable but has no effect on any view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.LiveRadio;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemLiveRadioRecommendBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of layoutIv and line, which have no bound expressions and are found by id
     * rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView itemRadioImageIv;
    public final TextView itemRadioNameIv;
    public final TextView itemRadioNumberIv;
    public final TextView itemRadioShark;
    public final TextView itemRadioStateIv;
    public final FrameLayout layoutIv;
    public final android.view.View line;
    /**
     * Slot 0 is the root. Slots 1 to 5 are the bound views and slots 6 and 7 are the id-only
     * views.
     */
    private final LinearLayout mboundView0;
    // variables
    private LiveRadio mLiveRadio;
    
    /**
     * Bit 0x1 means liveRadio changed and 0x4 means a full refresh; executeBindings tests 0x5. The
     * initial -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1;
    
    public ItemLiveRadioRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 8 slots, filled from tags for slots 0 to 5 and from sViewsWithIds for slots 6
        // and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemRadioImageIv = (ImageView) bindings[1];
        this.itemRadioImageIv.setTag(null);
        this.itemRadioNameIv = (TextView) bindings[2];
        this.itemRadioNameIv.setTag(null);
        this.itemRadioNumberIv = (TextView) bindings[5];
        this.itemRadioNumberIv.setTag(null);
        this.itemRadioShark = (TextView) bindings[3];
        this.itemRadioShark.setTag(null);
        this.itemRadioStateIv = (TextView) bindings[4];
        this.itemRadioStateIv.setTag(null);
        // layoutIv and line keep their tags because they were found by id, and no expression in
        // executeBindings touches them.
        this.layoutIv = (FrameLayout) bindings[6];
        this.line = (android.view.View) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x4, the bit that the 0x5 mask in executeBindings tests for a full refresh.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            // BR.liveRadio is the id passed to notifyPropertyChanged for liveRadio.
            case BR.liveRadio:
                setLiveRadio((LiveRadio) variable);
                return true;
            // Returning true makes callers treat the variable as known even though the value is
            // dropped.
            case BR.itemCounTrue:
                // itemCounTrue is accepted but not used by this layout
                return true;
        }
        return false;
    }
    
    public void setLiveRadio(LiveRadio LiveRadio) {
        this.mLiveRadio = LiveRadio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveRadio);
        super.requestRebind();
    }
    public LiveRadio getLiveRadio() {
        return mLiveRadio;
    }
    /**
     * The argument is discarded and no dirty bit is set, so calling this never triggers a rebind.
     */
    public void setItemCounTrue(Integer ItemCounTrue) {
    }
    /**
     * Always returns null, whatever was passed to the setter.
     */
    public Integer getItemCounTrue() {
        return null;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setLiveRadio that runs during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRadio liveRadio = mLiveRadio;
        // The float default of 0 means a null liveRadio still produces a count of "0.0" rather
        // than failing.
        float liveRadioRadioAudience = 0;
        java.lang.String liveRadioRadioAudienceJavaLangStringValueOfLiveRadioRadioAudience10000 = null;
        java.lang.String liveRadioEventTipTrim = null;
        java.lang.String liveRadioRadioAudienceJavaLangStringValueOfLiveRadioRadioAudience = null;
        int liveRadioEventTipTrimLength = 0;
        java.lang.String liveRadioRadioImgUrl = null;
        int liveRadioEventTipTrimLengthLength21 = 0;
        java.lang.String liveRadioRadioName = null;
        android.content.res.Resources rootResources = null;
        int itemRadioSharkVisibility = 0;
        java.lang.String liveRadioEventTipTrim2 = null;
        java.lang.String liveRadioProgramInfo = null;
        java.lang.String listenNumText = null;

        // Either the variable bit 0x1 or the full-refresh bit 0x4 recomputes every derived value.
        if ((dirtyFlags & 0x5L) != 0) {


                // Reads each getter once into a local so the formatting below works on a
                // consistent snapshot.
                if (liveRadio != null) {
                    // read liveRadio.radioAudience
                    liveRadioRadioAudience = (float) liveRadio.getRadio_audience();
                    // read liveRadio.radioImgUrl
                    liveRadioRadioImgUrl = liveRadio.getRadio_img_url();
                    // read liveRadio.eventTip
                    liveRadioEventTipTrim = liveRadio.getEvent_tip();
                    // read liveRadio.radioName
                    liveRadioRadioName = liveRadio.getRadio_name();
                    // read liveRadio.programInfo
                    liveRadioProgramInfo = liveRadio.getProgram_info();
                }


                // The trimmed copy is used only to measure length; the label itself is set to the
                // untrimmed tip.
                if (liveRadioEventTipTrim != null) {
                    // read liveRadio.eventTip.trim()
                    liveRadioEventTipTrim2 = liveRadioEventTipTrim.trim();
                }
                // read liveRadio.radioAudience / 10000f
                liveRadioRadioAudienceJavaLangStringValueOfLiveRadioRadioAudience10000 = new java.math.BigDecimal(java.lang.String.valueOf(liveRadioRadioAudience / 10000f)).toPlainString();


                // A null or all-whitespace tip leaves the length at 0, which selects INVISIBLE
                // below.
                if (liveRadioEventTipTrim2 != null) {
                    // read liveRadio.eventTip.trim().length()
                    liveRadioEventTipTrimLength = liveRadioEventTipTrim2.length();
                }
                // read String.valueOf(liveRadio.radioAudience / 10000f).indexOf (".") + 2
                liveRadioEventTipTrimLengthLength21 = liveRadioRadioAudienceJavaLangStringValueOfLiveRadioRadioAudience10000.indexOf(".") + 2;
                // read String.valueOf(liveRadio.radioAudience / 10000f).substring(0, String.valueOf(liveRadio.radioAudience / 10000f).indexOf (".") + 2)
                liveRadioRadioAudienceJavaLangStringValueOfLiveRadioRadioAudience = liveRadioRadioAudienceJavaLangStringValueOfLiveRadioRadioAudience10000.substring(0, liveRadioEventTipTrimLengthLength21);
            // Records the visibility branch in the local flags: 0x10 for an empty tip, 0x8
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                // INVISIBLE rather than GONE keeps the tip's space in the row, so the other views
                // do not shift between rows with and without a tip.
                if((liveRadioEventTipTrimLength) == 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read liveRadio.eventTip.trim().length() == 0 ? View.INVISIBLE : View.VISIBLE
                itemRadioSharkVisibility = ((liveRadioEventTipTrimLength) == (0)) ? (View.INVISIBLE) : (View.VISIBLE);
                // read getRoot().getResources()
                rootResources = this.getRoot().getResources();
                // read @string/radio_listen_num with the audience in units of ten thousand, one decimal
                listenNumText = rootResources.getString(R.string.radio_listen_num, liveRadioRadioAudienceJavaLangStringValueOfLiveRadioRadioAudience);
        }
        // All text, visibility and image updates run together whenever either tracked bit is set,
        // so recycled rows are fully overwritten.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the URL, the no_net_square drawable and a true flag to the project's
            // round-image loader.
            bindingAdapter.loadRoundImage(this.itemRadioImageIv, liveRadioRadioImgUrl, getDrawableFromResource(R.drawable.no_net_square), true);
            TextViewBindingAdapter.setText(this.itemRadioNameIv, liveRadioRadioName);
            // Count example: audience 123456 divided by 10000f gives "12.3456". The dot is at
            // index 2, so the substring ends at 4, giving "12.3", which is formatted into
            // radio_listen_num. An audience of 0 gives "0.0" the same way.
            TextViewBindingAdapter.setText(this.itemRadioNumberIv, listenNumText);
            // Shows the tip exactly as received, including any surrounding whitespace.
            TextViewBindingAdapter.setText(this.itemRadioShark, liveRadioEventTipTrim);
            // Visibility is applied after the text so an empty tip is hidden even if its text was
            // just cleared.
            this.itemRadioShark.setVisibility(itemRadioSharkVisibility);
            // The current-program text comes from getProgram_info and is set unchanged.
            TextViewBindingAdapter.setText(this.itemRadioStateIv, liveRadioProgramInfo);
        }
    }
    
    public static ItemLiveRadioRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveRadioRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLiveRadioRecommendBinding)DataBindingUtil.<ItemLiveRadioRecommendBinding>inflate(inflater, com.quarero.tinber.R.layout.item_live_radio_recommend, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveRadioRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveRadioRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.item_live_radio_recommend, null, false), bindingComponent);
    }
    public static ItemLiveRadioRecommendBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveRadioRecommendBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag before any child is cast.
        if (!"layout/item_live_radio_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveRadioRecommendBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout_iv to slot 6 and line to slot 7, matching the casts in the constructor.
        sViewsWithIds.put(R.id.layout_iv, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
}
