/*
 * Contract for a player of LastPlayRecord items, with status codes 0 stopped, 1 playing and 2
 * preparing, and callbacks registered under integer keys.
 */
package com.quarero.tinber.player;

public interface IPlayer {
    int STATUS_PLAYING = 1;
    int STATUS_PREPARING = 2;
    int STATUS_STOPED = 0;

    void destroy();

    void init();

    void initUI();

    boolean isPlaying();

    void play(LastPlayRecord lastPlayRecord);

    void playIndex(int index, LastPlayRecord lastPlayRecord);

    void registerCallback(int cls, PlayerCallback callback);

    void seekTo(int progress);

    void stop();

    void unregisterCallback(int cls, PlayerCallback callback);
}
