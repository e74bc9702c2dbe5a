/*
 * Data-binding class for the activity_agreement layout. It exposes the title bar, progress bar and
 * web view, and keeps the root LinearLayout private. The layout declares no variables: setVariable
 * rejects every ID, and executeBindings only resets the dirty flags. Instances come from the
 * inflate or bind factories, which both check the root view's layout tag.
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
import android.widget.ProgressBar;

import com.quarero.tinber.R;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.view.util.WebviewTitleBar;

public class ActivityAgreementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three view IDs to slots 1 to 3 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so bindings count as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final ProgressBar pb;
    public final AppActionWebview pointPrizeInfoWebview;
    public final WebviewTitleBar titleBar;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.point_prize_info_webview, 3);
    }

    public ActivityAgreementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a 4-slot array. The fields are assigned by slot number, not in declaration order:
        // pb is slot 2 and titleBar is slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pb = (ProgressBar) bindings[2];
        this.pointPrizeInfoWebview = (AppActionWebview) bindings[3];
        this.titleBar = (WebviewTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there is no variable whose change needs its own
            // flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID, telling the caller that this layout has no variable to set.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 ends the pending state; no view values are written.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's resource ID, and casts the result to
        // this class.
        return (ActivityAgreementBinding) DataBindingUtil.inflate(inflater, (int) R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }

    public static ActivityAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAgreementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_agreement, null, false), bindingComponent);
    }

    public static ActivityAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAgreementBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout from being wrapped; such a view causes a
        // RuntimeException.
        if ("layout/activity_agreement_0".equals(view.getTag())) {
            return new ActivityAgreementBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
