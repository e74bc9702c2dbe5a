/*
 * Callback receiving the countdown's remaining milliseconds, or 0 when cleared.
 */
package com.quarero.tinber.ui.player.service;

public interface ShutTimeListener {
    void onTimer(long remain);
}
