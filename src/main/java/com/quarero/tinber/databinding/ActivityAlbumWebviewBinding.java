/*
 * Holds references to a title bar, a progress bar and a web view in a layout that has no bound
 * variables. The caller reaches these views through the public fields and drives them itself. The
 * dirty-flag methods still follow the usual protocol, but executeBindings only clears the flags
 * and writes nothing, and setVariable accepts no id.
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

public class ActivityAlbumWebviewBinding extends ViewDataBinding {
    /**
     * There are no includes: the three id-mapped views take slots 1 to 3, and the root takes slot
     * 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ProgressBar pb;
    public final AppActionWebview pointPrizeInfoWebview;
    public final WebviewTitleBar titleBar;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.point_prize_info_webview, 3);
    }

    public ActivityAlbumWebviewBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Four slots: the root plus the three id-mapped views.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the id-mapped views keep their tags.
        this.mboundView0.setTag(null);
        this.pb = (ProgressBar) bindings[2];
        this.pointPrizeInfoWebview = (AppActionWebview) bindings[3];
        this.titleBar = (WebviewTitleBar) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityAlbumWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumWebviewBinding bind(View view, DataBindingComponent component) {
        // A root without this layout's tag makes bind throw, rather than return a binding for the
        // wrong view tree.
        if ("layout/activity_album_webview_0".equals(view.getTag())) {
            return new ActivityAlbumWebviewBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityAlbumWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_album_webview, null, false), component);
    }

    public static ActivityAlbumWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityAlbumWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_album_webview, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared only so that hasPendingBindings turns false; no view
            // is touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for a full refresh; with no expressions to apply, it only makes
            // the next pass clear it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                // The layout has no variables, so every id is refused.
                return false;
        }
    }
}
