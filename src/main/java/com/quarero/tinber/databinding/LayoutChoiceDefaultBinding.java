/*
 * Binds the layout_choice_default view tree to two boolean variables and applies them to one
 * CheckBox: disabled sets its enabled state and isChecked sets its checked state. Every static
 * inflate and bind overload ends in the constructor, which maps the view and calls invalidateAll
 * so that the first executeBindings applies both values. Each setter stores its value, sets its
 * own bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock and updates only the properties whose bits were set.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class LayoutChoiceDefaultBinding extends ViewDataBinding {
    /**
     * sIncludes 存储 include 布局信息，sViewsWithIds 存储没有绑定表达式但带 id 的控件，此布局两者都为空
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CheckBox choiceCheckBox;
    private boolean mDisabled;
    private boolean mIsChecked;
    /**
     * Bit 0x1 marks disabled as changed, 0x2 marks isChecked and 0x4 marks a full refresh. The
     * start value -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public LayoutChoiceDefaultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot is requested, and index 0 holds the root CheckBox.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.choiceCheckBox = (CheckBox) bindings[0];
        this.choiceCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutChoiceDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutChoiceDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutChoiceDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.layout_choice_default, root, attachToRoot, bindingComponent);
    }

    public static LayoutChoiceDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutChoiceDefaultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_choice_default, null, false), bindingComponent);
    }

    public static LayoutChoiceDefaultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutChoiceDefaultBinding bind(View view, DataBindingComponent component) {
        // The tag test rejects any view that was not inflated from this layout. A null tag also
        // fails the equals call and throws.
        if (!"layout/layout_choice_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutChoiceDefaultBinding(component, view);
    }

    /**
     * 该方法是具体执行binding的方法，并可以修改UI
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during the update therefore sets a fresh bit and triggers another pass, so its change is
        // not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final boolean disabledCheckBox = this.mDisabled;
        final boolean booleanIsChecked = this.mIsChecked;
        // Mask 0x5 covers the disabled bit and the refresh bit. Example: setDisabled(true) leaves
        // 0x1, so the CheckBox gets setEnabled(false). setIsChecked alone leaves 0x2, which misses
        // this mask, so the enabled state is not written again.
        final boolean booleanCheckDisabled = (!((dirtyFlags & 0x5) != 0) ? false : !disabledCheckBox);
        if ((dirtyFlags & 0x5) != 0) {
            this.choiceCheckBox.setEnabled(booleanCheckDisabled);
        }
        // Mask 0x6 covers the isChecked bit and the refresh bit, so after invalidateAll (0x4) both
        // this branch and the enabled branch run.
        if ((dirtyFlags & 0x6) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.choiceCheckBox, booleanIsChecked);
        }
    }

    /**
     * @return 当返回 true 的时候表示 ViewDataBinding 内有属性或者UI需要更新
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 标记所有绑定需要刷新并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it discards any single pending bits. That loses
            // nothing, because 0x4 lies in both masks of executeBindings and the next pass
            // rewrites both states.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    /**
     * 此布局没有可观察字段，始终返回 false
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean getDisabled() {
        return mDisabled;
    }

    public void setDisabled(boolean disabled) {
        this.mDisabled = disabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }

    public boolean getIsChecked() {
        return mIsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    /**
     * 按变量 id 设置绑定变量，返回该 id 是否被处理
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.disabled == variableId) {
            // The cast unboxes the Object, so a null or non-Boolean value throws instead of making
            // the method return false.
            this.setDisabled((boolean) variable);
        } else if (BR.isChecked == variableId) {
            this.setIsChecked((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
