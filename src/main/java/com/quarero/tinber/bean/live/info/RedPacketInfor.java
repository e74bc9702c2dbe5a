/*
 * Holds one red packet's id, start time, start flag, password, award amount and type as plain
 * fields.
 */
package com.quarero.tinber.bean.live.info;

import java.io.Serializable;

/**
 * Serializable with no transient fields, so password is written out along with the rest when an
 * instance is serialized.
 */
public class RedPacketInfor implements Serializable {

    private int red_packet_id;
    private String start_time;
    private String is_start;
    private String password;
    /**
     * A binary float, so an amount such as 0.1 is stored only approximately and sums can drift by
     * small fractions.
     */
    private float award_amount;
    private int red_type;

    public float getAward_amount() {
        return award_amount;
    }

    public String getIs_start() {
        return is_start;
    }

    public String getPassword() {
        return password;
    }

    public int getRed_packet_id() {
        return red_packet_id;
    }

    public int getRed_type() {
        return red_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setAward_amount(float award_amount) {
        this.award_amount = award_amount;
    }

    public void setIs_start(String is_start) {
        this.is_start = is_start;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRed_packet_id(int red_packet_id) {
        this.red_packet_id = red_packet_id;
    }

    public void setRed_type(int red_type) {
        this.red_type = red_type;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
