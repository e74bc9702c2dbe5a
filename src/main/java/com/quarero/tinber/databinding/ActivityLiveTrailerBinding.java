/*
 * Binds the live-trailer screen. A BookedLiveInfo set through setBookedLiveInfo or setVariable
 * fills the cover image and four text views: title, profile, category name and start time. Setting
 * the object marks dirty bit 1 and asks for a rebind. invalidateAll, also run at the end of the
 * constructor, sets bit 2. executeBindings reads and clears these bits under a lock, and when
 * either bit is set it copies the object's values into the views. The remaining views are only
 * found by id and exposed.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.live.BookedLiveInfo;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityLiveTrailerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView classify;
    public final TextView date;
    public final TextView deleteTrailer;
    public final ImageView imageview;
    public final Button liveBroadcast;
    public final LinearLayout liveLinerName;
    /**
     * The object being shown. It is null until set, and then every bound value is null.
     */
    private BookedLiveInfo mBookedLiveInfo;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView profile;
    public final TextView title;
    public final TopTitleBar titleBar;


    static {
        // There are no included layouts. The four ids below are views without bindings, at slots 6
        // to 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.live_liner_name, 7);
        sViewsWithIds.put(R.id.delete_trailer, 8);
        sViewsWithIds.put(R.id.live_broadcast, 9);
    }

    public ActivityLiveTrailerBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so changes reach this binding only through
        // setBookedLiveInfo or invalidateAll.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots in all. Slots 0 to 5 hold bound views: 0 the root, 1 the image, 2 the title, 3
        // the profile, 4 the category and 5 the date. Slots 6 to 9 hold the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.classify = (TextView)bindings[4];
        this.classify.setTag(null);
        this.date = (TextView)bindings[5];
        this.date.setTag(null);
        this.deleteTrailer = (TextView)bindings[8];
        this.imageview = (ImageView)bindings[1];
        this.imageview.setTag(null);
        this.liveBroadcast = (Button)bindings[9];
        this.liveLinerName = (LinearLayout)bindings[7];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.profile = (TextView)bindings[3];
        this.profile.setTag(null);
        this.title = (TextView)bindings[2];
        this.title.setTag(null);
        this.titleBar = (TopTitleBar)bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLiveTrailerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveTrailerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag.
        if ("layout/activity_live_trailer_0".equals(view.getTag())) {
            return new ActivityLiveTrailerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityLiveTrailerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveTrailerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_live_trailer, null, false), bindingComponent);
    }

    public static ActivityLiveTrailerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveTrailerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding, cast
        // to this class.
        return (ActivityLiveTrailerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_live_trailer, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        String bookedLiveInfoCategory_name = null;
        String bookedLiveInfoTitle = null;
        String bookedLiveInfoStart_time = null;
        String bookedLiveInfoProfile = null;
        String bookedLiveInfoCover = null;
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A set call that lands after this point
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookedLiveInfo bookedLiveInfo = this.mBookedLiveInfo;
        // Mask 3 covers bit 1 (object set) and bit 2 (full invalidate). For example, after
        // setBookedLiveInfo alone the flags are 1, and 1 & 3 = 1, so the values are read. A null
        // object skips the reads and leaves every value null.
        if((dirtyFlags & 3L) != 0 && bookedLiveInfo != null) {
            bookedLiveInfoCategory_name = bookedLiveInfo.getCategory_name();
            bookedLiveInfoProfile = bookedLiveInfo.getProfile();
            bookedLiveInfoStart_time = bookedLiveInfo.getStart_time();
            bookedLiveInfoCover = bookedLiveInfo.getCover();
            bookedLiveInfoTitle = bookedLiveInfo.getTitle();
        }
        // The views are written whenever either bit is set, even with null values. Setting the
        // object to null therefore sets the texts to null and passes null to loadImage.
        if((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.classify, bookedLiveInfoCategory_name);
            TextViewBindingAdapter.setText(this.date, bookedLiveInfoStart_time);
            // The cover URL string goes through the project's loadImage adapter, not a plain
            // ImageView setter.
            bindingAdapter.loadImage(this.imageview, bookedLiveInfoCover);
            TextViewBindingAdapter.setText(this.profile, bookedLiveInfoProfile);
            TextViewBindingAdapter.setText(this.title, bookedLiveInfoTitle);
        }
    }

    public BookedLiveInfo getBookedLiveInfo() {
        return this.mBookedLiveInfo;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout includes no other bindings.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone. Because of mask 3, executeBindings treats it the same as a newly
            // set object.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not handled.
        return false;
    }

    public void setBookedLiveInfo(BookedLiveInfo bookedLiveInfo) {
        this.mBookedLiveInfo = bookedLiveInfo;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // BR.bookedLiveInfo is the id this variable is known by, and setVariable matches the same id.
        notifyPropertyChanged(BR.bookedLiveInfo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id BR.bookedLiveInfo is handled. A value of another type under that id fails the cast with
        // ClassCastException.
        switch(variableId) {
            case BR.bookedLiveInfo:
                setBookedLiveInfo((BookedLiveInfo) variable);
                return true;
            default:
                return false;
        }
    }
}
