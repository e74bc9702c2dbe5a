/*
 * Binds four int values (clickState, dataSize, edit and selectedColor) to the views of the
 * activity_picture layout. Each setter stores its value, marks one dirty bit (edit 0x1,
 * selectedColor 0x2, clickState 0x4, dataSize 0x8) and requests a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views tied to the marked values. Bit 0x10,
 * set by invalidateAll, is part of every mask executeBindings tests, so a full invalidation
 * refreshes every bound view. Views that carry no expressions are exposed only as found by id.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class ActivityPictureBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists only views referenced by id without expressions, in slots 9 to 15; slots 0 to 8 hold
     * the root and the views whose tags the constructor clears, so mapBindings gets an array of
     * 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_show, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.num_image, 11);
        sViewsWithIds.put(R.id.tv_edit, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.myGrid, 14);
        sViewsWithIds.put(R.id.view, 15);
    }
    // views
    public final Button btDelete;
    public final ImageView ivClose;
    public final RelativeLayout layoutShow;
    public final LinearLayout llAlbum;
    public final LinearLayout llPhotograph;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    public final GridView myGrid;
    public final TextView numImage;
    public final LinearLayout picture;
    public final TextView tvEdit;
    public final TextView tvNum;
    public final View view;
    // variables
    private int mClickState;
    private int mDataSize;
    private int mEdit;
    private int mSelectedColor;

    public ActivityPictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btDelete = (Button) bindings[8];
        this.btDelete.setTag(null);
        this.ivClose = (ImageView) bindings[13];
        this.layoutShow = (RelativeLayout) bindings[9];
        this.llAlbum = (LinearLayout) bindings[5];
        this.llAlbum.setTag(null);
        this.llPhotograph = (LinearLayout) bindings[3];
        this.llPhotograph.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.myGrid = (GridView) bindings[14];
        this.numImage = (TextView) bindings[11];
        this.picture = (LinearLayout) bindings[2];
        this.picture.setTag(null);
        this.tvEdit = (TextView) bindings[12];
        this.tvNum = (TextView) bindings[10];
        this.view = (View) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no setter, but the masks 0x11, 0x12, 0x14 and 0x18 each include
                // it, so after this call every branch of executeBindings runs on the next rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each branch unboxes an Integer cast, so a null or non-Integer argument throws instead of
        // being ignored; only an id that matches no branch returns false.
        boolean variableSet = true;
        if (BR.clickState == variableId) {
            setClickState((Integer) variable);
        }
        else if (BR.dataSize == variableId) {
            setDataSize((Integer) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((Integer) variable);
        }
        else if (BR.selectedColor == variableId) {
            setSelectedColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter called during this pass
        // marks its bit again for the next one; the fields are read after the lock is released.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int edit = this.mEdit;
        int selectedColor = this.mSelectedColor;
        int labelSelected = 0;
        int clickState = this.mClickState;
        boolean editOne = false;
        int dataSize = this.mDataSize;
        int mboundView7Visibility = 0;
        boolean clickStateEdit = false;
        int pictureVisibility = 0;
        boolean dataSize0 = false;
        boolean editZero = false;
        int textColor = 0;
        int mboundView1Visibility = 0;
        boolean clickState0 = false;
        Drawable albumDrawable = null;
        Drawable photographDrawable = null;

        // Only edit 0 shows mboundView7 and only edit 1 shows picture, so edit 1 shows picture and
        // hides mboundView7, while edit 2 hides both.
        if ((dirtyFlags & 0x11L) != 0) {



                // read edit == 1
                editOne = (edit) == (1);
                // read edit == 0
                editZero = (edit) == (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(editOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(editZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read edit == 0 ? View.VISIBLE : View.GONE
                mboundView7Visibility = ((editZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read edit == 1 ? View.VISIBLE : View.GONE
                pictureVisibility = ((editOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // selectedColor 0 picks color_tune_in and any other value picks divider; the chosen color
        // later becomes btDelete's background.
        if ((dirtyFlags & 0x12L) != 0) {



                // read selectedColor == 0
                clickStateEdit = (selectedColor) == (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(clickStateEdit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read selectedColor == 0 ? @color/color_tune_in : @color/divider
                labelSelected = ((clickStateEdit) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_tune_in)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.divider)));
        }
        // With clickState 0 the photograph and album rows are clickable, their labels use color_33
        // and the live_ drawables; any other value, such as 1, makes them unclickable with
        // color_99 and the no_click_ drawables.
        if ((dirtyFlags & 0x14L) != 0) {



                // read clickState == 0
                clickState0 = (clickState) == (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(clickState0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read clickState == 0 ? @color/color_33 : @color/color_99
                textColor = ((clickState0) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_33)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_99)));
                // read clickState == 0 ? @drawable/live_album : @drawable/no_click_live_album
                albumDrawable = ((clickState0) ? (getDrawableFromResource(R.drawable.live_album)) : (getDrawableFromResource(R.drawable.no_click_live_album)));
                // read clickState == 0 ? @drawable/live_photograph : @drawable/no_click_live_photograph
                photographDrawable = ((clickState0) ? (getDrawableFromResource(R.drawable.live_photograph)) : (getDrawableFromResource(R.drawable.no_click_live_photograph)));
        }
        // mboundView1 is shown only while dataSize is 0; dataSize 3, for example, sets it to GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                // read dataSize == 0
                dataSize0 = (dataSize) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(dataSize0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read dataSize == 0 ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((dataSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only after every value is computed, each group under the same mask
        // that computed its value, so views whose inputs are not dirty keep their current state.
        if ((dirtyFlags & 0x12L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.btDelete, android.databinding.adapters.Converters.convertColorToDrawable(labelSelected));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.llAlbum.setClickable(clickState0);
                this.llPhotograph.setClickable(clickState0);
                // mboundView4 gets the photograph icon and mboundView6 the album icon, each to the
                // left of its text, and both share one text color.
                android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView4, photographDrawable);
                this.mboundView4.setTextColor(textColor);
                android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView6, albumDrawable);
                this.mboundView6.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                this.mboundView7.setVisibility(mboundView7Visibility);
                this.picture.setVisibility(pictureVisibility);
        }
    }
    public int getClickState() {
        return mClickState;
    }
    public int getDataSize() {
        return mDataSize;
    }
    public int getEdit() {
        return mEdit;
    }
    public int getSelectedColor() {
        return mSelectedColor;
    }
    /**
     * The field is written before the bit is set, so a rebind that sees 0x4 reads the new value;
     * property listeners are notified before the rebind request.
     */
    public void setClickState(int ClickState) {
        this.mClickState = ClickState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickState);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which reruns only the dataSize branch and mboundView1's visibility.
     */
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }
    /**
     * Marks 0x1, which reruns the edit branch that sets the visibility of mboundView7 and picture.
     */
    public void setEdit(int Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which reruns only the btDelete background branch.
     */
    public void setSelectedColor(int selectedColor) {
        this.mSelectedColor = selectedColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedColor);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPictureBinding)DataBindingUtil.<ActivityPictureBinding>inflate(inflater, com.quarero.tinber.R.layout.activity_picture, root, attachToRoot, bindingComponent);
    }
    public static ActivityPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the inflated root must carry the
     * layout tag string.
     */
    public static ActivityPictureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_picture, null, false), bindingComponent);
    }
    public static ActivityPictureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPictureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag string, including roots of
        // other layouts and roots already bound.
        if (!"layout/activity_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPictureBinding(bindingComponent, view);
    }
}
