package com.cylavik.nc.video.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.cylavik.nc.video.vod.config.PlayConfig;
import com.cylavik.nc.video.vod.listener.VodEventListener;
import com.cylavik.nc.video.vod.playback.PlayerListenerList;
import com.cylavik.nc.video.vod.player.tencent.TxVodPlayerAdapter;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A url played through the Tencent player adapter: the player's events reach the listeners as the
 * app's own event codes (VodEventCodes).
 */
@RunWith(RobolectricTestRunner.class)
public class TxVodPlayTest {

    private final List<Integer> events = new ArrayList<>();
    private TxVodPlayerAdapter player;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        player = new TxVodPlayerAdapter(new PlayerListenerList());
        player.init(app, new PlayConfig());
        player.setPlayerView(new TXCloudVideoView(app));
        player.setEventListener(new VodEventListener() {
            @Override
            public void onEvent(int eventCode, Bundle bundle) {
                events.add(eventCode);
            }

            @Override
            public void onProgress(long curTime, long playableTime, long totalTime) {
            }
        });
    }

    @Test
    public void playingAUrlReportsPreparedBeginAndFirstFrame() {
        assertTrue(player.play("http://127.0.0.1/video.mp4"));
        shadowOf(Looper.getMainLooper()).idle();

        // 2013 -> 11 (prepared), 2004 -> 12 (begin), 2003 -> 24 (first frame)
        assertEquals(List.of(11, 12, 24), events);
    }

    @Test
    public void emptyUrlIsNotPlayed() {
        assertFalse(player.play(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void releasedPlayerNeitherPlaysNorReports() {
        player.release();
        assertFalse(player.play("http://127.0.0.1/video.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        assertEquals(0f, player.getDuration(), 0f);
    }
}
