/*
 * Binds a LianMaiUser to a row with a round avatar, a nickname and an action button. setLmUser or
 * setVariable supplies the user and marks it dirty. executeBindings reads and clears mDirtyFlags
 * under the lock, then derives one flag from lm_state. From that flag it picks the button's text,
 * text color and background from resources, so all three always change together. A null user is
 * drawn like lm_state 0, with a null name and null icon.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.live.LianMaiUser;

public class LayoutLianmaiItemsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView headIv;
    private LianMaiUser mLmUser;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;
    public final TextView tvNickName;
    public final TextView tvSure;

    public LayoutLianmaiItemsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are four slots: 0 the root, 1 the avatar, 2 the nickname and 3 the button. All
        // four carry binding tags, so each tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headIv = (ImageView) bindings[1];
        this.headIv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvSure = (TextView) bindings[3];
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutLianmaiItemsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLianmaiItemsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutLianmaiItemsListBinding) DataBindingUtil.inflate(inflater, R.layout.layout_lianmai_items_list, root, attachToRoot, bindingComponent);
    }

    public static LayoutLianmaiItemsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLianmaiItemsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_lianmai_items_list, null, false), bindingComponent);
    }

    public static LayoutLianmaiItemsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLianmaiItemsListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_lianmai_items_list_0".equals(view.getTag())) {
            return new LayoutLianmaiItemsListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so an invalidation recomputes the button state and
            // rewrites every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.lmUser:
                // A null value is accepted and leads to the lm_state 0 look with empty texts.
                setLmUser((LianMaiUser) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLmUser(LianMaiUser LmUser) {
        this.mLmUser = LmUser;
        synchronized (this) {
            // Only the dirty bit is set under the lock; the field was already written before it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.lmUser);
        super.requestRebind();
    }

    public LianMaiUser getLmUser() {
        return this.mLmUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String icon = null;
        int textColor = 0;
        String nickName = null;
        String sureText = null;
        Drawable background = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LianMaiUser lmUser = this.mLmUser;
        if ((3 & dirtyFlags) != 0) {
            // lmState defaults to 0, so with no user the button takes the same state as lm_state
            // 0.
            int lmState = 0;
            if (lmUser != null) {
                nickName = lmUser.getNick_name();
                lmState = lmUser.getLm_state();
                icon = lmUser.getHead_icon();
            }
            // lm_state 0: the request can still be allowed
            boolean pending = lmState == 0;
            if ((3 & dirtyFlags) != 0) {
                if (pending) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (pending) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // For example, lm_state 0 gives shape_green_btn, color_green2 and the lianmai_allow
            // string. A state of 1, or any other nonzero value, gives shape_red_btn, color_red2
            // and lianmai_refuse.
            if (pending) {
                background = getDrawableFromResource(R.drawable.shape_green_btn);
            } else {
                background = getDrawableFromResource(R.drawable.shape_red_btn);
            }
            if (pending) {
                // The color is resolved through the root view's resources, the same source the
                // string lookup below uses.
                textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_green2);
            } else {
                textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_red2);
            }
            if (pending) {
                sureText = getRoot().getResources().getString(R.string.lianmai_allow);
            } else {
                sureText = getRoot().getResources().getString(R.string.lianmai_refuse);
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // Unlike the other rows, the avatar call here also passes the my_photo drawable
            // alongside the icon string.
            bindingAdapter.loadRoundImage(this.headIv, icon, getDrawableFromResource(R.drawable.my_photo), true);
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
            TextViewBindingAdapter.setText(this.tvSure, sureText);
            // Color and background are applied on every pass through this block, so a recycled row
            // never keeps the other state's look.
            this.tvSure.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.tvSure, background);
        }
    }
}
