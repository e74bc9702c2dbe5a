/*
 * Fills an album-details screen from one AlbumRes: a cover image, the name, the description, a
 * host line and a source line, plus an included no-data layout whose own binding is flushed at the
 * end of every pass. setAlbum and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, derives every text and the
 * source line's clickable state, and writes them to the views. Bit 1 means the album changed and 4
 * means a full refresh; larger bits are set only inside executeBindings to record which branch
 * each derived value took.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import com.quarero.tinber.api.resp.inter.AlbumRes;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityAlbumDetailsBinding extends ViewDataBinding {
    /**
     * Ten slots in all: 0 to 6 are views with bindings, 7 holds the included layout's binding, and
     * 8 and 9 are views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    public final PlayerBar playerBar;
    public final TopTitleBar titleBar;
    public final TextView tvHost;
    public final TextView tvSource;
    private AlbumRes mAlbum;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LayoutNoDataSquareBinding mboundView11;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    static {
        // The FrameLayout in slot 1 hosts the include, and the include's binding is placed in slot
        // 7.
        sIncludes.setIncludes(1, new String[]{"layout_no_data_square"}, new int[]{7}, new int[]{R.layout.layout_no_data_square});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.player_bar, 9);
    }

    public ActivityAlbumDetailsBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // mapBindings walks the inflated tree once and returns the views and the include binding,
        // indexed by the slot numbers above.
        Object[] bindings = ActivityAlbumDetailsBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Views found through their binding tag have that tag cleared once mapped; the id-only
        // views in slots 8 and 9 are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutNoDataSquareBinding) bindings[7];
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.playerBar = (PlayerBar) bindings[9];
        this.titleBar = (TopTitleBar) bindings[8];
        this.tvHost = (TextView) bindings[5];
        this.tvHost.setTag(null);
        this.tvSource = (TextView) bindings[6];
        this.tvSource.setTag(null);
        setRootTag(view);
        // Schedules the first full pass, so the views are filled even if setAlbum is never called;
        // an absent album gives the fallback texts.
        invalidateAll();
    }

    public static ActivityAlbumDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumDetailsBinding bind(View view, DataBindingComponent component) {
        // The root tag must name this layout; a view inflated from another layout, or one with no
        // tag, fails with a RuntimeException.
        if ("layout/activity_album_details_0".equals(view.getTag())) {
            return new ActivityAlbumDetailsBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityAlbumDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_album_details, null, false), component);
    }

    public static ActivityAlbumDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil picks the binding class for the layout itself, so the cast holds only
        // while that layout maps to this class.
        return (ActivityAlbumDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_album_details, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setAlbum that arrives during the pass
            // marks fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String sourceName = null;
        String albumName = null;
        String describe = null;
        AlbumRes album = this.mAlbum;
        String pictureURL = null;
        String host = null;
        boolean empty1;
        boolean empty2;
        boolean clickable;
        int textColor;
        // Mask 5 is bits 1 and 4: either the album changed or a full refresh was requested. When
        // neither is set, nothing is written to this screen's own views.
        if ((dirtyFlags & 5) != 0) {
            if (album != null) {
                sourceName = album.getSource_name();
                albumName = album.getAlbum_name();
                describe = album.getAlbum_describe();
                pictureURL = album.getAlbum_logo();
                host = album.getAlbum_host();
            }
            // Calling equals on the literal keeps a null source name from throwing; null simply
            // counts as no match.
            boolean source = "\u542c\u5457FM".equals(sourceName);
            if (sourceName == null) {
                empty2 = true;
            } else {
                empty2 = false;
            }
            if (host == null) {
                empty1 = true;
            } else {
                empty1 = false;
            }
            // These bits record the branches taken. Only 32 (source name present) and 8 (host
            // present) are read again below, to decide whether the texts built from those values
            // are needed.
            if ((dirtyFlags & 5) != 0) {
                if (source) {
                    dirtyFlags |= 256 | 4096;
                } else {
                    dirtyFlags |= 128 | 2048;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (empty2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (empty1) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // A matching source name makes the source line neither clickable nor enabled, and
            // switches its colour from the category colour to the radio-number colour.
            clickable = !source;
            if (source) {
                textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_radio_number);
            } else {
                textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_category_txt);
            }
        } else {
            clickable = false;
            empty1 = false;
            empty2 = false;
            textColor = 0;
        }
        boolean sourceEmpty;
        boolean hostEmpty;
        // Mask 40 is bits 32 and 8, so this block runs only when the source name, the host or both
        // are present.
        if ((dirtyFlags & 40) != 0) {
            if ((dirtyFlags & 32) != 0) {
                if (album != null) {
                    sourceName = album.getSource_name();
                }
                if (sourceName != null) {
                    // Only a zero-length name counts as empty; a name made of spaces does not.
                    sourceEmpty = sourceName.equals("");
                } else {
                    sourceEmpty = false;
                }
                if ((dirtyFlags & 32) != 0) {
                    if (sourceEmpty) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
            } else {
                sourceEmpty = false;
            }
            if ((dirtyFlags & 8) != 0) {
                if (album != null) {
                    host = album.getAlbum_host();
                }
                if (host != null) {
                    hostEmpty = host.equals("");
                } else {
                    hostEmpty = false;
                }
                if ((dirtyFlags & 8) != 0) {
                    if (hostEmpty) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            } else {
                hostEmpty = false;
            }
        } else {
            sourceEmpty = false;
            hostEmpty = false;
        }
        String hostText = null;
        if ((dirtyFlags & 8) != 0) {
            // A host "X" gives the prefix, a space and "X"; a zero-length host gives the prefix
            // followed by the fallback text. A null host never reaches this line, because bit 8 is
            // set only for a non-null host.
            hostText = "主播 " + (hostEmpty ? "暂无" : host);
        }
        String sourceText = null;
        if ((dirtyFlags & 8192) != 0) {
            // Built only for a non-empty source name, so "ABC" becomes "ABC >".
            sourceText = sourceName + " >";
        }
        String albumHost = null;
        // A null host, which includes the case of no album at all, takes the fixed fallback line;
        // otherwise the hostText from above is used.
        if ((dirtyFlags & 5) != 0) {
            if (empty1) {
                albumHost = "主播 暂无";
            } else {
                albumHost = hostText;
            }
        }
        String albumSource = null;
        if ((dirtyFlags & 32) != 0) {
            albumSource = "源自 " + (sourceEmpty ? "暂无" : sourceText);
        }
        // A null source name is replaced by the fixed fallback. When mask 5 is clear the value is
        // discarded, and it would not be written anyway.
        if ((dirtyFlags & 5) != 0) {
            if (empty2) {
                albumSource = "源自 暂无";
            }
        } else {
            albumSource = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // With no album the URL is null and is still passed to loadImage, along with null name
            // and description texts.
            bindingAdapter.loadImage(mboundView2, pictureURL);
            TextViewBindingAdapter.setText(mboundView3, albumName);
            TextViewBindingAdapter.setText(mboundView4, describe);
            TextViewBindingAdapter.setText(tvHost, albumHost);
            tvSource.setClickable(clickable);
            tvSource.setEnabled(clickable);
            TextViewBindingAdapter.setText(tvSource, albumSource);
            tvSource.setTextColor(textColor);
        }
        // Runs on every pass, even when no bit was set, so pending changes inside the include are
        // always flushed together with this binding.
        mboundView11.executePendingBindings();
    }

    public AlbumRes getAlbum() {
        return this.mAlbum;
    }

    public OverProgram getProgramInfo() {
        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included binding still has work left.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.mboundView11.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since mask 5 already covers the full-refresh bit; the
            // include is invalidated too, so both parts redraw.
            this.mDirtyFlags = 4;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so in-place changes to
        // an AlbumRes never start a pass; only setAlbum or invalidateAll do.
        return false;
    }

    /**
     * Stores the reference as given; a null album is allowed and leads to the fallback texts on
     * the next pass.
     */
    public void setAlbum(AlbumRes Album) {
        this.mAlbum = Album;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id BR.album is the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }

    public void setProgramInfo(OverProgram programInfo) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // A value that is not an AlbumRes fails the cast; null passes through and clears the
            // album.
            case BR.album:
                setAlbum((AlbumRes) variable);
                return true;
            // Id BR.programInfo is accepted, so callers see success, but nothing is stored.
            case BR.programInfo:
                return true;
            default:
                // Unknown ids return false, so the caller can tell the variable is not part of
                // this layout.
                return false;
        }
    }
}
