/*
 * Binds the views of the activity_shout_red layout to three variables: an avatar string, a data
 * size and a url. Static bind and inflate factories build the object from a view whose root tag
 * matches the layout, and the constructor maps 37 view slots into fields. Each setter stores a
 * value, sets a dirty bit under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits and redoes only the image loads or visibility changes whose bits are
 * set. Bits 0x1, 0x2 and 0x4 belong to avatar, dataSize and url, and 0x8 marks a full refresh.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityShoutRedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slots 6 to 36
     * come from this table, while slots 0 to 5 are views found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.redshout_radio_list, 7);
        sViewsWithIds.put(R.id.redshout_radio_recycler_view, 8);
        sViewsWithIds.put(R.id.linearlayout, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.countdownTv, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.password_bt, 13);
        sViewsWithIds.put(R.id.textview, 14);
        sViewsWithIds.put(R.id.results, 15);
        sViewsWithIds.put(R.id.linearlayout_bj, 16);
        sViewsWithIds.put(R.id.linearlayout_audio, 17);
        sViewsWithIds.put(R.id.imageView_noaudio, 18);
        sViewsWithIds.put(R.id.voice_tv, 19);
        sViewsWithIds.put(R.id.tv_matching_degree, 20);
        sViewsWithIds.put(R.id.tv_prompt_information, 21);
        sViewsWithIds.put(R.id.results_bt, 22);
        sViewsWithIds.put(R.id.lready_winning, 23);
        sViewsWithIds.put(R.id.linearlayout_lready_bj, 24);
        sViewsWithIds.put(R.id.linearlayout_winning_audio, 25);
        sViewsWithIds.put(R.id.imageview_audio, 26);
        sViewsWithIds.put(R.id.winning_voice_tv, 27);
        sViewsWithIds.put(R.id.linearlayout_money, 28);
        sViewsWithIds.put(R.id.winning_money, 29);
        sViewsWithIds.put(R.id.click_receive, 30);
        sViewsWithIds.put(R.id.bonus, 31);
        sViewsWithIds.put(R.id.linearLayout, 32);
        sViewsWithIds.put(R.id.receive_money_tv, 33);
        sViewsWithIds.put(R.id.winning_tips_tv, 34);
        sViewsWithIds.put(R.id.click_results_bt, 35);
        sViewsWithIds.put(R.id.player_bar, 36);
    }

    public final LinearLayout bonus;
    public final Button clickReceive;
    public final Button clickResultsBt;
    public final TextView countdownTv;
    public final ImageView headIv;
    public final ImageView imageView;
    public final ImageView imageViewNoaudio;
    public final ImageView imageviewAudio;
    public final LinearLayout linearLayout;
    public final LinearLayout linearlayout;
    public final RelativeLayout linearlayoutAudio;
    public final LinearLayout linearlayoutBj;
    public final LinearLayout linearlayoutLreadyBj;
    public final LinearLayout linearlayoutMoney;
    public final LinearLayout linearlayoutWinningAudio;
    public final LinearLayout lreadyWinning;
    private String mAvatar;
    private int mDataSize;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private String mUrl;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout password;
    public final Button passwordBt;
    public final PlayerBar playerBar;
    public final TextView receiveMoneyTv;
    public final LinearLayout redshoutRadioList;
    public final RecyclerView redshoutRadioRecyclerView;
    public final LinearLayout results;
    public final Button resultsBt;
    public final TextView text;
    public final TextView textview;
    public final TopTitleBar titleBar;
    public final TextView tvMatchingDegree;
    public final TextView tvPromptInformation;
    public final TextView voiceTv;
    public final ImageView winningHeadIv;
    public final TextView winningMoney;
    public final TextView winningTipsTv;
    public final TextView winningVoiceTv;

    public ActivityShoutRedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 37 is the slot count, one past the highest index 36 in sViewsWithIds; sIncludes is null,
        // so no included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.bonus = (LinearLayout) bindings[31];
        this.clickReceive = (Button) bindings[30];
        this.clickResultsBt = (Button) bindings[35];
        this.countdownTv = (TextView) bindings[11];
        this.headIv = (ImageView) bindings[4];
        // Each view in slots 0 to 5 has its binding tag cleared with setTag(null) once it is
        // captured; the ones in slots 6 to 36 keep their tags.
        this.headIv.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.imageViewNoaudio = (ImageView) bindings[18];
        this.imageviewAudio = (ImageView) bindings[26];
        this.linearLayout = (LinearLayout) bindings[32];
        this.linearlayout = (LinearLayout) bindings[9];
        this.linearlayoutAudio = (RelativeLayout) bindings[17];
        this.linearlayoutBj = (LinearLayout) bindings[16];
        this.linearlayoutLreadyBj = (LinearLayout) bindings[24];
        this.linearlayoutMoney = (LinearLayout) bindings[28];
        this.linearlayoutWinningAudio = (LinearLayout) bindings[25];
        this.lreadyWinning = (LinearLayout) bindings[23];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.password = (LinearLayout) bindings[10];
        this.passwordBt = (Button) bindings[13];
        this.playerBar = (PlayerBar) bindings[36];
        this.receiveMoneyTv = (TextView) bindings[33];
        this.redshoutRadioList = (LinearLayout) bindings[7];
        this.redshoutRadioRecyclerView = (RecyclerView) bindings[8];
        this.results = (LinearLayout) bindings[15];
        this.resultsBt = (Button) bindings[22];
        this.text = (TextView) bindings[12];
        this.textview = (TextView) bindings[14];
        this.titleBar = (TopTitleBar) bindings[6];
        this.tvMatchingDegree = (TextView) bindings[20];
        this.tvPromptInformation = (TextView) bindings[21];
        this.voiceTv = (TextView) bindings[19];
        this.winningHeadIv = (ImageView) bindings[5];
        this.winningHeadIv.setTag(null);
        this.winningMoney = (TextView) bindings[29];
        this.winningTipsTv = (TextView) bindings[34];
        this.winningVoiceTv = (TextView) bindings[27];
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass loads both head images and
        // the url image and sets container visibility. It does this even when no setter has run
        // yet, passing the still-null strings and the zero size on to the adapters.
        invalidateAll();
    }

    public static ActivityShoutRedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoutRedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views inflated from another layout; a view with no tag also fails, and the
        // message then ends in null.
        if (!"layout/activity_shout_red_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShoutRedBinding(bindingComponent, view);
    }

    public static ActivityShoutRedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoutRedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the layout's own root is the view
        // whose tag bind checks.
        return bind(inflater.inflate(R.layout.activity_shout_red, null, false), bindingComponent);
    }

    public static ActivityShoutRedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoutRedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast relies on
        // DataBindingUtil returning this binding type for R.layout.activity_shout_red.
        return (ActivityShoutRedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shout_red, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets its bit again for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatar = mAvatar;
        int dataSize = mDataSize;
        boolean dataSizeEQint0 = false;
        String url = mUrl;
        int dataSizeInBinding = 0;

        // 0xa is dataSize's bit 0x2 plus the full-refresh bit 0x8. Example: setDataSize(0) leaves
        // flags 0x2, so dataSizeEQint0 is true and dataSizeInBinding becomes View.VISIBLE;
        // setDataSize(3) gives View.GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                dataSizeEQint0 = dataSize == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataSizeEQint0) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the two containers are only shown while the data size is 0
                dataSizeInBinding = (dataSizeEQint0) ? View.VISIBLE : View.GONE;
        }
        // 0x9 is avatar's bit 0x1 plus 0x8; both head images get the same avatar, with the
        // my_photo drawable and true passed to loadRoundImage.
        if ((dirtyFlags & 0x9L) != 0) {

            bindingAdapter.loadRoundImage(this.headIv, avatar, getDrawableFromResource(R.drawable.my_photo), true);
            bindingAdapter.loadRoundImage(this.winningHeadIv, avatar, getDrawableFromResource(R.drawable.my_photo), true);
        }
        // 0xc is url's bit 0x4 plus 0x8, so a url change reloads only imageView.
        if ((dirtyFlags & 0xcL) != 0) {
            bindingAdapter.loadImage(this.imageView, url);
        }
        // Uses the same 0xa mask as the block that computed dataSizeInBinding, so the visibility
        // applied here always comes from the current dataSize.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(dataSizeInBinding);
            this.mboundView2.setVisibility(dataSizeInBinding);
        }
    }

    /**
     * Getters return the last stored value, which may not be on screen yet until executeBindings
     * has run.
     */
    public String getAvatar() {
        return mAvatar;
    }

    public int getDataSize() {
        return mDataSize;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * True from construction until the first executeBindings pass, and again after any setter or
     * invalidateAll until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x8; nothing is lost because 0x8 falls inside all three masks 0xa,
     * 0x9 and 0xc, so every group reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Always false: the constructor passes 0 observable fields to the superclass, so there are no
     * field listeners to report on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is written first, then the dirty bit under the lock, then property BR.avatar is notified
     * and a rebind is requested. The other two setters keep the same order.
     */
    public void setAvatar(String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    /**
     * Any value other than 0, negatives included, hides mboundView1 and mboundView2 on the next
     * pass.
     */
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers only the imageView reload; a null url is stored and handed to loadImage as
     * it is.
     */
    public void setUrl(String url) {
        this.mUrl = url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    /**
     * Returns false for ids other than avatar, dataSize and url and leaves all state untouched. A
     * value of the wrong type throws ClassCastException, and a null for dataSize throws
     * NullPointerException when the Integer is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.avatar :
                setAvatar((String) variable);
                break;
            case BR.dataSize :
                setDataSize((Integer) variable);
                break;
            case BR.url :
                setUrl((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
