/*
 * Gives typed access to the system notice screen's title bar, web view and player bar, and has no
 * binding variables. The constructor maps four views by index, resets the root tag and queues a
 * rebind through invalidateAll. executeBindings only clears the dirty flags. Instances come from
 * the inflate overloads or from bind, which rejects a root whose tag does not name this layout.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivitySystemnoticeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 hold the title bar, the web view and the player bar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.point_prize_info_webview, 2);
        sViewsWithIds.put(R.id.player_bar, 3);
    }

    private final LinearLayout rootLayout;;
    public final PlayerBar playerBar;
    public final AppActionWebview pointPrizeInfoWebview;
    public final TopTitleBar titleBar;
    /**
     * Bit 0x1 marks a pending full pass; -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;



    public ActivitySystemnoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots with the root at 0, and each cast must match the type of the view at its
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.playerBar = (PlayerBar)bindings[3];
        this.pointPrizeInfoWebview = (AppActionWebview)bindings[2];
        this.titleBar = (TopTitleBar)bindings[1];
        setRootTag(root);
        // Queues a pass, so hasPendingBindings stays true until that pass runs.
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
        synchronized(this) {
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
        boolean variableSet = true;
        // With no variables, every id returns false.
        switch(variableId) {
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the pass's whole effect; no view changes.
            mDirtyFlags = 0;
        }
        ;
    }
    public static ActivitySystemnoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_systemnotice, null, false), bindingComponent);
    }
    public static ActivitySystemnoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemnoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemnoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySystemnoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_systemnotice, root, attachToRoot, bindingComponent);
    }
    public static ActivitySystemnoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemnoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the tag it found when the root view's tag does not name this layout.
        if (!"layout/activity_systemnotice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemnoticeBinding(bindingComponent, view);
    }}
