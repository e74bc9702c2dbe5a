/*
 * One background-music track: id, number, name, URL, a duration kept both as int seconds and as a
 * string, and a type code, plus int flags and counters for added, downloaded and playback state.
 * Every setter stores its value as given; the 0/1 and 0–100 ranges in the inline comments are not
 * checked, and all ints default to 0.
 */
package com.quarero.tinber.api.resp.mmusic;

public class MusicInfor {
    private int downloadType;/*是否已下载，0未下载，1已下载，*/
    private int addType;/*0未添加，1，已添加，*/
    /**
     * duration_sec and bgm_duration are separate fields; setting one never updates the other, so
     * both must be kept consistent by callers.
     */
    private int duration_sec;
    private int type;
    private String bgm_id;
    private String music_number;
    private String bgm_name;
    private String bgm_duration;
    private String bgm_url;
    /**
     * Null until set; code reading it for playback must check for null or empty, as
     * MusicMediaPlayerHelper.play does for its path argument.
     */
    private String localPath;/*本地路径*/
    /**
     * Stored apart from downloadType, although both use 0/1; changing one leaves the other as it
     * was.
     */
    private int progress;/*0未完成，1已完成*/
    /**
     * The 0 to 100 range is only documented: setCountProgress(150) stores 150 unchanged.
     */
    private int countProgress;/*下载进度0；100*/
    /**
     * Counted in seconds, the same unit as duration_sec, so a value equal to duration_sec marks
     * the end of the track.
     */
    private int currentProgress;/*已下载歌曲当前播放进度秒*/

    public int getAddType() {
        return addType;
    }

    public String getBgm_duration() {
        return bgm_duration;
    }

    public String getBgm_id() {
        return bgm_id;
    }

    public String getBgm_name() {
        return bgm_name;
    }

    public String getBgm_url() {
        return bgm_url;
    }

    public int getCountProgress() {
        return countProgress;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public int getDuration_sec() {
        return duration_sec;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMusic_number() {
        return music_number;
    }

    public int getProgress() {
        return progress;
    }

    public int getType() {
        return type;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setBgm_duration(String bgm_duration) {
        this.bgm_duration = bgm_duration;
    }

    public void setBgm_id(String bgm_id) {
        this.bgm_id = bgm_id;
    }

    public void setBgm_name(String bgm_name) {
        this.bgm_name = bgm_name;
    }

    public void setBgm_url(String bgm_url) {
        this.bgm_url = bgm_url;
    }

    public void setCountProgress(int countProgress) {
        this.countProgress = countProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setDuration_sec(int duration_sec) {
        this.duration_sec = duration_sec;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMusic_number(String music_number) {
        this.music_number = music_number;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setType(int type) {
        this.type = type;
    }
}
