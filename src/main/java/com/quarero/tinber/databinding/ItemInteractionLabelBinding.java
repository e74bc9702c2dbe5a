/*
 * Binds one interaction-category label: a LinearLayout root holding a single TextView. The
 * TextView shows an InteractiveType's event-type name, styled as selected or unselected.
 * setInteractiveType stores the value, sets a dirty bit and asks for a rebind, and executeBindings
 * later reads and clears those bits under the instance lock before pushing text, colour and
 * background onto the view. The label counts as selected when its event type equals
 * PositionSettings.getCategoryPosition(). That value is read only during a rebind, so changing it
 * alone does not restyle labels that are already shown.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.interactive.InteractiveType;
import com.quarero.tinber.preference.position.PositionSettings;

public class ItemInteractionLabelBinding extends ViewDataBinding {
    
    /**
     * Both tables are null: this layout includes nothing and has no id-only views, so mapBindings
     * finds the root and the TextView by their binding tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView tvCategory;
    private final LinearLayout mboundView0;
    // variables
    private InteractiveType mInteractiveType;
    
    /**
     * Bit 0x1 means interactiveType changed and 0x2 means a full refresh. Starting at -1 sets
     * every bit, so the object reports pending work until the first binding pass clears it.
     */
    private long mDirtyFlags = -1;
    
    public ItemInteractionLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 2 slots, indexed by binding tag: slot 0 is the root LinearLayout and slot
        // 1 is tvCategory.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags found by mapBindings frees the views' tag slot for other code once the
        // lookup is done.
        this.mboundView0.setTag(null);
        this.tvCategory = (TextView) bindings[1];
        this.tvCategory.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows values even if setInteractiveType is
        // never called; with a null variable the label takes the unselected style and no text.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any earlier 0x1 bit is dropped, but 0x2 alone still
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setters and executeBindings use, so a flag set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.interactiveType is the same id passed to notifyPropertyChanged. Any other id returns false, so
            // the caller knows this layout does not hold that variable.
            case BR.interactiveType:
                setInteractiveType((InteractiveType) variable);
                return true;
        }
        return false;
    }
    
    /**
     * May be called with null; executeBindings then treats the label as unselected with null text.
     */
    public void setInteractiveType(InteractiveType InteractiveType) {
        this.mInteractiveType = InteractiveType;
        synchronized(this) {
            // The OR keeps any other pending bit, so a setter racing with invalidateAll still
            // leaves the 0x3 mask non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.interactiveType);
        super.requestRebind();
    }
    public InteractiveType getInteractiveType() {
        return mInteractiveType;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so change callbacks never trigger a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs during this pass sets
        // its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractiveType interactiveType = mInteractiveType;
        int interactiveTypeTextColor = 0;
        java.lang.String interactiveTypeEventType = null;
        Drawable tvCategoryJavaLangObjectNull = null;
        java.lang.String interactiveTypeEventTypeName = null;
        boolean interactiveTypeEventTypePositionSettingsGetCategoryPosition = false;

        // 0x3 covers both the variable bit and the full-refresh bit, so either one recomputes
        // every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (interactiveType != null) {
                    // read interactiveType.eventType
                    interactiveTypeEventType = interactiveType.getEvent_type();
                    // read interactiveType.eventTypeName
                    interactiveTypeEventTypeName = interactiveType.getEvent_type_name();
                }


                // A null event type skips the equals call, leaving the flag false, so a missing
                // type falls back to the unselected style.
                if (interactiveTypeEventType != null) {
                    // read interactiveType.eventType.equals(PositionSettings.getCategoryPosition())
                    interactiveTypeEventTypePositionSettingsGetCategoryPosition = interactiveTypeEventType.equals(PositionSettings.getCategoryPosition());
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the chosen branch in the local copy. When true, the colour is white and
                // the background is category_label_selected_bj; otherwise they are color_66 and
                // category_label_unselected.
                if(interactiveTypeEventTypePositionSettingsGetCategoryPosition) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }


                // read interactiveType.eventType.equals(PositionSettings.getCategoryPosition()) ? @color/white : @color/color_66
                interactiveTypeTextColor = interactiveTypeEventTypePositionSettingsGetCategoryPosition ? DynamicUtil.getColorFromResource(getRoot(), R.color.white) : DynamicUtil.getColorFromResource(getRoot(), R.color.color_66);
                // read interactiveType.eventType.equals(PositionSettings.getCategoryPosition()) ? @drawable/category_label_selected_bj : @drawable/category_label_unselected
                tvCategoryJavaLangObjectNull = interactiveTypeEventTypePositionSettingsGetCategoryPosition ? getDrawableFromResource(R.drawable.category_label_selected_bj) : getDrawableFromResource(R.drawable.category_label_unselected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background, text and colour are always applied together, so a recycled view never
            // keeps styling from an earlier item.
            ViewBindingAdapter.setBackground(this.tvCategory, tvCategoryJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.tvCategory, interactiveTypeEventTypeName);
            this.tvCategory.setTextColor(interactiveTypeTextColor);
        }
    }
    
    /**
     * Every inflate overload without a component falls back to DataBindingUtil's default
     * component.
     */
    public static ItemInteractionLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInteractionLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemInteractionLabelBinding)DataBindingUtil.<ItemInteractionLabelBinding>inflate(inflater, com.quarero.tinber.R.layout.item_interaction_label, root, attachToRoot, bindingComponent);
    }
    public static ItemInteractionLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInteractionLabelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.item_interaction_label, null, false), bindingComponent);
    }
    public static ItemInteractionLabelBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInteractionLabelBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; any other layout, or an untagged view, is
        // refused before the constructor casts its children.
        if (!"layout/item_interaction_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInteractionLabelBinding(bindingComponent, view);
    }
}
