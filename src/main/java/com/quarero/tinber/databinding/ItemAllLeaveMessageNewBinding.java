/*
 * Shows one Yesterday record in a comment-list row that also holds a customer-status label and an
 * extra LinearLayout. setYesterday, or setVariable with BR.yesterday, stores the record, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 and does the same.
 * executeBindings later takes and clears the flags under a lock on the binding, then writes the
 * speaker name, time, content, "@" reply name and ":  " reply text into five TextViews. The other
 * views are only exposed as fields for callers to change. Instances come from the static bind and
 * inflate factories, and bind checks the root view's layout tag.
 */
package com.quarero.tinber.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public class ItemAllLeaveMessageNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, each paired with its array slot; slots 6 to 9
     * follow the bound views at 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_spokesman_image_iv, 6);
        sViewsWithIds.put(R.id.linear11, 7);
        sViewsWithIds.put(R.id.tv_customer_status, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
    }
    // views
    public final android.widget.TextView itemCommentListCommentTv;
    public final android.widget.TextView itemCommentListSpokesmanTv;
    public final com.quarero.tinber.ui.view.CircularImage itemSpokesmanImageIv;
    public final android.widget.LinearLayout linear11;
    public final android.widget.LinearLayout llContent;
    public final android.widget.LinearLayout llRoot;
    public final android.widget.TextView tvCommentContent;
    public final android.widget.TextView tvCommentTime;
    /**
     * Only exposed for callers: executeBindings never writes this label, so any text or visibility
     * it has is set from outside this binding.
     */
    public final android.widget.TextView tvCustomerStatus;
    public final android.widget.TextView tvRepplyName;
    // variables
    private com.quarero.tinber.api.resp.play.Yesterday mYesterday;

    public ItemAllLeaveMessageNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the root LinearLayout, 1 to 5 are the TextViews written by
        // executeBindings, and 6 to 9 are the id-only views; the tag of each tagged view is
        // cleared after its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.itemCommentListCommentTv = (android.widget.TextView) bindings[5];
        this.itemCommentListCommentTv.setTag(null);
        this.itemCommentListSpokesmanTv = (android.widget.TextView) bindings[1];
        this.itemCommentListSpokesmanTv.setTag(null);
        this.itemSpokesmanImageIv = (com.quarero.tinber.ui.view.CircularImage) bindings[6];
        this.linear11 = (android.widget.LinearLayout) bindings[7];
        this.llContent = (android.widget.LinearLayout) bindings[9];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCommentContent = (android.widget.TextView) bindings[3];
        this.tvCommentContent.setTag(null);
        this.tvCommentTime = (android.widget.TextView) bindings[2];
        this.tvCommentTime.setTag(null);
        this.tvCustomerStatus = (android.widget.TextView) bindings[8];
        this.tvRepplyName = (android.widget.TextView) bindings[4];
        this.tvRepplyName.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first scheduled bind sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, yet the 0x3 mask in executeBindings makes bit 0x2
                // alone rewrite all five TextViews.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id BR.yesterday is accepted. Any other id returns false and changes nothing.
            if (BR.yesterday == variableId) {
                setYesterday((com.quarero.tinber.api.resp.play.Yesterday) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setYesterday(com.quarero.tinber.api.resp.play.Yesterday Yesterday) {
        this.mYesterday = Yesterday;
        // Set under the lock executeBindings uses, so a call made during a bind keeps its bit for
        // the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.yesterday);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.play.Yesterday getYesterday() {
        return mYesterday;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super gets 0), so edits inside the Yesterday object
        // never rebind; call setYesterday again after changing it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the shared flags in one locked step means bits set while this pass
        // runs wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yesterdayReplynameAsrNickConcatYesterdayReply = null;
        com.quarero.tinber.api.resp.play.Yesterday yesterday = mYesterday;
        java.lang.String yesterdayReply = null;
        java.lang.String yesterdayName = null;
        java.lang.String yesterdayContent = null;
        java.lang.String yesterdayTime = null;
        java.lang.String yesterdayReplyname = null;
        java.lang.String yesterdayReplynameConcatAsrNickConcat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (yesterday != null) {
                    // read yesterday.reply
                    yesterdayReply = yesterday.getReply();
                    // read yesterday.name
                    yesterdayName = yesterday.getName();
                    // read yesterday.content
                    yesterdayContent = yesterday.getContent();
                    // read yesterday.time
                    yesterdayTime = yesterday.getTime();
                    // read yesterday.replyname
                    yesterdayReplyname = yesterday.getReplyname();
                }


                // read ":  " + yesterday.reply
                yesterdayReplynameAsrNickConcatYesterdayReply = ":  " + yesterdayReply;


                // read "@" + yesterday.replyname
                yesterdayReplynameConcatAsrNickConcat = "@" + yesterdayReplyname;
        }
        // Java concatenation writes a null operand as "null": replyname "Ann" with reply "hi"
        // shows "@Ann" and ":  hi", while a null record shows "@null" and ":  null".
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentListCommentTv, yesterdayReplynameAsrNickConcatYesterdayReply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentListSpokesmanTv, yesterdayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, yesterdayContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, yesterdayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepplyName, yesterdayReplynameConcatAsrNickConcat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yesterday
        flag 1 (0x2L): null
    flag mapping end*/

    // binding static utils
    public static ItemAllLeaveMessageNewBinding bind(View root) {
        // Uses the default DataBindingComponent for the binding adapters.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAllLeaveMessageNewBinding bind(View root,
            DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/item_all_leave_message_new_0" is accepted; a
        // different or null tag throws.
        if (!"layout/item_all_leave_message_new_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemAllLeaveMessageNewBinding(bindingComponent, root);
    }

    public static ItemAllLeaveMessageNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAllLeaveMessageNewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so no container LayoutParams are applied.
        return bind(inflater.inflate(R.layout.item_all_leave_message_new,
                null, false), bindingComponent);
    }

    public static ItemAllLeaveMessageNewBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAllLeaveMessageNewBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class matching this layout id, which makes the cast
        // hold.
        return (ItemAllLeaveMessageNewBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_all_leave_message_new,
                root, attachToRoot, bindingComponent);
    }
}
