/*
 * Holds the views of the fragment_live_tab layout and pushes four variables into them: three image
 * URL strings, each loaded into a round image view, and a data size that shows or hides a text
 * view. Each setter stores its value, sets one dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits in one step, then updates only the views
 * whose bit, or the invalidate-all bit 16, is set. Instances come from the static bind and inflate
 * methods, and bind refuses a root whose tag does not name this layout.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.ui.view.CircularImage;
import com.quarero.tinber.view.HorizontalScrollViewPager;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentLiveTabBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array (slots 6
     * to 20). Slots 0 to 5 are the tagged views that expressions write to, and the constructor
     * clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout fl;
    public final CircularImage imageFirst;
    public final CircularImage imageSecond;
    public final CircularImage imageThird;
    public final ImageView live;
    public final Button livePageIdentify3;
    public final PullToRefreshLayout livePullToRefreshView;
    public final PullableScrollView liveScrollview;
    public final ImageView mainFragPictureIv;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView5;
    /**
     * Zero makes mboundView5 VISIBLE in executeBindings; any other value, negative included, makes
     * it GONE.
     */
    private int mDataSize;
    /**
     * Bit layout: 1 imageThird, 2 imageSecond, 4 dataSize, 8 imageFirst, 16 invalidate all.
     * Outside the constructor it is read and written only inside synchronized (this), so a setter
     * on another thread cannot lose a bit that executeBindings is clearing.
     */
    private long mDirtyFlags;
    private String mImageFirst;
    private String mImageSecond;
    private String mImageThird;
    public final LinearLayout pagerPointsLayout;
    public final RecyclerView radioQuickEntryRecyclerView;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLiveAnchorList;
    public final RelativeLayout relativelayoutFirst;
    public final RelativeLayout relativelayoutSecond;
    public final RelativeLayout relativelayoutThird;
    public final TextView textView4;
    public final HorizontalScrollViewPager viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_pull_to_refresh_view, 6);
        sViewsWithIds.put(R.id.live_scrollview, 7);
        sViewsWithIds.put(R.id.live_page_identify3, 8);
        sViewsWithIds.put(R.id.main_frag_picture_iv, 9);
        sViewsWithIds.put(R.id.fl, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.pager_points_layout, 12);
        sViewsWithIds.put(R.id.radio_quick_entry_recycler_view, 13);
        sViewsWithIds.put(R.id.relative_live_anchor_list, 14);
        sViewsWithIds.put(R.id.textView4, 15);
        sViewsWithIds.put(R.id.relativelayout_third, 16);
        sViewsWithIds.put(R.id.relativelayout_second, 17);
        sViewsWithIds.put(R.id.relativelayout_first, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.live, 20);
    }

    public FragmentLiveTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor replaces this -1 with 16, so the first
        // executeBindings updates every bound view.
        this.mDirtyFlags = -1L;
        // 21 is the total slot count: six tagged bound views (slots 0 to 5) plus the fifteen ids
        // in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.fl = (FrameLayout) bindings[10];
        this.imageFirst = (CircularImage) bindings[4];
        // This clears the tag that mapBindings matched for this bound view. The same is done for
        // each of slots 0 to 5.
        this.imageFirst.setTag(null);
        this.imageSecond = (CircularImage) bindings[3];
        this.imageSecond.setTag(null);
        this.imageThird = (CircularImage) bindings[2];
        this.imageThird.setTag(null);
        this.live = (ImageView) bindings[20];
        this.livePageIdentify3 = (Button) bindings[8];
        this.livePullToRefreshView = (PullToRefreshLayout) bindings[6];
        this.liveScrollview = (PullableScrollView) bindings[7];
        this.mainFragPictureIv = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pagerPointsLayout = (LinearLayout) bindings[12];
        this.radioQuickEntryRecyclerView = (RecyclerView) bindings[13];
        this.recyclerView = (RecyclerView) bindings[19];
        this.relativeLiveAnchorList = (RelativeLayout) bindings[14];
        this.relativelayoutFirst = (RelativeLayout) bindings[18];
        this.relativelayoutSecond = (RelativeLayout) bindings[17];
        this.relativelayoutThird = (RelativeLayout) bindings[16];
        this.textView4 = (TextView) bindings[15];
        this.viewPager = (HorizontalScrollViewPager) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentLiveTabBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root carrying this layout's tag is accepted. Any other tag, null included, raises
     * RuntimeException with the tag in the message.
     */
    public static FragmentLiveTabBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/fragment_live_tab_0".equals(root.getTag())) {
            return new FragmentLiveTabBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }

    public static FragmentLiveTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then validates the root tag through bind.
     */
    public static FragmentLiveTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_live_tab, null, false), bindingComponent);
    }

    public static FragmentLiveTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil creates the binding for the layout here, so the parent can supply layout
     * params and attachToRoot decides whether the view is added to it.
     */
    public static FragmentLiveTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLiveTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_live_tab, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int dataSizeInt0 = 0;
        synchronized (this) {
            // The bits are taken and cleared in one locked step. A setter that runs after this
            // sets its bit again and requests another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value set during this read may show
        // now and again on the next pass.
        String imageThird = this.mImageThird;
        String imageSecond = this.mImageSecond;
        int dataSize = this.mDataSize;
        String imageFirst = this.mImageFirst;
        // 20 is dataSize (4) or invalidate all (16). Example: setDataSize(0) sets bit 4,
        // dataSizeInt becomes 1, and the text turns VISIBLE; setDataSize(3) gives 0 and GONE.
        if ((20 & dirtyFlags) != 0) {
            int dataSizeInt = dataSize == 0 ? 1 : 0;
            if ((20 & dirtyFlags) != 0) {
                if (dataSizeInt != 0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // The hint text is visible only when there is no data
            if (dataSizeInt != 0) {
                dataSizeInt0 = View.VISIBLE;
            } else {
                dataSizeInt0 = View.GONE;
            }
        }
        // 24 is imageFirst (8) plus 16. The my_photo drawable is passed to loadRoundImage along
        // with the URL.
        if ((24 & dirtyFlags) != 0) {
            bindingAdapter.loadRoundImage(this.imageFirst, imageFirst, getDrawableFromResource(R.drawable.my_photo), true);
        }
        // 18 is imageSecond (2) plus 16.
        if ((18 & dirtyFlags) != 0) {
            bindingAdapter.loadRoundImage(this.imageSecond, imageSecond, getDrawableFromResource(R.drawable.my_photo), true);
        }
        // 17 is imageThird (1) plus 16.
        if ((17 & dirtyFlags) != 0) {
            bindingAdapter.loadRoundImage(this.imageThird, imageThird, getDrawableFromResource(R.drawable.my_photo), true);
        }
        // This uses the same mask as the first block, so dataSizeInt0 has always been computed
        // when this runs.
        if ((20 & dirtyFlags) != 0) {
            this.mboundView5.setVisibility(dataSizeInt0);
        }
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    public String getImageFirst() {
        return this.mImageFirst;
    }

    public String getImageSecond() {
        return this.mImageSecond;
    }

    public String getImageThird() {
        return this.mImageThird;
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written before its bit is set. The id sent to notifyPropertyChanged (BR.dataSize here,
     * BR.imageFirst, BR.imageSecond, BR.imageThird in the other setters) must match the case for this variable in setVariable.
     */
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    /**
     * Bit 8 is picked up by mask 24 in executeBindings.
     */
    public void setImageFirst(String ImageFirst) {
        this.mImageFirst = ImageFirst;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.imageFirst);
        super.requestRebind();
    }

    /**
     * Bit 2 is picked up by mask 18.
     */
    public void setImageSecond(String ImageSecond) {
        this.mImageSecond = ImageSecond;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.imageSecond);
        super.requestRebind();
    }

    /**
     * Bit 1 is picked up by mask 17.
     */
    public void setImageThird(String ImageThird) {
        this.mImageThird = ImageThird;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.imageThird);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case BR.dataSize:
                setDataSize(((Integer) value).intValue());
                return true;
            case BR.imageFirst:
                setImageFirst((String) value);
                return true;
            case BR.imageSecond:
                setImageSecond((String) value);
                return true;
            case BR.imageThird:
                setImageThird((String) value);
                return true;
            default:
                return false;
        }
    }
}
