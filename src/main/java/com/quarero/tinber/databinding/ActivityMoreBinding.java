/*
 * Binds the activity_more layout's views to four variables: a live flag, a favorited flag, a play
 * type and a RadioInfo. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. The hotline row is shown only in live mode with a non-empty
 * phone number, the collection icon follows the favorited flag, and the share row hides when the
 * play type is 3. Instances come from the static inflate and bind methods, all of which end in the
 * constructor.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.RadioInfo;

public class ActivityMoreBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 4 to 6 for views that are only looked up by id; slots 0 to 3
     * hold the tagged views that the expressions write to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView cancelBtn;
    private final ImageView collectionIcon;
    public final LinearLayout collection;
    public final LinearLayout share;
    public final LinearLayout download;
    public final LinearLayout hotline;
    private final LinearLayout rootLayout;
    /**
     * Bit layout: 1 is isLive, 2 is isFavorited, 4 is playType, 8 is radioInfo and 0x10 is a full
     * invalidate. The initial all-ones value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private boolean mIsFavorited;
    private boolean mIsLive;
    private int mPlayType;
    private RadioInfo mRadioInfo;

    static {
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.collection, 5);
        sViewsWithIds.put(R.id.cancel_btn, 6);
    }

    public ActivityMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 7 slots from the view tree, with tagged views at their tag index and id-mapped
        // views at the indices in sViewsWithIds, so each cast below relies on the layout putting
        // views in these positions.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelBtn = ((ImageView) bindings[6]);
        this.collection = ((LinearLayout) bindings[5]);
        this.download = ((LinearLayout) bindings[4]);
        this.hotline = ((LinearLayout) bindings[3]);
        // Clears the binding tag on each view that an expression writes to; the id-only views in
        // slots 4 to 6 keep theirs.
        this.hotline.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.collectionIcon = ((ImageView) bindings[2]);
        this.collectionIcon.setTag(null);
        this.share = ((LinearLayout) bindings[1]);
        this.share.setTag(null);
        // Marks the root as owned by this binding, then flags everything dirty so the first pass
        // sets every bound view.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMoreBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoreBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMoreBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_more, root, attachToRoot, bindingComponent);
    }

    public static ActivityMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoreBinding inflate(LayoutInflater inflater,
                                                        DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_more, null, false), bindingComponent);
    }

    public static ActivityMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoreBinding bind(View view,
                                                     DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries this tag; any other tag, null included, makes
        // bind throw instead of building a binding.
        if (!"layout/activity_more_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityMoreBinding(bindingComponent, view);
    }

    public boolean getIsFavorited() {
        return this.mIsFavorited;
    }

    /**
     * Every setter keeps the same order: store the field, set its dirty bit under the lock so the
     * read-modify-write cannot interleave with executeBindings clearing the bits, notify listeners
     * of the BR id, then request a rebind.
     */
    public void setIsFavorited(boolean IsFavorited) {
        this.mIsFavorited = IsFavorited;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.isFavorited);
        this.requestRebind();
    }

    public boolean getIsLive() {
        return this.mIsLive;
    }

    public void setIsLive(boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isLive);
        this.requestRebind();
    }

    public int getPlayType() {
        return this.mPlayType;
    }

    public void setPlayType(int PlayType) {
        this.mPlayType = PlayType;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.playType);
        this.requestRebind();
    }

    public RadioInfo getRadioInfo() {
        return this.mRadioInfo;
    }

    public void setRadioInfo(RadioInfo RadioInfo) {
        this.mRadioInfo = RadioInfo;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.radioInfo);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.isFavorited: {
                setIsFavorited((boolean) variable);
                break;
            }
            case BR.isLive: {
                setIsLive((boolean) variable);
                break;
            }
            case BR.playType: {
                setPlayType((int) variable);
                break;
            }
            case BR.radioInfo: {
                setRadioInfo((RadioInfo) variable);
                break;
            }
            default: {
                variableSet = false;
            }
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final boolean isLive = this.mIsLive;
        final boolean isFavorited = this.mIsFavorited;
        int playType = this.mPlayType;
        RadioInfo radioInfo = this.mRadioInfo;

        int isLiveViewVISIBLEViewGONE = 0;
        int playTypeViewGONEViewVISIBLE = 0;
        String radioInfoPhone_no = null;
        int radioInfoPhone_noLength = 0;
        Drawable isFavoritedPlay_collection_redDrawableIsFavoritedPlay_collectionDrawable = null;
        boolean radioInfoPhone_noNonEmpty = false;
        boolean hotlineClickable = false;

        // Bits from 0x20 up exist only in this local copy and record which branch each expression
        // took; 0x100 marks live mode and enables the phone recheck below.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (isLive) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs when the RadioInfo changed or on a full invalidate. A null RadioInfo or a null
        // phone number leaves the length at 0, so the hotline is not clickable and, below, not
        // visible.
        if ((dirtyFlags & 0x18L) != 0) {
            if (radioInfo != null) {
                radioInfoPhone_no = radioInfo.getPhone_no();
            }

            if (radioInfoPhone_no != null) {
                radioInfoPhone_noLength = radioInfoPhone_no.length();
            }

            radioInfoPhone_noNonEmpty = radioInfoPhone_noLength > 0;

            if ((dirtyFlags & 0x18L) != 0) {
                if (radioInfoPhone_noNonEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            hotlineClickable = radioInfoPhone_noNonEmpty;
        }
        // Only re-evaluated in live mode, where the hotline may be shown
        if ((dirtyFlags & 0x100L) != 0) {
            if (radioInfo != null) {
                radioInfoPhone_no = radioInfo.getPhone_no();
            }

            // A null number counts as empty, because the fallback length is 0 whenever no number
            // was read above.
            radioInfoPhone_noNonEmpty = (radioInfoPhone_no != null
                    ? radioInfoPhone_no.length() : radioInfoPhone_noLength) > 0;

            if ((dirtyFlags & 0x18L) != 0) {
                if (radioInfoPhone_noNonEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Chooses the red collection drawable when favorited and the plain one otherwise.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (isFavorited) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            isFavoritedPlay_collection_redDrawableIsFavoritedPlay_collectionDrawable = (isFavorited)
                                                            ? getDrawableFromResource(R.drawable.play_collection_red)
                                                            : getDrawableFromResource(R.drawable.play_collection);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: playType 3 gives GONE for the share row, while 0, 1 or any other value
            // gives VISIBLE.
            boolean playTypeIs3 = playType == 3;

            if ((dirtyFlags & 0x14L) != 0) {
                if (playTypeIs3) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            playTypeViewGONEViewVISIBLE = (playTypeIs3) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The hotline is only shown in live mode with a phone number
            if (!isLive) {
                radioInfoPhone_noNonEmpty = false;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (radioInfoPhone_noNonEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // Example: isLive true with a 10-character number gives VISIBLE. The same number with
            // isLive false, or isLive true with a null RadioInfo, gives GONE.
            isLiveViewVISIBLEViewGONE = (radioInfoPhone_noNonEmpty) ? View.VISIBLE : View.GONE;
        }
        // Clickability is rewritten only when the RadioInfo changes or on a full invalidate.
        // Toggling isLive alone changes the visibility and leaves clickability as it was last set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.hotline.setClickable(hotlineClickable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.hotline.setVisibility(isLiveViewVISIBLEViewGONE);
        }
        // The standard ImageView adapter applies the drawable chosen above.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectionIcon, isFavoritedPlay_collection_redDrawableIsFavoritedPlay_collectionDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.share.setVisibility(playTypeViewGONEViewVISIBLE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit. That bit is part of every mask in executeBindings, so
            // one pass refreshes all bound views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, that is, from a setter or invalidateAll
            // call until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
