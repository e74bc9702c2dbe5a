/*
 * Binds the album details screen's header, source, host, category, favorite and play-all views to
 * an album, a data count and a favorite flag. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits under
 * the object's lock and recomputes only the views whose inputs changed. During a pass, higher bits
 * are ORed into the local copy to record which way each null or empty check went, so later steps
 * can pick labels from them. The included no-data layout keeps its own binding, which is
 * invalidated, fed the data count and flushed together with this one.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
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
import com.quarero.tinber.view.TopTitleBar;

public class ActivityAlbumDetails3Binding extends ViewDataBinding {
    /**
     * Holds 20 slots, one per view or include this binding maps; slot 1 is the container that
     * hosts the included layout.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    /**
     * Maps layout ids to slots 11 to 19 for views that only need a field and carry no bound
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CoordinatorLayout albumGroup;
    public final AppBarLayout appbarLayoutBg;
    public final ImageView blurView;
    public final LinearLayout collectBtn;
    public final LinearLayout downloadBtn;
    public final FrameLayout layoutIv;
    private AlbumRes mAlbum;
    /**
     * Bit 0x1 is the album, 0x2 the data count, 0x4 the favorite flag and 0x10 a full
     * invalidation. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * resets it to 0x10.
     */
    private long mDirtyFlags = -1;
    private int mDataSize;
    private boolean mIsFavorited;
    private final LinearLayout mboundView0;
    private final LayoutNoDataBinding mboundView1;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView9;
    public final FrameLayout noDataCover;
    public final TextView playAllBtn;
    public final PlayerBar playerBar;
    public final SlidingTabLayout slidingTablayout;
    public final TopTitleBar titleBar;
    public final TextView tvHost;
    public final TextView tvSource;
    public final ViewPager viewPager;

    static {
        // Places the no-data layout inside slot 1 (noDataCover) and stores its binding in slot 10,
        // which is why mboundView1 is read from bindings[10].
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{10}, new int[]{R.layout.layout_no_data});
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.album_group, 12);
        sViewsWithIds.put(R.id.appbarLayout_bg, 13);
        sViewsWithIds.put(R.id.layout_iv, 14);
        sViewsWithIds.put(R.id.collect_btn, 15);
        sViewsWithIds.put(R.id.download_btn, 16);
        sViewsWithIds.put(R.id.slidingTablayout, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.player_bar, 19);
    }

    public ActivityAlbumDetails3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills the array by slot: 0 to 9 are views found through layout tags, 10 is the included
        // binding, and 11 to 19 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.albumGroup = (CoordinatorLayout) bindings[12];
        this.appbarLayoutBg = (AppBarLayout) bindings[13];
        this.blurView = (ImageView) bindings[2];
        // Clears the lookup tag once the view is captured; the same step repeats for every view
        // that has bound expressions.
        this.blurView.setTag(null);
        this.collectBtn = (LinearLayout) bindings[15];
        this.downloadBtn = (LinearLayout) bindings[16];
        this.layoutIv = (FrameLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutNoDataBinding) bindings[10];
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noDataCover = (FrameLayout) bindings[1];
        this.noDataCover.setTag(null);
        this.playAllBtn = (TextView) bindings[7];
        this.playAllBtn.setTag(null);
        this.playerBar = (PlayerBar) bindings[19];
        this.slidingTablayout = (SlidingTabLayout) bindings[17];
        this.titleBar = (TopTitleBar) bindings[11];
        this.tvHost = (TextView) bindings[6];
        this.tvHost.setTag(null);
        this.tvSource = (TextView) bindings[8];
        this.tvSource.setTag(null);
        this.viewPager = (ViewPager) bindings[18];
        // Tags the root with this binding so later lookups on the root view resolve to this
        // instance.
        setRootTag(root);
        // Marks all inputs dirty and schedules a rebind, so the first pass writes every view even
        // if no setter is ever called.
        invalidateAll();
    }

    public static ActivityAlbumDetails3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumDetails3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout's first configuration is accepted; any other
        // view, including one with a null tag, throws instead of being cast wrongly.
        if (!"layout/activity_album_details3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlbumDetails3Binding(bindingComponent, view);
    }

    public static ActivityAlbumDetails3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumDetails3Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied; the tag check in bind still runs.
        return bind(inflater.inflate(R.layout.activity_album_details3, null, false), bindingComponent);
    }

    public static ActivityAlbumDetails3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumDetails3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityAlbumDetails3Binding) DataBindingUtil.inflate(inflater, R.layout.activity_album_details3, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters called from another thread while it is read.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because its bindings are flushed from
        // this binding's pass.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x10 alone matches every mask used in
                // executeBindings (0x11, 0x12, 0x14 and 0x10).
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the four known ids; programInfo is accepted but not stored, and
        // any other id returns false so the caller can try elsewhere.
        switch(variableId) {
            case BR.album :
                setAlbum((AlbumRes) variable);
                break;
            case BR.dataSize :
                setDataSize((Integer) variable);
                break;
            case BR.isFavorited :
                setIsFavorited((Boolean) variable);
                break;
            case BR.programInfo :
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setAlbum(AlbumRes Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // Sets the album bit; the rebind request coalesces several setter calls into one
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }
    public AlbumRes getAlbum() {
        return mAlbum;
    }
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }
    public int getDataSize() {
        return mDataSize;
    }
    public void setIsFavorited(boolean IsFavorited) {
        this.mIsFavorited = IsFavorited;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFavorited);
        super.requestRebind();
    }
    public boolean getIsFavorited() {
        return mIsFavorited;
    }
    public void setProgramInfo(OverProgram ProgramInfo) {
    }
    public OverProgram getProgramInfo() {
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass marks
            // its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean albumTotalNull = false;
        String albumSource = null;
        String albumName = null;
        String albumTotal = null;
        boolean albumHostEmpty = false;
        AlbumRes album = mAlbum;
        boolean albumCategoryTipEmpty = false;
        String albumCategoryTip = null;
        String albumLogo = null;
        int dataSize = mDataSize;
        boolean isFavorited = mIsFavorited;
        String albumHost = null;
        int playAllVisibility = 0;
        String albumWebUrl = null;
        boolean albumCategoryTipNull;
        boolean albumHostNull;
        boolean sourceClickable;
        int sourceTextColor;
        boolean albumWebUrlNull;

        // Runs when the album changed or on full invalidation; a null album leaves every album
        // string null, so each null branch below is taken.
        if ((dirtyFlags & 0x11L) != 0L) {
                if (album != null) {
                    albumSource = album.getSource_name();
                    albumName = album.getAlbum_name();
                    albumTotal = album.getTotal();
                    albumCategoryTip = album.getCategory_tip();
                    albumLogo = album.getAlbum_logo();
                    albumHost = album.getAlbum_host();
                    albumWebUrl = album.getWeb_url();
                }

                // the app's own source is shown without a link
                boolean isOwnSource = "\u542c\u5457FM".equals(albumSource);
                // Null checks are taken once here; the branch bits ORed below let later blocks
                // test emptiness only when a value is present.
                albumTotalNull = (albumTotal == null);
                albumCategoryTipNull = (albumCategoryTip == null);
                albumHostNull = (albumHost == null);
                albumWebUrlNull = (albumWebUrl == null);
            // Bits 0x20/0x40, 0x200/0x400, 0x800000/0x1000000 and 0x20000/0x40000 record non-null
            // versus null for the web URL, host, category and total respectively.
            if ((dirtyFlags & 0x11L) != 0L) {
                if (isOwnSource) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (albumTotalNull) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (albumCategoryTipNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (albumHostNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (albumWebUrlNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Only a source other than the one matched above stays clickable and enabled.
                sourceClickable = !isOwnSource;
                sourceTextColor = isOwnSource ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.white) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.white);
                // A null total hides the play-all button; any non-null total, even an empty one,
                // shows it.
                playAllVisibility = (albumTotalNull) ? View.GONE : View.VISIBLE;
        } else {
            // Defaults for a pass where the album is unchanged; the views that use them are not
            // written in that case.
            albumCategoryTipNull = false;
            albumHostNull = false;
            sourceClickable = false;
            sourceTextColor = 0;
            albumWebUrlNull = false;
        }

        Drawable favoriteDrawable;
        String favoriteText;
        // Runs when the favorite flag changed or on full invalidation, choosing text and icon from
        // resources together so they always match.
        if ((dirtyFlags & 0x14L) != 0L) {
            if ((dirtyFlags & 0x14L) != 0L) {
                if (isFavorited) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            favoriteText = isFavorited ? getRoot().getResources().getString(R.string.have_collection) : getRoot().getResources().getString(R.string.collection);
            favoriteDrawable = isFavorited ? getDrawableFromResource(R.drawable.already_favorite_new) : getDrawableFromResource(R.drawable.not_favorite_new);
        } else {
            favoriteDrawable = null;
            favoriteText = null;
        }

        // Empty checks run only for values already known to be non-null, so category and host
        // equal to "" can be told apart from null.
        if ((dirtyFlags & 0x800200L) != 0L) {
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (album != null) {
                    albumCategoryTip = album.getCategory_tip();
                }
                if (albumCategoryTip != null) {
                    albumCategoryTipEmpty = albumCategoryTip.equals("");
                }
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (albumCategoryTipEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                if (album != null) {
                    albumHost = album.getAlbum_host();
                }
                // An empty host sets 0x4000 and a non-empty one 0x2000; the label step reads
                // albumHostEmpty directly.
                if (albumHost != null) {
                    albumHostEmpty = albumHost.equals("");
                } else {
                    albumHostEmpty = false;
                }
            if ((dirtyFlags & 0x200L) != 0L) {
                if (albumHostEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
        }

        String playAllText;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Only set for a non-null total; a total of "12" gives "(共12集)".
            playAllText = "(共" + albumTotal + "集)";
        } else {
            playAllText = null;
        }

        // The source line is hidden when the web URL is empty; the next block also hides it when
        // the URL is null.
        boolean hideSource = (dirtyFlags & 0x20L) != 0L ? "".equals(albumWebUrl) : false;
        if ((dirtyFlags & 0x11L) != 0L) {
            if (albumWebUrlNull) {
                hideSource = true;
            }
            if (albumTotalNull) {
                // Overrides the text for a null total so the hidden button carries an empty string
                // rather than null.
                playAllText = "";
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (hideSource) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        } else {
            playAllText = null;
            hideSource = false;
        }

        String sourceLabel;
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Set only when the source is shown; a source name "X" yields "源自 X >".
            sourceLabel = "源自 " + albumSource + " >";
        } else {
            sourceLabel = null;
        }
        // A non-null category gives "分类:" plus the category, or the "暂无" placeholder when it is
        // empty; the host label on the next line follows the same rule.
        String categoryLabel = (dirtyFlags & 0x800000L) != 0L ? "分类:" + (albumCategoryTipEmpty ? "暂无" : albumCategoryTip) : null;
        String hostLabel = (dirtyFlags & 0x200L) != 0L ? "主播:" + (albumHostEmpty ? "暂无" : albumHost) : null;

        String categoryText;
        String sourceText;
        String hostText;
        if ((dirtyFlags & 0x11L) != 0L) {
            // Null values skip the empty check and take the placeholder text directly, so null and
            // "" show the same label.
            categoryText = albumCategoryTipNull ? "分类:暂无" : categoryLabel;
            sourceText = hideSource ? "" : sourceLabel;
            hostText = albumHostNull ? "主播:暂无" : hostLabel;
        } else {
            categoryText = null;
            sourceText = null;
            hostText = null;
        }

        if ((dirtyFlags & 0x11L) != 0L) {
            // The album logo feeds both the blurred background and the cover image, so changing
            // the album refreshes both.
            bindingAdapter.loadFlurImage(this.blurView, albumLogo, true);
            bindingAdapter.loadImage(this.mboundView3, albumLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, albumName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hostText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playAllBtn, playAllText);
            this.playAllBtn.setVisibility(playAllVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHost, categoryText);
            // Clickable and enabled move together so the source line cannot react to touches when
            // it is not a link.
            this.tvSource.setClickable(sourceClickable);
            this.tvSource.setEnabled(sourceClickable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, sourceText);
            this.tvSource.setTextColor(sourceTextColor);
        }
        // The data count reaches the included layout only when it changed or on full invalidation.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.mboundView1.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Bit 0x10 is set only by invalidateAll, so the no-data text is written once per full
            // invalidation, not on every setter call.
            this.mboundView1.setNoDataText(getRoot().getResources().getString(R.string.no_data_current));
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView9, favoriteDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, favoriteText);
        }
        // Flushing the included binding here applies the data count and text above in the same
        // frame as this layout's changes.
        this.mboundView1.executePendingBindings();
    }
}
