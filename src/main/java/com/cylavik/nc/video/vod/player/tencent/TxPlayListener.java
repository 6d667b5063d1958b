/*
 * Receives callbacks from the Tencent VOD player and republishes them on a PlayerListenerList.
 * Progress events become dispatchProgress calls with millisecond values read from the Bundle.
 * Eight other event numbers become play events carrying VodEventCodes values, with the engine's
 * Bundle passed through. Any other event number, and every network-status callback, is dropped.
 */
package com.cylavik.nc.video.vod.player.tencent;

import android.os.Bundle;

import com.cylavik.nc.video.vod.config.VodEventCodes;
import com.cylavik.nc.video.vod.playback.PlayerListenerList;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

public class TxPlayListener implements ITXVodPlayListener {
    private PlayerListenerList eventHub;
    public TxPlayListener(PlayerListenerList list) {
        this.eventHub = list;
    }

    // Maps the Tencent player's event numbers to VodEventCodes
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // With no hub the event is dropped before the Bundle is read.
        if (eventHub == null) {
            return ;
        }
        if (event == 2005) {
            // Bundle.getInt returns 0 for a missing key, so absent fields arrive as 0 ms.
            int playable = param.getInt("EVT_PLAYABLE_DURATION_MS");
            int curProgress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int totalTime = param.getInt("EVT_PLAY_DURATION_MS");
            eventHub.dispatchProgress(curProgress, playable, totalTime);
            return;
        }
        if (event == 2004) {
            // eventCodes[2] is 12, start of playback.
            eventHub.dispatchPlayEvent(VodEventCodes.Codes.eventCodes[2], param);
            return;
        }
        if (event == 2006) {
            eventHub.dispatchPlayEvent(VodEventCodes.Codes.eventCodes[5], param);
            return;
        }
        if (event == 2007) {
            eventHub.dispatchPlayEvent(VodEventCodes.Codes.eventCodes[3], param);
            return;
        }
        if (event == 2014) {
            eventHub.dispatchPlayEvent(VodEventCodes.Codes.eventCodes[4], param);
            return;
        }
        if (event == 2013) {
            eventHub.dispatchPlayEvent(VodEventCodes.Codes.eventCodes[1], param);
            return;
        }
        if (event == -2301) {
            // eventCodes[6] is 20, the same failure code VodPlayerWrapper sends when play returns
            // false.
            eventHub.dispatchPlayEvent(VodEventCodes.Codes.eventCodes[6], param);
            return;
        }
        if (event == 2103) {
            eventHub.dispatchPlayEvent(VodEventCodes.Codes.eventCodes[7], param);
            return;
        }
        if (event == 2003) {
            eventHub.dispatchPlayEvent(VodEventCodes.Codes.eventCodes[8], param);
            return;
        }
    }

    /**
     * Network status updates never reach the hub.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }
}
