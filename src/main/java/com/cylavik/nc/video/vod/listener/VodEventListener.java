/*
 * Receives coded play events with a Bundle, and progress as current, playable and total times.
 */
package com.cylavik.nc.video.vod.listener;

import android.os.Bundle;

public interface VodEventListener {
    void onEvent(int eventCode, Bundle bundle);

    void onProgress(long curTime, long playableTime, long totalTime);
}
