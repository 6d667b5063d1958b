/*
 * Callback interface with one method for pause and one for resume.
 */
package com.cylavik.nc.video.vod.listener;

public interface PauseResumeCallback {
    void onPause();

    void onResume();
}
