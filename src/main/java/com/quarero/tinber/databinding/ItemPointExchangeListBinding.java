/*
 * Binds one PointPrize into a nine-view row and redraws it when the prize is replaced or the whole
 * binding is invalidated. The setter and invalidateAll record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the prize once, formats the hint strings from resources and pushes every value into the views.
 * Bit 0x1 marks a new prize and 0x2 a full refresh, while 0x4 and 0x8 live only inside one pass to
 * pick the golds text form.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.pointExchange.PointPrize;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * Binds one PointPrize to a point exchange row: image, name, type, value, deadline, count, and
 * a golds number that switches to a "W" form above 9999.
 */
public class ItemPointExchangeListBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views captured by id alone, so mapBindings works only
     * from the tagged views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TextView itemPointExchangeGoldsNumberTv;
    public final ImageView itemPointExchangePrizeImageIv;
    private final FrameLayout prizeFrame;
    private final TextView prizeNameTv;
    private final TextView prizeTypeTv;
    private final TextView valueHintTv;
    private final TextView deadlineTv;
    private final TextView numberTv;
    private PointPrize mPointPrize;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPointExchangeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, one per bound view; the layout fixes the index each view lands at, which is
        // why the casts below use those exact positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemPointExchangeGoldsNumberTv = ((TextView) bindings[8]);
        // Each view's tag is cleared once mapBindings has matched it to its slot.
        this.itemPointExchangeGoldsNumberTv.setTag(null);
        this.itemPointExchangePrizeImageIv = ((ImageView) bindings[2]);
        this.itemPointExchangePrizeImageIv.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.prizeFrame = ((FrameLayout) bindings[1]);
        this.prizeFrame.setTag(null);
        this.prizeNameTv = ((TextView) bindings[3]);
        this.prizeNameTv.setTag(null);
        this.prizeTypeTv = ((TextView) bindings[4]);
        this.prizeTypeTv.setTag(null);
        this.valueHintTv = ((TextView) bindings[5]);
        this.valueHintTv.setTag(null);
        this.deadlineTv = ((TextView) bindings[6]);
        this.deadlineTv.setTag(null);
        this.numberTv = ((TextView) bindings[7]);
        this.numberTv.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll schedules a first
        // pass so the row is filled even before any prize is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced because 0x2 alone
                // already passes the 0x3 mask that refreshes every view.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id BR.pointPrize is accepted. Any other id returns false so the caller knows this layout
            // has no such variable. A value that is not a PointPrize throws
            // ClassCastException.
            if (BR.pointPrize == variableId) {
                setPointPrize((PointPrize) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPointPrize(PointPrize PointPrize) {
        // The field is written outside the lock; only the dirty bit is guarded. Null is accepted
        // and leaves the views showing the empty-prize values worked out in executeBindings.
        this.mPointPrize = PointPrize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new prize first; requestRebind then schedules
        // the view update.
        notifyPropertyChanged(BR.pointPrize);
        super.requestRebind();
    }
    public PointPrize getPointPrize() {
        return mPointPrize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so edits inside
        // a PointPrize that is already set do not redraw the row; call setPointPrize again to
        // refresh it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs during the rest
            // of this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointPrizeGetPointPrizeImage = null;
        java.lang.String stringFormatPointExchangeItemValueHintPointPrizeGetAmounts = null;
        java.lang.String stringFormatPointExchangeItemNumberHintPointPrizeGetPrizeNumber = null;
        java.lang.String stringFormatPointExchangeItemTypeHintPointPrizeGetPrizeType = null;
        java.lang.String pointPrizeGetPointPrizeName = null;
        // Read once so the whole pass works from one prize even if setPointPrize replaces the
        // field meanwhile.
        PointPrize pointPrize = mPointPrize;
        int pointPrizeGoldsNumber = 0;
        java.lang.String pointPrizeGoldsNumberStringValueOf = null;
        java.lang.String pointPrizeGetDeadlineDatetime = null;
        int pointPrizeGetPrizeNumber = 0;
        boolean validGoldsNumber = false;
        java.lang.String pointPrizeGetPrizeType = null;
        java.lang.String validGoldsNumberStringValueOfPointPrizeGoldsNumber = null;
        java.lang.String pointPrizeGoldsNumberStringValueOf10000 = null;
        java.lang.String pointPrizeAmounts = null;
        java.lang.String stringFormatPointExchangeItemDeadlineHintPointPrizeGetDeadlineDatetime = null;

        // 0x3 covers both a new prize and a full refresh; with neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null prize every read is skipped: strings stay null, golds and prize
                // number stay 0, and the golds view ends up showing "0".
                if (pointPrize != null) {
                    // read pointPrize.pointPrizeImage
                    pointPrizeGetPointPrizeImage = pointPrize.getPointPrizeImage();
                    // read pointPrize.pointPrizeName
                    pointPrizeGetPointPrizeName = pointPrize.getPointPrizeName();
                    // read pointPrize.amounts
                    pointPrizeAmounts = pointPrize.getAmounts();
                    // read pointPrize.goldsNumber
                    pointPrizeGoldsNumber = pointPrize.getGoldsNumber();
                    // read pointPrize.deadlineDatetime
                    pointPrizeGetDeadlineDatetime = pointPrize.getDeadlineDatetime();
                    // read pointPrize.prizeNumber
                    pointPrizeGetPrizeNumber = pointPrize.getPrizeNumber();
                    // read pointPrize.prizeType
                    pointPrizeGetPrizeType = pointPrize.getPrizeType();
                }

                // Formatted with the root view's resources; the argument is null when there is no
                // prize or the prize has no amounts.
                stringFormatPointExchangeItemValueHintPointPrizeGetAmounts = getRoot().getResources().getString(R.string.point_exchange_item_value_hint, pointPrizeAmounts);
            // read pointPrize.goldsNumber > 9999
            validGoldsNumber = (pointPrizeGoldsNumber) > (9999);
                stringFormatPointExchangeItemDeadlineHintPointPrizeGetDeadlineDatetime = getRoot().getResources().getString(R.string.point_exchange_item_deadline_hint, pointPrizeGetDeadlineDatetime);
            stringFormatPointExchangeItemNumberHintPointPrizeGetPrizeNumber = getRoot().getResources().getString(R.string.point_exchange_item_number_hint, pointPrizeGetPrizeNumber);
            stringFormatPointExchangeItemTypeHintPointPrizeGetPrizeType = getRoot().getResources().getString(R.string.point_exchange_item_type_hint, pointPrizeGetPrizeType);

                // 0x8: abbreviated golds number, 0x4: full golds number
                if((dirtyFlags & 0x3L) != 0) {
                    // The choice is stored as a local bit so that only the string actually shown
                    // is built below.
                    if(validGoldsNumber)
                            {
                                    dirtyFlags |= 0x8L;
                            }
                        else
                            {
                                    dirtyFlags |= 0x4L;
                            }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read String.valueOf(pointPrize.goldsNumber)
                pointPrizeGoldsNumberStringValueOf = String.valueOf(pointPrizeGoldsNumber);
        }
        // Integer division truncates: 25000 becomes "2W", 19999 becomes "1W", and 10000 becomes
        // "1W".
        if ((dirtyFlags & 0x8L) != 0) {

                // read String.valueOf(pointPrize.goldsNumber / 10000) + "W"
                pointPrizeGoldsNumberStringValueOf10000 = (String.valueOf(pointPrizeGoldsNumber / 10000)) + ("W");
        }
        // Picks the one string the bits above built; the other one stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read validGoldsNumber ? String.valueOf(pointPrize.goldsNumber / 10000) + "W" : String.valueOf(pointPrize.goldsNumber)
                validGoldsNumberStringValueOfPointPrizeGoldsNumber = ((validGoldsNumber) ? (pointPrizeGoldsNumberStringValueOf10000) : (pointPrizeGoldsNumberStringValueOf));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views are written together, so any change rewrites every field of the row.
            TextViewBindingAdapter.setText(this.itemPointExchangeGoldsNumberTv, validGoldsNumberStringValueOfPointPrizeGoldsNumber);
            // The image address goes to the app's loadImage adapter and is null when no prize is
            // set.
            bindingAdapter.loadImage(this.itemPointExchangePrizeImageIv, pointPrizeGetPointPrizeImage);
            TextViewBindingAdapter.setText(this.prizeNameTv, pointPrizeGetPointPrizeName);
            TextViewBindingAdapter.setText(this.prizeTypeTv, stringFormatPointExchangeItemTypeHintPointPrizeGetPrizeType);
            TextViewBindingAdapter.setText(this.valueHintTv, stringFormatPointExchangeItemValueHintPointPrizeGetAmounts);
            TextViewBindingAdapter.setText(this.deadlineTv, stringFormatPointExchangeItemDeadlineHintPointPrizeGetDeadlineDatetime);
            TextViewBindingAdapter.setText(this.numberTv, stringFormatPointExchangeItemNumberHintPointPrizeGetPrizeNumber);
        }
    }

    public static ItemPointExchangeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the row to root only when attachToRoot
        // is true and returns this binding.
        return DataBindingUtil.<ItemPointExchangeListBinding>inflate(inflater, R.layout.item_point_exchange_list, root, attachToRoot, bindingComponent);
    }
    public static ItemPointExchangeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default DataBindingComponent and no parent.
     */
    public static ItemPointExchangeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointExchangeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against any
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_point_exchange_list, null, false), bindingComponent);
    }
    public static ItemPointExchangeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from any other layout fails here with a
        // RuntimeException instead of a bad cast in the constructor.
        if (!"layout/item_point_exchange_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointExchangeListBinding(bindingComponent, view);
    }
    /**
     * Same check with the default DataBindingComponent.
     */
    public static ItemPointExchangeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
