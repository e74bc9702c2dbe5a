/*
 * Binds the activity_topic layout to a binding that exposes the title bar, list and player bar,
 * and loads one image from the topicImageUrl variable. A caller sets the URL through
 * setTopicImageUrl or setVariable, which marks bit 0x1 and asks for a rebind. executeBindings
 * later reads and clears the flags under the object's lock. It passes the URL to
 * bindingAdapter.loadImage when the URL bit or the invalidateAll bit is set. The constructor's
 * invalidateAll makes the first pass load whatever URL is held, which is null if none was set yet.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

/**
 * 话题页: the topic image over the list of events, with the player bar.
 */
public class ActivityTopicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    public final PlayerBar playerBar;
    public final RecyclerView recyclerView;
    public final TopTitleBar titleBar;
    private String mTopicImageUrl;
    /**
     * 0x1 is setTopicImageUrl, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the tagged root
        // and image, so the views found by id start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.player_bar, 4);
    }

    public ActivityTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the total slot count: two tagged views plus three views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.playerBar = (PlayerBar) bindings[4];
        this.recyclerView = (RecyclerView) bindings[3];
        this.titleBar = (TopTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_topic_0".equals(view.getTag())) {
            return new ActivityTopicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_topic, null, false), bindingComponent);
    }

    public static ActivityTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTopicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_topic, root, attachToRoot, bindingComponent);
    }

    public static ActivityTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The URL is read after the flags are swapped. A setter running between the two steps may
        // have its value shown in this pass, and it also leaves bit 0x1 set for one more pass.
        String topicImageUrl = this.mTopicImageUrl;
        // 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so
        // the image loads. After only setTopicImageUrl they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingAdapter.loadImage(this.mboundView1, topicImageUrl);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so a pending 0x1 is dropped.
            // Nothing is lost, since 0x2 alone passes the 0x3 test in executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.topicImageUrl:
                // The cast throws ClassCastException if a non-String value comes with this id. A
                // null goes through as a null URL.
                setTopicImageUrl((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTopicImageUrl(String topicImageUrl) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mTopicImageUrl = topicImageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change to observers of this binding, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.topicImageUrl);
        super.requestRebind();
    }

    public String getTopicImageUrl() {
        return this.mTopicImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
