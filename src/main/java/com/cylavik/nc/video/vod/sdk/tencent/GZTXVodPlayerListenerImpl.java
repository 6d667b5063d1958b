/*
 * Translates Tencent video-on-demand player callbacks into calls on a GZVodPlayDispatcher.
 * Progress events (code 2005) are unpacked into progress, playable and duration milliseconds and
 * passed to dispatchProgress. A fixed set of other player codes are remapped to the dispatcher's
 * own event numbers and sent along with the original bundle. Other codes and all network status
 * callbacks are dropped.
 */
package com.cylavik.nc.video.vod.sdk.tencent;

import android.os.Bundle;

import com.cylavik.nc.video.vod.utils.GZVodPlayDispatcher;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

/**
 * 腾讯事件处理
 */
public class GZTXVodPlayerListenerImpl implements ITXVodPlayListener {

    private GZVodPlayDispatcher dispatcher;

    public GZTXVodPlayerListenerImpl(GZVodPlayDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        // A null dispatcher given to the constructor silences every event.
        if (dispatcher == null) {
            return;
        }
        // Values are read as ints, so a missing key yields 0 by Bundle's default.
        if (event == 2005) {
            // 播放进度
            int progress = bundle.getInt("EVT_PLAY_PROGRESS_MS");
            // 播放可播放时间
            int playable = bundle.getInt("EVT_PLAYABLE_DURATION_MS");
            // 视频时长
            int duration = bundle.getInt("EVT_PLAY_DURATION_MS");
            dispatcher.dispatchProgress(progress, playable, duration);
        } else if (event == 2004) {
            // Each branch maps one player code to one dispatcher code; for example, 2004 becomes
            // 12.
            dispatcher.dispatchEvent(12, bundle);
        } else if (event == 2006) {
            dispatcher.dispatchEvent(15, bundle);
        } else if (event == 2007) {
            dispatcher.dispatchEvent(13, bundle);
        } else if (event == 2014) {
            dispatcher.dispatchEvent(14, bundle);
        } else if (event == 2013) {
            dispatcher.dispatchEvent(11, bundle);
        } else if (event == -2301) {
            dispatcher.dispatchEvent(20, bundle);
        } else if (event == 2103) {
            dispatcher.dispatchEvent(21, bundle);
        } else if (event == 2003) {
            dispatcher.dispatchEvent(24, bundle);
        }
    }

    /**
     * Network status is ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }
}
