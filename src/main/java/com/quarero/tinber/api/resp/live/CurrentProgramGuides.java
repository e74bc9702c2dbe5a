/*
 * Holds one program guide entry as twelve strings covering album, area, start and end times,
 * image, live stream, description, program list id, name, type, radio id and radio number; each
 * setter only assigns its field and each getter only returns it.
 */
package com.quarero.tinber.api.resp.live;

/**
 * Not Serializable, unlike RadioInfo; instances are grouped into lists by
 * CurrentProgramGuidesList.
 */
public class CurrentProgramGuides{
    private String album_id;
    private String area_short_name;
    /**
     * end_time and start_time stay raw strings, so no parsing or ordering check is done and an end
     * earlier than the start is stored as is.
     */
    private String end_time;
    private String image_url;
    /**
     * live_stream is kept as given; a null or empty value is accepted.
     */
    private String live_stream;
    private String program_describe;
    private String program_list_id;
    private String program_name;
    /**
     * program_type is a String here while RadioInfo keeps program_type as an int, so code copying
     * between the two classes must convert it.
     */
    private String program_type;
    private String radio_id;
    /**
     * radio_number is a string too, so no numeric range is enforced.
     */
    private String radio_number;
    private String start_time;

    /**
     * Setters accept null, which the matching getter then returns unchanged.
     */
    public void setAlbum_id(String album_id){
        this.album_id=album_id;
    }

    public String getAlbum_id(){
        return this.album_id;
    }

    public void setArea_short_name(String area_short_name){
        this.area_short_name=area_short_name;
    }

    public String getArea_short_name(){
        return this.area_short_name;
    }

    public void setEnd_time(String end_time){
        this.end_time=end_time;
    }

    public String getEnd_time(){
        return this.end_time;
    }

    public void setImage_url(String image_url){
        this.image_url=image_url;
    }

    public String getImage_url(){
        return this.image_url;
    }

    public void setLive_stream(String live_stream){
        this.live_stream=live_stream;
    }

    public String getLive_stream(){
        return this.live_stream;
    }

    public void setProgram_describe(String program_describe){
        this.program_describe=program_describe;
    }

    public String getProgram_describe(){
        return this.program_describe;
    }

    public void setProgram_list_id(String program_list_id){
        this.program_list_id=program_list_id;
    }

    public String getProgram_list_id(){
        return this.program_list_id;
    }

    public void setProgram_name(String program_name){
        this.program_name=program_name;
    }

    public String getProgram_name(){
        return this.program_name;
    }

    public void setProgram_type(String program_type){
        this.program_type=program_type;
    }

    public String getProgram_type(){
        return this.program_type;
    }

    public void setRadio_id(String radio_id){
        this.radio_id=radio_id;
    }

    public String getRadio_id(){
        return this.radio_id;
    }

    public void setRadio_number(String radio_number){
        this.radio_number=radio_number;
    }

    public String getRadio_number(){
        return this.radio_number;
    }

    public void setStart_time(String start_time){
        this.start_time=start_time;
    }

    public String getStart_time(){
        return this.start_time;
    }

}
