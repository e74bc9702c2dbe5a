/*
 * Binds the program list layout and shows the current play mode as text on playModeTxt.
 * setPlayMode stores an int, sets dirty bit 1, notifies BR.playMode observers and schedules a
 * rebind, while invalidateAll sets bit 2. executeBindings picks a label from the mode through a
 * chain of derived flag bits: mode 0 gives "顺序播放", mode 1 gives "随机播放", and any other value,
 * negative ones included, gives "单曲循环". The other mapped views, such as the pull-to-refresh layout
 * and the recycler view, are only exposed as fields for callers to configure.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class ActivityProgramListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is a twelve-slot mapping: ten ids take slots 2 through 11, while slot 1 (playModeTxt)
     * and slot 0 (the root) are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 关闭
    public final ImageView closeTxt;
    // 下载
    public final TextView imageDownload;
    public final ImageView ivPlayMode;
    public final ImageView ivPlayRank;
    public final LinearLayout layoutShow;
    public final LinearLayout linearPlayMode;
    public final LinearLayout linearPlayRank;
    /**
     * Starts at 0, so the first rebind after construction shows the mode-0 label.
     */
    private int mPlayMode;
    /**
     * Bits 1 and 2 come from setPlayMode and invalidateAll; bits 4, 8, 16 and 32 are set only on
     * the local copy inside executeBindings to steer the label choice.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView playModeTxt;
    // 节目列表
    public final RecyclerView programListRecyclerView;
    public final PullableScrollView programListScrollview;
    // 节目刷新
    public final PullToRefreshLayout programPullToRefreshView;

    static {
        sViewsWithIds.put(R.id.layout_show, 2);
        sViewsWithIds.put(R.id.linear_play_mode, 3);
        sViewsWithIds.put(R.id.iv_play_mode, 4);
        sViewsWithIds.put(R.id.image_download, 5);
        sViewsWithIds.put(R.id.linear_play_rank, 6);
        sViewsWithIds.put(R.id.iv_play_rank, 7);
        sViewsWithIds.put(R.id.program_pull_to_refresh_view, 8);
        sViewsWithIds.put(R.id.program_list_scrollview, 9);
        sViewsWithIds.put(R.id.program_list_recycler_view, 10);
        sViewsWithIds.put(R.id.close_txt, 11);
    }

    public ActivityProgramListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.closeTxt = (ImageView) bindings[11];
        this.imageDownload = (TextView) bindings[5];
        this.ivPlayMode = (ImageView) bindings[4];
        this.ivPlayRank = (ImageView) bindings[7];
        this.layoutShow = (LinearLayout) bindings[2];
        this.linearPlayMode = (LinearLayout) bindings[3];
        this.linearPlayRank = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playModeTxt = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find the label view.
        this.playModeTxt.setTag(null);
        this.programListRecyclerView = (RecyclerView) bindings[10];
        this.programListScrollview = (PullableScrollView) bindings[9];
        this.programPullToRefreshView = (PullToRefreshLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
            // Id BR.playMode must match the id that setPlayMode passes to notifyPropertyChanged. A null
            // value fails on unboxing, and a non-Integer value fails on the cast.
            case BR.playMode:
                setPlayMode(((Integer) variable).intValue());
                return true;
            default:
                return false;
        }
    }

    public void setPlayMode(int PlayMode) {
        this.mPlayMode = PlayMode;
        synchronized (this) {
            // Setting the same mode again still marks it dirty and rewrites the same text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.playMode);
        super.requestRebind();
    }

    public int getPlayMode() {
        return this.mPlayMode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays false when neither bit 1 nor bit 2 is set, which keeps the mode-0 label from being
        // chosen.
        boolean PlayModeJavaLangIntegerPlayModeInteger1 = false;
        String playModeTxtJavaLangStringPlayModePlayModePlayModeTxtAndroidStringOrderPlayModePlayModeTxtAndroidStringRandom = null;
        int PlayMode = this.mPlayMode;
        if ((3 & dirtyFlags) != 0) {
            // Mode 0 sets bit 32 and skips the second test, while any other mode sets bit 16,
            // which routes it to the mode-1 check below.
            PlayModeJavaLangIntegerPlayModeInteger1 = PlayMode == 0;
            if ((3 & dirtyFlags) != 0) {
                if (PlayModeJavaLangIntegerPlayModeInteger1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        // This block is reached only through bit 16, meaning a pending change with a mode other
        // than 0. Example: setPlayMode(1) makes 1 == 1 true and picks the first literal, while
        // setPlayMode(5) picks the second.
        if ((16 & dirtyFlags) != 0) {
            boolean PlayModeJavaLangIntegerPlayModeInteger0 = PlayMode == 1;
            if ((16 & dirtyFlags) != 0) {
                if (PlayModeJavaLangIntegerPlayModeInteger0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 随机播放 / 单曲循环
            playModeTxtJavaLangStringPlayModePlayModePlayModeTxtAndroidStringOrderPlayModePlayModeTxtAndroidStringRandom = PlayModeJavaLangIntegerPlayModeInteger0 ? "随机播放" : "单曲循环";
        }
        // For mode 0 the label is assigned here, after the bit-16 block was skipped; for other
        // modes the value from that block stands.
        if ((3 & dirtyFlags) != 0) {
            if (PlayModeJavaLangIntegerPlayModeInteger1) {
                // 顺序播放
                playModeTxtJavaLangStringPlayModePlayModePlayModeTxtAndroidStringOrderPlayModePlayModeTxtAndroidStringRandom = "顺序播放";
            }
        } else {
            // With no pending bit the label is cleared locally, but the setText call below is also
            // skipped, so the view keeps its current text.
            playModeTxtJavaLangStringPlayModePlayModePlayModeTxtAndroidStringOrderPlayModePlayModeTxtAndroidStringRandom = null;
        }
        if ((3 & dirtyFlags) != 0) {
            // Text is written once per pass, after all branches have settled the label.
            TextViewBindingAdapter.setText(this.playModeTxt, playModeTxtJavaLangStringPlayModePlayModePlayModeTxtAndroidStringOrderPlayModePlayModeTxtAndroidStringRandom);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityProgramListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProgramListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProgramListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_program_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityProgramListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProgramListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_program_list, null, false), bindingComponent);
    }

    public static ActivityProgramListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProgramListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout passes; any other tag throws.
        if ("layout/activity_program_list_0".equals(view.getTag())) {
            return new ActivityProgramListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
