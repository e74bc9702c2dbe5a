/*
 * Binds the activity_launch_live layout to one BookedLiveInfo record. The record drives the
 * category and start-time texts, a cover image shown only for live type 1, and the visibility of
 * the ll container. setBookedLiveInfo raises bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits, then sets extra bits on its local copy (0x4 to 0x200) that record
 * which way each test went, so the cover is read only when the live type makes it matter. Static
 * inflate and bind methods create instances after checking the root view's tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.live.BookedLiveInfo;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityLaunchLiveBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids 5 to 13 are found by id. Slots 0 to 4 (root, imageview, ll, classify, date) are found by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.live_liner_name, 7);
        sViewsWithIds.put(R.id.profile, 8);
        sViewsWithIds.put(R.id.rl_classify, 9);
        sViewsWithIds.put(R.id.imageView_message, 10);
        sViewsWithIds.put(R.id.rl_date, 11);
        sViewsWithIds.put(R.id.imageView_date, 12);
        sViewsWithIds.put(R.id.sign_up, 13);
    }

    // views
    public final TextView classify;
    public final TextView date;
    public final ImageView imageViewDate;
    public final ImageView imageViewMessage;
    public final ImageView imageview;
    public final LinearLayout liveLinerName;
    public final LinearLayout ll;
    private final LinearLayout rootLayout;
    public final EditText profile;
    public final RelativeLayout rlClassify;
    public final RelativeLayout rlDate;
    public final Button signUp;
    public final EditText title;
    public final TopTitleBar titleBar;
    // variables
    private BookedLiveInfo mBookedLiveInfo;
    /**
     * After construction only 0x1 (record changed) and 0x2 (full rebind) are ever stored here. The
     * higher bits live only in the local copy during a pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityLaunchLiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.classify = (TextView) bindings[3];
        this.classify.setTag(null);
        this.date = (TextView) bindings[4];
        this.date.setTag(null);
        this.imageViewDate = (ImageView) bindings[12];
        this.imageViewMessage = (ImageView) bindings[10];
        this.imageview = (ImageView) bindings[1];
        this.imageview.setTag(null);
        this.liveLinerName = (LinearLayout) bindings[7];
        this.ll = (LinearLayout) bindings[2];
        this.ll.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profile = (EditText) bindings[8];
        this.rlClassify = (RelativeLayout) bindings[9];
        this.rlDate = (RelativeLayout) bindings[11];
        this.signUp = (Button) bindings[13];
        this.title = (EditText) bindings[6];
        this.titleBar = (TopTitleBar) bindings[5];
        setRootTag(root);
        // The first pass with no record gives live type 0, which hides ll. It also shows the fixed
        // placeholder as the date, a null category and no image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because a full rebind already covers the record bit.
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
        if (BR.bookedLiveInfo == variableId) {
            // Null is accepted here and is bound exactly like an empty record.
            setBookedLiveInfo((BookedLiveInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBookedLiveInfo(BookedLiveInfo BookedLiveInfo) {
        this.mBookedLiveInfo = BookedLiveInfo;
        synchronized (this) {
            // Raised under the lock that executeBindings uses, so a change made during a pass
            // survives into the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookedLiveInfo);
        super.requestRebind();
    }

    public BookedLiveInfo getBookedLiveInfo() {
        return mBookedLiveInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a setter that runs after this point leaves
            // its bit for a later pass.
            mDirtyFlags = 0;
        }
        String bookedLiveInfoCategoryNameJavaLangString = null;
        int bookedLiveInfoLiveTypeInt1 = 0;
        boolean bookedLiveInfoLiveTypeInt1BooleanFalseCoverOnlyIcon = false;
        boolean bookedLiveInfoLiveTypeInt0 = false;
        boolean bookedLiveInfoCoverIsEmpty = false;
        boolean bookedLiveInfoStartTimeJavaLangStringLengthInt0 = false;
        String bookedLiveInfoCover = null;
        int androidViewViewGONEBookedLiveInfoLiveTypeInt1 = 0;
        // The record is read into a local once, so the pass works from a single reference.
        BookedLiveInfo bookedLiveInfo = mBookedLiveInfo;
        String androidViewViewGONELlGONECoverOnlyIcon = null;
        String bookedLiveInfoStartTimeStartTime = null;

        // 0x1: bookedLiveInfo changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null record, live type stays 0 and the category and start time stay null.
            if (bookedLiveInfo != null) {
                bookedLiveInfoLiveTypeInt1 = bookedLiveInfo.getLive_type();
                bookedLiveInfoCategoryNameJavaLangString = bookedLiveInfo.getCategory_name();
                bookedLiveInfoStartTimeStartTime = bookedLiveInfo.getStart_time();
            }

            // These are two separate tests on live type: equal to 1 decides the image, and equal
            // to 0 decides whether ll is forced hidden. A type such as 2 passes neither test.
            bookedLiveInfoLiveTypeInt1BooleanFalseCoverOnlyIcon = bookedLiveInfoLiveTypeInt1 == 1;
            bookedLiveInfoLiveTypeInt0 = bookedLiveInfoLiveTypeInt1 == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(bookedLiveInfoLiveTypeInt1BooleanFalseCoverOnlyIcon) {
                    // 0x8 marks type 1 and 0x4 any other type. Only 0x8 lets the cover be fetched
                    // for the image below.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bookedLiveInfoLiveTypeInt0) {
                    // 0x200 marks type 0 and 0x100 any other type. 0x100 makes the cover's
                    // emptiness decide the visibility of ll.
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // A null start time and an empty one both count as empty.
            bookedLiveInfoStartTimeJavaLangStringLengthInt0 = ((bookedLiveInfoStartTimeStartTime != null) ? bookedLiveInfoStartTimeStartTime.length() : 0) > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(bookedLiveInfoStartTimeJavaLangStringLengthInt0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Any non-empty start time is shown as is, and null or "" is replaced by the fixed
            // placeholder text.
            bookedLiveInfoStartTimeStartTime = (bookedLiveInfoStartTimeJavaLangStringLengthInt0 ? bookedLiveInfoStartTimeStartTime : "现在开始");
        }
        // the cover is needed when live type is 1 (image) or not 0 (visibility of ll)
        if ((dirtyFlags & 0x108L) != 0) {

            // The cover was not read in the first block, so it is fetched here. A null record
            // leaves it null.
            if (bookedLiveInfo != null) {
                bookedLiveInfoCover = bookedLiveInfo.getCover();
            }

            if ((dirtyFlags & 0x100L) != 0) {
                // A null cover and an empty one both count as empty.
                bookedLiveInfoCoverIsEmpty = ((bookedLiveInfoCover != null) ? bookedLiveInfoCover.length() : 0) == 0;
                if((dirtyFlags & 0x100L) != 0) {
                    if(bookedLiveInfoCoverIsEmpty) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Example: for type 2 with cover "a.jpg", ll is VISIBLE. The same type with an
                // empty cover makes it GONE.
                androidViewViewGONEBookedLiveInfoLiveTypeInt1 = (bookedLiveInfoCoverIsEmpty ? View.GONE : View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image source is the cover only for type 1. Every other type passes null to
            // loadImage.
            androidViewViewGONELlGONECoverOnlyIcon = bookedLiveInfoLiveTypeInt1BooleanFalseCoverOnlyIcon ? bookedLiveInfoCover : null;
            if (bookedLiveInfoLiveTypeInt0) {
                // For type 0 the cover step was skipped and left the value at 0, which is VISIBLE.
                // This assignment, placed after that step, forces GONE.
                androidViewViewGONEBookedLiveInfoLiveTypeInt1 = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.classify, bookedLiveInfoCategoryNameJavaLangString);
            TextViewBindingAdapter.setText(this.date, bookedLiveInfoStartTimeStartTime);
            bindingAdapter.loadImage(this.imageview, androidViewViewGONELlGONECoverOnlyIcon);
            // For type 1 the cover decides ll's visibility just as it does for type 2, because
            // 0x100 is set for every type other than 0.
            this.ll.setVisibility(androidViewViewGONEBookedLiveInfoLiveTypeInt1);
        }
    }

    public static ActivityLaunchLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLaunchLiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the tree to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_launch_live, null, false), bindingComponent);
    }

    public static ActivityLaunchLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLaunchLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLaunchLiveBinding)DataBindingUtil.inflate(inflater, R.layout.activity_launch_live, root, attachToRoot, bindingComponent);
    }

    public static ActivityLaunchLiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLaunchLiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view inflated from another layout fails here, and the message shows the tag it
        // carried.
        if (!"layout/activity_launch_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLaunchLiveBinding(bindingComponent, view);
    }
}
