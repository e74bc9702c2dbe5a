/*
 * Binds one voice leave-message row to a SoundComment model. The static inflate and bind methods
 * build the binding from the item layout, and the constructor pulls the row's views out of the
 * tagged view tree. setSoundComment stores the model and requests a rebind. Pending work lives in
 * mDirtyFlags: bit 0x1 means the model changed and bit 0x2 means everything must be redrawn, and
 * invalidateAll, the setter and executeBindings each touch it under the object's lock. When the
 * bind runs, executeBindings reads five strings from the model, prefixes two of them and writes
 * all five into text views.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class ItemAllLeaveMessageVoiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array, so mapBindings also returns them. Slots 6 to 9 follow the root and the
     * expression-bound views in slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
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
    public final android.widget.TextView tvCustomerStatus;
    public final android.widget.TextView tvRepplyName;
    // variables
    private com.quarero.tinber.api.resp.sound.SoundComment mSoundComment;
    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAllLeaveMessageVoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 10 is the slot count, one per exposed view. Each cast below depends on the slot
        // order fixed by the layout's tags and by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.itemCommentListCommentTv = (android.widget.TextView) bindings[5];
        // Only views that carried binding tags have their tag cleared to null; views found by id
        // alone, such as linear11, are not touched.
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
        // Records this binding on the root view, then queues the first full bind, so a new row is
        // drawn once even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it is enough, because executeBindings treats
                // either bit the same way and rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a 0x1 left by a setter whose scheduled bind has not run yet,
            // means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // BR.soundComment must match the id given to this layout's variable. Any other id returns
                // false, so the caller can tell the value was not taken.
                case BR.soundComment :
                    setSoundComment((com.quarero.tinber.api.resp.sound.SoundComment) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setSoundComment(com.quarero.tinber.api.resp.sound.SoundComment SoundComment) {
        // The field is written before the lock is taken; the lock guards only the flag word that
        // executeBindings swaps out.
        this.mSoundComment = SoundComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change first. The rebind is only requested here, so the views
        // update later on the binding's own schedule rather than inside this call.
        notifyPropertyChanged(BR.soundComment);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.sound.SoundComment getSoundComment() {
        return mSoundComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields (the 0 passed to
        // super), so no field change can trigger a rebind.
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running while views are
        // written sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String soundCommentCommentString = null;
        java.lang.String soundCommentNickName = null;
        java.lang.String soundCommentTargetComment = null;
        java.lang.String soundCommentCommentCommentTime = null;
        java.lang.String soundCommentTargetNickName = null;
        com.quarero.tinber.api.resp.sound.SoundComment soundComment = mSoundComment;

        // A null model leaves the five locals null, yet the two concatenations below still run.
        // tvRepplyName then shows "@null" and the comment line shows ":  null". With
        // target_nick_name "Li", the reply text is "@Li".
        if ((dirtyFlags & 0x3L) != 0) {

                if (soundComment != null) {
                    // read soundComment.target_comment
                    soundCommentTargetComment = soundComment.getTarget_comment();
                    // read soundComment.comment
                    soundCommentCommentString = soundComment.getComment();
                    // read soundComment.comment_time
                    soundCommentCommentCommentTime = soundComment.getComment_time();
                    // read soundComment.nick_name
                    soundCommentNickName = soundComment.getNick_name();
                    // read soundComment.target_nick_name
                    soundCommentTargetNickName = soundComment.getTarget_nick_name();
                }


                // read (":  ") + (soundComment.target_comment)
                soundCommentTargetComment = (":  ") + (soundCommentTargetComment);
                // read ("@") + (soundComment.target_nick_name)
                soundCommentTargetNickName = ("@") + (soundCommentTargetNickName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the text
            // already shown, so rebinding an unchanged row is cheap.
            TextViewBindingAdapter.setText(this.itemCommentListCommentTv, soundCommentTargetComment);
            TextViewBindingAdapter.setText(this.itemCommentListSpokesmanTv, soundCommentNickName);
            TextViewBindingAdapter.setText(this.tvCommentContent, soundCommentCommentString);
            TextViewBindingAdapter.setText(this.tvCommentTime, soundCommentCommentCommentTime);
            TextViewBindingAdapter.setText(this.tvRepplyName, soundCommentTargetNickName);
        }
    }

    /**
     * These overloads fill in the default DataBindingComponent. The variants with a parent go
     * through DataBindingUtil, which looks up the binding class for the layout.
     */
    public static ItemAllLeaveMessageVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllLeaveMessageVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAllLeaveMessageVoiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_all_leave_message_voice, root, attachToRoot, bindingComponent);
    }
    public static ItemAllLeaveMessageVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllLeaveMessageVoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attach false, giving a detached row whose root must
        // still carry the layout tag that bind checks.
        return bind(inflater.inflate(R.layout.item_all_leave_message_voice, null, false), bindingComponent);
    }
    public static ItemAllLeaveMessageVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllLeaveMessageVoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout this class expects. A view from any other layout is
        // rejected with a RuntimeException before any cast is attempted.
        if (!"layout/item_all_leave_message_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllLeaveMessageVoiceBinding(bindingComponent, view);
    }
}
