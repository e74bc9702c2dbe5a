/*
 * Binds an interaction row to an EventInfo object: type name, title, image, brief, time and a like
 * counter. setEventInfo stores the object and sets dirty bit 1, and invalidateAll sets bit 2. On
 * the rebind pass, executeBindings reads every field once and picks the like icon from the like
 * status. It also picks the counter's visibility from the event type, then writes every view. The
 * dirty word is shared between setter and rebind and is guarded by synchronizing on the instance.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.event.EventInfo;
import com.quarero.tinber.base.dataBinding.FunctionBindingAdapter;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemRadioInteractionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout commentLayout;
    public final TextView likeStatusTv;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final FrameLayout mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private EventInfo mEventInfo;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemRadioInteractionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root commentLayout; 1 to 6 are the type label, title, image frame, image,
        // brief and time; 7 is the like counter. The frame in slot 3 is kept but receives no
        // value.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commentLayout = (LinearLayout) bindings[0];
        this.commentLayout.setTag(null);
        this.likeStatusTv = (TextView) bindings[7];
        this.likeStatusTv.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a new row shows the plain zan icon and a visible counter
        // before any event is set.
        invalidateAll();
    }

    public static ItemRadioInteractionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioInteractionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout, including an untagged one, ends in a
        // RuntimeException.
        if ("layout/item_radio_interaction_0".equals(view.getTag())) {
            return new ItemRadioInteractionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemRadioInteractionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioInteractionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_radio_interaction, null, false), bindingComponent);
    }

    public static ItemRadioInteractionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioInteractionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRadioInteractionBinding) DataBindingUtil.inflate(inflater, R.layout.item_radio_interaction, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean eventTypeIsB = false;
        int eventType = 0;
        int eventLikeStatus = 0;
        boolean eventLikeStatusIsA = false;
        Drawable drawableFromResourceD = null;
        String eventTime = null;
        String eventBrief = null;
        String eventPraiseNum = null;
        String eventImage = null;
        String eventTitle = null;
        int likeStatusTvVisibility = 0;
        // Flags are copied and cleared under the lock, so a concurrent setEventInfo sets a fresh
        // bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EventInfo data = this.mEventInfo;
        // A null event leaves type 0, like status 0 and null strings, which gives the zan icon, a
        // visible counter and empty texts.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                eventType = data.getEvent_type();
                eventTime = data.getEvent_time();
                eventBrief = data.getEvent_brief();
                eventLikeStatus = data.getEvent_like_status();
                eventPraiseNum = data.getEvent_praise_num();
                eventImage = data.getEvent_image();
                eventTitle = data.getEvent_title();
            }
            eventTypeIsB = eventType == 6;
            // Only a like status of exactly 2 selects zan_selected; any other value, including 0
            // from a null event, selects zan.
            eventLikeStatusIsA = eventLikeStatus == 2;
            // These bits record branch outcomes; of bits 4 to 128, only bit 4 is read later, in
            // the type-7 test.
            if ((dirtyFlags & 3) != 0) {
                if (eventTypeIsB) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (eventLikeStatusIsA) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            drawableFromResourceD = eventLikeStatusIsA ? getDrawableFromResource(R.drawable.zan_selected) : getDrawableFromResource(R.drawable.zan);
        }
        // Example: type 7 is not 6, so bit 4 is set and this is true. Type 6 sets bit 8 instead,
        // so this starts false and is forced true just below. Type 3 sets bit 4 but is not 7, so
        // the counter stays visible.
        boolean eventTypeIsC = (4 & dirtyFlags) != 0 && eventType == 7;
        if ((3 & dirtyFlags) != 0) {
            if (eventTypeIsB) {
                eventTypeIsC = true;
            }
            if ((3 & dirtyFlags) != 0) {
                if (eventTypeIsC) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // the like counter is hidden for event types 6 and 7
            likeStatusTvVisibility = eventTypeIsC ? View.GONE : View.VISIBLE;
        }
        if ((3 & dirtyFlags) != 0) {
            // The counter's icon and text are written even when it is hidden, so they are current
            // if a later event makes it visible again.
            TextViewBindingAdapter.setDrawableLeft(this.likeStatusTv, drawableFromResourceD);
            TextViewBindingAdapter.setDrawableStart(this.likeStatusTv, drawableFromResourceD);
            TextViewBindingAdapter.setText(this.likeStatusTv, eventPraiseNum);
            this.likeStatusTv.setVisibility(likeStatusTvVisibility);
            // The label comes from FunctionBindingAdapter.setEventTypeName using the raw int type,
            // so a null event passes 0.
            FunctionBindingAdapter.setEventTypeName(this.mboundView1, eventType);
            TextViewBindingAdapter.setText(this.mboundView2, eventTitle);
            bindingAdapter.loadImage(this.mboundView4, eventImage);
            TextViewBindingAdapter.setText(this.mboundView5, eventBrief);
            TextViewBindingAdapter.setText(this.mboundView6, eventTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is pending, including the -1 start value.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning 2 drops a pending bit 1, but bit 2 alone passes every mask-3 test, so all
        // views are rewritten.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // EventInfo is not observed, so changes inside it show only after setEventInfo or
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.eventInfo is accepted; other ids return false, and an object of the wrong type
        // throws ClassCastException.
        switch (variableId) {
            case BR.eventInfo:
                setEventInfo((EventInfo) variable);
                return true;
            default:
                return false;
        }
    }

    public EventInfo getEventInfo() {
        return this.mEventInfo;
    }

    public void setEventInfo(EventInfo EventInfo) {
        // The field is written outside the lock; requestRebind schedules executeBindings instead
        // of running it now.
        this.mEventInfo = EventInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.eventInfo);
        super.requestRebind();
    }
}
