/*
 * Binds a PickAodRecommend to a row of up to three program cards, each with an image, a name and a
 * recommend marker. The setter or setVariable stores the item, sets a dirty bit and requests a
 * rebind. executeBindings then takes the first three entries of the item's data list, decides for
 * each card whether the card and its marker are shown, and writes names, images and visibilities
 * into the views. Images go through bindingAdapter.loadImage and text goes through
 * TextViewBindingAdapter. The dirty flag word is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and is only touched under the instance lock.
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
import com.quarero.tinber.api.resp.program.PickAod;
import com.quarero.tinber.api.resp.program.PickAodRecommend;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

import java.util.List;

public class ItemPickdAodBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The three card containers and their FrameLayout holders are public so callers can reach them
     * directly. The containers are also the views whose visibility executeBindings sets from the
     * list size.
     */
    public final LinearLayout aodItem1;
    public final FrameLayout aodItem1Layout;
    public final LinearLayout aodItem2;
    public final FrameLayout aodItem2Layout;
    public final LinearLayout aodItem3;
    public final FrameLayout aodItem3Layout;
    /**
     * Bit 1 marks a new PickAodRecommend and bit 2 a full invalidate. executeBindings tests both
     * through mask 3.
     */
    private long mDirtyFlags = -1;
    private PickAodRecommend mTopAodCategory;
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final ImageView mboundView13;
    private final ImageView mboundView14;
    private final TextView mboundView15;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView8;
    private final ImageView mboundView9;

    public ItemPickdAodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 16 is the number of tagged views in the layout. Index 0 is the root, indices 1 to 5
        // belong to card 1, 6 to 10 to card 2, and 11 to 15 to card 3.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.aodItem1 = (LinearLayout) bindings[1];
        this.aodItem1.setTag(null);
        this.aodItem1Layout = (FrameLayout) bindings[2];
        this.aodItem1Layout.setTag(null);
        this.aodItem2 = (LinearLayout) bindings[6];
        this.aodItem2.setTag(null);
        this.aodItem2Layout = (FrameLayout) bindings[7];
        this.aodItem2Layout.setTag(null);
        this.aodItem3 = (LinearLayout) bindings[11];
        this.aodItem3.setTag(null);
        this.aodItem3Layout = (FrameLayout) bindings[12];
        this.aodItem3Layout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.topAodCategory is the only variable id accepted; any other id returns false.
            case BR.topAodCategory:
                // The cast is unchecked, so a value that is not a PickAodRecommend throws
                // ClassCastException.
                setTopAodCategory((PickAodRecommend) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTopAodCategory(PickAodRecommend TopAodCategory) {
        this.mTopAodCategory = TopAodCategory;
        synchronized (this) {
            // Set under the lock so that executeBindings, which reads and clears the word in one
            // step, sees the change on its next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.topAodCategory);
        super.requestRebind();
    }

    public PickAodRecommend getTopAodCategory() {
        return this.mTopAodCategory;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PickAodRecommend topAodCategory = this.mTopAodCategory;
        int aodItem1ViewVISIBLE = 0;
        int aodItem2ViewVISIBLE = 0;
        int aodItem3ViewVISIBLE = 0;
        int recommend1VISIBLE = 0;
        int recommend2VISIBLE = 0;
        int recommend3VISIBLE = 0;
        String program_name1 = null;
        String program_img1 = null;
        String program_name2 = null;
        String program_img2 = null;
        String program_name3 = null;
        String program_img3 = null;

        // All card values are recomputed together whenever either the variable bit or the
        // invalidate bit is set. Otherwise the locals keep their defaults and no view is touched.
        if ((dirtyFlags & 3) != 0) {
            List<PickAod> list;
            // A null item is treated like an item with no data list: all three entries become null
            // and size is 0.
            if (topAodCategory != null) {
                list = topAodCategory.getData();
            } else {
                list = null;
            }
            int size;
            PickAod aod1;
            PickAod aod2;
            PickAod aod3;
            if (list != null) {
                // getFromList returns null for an index outside the list, so a short list leaves
                // the later entries null instead of throwing. For example, a list of two entries
                // yields aod1 and aod2 and a null aod3.
                aod1 = getFromList(list, 0);
                size = list.size();
                aod2 = getFromList(list, 1);
                aod3 = getFromList(list, 2);
            } else {
                aod1 = null;
                aod2 = null;
                aod3 = null;
                size = 0;
            }
            boolean isShowItem1 = false;
            // Name, image and recommend flag are read only for a present entry. A missing entry
            // leaves null text, a null image URL and isShowItem1 false.
            if (aod1 != null) {
                isShowItem1 = aod1.isAlbum_recommend();
                program_name1 = aod1.getProgram_name();
                program_img1 = aod1.getProgram_img();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isShowItem1) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Card presence comes from the list size, not from null checks on the entries. With
            // size 2, haveItem1 and haveItem2 are true and haveItem3 is false, so card 3 is
            // hidden. A null element inside the list still counts toward size, so its card is
            // shown with empty content.
            boolean haveItem3 = size > 2;
            boolean haveItem1 = size > 0;
            boolean haveItem2 = size > 1;
            if ((dirtyFlags & 3) != 0) {
                if (haveItem3) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (haveItem1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (haveItem2) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            boolean isShowItem2 = false;
            if (aod2 != null) {
                isShowItem2 = aod2.isAlbum_recommend();
                program_name2 = aod2.getProgram_name();
                program_img2 = aod2.getProgram_img();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isShowItem2) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            boolean isShowItem3 = false;
            if (aod3 != null) {
                program_name3 = aod3.getProgram_name();
                program_img3 = aod3.getProgram_img();
                isShowItem3 = aod3.isAlbum_recommend();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isShowItem3) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // missing items stay invisible, recommend marks are gone when not recommended
            recommend1VISIBLE = isShowItem1 ? View.VISIBLE : View.GONE;
            // INVISIBLE keeps the space a missing card takes up in the layout, whereas GONE on a
            // recommend marker frees that space.
            aodItem3ViewVISIBLE = haveItem3 ? View.VISIBLE : View.INVISIBLE;
            aodItem1ViewVISIBLE = haveItem1 ? View.VISIBLE : View.INVISIBLE;
            aodItem2ViewVISIBLE = haveItem2 ? View.VISIBLE : View.INVISIBLE;
            recommend2VISIBLE = isShowItem2 ? View.VISIBLE : View.GONE;
            recommend3VISIBLE = isShowItem3 ? View.VISIBLE : View.GONE;
        }
        // Views are written card by card. mboundView3 to 5 belong to card 1, mboundView8 to 10 to
        // card 2, and mboundView13 to 15 to card 3, each in the order image, marker, name.
        if ((dirtyFlags & 3) != 0) {
            this.aodItem1.setVisibility(aodItem1ViewVISIBLE);
            this.aodItem2.setVisibility(aodItem2ViewVISIBLE);
            this.aodItem3.setVisibility(aodItem3ViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView10, program_name2);
            // loadImage is called for every card on each pass, with a null URL for a missing
            // entry.
            bindingAdapter.loadImage(this.mboundView13, program_img3);
            this.mboundView14.setVisibility(recommend3VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView15, program_name3);
            bindingAdapter.loadImage(this.mboundView3, program_img1);
            this.mboundView4.setVisibility(recommend1VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, program_name1);
            bindingAdapter.loadImage(this.mboundView8, program_img2);
            this.mboundView9.setVisibility(recommend2VISIBLE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The word is overwritten rather than ORed, because bit 2 alone already forces every
            // view to be rewritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemPickdAodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickdAodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPickdAodBinding) DataBindingUtil.inflate(inflater, R.layout.item_pickd_aod, root, attachToRoot, bindingComponent);
    }

    public static ItemPickdAodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickdAodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_pickd_aod, null, false), bindingComponent);
    }

    public static ItemPickdAodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickdAodBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws RuntimeException
        // that includes the tag it found.
        if ("layout/item_pickd_aod_0".equals(view.getTag())) {
            return new ItemPickdAodBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
