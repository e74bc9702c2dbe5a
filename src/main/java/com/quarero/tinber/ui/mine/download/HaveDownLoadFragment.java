/*
 * Shows the downloaded entries as a vertical list, each with a count of its downloaded programs
 * for its album. The list reloads when the tab becomes visible, on resume while visible, and when
 * the long-press delete dialog reports a deletion. Tapping a row opens DownloadedProgramActivity
 * with that row's identifiers as string extras. refreshData uses the adapter created in
 * initWidget, so it must not run before initWidget.
 */
package com.quarero.tinber.ui.mine.download;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.FragmentTabDownloadBinding;

import java.util.List;

public class HaveDownLoadFragment extends BaseDataBindingV4Fragment<FragmentTabDownloadBinding> {

    private DataBindingRecyclerAdapter<DownloadInfo> mAdapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_download;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        refreshData();
    }

    @Override
    protected void initWidget() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter starts with no data, and the item layout receives each DownloadInfo through
        // the BR.item variable.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_fragment_download_have_downloaded, BR.item);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<DownloadInfo>() {
            @Override
            public void onItemClick(int position, DownloadInfo item) {
                // The album id is sent both as albumId and as ProgramListId. The program id and
                // type become strings by concatenation, and the index is always "1".
                openDownloadedProgramActivity(item.getAlbum_id(), item.getProgramID()+"", item.getProgramType()+"", item.getAlbum_id()+"", "1");
            }
        });

        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<DownloadInfo>() {
            @Override
            public boolean onLongClick(int position, DownloadInfo item) {
                // The list reloads only through the dialog's callback, so dismissing the dialog
                // without a deletion leaves the rows as they are.
                AppUtil.setAlbumDeleteDialog(getActivity(), item, new AppUtil.OnAllowDelete() {
                    @Override
                    public void onAllowDelete(String curProgramId) {
                        refreshData();
                    }
                });
                // Returns false whether or not anything is deleted.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for pager pages that are not on screen, so the hint check limits
        // reloading to the visible tab.
        if(getUserVisibleHint()){
            refreshData();
        }
    }

    public void refreshData(){
        List<DownloadInfo> albumDownloadInfos = DownloadHelper.getInstance().getAllDownloaded();
        // Each entry costs one count lookup by album id, so 5 entries mean 5 extra queries before
        // the list is shown.
        for (DownloadInfo albumDownloadInfo : albumDownloadInfos) {
            int count = DownloadHelper.getInstance().getDownloadedProgramCountByAlbum(albumDownloadInfo.getAlbum_id());
            albumDownloadInfo.setCount(count);
        }
        mAdapter.refresh(albumDownloadInfos);
        // The binding gets the final row count, for example 0 when nothing is downloaded.
        mDataBinding.setDataSize(mAdapter.getItemCount());
    }

    /**
     * The extra keys are the contract with DownloadedProgramActivity, so renaming one here means
     * changing it there too. Every value is sent as a String.
     */
    final void openDownloadedProgramActivity(String albumId, String programId, String program_type, String ProgramListId, String index){
        Intent intent = new Intent(getActivity(), DownloadedProgramActivity.class);
        intent.putExtra("albumId", albumId);
        intent.putExtra("programId", programId);
        intent.putExtra("program_type", program_type);
        intent.putExtra("ProgramListId", ProgramListId);
        intent.putExtra("mIndex", index);
        startActivity(intent);
    }

}
