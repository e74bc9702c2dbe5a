/*
 * Payload of GetMusicInforResp: a list of MusicInfor tracks and a separate list of MusicType
 * entries. The two lists are not linked here, and either stays null if never set.
 */
package com.quarero.tinber.api.resp.mmusic;

import java.util.List;

public class MusicInforData {
    private List<MusicInfor> music;
    private List<MusicType> type;

    public List<MusicInfor> getMusic() {
        return music;
    }

    public List<MusicType> getType() {
        return type;
    }

    public void setMusic(List<MusicInfor> music) {
        this.music = music;
    }

    public void setType(List<MusicType> type) {
        this.type = type;
    }
}
