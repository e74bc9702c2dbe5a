/*
 * Data-binding class for the activity_album_details1 layout; it shows an AlbumRes in the logo
 * image, name text, description text and host text. setAlbum sets dirty bit 1 and invalidateAll
 * sets bit 4. executeBindings refreshes all four views whenever either bit is set (mask 5). While
 * running, it records the host case in further bits: 16 when the host is null, 8 when it is not,
 * and then 64 for an empty host or 32 otherwise. The programInfo variable is accepted but never
 * stored.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.inter.AlbumRes;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.HorizontalMeasureViewPager;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityAlbumDetails1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Album last passed to setAlbum; null until then, and it may be set back to null.
     */
    private AlbumRes mAlbum;
    private long mDirtyFlags = -1;
    public final FrameLayout layoutIv;
    public final LinearLayout llSearch;
    private final TextView albumDescribeText;
    private final TextView albumNameText;
    private final ImageView logoView;
    private final LinearLayout rootLayout;
    public final PlayerBar playerBar;
    public final SlidingTabLayout slidingTablayout;
    public final TopTitleBar titleBar;
    public final TextView tvHost;
    public final HorizontalMeasureViewPager viewPager;

    static {
        // The views with IDs take slots 5 to 10. Slots 1 to 4 hold the logo, name, description and
        // host views, which mapBindings fills without these IDs; the constructor then clears their
        // tags.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.layout_iv, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.slidingTablayout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.player_bar, 10);
    }

    public ActivityAlbumDetails1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root at 0, four bound views at 1 to 4, and six views with IDs at 5 to 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutIv = (FrameLayout) bindings[6];
        this.llSearch = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.albumNameText = (TextView) bindings[2];
        this.albumNameText.setTag(null);
        this.albumDescribeText = (TextView) bindings[3];
        this.albumDescribeText.setTag(null);
        this.playerBar = (PlayerBar) bindings[10];
        this.slidingTablayout = (SlidingTabLayout) bindings[8];
        this.titleBar = (TopTitleBar) bindings[5];
        this.tvHost = (TextView) bindings[4];
        this.tvHost.setTag(null);
        this.viewPager = (HorizontalMeasureViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside mask 5, so the next executeBindings refreshes all four views even
            // if no album was ever set.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id BR.album sets the album. Id BR.programInfo is accepted and ignored, just as setProgramInfo does nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.album:
                setAlbum((AlbumRes) variable);
                return true;
            case BR.programInfo:
                return true;
            default:
                return false;
        }
    }

    public void setAlbum(AlbumRes Album) {
        this.mAlbum = Album;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending invalidateAll bit is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }

    public AlbumRes getAlbum() {
        return this.mAlbum;
    }

    public void setProgramInfo(OverProgram ProgramInfo) {
    }

    public OverProgram getProgramInfo() {
        return null;
    }

    protected void executeBindings() {
        long branchFlag;
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives while the
            // bindings run sets new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlbumRes album = this.mAlbum;
        String albumName = null;
        String albumDescribe = null;
        String albumLogo = null;
        String albumHost = null;
        boolean isAlbumHostEmpty = false;
        boolean isAlbumHostNull;
        if ((5 & dirtyFlags) != 0) {
            // With a null album all four values stay null: both texts are set to null, and the
            // host text becomes "主播 暂无".
            if (album != null) {
                albumName = album.getAlbum_name();
                albumDescribe = album.getAlbum_describe();
                albumLogo = album.getAlbum_logo();
                albumHost = album.getAlbum_host();
            }
            if (albumHost == null) {
                isAlbumHostNull = true;
            } else {
                isAlbumHostNull = false;
            }
            if ((5 & dirtyFlags) != 0) {
                if (isAlbumHostNull) {
                    branchFlag = 16;
                } else {
                    branchFlag = 8;
                }
                // Bit 16 marks a null host and bit 8 a non-null host; only the bit-8 path goes on
                // to test for an empty string.
                dirtyFlags |= branchFlag;
            }
        } else {
            isAlbumHostNull = false;
        }
        if ((8 & dirtyFlags) != 0) {
            if (album != null) {
                albumHost = album.getAlbum_host();
            }
            if (albumHost != null) {
                // Example: a host of "" makes isAlbumHostEmpty true and sets bit 64, and a host of
                // "X" sets bit 32.
                isAlbumHostEmpty = albumHost.equals("");
            }
            if ((8 & dirtyFlags) != 0) {
                if (isAlbumHostEmpty) {
                    branchFlag = 64;
                } else {
                    branchFlag = 32;
                }
                dirtyFlags |= branchFlag;
            }
        }
        // Non-null host: "" gives "主播 暂无" and "X" gives "主播 X". A null host skips this path, so
        // hostText starts out null here.
        String hostText = (8 & dirtyFlags) != 0 ? "主播 " + (isAlbumHostEmpty ? "暂无" : albumHost) : null;
        if ((5 & dirtyFlags) != 0) {
            if (isAlbumHostNull) {
                // A null host ends up with the same text as an empty one, so the host view is
                // never set to null while the album is bound.
                hostText = "主播 暂无";
            }
        } else {
            // Without bit 1 or bit 4 the value is discarded, and the views below are not touched.
            hostText = null;
        }
        if ((5 & dirtyFlags) != 0) {
            // The logo string is passed as is, so a null album or a null logo passes null to
            // loadImage.
            bindingAdapter.loadImage(this.logoView, albumLogo);
            TextViewBindingAdapter.setText(this.albumNameText, albumName);
            TextViewBindingAdapter.setText(this.albumDescribeText, albumDescribe);
            TextViewBindingAdapter.setText(this.tvHost, hostText);
        }
    }

    public static ActivityAlbumDetails1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumDetails1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAlbumDetails1Binding) DataBindingUtil.inflate(inflater, (int) R.layout.activity_album_details1, root, attachToRoot, bindingComponent);
    }

    public static ActivityAlbumDetails1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumDetails1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_album_details1, null, false), bindingComponent);
    }

    public static ActivityAlbumDetails1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumDetails1Binding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_album_details1_0".equals(view.getTag())) {
            return new ActivityAlbumDetails1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
