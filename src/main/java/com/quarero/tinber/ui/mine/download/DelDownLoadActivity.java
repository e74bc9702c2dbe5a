/*
 * Lists the downloaded programs of the album named by the "albumId" intent extra and deletes the
 * ones the user selects. BaseDeleteActivity supplies the selectable list and calls back here for
 * the row layout, title, delete action and selection summary. After a delete, the list is re-read
 * from DownloadHelper, and the screen closes once the album has no downloads left.
 */
package com.quarero.tinber.ui.mine.download;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDeleteActivity;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.view.util.Utils;

import java.util.List;

/**
 * 已下载节目列表，提供删除已下载节目的方法
 */
public class DelDownLoadActivity extends BaseDeleteActivity<DownloadInfo> {

    @Override
    protected int getRecyclerVariableId() {
        return BR.downloadInfo;
    }

    @Override
    protected int getRecyclerLayoutId() {
        return R.layout.item_delete_alter;
    }

    @Override
    protected String getTitleText() {
        return "删除下载节目";
    }

    @Override
    protected void onClickDeleteBtn(List<DownloadInfo> selectData) {
        for (DownloadInfo info : selectData) {
            //删除已下载节目
            DownloadHelper.getInstance().deleteProgram(info.getProgramID());
        }

        // Re-reading from DownloadHelper keeps the list in step with what it still holds.
        List<DownloadInfo> albumList=DownloadHelper.getInstance().getDownloadedProgramListByAlbum(getAlbumID());
        refresh(albumList);
        // Null and empty both count as no downloads left.
        if(albumList==null||albumList.size()==0){
            finish();
        }
    }


    @Override
    protected CharSequence onCheckedChanged(List<DownloadInfo> selectData) {
        SpannableString sl;
        if (selectData != null) {//已选数据
            float totalSize = 0;
            for (DownloadInfo data : selectData) {
                totalSize += (float) data.getFileSize() * 1024 * 1024;   // kept in MB (program_size), fractionDigits takes bytes
            }
            // The span colours the count. The text after it, "个  " plus the size and "M", is
            // totalSizeM.length() + 4 characters, so the span ends just after the count; e.g. 12
            // items and a 4-character size give 13 characters, and offsets 3 to 5 cover "12".
            if (selectData.size() > 9) {
                String totalSizeM = Utils.fractionDigits(totalSize);
                String checkedInfo = "已选择" + selectData.size() + "个  " + totalSizeM + "M";
                sl = new SpannableString(checkedInfo);
                sl.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.radioice)), checkedInfo.length() - (totalSizeM.length() + 6), checkedInfo.length() - (totalSizeM.length() + 4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // A single-digit count needs a span only one character wide.
                String totalSizeM = Utils.fractionDigits(totalSize);
                String checkedInfo = "已选择" + selectData.size() + "个  " + totalSizeM + "M";
                sl = new SpannableString(checkedInfo);
                sl.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.radioice)), checkedInfo.length() - (totalSizeM.length() + 5), checkedInfo.length() - (totalSizeM.length() + 4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return sl;
        } else {
            // The fixed text is 11 characters, so offsets 3 to 4 colour its "0".
            sl = new SpannableString("已选择0个  0.0M");
            sl.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.radioice)), "已选择0个  0.0M".length() - 8, "已选择0个  0.0M".length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sl;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up downloads changed while the screen was hidden.
        refresh(DownloadHelper.getInstance().getDownloadedProgramListByAlbum(getAlbumID()));
    }
    private String getAlbumID(){
        return getIntent().getStringExtra("albumId");
    }
}
