/*
 * Binds the activity_radio_audio_streaming layout. The constructor maps 47 views into typed
 * fields, and eight stored variables drive the views: head image, name, interaction icon, play
 * state, follow state, and three image strings. These variables control image loading, the anchor
 * name text, a play or pause drawable, and the visibility of four views. Each setter stores its
 * value, ORs its own bit into mDirtyFlags, and requests a rebind, while invalidateAll sets bit 512
 * instead. executeBindings takes and clears the flags under the lock, derives visibility and
 * drawable values for the dirty variables, and then writes only to the views whose mask matches.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ActivityRadioAudioStreamingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etInputMsg;
    public final ImageView horn;
    public final ImageView imageviewPlay;
    public final ImageView imgAnchorHead;
    public final ImageView imgbgInteraction;
    public final ImageView imgbtnEndAudio;
    public final ImageButton imgbtnEndImg;
    public final ImageButton imgbtnEndShare;
    public final ImageButton imgbtnLiveGift;
    public final ImageButton imgbtnPlayState;
    public final ImageView ivFirst;
    public final ImageView ivThird;
    public final RelativeLayout linearAnchorInfor;
    public final LinearLayout linearBottom;
    public final LinearLayout linearBottomInput;
    public final LinearLayout linearBottomMenu;
    public final LinearLayout linearCount;
    public final LinearLayout linearGiftDetail;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearNetError;
    public final RelativeLayout linearTitleBar;
    public final LinearLayout linearTop;
    public final LinearLayout linearUnread;
    public final RecyclerView listChattingHistory;
    public final LinearLayout llGiftParent;
    public final LinearLayout llRank;
    public final RelativeLayout relative;
    public final RelativeLayout relativeAnchorIntros;
    public final RelativeLayout relativeAnchorLmTwice;
    public final RelativeLayout relativeBg;
    public final RelativeLayout relativeRoot;
    public final TextView tvAnchorName;
    public final TextView tvAnchorTime;
    public final TextView tvCountOnline;
    public final TextView tvCountUnreadmsg;
    public final TextView tvCountdown;
    public final TextView tvFollow;
    public final TextView tvInputMsg;
    public final TextView tvRank;
    public final ImageView tvSecond;
    public final TextView tvSendInput;
    public final TextView tvShells;
    public final TextView tvFollowNumber;
    public final TextView tvUnreadContent;
    /**
     * Bits 1 to 0x80 mark headImageUrl, third, name, interactionIcon, first, isFollow, isPlaying
     * and second, in that order. Bit 512 is the full invalidate that every mask in executeBindings
     * includes.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView4;
    private final FrameLayout mboundView6;
    private final FrameLayout mboundView8;
    private String mFirst;
    private String mHeadImageUrl;
    private String mInteractionIcon;
    private boolean mIsFollow;
    private boolean mIsPlaying;
    private String mName;
    private String mSecond;
    private String mThird;

    static {
        // This layout has no included layouts, so mapBindings gets null.
        sIncludes = null;
        // Slots 12 to 46 are plain views found by id; slots 0 to 11 are the views that bindings
        // write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_top, 12);
        sViewsWithIds.put(R.id.linear_title_bar, 13);
        sViewsWithIds.put(R.id.imgbtn_end_audio, 14);
        sViewsWithIds.put(R.id.tv_count_online, 15);
        sViewsWithIds.put(R.id.imgbtn_end_share, 16);
        sViewsWithIds.put(R.id.imgbtn_end_img, 17);
        sViewsWithIds.put(R.id.linear_net_error, 18);
        sViewsWithIds.put(R.id.linear_anchor_infor, 19);
        sViewsWithIds.put(R.id.relative_anchor_intros, 20);
        sViewsWithIds.put(R.id.linearLayout2, 21);
        sViewsWithIds.put(R.id.tv_anchor_time, 22);
        sViewsWithIds.put(R.id.linear_gift_detail, 23);
        sViewsWithIds.put(R.id.linear_count, 24);
        sViewsWithIds.put(R.id.ll_rank, 25);
        sViewsWithIds.put(R.id.tv_rank, 26);
        sViewsWithIds.put(R.id.tv_shells, 27);
        sViewsWithIds.put(R.id.horn, 28);
        sViewsWithIds.put(R.id.linear_bottom, 29);
        sViewsWithIds.put(R.id.list_chatting_history, 30);
        sViewsWithIds.put(R.id.linear_bottom_menu, 31);
        sViewsWithIds.put(R.id.relative, 32);
        sViewsWithIds.put(R.id.imageview_play, 33);
        sViewsWithIds.put(R.id.tv_input_msg, 34);
        sViewsWithIds.put(R.id.imgbtn_live_gift, 35);
        sViewsWithIds.put(R.id.linear_bottom_input, 36);
        sViewsWithIds.put(R.id.et_input_msg, 37);
        sViewsWithIds.put(R.id.tv_send_input, 38);
        sViewsWithIds.put(R.id.linear_unread, 39);
        sViewsWithIds.put(R.id.tv_count_unreadmsg, 40);
        sViewsWithIds.put(R.id.relative_anchor_lm_twice, 41);
        sViewsWithIds.put(R.id.ll_gift_parent, 42);
        sViewsWithIds.put(R.id.relative_bg, 43);
        sViewsWithIds.put(R.id.tv_countdown, 44);
        sViewsWithIds.put(R.id.tv_follow_number, 45);
        sViewsWithIds.put(R.id.tv_unread_content, 46);
    }

    public ActivityRadioAudioStreamingBinding(DataBindingComponent databindingcomponent, View view)
    {
        super(databindingcomponent, view, 0);
        // Forty-seven slots, matching the highest id slot, 46, plus one.
        Object bindings[] = mapBindings(databindingcomponent, view, 47, sIncludes, sViewsWithIds);
        this.tvFollowNumber = (TextView) bindings[45];
        this.tvUnreadContent = (TextView) bindings[46];
        etInputMsg = (EditText)bindings[37];
        horn = (ImageView)bindings[28];
        imageviewPlay = (ImageView)bindings[33];
        imgAnchorHead = (ImageView)bindings[1];
        // Drops the binding tag on each bound view once it has been mapped. The same step repeats
        // for every view in slots 0 to 11.
        imgAnchorHead.setTag(null);
        imgbgInteraction = (ImageView)bindings[11];
        imgbgInteraction.setTag(null);
        imgbtnEndAudio = (ImageView)bindings[14];
        imgbtnEndImg = (ImageButton)bindings[17];
        imgbtnEndShare = (ImageButton)bindings[16];
        imgbtnLiveGift = (ImageButton)bindings[35];
        imgbtnPlayState = (ImageButton)bindings[10];
        imgbtnPlayState.setTag(null);
        ivFirst = (ImageView)bindings[5];
        ivFirst.setTag(null);
        ivThird = (ImageView)bindings[9];
        ivThird.setTag(null);
        linearAnchorInfor = (RelativeLayout)bindings[19];
        linearBottom = (LinearLayout)bindings[29];
        linearBottomInput = (LinearLayout)bindings[36];
        linearBottomMenu = (LinearLayout)bindings[31];
        linearCount = (LinearLayout)bindings[24];
        linearGiftDetail = (LinearLayout)bindings[23];
        linearLayout2 = (LinearLayout)bindings[21];
        linearNetError = (LinearLayout)bindings[18];
        linearTitleBar = (RelativeLayout)bindings[13];
        linearTop = (LinearLayout)bindings[12];
        linearUnread = (LinearLayout)bindings[39];
        listChattingHistory = (RecyclerView)bindings[30];
        llGiftParent = (LinearLayout)bindings[42];
        llRank = (LinearLayout)bindings[25];
        mboundView4 = (FrameLayout)bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (FrameLayout)bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (FrameLayout)bindings[8];
        mboundView8.setTag(null);
        relative = (RelativeLayout)bindings[32];
        relativeAnchorIntros = (RelativeLayout)bindings[20];
        relativeAnchorLmTwice = (RelativeLayout)bindings[41];
        relativeBg = (RelativeLayout)bindings[43];
        relativeRoot = (RelativeLayout)bindings[0];
        relativeRoot.setTag(null);
        tvAnchorName = (TextView)bindings[2];
        tvAnchorName.setTag(null);
        tvAnchorTime = (TextView)bindings[22];
        tvCountOnline = (TextView)bindings[15];
        tvCountUnreadmsg = (TextView)bindings[40];
        tvCountdown = (TextView)bindings[44];
        tvFollow = (TextView)bindings[3];
        tvFollow.setTag(null);
        tvInputMsg = (TextView)bindings[34];
        tvRank = (TextView)bindings[26];
        tvSecond = (ImageView)bindings[7];
        tvSecond.setTag(null);
        tvSendInput = (TextView)bindings[38];
        tvShells = (TextView)bindings[27];
        // Links the root view to this binding, then schedules the first full pass through bit 512.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityRadioAudioStreamingBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRadioAudioStreamingBinding bind(View view, DataBindingComponent databindingcomponent)
    {
        // Any root whose tag is not exactly this string raises RuntimeException, including a root
        // with no tag.
        if (!"layout/activity_radio_audio_streaming_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else
        {
            return new ActivityRadioAudioStreamingBinding(databindingcomponent, view);
        }
    }

    public static ActivityRadioAudioStreamingBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRadioAudioStreamingBinding inflate(LayoutInflater layoutinflater, DataBindingComponent databindingcomponent)
    {
        return bind(layoutinflater.inflate(R.layout.activity_radio_audio_streaming, null, false), databindingcomponent);
    }

    public static ActivityRadioAudioStreamingBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean attachToRoot)
    {
        return inflate(layoutinflater, viewgroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRadioAudioStreamingBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean attachToRoot, DataBindingComponent databindingcomponent)
    {
        return (ActivityRadioAudioStreamingBinding)DataBindingUtil.inflate(layoutinflater, R.layout.activity_radio_audio_streaming, viewgroup, attachToRoot, databindingcomponent);
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied into locals once, so the whole pass works from one snapshot of the
        // values.
        int followVisibility = 0;
        String headImageUrl = mHeadImageUrl;
        String third = mThird;
        int thirdVisibility = 0;
        String name = mName;
        String interactionIcon = mInteractionIcon;
        Drawable playStateDrawable = null;
        String first = mFirst;
        boolean isFollow = mIsFollow;
        boolean isPlaying = mIsPlaying;
        String second = mSecond;
        // Each conditional binding also records which branch was taken in the local flags.
        if ((514L & dirtyFlags) != 0L)
        {
            int thirdLength;
            // Mask 514 is 512 or 2, meaning third changed or a full invalidate. Null and the empty
            // string both give length 0 and therefore GONE; a three-character string gives 3 and
            // therefore VISIBLE.
            if (third == null)
            {
                thirdLength = 0;
            } else
            {
                thirdLength = third.length();
            }
            boolean hasThird = thirdLength > 0;
            if ((514L & dirtyFlags) != 0L)
            {
                // Sets 0x8000 when there is a third value and 0x4000 when there is not. These bits
                // only exist in the local copy, because mDirtyFlags was already cleared.
                if (hasThird)
                {
                    dirtyFlags |= 0x8000L;
                } else
                {
                    dirtyFlags |= 0x4000L;
                }
            }
            thirdVisibility = hasThird ? View.VISIBLE : View.GONE;
        }
        int firstVisibility;
        if ((528L & dirtyFlags) != 0L)
        {
            // Mask 528 is 512 or 16, for first. It uses the same null-or-empty test as third and
            // records the outcome in 0x80000 or 0x40000.
            int firstLength;
            if (first == null)
            {
                firstLength = 0;
            } else
            {
                firstLength = first.length();
            }
            boolean hasFirst = firstLength > 0;
            if ((528L & dirtyFlags) != 0L)
            {
                if (hasFirst)
                {
                    dirtyFlags |= 0x80000L;
                } else
                {
                    dirtyFlags |= 0x40000L;
                }
            }
            firstVisibility = hasFirst ? View.VISIBLE : View.GONE;
        } else
        {
            // This default is never applied, because the visibility write below uses the same 528
            // mask.
            firstVisibility = View.VISIBLE;
        }
        // Mask 544 is 512 or 32, for isFollow.
        if ((544L & dirtyFlags) != 0L)
        {
            if ((544L & dirtyFlags) != 0L)
            {
                if (isFollow)
                {
                    dirtyFlags |= 0x2000L;
                } else
                {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The test is inverted: following hides tvFollow, and not following shows it.
            followVisibility = isFollow ? View.GONE : View.VISIBLE;
        }
        // Mask 576 is 512 or 64, for isPlaying.
        if ((576L & dirtyFlags) != 0L)
        {
            if ((576L & dirtyFlags) != 0L)
            {
                if (isPlaying)
                {
                    dirtyFlags |= 0x20000L;
                } else
                {
                    dirtyFlags |= 0x10000L;
                }
            }
            // True selects live_play and false selects live_pause. The drawable is fetched again
            // on every pass where this mask matches.
            if (isPlaying)
            {
                playStateDrawable = getDrawableFromResource(R.drawable.live_play);
            } else
            {
                playStateDrawable = getDrawableFromResource(R.drawable.live_pause);
            }
        }
        int secondVisibility;
        if ((640L & dirtyFlags) != 0L)
        {
            // Mask 640 is 512 or 128, for second, with the same null-or-empty rule and outcome
            // bits 0x800 or 0x400.
            int secondLength;
            if (second == null)
            {
                secondLength = 0;
            } else
            {
                secondLength = second.length();
            }
            boolean hasSecond = secondLength > 0;
            if ((640L & dirtyFlags) != 0L)
            {
                if (hasSecond)
                {
                    dirtyFlags |= 0x800L;
                } else
                {
                    dirtyFlags |= 0x400L;
                }
            }
            secondVisibility = hasSecond ? View.VISIBLE : View.GONE;
        } else
        {
            secondVisibility = View.VISIBLE;
        }
        if ((513L & dirtyFlags) != 0L)
        {
            // Mask 513 is 512 or 1. It passes the URL, the my_photo drawable and true to
            // loadRoundImage.
            bindingAdapter.loadRoundImage(imgAnchorHead, headImageUrl, getDrawableFromResource(R.drawable.my_photo), true);
        }
        if ((520L & dirtyFlags) != 0L)
        {
            // Mask 520 is 512 or 8, for interactionIcon.
            bindingAdapter.loadImage(imgbgInteraction, interactionIcon);
        }
        if ((576L & dirtyFlags) != 0L)
        {
            ImageViewBindingAdapter.setImageDrawable(imgbtnPlayState, playStateDrawable);
        }
        if ((528L & dirtyFlags) != 0L)
        {
            // One change to first both loads ivFirst and sets the visibility of frame 4. An empty
            // value still goes to loadRoundImage even though the frame is hidden.
            bindingAdapter.loadRoundImage(ivFirst, first, getDrawableFromResource(R.drawable.my_photo), true);
            mboundView4.setVisibility(firstVisibility);
        }
        if ((514L & dirtyFlags) != 0L)
        {
            // third drives ivThird and frame 8 together.
            bindingAdapter.loadRoundImage(ivThird, third, getDrawableFromResource(R.drawable.my_photo), true);
            mboundView8.setVisibility(thirdVisibility);
        }
        if ((640L & dirtyFlags) != 0L)
        {
            // second drives frame 6 and tvSecond, which is an ImageView.
            mboundView6.setVisibility(secondVisibility);
            bindingAdapter.loadRoundImage(tvSecond, second, getDrawableFromResource(R.drawable.my_photo), true);
        }
        if ((516L & dirtyFlags) != 0L)
        {
            // Mask 516 is 512 or 4, for name. The text is written even when name is null.
            TextViewBindingAdapter.setText(tvAnchorName, name);
        }
        if ((544L & dirtyFlags) != 0L)
        {
            tvFollow.setVisibility(followVisibility);
        }
    }

    public boolean getAnchorMicrophone()
    {
        // Always false, whatever was passed for anchorMicrophone, because no field is ever stored
        // for it.
        return false;
    }

    public String getFirst()
    {
        return mFirst;
    }

    public String getHeadImageUrl()
    {
        return mHeadImageUrl;
    }

    public String getInteractionIcon()
    {
        return mInteractionIcon;
    }

    public boolean getIsFollow()
    {
        return mIsFollow;
    }

    public boolean getIsPlaying()
    {
        return mIsPlaying;
    }

    public String getName()
    {
        return mName;
    }

    public String getSecond()
    {
        return mSecond;
    }

    public String getThird()
    {
        return mThird;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Only this binding's own bits count, since this layout includes no other bindings.
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, so per-variable bits are dropped. Every mask contains 512,
            // so every bound view is still rewritten.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The constructor registers zero observable fields, so no field change can arrive.
        return false;
    }

    /**
     * Discards its argument without setting a bit or requesting a rebind.
     */
    public void setAnchorMicrophone(boolean anchorMicrophone)
    {
    }

    public void setFirst(String first)
    {
        // Each setter stores its value before setting its bit, so a rebind that sees the bit reads
        // the new value. It then notifies listeners and requests a rebind.
        mFirst = first;
        synchronized (this)
        {
            // Bit 0x10 selects masks 528, which covers ivFirst and frame 4.
            mDirtyFlags = 0x10L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    public void setHeadImageUrl(String headImageUrl)
    {
        mHeadImageUrl = headImageUrl;
        synchronized (this)
        {
            // Bit 1 selects only mask 513, the head image.
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.headImageUrl);
        super.requestRebind();
    }

    public void setInteractionIcon(String interactionIcon)
    {
        mInteractionIcon = interactionIcon;
        synchronized (this)
        {
            // Bit 8 selects only mask 520, the interaction background image.
            mDirtyFlags = 8L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.interactionIcon);
        super.requestRebind();
    }

    public void setIsFollow(boolean isFollow)
    {
        mIsFollow = isFollow;
        synchronized (this)
        {
            // Bit 0x20 selects mask 544, the visibility of tvFollow.
            mDirtyFlags = 0x20L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.isFollow);
        super.requestRebind();
    }

    public void setIsPlaying(boolean isPlaying)
    {
        mIsPlaying = isPlaying;
        synchronized (this)
        {
            // Bit 0x40 selects mask 576, the play-state drawable.
            mDirtyFlags = 0x40L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }

    public void setName(String name)
    {
        mName = name;
        synchronized (this)
        {
            // Bit 4 selects only mask 516, the anchor name text.
            mDirtyFlags = 4L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setSecond(String second)
    {
        mSecond = second;
        synchronized (this)
        {
            // Bit 0x80 selects mask 640, which covers tvSecond and frame 6.
            mDirtyFlags = 0x80L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }

    public void setThird(String third)
    {
        mThird = third;
        synchronized (this)
        {
            // Bit 2 selects mask 514, which covers ivThird and frame 8.
            mDirtyFlags = 2L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.third);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        switch (variableId)
        {
        default:
            return false;

        case BR.isPlaying:
            // Boolean ids need a non-null Boolean, because unboxing null throws
            // NullPointerException. String ids accept null, which hides the related frame.
            setIsPlaying(((Boolean)variable).booleanValue());
            break;

        case BR.name:
            setName((String)variable);
            break;

        case BR.isFollow:
            setIsFollow(((Boolean)variable).booleanValue());
            break;

        case BR.headImageUrl:
            setHeadImageUrl((String)variable);
            break;

        case BR.second:
            setSecond((String)variable);
            break;

        case BR.interactionIcon:
            setInteractionIcon((String)variable);
            break;

        case BR.first:
            setFirst((String)variable);
            break;

        case BR.anchorMicrophone:
            // anchorMicrophone is accepted but not bound to any view
            break;

        case BR.third:
            setThird((String)variable);
            break;
        }
        // Every id listed above, including BR.anchorMicrophone, reports the variable as taken.
        return true;
    }
}
