/*
 * Holds the views of a sound list item, two image views and a name text view inside a root layout,
 * for callers to fill directly. Instances come from bind or an inflate overload. The dirty-flag
 * cycle runs, but executeBindings only clears the flags and writes to no view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.SoundList;

public class ItemSoundListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All three child views are looked up by id in slots 1 to 3. The root takes slot 0.
        sViewsWithIds.put(R.id.gray, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public final ImageView gray;
    public final ImageView image;
    private final LinearLayout rootLayout;
    public final TextView tvName;

    public ItemSoundListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gray = (ImageView) bindings[1];
        this.image = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The id-located views keep theirs.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[3];
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
    }

    public static ItemSoundListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSoundListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with the item_sound_list layout tag, including an
        // untagged one.
        if (!"layout/item_sound_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSoundListBinding(bindingComponent, view);
    }

    public static ItemSoundListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSoundListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_sound_list, null, false), bindingComponent);
    }

    public static ItemSoundListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSoundListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when asked.
        return (ItemSoundListBinding) DataBindingUtil.inflate(inflater, R.layout.item_sound_list,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The locked read-and-reset is the entire pass. Flags go to 0 and no view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any flags with 0x2, which the next executeBindings resets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.soundList returns true. The value is neither cast nor stored, so any object
            // passes.
            case BR.soundList:
                // the soundList variable is accepted but not bound to any view
                break;
            default:
                // Every other variable id returns false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setSoundList(SoundList SoundList) {
    }

    public SoundList getSoundList() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to react to.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
