/*
 * Lists the downloaded programs of one album, whose ID arrives as the intent extra "albumId". The
 * title comes from DownloadHelper's album record. The list is reread on every onResume, so changes
 * made in the delete or download screens appear, and the activity closes itself when the album has
 * nothing left. Tapping a program with cached details saves it as the last played program, turns
 * on download mode, starts playback through a PlayerHelper bound for the activity's lifetime, and
 * opens the player.
 */
package com.quarero.tinber.ui.mine.download;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityDownloadedProgramBinding;
import com.quarero.tinber.player.PlayerCallbackFlagUtil;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.player.DownL2PlayerSettings;
import com.quarero.tinber.preference.player.PlayerSettings;

import java.util.List;

public class DownloadedProgramActivity extends BaseDataBindingActivity<ActivityDownloadedProgramBinding> {
    private DataBindingRecyclerAdapter<DownloadInfo> mAdapter;
    PlayerHelper mPlayerHelper;

    final String getAlbumID() {
        return getIntent().getStringExtra("albumId");
    }

    /**
     * A missing extra falls back to "", so the download screen always gets non-null strings.
     * getProgramListId and getProgramType follow the same rule.
     */
    private String getProgramId() {
        String albumId = getIntent().getStringExtra("programId");
        return albumId == null ? "" : albumId;
    }

    private String getProgramListId() {
        String programListId = getIntent().getStringExtra("ProgramListId");
        return programListId == null ? "" : programListId;
    }
    private String getProgramType() {
        String program_type = getIntent().getStringExtra("program_type");
        return program_type == null ? "" : program_type;
    }
    /**
     * Returns "1" when the extra is absent.
     */
    private String mIndex() {
        String mIndex = getIntent().getStringExtra("mIndex");
        return mIndex == null ? "1" : mIndex;
    }

    /**
     * Only the album ID is passed to the delete screen.
     */
    final void openDelDownloadedProgramActivity(String albumId) {
        Intent intent = new Intent(this, DelDownLoadActivity.class);
        intent.putExtra("albumId", albumId);
        startActivity(intent);
    }

    final void openDownloadActivity() {
        JumpUtil.openProgramDownloadActivity(this,getAlbumID(),getProgramId(),getProgramType());
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_downloaded_program;
    }

    /**
     * If DownloadHelper has no record for the album, the title and the binding are left unset.
     */
    @Override
    protected void initData() {
        super.initData();
        DownloadInfo downloadInfo = DownloadHelper.getInstance().getDownloadAlbumInfo(getAlbumID());
        if (downloadInfo != null) {
            mDataBinding.delDownloadTitleBar.setTitleTextView(downloadInfo.getAlbum_name());
            mDataBinding.setDownloadInfo(downloadInfo);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.delDownloadTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.delDownloadTitleBar.setRightImageView(R.drawable.ic_del_downloaded_program, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDelDownloadedProgramActivity(getAlbumID());
            }
        });
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_rv_download_manage_p_list,
                BR.downloadInfo);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<DownloadInfo>() {
            @Override
            public void onItemClick(int position, DownloadInfo item) {
                String programID = item.getProgramID();
                // Playback needs the cached program details. A program with none is ignored on
                // tap.
                OverProgram overProgram = ProgramCacheHelper.getInstance().getProgramInfo(programID);
                if (overProgram != null) {
                    PlayerSettings.saveLastPlayProgram(overProgram);
                    DownL2PlayerSettings.saveDownMode(true);
                    mPlayerHelper.play();
                    JumpUtil.openPlayActivity(mContext);
                }
            }
        });
        // Created and bound once here, then unbound in onDestroy. Each instance gets a random
        // callback flag from PlayerCallbackFlagUtil.
        mPlayerHelper = new PlayerHelper(this, PlayerCallbackFlagUtil.getRandomFlag(), null);
        mPlayerHelper.bindPlayService();
        mDataBinding.downloadMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDownloadActivity();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<DownloadInfo> downloadedProgram = DownloadHelper.getInstance().getDownloadedProgramListByAlbum(getAlbumID());
        mDataBinding.setDownloadCount(downloadedProgram.size());
        mAdapter.refresh(downloadedProgram);
        if (downloadedProgram == null || downloadedProgram.size() == 0) {
            finish();
        }
    }
}
