/*
 * Holds typed references to the views of the fragment_tab_my layout and keeps one variable,
 * headImageUrl, bound to headIv through loadRoundImage, with my_photo passed alongside.
 * setHeadImageUrl, also reached through setVariable with BR.headImageUrl, stores the URL, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits and reloads the
 * image when bit 0x1 or the full-rebind bit 0x4 is set. hasMsg is accepted by setVariable but
 * changes no view.
 */
package com.quarero.tinber.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentTabMyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 14 come from these ids. Slots 0 to 4 have no id entry and are found by their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.click_login_layout, 5);
        sViewsWithIds.put(R.id.layout_iv, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.mine_login_tv, 8);
        sViewsWithIds.put(R.id.login, 9);
        sViewsWithIds.put(R.id.register, 10);
        sViewsWithIds.put(R.id.tv_sign_in, 11);
        sViewsWithIds.put(R.id.iv_setting, 12);
        sViewsWithIds.put(R.id.recycleView_person, 13);
        sViewsWithIds.put(R.id.recycleView_msg, 14);
    }
    // views
    public final android.widget.RelativeLayout clickLoginLayout;
    public final android.widget.ImageView headIv;
    public final android.widget.ImageView ivSetting;
    public final android.widget.FrameLayout layoutIv;
    public final android.widget.TextView login;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    public final android.widget.LinearLayout mineLoginTv;
    public final android.widget.TextView name;
    public final android.support.v7.widget.RecyclerView recycleViewMsg;
    public final android.support.v7.widget.RecyclerView recycleViewPerson;
    public final android.widget.TextView register;
    public final android.widget.TextView tvSignIn;
    // variables
    private String mHeadImageUrl;

    public FragmentTabMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 slots cover indices 0 through 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.clickLoginLayout = (android.widget.RelativeLayout) bindings[5];
        this.headIv = (android.widget.ImageView) bindings[2];
        // Tags are cleared on each view found by tag: headIv and the containers at slots 0, 1, 3
        // and 4.
        this.headIv.setTag(null);
        this.ivSetting = (android.widget.ImageView) bindings[12];
        this.layoutIv = (android.widget.FrameLayout) bindings[6];
        this.login = (android.widget.TextView) bindings[9];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mineLoginTv = (android.widget.LinearLayout) bindings[8];
        this.name = (android.widget.TextView) bindings[7];
        this.recycleViewMsg = (android.support.v7.widget.RecyclerView) bindings[14];
        this.recycleViewPerson = (android.support.v7.widget.RecyclerView) bindings[13];
        this.register = (android.widget.TextView) bindings[10];
        this.tvSignIn = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // The first bind sets the full-rebind bit, so headIv gets loadRoundImage with a null URL
        // if no URL has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so this assignment alone makes executeBindings
                // reload the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including the full-rebind bit left by the
            // constructor until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.hasMsg :
                // accepted but not bound
                return true;
            case BR.headImageUrl :
                setHeadImageUrl((String) variable);
                return true;
        }
        return false;
    }

    public void setHasMsg(boolean HasMsg) {
        // not used, ignore
    }
    public boolean getHasMsg() {
        return false;
    }
    public void setHeadImageUrl(String HeadImageUrl) {
        this.mHeadImageUrl = HeadImageUrl;
        synchronized(this) {
            // Example: after a finished pass the flags are 0. setHeadImageUrl leaves 0x1, and 0x1
            // & 0x5 is non-zero, so the next pass reloads headIv.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headImageUrl);
        super.requestRebind();
    }
    public String getHeadImageUrl() {
        return mHeadImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (a count of 0 in the super constructor), so there is
        // never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a concurrent setter's bit survive into
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headImageUrlDrawableMyPhotoBoolean100 = mHeadImageUrl;

        // Runs for headImageUrl (0x1) or full rebind (0x4). The call is made again on each such
        // pass, even if the URL is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadRoundImage(this.headIv, headImageUrlDrawableMyPhotoBoolean100, getDrawableFromResource(R.drawable.my_photo), true);
        }
    }
    // dirty flag: 0x1 headImageUrl, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public static FragmentTabMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTabMyBinding>inflate(inflater, com.quarero.tinber.R.layout.fragment_tab_my, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabMyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabMyBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_tab_my, null, false), bindingComponent);
    }
    public static FragmentTabMyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabMyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root view carries this layout's tag, which also
        // rejects views with no tag.
        if (!"layout/fragment_tab_my_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FragmentTabMyBinding(bindingComponent, view);
    }
}
