package com.cylavik.nc.video.vod.contract;

import android.os.Bundle;

/**
 * One callback carries every player event, and the event code decides how param is read.
 */
public interface GZVodPlayerListener {
    /**
     * 事件回调
     *
     * @param event 事件
     * @param param bundle
     */
    void onPlayerEvent(int event, Bundle param);
}
