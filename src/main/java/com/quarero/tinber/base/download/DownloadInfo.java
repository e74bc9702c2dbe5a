/*
 * Plain data holder for one downloaded or downloading program. DownloadHelper fills it from a row
 * of the download table and hands it to callers of its query methods. Each field has only a getter
 * and a setter with no logic, so fields can be set in any order.
 */
package com.quarero.tinber.base.download;

public class DownloadInfo {
    private String programID;
    private String programName;
    private String albumLogo;
    private String programHost;
    /**
     * DownloadHelper multiplies this by 60 before formatting it into time.
     */
    private int duration;
    private int programType;
    private String programDate;
    private String fileUrl;
    /**
     * Absolute path of the saved file, written to the table by DownloadHelper.onFinish.
     */
    private String filePath;
    private String album_id;
    private String album_name;
    private String program_describe;
    private int episode;// 上下集
    /**
     * Read from an integer column, so it holds whole numbers despite the float type.
     */
    private float fileSize;
    /**
     * Holds what DownloadService.onProgress stored: the callback's progress value integer-divided
     * by 1024 twice, so 5,000,000 becomes 4.
     */
    private int progress;
    /**
     * One of the DownloadHelper STATUS_ constants, 1 through 5.
     */
    private int status;
    /**
     * Derived text that DownloadHelper sets from duration rather than reading from a column.
     */
    private String time;
    private String dowloadDate;

    /**
     * Has no matching column, so DownloadHelper's cursor mapping leaves it at 0.
     */
    private int count;

    public String getDowloadDate() {
        return dowloadDate;
    }

    public void setDowloadDate(String dowloadDate) {
        this.dowloadDate = dowloadDate;
    }
    public String getProgram_describe() {
        return program_describe;
    }

    public void setProgram_describe(String program_describe) {
        this.program_describe = program_describe;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getProgramID() {
        return programID;
    }

    public void setProgramID(String programID) {
        this.programID = programID;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getAlbumLogo() {
        return albumLogo;
    }

    public void setAlbumLogo(String albumLogo) {
        this.albumLogo = albumLogo;
    }

    public String getProgramHost() {
        return programHost;
    }

    public void setProgramHost(String programHost) {
        this.programHost = programHost;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProgramType() {
        return programType;
    }

    public void setProgramType(int programType) {
        this.programType = programType;
    }

    public String getProgramDate() {
        return programDate;
    }

    public void setProgramDate(String programDate) {
        this.programDate = programDate;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public float getFileSize() {
        return fileSize;
    }

    public void setFileSize(float fileSize) {
        this.fileSize = fileSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
