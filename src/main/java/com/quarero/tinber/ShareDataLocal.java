/*
 * Persists user details and assorted string, int and boolean settings in the private
 * SharedPreferences file "tingbei", and reads each one back with a fixed default when it is unset.
 * getInstance must run before anything else: its first call creates the sole instance and stores
 * the file and one editor in static fields that all other methods use. Every setter puts its value
 * through that shared editor and commits immediately; every getter reads the file directly. Anchor
 * states and album sorts use raw ids as keys, while one program list is kept only in memory.
 */
package com.quarero.tinber;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarero.tinber.api.resp.customer.CustomerInfors;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.utils.LogUtil;

import java.util.List;

public class ShareDataLocal {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    //先定义一个静态变量，用来得到实例
    private static ShareDataLocal instance = null;

    private ShareDataLocal() {

    }

    public static ShareDataLocal getInstance(Context context) {

        // Only the first call's context opens the file; later calls return the existing instance
        // and ignore their context.
        if (instance == null) {
            instance = new ShareDataLocal();
            sharedPreferences = context.getSharedPreferences("tingbei", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
        }
        return instance;
    }

    public void setIPAddr(String ip) {
        editor.putString("IP", ip);
        // commit writes to storage before returning and reports success as a boolean, which every
        // setter here ignores.
        editor.commit();
    }

    public  String getIPAddr() {
        return sharedPreferences.getString("IP", "");
    }

    public void setMacAddr(String mac) {
        editor.putString("MAC", mac);
        editor.commit();
    }

    public String getMacAddr() {
        // Colons are removed on read, not on write: a stored "01:23:45" comes back as "012345",
        // and an unset value comes back as "".
        return sharedPreferences.getString("MAC", "").replace(":","");

    }
    public void setUserInfo(String heads, String nickNames, String mobileNumbers) {
        editor.putString("avatar", heads);
        editor.putString("nickName", nickNames);
        editor.putString("mobileNumber", mobileNumbers);
        // One commit saves all three keys together.
        editor.commit();
    }

    public GetCustomerResp getUserInfo() {
        // An account without an avatar (a new one) still has its info: every caller reads getData().
        GetCustomerResp getCustomerResp= new GetCustomerResp();
        getCustomerResp.setData(new CustomerInfors());
        // Each read defaults to "", so an unset field is an empty string, not null.
        getCustomerResp.getData().head_icon = sharedPreferences.getString("avatar", "");
        getCustomerResp.getData().nick_name = sharedPreferences.getString("nickName", "");
        getCustomerResp.getData().mobile_number =sharedPreferences.getString("mobileNumber", "");
        return getCustomerResp;
    }


    public void setBgMVolume(int bgmVolume) {
        editor.putInt("volume", bgmVolume);
        editor.commit();
    }

    public int getBgMVolume() {
        // A volume that was never saved reads as 30.
        return sharedPreferences.getInt("volume", 30);

    }
    public void setLiveState(String state ) {
        editor.putString("LiveState", state);
        editor.commit();
    }

    public String getLiveState() {
        return sharedPreferences.getString("LiveState", "");

    }
    public void setLiveLeaveChannel(String leaveChannel) {
        // The key is spelled "LeveChannel" here and in getLiveLeaveChannel; both must change
        // together or saved values stop being found.
        editor.putString("LeveChannel", leaveChannel);
        editor.commit();
    }

    public void clearLeaveChannel() {
        // Clearing stores "" rather than removing the key, so the getter returns the same "" as
        // when nothing was ever set.
        setLiveLeaveChannel("");
        editor.commit();
    }

    public String getLiveLeaveChannel() {
        return sharedPreferences.getString("LeveChannel", "");
    }

    public void setImsig(String sig) {
        editor.putString("imsig", sig);
        editor.commit();
    }

    public String getImsig() {
        return sharedPreferences.getString("imsig", "");

    }
    public void setVisitor(String visitor) {
        editor.putString("visitor", visitor);
        editor.commit();
    }

    public String getVisitor() {
        return sharedPreferences.getString("visitor", "");

    }

    public void setUserAgreement(String userAgreement) {
        editor.putString("user_agreement", userAgreement);
        editor.commit();
    }

    public String getUserAgreement() {
        return sharedPreferences.getString("user_agreement", "");

    }

    public void setSnAddr(String SnAddr) {
        editor.putString("SN", SnAddr);
        editor.commit();
    }

    public String getSnAddr() {
        return sharedPreferences.getString("SN", "");

    }
    public void setPlay(String play) {
        editor.putString("play_tips", play);
        editor.commit();
    }
    public void setLaunchLive(String launchLive) {
        editor.putString("launch_live_tips", launchLive);
        editor.commit();
    }
    public void setLivePlay(String livePlay) {
        editor.putString("live_play_tips", livePlay);
        editor.commit();
    }

    public String getPlay() {
        return sharedPreferences.getString("play_tips","");
    }
    public String getLaunchLive() {
        return sharedPreferences.getString("launch_live_tips","");
    }
    public String getLivePlay() {
        return sharedPreferences.getString("live_play_tips","");
    }


    public void setDownload(String Download) {
        editor.putString("download_tips", Download);
        editor.commit();
    }
    /**
     * Like clearLeaveChannel, this leaves an empty string under the key, which getDownload cannot
     * tell apart from a value that was never set.
     */
    public void clearDownload() {
        setDownload("");
        editor.commit();
    }
    public String getDownload() {
        return sharedPreferences.getString("download_tips","");
    }
    public void setNetwork(String Network) {
        editor.putString("network", Network);
        editor.commit();
    }
    public void clearNetwork() {
        setNetwork("");
        editor.commit();
    }
    public String getNetwork() {
        return sharedPreferences.getString("network","");
    }
    public void setAnchorState(String anchorid,boolean state ) {
        // The raw anchor id is the key, in the same key space as every other entry, including
        // album ids written by setAlbumSort.
        editor.putBoolean(anchorid, state);
        editor.commit();
    }

    public boolean getAnchorState(String anchorid) {
        // Null or empty ids return false without a read; an id that was never stored also gives
        // false.
        if (anchorid!=null && !"".equals(anchorid)) {
            return  sharedPreferences.getBoolean(anchorid,false);
        }
        return  false;

    }


    /**
     * The album's program list in its natural order, kept in memory only.
     */
    private List<OverProgram> list;

    public void setList(List<OverProgram> list) {
        // Keeps the reference passed in, not a copy, so later changes to the caller's list show
        // through getList.
        this.list = list;
    }

    public List<OverProgram> getList() {
        // Null until setList is first called.
        return list;
    }

    public  void setAlbumSort(String albumid ,int sort){
        // The raw album id is the key, sharing key space with anchor ids.
        editor.putInt(albumid, sort);
        editor.commit();
        LogUtil.i("保存专辑排序：" +"albumid="+albumid +"   sort="+sort  );
    }
    public  int getAlbumSort(String albumid){
        // Defaults to sort 1 when nothing has been saved for this album, or when the key holds an
        // anchor's boolean state.
        int sort;
        try {
            // getInt throws ClassCastException for a value that is not an int: after
            // setAnchorState("42", true), a call to getAlbumSort("42") lands in the catch and
            // returns 1.
            sort = sharedPreferences.getInt(albumid, 1);
        } catch (ClassCastException e) {
            sort = 1;
        }
        LogUtil.i("获取专辑排序：" +"albumid="+albumid +"   sort="+sort  );
        return  sort;
    }



}
