/*
 * Binds one RadioSearch item to the search_radio layout, filling a round image, the station name,
 * the station number and a state line that shows the current program name. The constructor locates
 * the views with mapBindings. setRadio and invalidateAll record work in a shared bit mask and
 * request a rebind, and the framework's later call to executeBindings swaps the mask for zero
 * under the object lock. When bit 1 or bit 2 was set, that pass reads the radio's fields, replaces
 * a missing program name with a fixed placeholder text, and writes all four views. The static bind
 * and inflate helpers build instances, and bind refuses a root whose tag names another layout.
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
import com.quarero.tinber.api.resp.search.RadioSearch;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class SearchRadioBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view by its
     * binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivRadio;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final TextView tvRadioFm;
    public final TextView tvRadioName;
    public final TextView tvRadioState;
    private RadioSearch mRadio;
    /**
     * The initial all-bits value is replaced with 2 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public SearchRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a six-slot array by binding index: 0 root layout, 1 frame, 2 image, 3 station
        // name, 4 state text, 5 station number.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivRadio = (ImageView) bindings[2];
        // Clears the binding tag used to find this view; each tagged view below is handled the
        // same way.
        this.ivRadio.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRadioFm = (TextView) bindings[5];
        this.tvRadioFm.setTag(null);
        this.tvRadioName = (TextView) bindings[3];
        this.tvRadioName.setTag(null);
        this.tvRadioState = (TextView) bindings[4];
        this.tvRadioState.setTag(null);
        // Links this binding to the root view before the first refresh is requested.
        setRootTag(root);
        invalidateAll();
    }

    public static SearchRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; a null or different tag throws.
        if ("layout/search_radio_0".equals(view.getTag())) {
            return new SearchRadioBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static SearchRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflation here has no parent and no attach step, and the tag check in bind still
        // applies.
        return bind(inflater.inflate(R.layout.search_radio, null, false), bindingComponent);
    }

    public static SearchRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and the cast expects
        // SearchRadioBinding.
        return (SearchRadioBinding) DataBindingUtil.inflate(inflater, R.layout.search_radio, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh, and executeBindings treats it the same as bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any nonzero mask, which includes the -1 that the field starts with.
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
            // Only variable id BR.radio is handled. Other ids return false.
            case BR.radio:
                // The cast throws for a value that is not a RadioSearch; null passes and leads to
                // the placeholder state text on the next pass.
                setRadio((RadioSearch) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRadio(RadioSearch Radio) {
        this.mRadio = Radio;
        synchronized (this) {
            // The set bit 1 is OR-ed in, so a pending full refresh stays requested.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.radio);
        // The views update only when the scheduled executeBindings runs.
        super.requestRebind();
    }

    public RadioSearch getRadio() {
        return this.mRadio;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is copied and zeroed under one lock, so a setRadio during the pass sets bit
            // 1 again rather than getting lost.
            this.mDirtyFlags = 0;
        }
        String isEmptyStr = null;
        String fmStr = null;
        String nameStr = null;
        String stateStr = null;
        String urlStr = null;
        RadioSearch Radio = this.mRadio;
        boolean isEmpty = false;
        if ((3 & dirtyFlags) != 0) {
            if (Radio != null) {
                urlStr = Radio.getRadio_img_url();
                nameStr = Radio.getRadio_name();
                // The state line is filled from the radio's current program name, not from a field
                // of its own.
                stateStr = Radio.getProgram_name();
                fmStr = Radio.getRadio_number();
            }

            // This is true whenever the program name is null, which also covers a null radio. An
            // empty string is not null, so an empty string shows as empty text.
            isEmpty = stateStr == null;
            if ((3 & dirtyFlags) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // For example, a radio whose program name is null shows the fixed placeholder, while a
            // program name of "News" shows "News" unchanged.
            isEmptyStr = isEmpty ? "暂无节目信息" : stateStr;
        }
        if ((3 & dirtyFlags) != 0) {
            // The image goes through loadRoundImage rather than loadImage, with true as the third
            // argument; a null URL is passed through when the radio is absent.
            bindingAdapter.loadRoundImage(this.ivRadio, urlStr, true);
            TextViewBindingAdapter.setText(this.tvRadioFm, fmStr);
            TextViewBindingAdapter.setText(this.tvRadioName, nameStr);
            TextViewBindingAdapter.setText(this.tvRadioState, isEmptyStr);
        }
    }
}
