/*
 * Holds twenty string fields describing a device, an app, a channel, a customer, data metadata,
 * network identifiers, a time and several Vod-prefixed event details, each with a getter and
 * setter that only assign or return the value.
 */
package com.quarero.tinber.api.resp.live;

/**
 * Not Serializable and with no constructor declared, so only the default no-argument constructor
 * exists and every field starts null.
 */
public class NielseNccData{

    /**
     * Field names start with a capital letter, unlike the other classes in this package, and each
     * setter parameter has the same name as its field, which is why every setter assigns through
     * this.
     */
    private String AndroidID;
    private String AppName;
    private String AppPackageName;
    private String ChannelID;
    private String ChannelName;
    private String CustomerID;
    /**
     * DataMark, DataSource and DataVersion are independent strings; nothing here checks that they
     * form a consistent set.
     */
    private String DataMark;
    private String DataSource;
    private String DataVersion;
    private String DeviceID;
    /**
     * IP and Mac are stored as given with no format check; null or empty values pass through.
     */
    private String IP;
    private String Mac;
    /**
     * Time is a plain string; no clock, zone or format is applied here, so the caller must fill it
     * in whatever form the consumer expects.
     */
    private String Time;
    /**
     * VodEpisodeNum is a string as well, so a non-numeric value is accepted.
     */
    private String VodEpisodeNum;
    /**
     * VodEventDuration and VodMovieDuration are strings, not numbers, so no unit or non-negative
     * range is enforced and any arithmetic on them needs parsing first.
     */
    private String VodEventDuration;
    private String VodEventType;
    private String VodMovieAddr;
    private String VodMovieDuration;
    private String VodProgramName;
    private String VodTitle;

    public String getAndroidID(){
        return this.AndroidID;
    }

    public String getAppName(){
        return this.AppName;
    }

    public String getAppPackageName(){
        return this.AppPackageName;
    }

    public String getChannelID(){
        return this.ChannelID;
    }

    public String getChannelName(){
        return this.ChannelName;
    }

    public String getCustomerID(){
        return this.CustomerID;
    }

    public String getDataMark(){
        return this.DataMark;
    }

    public String getDataSource(){
        return this.DataSource;
    }

    public String getDataVersion(){
        return this.DataVersion;
    }

    public String getDeviceID(){
        return this.DeviceID;
    }

    public String getIP(){
        return this.IP;
    }

    public String getMac(){
        return this.Mac;
    }

    public String getTime(){
        return this.Time;
    }

    public String getVodEpisodeNum(){
        return this.VodEpisodeNum;
    }

    public String getVodEventDuration(){
        return this.VodEventDuration;
    }

    public String getVodEventType(){
        return this.VodEventType;
    }

    public String getVodMovieAddr(){
        return this.VodMovieAddr;
    }

    public String getVodMovieDuration(){
        return this.VodMovieDuration;
    }

    public String getVodProgramName(){
        return this.VodProgramName;
    }

    public String getVodTitle(){
        return this.VodTitle;
    }

    public void setAndroidID(String AndroidID){
        this.AndroidID = AndroidID;
    }

    public void setAppName(String AppName){
        this.AppName = AppName;
    }

    public void setAppPackageName(String AppPackageName){
        this.AppPackageName = AppPackageName;
    }

    public void setChannelID(String ChannelID){
        this.ChannelID = ChannelID;
    }

    public void setChannelName(String ChannelName){
        this.ChannelName = ChannelName;
    }

    public void setCustomerID(String CustomerID){
        this.CustomerID = CustomerID;
    }

    public void setDataMark(String DataMark){
        this.DataMark = DataMark;
    }

    public void setDataSource(String DataSource){
        this.DataSource = DataSource;
    }

    public void setDataVersion(String DataVersion){
        this.DataVersion = DataVersion;
    }

    public void setDeviceID(String DeviceID){
        this.DeviceID = DeviceID;
    }

    public void setIP(String IP){
        this.IP = IP;
    }

    public void setMac(String Mac){
        this.Mac = Mac;
    }

    public void setTime(String Time){
        this.Time = Time;
    }

    public void setVodEpisodeNum(String VodEpisodeNum){
        this.VodEpisodeNum = VodEpisodeNum;
    }

    public void setVodEventDuration(String VodEventDuration){
        this.VodEventDuration = VodEventDuration;
    }

    public void setVodEventType(String VodEventType){
        this.VodEventType = VodEventType;
    }

    public void setVodMovieAddr(String VodMovieAddr){
        this.VodMovieAddr = VodMovieAddr;
    }

    public void setVodMovieDuration(String VodMovieDuration){
        this.VodMovieDuration = VodMovieDuration;
    }

    public void setVodProgramName(String VodProgramName){
        this.VodProgramName = VodProgramName;
    }

    public void setVodTitle(String VodTitle){
        this.VodTitle = VodTitle;
    }

}
