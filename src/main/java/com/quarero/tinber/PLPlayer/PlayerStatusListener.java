/*
 * Callbacks for completion, buffering, progress, status, prepare and UI changes; PLPlayerHelper
 * implements them by posting EventBus events.
 */
package com.quarero.tinber.PLPlayer;

public interface PlayerStatusListener {

    void OnCompletion();

    void onBufferingUpdate(int progress);

    void onLoopPlayNext();

    void onPlayIndex(int shouldSeek);

    void onPlayStatusChanged(int status);

    void onPrepared();

    void onProgessChanged(int progress, int duration);

    void onUiUpdated();
}
