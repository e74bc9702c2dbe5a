/*
 * Groups everything that GetLiveRoomInitResp carries in its data field: the anchor and
 * live-session records, red packet data, chat history and gift ranking lists, plus notice and
 * image strings. It only stores the references given to its setters and hands them back unchanged;
 * any member left unset reads as null, or 0 for is_admin.
 */
package com.quarero.tinber.bean.live.info;

import java.util.List;

/**
 * Not Serializable, although AnchorInfo, LiveInfo and RedPacketInfor are, so the whole object
 * cannot go through Java serialization as one piece.
 */
public class LiveRoomInit {

    private AnchorInfo anchor_info;
    private String first_image;
    private int s;
    private String rankings;
    private LiveInfo live_info;
    private String notice;
    private int is_admin;
    private RedPacketInfor red_packet_info;
    /**
     * Both lists are kept as passed in, so a null list and an empty one stay distinct and callers
     * must check for each case.
     */
    private List<ChatHistoryMsg> chat_history;
    private List<GiftTop> gift_top;

    public AnchorInfo getAnchor_info() {
        return anchor_info;
    }

    public List<ChatHistoryMsg> getChat_history() {
        return chat_history;
    }

    public String getFirst_image() {
        return first_image;
    }

    public List<GiftTop> getGift_top() {
        return gift_top;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public LiveInfo getLive_info() {
        return live_info;
    }

    public String getNotice() {
        return notice;
    }

    public String getRankings() {
        return rankings;
    }

    public RedPacketInfor getRed_packet_info() {
        return red_packet_info;
    }

    public void setAnchor_info(AnchorInfo anchor_info) {
        this.anchor_info = anchor_info;
    }

    public void setChat_history(List<ChatHistoryMsg> chat_history) {
        this.chat_history = chat_history;
    }

    public void setFirst_image(String first_image) {
        this.first_image = first_image;
    }

    public void setGift_top(List<GiftTop> gift_top) {
        this.gift_top = gift_top;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public void setLive_info(LiveInfo live_info) {
        this.live_info = live_info;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setRankings(String rankings) {
        this.rankings = rankings;
    }

    public void setRed_packet_info(RedPacketInfor red_packet_info) {
        this.red_packet_info = red_packet_info;
    }
}
