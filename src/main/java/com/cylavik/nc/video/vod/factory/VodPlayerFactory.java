/*
 * Builds VodPlayer instances. The three-argument overload returns a Tencent-backed adapter bound
 * to the caller's listener list. The two-argument overload returns a VodPlayerWrapper, which
 * builds its own list. Both call init before returning.
 */
package com.cylavik.nc.video.vod.factory;

import android.content.Context;

import com.cylavik.nc.video.vod.config.PlayConfig;
import com.cylavik.nc.video.vod.player.VodPlayer;
import com.cylavik.nc.video.vod.player.VodPlayerWrapper;
import com.cylavik.nc.video.vod.player.tencent.TxVodPlayerAdapter;
import com.cylavik.nc.video.vod.playback.PlayerListenerList;

public class VodPlayerFactory {
    public static VodPlayer create(Context context, PlayConfig config, PlayerListenerList list) {
        VodPlayer player = new TxVodPlayerAdapter(list);
        player.init(context, config);
        return player;
    }

    public static VodPlayer create(Context context, PlayConfig config) {
        VodPlayer player = new VodPlayerWrapper();
        player.init(context, config);
        return player;
    }
}
