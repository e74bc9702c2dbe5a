/*
 * Binds one VoiceBean to the search_sound layout, filling a cover image, the sound name, the
 * anchor name and a play-count line. The two line views are found by resource id, and the other
 * views are found by binding tag. setVoiceBean and invalidateAll set bits in a shared mask and ask
 * for a rebind. executeBindings later takes and zeroes that mask under the object lock and, if bit
 * 1 or bit 2 was set, rewrites the four bound views. Instances come from the static bind and
 * inflate helpers, and bind checks that the root is tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.home.VoiceBean;

public class SearchSoundBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * This map tells mapBindings to find these two views by id and place them in the given slots,
     * after the five tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The line views take slots 5 and 6, just past the tagged slots 0 to 4, so the array
        // passed to mapBindings needs 7 entries.
        sViewsWithIds.put(R.id.item_sound_line1, 5);
        sViewsWithIds.put(R.id.item_sound_line2, 6);
    }

    public final TextView itemSoundCount;
    public final View itemSoundLine1;
    public final View itemSoundLine2;
    public final TextView itemSoundName;
    public final TextView itemSoundNickname;
    public final ImageView itemSoundUrl;
    private final LinearLayout mboundView0;
    private VoiceBean mVoiceBean;
    /**
     * The -1 start value is replaced with 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchSoundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots by binding index: 0 root layout, 1 image, 2 sound name, 3 anchor name, 4 play
        // count, 5 and 6 the line views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemSoundCount = (TextView) bindings[4];
        // Clears the binding tag that located this view; the other tagged views below get the same
        // call.
        this.itemSoundCount.setTag(null);
        // The line views were found by id, not by tag, so there is no tag to clear and no
        // expression writes to them.
        this.itemSoundLine1 = (View) bindings[5];
        this.itemSoundLine2 = (View) bindings[6];
        this.itemSoundName = (TextView) bindings[2];
        this.itemSoundName.setTag(null);
        this.itemSoundNickname = (TextView) bindings[3];
        this.itemSoundNickname.setTag(null);
        this.itemSoundUrl = (ImageView) bindings[1];
        this.itemSoundUrl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view before the first full refresh is requested.
        setRootTag(root);
        invalidateAll();
    }

    public static SearchSoundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchSoundBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or a tag naming another layout, fails this check and throws below.
        if ("layout/search_sound_0".equals(view.getTag())) {
            return new SearchSoundBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static SearchSoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchSoundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.search_sound, null, false), bindingComponent);
    }

    public static SearchSoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchSoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to SearchSoundBinding.
        return (SearchSoundBinding) DataBindingUtil.inflate(inflater, R.layout.search_sound, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 asks for a full refresh, and executeBindings checks it with the same mask as
            // bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask reports pending work, including the initial -1.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id BR.voiceBean is handled. Other ids return false.
            case BR.voiceBean:
                // A value of another type throws in the cast, and null is stored, which clears the
                // name, nickname and image on the next pass.
                setVoiceBean((VoiceBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVoiceBean(VoiceBean VoiceBean) {
        this.mVoiceBean = VoiceBean;
        synchronized (this) {
            // OR-ing in bit 1 keeps any full refresh that is already pending.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.voiceBean);
        // Views change only when the scheduled executeBindings runs.
        super.requestRebind();
    }

    public VoiceBean getVoiceBean() {
        return this.mVoiceBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing the mask in one locked step lets a setVoiceBean made during the
            // pass set bit 1 again for another pass.
            this.mDirtyFlags = 0;
        }
        String playAmount = null;
        String playStr = null;
        String nameStr = null;
        String nickStr = null;
        String imgStr = null;
        VoiceBean VoiceBean = this.mVoiceBean;
        if ((3 & dirtyFlags) != 0) {
            if (VoiceBean != null) {
                playAmount = VoiceBean.getPlay_amount();
                imgStr = VoiceBean.getSound_image();
                nickStr = VoiceBean.getAnchor_name();
                nameStr = VoiceBean.getSound_name();
            }
            // The fixed label is built even when the bean or its play amount is null. Java string
            // concatenation turns null into "null", so a play amount of "120" gives the label
            // followed by 120, and a missing one gives the label followed by "null".
            playStr = "播放：" + playAmount;
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.itemSoundCount, playStr);
            TextViewBindingAdapter.setText(this.itemSoundName, nameStr);
            TextViewBindingAdapter.setText(this.itemSoundNickname, nickStr);
            // Unlike the radio layout, this image uses the plain loadImage adapter with the sound
            // image URL, which is null when no bean is set.
            bindingAdapter.loadImage(this.itemSoundUrl, imgStr);
        }
    }
}
