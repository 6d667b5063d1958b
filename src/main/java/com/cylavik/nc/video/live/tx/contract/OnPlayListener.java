package com.cylavik.nc.video.live.tx.contract;

/**
 * Both callbacks carry a status code for the start or stop of playback.
 */
public interface OnPlayListener {

    void onPlayStarted(int code);

    void onPlayStopped(int code);
}
