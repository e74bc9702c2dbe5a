/*
 * Subscriber for a menu-program request. On success it builds a new RadioInfo from the picked menu
 * entry plus the play details in the reply, saves it as the last played radio, and refreshes the
 * page and the anchor list. When the stream completes it moves the player to the given index.
 */
package com.quarero.tinber.ui.player;

import android.util.Log;
import android.view.View;

import com.quarero.tinber.api.resp.live.GetMenuProgram;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.utils.LogUtil;

import java.util.List;

import rx.Subscriber;

class RadioPlayerDetailActivity$36 extends Subscriber<GetMenuProgram> {
    final RadioPlayerDetailActivity activity;
    final int position;
    /**
     * Menu entry that supplies the station and program fields of the record built in onNext.
     */
    final RadioMenuInfo radioMenuInfo;

    RadioPlayerDetailActivity$36(RadioPlayerDetailActivity activity, int i, RadioMenuInfo radioMenuInfo) {
        this.activity = activity;
        this.position = i;
        this.radioMenuInfo = radioMenuInfo;
    }

    @Override
    public void onCompleted() {
        // Runs only if the request ends without error, which is after onNext has saved the new
        // record. On error the player is not moved.
        this.activity.mPlayerHelper.playIndex(this.position);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("onError", "onError" + e);
    }

    @Override
    public void onNext(GetMenuProgram data) {
        // Return code 1 is success. Otherwise only the anchor section is hidden and nothing is
        // saved.
        if (data.getReturnCD() == 1) {
            RadioInfo radioInfo = new RadioInfo();
            radioInfo.setRadio_id(this.radioMenuInfo.getRadio_id());
            radioInfo.setImage_url(this.radioMenuInfo.getImage_url());
            radioInfo.setRadio_name(this.radioMenuInfo.getRadio_name());
            radioInfo.setProgram_name(this.radioMenuInfo.getProgram_name());
            radioInfo.setProgram_host(this.radioMenuInfo.getProgram_host());
            radioInfo.setProgram_describe(this.radioMenuInfo.getProgram_describe());
            radioInfo.setStart_time(this.radioMenuInfo.getStart_time());
            radioInfo.setEnd_time(this.radioMenuInfo.getEnd_time());
            radioInfo.setAlbum_id(this.radioMenuInfo.getAlbum_id());
            radioInfo.setType(this.radioMenuInfo.getType());
            radioInfo.setPhone_no(this.radioMenuInfo.getPhone_no());
            radioInfo.setHas_menu(this.radioMenuInfo.getHas_menu());
            radioInfo.setProgram_type(this.radioMenuInfo.getProgram_type());
            // The stream URL, play type, program id, size, date and back-name come from the reply,
            // not from the menu entry.
            radioInfo.setLive_stream(data.getData().getPlay_url());
            radioInfo.setPlay_type(data.getData().getPlay_type());
            radioInfo.setProgram_id(data.getData().getProgram_id());
            radioInfo.setProgram_size(data.getData().getProgram_size());
            radioInfo.setProgram_date(data.getData().getProgram_date());
            radioInfo.setRadio_back_name(data.getData().getProgram_name());
            radioInfo.setProgram_type(this.radioMenuInfo.getProgram_type());
            // The menu entry's album id also serves as the program list id.
            radioInfo.setProgram_list_id(this.radioMenuInfo.getAlbum_id());
            // The record is saved before setData runs, and before playIndex in onCompleted.
            PlayerSettings.saveLastPlayRadio(radioInfo);
            this.activity.setData();
            List anchorList1 = data.getData().getAnchor_list();
            LogUtil.i("reqGetMenuProgram   相关主播：size = " + anchorList1.size());
            this.activity.handleAnchor(anchorList1);
            return;
        }
        this.activity.mDataBinding.includeAnchorAll.linearAnchorAll.setVisibility(View.GONE);
    }
}
