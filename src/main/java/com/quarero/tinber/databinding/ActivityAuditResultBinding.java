/*
 * Binds the audit result screen layout, either by inflating it or from an already inflated root
 * that carries the right tag. The result is a binding whose public fields give direct access to
 * the title bar, result image, two result texts and two buttons. The layout declares no variables
 * and no observed fields. The dirty flag therefore only records that a rebind was requested, and
 * executeBindings has no views to update.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.view.util.WebviewTitleBar;

/**
 * 审核等结果页面
 *
 */
public class ActivityAuditResultBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so every child view is found through the ID table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the six IDs take slots 1 to 6 and the size passed to mapBindings is 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView btnUploadAgain;
    public final TextView btnUploadLine;
    private final RelativeLayout mboundView0;
    public final ImageView resultImg;
    public final TextView resultTv;
    public final TextView resultTvReson;
    public final WebviewTitleBar titleBar;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.result_img, 2);
        sViewsWithIds.put(R.id.result_tv, 3);
        sViewsWithIds.put(R.id.result_tv_reson, 4);
        sViewsWithIds.put(R.id.btn_upload_again, 5);
        sViewsWithIds.put(R.id.btn_upload_line, 6);
    }

    public ActivityAuditResultBinding(DataBindingComponent bindingComponent, View view) {
        // The last argument 0 means no local fields are observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.btnUploadAgain = (TextView) bindings[5];
        this.btnUploadLine = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Slot 0 is the root RelativeLayout, and its tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.resultImg = (ImageView) bindings[2];
        this.resultTv = (TextView) bindings[3];
        this.resultTvReson = (TextView) bindings[4];
        this.titleBar = (WebviewTitleBar) bindings[1];
        // Attaches this binding to the root view so the data binding library can find it again
        // from that view.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityAuditResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuditResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout. Any other view makes bind throw, and the
        // message shows the tag it found, which may be null.
        if ("layout/activity_audit_result_0".equals(view.getTag())) {
            return new ActivityAuditResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityAuditResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuditResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the tag check in bind still runs on
        // the new root.
        return bind(inflater.inflate(R.layout.activity_audit_result, null, false), bindingComponent);
    }

    public static ActivityAuditResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuditResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAuditResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_audit_result, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the flag under the lock so that a concurrent invalidateAll is not lost.
        // The layout has no expressions, so nothing follows the swap.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the scheduled pass finds work pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
