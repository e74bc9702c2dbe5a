/*
 * Binds one row of the gift ranking list to a MyAccessRank. The row shows the nick name, the
 * shells text, the head icon loaded as a round image into two views, and a rank that decides how
 * the row is drawn. executeBindings reads the rank and derives firstRank, topTwo and topThree. It
 * also sets extra dirty bits on its local copy, and these only decide which drawables to fetch.
 * Ranks 1 to 3 get their own three drawables and show the top-rank views; any other rank shows the
 * text view with a prefix plus the number. No view changes until setMyRank or invalidateAll has
 * marked a flag and a pass runs.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.live.MyAccessRank;

public class FragmentGiftListItemsBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
            
    /**
     * No ids or includes are mapped, so every view is reached by its slot, 0 to 10, matching the
     * 11 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgHeadIcon2;
    public final android.widget.ImageView imgListHg;
    public final android.widget.ImageView imgListNum;
    public final android.widget.ImageView imgListSd;
    public final android.widget.ImageView itemHeadImage;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView7;
    public final android.widget.RelativeLayout relativeAnchorTop;
    public final android.widget.TextView tvListGold;
    public final android.widget.TextView tvListName;
    public final android.widget.TextView tvListNum;
    // variables
    private MyAccessRank mMyRank;

    /**
     * Only bits 0x1 (myRank set) and 0x2 (full invalidate) are ever stored here. The higher bits
     * exist only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    
        public FragmentGiftListItemsBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
            this.imgHeadIcon2 = (android.widget.ImageView) bindings[8];
            this.imgHeadIcon2.setTag(null);
            this.imgListHg = (android.widget.ImageView) bindings[5];
            this.imgListHg.setTag(null);
            this.imgListNum = (android.widget.ImageView) bindings[1];
            this.imgListNum.setTag(null);
            this.imgListSd = (android.widget.ImageView) bindings[6];
            this.imgListSd.setTag(null);
            this.itemHeadImage = (android.widget.ImageView) bindings[4];
            this.itemHeadImage.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
            this.mboundView7.setTag(null);
            this.relativeAnchorTop = (android.widget.RelativeLayout) bindings[3];
            this.relativeAnchorTop.setTag(null);
            this.tvListGold = (android.widget.TextView) bindings[10];
            this.tvListGold.setTag(null);
            this.tvListName = (android.widget.TextView) bindings[9];
            this.tvListName.setTag(null);
            this.tvListNum = (android.widget.TextView) bindings[2];
            this.tvListNum.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
        
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        switch (variableId) {
            case BR.myRank :
                // A value that is not a MyAccessRank throws ClassCastException. Null is accepted
                // and binds as rank 0.
                setMyRank((MyAccessRank) variable);
                return true;
        }
        return false;
    }

    /**
     * Replacing the bean marks bit 0x1. Changes made inside the same bean object are not observed,
     * since onFieldChange returns false and no fields are registered, so they appear only after
     * another set or invalidate.
     */
    public void setMyRank(MyAccessRank MyRank) {
        this.mMyRank = MyRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myRank);
        super.requestRebind();
    }
    public MyAccessRank getMyRank() {
        return mMyRank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myRankNick_name = null;
        boolean topTwo = false;
        Drawable listNumDrawable = null;
        Drawable listHgDrawable = null;
        MyAccessRank myRank = mMyRank;
        Drawable listSdDrawable = null;
        java.lang.String rankText;
        java.lang.String myRankShells;
        java.lang.String myRankHead_icon;
        boolean firstRank;
        int myRankRank;

        // A null bean binds as rank 0 with null texts and a null icon, which later falls into the
        // ordinary-rank branch. The nick name stays null from its initializer.
        if ((dirtyFlags & 0x3L) != 0) {
            if (myRank != null) {
                myRankNick_name = myRank.getNick_name();
                myRankRank = myRank.getRank();
                myRankShells = myRank.getShells();
                myRankHead_icon = myRank.getHead_icon();
            } else {
                myRankShells = null;
                myRankRank = 0;
                myRankHead_icon = null;
            }
            firstRank = myRankRank == 1;
            // The text is built on every pass, even for top ranks whose text view is hidden; rank
            // 0 gives the prefix followed by 0.
            rankText = getRoot().getResources().getString(R.string.live_gift_no) + myRankRank;
            if ((dirtyFlags & 0x3L) != 0) {
                if (firstRank) {
                    // These bits only steer the drawable choices below. Rank 1 sets none of 0x4,
                    // 0x10, 0x1000 or 0x10000, so the topTwo block is skipped and the first-place
                    // drawables are used instead.
                    dirtyFlags |= 0x8L | 0x20L | 0x2000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x1000L | 0x10000L;
                }
            }
        } else {
            rankText = null;
            myRankNick_name = null;
            myRankHead_icon = null;
            myRankShells = null;
            firstRank = false;
            myRankRank = 0;
        }
        // This block is reached only for ranks other than 1. topTwo picks the second-place
        // drawables for rank 2 and the third-place ones for every other rank, including 0 or 7,
        // whose images are later hidden.
        if ((dirtyFlags & 0x11014L) != 0) {
            topTwo = myRankRank == 2;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (topTwo) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (topTwo) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (topTwo) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // For rank 2 the number image is live_list_no2, and for rank 3 or any other rank it is
            // live_list_no3. The other two drawables follow the same rule.
            if ((dirtyFlags & 0x1000L) != 0) {
                listNumDrawable = topTwo ? getDrawableFromResource(R.drawable.live_list_no2) : getDrawableFromResource(R.drawable.live_list_no3);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                listHgDrawable = topTwo ? getDrawableFromResource(R.drawable.live_list_hg2) : getDrawableFromResource(R.drawable.live_list_hg3);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                listSdDrawable = topTwo ? getDrawableFromResource(R.drawable.live_list_sd2) : getDrawableFromResource(R.drawable.live_list_sd3);
            }
        }
        // Rank 1 overrides all three drawables and forces topTwo to true, so ranks 1 and 2 both
        // set 0x80 and skip the rank == 3 test below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (firstRank) {
                listSdDrawable = getDrawableFromResource(R.drawable.live_list_sd1);
            }
            if (firstRank) {
                listHgDrawable = getDrawableFromResource(R.drawable.live_list_hg1);
            }
            if (firstRank) {
                listNumDrawable = getDrawableFromResource(R.drawable.live_list_no1);
            }
            if (firstRank) {
                topTwo = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (topTwo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            listHgDrawable = null;
            listSdDrawable = null;
            topTwo = false;
            listNumDrawable = null;
        }
        boolean topThree;
        // Rank 3 is tested only when topTwo was false (bit 0x40). For example, rank 3 gives true
        // and rank 4 gives false.
        if ((dirtyFlags & 0x40L) != 0) {
            topThree = myRankRank == 3;
        } else {
            topThree = false;
        }
        // ranks one to three show the medal images, other ranks show the rank text
        int normalRankVisibility;
        int topRankVisibility;
        // topThree ends true for ranks 1, 2 and 3 only. The two visibilities are always opposite,
        // so exactly one group of views is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if (topTwo) {
                topThree = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (topThree) {
                    dirtyFlags |= 0x800L | 0x200000L;
                } else {
                    dirtyFlags |= 0x400L | 0x100000L;
                }
            }
            normalRankVisibility = topThree ? View.GONE : View.VISIBLE;
            topRankVisibility = topThree ? View.VISIBLE : View.GONE;
        } else {
            // These values go unused, because the views are touched only under the same 0x3 mask.
            topRankVisibility = View.VISIBLE;
            normalRankVisibility = View.VISIBLE;
        }
        // All views are written together whenever the bean or the whole binding changed. For
        // example, rank 5 shows imgHeadIcon2, mboundView7 and tvListNum with the text, and hides
        // imgListNum and relativeAnchorTop.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgHeadIcon2.setVisibility(normalRankVisibility);
            // Both image views receive the same head icon string, each loaded as a round image.
            bindingAdapter.loadRoundImage(this.imgHeadIcon2, myRankHead_icon, true);
            // The drawables are set even on hidden top-rank views, so a rank-5 row still carries
            // the third-place images.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgListHg, listHgDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgListNum, listNumDrawable);
            this.imgListNum.setVisibility(topRankVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgListSd, listSdDrawable);
            bindingAdapter.loadRoundImage(this.itemHeadImage, myRankHead_icon, true);
            this.mboundView7.setVisibility(normalRankVisibility);
            this.relativeAnchorTop.setVisibility(topRankVisibility);
            // A null bean clears the shells and name texts, while tvListNum still shows the prefix
            // with 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvListGold, myRankShells);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvListName, myRankNick_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvListNum, rankText);
            this.tvListNum.setVisibility(normalRankVisibility);
        }
    }
    public static FragmentGiftListItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGiftListItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentGiftListItemsBinding)DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.fragment_gift_list_items, root, attachToRoot, bindingComponent);
    }
    public static FragmentGiftListItemsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGiftListItemsBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, followed by the tag check in bind.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_gift_list_items, null, false), bindingComponent);
    }
    public static FragmentGiftListItemsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGiftListItemsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, including views with no tag at all.
        if (!"layout/fragment_gift_list_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGiftListItemsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): myRank
        flag 1 (0x2L): null
    flag mapping end*/
}
