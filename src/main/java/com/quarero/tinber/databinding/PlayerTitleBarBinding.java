/*
 * Binds the player_title_bar layout, whose root RelativeLayout holds two ImageViews and three
 * TextViews, and exposes those five views as public final fields. The static inflate and bind
 * methods lead to the constructor. The constructor maps the views by id and then calls
 * invalidateAll. mDirtyFlags is read and written only inside synchronized(this) and marks a rebind
 * as pending until executeBindings takes a snapshot and resets it. executeBindings sets nothing on
 * any view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class PlayerTitleBarBinding extends ViewDataBinding {

    public final ImageView topTitleBarLeftIv;


    public final TextView topTitleBarLeftTv;


    public final ImageView topTitleBarRightIv;


    public final TextView topTitleBarRightTv;


    public final TextView topTitleBarTv;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any other method can read it.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids use slots 1 to 5 and the array needs 6 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_title_bar_left_iv, 1);
        sViewsWithIds.put(R.id.top_title_bar_left_tv, 2);
        sViewsWithIds.put(R.id.top_title_bar_tv, 3);
        sViewsWithIds.put(R.id.top_title_bar_right_tv, 4);
        sViewsWithIds.put(R.id.top_title_bar_right_iv, 5);
    }
    private final RelativeLayout mboundView0;

    public PlayerTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot 0 is the root view itself. Clearing its tag removes the layout tag that bind
        // checks, so calling bind again on this view throws.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topTitleBarLeftIv = (ImageView) bindings[1];
        this.topTitleBarLeftTv = (TextView) bindings[2];
        this.topTitleBarRightIv = (ImageView) bindings[5];
        this.topTitleBarRightTv = (TextView) bindings[4];
        this.topTitleBarTv = (TextView) bindings[3];
        setRootTag(root);
        // Called last so that every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The result is true only for the two ids in the switch and false for any other id. The
        // argument is never cast or stored.
        boolean variableSet = true;
            switch(variableId) {
                // known variables are accepted but not bound
                case BR.playType :
                case BR.programInfo :
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setPlayType(int PlayType) {
    }

    public int getPlayType() {
        return 0;
    }

    public void setProgramInfo(com.quarero.tinber.api.resp.program.OverProgram ProgramInfo) {
    }

    public com.quarero.tinber.api.resp.program.OverProgram getProgramInfo() {
        return null;
    }

    public static PlayerTitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil uses root and attachToRoot to decide the parent, and the binding it returns
     * is cast to this class.
     */
    public static PlayerTitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlayerTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.player_title_bar, root, attachToRoot, bindingComponent);
    }
    public static PlayerTitleBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PlayerTitleBarBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view's layout params are not
        // resolved against a parent. bind then checks the tag.
        return bind(inflater.inflate(R.layout.player_title_bar, null, false), bindingComponent);
    }
    public static PlayerTitleBarBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlayerTitleBarBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including a root already bound by
        // an earlier call. The message shows the tag that was found.
        if (!"layout/player_title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayerTitleBarBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a bit set by another thread after this
            // point stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
