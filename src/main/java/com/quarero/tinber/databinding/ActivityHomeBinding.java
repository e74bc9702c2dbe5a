/*
 * Binds the activity_home layout to typed view fields and keeps one image's visibility in step
 * with the boolean hasData variable. A binding is made either from an already inflated view whose
 * root tag matches, or by inflating the layout and then binding it. The constructor resolves the
 * view tree into a six-slot array and copies each slot into a field. Changes set bits in
 * mDirtyFlags under the object's lock and request a rebind; executeBindings later takes and clears
 * those bits and applies hasData to the image. Bit 0x1 marks a hasData change and 0x2 marks a full
 * invalidation.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, here slots 2 to 5. Slots 0 and 1, the
     * root and the image, have no entry; the constructor clears their tags once they are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1, with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;
    /**
     * Defaults to false, so the first bind hides the image until setHasData(true) is called.
     */
    private boolean mHasData;

    public final PlayerBar playerBar;
    public final TabLayout tabLayout;
    public final TopTitleBar titleBar;
    public final ViewPager viewPager;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;

    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.player_bar, 5);
    }

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots because the highest index used is 5; each field below casts the slot its id
        // was given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.playerBar = (PlayerBar) bindings[5];
        this.tabLayout = (TabLayout) bindings[3];
        this.titleBar = (TopTitleBar) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        // Stores this binding on the root so later lookups for the same view return this instance
        // rather than building a new one.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the default hasData value to
        // the image.
        invalidateAll();
    }

    public static ActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be exactly this string; a view inflated from another layout, or one
        // whose tag was changed, fails here with a RuntimeException.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check above also applies to
        // freshly inflated views.
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Delegates inflation, optional attachment and binding to DataBindingUtil; the cast relies
        // on the activity_home layout producing this binding class.
        return (ActivityHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; the 0x3 mask in executeBindings still covers it,
            // so the image visibility is recomputed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setHasData or invalidateAll until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.hasData is accepted; any other id returns false. The (boolean) cast unboxes, so
        // a null value throws NullPointerException and a non-Boolean throws ClassCastException.
        switch (variableId) {
            case BR.hasData:
                setHasData((boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized (this) {
            // The value is stored before the lock, and the dirty bit under it, so the next
            // executeBindings sees both the new value and the 0x1 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    public boolean getHasData() {
        return mHasData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step; a setHasData that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        boolean hasData = mHasData;
        int hasDataViewGONE = 0;
        // Either a hasData change (0x1) or a full invalidation (0x2) triggers a recompute.
        // Example: setHasData(false) leaves the flags at 0x1, so the image becomes GONE; a later
        // setHasData(true) makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hasData) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            // the image is hidden while there is no data
            if (!hasData) {
                hasDataViewGONE = View.GONE;
            } else {
                hasDataViewGONE = View.VISIBLE;
            }
        }
        // A pass with neither bit set leaves the image's current visibility untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(hasDataViewGONE);
        }
    }
}
