/*
 * Binds the downloaded-program screen layout: the constructor looks up its views, callers set two
 * variables (a download count and a DownloadInfo), and executeBindings pushes them into the views.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, then updates only the views tied to the bits that were set. The count
 * becomes one line of text, and the DownloadInfo supplies the album logo, album name and host.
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
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityDownloadedProgramBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns: slots 6 to 8 are found by id, while
     * slots 0 to 5 are views found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.del_download_title_bar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.download_more_tv, 8);
    }
    // views
    public final TopTitleBar delDownloadTitleBar;
    public final TextView downloadMoreTv;
    private final LinearLayout rootLayout;
    private final FrameLayout coverFrame;
    private final ImageView albumLogoView;
    private final TextView albumNameView;
    private final TextView hostView;
    private final TextView countView;
    public final RecyclerView recyclerView;
    // variables
    private int mDownloadCount;
    private DownloadInfo mDownloadInfo;

    /**
     * Bit 0x1 marks the count changed, 0x2 the DownloadInfo and 0x4 a full refresh; the initial -1
     * is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDownloadedProgramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 9 slots, covering the highest index 8 used below; each cast must match the
        // layout's view type or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.delDownloadTitleBar = (TopTitleBar) bindings[6];
        this.downloadMoreTv = (TextView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tagged views at slots 0 to 5 have their tags cleared once found; the id-found views
        // at slots 6 to 8 are left as they are.
        this.rootLayout.setTag(null);
        this.coverFrame = (FrameLayout) bindings[1];
        this.coverFrame.setTag(null);
        this.albumLogoView = (ImageView) bindings[2];
        this.albumLogoView.setTag(null);
        this.albumNameView = (TextView) bindings[3];
        this.albumNameView.setTag(null);
        this.hostView = (TextView) bindings[4];
        this.hostView.setTag(null);
        this.countView = (TextView) bindings[5];
        this.countView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if no variable
        // is ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x4 alone satisfies both the 0x5 and 0x6 checks, so
                // every bound view refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static ActivityDownloadedProgramBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDownloadedProgramBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, including none,
        // throws a RuntimeException.
        if (!"layout/activity_downloaded_program_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDownloadedProgramBinding(bindingComponent, view);
    }
    public static ActivityDownloadedProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDownloadedProgramBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_downloaded_program, null, false), bindingComponent);
    }
    public static ActivityDownloadedProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDownloadedProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDownloadedProgramBinding)DataBindingUtil.inflate(inflater, R.layout.activity_downloaded_program, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, telling the caller the variable is not part of this layout. A
        // wrong type throws ClassCastException, and a null count fails when unboxed.
        switch (variableId) {
            case BR.downloadCount:
                setDownloadCount((Integer) variable);
                return true;
            case BR.downloadInfo:
                setDownloadInfo((DownloadInfo) variable);
                return true;
        }
        return false;
    }

    public void setDownloadCount(int DownloadCount) {
        this.mDownloadCount = DownloadCount;
        // Sets bit 0x1 under the same lock that executeBindings takes before clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloadCount);
        super.requestRebind();
    }
    public int getDownloadCount() {
        return this.mDownloadCount;
    }
    public void setDownloadInfo(DownloadInfo DownloadInfo) {
        this.mDownloadInfo = DownloadInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downloadInfo);
        super.requestRebind();
    }
    public DownloadInfo getDownloadInfo() {
        return this.mDownloadInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so bits set after this point
            // trigger a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        int downloadCount = 0;
        java.lang.String countText = null;
        com.quarero.tinber.base.download.DownloadInfo downloadInfo = null;
        java.lang.String albumAlbumNameJavaLangString = null;
        java.lang.String albumProgramHostJavaLangString = null;
        java.lang.String albumAlbumLogoJavaLangString = null;

        downloadCount = mDownloadCount;
        downloadInfo = mDownloadInfo;

        // 0x5 is the count bit or the full-refresh bit. Example: with the count set to 3, the text
        // becomes 已下载3个文件.
        if ((dirtyFlags & 0x5L) != 0) {
                // "已下载" + downloadCount + "个文件"
                java.lang.String countPrefix = "已下载" + downloadCount;
                countText = countPrefix + "个文件";
        }
        // 0x6 is the DownloadInfo bit or the full-refresh bit. When DownloadInfo is null, the
        // three strings stay null and are written as null below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (downloadInfo != null) {
                    // read downloadInfo.getAlbum_name()
                    albumAlbumNameJavaLangString = downloadInfo.getAlbum_name();
                    // read downloadInfo.getProgramHost()
                    albumProgramHostJavaLangString = downloadInfo.getProgramHost();
                    // read downloadInfo.getAlbumLogo()
                    albumAlbumLogoJavaLangString = downloadInfo.getAlbumLogo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The logo goes through the app's bindingAdapter.loadImage, while the two texts use
            // the library's TextViewBindingAdapter.
            bindingAdapter.loadImage(this.albumLogoView, albumAlbumLogoJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumNameView, albumAlbumNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostView, albumProgramHostJavaLangString);
        }
        // Changing only the count (bit 0x1) skips the logo and name updates above and touches just
        // this view.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
        }
    }
}
