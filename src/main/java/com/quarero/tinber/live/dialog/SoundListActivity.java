/*
 * Shows a bottom panel of eight sound effects in a four-column grid. Tapping a sound is ignored
 * while soundPlaying is true. While the voice is muted it only shows a toast. Otherwise it greys
 * that icon, saves the index in positions, and posts an EventBus AnyEvent with code 74 and the
 * payload "file:index". The static image() restores the coloured icon at positions. soundLists,
 * positions and the adapter are static so that image() can reach them without the instance.
 */
package com.quarero.tinber.live.dialog;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.live.SoundList;
import com.quarero.tinber.databinding.ActivitySoundListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.live.adapter.LiveSoundAdapter;
import com.quarero.tinber.live.ui.AudioStreamingActivity;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SoundListActivity extends BaseDataBindingFragmentActivity<ActivitySoundListBinding> {

    /**
     * Rebuilt in initWidget and read by image().
     */
    public static List<SoundList> soundLists = new ArrayList<>();
    /**
     * name, mp3Names, image and gray_image are parallel arrays indexed by position; each needs at
     * least eight entries because initWidget loops to a fixed 8.
     */
    String[] name = {"大笑", "么么哒", "鼓掌", "乌鸦叫", "尴尬", "灵异", "开火车", "嘘声",
    };
    String[] mp3Names = {"live_laugh.wav", "mua.mp3", "applause.mp3", "caw.mp3", "awkward.mp3", "occult.mp3", "train.mp3", "boos.mp3"};
    /**
     * Index of the last sound sent, read by image() to restore its icon.
     */
    static int positions;
    static int[] image = {R.drawable.laugh, R.drawable.mua, R.drawable.applause, R.drawable.caw, R.drawable.awkward, R.drawable.occult, R.drawable.train, R.drawable.boos};
    static int[] gray_image = {R.drawable.laugh_gray, R.drawable.mua_gray, R.drawable.applause_gray, R.drawable.caw_gray, R.drawable.awkward_gray, R.drawable.occult_gray, R.drawable.train_gray, R.drawable.boos_gray};
    /**
     * While true, taps on sounds are ignored; onDestroy resets it to false.
     */
    public static boolean soundPlaying = false;
    static LiveSoundAdapter liveSoundAdapter;

    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    private String getRoomId() {
        return getIntent().getStringExtra("roomId");
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_sound_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        // Full width, content height, bottom gravity and a transparent background make the
        // activity appear as a bottom sheet.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Cleared first so reopening the panel does not add the eight sounds twice.
        soundLists.clear();
        for (int i = 0; i < 8; i++) {
            SoundList data = new SoundList();
            data.setId(i);
            data.setSound_name(name[i]);
            data.setSound_icon(image[i]);
            soundLists.add(data);
        }
        mDataBinding.muteList.setLayoutManager(new LinearLayoutManager(this));
        // This grid of four replaces the linear manager set on the previous line.
        mDataBinding.muteList.setLayoutManager(new GridLayoutManager(this, 4));
        liveSoundAdapter = new LiveSoundAdapter(mContext);
        liveSoundAdapter.setList(soundLists);
        mDataBinding.muteList.setAdapter(liveSoundAdapter);
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        liveSoundAdapter.setItemClickListener(new LiveSoundAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if (!soundPlaying) {
                    // voiceState 1 only shows a toast asking to unmute; no event is posted and the
                    // icon stays unchanged.
                    if (AudioStreamingActivity.voiceState == 1) {
                        OnlyToast.show("请解除静音");
                    } else {
                        positions = postion;
                        // The grey icon marks the sound that was just sent until image() restores
                        // it.
                        soundLists.get(postion).setSound_icon(gray_image[postion]);
                        liveSoundAdapter.notifyItemChanged(postion, soundLists);
                        String name = mp3Names[postion];
                        // Tapping position 1 posts "mua.mp3:1".
                        EventBus.getDefault().post(new AnyEvent<>(74, name + ":" + positions));
                    }
                }
            }
        });


    }

    /**
     * The adapter may already be null after onDestroy, so only the list entry is updated then.
     */
    public static void image() {
        soundLists.get(positions).setSound_icon(image[positions]);
        if (liveSoundAdapter != null) {
            liveSoundAdapter.notifyItemChanged(positions, soundLists);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it is still this activity's adapter, so a newer instance's adapter is
        // kept.
        if (liveSoundAdapter == mDataBinding.muteList.getAdapter()) {
            liveSoundAdapter = null;
        }
        super.onDestroy();
        // Reset so the next panel opened accepts taps again.
        soundPlaying = false;
    }

}
