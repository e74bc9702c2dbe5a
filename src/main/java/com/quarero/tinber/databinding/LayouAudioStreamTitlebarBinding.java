/*
 * Holds the views of a title bar made of a root LinearLayout and three image buttons, with no
 * bound variables. The constructor locates the root and buttons and schedules a pass whose only
 * effect is clearing the dirty flags. Callers work through the public button fields, and the
 * static inflate and bind methods create instances from the layout or an inflated view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.R;

public class LayouAudioStreamTitlebarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The three buttons are located by id into slots 1 to 3 of a 4-slot array, with the root
        // at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgbtn_end_audio, 1);
        sViewsWithIds.put(R.id.imgbtn_end_img, 2);
        sViewsWithIds.put(R.id.imgbtn_end_share, 3);
    }

    public final android.widget.ImageButton imgbtnEndAudio;
    public final android.widget.ImageButton imgbtnEndImg;
    public final android.widget.ImageButton imgbtnEndShare;

    private final android.widget.LinearLayout mboundView0;


    private long mDirtyFlags = -1L;

    public LayouAudioStreamTitlebarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Buttons found by id keep their tags, and only the root's tag is cleared.
        this.imgbtnEndAudio = (android.widget.ImageButton) bindings[1];
        this.imgbtnEndImg = (android.widget.ImageButton) bindings[2];
        this.imgbtnEndShare = (android.widget.ImageButton) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag this binding sets.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }





    @Override
    protected void executeBindings() {
        // Clearing the flags turns hasPendingBindings false. No view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayouAudioStreamTitlebarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayouAudioStreamTitlebarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayouAudioStreamTitlebarBinding)DataBindingUtil.inflate(inflater, R.layout.layou_audio_stream_titlebar, root, attachToRoot, bindingComponent);
    }
    public static LayouAudioStreamTitlebarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayouAudioStreamTitlebarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.layou_audio_stream_titlebar, null, false), bindingComponent);
    }
    public static LayouAudioStreamTitlebarBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayouAudioStreamTitlebarBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/layou_audio_stream_titlebar_0", null included, makes
        // this throw.
        if (!"layout/layou_audio_stream_titlebar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayouAudioStreamTitlebarBinding(bindingComponent, view);
    }

}
