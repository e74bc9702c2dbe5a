/*
 * Binds one discovery row. A DiscoveryBean provides a name, a content text and an image resource
 * id for three views inside a RelativeLayout. setDiscovery stores the bean, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2 for a full refresh. executeBindings takes and
 * clears the bits under the lock and rewrites all three views when either bit is set.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.quarero.tinber.bean.home.DiscoveryBean;

public class ItemDiscoveryListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView discoveryContent;
    public final ImageView itemDiscoveryImageIv;
    private DiscoveryBean mDiscovery;
    private long mDirtyFlags;
    public final RelativeLayout relativeLayout;
    public final TextView txtDiscoveryName;

    public ItemDiscoveryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of this constructor replaces the mask
        // with 2.
        this.mDirtyFlags = -1;
        // Four slots, 0 to 3, one for each view in the layout, with no included layouts and no
        // extra id map.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.discoveryContent = (TextView) bindings[3];
        // Each cleared tag is the marker that mapBindings used to locate that view.
        this.discoveryContent.setTag(null);
        this.itemDiscoveryImageIv = (ImageView) bindings[1];
        this.itemDiscoveryImageIv.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.txtDiscoveryName = (TextView) bindings[2];
        this.txtDiscoveryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemDiscoveryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoveryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDiscoveryListBinding) DataBindingUtil.inflate(inflater, R.layout.item_discovery_list, root, attachToRoot, bindingComponent);
    }

    public static ItemDiscoveryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoveryListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_discovery_list, null, false), bindingComponent);
    }

    public static ItemDiscoveryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoveryListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects a view from any other layout with a RuntimeException.
        if ("layout/item_discovery_list_0".equals(view.getTag())) {
            return new ItemDiscoveryListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh and falls inside mask 3, which executeBindings tests
            // before it touches any view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id BR.discovery is accepted. Any other id returns false and changes nothing.
        switch (variableId) {
            case BR.discovery:
                setDiscovery((DiscoveryBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDiscovery(DiscoveryBean Discovery) {
        this.mDiscovery = Discovery;
        synchronized (this) {
            // Bit 1 records a new bean. notifyPropertyChanged then tells this binding's listeners
            // that discovery changed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.discovery);
        super.requestRebind();
    }

    public DiscoveryBean getDiscovery() {
        return this.mDiscovery;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With a null bean the image id stays 0 and both texts stay null, so the row is cleared
        // instead of keeping the previous bean's values.
        int discoveryImageDiscovery = 0;
        String stringDiscoveryContentDiscovery = null;
        String stringTxtDiscoveryNameDiscovery = null;
        DiscoveryBean discovery = this.mDiscovery;
        // The getters are read only when bit 1 or bit 2 is set and the bean is non-null.
        if ((dirtyFlags & 3) != 0 && discovery != null) {
            stringTxtDiscoveryNameDiscovery = discovery.getDiscoveryName();
            discoveryImageDiscovery = discovery.getDiscoveryImage();
            stringDiscoveryContentDiscovery = discovery.getDiscoveryContent();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.discoveryContent, stringDiscoveryContentDiscovery);
            // The image comes from a resource id through the app's bindingAdapter.loadResImage,
            // not from a URL.
            bindingAdapter.loadResImage(this.itemDiscoveryImageIv, discoveryImageDiscovery);
            TextViewBindingAdapter.setText(this.txtDiscoveryName, stringTxtDiscoveryNameDiscovery);
        }
    }
}
