/*
 * Binds a hot-anchor search row: a HotAnchor bean given through setHotAnchor or setVariable is
 * copied into a cover image and four text views when executeBindings runs. The setter ORs bit 0x1
 * into mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots
 * and clears the flags under the lock, then refreshes all five views whenever either bit is set. A
 * null bean yields null texts and the not-live status text.
 */
package com.quarero.tinber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class LayoutSearchHotanchorBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id rather than by a binding tag, so they take slots 6 and 7
        // of the bindings array and keep their tags.
        sViewsWithIds.put(R.id.relative_to_live_infor, 6);
        sViewsWithIds.put(R.id.tv_live_num_title, 7);
    }
    public final android.widget.ImageView imgMyHead;
    public final android.widget.RelativeLayout relativeLiveInfor;
    public final android.widget.RelativeLayout relativeToLiveInfor;
    public final android.widget.TextView tvLiveIntro;
    public final android.widget.TextView tvLiveName;
    public final android.widget.TextView tvLiveNumTitle;
    public final android.widget.TextView tvLiveNums;
    public final android.widget.TextView tvLiveStatus;
    private com.quarero.tinber.bean.live.home.HotAnchor mHotAnchor;

    public LayoutSearchHotanchorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 5 are tagged views whose tags are cleared below, and 6 and 7 are the
        // id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgMyHead = (android.widget.ImageView) bindings[1];
        this.imgMyHead.setTag(null);
        this.relativeLiveInfor = (android.widget.RelativeLayout) bindings[0];
        this.relativeLiveInfor.setTag(null);
        this.relativeToLiveInfor = (android.widget.RelativeLayout) bindings[6];
        this.tvLiveIntro = (android.widget.TextView) bindings[4];
        this.tvLiveIntro.setTag(null);
        this.tvLiveName = (android.widget.TextView) bindings[3];
        this.tvLiveName.setTag(null);
        this.tvLiveNumTitle = (android.widget.TextView) bindings[7];
        this.tvLiveNums = (android.widget.TextView) bindings[5];
        this.tvLiveNums.setTag(null);
        this.tvLiveStatus = (android.widget.TextView) bindings[2];
        this.tvLiveStatus.setTag(null);
        setRootTag(root);
        // Comes after every final field is assigned, because the rebind it requests writes into
        // these views.
        invalidateAll();
    }

    public static LayoutSearchHotanchorBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchHotanchorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/layout_search_hotanchor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchHotanchorBinding(bindingComponent, view);
    }

    public static LayoutSearchHotanchorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchHotanchorBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_search_hotanchor, null, false), bindingComponent);
    }

    public static LayoutSearchHotanchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchHotanchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutSearchHotanchorBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_search_hotanchor, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 belongs to setHotAnchor;
                // executeBindings tests the pair together as mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            switch(variableId) {
            case BR.hotAnchor :
                // The cast throws ClassCastException for any other type; null passes and clears
                // the bound bean.
                setHotAnchor((com.quarero.tinber.bean.live.home.HotAnchor) variable);
                return true;
            }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setHotAnchor(com.quarero.tinber.bean.live.home.HotAnchor HotAnchor) {
        // The field is written before the flag so that the rebind that follows reads the new bean;
        // notifyPropertyChanged tells observers of this binding that hotAnchor changed.
        this.mHotAnchor = HotAnchor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotAnchor);
        super.requestRebind();
    }
    public com.quarero.tinber.bean.live.home.HotAnchor getHotAnchor() {
        return mHotAnchor;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String hotAnchorGetLive_status1 = null;
        String liveStatusTxt = null;
        String hotAnchorGetAudience = null;
        String hotAnchorGetLive_status = null;
        String hotAnchorGetLive_title = null;
        String hotAnchorGetLive_cover = null;
        boolean isLiveing = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock; a setHotAnchor call after this point sets the flag again
        // and leads to another pass.
        com.quarero.tinber.bean.live.home.HotAnchor hotAnchor = mHotAnchor;

        if ((dirtyFlags & 0x3L) != 0) {


                if (hotAnchor != null) {
                    // read hotAnchor.live_status
                    hotAnchorGetLive_status1 = hotAnchor.getLive_status();
                    // read hotAnchor.live_title
                    hotAnchorGetLive_title = hotAnchor.getLive_title();
                    // read hotAnchor.live_cover
                    hotAnchorGetLive_cover = hotAnchor.getLive_cover();
                    // read hotAnchor.nick_name
                    hotAnchorGetLive_status = hotAnchor.getNick_name();
                    // read hotAnchor.audience
                    hotAnchorGetAudience = hotAnchor.getAudience();
                }


                // read hotAnchor.live_status.equals("1")
                isLiveing = (hotAnchorGetLive_status1) != null ? hotAnchorGetLive_status1.equals("1") : false;

            if((dirtyFlags & 0x3L) != 0) {
                if(isLiveing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: live_status "1" makes isLiveing true and selects the first literal;
                // "0", any other text, a null status or a null bean selects the second.
                liveStatusTxt = isLiveing ? "直播中" : "预约中";
        }
        // Uses the same mask as the block above, so the views are written only in the passes where
        // those values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL goes to imgMyHead through the loadImageWithDefault adapter, with the
            // color_gray resource turned into a drawable as the default image.
            bindingAdapter.loadImageWithDefault(this.imgMyHead, hotAnchorGetLive_cover, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_gray)));
            // tvLiveIntro receives nick_name, which is held in hotAnchorGetLive_status; tvLiveName
            // receives live_title, and tvLiveNums receives the audience string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveIntro, hotAnchorGetLive_status);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveName, hotAnchorGetLive_title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveNums, hotAnchorGetAudience);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveStatus, liveStatusTxt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
