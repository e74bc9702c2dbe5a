/*
 * Binds the album-selection screen's views. It finds each view once, by tag or by resource id, and
 * exposes them as public fields. Rebinding work is passed on to the included no-data prompt
 * binding. The constructor maps the views and ends with invalidateAll, which marks the binding
 * dirty and asks for a rebind. executeBindings later clears the flags and runs the included
 * binding's pending bindings. The layout declares no variables, so setVariable rejects every id.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

public class ActivityLiveSelectAlbumBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton imgbtnNewBack;
    public final LayoutPromptNoDataBinding includeContent;
    public final RecyclerView liveRecyclerView;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final Button selectBtnWc;
    public final LinearLayout titleBar;
    public final TextView tvNewRight;

    static {
        // The view at slot 1 hosts one included layout, and that layout's binding lands at slot 2.
        // The size of 8 matches the array size passed to mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] { "layout_prompt_no_data" }, new int[] { 2 }, new int[] { R.layout.layout_prompt_no_data });
        // Views that have resource ids but no binding expression are found by id and stored at
        // these slots. For example, R.id.title_bar goes to slot 3 and is read back into titleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.imgbtn_new_back, 4);
        sViewsWithIds.put(R.id.tv_new_right, 5);
        sViewsWithIds.put(R.id.live_recycler_view, 6);
        sViewsWithIds.put(R.id.select_btn_wc, 7);
    }

    public ActivityLiveSelectAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of local observable fields the base class tracks. Here
        // there is one, id 0, which onFieldChange routes to onChangeIncludeConte.
        super(bindingComponent, root, 1);
        // With all bits set, the binding counts as dirty until invalidateAll narrows the flags to
        // 2.
        this.mDirtyFlags = -1L;
        // Fills an 8-slot array from the root's tags and the id table. Each cast below must match
        // the view type at that slot in the layout, or it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgbtnNewBack = (ImageButton)bindings[4];
        this.includeContent = (LayoutPromptNoDataBinding)bindings[2];
        this.liveRecyclerView = (RecyclerView)bindings[6];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the binding marker tag that mapBindings read from this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.selectBtnWc = (Button)bindings[7];
        this.titleBar = (LinearLayout)bindings[3];
        this.tvNewRight = (TextView)bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLiveSelectAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveSelectAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws a
        // RuntimeException that names the tag.
        if ("layout/activity_live_select_album_0".equals(view.getTag())) {
            return new ActivityLiveSelectAlbumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityLiveSelectAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveSelectAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds through
        // bind.
        return bind(inflater.inflate(R.layout.activity_live_select_album, null, false), bindingComponent);
    }

    public static ActivityLiveSelectAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveSelectAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLiveSelectAlbumBinding)DataBindingUtil.inflate(inflater, R.layout.activity_live_select_album, root, attachToRoot, bindingComponent);
    }

    /**
     * Field change 0 sets dirty bit 1 and reports the change as handled. Every other field id is
     * reported as not handled.
     */
    private boolean onChangeIncludeConte(LayoutPromptNoDataBinding includeContent, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A bit set after this point stays for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the included prompt's pending bindings so it updates in the same pass as this
        // layout.
        this.includeContent.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding also counts as pending when only the included binding is dirty.
        if(this.includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding too, so both are rebuilt on the next pass.
        this.includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeIncludeConte((LayoutPromptNoDataBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as unknown.
        return false;
    }
}
