/*
 * Binds one row of a removable favourite-radio list. A FavoriteRadio record fills the station
 * image, the name, the live-program line and the listener count, and a checked flag goes to an
 * included choice layout. Here bit 0x1 marks the checked flag, 0x2 the radio record and 0x4 a full
 * refresh, which is the reverse of the music row's first two bits, so masks must be read per
 * class. Setters set a bit and request a rebind, and executeBindings takes and clears the bits
 * under the lock. Both included bindings run their pending work at the end of each pass.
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
import com.quarero.tinber.api.resp.customer.FavoriteRadio;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemRemoveFavoriteRadioBinding extends ViewDataBinding {
    /**
     * Eight slots. The root includes layout_choice_default into slot 6, and the FrameLayout at
     * index 1 includes layout_no_radio into slot 7.
     */
    @SuppressWarnings("all")
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(
                    8);
    @SuppressWarnings("all")
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_choice_default"},
                new int[]{6},
                new int[]{com.quarero.tinber.R.layout.layout_choice_default});
        sIncludes.setIncludes(1, new String[]{"layout_no_radio"},
                new int[]{7},
                new int[]{R.layout.layout_no_radio});
        sViewsWithIds = null;
    }

    public final ImageView itemRadioImageIv;
    public final FrameLayout layoutIv;
    private final LayoutChoiceDefaultBinding choiceDefaultBinding;
    private final LinearLayout rootLayout;
    /**
     * Included layout that receives no variable from this binding. It is only invalidated, run and
     * checked for pending work along with this binding.
     */
    private final LayoutNoRadioBinding noRadioBinding;
    private final TextView radioNameTv;
    private final TextView programNameTv;
    private final TextView listenNumTv;
    private boolean mIsChecked;
    private FavoriteRadio mFavoriteRadioDel;

    public ItemRemoveFavoriteRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are views reached by tag, and their tags are cleared after lookup. Slots 6
        // and 7 hold included bindings, which have no tag to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemRadioImageIv = (ImageView) bindings[2];
        this.itemRadioImageIv.setTag(null);
        this.layoutIv = (FrameLayout) bindings[1];
        this.layoutIv.setTag(null);
        this.choiceDefaultBinding = (LayoutChoiceDefaultBinding) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noRadioBinding = (LayoutNoRadioBinding) bindings[7];
        this.radioNameTv = (TextView) bindings[3];
        this.radioNameTv.setTag(null);
        this.programNameTv = (TextView) bindings[4];
        this.programNameTv.setTag(null);
        this.listenNumTv = (TextView) bindings[5];
        this.listenNumTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemRemoveFavoriteRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRemoveFavoriteRadioBinding bind(View view,
                                                      DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other view throws before
        // construction.
        if (!"layout/item_remove_favorite_radio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRemoveFavoriteRadioBinding(bindingComponent, view);
    }

    public static ItemRemoveFavoriteRadioBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRemoveFavoriteRadioBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.item_remove_favorite_radio, null,
                false), bindingComponent);
    }

    public static ItemRemoveFavoriteRadioBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRemoveFavoriteRadioBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemRemoveFavoriteRadioBinding) DataBindingUtil.inflate(inflater,
                com.quarero.tinber.R.layout.item_remove_favorite_radio, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favoriteRadioDelRadioName = null;
        boolean isChecked = mIsChecked;
        java.lang.String favoriteRadioDelProgramName = null;
        java.lang.String favoriteRadioDelRadioImgUrl = null;
        int favoriteRadioDelAudienceNum = 0;
        java.lang.String stringFormatTextViewProgramNameFavoriteRadioDelProgramName = null;
        java.lang.String textViewPeopleAndFavoriteRadioDelAudienceNum = null;
        com.quarero.tinber.api.resp.customer.FavoriteRadio favoriteRadioDel = mFavoriteRadioDel;

        // Mask 0x6 is true when the radio record changed or a full refresh was requested. As a
        // further example, a count of 5000 becomes 0.5000 and is cut to "0.5", while any count
        // below 1000, such as 999, gives "0.0".
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null record the texts are null and the audience count stays 0, which is later
            // shown as "0.0".
            if (favoriteRadioDel != null) {
                // read favoriteRadioDel.radio_name
                favoriteRadioDelRadioName = favoriteRadioDel.getRadio_name();
                // read favoriteRadioDel.program_name
                favoriteRadioDelProgramName = favoriteRadioDel.getProgram_name();
                // read favoriteRadioDel.radio_img_url
                favoriteRadioDelRadioImgUrl = favoriteRadioDel.getRadio_img_url();
                // read favoriteRadioDel.radio_audience
                favoriteRadioDelAudienceNum = favoriteRadioDel.getRadio_audience();
            }
            // read @string/radio_in_live
            java.lang.String textViewProgramName = getRoot().getResources().getString(R.string.radio_in_live);
            // read String.format(@string/radio_in_live, favoriteRadioDel.program_name)
            stringFormatTextViewProgramNameFavoriteRadioDelProgramName =
                    String.format(textViewProgramName, favoriteRadioDelProgramName);
            // read favoriteRadioDel.radio_audience/10000 as a plain decimal string
            java.lang.String stringValueOfFavoriteRadioDelAudienceNum =
                    java.math.BigDecimal.valueOf(favoriteRadioDelAudienceNum, 4).toPlainString();
            // read stringValueOfFavoriteRadioDelAudienceNum.indexOf(".")+2
            int stringValueOfFavoriteRadioDelAudienceNumIndexOf =
                    ((stringValueOfFavoriteRadioDelAudienceNum) != (null) ? stringValueOfFavoriteRadioDelAudienceNum.indexOf(".") :
                            0) + (2);
            // read stringValueOfFavoriteRadioDelAudienceNum.substring(0,stringValueOfFavoriteRadioDelAudienceNumIndexOf)
            java.lang.String stringValueOfFavoriteRadioDelAudienceNumSubstring =
                    stringValueOfFavoriteRadioDelAudienceNum != null ?
                            stringValueOfFavoriteRadioDelAudienceNum.substring(0,
                                    stringValueOfFavoriteRadioDelAudienceNumIndexOf) : null;
            // read @string/radio_listen_num
            textViewPeopleAndFavoriteRadioDelAudienceNum =
                    getRoot().getResources().getString(R.string.radio_listen_num,
                            stringValueOfFavoriteRadioDelAudienceNumSubstring);
        }
        // The listener count is shown in units of 10000 and cut, not rounded, to one decimal. For
        // example, 12345 / 10000 = 1.2345, indexOf(".") is 1, and substring(0, 3) gives "1.2".
        if ((dirtyFlags & 0x6L) != 0) {
            // The image URL, which may be null, is passed straight to loadImage.
            bindingAdapter.loadImage(this.itemRadioImageIv, favoriteRadioDelRadioImgUrl);
            TextViewBindingAdapter.setText(this.radioNameTv, favoriteRadioDelRadioName);
            TextViewBindingAdapter.setText(this.programNameTv, stringFormatTextViewProgramNameFavoriteRadioDelProgramName);
            TextViewBindingAdapter.setText(this.listenNumTv, textViewPeopleAndFavoriteRadioDelAudienceNum);
        }
        // Mask 0x5 is true when the checked flag changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {
            this.choiceDefaultBinding.setIsChecked(isChecked);
        }
        // Both included bindings run their pending work on every pass, whatever bits were set.
        choiceDefaultBinding.executePendingBindings();
        noRadioBinding.executePendingBindings();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public boolean getIsChecked() {
        return mIsChecked;
    }

    /**
     * Sets bit 0x1 and schedules a rebind. The value reaches only the included choice layout.
     */
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    public FavoriteRadio getFavoriteRadioDel() {
        return mFavoriteRadioDel;
    }

    /**
     * Sets bit 0x2 and schedules a rebind. A null record is accepted and shows empty texts with a
     * count of "0.0".
     */
    public void setFavoriteRadioDel(FavoriteRadio FavoriteRadioDel) {
        this.mFavoriteRadioDel = FavoriteRadioDel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favoriteRadioDel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if any bit of this binding is set, or if either included
        // binding has its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (choiceDefaultBinding.hasPendingBindings()) {
            return true;
        }
        if (noRadioBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id. For isChecked, a null variable fails on unboxing with a
        // NullPointerException.
        switch (variableId) {
            case BR.isChecked:
                setIsChecked((boolean) variable);
                return true;
            case BR.favoriteRadioDel:
                setFavoriteRadioDel((FavoriteRadio) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, which both masks in executeBindings include, and invalidates both included
            // bindings so they redraw too.
            mDirtyFlags = 0x4L;
        }
        choiceDefaultBinding.invalidateAll();
        noRadioBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a FavoriteRadio object need the setter
        // called again.
        return false;
    }
}
