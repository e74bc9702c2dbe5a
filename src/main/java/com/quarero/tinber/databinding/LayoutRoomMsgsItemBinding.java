/*
 * Holds references to the views of one room message item so that calling code can fill them
 * directly. The item has a notice text, a top row with an MLImageView, an ImageView and the
 * tv_live and tv_live_manager texts, and the name and content texts. There are no variables:
 * setVariable rejects every id, and executeBindings only clears the dirty bits that invalidateAll
 * sets. Every static inflate and bind overload ends in the constructor after the root tag has been
 * checked.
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

import com.quarero.tinber.R;
import com.quarero.tinber.live.view.MLImageView;

public class LayoutRoomMsgsItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the eight id-bearing views to slots 1 to 8. The root LinearLayout takes slot 0 and
     * needs no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_msg_notice, 1);
        sViewsWithIds.put(R.id.linear_top_msg, 2);
        sViewsWithIds.put(R.id.img_anchor_head, 3);
        sViewsWithIds.put(R.id.iv_v, 4);
        sViewsWithIds.put(R.id.tv_live, 5);
        sViewsWithIds.put(R.id.tv_live_manager, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.content, 8);
    }
    // views
    public final TextView content;
    public final MLImageView imgAnchorHead;
    public final ImageView ivV;
    public final LinearLayout linearTopMsg;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final TextView tvLive;
    public final TextView tvLiveManager;
    public final TextView tvMsgNotice;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRoomMsgsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 9 covers the root plus the eight mapped views, which matches the highest
        // index cast below, 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[8];
        this.imgAnchorHead = (MLImageView) bindings[3];
        this.ivV = (ImageView) bindings[4];
        this.linearTopMsg = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag after mapping, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[7];
        this.tvLive = (TextView) bindings[5];
        this.tvLiveManager = (TextView) bindings[6];
        this.tvMsgNotice = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
            // Returns false for every id because this layout declares no variables.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together under the lock. Once this pass has run,
        // hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LayoutRoomMsgsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRoomMsgsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the inflated view is
        // added to it.
        return DataBindingUtil.<LayoutRoomMsgsItemBinding>inflate(inflater, R.layout.layout_room_msgs_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutRoomMsgsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRoomMsgsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the result through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.layout_room_msgs_item, null, false), bindingComponent);
    }
    public static LayoutRoomMsgsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRoomMsgsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from layout_room_msgs_item carries this tag. Any other view, or a
        // null tag, throws instead of reaching the casts.
        if (!"layout/layout_room_msgs_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRoomMsgsItemBinding(bindingComponent, view);
    }
}
