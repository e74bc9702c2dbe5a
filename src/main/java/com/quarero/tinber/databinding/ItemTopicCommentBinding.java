/*
 * Fills one comment row from a TopicComment. The row holds four bound views. The ImageView goes
 * through bindingAdapter.loadRoundImage, with the my_photo drawable passed alongside the image
 * value. The nickname, comment time and comment text go into three TextViews. Instances come only
 * from the static bind and inflate methods, which check the root view's tag. setTopicComment and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings takes
 * and clears those bits together and refreshes all four views when either bit was set.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.TopicComment;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * One comment on a topic: avatar, nickname, time and text.
 */
public class ItemTopicCommentBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id table, mapBindings finds views only by their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Null until setTopicComment runs; while null, every bound view gets a null value.
     */
    private TopicComment mTopicComment;
    /**
     * 0x1 is setTopicComment, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemTopicCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps five tagged views into slots 0 to 4; each cast below throws ClassCastException if
        // the layout's view at that slot has another type.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the child views are cleared once mapped, and setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the flags from -1 to 0x2 and requests a rebind, so the first pass fills the views
        // even before any comment is set.
        invalidateAll();
    }

    public static ItemTopicCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/item_topic_comment_0"; otherwise bind throws
        // RuntimeException, also when the tag is null.
        if ("layout/item_topic_comment_0".equals(view.getTag())) {
            return new ItemTopicCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemTopicCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopicCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_topic_comment, null, false), bindingComponent);
    }

    public static ItemTopicCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopicCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Leaves view creation to DataBindingUtil; the cast assumes it yields this class for
        // R.layout.item_topic_comment.
        return (ItemTopicCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_topic_comment, root, attachToRoot, bindingComponent);
    }

    public static ItemTopicCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock, so a bit set after this point is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopicComment topicComment = this.mTopicComment;
        // Either bit passes the 0x3 mask, e.g. 0x1 after setTopicComment or 0x2 after
        // invalidateAll; with flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes a null image value when no comment is set; the my_photo drawable and true are
            // passed in every case.
            bindingAdapter.loadRoundImage(this.mboundView1, topicComment != null ? topicComment.getCustomer_img() : null, getDrawableFromResource(R.drawable.my_photo), true);
            TextViewBindingAdapter.setText(this.mboundView2, topicComment != null ? topicComment.getNickname() : null);
            TextViewBindingAdapter.setText(this.mboundView3, topicComment != null ? topicComment.getComment_datetime() : null);
            TextViewBindingAdapter.setText(this.mboundView4, topicComment != null ? topicComment.getComment() : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.topicComment is handled, with an unchecked cast that throws ClassCastException
        // on a wrong type; other ids return false.
        switch (variableId) {
            case BR.topicComment:
                setTopicComment((TopicComment) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The views are not updated here: the value is stored, bit 0x1 is set, listeners of
     * BR.topicComment are notified and a rebind is scheduled.
     */
    public void setTopicComment(TopicComment topicComment) {
        this.mTopicComment = topicComment;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topicComment);
        super.requestRebind();
    }

    public TopicComment getTopicComment() {
        return this.mTopicComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as this binding registers no observable fields.
        return false;
    }
}
