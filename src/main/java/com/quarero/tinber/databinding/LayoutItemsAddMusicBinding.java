/*
 * Fills the name and duration TextViews of layout_items_add_music from a MusicInfor object and
 * exposes the item's other views, such as its buttons and the CircleProgressBar, as public fields
 * for outside code to drive. The constructor maps thirteen views: the root at index 0, the two
 * bound TextViews at 1 and 2, which are found by tag, and ten more at 3 to 12 through
 * sViewsWithIds. setMusicInfor stores the object, marks bit 0x1, notifies listeners and requests a
 * rebind. executeBindings clears the bits under the object lock and rewrites both texts when bit
 * 0x1 or the refresh bit 0x4 is set.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.api.resp.mmusic.MusicInfor;
import com.quarero.tinber.view.CircleProgressBar;
import com.quarero.tinber.BR;

public class LayoutItemsAddMusicBinding extends ViewDataBinding {
    
    private final LinearLayout mboundView0;
    public final ImageView musicImgbtnAdd;
    public final ImageButton musicImgbtnAlready;
    public final ImageView musicImgbtnDown;
    public final ImageButton musicImgbtnPlay;
    public final LinearLayout musicLinearItem;
    public final RelativeLayout musicRelativeAdd;
    public final RelativeLayout musicRelativeLoad;
    public final TextView musicTvLocal;
    public final TextView musicTvName;
    public final TextView musicTvTime;
    public final View musicViewLine;
    public final CircleProgressBar tasksView;
    private MusicInfor mMusicInfor;
    /**
     * 0x1 marks a new MusicInfor and 0x4 a full refresh. The start value -1 sets every bit until
     * the constructor's invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array mapBindings returns. The constructor's
     * casts use the same indexes, so an edit here needs a matching edit there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.quarero.tinber.R.id.music_linear_item, 3);
        sViewsWithIds.put(com.quarero.tinber.R.id.music_imgbtn_play, 4);
        sViewsWithIds.put(com.quarero.tinber.R.id.music_tv_local, 5);
        sViewsWithIds.put(com.quarero.tinber.R.id.music_imgbtn_already, 6);
        sViewsWithIds.put(com.quarero.tinber.R.id.music_relative_add, 7);
        sViewsWithIds.put(com.quarero.tinber.R.id.music_imgbtn_add, 8);
        sViewsWithIds.put(com.quarero.tinber.R.id.music_relative_load, 9);
        sViewsWithIds.put(com.quarero.tinber.R.id.tasks_view, 10);
        sViewsWithIds.put(com.quarero.tinber.R.id.music_imgbtn_down, 11);
        sViewsWithIds.put(com.quarero.tinber.R.id.music_view_line, 12);
    }

    public LayoutItemsAddMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: index 0 for the root, 1 and 2 for the two TextViews with expressions,
        // and 3 to 12 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root and the two bound TextViews have their tags reset. The other ten views are
        // located by id.
        this.mboundView0.setTag(null);
        this.musicImgbtnAdd = (ImageView) bindings[8];
        this.musicImgbtnAlready = (ImageButton) bindings[6];
        this.musicImgbtnDown = (ImageView) bindings[11];
        this.musicImgbtnPlay = (ImageButton) bindings[4];
        this.musicLinearItem = (LinearLayout) bindings[3];
        this.musicRelativeAdd = (RelativeLayout) bindings[7];
        this.musicRelativeLoad = (RelativeLayout) bindings[9];
        this.musicTvLocal = (TextView) bindings[5];
        this.musicTvName = (TextView) bindings[1];
        this.musicTvName.setTag(null);
        this.musicTvTime = (TextView) bindings[2];
        this.musicTvTime.setTag(null);
        this.musicViewLine = (View) bindings[12];
        this.tasksView = (CircleProgressBar) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutItemsAddMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemsAddMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutItemsAddMusicBinding) DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.layout_items_add_music, root, attachToRoot, bindingComponent);
    }
    public static LayoutItemsAddMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemsAddMusicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.layout_items_add_music, null, false), bindingComponent);
    }
    public static LayoutItemsAddMusicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemsAddMusicBinding bind(View view, DataBindingComponent component) {
        // Rejects any view whose tag is not this layout's tag string, null included, by throwing.
        if (!"layout/layout_items_add_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemsAddMusicBinding(component, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final MusicInfor musicInfor = this.mMusicInfor;
        // The getters are called only when bit 0x1 or 0x4 is set and the object is non-null. A
        // null MusicInfor leaves both strings null, so the TextViews receive null instead of the
        // code throwing.
        final String musicInforBgm_name = (((dirtyFlags & 0x5) != 0) && (musicInfor != null)) ? musicInfor.getBgm_name() : null;
        final String musicInforBgm_duration = (((dirtyFlags & 0x5) != 0) && (musicInfor != null)) ? musicInfor.getBgm_duration() : null;
        // Example: setMusicInfor(info) leaves 0x1, and 0x1 & 0x5 is non-zero, so the name and
        // duration are both rewritten from getBgm_name and getBgm_duration. A pass with no
        // matching bit writes neither.
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.musicTvName, musicInforBgm_name);
            TextViewBindingAdapter.setText(this.musicTvTime, musicInforBgm_duration);
        }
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
            // 0x4 lies inside mask 0x5, so a full refresh reads the current MusicInfor again and
            // rewrites both texts.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public int getDataSize() {
        // Returns 0 whatever was passed in, because setDataSize below discards its argument.
        return 0;
    }

    public void setDataSize(int dataSize) {
    }

    public MusicInfor getMusicInfor() {
        return mMusicInfor;
    }

    public void setMusicInfor(MusicInfor musicInfor) {
        // The texts are read from this object only during executeBindings. Later changes inside
        // the same object therefore reach the views only after another setMusicInfor or
        // invalidateAll call.
        this.mMusicInfor = musicInfor;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.musicInfor);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id BR.dataSize is reported as handled, but nothing is stored.
        if (BR.dataSize == variableId) {
            // dataSize 在此布局中未使用，只视为已处理
        }
        else if (BR.musicInfor == variableId) {
            // A value that is not a MusicInfor fails the cast. Null is accepted and sends null to
            // both TextViews on the next pass.
            this.setMusicInfor((MusicInfor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
