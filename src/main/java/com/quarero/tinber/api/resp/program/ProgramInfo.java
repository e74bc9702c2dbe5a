/*
 * Describes one program: album name, audio id, media file, host, image, description, duration,
 * size and type. Unlike OverProgram, duration and size stay raw strings with no parsing getters.
 * program_type is an int here but a String in OverProgram and PickAod, so converting between these
 * types needs explicit parsing or formatting.
 */
package com.quarero.tinber.api.resp.program;

public class ProgramInfo {
	private String album_name;
	private String audio_id;
	private String program_describe;
	/**
	 * Returned as text, so callers must parse it themselves and decide how to handle null or
	 * non-numeric values.
	 */
	private String program_duration;
	private String program_file;
	private String program_host;
	private String program_id;
	private String program_image;
	private String program_name;
	/**
	 * Size also stays a string, unlike OverProgram, whose getter converts it to a float.
	 */
	private String program_size;
	/**
	 * Primitive int, so an absent value reads as 0 rather than null.
	 */
	private int program_type;

	public String getAlbum_name() {
		return album_name;
	}

	public String getAudio_id() {
		return audio_id;
	}

	public String getProgram_describe() {
		return program_describe;
	}

	public String getProgram_duration() {
		return program_duration;
	}

	public String getProgram_file() {
		return program_file;
	}

	public String getProgram_host() {
		return program_host;
	}

	public String getProgram_id() {
		return program_id;
	}

	public String getProgram_image() {
		return program_image;
	}

	public String getProgram_name() {
		return program_name;
	}

	public String getProgram_size() {
		return program_size;
	}

	public int getProgram_type() {
		return program_type;
	}

	public void setAlbum_name(String album_name) {
		this.album_name = album_name;
	}

	public void setAudio_id(String audio_id) {
		this.audio_id = audio_id;
	}

	public void setProgram_describe(String program_describe) {
		this.program_describe = program_describe;
	}

	public void setProgram_duration(String program_duration) {
		this.program_duration = program_duration;
	}

	public void setProgram_file(String program_file) {
		this.program_file = program_file;
	}

	public void setProgram_host(String program_host) {
		this.program_host = program_host;
	}

	public void setProgram_id(String program_id) {
		this.program_id = program_id;
	}

	public void setProgram_image(String program_image) {
		this.program_image = program_image;
	}

	public void setProgram_name(String program_name) {
		this.program_name = program_name;
	}

	public void setProgram_size(String program_size) {
		this.program_size = program_size;
	}

	public void setProgram_type(int program_type) {
		this.program_type = program_type;
	}

}
