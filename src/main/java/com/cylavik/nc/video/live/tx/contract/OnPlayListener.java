package com.cylavik.nc.video.live.tx.contract;

/**
 * Both callbacks carry a status code for the start or stop of playback.
 */
public interface OnPlayListener {

    void onPlayStarted(int code);

    void onPlayStopped(int code);

    /** A player's event (first frame, end, error...): told as onPlayStopped(code). */
    default void onPlayEvent(int code) {
        onPlayStopped(code);
    }

    /** A player's state (4: it can't go on): told as onPlayStarted(state). */
    default void onStateChanged(int state) {
        onPlayStarted(state);
    }
}
