/*
 * Pairs a TopMenu header with a list of HistoryPlaylist entries. Both fields stay null until set,
 * and the list getter hands back the stored list itself rather than a copy.
 */
package com.quarero.tinber.api.resp.radio.radioplaylist;

import java.util.List;

/**
 * 电台详情信息
 */
public class RadioSongMenu {

    private List<HistoryPlaylist> menu_list;
    private TopMenu top_menu;

    public List<HistoryPlaylist> getMenu_list() {
        return menu_list;
    }

    public TopMenu getTop_menu() {
        return top_menu;
    }

    public void setMenu_list(List<HistoryPlaylist> menu_list) {
        this.menu_list = menu_list;
    }

    public void setTop_menu(TopMenu top_menu) {
        this.top_menu = top_menu;
    }
}
