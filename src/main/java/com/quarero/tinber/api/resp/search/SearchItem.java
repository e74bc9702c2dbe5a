/*
 * Acts as one flat record that can hold a hit of any kind in a mixed search list. The radio,
 * program and album fields mirror RadioSearch, ProgramSearch and AlbumSearch, the anchor fields
 * mirror AnchorSearch, and later groups cover live rooms and sounds, partly matching SoundDetail.
 * Nothing in the class records which kind an instance holds, so only the fields that are set tell
 * them apart. Every field has a plain getter and setter with no checks, and toString covers only
 * part of the fields.
 */
package com.quarero.tinber.api.resp.search;

public class SearchItem {
	/**
	 * The first seven fields carry the same names as RadioSearch's fields, so code moving values
	 * between the two classes can match them name for name.
	 */
	private String radio_id;
	private String radio_name;
	private String radio_number;
	private String live_stream_id;
	private String live_stream;
	private String radio_img_url;
	private String area_short_name;
	/**
	 * These six program fields match ProgramSearch's fields name for name.
	 */
	private String program_id;
	private String program_name;
	private String program_date;
	private String program_describe;
	private String program_type;
	private String program_img_url;
	/**
	 * These five album fields match AlbumSearch's fields name for name.
	 */
	private String album_id;
	private String album_name;
	private String album_logo;
	private String album_describe;
	private String album_type;
	//以下为主播相关
	private String customer_id;
	/**
	 * Together with customer_id above, these anchor fields match AnchorSearch's fields name for
	 * name, including the underscored _version_.
	 */
	private String _version_;
	private String delete_flg;
	private String nick_name;
	private String head_icon;
	private String show_name;
	private String show_info;
	//以下是直播间相关
	private String anchor_head;
	/**
	 * The live-room group begins with anchor_head above; anchor_head, anchor_name and
	 * comment_number in this group also exist under the same names in SoundDetail.
	 */
	private String audience;
	private String live_cover;
	private String anchor_name;
	private String play_url;
	private String live_id;
	private String live_profile;
	/**
	 * Held as text; nothing in this class restricts it to a fixed set of values, so callers
	 * comparing it must handle null and unexpected strings.
	 */
	private String live_status;
	private String live_title;
	private String live_type;
	private String channel_id;
	private String room_id;
	/**
	 * Stored as text, like play_amount and thumbs_number below, so any numeric use needs parsing
	 * and a null check first; for example "12" must become 12 before it can be added to anything.
	 */
	private String comment_number;
	//以下是声音相关
	private String play_amount;
	/**
	 * The sound group runs from play_amount above to time_line and shares its names with
	 * SoundDetail. It adds tag and leaves out the comment list, while SoundDetail's anchor_head,
	 * anchor_name and comment_number sit in the live-room group here.
	 */
	private String sound_describe;
	private String sound_id;
	private String sound_image;
	private String sound_name;
	private String sound_path;
	private String source_type;
	private String tag;
	private String thumbs_number;
	/**
	 * The only primitive field: it reads 0 when never set, so a missing value and an explicit 0
	 * look the same, whereas every String field reads null.
	 */
	private int thumbs_state;
	/**
	 * Kept as a raw string; nothing here parses or checks its format.
	 */
	private String time_line;
	/**
	 * Getters and then setters follow, sorted by field name rather than grouped by kind; each only
	 * reads or writes its own field.
	 */
	public String getAlbum_describe() {
		return album_describe;
	}
	public String getAlbum_id() {
		return album_id;
	}
	public String getAlbum_logo() {
		return album_logo;
	}
	public String getAlbum_name() {
		return album_name;
	}
	public String getAlbum_type() {
		return album_type;
	}
	public String getAnchor_head() {
		return anchor_head;
	}
	public String getAnchor_name() {
		return anchor_name;
	}
	public String getArea_short_name() {
		return area_short_name;
	}
	public String getAudience() {
		return audience;
	}
	public String getChannel_id() {
		return channel_id;
	}
	public String getComment_number() {
		return comment_number;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public String getDelete_flg() {
		return delete_flg;
	}
	public String getHead_icon() {
		return head_icon;
	}
	public String getLive_cover() {
		return live_cover;
	}
	public String getLive_id() {
		return live_id;
	}
	public String getLive_profile() {
		return live_profile;
	}
	public String getLive_status() {
		return live_status;
	}
	public String getLive_stream() {
		return live_stream;
	}
	public String getLive_stream_id() {
		return live_stream_id;
	}
	public String getLive_title() {
		return live_title;
	}
	public String getLive_type() {
		return live_type;
	}
	public String getNick_name() {
		return nick_name;
	}
	public String getPlay_amount() {
		return play_amount;
	}
	public String getPlay_url() {
		return play_url;
	}
	public String getProgram_date() {
		return program_date;
	}
	public String getProgram_describe() {
		return program_describe;
	}
	public String getProgram_id() {
		return program_id;
	}
	public String getProgram_img_url() {
		return program_img_url;
	}
	public String getProgram_name() {
		return program_name;
	}
	public String getProgram_type() {
		return program_type;
	}
	public String getRadio_id() {
		return radio_id;
	}
	public String getRadio_img_url() {
		return radio_img_url;
	}
	public String getRadio_name() {
		return radio_name;
	}
	public String getRadio_number() {
		return radio_number;
	}
	public String getRoom_id() {
		return room_id;
	}
	public String getShow_info() {
		return show_info;
	}
	public String getShow_name() {
		return show_name;
	}
	public String getSound_describe() {
		return sound_describe;
	}
	public String getSound_id() {
		return sound_id;
	}
	public String getSound_image() {
		return sound_image;
	}
	public String getSound_name() {
		return sound_name;
	}
	public String getSound_path() {
		return sound_path;
	}
	public String getSource_type() {
		return source_type;
	}
	public String getTag() {
		return tag;
	}
	public String getThumbs_number() {
		return thumbs_number;
	}
	/**
	 * Returns the raw int; nothing here limits it to a range.
	 */
	public int getThumbs_state() {
		return thumbs_state;
	}
	public String getTime_line() {
		return time_line;
	}
	/**
	 * Keeps the field's underscores as they stand, matching AnchorSearch's accessor of the same
	 * name.
	 */
	public String get_version_() {
		return _version_;
	}
	public void setAlbum_describe(String album_describe) {
		this.album_describe = album_describe;
	}
	public void setAlbum_id(String album_id) {
		this.album_id = album_id;
	}
	public void setAlbum_logo(String album_logo) {
		this.album_logo = album_logo;
	}
	public void setAlbum_name(String album_name) {
		this.album_name = album_name;
	}
	public void setAlbum_type(String album_type) {
		this.album_type = album_type;
	}
	public void setAnchor_head(String anchor_head) {
		this.anchor_head = anchor_head;
	}
	public void setAnchor_name(String anchor_name) {
		this.anchor_name = anchor_name;
	}
	public void setArea_short_name(String area_short_name) {
		this.area_short_name = area_short_name;
	}
	public void setAudience(String audience) {
		this.audience = audience;
	}
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}
	public void setComment_number(String comment_number) {
		this.comment_number = comment_number;
	}
	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
	public void setDelete_flg(String delete_flg) {
		this.delete_flg = delete_flg;
	}
	public void setHead_icon(String head_icon) {
		this.head_icon = head_icon;
	}
	public void setLive_cover(String live_cover) {
		this.live_cover = live_cover;
	}
	public void setLive_id(String live_id) {
		this.live_id = live_id;
	}
	public void setLive_profile(String live_profile) {
		this.live_profile = live_profile;
	}
	public void setLive_status(String live_status) {
		this.live_status = live_status;
	}
	public void setLive_stream(String live_stream) {
		this.live_stream = live_stream;
	}
	public void setLive_stream_id(String live_stream_id) {
		this.live_stream_id = live_stream_id;
	}
	public void setLive_title(String live_title) {
		this.live_title = live_title;
	}
	public void setLive_type(String live_type) {
		this.live_type = live_type;
	}
	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
	public void setPlay_amount(String play_amount) {
		this.play_amount = play_amount;
	}
	public void setPlay_url(String play_url) {
		this.play_url = play_url;
	}
	public void setProgram_date(String program_date) {
		this.program_date = program_date;
	}
	public void setProgram_describe(String program_describe) {
		this.program_describe = program_describe;
	}
	public void setProgram_id(String program_id) {
		this.program_id = program_id;
	}
	public void setProgram_img_url(String program_img_url) {
		this.program_img_url = program_img_url;
	}
	public void setProgram_name(String program_name) {
		this.program_name = program_name;
	}
	public void setProgram_type(String program_type) {
		this.program_type = program_type;
	}
	public void setRadio_id(String radio_id) {
		this.radio_id = radio_id;
	}
	public void setRadio_img_url(String radio_img_url) {
		this.radio_img_url = radio_img_url;
	}
	public void setRadio_name(String radio_name) {
		this.radio_name = radio_name;
	}
	public void setRadio_number(String radio_number) {
		this.radio_number = radio_number;
	}
	public void setRoom_id(String room_id) {
		this.room_id = room_id;
	}
	public void setShow_info(String show_info) {
		this.show_info = show_info;
	}
	public void setShow_name(String show_name) {
		this.show_name = show_name;
	}
	public void setSound_describe(String sound_describe) {
		this.sound_describe = sound_describe;
	}
	public void setSound_id(String sound_id) {
		this.sound_id = sound_id;
	}
	public void setSound_image(String sound_image) {
		this.sound_image = sound_image;
	}
	public void setSound_name(String sound_name) {
		this.sound_name = sound_name;
	}
	public void setSound_path(String sound_path) {
		this.sound_path = sound_path;
	}
	public void setSource_type(String source_type) {
		this.source_type = source_type;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setThumbs_number(String thumbs_number) {
		this.thumbs_number = thumbs_number;
	}
	/**
	 * Accepts any int, including negatives, with no range check.
	 */
	public void setThumbs_state(int thumbs_state) {
		this.thumbs_state = thumbs_state;
	}
	public void setTime_line(String time_line) {
		this.time_line = time_line;
	}
	public void set_version_(String _version_) {
		this._version_ = _version_;
	}
	@Override
	public String toString() {
		// Prints only the radio, program and album fields, in that order. Anchor, live-room and
		// sound fields, thumbs_state among them, do not appear, so two items that differ only in
		// those fields print the same text.
		return "SearchItem{" +
				"radio_id='" + radio_id + '\'' +
				", radio_name='" + radio_name + '\'' +
				", radio_number='" + radio_number + '\'' +
				", live_stream_id='" + live_stream_id + '\'' +
				", live_stream='" + live_stream + '\'' +
				", radio_img_url='" + radio_img_url + '\'' +
				", area_short_name='" + area_short_name + '\'' +
				", program_id='" + program_id + '\'' +
				", program_name='" + program_name + '\'' +
				", program_date='" + program_date + '\'' +
				", program_describe='" + program_describe + '\'' +
				", program_type='" + program_type + '\'' +
				", program_img_url='" + program_img_url + '\'' +
				", album_id='" + album_id + '\'' +
				", album_name='" + album_name + '\'' +
				", album_logo='" + album_logo + '\'' +
				", album_describe='" + album_describe + '\'' +
				", album_type='" + album_type + '\'' +
				'}';
	}
}
