/*
 * Binds the anchor-details layout to six variables and pushes them into its views: anchor id,
 * favorite flag, album count, anchor home response, current live info and playing flag. Each
 * setter stores its value, sets one bit in a shared dirty mask under a lock, and requests a
 * rebind. executeBindings later takes and clears that mask, then recomputes and writes only the
 * view groups whose own bit, or the invalidate-all bit 0x40, is set. The constructor locates views
 * through mapBindings and invalidates everything, so the first pass writes every group. Instances
 * come from the static inflate and bind methods, which require this layout's root tag.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import com.wang.avi.AVLoadingIndicatorView;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.anchor.GetAnchorHomeResp;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.live.CurrentLiveInfor;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class ActivityAnchorDetailsBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 21 to 38 of the bindings array; these views have no bound
     * expressions and are only exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private int mAlbumListSize;
    private GetAnchorHomeResp mAnchorHome;
    private int mAnchorId;
    private CurrentLiveInfor mCurrentLive;
    private boolean mIsFavorited;
    private boolean mIsPlaying;
    /**
     * Bit layout: 0x1 anchorId, 0x2 isFavorited, 0x4 albumListSize, 0x8 anchorHome, 0x10
     * currentLive, 0x20 isPlaying, 0x40 invalidate-all. It starts at -1 (all bits set) and is only
     * read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    public final RecyclerView albumRecyclerView;
    public final TextView albumlist;
    public final AVLoadingIndicatorView avloadingIndicatorViewBallClipRotate;
    public final LinearLayout dynamic;
    public final ImageView image;
    public final ImageView imagePlay;
    public final ImageView imgMyHead;
    public final ImageButton imgbtnLivePlay;
    public final TextView itemRadioNameIv;
    public final TextView itemRadioStateIv;
    public final LinearLayout linearRadio;
    public final RelativeLayout live;
    public final LinearLayout ll;
    public final LinearLayout llFollow;
    /**
     * Private mboundView fields are views held only so executeBindings can write to them; the root
     * in slot 0 only has its tag cleared.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final LinearLayout mboundView18;
    private final View mboundView19;
    private final TextView mboundView4;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final TextView noDynamic;
    public final PlayerBar playerBar;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLiveInfor;
    public final RelativeLayout relativeToLiveInfor;
    public final LinearLayout tickQuizLl;
    public final TextView tickQuizTv;
    public final TopTitleBar titleBar;
    public final TextView tvLiveIntro;
    public final TextView tvLiveName;
    public final TextView tvLiveNumTitle;
    public final TextView tvLiveNums;
    public final TextView tvLiveStatus;

    static {
        sViewsWithIds.put(R.id.title_bar, 21);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 22);
        sViewsWithIds.put(R.id.radio_scrollview, 23);
        sViewsWithIds.put(R.id.ll, 24);
        sViewsWithIds.put(R.id.tick_quiz_ll, 25);
        sViewsWithIds.put(R.id.no_dynamic, 26);
        sViewsWithIds.put(R.id.dynamic, 27);
        sViewsWithIds.put(R.id.relative_live_infor, 28);
        sViewsWithIds.put(R.id.relative_to_live_infor, 29);
        sViewsWithIds.put(R.id.tv_live_status, 30);
        sViewsWithIds.put(R.id.tv_live_num_title, 31);
        sViewsWithIds.put(R.id.imgbtn_live_play, 32);
        sViewsWithIds.put(R.id.image, 33);
        sViewsWithIds.put(R.id.avloadingIndicatorView_BallClipRotate, 34);
        sViewsWithIds.put(R.id.live, 35);
        sViewsWithIds.put(R.id.album_recycler_view, 36);
        sViewsWithIds.put(R.id.recycler_view, 37);
        sViewsWithIds.put(R.id.player_bar, 38);
    }

    public ActivityAnchorDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 39 slots: 0 to 20 are found through binding tags in the layout and 21 to 38
        // through sViewsWithIds. Each cast below must match the view type in the layout, or
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.albumRecyclerView = (RecyclerView) bindings[36];
        this.albumlist = (TextView) bindings[20];
        // Clearing the tag removes the marker that mapBindings matched on to find this view.
        this.albumlist.setTag(null);
        this.avloadingIndicatorViewBallClipRotate = (AVLoadingIndicatorView) bindings[34];
        this.dynamic = (LinearLayout) bindings[27];
        this.image = (ImageView) bindings[33];
        this.imagePlay = (ImageView) bindings[17];
        this.imagePlay.setTag(null);
        this.imgMyHead = (ImageView) bindings[10];
        this.imgMyHead.setTag(null);
        this.imgbtnLivePlay = (ImageButton) bindings[32];
        this.itemRadioNameIv = (TextView) bindings[2];
        this.itemRadioNameIv.setTag(null);
        this.itemRadioStateIv = (TextView) bindings[3];
        this.itemRadioStateIv.setTag(null);
        this.linearRadio = (LinearLayout) bindings[14];
        this.linearRadio.setTag(null);
        this.live = (RelativeLayout) bindings[35];
        this.ll = (LinearLayout) bindings[24];
        this.llFollow = (LinearLayout) bindings[6];
        this.llFollow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noDynamic = (TextView) bindings[26];
        this.playerBar = (PlayerBar) bindings[38];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[22];
        this.radioScrollview = (PullableScrollView) bindings[23];
        this.recyclerView = (RecyclerView) bindings[37];
        this.relativeLiveInfor = (RelativeLayout) bindings[28];
        this.relativeToLiveInfor = (RelativeLayout) bindings[29];
        this.tickQuizLl = (LinearLayout) bindings[25];
        this.tickQuizTv = (TextView) bindings[5];
        this.tickQuizTv.setTag(null);
        this.titleBar = (TopTitleBar) bindings[21];
        this.tvLiveIntro = (TextView) bindings[12];
        this.tvLiveIntro.setTag(null);
        this.tvLiveName = (TextView) bindings[11];
        this.tvLiveName.setTag(null);
        this.tvLiveNumTitle = (TextView) bindings[31];
        this.tvLiveNums = (TextView) bindings[13];
        this.tvLiveNums.setTag(null);
        this.tvLiveStatus = (TextView) bindings[30];
        // setRootTag links the root view back to this binding so DataBindingUtil lookups can find
        // it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing is enough, because every block in executeBindings
            // also tests 0x40.
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls made before the pass share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-bits start value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by BR id. The casts unbox, so a null or wrong-type value for an int or
        // boolean variable throws instead of returning false. Unknown ids return false and change
        // nothing.
        boolean variableSet = true;
        switch (variableId) {
            case BR.albumListSize:
                setAlbumListSize((int) variable);
                break;
            case BR.anchorHome:
                setAnchorHome((GetAnchorHomeResp) variable);
                break;
            case BR.anchorId:
                setAnchorId((int) variable);
                break;
            case BR.currentLive:
                setCurrentLive((CurrentLiveInfor) variable);
                break;
            case BR.isFavorited:
                setIsFavorited((boolean) variable);
                break;
            case BR.isPlaying:
                setIsPlaying((boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAlbumListSize(int AlbumListSize) {
        // The field is written outside the lock and only the dirty bit is guarded; the bit is set
        // after the value, so the next pass reads the new value.
        this.mAlbumListSize = AlbumListSize;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners on this binding about the change. The same order
        // (store, mark, notify, rebind) repeats in each setter below, each with its own bit.
        notifyPropertyChanged(BR.albumListSize);
        super.requestRebind();
    }

    public int getAlbumListSize() {
        return mAlbumListSize;
    }

    public void setAnchorHome(GetAnchorHomeResp AnchorHome) {
        this.mAnchorHome = AnchorHome;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.anchorHome);
        super.requestRebind();
    }

    public GetAnchorHomeResp getAnchorHome() {
        return mAnchorHome;
    }

    public void setAnchorId(int AnchorId) {
        this.mAnchorId = AnchorId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorId);
        super.requestRebind();
    }

    public int getAnchorId() {
        return mAnchorId;
    }

    public void setCurrentLive(CurrentLiveInfor CurrentLive) {
        this.mCurrentLive = CurrentLive;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentLive);
        super.requestRebind();
    }

    public CurrentLiveInfor getCurrentLive() {
        return mCurrentLive;
    }

    public void setIsFavorited(boolean IsFavorited) {
        this.mIsFavorited = IsFavorited;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFavorited);
        super.requestRebind();
    }

    public boolean getIsFavorited() {
        return mIsFavorited;
    }

    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }

    public boolean getIsPlaying() {
        return mIsPlaying;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // marks its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block works from one snapshot even if a
        // setter changes a field mid-pass.
        int anchorId = mAnchorId;
        boolean isFavorited = mIsFavorited;
        int albumListSize = mAlbumListSize;
        GetAnchorHomeResp anchorHome = mAnchorHome;
        CurrentLiveInfor currentLive = mCurrentLive;
        boolean isPlaying = mIsPlaying;

        int llFollowVisibility;
        if ((dirtyFlags & 0x41L) != 0) {
            // anchorId == -1 hides the follow button
            boolean anchorIdIsMissing = anchorId == -1;
            if ((dirtyFlags & 0x41L) != 0) {
                if (anchorIdIsMissing) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // mAnchorId starts at 0, so the follow button stays visible until -1 is set.
            llFollowVisibility = anchorIdIsMissing ? View.GONE : View.VISIBLE;
        } else {
            // These else-branch defaults are never written to a view, because each write at the
            // end is guarded by the same mask as its computation; the same holds for every block
            // below.
            llFollowVisibility = View.VISIBLE;
        }

        String followText;
        int followTextColor;
        Drawable followIcon;
        Drawable followBackground;
        // isFavorited switches the icon, text color, label and background together, so these four
        // values always change as a set.
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (isFavorited) {
                    dirtyFlags |= 0x1000L | 0x4000L | 0x40000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L | 0x20000L | 0x800000L;
                }
            }
            followIcon = isFavorited ? getDrawableFromResource(R.drawable.tick)
                    : getDrawableFromResource(R.drawable.stars);
            followTextColor = isFavorited ? DynamicUtil.getColorFromResource(getRoot(), R.color.color_99)
                    : DynamicUtil.getColorFromResource(getRoot(), R.color.color_tune_in);
            followText = isFavorited ? "已关注" : "关注";
            followBackground = isFavorited ? getDrawableFromResource(R.drawable.anchor_follow_bj_gray)
                    : getDrawableFromResource(R.drawable.anchor_follow_bj);
        } else {
            followBackground = null;
            followIcon = null;
            followText = null;
            followTextColor = 0;
        }

        int albumlistVisibility;
        String albumlistText;
        if ((dirtyFlags & 0x44L) != 0) {
            // Example: albumListSize 5 joins the prefix literal, "5" and the suffix literal, and
            // since 5 > 2 the link is shown. A size of 2 or less hides it, though its text is
            // still set.
            String albumlistPrefix = "查看全部" + albumListSize;
            boolean hasMoreAlbums = albumListSize > 2;
            if ((dirtyFlags & 0x44L) != 0) {
                if (hasMoreAlbums) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            albumlistText = albumlistPrefix + "张专辑";
            albumlistVisibility = hasMoreAlbums ? View.VISIBLE : View.GONE;
        } else {
            albumlistVisibility = View.VISIBLE;
            albumlistText = null;
        }

        String radioName;
        String headIcon;
        String fanNumberText;
        String showName;
        int radioInfoVisibility;
        int linearRadioVisibility;
        String answerNumText;
        String userRadioName;
        String showInfo;
        String listenNumText;
        // All values here come from anchorHome. A null anchorHome leaves the strings null and the
        // audience at 0, which still yields a listen-count text.
        if ((dirtyFlags & 0x48L) != 0) {
            int radioAudience;
            String radioId;
            String answerNum;
            String fanNumber;
            if (anchorHome != null) {
                showName = anchorHome.getShow_name();
                headIcon = anchorHome.getHead_icon();
                radioAudience = anchorHome.getRadio_audience();
                radioName = anchorHome.getRadio_name();
                userRadioName = anchorHome.getUser_radio_name();
                radioId = anchorHome.getRadio_id();
                answerNum = anchorHome.getAnswer_num();
                fanNumber = anchorHome.getFan_number();
                showInfo = anchorHome.getShow_info();
            } else {
                showInfo = null;
                fanNumber = null;
                answerNum = null;
                radioId = null;
                userRadioName = null;
                radioName = null;
                radioAudience = 0;
                headIcon = null;
                showName = null;
            }
            // Worked example: audience 12345 becomes 1.2345f, String.valueOf gives "1.2345", the
            // point is at index 1, the cut index becomes 3, and "1.2" is formatted into
            // radio_listen_num. Audience 0 gives "0.0".
            float radioAudienceFloat = (float) radioAudience;
            answerNumText = answerNum + "元提问";
            fanNumberText = fanNumber + "人";
            // An empty or null radio id hides linearRadio and mboundView19 and shows mboundView18;
            // a non-empty id does the reverse.
            int radioIdLength = radioId != null ? radioId.length() : 0;
            float listenNumInTenThousands = radioAudienceFloat / 10000.0F;
            boolean radioIdIsEmpty = radioIdLength == 0;
            if ((dirtyFlags & 0x48L) != 0) {
                if (radioIdIsEmpty) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            // toPlainString removes exponent forms before the point is searched for. For example,
            // audience 1 gives "1.0E-4" from String.valueOf, "0.00010" here, and is cut to "0.0".
            String listenNumString = new BigDecimal(String.valueOf(listenNumInTenThousands)).toPlainString();
            linearRadioVisibility = radioIdIsEmpty ? View.GONE : View.VISIBLE;
            radioInfoVisibility = radioIdIsEmpty ? View.VISIBLE : View.GONE;
            // keep one digit after the decimal point
            int cutIndex;
            if (listenNumString != null) {
                cutIndex = listenNumString.indexOf(".");
            } else {
                cutIndex = 0;
            }
            cutIndex += 2;
            String listenNumShort = listenNumString != null ? listenNumString.substring(0, cutIndex) : null;
            // The shortened number is formatted into the radio_listen_num string resource, using
            // the root view's resources.
            listenNumText = getRoot().getResources().getString(R.string.radio_listen_num, listenNumShort);
        } else {
            listenNumText = null;
            radioName = null;
            headIcon = null;
            showInfo = null;
            answerNumText = null;
            fanNumberText = null;
            showName = null;
            radioInfoVisibility = View.VISIBLE;
            linearRadioVisibility = View.VISIBLE;
            userRadioName = null;
        }

        String tvLiveNameCurrentLiveLiveTitle;
        String tvLiveIntroCurrentLiveLiveProfile;
        String liveCover;
        String tvLiveNumsCurrentLiveAudience;
        // The null check is part of the condition, so a null currentLive with its bit set falls to
        // the else branch and clears the cover and all three texts.
        if ((dirtyFlags & 0x50L) != 0 && currentLive != null) {
            // read currentLive.LiveProfile
            tvLiveIntroCurrentLiveLiveProfile = currentLive.getLive_profile();
            // read currentLive.LiveTitle
            tvLiveNameCurrentLiveLiveTitle = currentLive.getLive_title();
            // read currentLive.Audience
            tvLiveNumsCurrentLiveAudience = currentLive.getAudience();
            // read currentLive.LiveCover
            liveCover = currentLive.getLive_cover();
        } else {
            liveCover = null;
            tvLiveNumsCurrentLiveAudience = null;
            tvLiveNameCurrentLiveLiveTitle = null;
            tvLiveIntroCurrentLiveLiveProfile = null;
        }

        Drawable playDrawable;
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (isPlaying) {
                    dirtyFlags = dirtyFlags | 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // isPlaying chooses which of the two anchor_home drawables imagePlay shows.
            playDrawable = isPlaying ? getDrawableFromResource(R.drawable.anchor_home_suspend)
                    : getDrawableFromResource(R.drawable.anchor_home_play);
        } else {
            playDrawable = null;
        }

        // Each write below is guarded by the same bits as its computation above, so a pass only
        // touches views whose inputs changed or that were invalidated.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.albumlist, albumlistText);
            this.albumlist.setVisibility(albumlistVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imagePlay, playDrawable);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The live cover goes to imgMyHead through the app's loadImageWithDefault adapter,
            // with a drawable made from color_gray as the extra argument.
            bindingAdapter.loadImageWithDefault(this.imgMyHead, liveCover,
                    Converters.convertColorToDrawable(DynamicUtil.getColorFromResource(getRoot(), R.color.color_gray)));
            TextViewBindingAdapter.setText(this.tvLiveIntro, tvLiveIntroCurrentLiveLiveProfile);
            TextViewBindingAdapter.setText(this.tvLiveName, tvLiveNameCurrentLiveLiveTitle);
            TextViewBindingAdapter.setText(this.tvLiveNums, tvLiveNumsCurrentLiveAudience);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.itemRadioNameIv, showName);
            TextViewBindingAdapter.setText(this.itemRadioStateIv, userRadioName);
            this.linearRadio.setVisibility(linearRadioVisibility);
            // headIcon goes to mboundView1 through loadRoundImage, with the same gray color
            // drawable and a true flag.
            bindingAdapter.loadRoundImage(this.mboundView1, headIcon,
                    Converters.convertColorToDrawable(DynamicUtil.getColorFromResource(getRoot(), R.color.color_gray)), true);
            TextViewBindingAdapter.setText(this.mboundView15, radioName);
            TextViewBindingAdapter.setText(this.mboundView16, listenNumText);
            this.mboundView18.setVisibility(radioInfoVisibility);
            // mboundView19 shares linearRadio's visibility, while mboundView18 always takes the
            // opposite value.
            this.mboundView19.setVisibility(linearRadioVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, fanNumberText);
            TextViewBindingAdapter.setText(this.mboundView9, showInfo);
            TextViewBindingAdapter.setText(this.tickQuizTv, answerNumText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The follow button's background, icon, label and label color all come from the
            // isFavorited block.
            ViewBindingAdapter.setBackground(this.llFollow, followBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, followIcon);
            TextViewBindingAdapter.setText(this.mboundView8, followText);
            this.mboundView8.setTextColor(followTextColor);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Follow-button visibility is written separately because it depends on anchorId, not
            // isFavorited.
            this.llFollow.setVisibility(llFollowVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so this always
        // reports no change.
        return false;
    }

    public static ActivityAnchorDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates activity_anchor_details into root
        // and returns its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnchorDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAnchorDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quarero.tinber.R.layout.activity_anchor_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityAnchorDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnchorDetailsBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root-tag
        // check applies.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_anchor_details, null, false), bindingComponent);
    }

    public static ActivityAnchorDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnchorDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws RuntimeException with the tag in the message.
        if (!"layout/activity_anchor_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnchorDetailsBinding(bindingComponent, view);
    }
}
