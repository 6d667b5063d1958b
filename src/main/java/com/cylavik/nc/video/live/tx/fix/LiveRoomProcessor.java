/*
 * Disables the video-on-demand player's cache inside a LiveRoom by reaching its fields through
 * reflection. disablePlayerCache reads the room's mVodPlayConfig and mVodPlayer fields. It sets
 * the config's maximum cache items to zero, applies the config to the player and writes the player
 * back. A missing field or an access failure is printed and otherwise ignored.
 */
package com.cylavik.nc.video.live.tx.fix;

import com.cylavik.im.livepull.liveroom.LiveRoom;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.lang.reflect.Field;

/**
 * 腾讯云 LiveRoom 改造逻辑
 */
public class LiveRoomProcessor {
    public static void disablePlayerCache(LiveRoom liveRoom) {
        if (liveRoom == null) {
            return;
        }
        try {
            TXVodPlayConfig config = null;
            // getDeclaredField sees only fields declared on the runtime class itself, not
            // inherited ones.
            Field playConfigField = liveRoom.getClass().getDeclaredField("mVodPlayConfig");
            if (playConfigField != null) {
                // setAccessible lets the read succeed even when the field is not public.
                playConfigField.setAccessible(true);
                config = (TXVodPlayConfig) playConfigField.get(liveRoom);
            }

            Field playerField = liveRoom.getClass().getDeclaredField("mVodPlayer");
            if (playerField == null) {
                return;
            }
            playerField.setAccessible(true);
            TXVodPlayer txVodPlayer = (TXVodPlayer) playerField.get(liveRoom);

            // Both values must be present, otherwise the player is written back with its config
            // untouched.
            if (config != null && txVodPlayer != null) {
                config.setMaxCacheItems(0);
                txVodPlayer.setConfig(config);
            }
            playerField.set(liveRoom, txVodPlayer);
        } catch (NoSuchFieldException ne) {
            ne.printStackTrace();
        } catch (IllegalAccessException ae) {
            ae.printStackTrace();
        }
    }
}
