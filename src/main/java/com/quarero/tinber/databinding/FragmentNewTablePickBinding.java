/*
 * Binds the fragment_new_table_pick layout: it finds the layout's views once, exposes most of them
 * as public fields, and turns three integer counts into view visibility. Each count setter stores
 * its value, sets its own bit in mDirtyFlags under a lock on this, notifies observers and requests
 * a rebind. executeBindings later takes a snapshot of the flags, clears them, and shows each group
 * of containers when its count is above zero or sets it to GONE otherwise. invalidateAll, called
 * at the end of the constructor, marks every group dirty so the first pass applies all three
 * counts.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.RadioInfo;
import com.quarero.tinber.view.HorizontalScrollViewPager;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;
import com.quarero.tinber.ui.view.IncreaseListView;

public class FragmentNewTablePickBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 7 to 29 are views
     * found by id; slots 0 to 6 are the tagged containers that the constructor reads and then
     * untags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RecyclerView anchorRecommendRecyclerView;
    public final RecyclerView fineRecommendRecyclerView;
    public final FrameLayout fl;
    public final IncreaseListView hotRecommendView;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    /**
     * Count behind BR.qualityRecommendSize; a value above zero shows mboundView2.
     */
    private int mQualityRecommendSiz;
    /**
     * A count above zero shows both mboundView5 and radioLiving; zero or a negative value hides
     * both.
     */
    private int mRadioLiveSize;
    /**
     * A count above zero shows both mboundView3 and mboundView4.
     */
    private int mRadioRecommendSize;
    public final LinearLayout pagerPointsLayout;
    public final IncreaseListView programRecommendListViewFour;
    public final IncreaseListView programRecommendListViewOne;
    public final IncreaseListView programRecommendListViewThree;
    public final IncreaseListView programRecommendListViewTwo;
    public final TextView programRecommendTv;
    public final RecyclerView radioAlgRecommendRecyclerView;
    public final RecyclerView radioLiveRecyclerView;
    public final LinearLayout radioLiving;
    public final ImageView radioLivingIv;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final RecyclerView radioQuickEntryRecyclerView;
    public final RecyclerView radioRecommendRecyclerView;
    public final PullableScrollView radioScrollview;
    public final TextView recommendAnchorTv;
    public final RelativeLayout rlFineRecommend;
    public final RelativeLayout rlRadioLiving;
    public final RelativeLayout rlRadioRecommend;
    public final RelativeLayout rlRecommendAnchor;
    public final HorizontalScrollViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 7);
        sViewsWithIds.put(R.id.radio_scrollview, 8);
        sViewsWithIds.put(R.id.fl, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.pager_points_layout, 11);
        sViewsWithIds.put(R.id.radio_quick_entry_recycler_view, 12);
        sViewsWithIds.put(R.id.radio_alg_recommend_recycler_view, 13);
        sViewsWithIds.put(R.id.program_recommend_list_view_one, 14);
        sViewsWithIds.put(R.id.rl_fine_recommend, 15);
        sViewsWithIds.put(R.id.fine_recommend_recycler_view, 16);
        sViewsWithIds.put(R.id.program_recommend_list_view_two, 17);
        sViewsWithIds.put(R.id.rl_radio_recommend, 18);
        sViewsWithIds.put(R.id.program_recommend_tv, 19);
        sViewsWithIds.put(R.id.radio_recommend_recycler_view, 20);
        sViewsWithIds.put(R.id.program_recommend_list_view_three, 21);
        sViewsWithIds.put(R.id.rl_recommend_anchor, 22);
        sViewsWithIds.put(R.id.recommend_anchor_tv, 23);
        sViewsWithIds.put(R.id.anchor_recommend_recycler_view, 24);
        sViewsWithIds.put(R.id.program_recommend_list_view_four, 25);
        sViewsWithIds.put(R.id.rl_radio_living, 26);
        sViewsWithIds.put(R.id.radio_living_iv, 27);
        sViewsWithIds.put(R.id.radio_live_recycler_view, 28);
        sViewsWithIds.put(R.id.hot_recommend_view, 29);
    }

    /**
     * Bit 0x1 marks radioLiveSize, 0x2 qualityRecommendSize, 0x8 radioRecommendSize and 0x40 a
     * full invalidation. The field starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x40 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewTablePickBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are registered, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        // 30 is the array size: one slot for each index from 0 to 29 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.anchorRecommendRecyclerView = (RecyclerView) bindings[24];
        this.fineRecommendRecyclerView = (RecyclerView) bindings[16];
        this.fl = (FrameLayout) bindings[9];
        this.hotRecommendView = (IncreaseListView) bindings[29];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag only served to locate this view during mapBindings, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pagerPointsLayout = (LinearLayout) bindings[11];
        this.programRecommendListViewFour = (IncreaseListView) bindings[25];
        this.programRecommendListViewOne = (IncreaseListView) bindings[14];
        this.programRecommendListViewThree = (IncreaseListView) bindings[21];
        this.programRecommendListViewTwo = (IncreaseListView) bindings[17];
        this.programRecommendTv = (TextView) bindings[19];
        this.radioAlgRecommendRecyclerView = (RecyclerView) bindings[13];
        this.radioLiveRecyclerView = (RecyclerView) bindings[28];
        this.radioLiving = (LinearLayout) bindings[6];
        this.radioLiving.setTag(null);
        this.radioLivingIv = (ImageView) bindings[27];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[7];
        this.radioQuickEntryRecyclerView = (RecyclerView) bindings[12];
        this.radioRecommendRecyclerView = (RecyclerView) bindings[20];
        this.radioScrollview = (PullableScrollView) bindings[8];
        this.recommendAnchorTv = (TextView) bindings[23];
        this.rlFineRecommend = (RelativeLayout) bindings[15];
        this.rlRadioLiving = (RelativeLayout) bindings[26];
        this.rlRadioRecommend = (RelativeLayout) bindings[18];
        this.rlRecommendAnchor = (RelativeLayout) bindings[22];
        this.viewPager = (HorizontalScrollViewPager) bindings[10];
        // Tags the root with this binding. This must come after every field is assigned, because
        // the invalidateAll that follows schedules a rebind that reads those fields.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any dirty bit is set. executeBindings clears all of them at once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for the ids this layout declares, including BR.buyCar, BR.hasLive and BR.radio, which are accepted
     * but change nothing. The int cast unboxes, so a null value throws NullPointerException and a
     * non-Integer value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variables declared in the layout without any bound views
            case BR.buyCar:
            case BR.hasLive:
            case BR.radio:
                break;
            case BR.radioLiveSize:
                setRadioLiveSize((int) variable);
                break;
            case BR.qualityRecommendSize:
                setQualityRecommendSize((int) variable);
                break;
            case BR.radioRecommendSize:
                setRadioRecommendSize((int) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can require a rebind.
        return false;
    }

    public void setBuyCar(boolean buyCar) {

    }

    public void setHasLive(boolean hasLive) {

    }

    /**
     * Stores the count, marks bit 0x2, notifies observers of id BR.qualityRecommendSize and schedules a rebind. The
     * views change on the next executeBindings, not here.
     */
    public void setQualityRecommendSize(int qualityRecommendSiz) {
        this.mQualityRecommendSiz = qualityRecommendSiz;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qualityRecommendSize);
        super.requestRebind();
    }

    public void setRadio(RadioInfo radio) {

    }

    public void setRadioLiveSize(int radioLiveSize) {
        this.mRadioLiveSize = radioLiveSize;
        synchronized (this) {
            // Bit 0x1 is tested only by the 0x41 mask in executeBindings, so this setter updates
            // only the live containers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radioLiveSize);
        super.requestRebind();
    }

    public void setRadioRecommendSize(int radioRecommendSize) {
        this.mRadioRecommendSize = radioRecommendSize;
        synchronized (this) {
            // Bit 0x8 reaches executeBindings through the 0x48 mask and updates mboundView3 and
            // mboundView4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.radioRecommendSize);
        super.requestRebind();
    }

    public static FragmentNewTablePickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewTablePickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewTablePickBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewTablePickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding class for it, which is this
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_new_table_pick, root, attachToRoot, bindingComponent);
    }

    public static FragmentNewTablePickBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below applies.
        return bind(inflater.inflate(R.layout.fragment_new_table_pick, null, false), bindingComponent);
    }

    public int getRadioLiveSize() {
        return this.mRadioLiveSize;
    }

    public int getQualityRecommendSize() {
        return this.mQualityRecommendSiz;
    }

    public boolean getBuyCar() {
        return false;
    }

    public boolean getHasLive() {
        return false;
    }

    public RadioInfo getRadio() {
        return null;
    }

    public int getRadioRecommendSize() {
        return this.mRadioRecommendSize;
    }

    public static FragmentNewTablePickBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout. The tag must equal this exact
        // string, so a null tag also fails.
        if (!"layout/fragment_new_table_pick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewTablePickBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them. 0x40 falls inside all three masks (0x41,
            // 0x42 and 0x48), so the next pass recomputes and applies every visibility.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        int radioLiveSizeZero = 0;
        int qualityRecommendSizeZero = 0;
        int noRadioRecommend = 0;
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under one lock. A setter that runs after this
        // point sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int radioLiveSizeInt = mRadioLiveSize;
        int qualityRecommendSizInt = mQualityRecommendSiz;

        // Any count of 1 or more counts as present; 0 and negative counts hide the group.
        boolean radioLiveSizeBoolean = radioLiveSizeInt > 0;
        boolean qualityRecommendSizeBoolean = qualityRecommendSizInt > 0;

        int radioRecommendSizeInt = mRadioRecommendSize;
        boolean radioRecommendSizeBoolean = radioRecommendSizeInt > 0;
        // Worked case: setRadioLiveSize(3) leaves the flags at 0x1. 0x1 & 0x41 is nonzero and 3 >
        // 0, so the live views become VISIBLE. With a count of 0 they become GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            if (radioLiveSizeBoolean) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            if (radioLiveSizeBoolean) {
                radioLiveSizeZero = View.VISIBLE;
            } else {
                radioLiveSizeZero = View.GONE;
            }
        }
        // Same pattern for the quality count, selected by bit 0x2 or the full-invalidation bit
        // 0x40.
        if ((dirtyFlags & 0x42L) != 0) {
            if (qualityRecommendSizeBoolean) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (qualityRecommendSizeBoolean) {
                qualityRecommendSizeZero = View.VISIBLE;
            } else {
                qualityRecommendSizeZero = View.GONE;
            }
        }
        // Same pattern for the radio recommendation count, selected by bit 0x8 or 0x40.
        if ((dirtyFlags & 0x48L) != 0) {
            if (radioRecommendSizeBoolean) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            if (radioRecommendSizeBoolean) {
                noRadioRecommend = View.VISIBLE;
            } else {
                noRadioRecommend = View.GONE;
            }
        }
        // Each view update repeats the mask that computed its value. A group whose bit is clean
        // keeps its current visibility, and the placeholder 0 in its local variable is never
        // applied.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView2.setVisibility(qualityRecommendSizeZero);
        }
        // One count drives two containers here, so they always show or hide together.
        long newRecommendDirty = (dirtyFlags & 0x48L);
        if (newRecommendDirty != 0) {
            this.mboundView3.setVisibility(noRadioRecommend);
            this.mboundView4.setVisibility(noRadioRecommend);
        }
        long newLiveDirty = (dirtyFlags & 0x41L);
        if (newLiveDirty != 0) {
            this.mboundView5.setVisibility(radioLiveSizeZero);
            // radioLiving is also a public field, so other code can set its visibility. This pass
            // overwrites that whenever the live count is dirty.
            this.radioLiving.setVisibility(radioLiveSizeZero);
        }
    }

}
