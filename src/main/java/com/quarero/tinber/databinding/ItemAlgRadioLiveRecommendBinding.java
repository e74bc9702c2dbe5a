package com.quarero.tinber.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

/**
 * Binds one ALGRadioRecommend to the item_alg_radio_live_recommend row: cover image, name,
 * listener count, event tip and program info. Any dirty bit refreshes all of these views together.
 */
public class ItemAlgRadioLiveRecommendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. layout_iv takes slot 6 of the 7 slots
     * that mapBindings fills, after the bound views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_iv, 6);
    }
    // views
    public final android.widget.ImageView itemRadioImageIv;
    public final android.widget.TextView itemRadioNameIv;
    public final android.widget.TextView itemRadioNumberIv;
    public final android.widget.TextView itemRadioShark;
    public final android.widget.TextView itemRadioStateIv;
    public final android.widget.FrameLayout layoutIv;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.quarero.tinber.api.resp.radio.ALGRadioRecommend mAlgRadioRecommend;

    public ItemAlgRadioLiveRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 7 slots: indices 0 to 5 hold bound views found by their binding tags, and
        // index 6 holds the id-only layout_iv.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemRadioImageIv = (android.widget.ImageView) bindings[1];
        // Each bound view has its marker tag cleared once it is found, which frees the tag for app
        // use. layoutIv is found by id, so its tag is left as it is.
        this.itemRadioImageIv.setTag(null);
        this.itemRadioNameIv = (android.widget.TextView) bindings[2];
        this.itemRadioNameIv.setTag(null);
        this.itemRadioNumberIv = (android.widget.TextView) bindings[5];
        this.itemRadioNumberIv.setTag(null);
        this.itemRadioShark = (android.widget.TextView) bindings[3];
        this.itemRadioShark.setTag(null);
        this.itemRadioStateIv = (android.widget.TextView) bindings[4];
        this.itemRadioStateIv.setTag(null);
        this.layoutIv = (android.widget.FrameLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row shows the unset state (count "0.0", tip hidden)
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the all-ones initial value with 0x2, the invalidate-all bit. Bit 0x1
                // marks a new ALGRadioRecommend, and executeBindings refreshes on either bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.algRadioRecommend == variableId) {
                setAlgRadioRecommend((com.quarero.tinber.api.resp.radio.ALGRadioRecommend) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is accepted: the next pass then clears the texts, shows a count of "0.0" and hides the
     * tip.
     */
    public void setAlgRadioRecommend(com.quarero.tinber.api.resp.radio.ALGRadioRecommend AlgRadioRecommend) {
        this.mAlgRadioRecommend = AlgRadioRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id BR.algRadioRecommend are told here. The views themselves change only on the scheduled
        // rebind.
        notifyPropertyChanged(BR.algRadioRecommend);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.radio.ALGRadioRecommend getAlgRadioRecommend() {
        return mAlgRadioRecommend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String algRadioRecommendRadioName = null;
        com.quarero.tinber.api.resp.radio.ALGRadioRecommend algRadioRecommend = mAlgRadioRecommend;
        java.lang.String algRadioRecommendEventTip = null;
        java.lang.String algRadioRecommendRadioImgUrl = null;
        java.lang.String algRadioRecommendProgramInfo = null;
        int algRadioRecommendRadioAudience = 0;
        java.lang.String tvAlgRadioRecommendEventTipTrim = null;
        boolean strEventTipInteger0 = false;
        int strEventTipLength = 0;
        int eventTipVisibility = 0;
        float algRadioRecommendRadioAudienceInt10000Float = 0.0f;
        java.lang.String algRadioRecommendRadioAudienceInt10000FloatString = null;
        int algRadioRecommendRadioAudienceInt10000FloatStringIndexOf = 0;
        int algRadioRecommendRadioAudienceInt10000FloatStringIndexOf2 = 0;
        // Holds the count in units of 10000, cut one digit after the decimal point. For 123456:
        // 12.3456f becomes "12.3456", the "." is at 2, so the end is 4 and the result is "12.3".
        // For 129999 the result is "12.9", because digits are dropped, not rounded. For 5000 the
        // result is "0.5".
        java.lang.String subString = null;
        java.lang.String rootResourcesGetStringRadioListenNumAlgRadioRecommendRadioAudienceInt10000FloatStringSubstringAlgRadioRecommendRadioAudienceInt10000FloatStringIndexOf2 = null;

        // Both bits (mask 0x3) lead to the same full refresh; there is no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no recommendation set, the strings stay null and the audience stays 0.
                if (algRadioRecommend != null) {
                    // read algRadioRecommend.radioName
                    algRadioRecommendRadioName = algRadioRecommend.getRadio_name();
                    // read algRadioRecommend.eventTip
                    algRadioRecommendEventTip = algRadioRecommend.getEvent_tip();
                    // read algRadioRecommend.radioImgUrl
                    algRadioRecommendRadioImgUrl = algRadioRecommend.getRadio_img_url();
                    // read algRadioRecommend.programInfo
                    algRadioRecommendProgramInfo = algRadioRecommend.getProgram_info();
                    // read algRadioRecommend.radioAudience
                    algRadioRecommendRadioAudience = algRadioRecommend.getRadio_audience();
                }


                // A null, empty or whitespace-only tip all give length 0, which hides the tip
                // view.
                if (algRadioRecommendEventTip != null) {
                    // read algRadioRecommend.eventTip.trim()
                    tvAlgRadioRecommendEventTipTrim = algRadioRecommendEventTip.trim();
                }

                // read algRadioRecommend.eventTip.trim().length()
                strEventTipLength = ((tvAlgRadioRecommendEventTipTrim) != null) ? (tvAlgRadioRecommendEventTipTrim.length()) : (0);

                // read algRadioRecommend.radioAudience / 10000f
                algRadioRecommendRadioAudienceInt10000Float = ((float) algRadioRecommendRadioAudience) / 10000.0f;

                // read algRadioRecommend.eventTip.trim().length() == 0
                strEventTipInteger0 = (strEventTipLength) == (0);

                // read String.valueOf(algRadioRecommend.radioAudience / 10000f)
                algRadioRecommendRadioAudienceInt10000FloatString = new java.math.BigDecimal(String.valueOf(algRadioRecommendRadioAudienceInt10000Float)).toPlainString();
                if((dirtyFlags & 0x3L) != 0) {
                    if(strEventTipInteger0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read algRadioRecommend.eventTip.trim().length() == 0 ? View.INVISIBLE : View.VISIBLE
                eventTipVisibility = ((strEventTipInteger0) ? (View.INVISIBLE) : (View.VISIBLE));

                // read String.valueOf(algRadioRecommend.radioAudience / 10000f).indexOf(".")
                algRadioRecommendRadioAudienceInt10000FloatStringIndexOf = ((algRadioRecommendRadioAudienceInt10000FloatString != null) ? (algRadioRecommendRadioAudienceInt10000FloatString.indexOf(".")) : (0));

                // read String.valueOf(algRadioRecommend.radioAudience / 10000f).indexOf(".") + 2
                algRadioRecommendRadioAudienceInt10000FloatStringIndexOf2 = (algRadioRecommendRadioAudienceInt10000FloatStringIndexOf) + (2);

                // keep one decimal digit of the audience count in units of 10000
                subString = ((algRadioRecommendRadioAudienceInt10000FloatString != null) ? (algRadioRecommendRadioAudienceInt10000FloatString.substring(0, algRadioRecommendRadioAudienceInt10000FloatStringIndexOf2)) : (null));

                // read R.string.radio_listen_num
                rootResourcesGetStringRadioListenNumAlgRadioRecommendRadioAudienceInt10000FloatStringSubstringAlgRadioRecommendRadioAudienceInt10000FloatStringIndexOf2 = getRoot().getResources().getString(
                    R.string.radio_listen_num,
                        subString);
        }
        // Runs on every refresh, so the image is requested again even when only a text field
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
                bindingAdapter.loadRoundImage(this.itemRadioImageIv, algRadioRecommendRadioImgUrl, getDrawableFromResource(R.drawable.radio_circle_imagebj), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRadioNameIv, algRadioRecommendRadioName);
            // Fills R.string.radio_listen_num with the shortened count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRadioNumberIv, rootResourcesGetStringRadioListenNumAlgRadioRecommendRadioAudienceInt10000FloatStringSubstringAlgRadioRecommendRadioAudienceInt10000FloatStringIndexOf2);
            // The tip is shown untrimmed; trimming only decides whether it is visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRadioShark, algRadioRecommendEventTip);
            // INVISIBLE rather than GONE keeps the tip's space in the row, so the layout does not
            // shift when a tip appears.
            this.itemRadioShark.setVisibility(eventTipVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemRadioStateIv, algRadioRecommendProgramInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // binding static utils
    /**
     * Binds the views in the layout hierarchy under {@code root}
     * to an instance of ItemAlgRadioLiveRecommendBinding.
     * @param root The root view of the inflated layout hierarchy.
     * @return An instance of ItemAlgRadioLiveRecommendBinding for the view.
     * @throws RuntimeException if the root view's tag does not match this layout
     */
    public static ItemAlgRadioLiveRecommendBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views in the layout hierarchy under {@code root}
     * to an instance of ItemAlgRadioLiveRecommendBinding.
     * @param root The root view of the inflated layout hierarchy.
     * @param bindingComponent The bindingComponent to be used by the binding adapters.
     * @return An instance of ItemAlgRadioLiveRecommendBinding for the view.
     * @throws RuntimeException if the root view's tag does not match this layout
     */
    public static ItemAlgRadioLiveRecommendBinding bind(View root,
            DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker, such as a view from another layout
        // or one inflated without data binding.
        if (!"layout/item_alg_radio_live_recommend_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemAlgRadioLiveRecommendBinding(bindingComponent, root);
    }
    /**
     * Inflates R.layout.item_alg_radio_live_recommend
     * and binds an instance of  ItemAlgRadioLiveRecommendBinding with it
     * @param inflater The LayoutInflater instance to be used to inflate the views.
     * The layout file provided in this Binding class will be inflated using this inflater.
     *
     * @return An instance of ItemAlgRadioLiveRecommendBinding for the inflated view.
     */
    public static ItemAlgRadioLiveRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_alg_radio_live_recommend
     * and binds an instance of  ItemAlgRadioLiveRecommendBinding with it
     * @param inflater The LayoutInflater instance to be used to inflate the views.
     * The layout file provided in this Binding class will be inflated using this inflater.
     *
     * @param bindingComponent The bindingComponent to be used by the binding adapters.
     * @return An instance of ItemAlgRadioLiveRecommendBinding for the inflated view.
     */
    public static ItemAlgRadioLiveRecommendBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout params have nothing to resolve against. Inside a
        // list, use the ViewGroup overload instead.
        return bind(inflater.inflate(R.layout.item_alg_radio_live_recommend,
                null, false), bindingComponent);
    }

    /**
     * Inflates R.layout.item_alg_radio_live_recommend
     * and binds an instance of  ItemAlgRadioLiveRecommendBinding with it
     * @param inflater The LayoutInflater instance to be used to inflate the views.
     * The layout file provided in this Binding class will be inflated using this inflater.
     * @param root The container view which is used to provide the LayoutParams for the inflated view.
     * If root is not null, you can use {@code attachToRoot} to specify if the inflated view
     * should be attached to the given root.
     * @param attachToRoot If attachToRoot is set to false, the inflated view will be detached.
     *
     * @return An instance of ItemAlgRadioLiveRecommendBinding for the inflated view.
     */
    public static ItemAlgRadioLiveRecommendBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_alg_radio_live_recommend
     * and binds an instance of  ItemAlgRadioLiveRecommendBinding with it
     * @param inflater The LayoutInflater instance to be used to inflate the views.
     * The layout file provided in this Binding class will be inflated using this inflater.
     * @param root The container view which is used to provide the LayoutParams for the inflated view.
     * If root is not null, you can use {@code attachToRoot} to specify if the inflated view
     * should be attached to the given root.
     * @param attachToRoot If attachToRoot is set to false, the inflated view will be detached.
     *
     * @param bindingComponent The bindingComponent to be used by the binding adapters.
     * @return An instance of ItemAlgRadioLiveRecommendBinding for the inflated view.
     */
    public static ItemAlgRadioLiveRecommendBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding here and uses the parent for layout params,
        // attaching the view only if attachToRoot is true.
        return (ItemAlgRadioLiveRecommendBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_alg_radio_live_recommend,
                root, attachToRoot, bindingComponent);
    }

}
