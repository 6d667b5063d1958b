/*
 * Passes player events to registered listeners in the order they were added. The list is created
 * on the first addListener and set back to null by clear, so a dispatch with no listeners, or
 * after clear, does nothing.
 */
package com.cylavik.nc.video.vod.utils;

import android.os.Bundle;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.video.vod.contract.GZVodPlayerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放事件分发
 */
public class GZVodPlayDispatcher {

    private List<GZVodPlayerListener> listeners;

    public void addListener(GZVodPlayerListener listener) {
        if (listener != null) {
            // Null listeners are ignored, but duplicates are not: adding one listener twice
            // delivers each event to it twice.
            getListeners().add(listener);
        }
    }

    public void dispatchEvent(int eventCode, Bundle bundle) {
        // Covers both a list that was never created and one that is empty.
        if (Utils.isListEmpty(listeners)) {
            return;
        }

        for (GZVodPlayerListener listener : listeners){
            if (listener != null) {
                listener.onPlayerEvent(eventCode, bundle);
            }
        }
    }

    /**
     * The play progress, in milliseconds, as event 10 with the progress, the playable time and
     * the duration in its bundle.
     */
    public void dispatchProgress(int progress, int playable, int duration) {
        Bundle bundle = new Bundle();
        bundle.putInt("EVT_PLAY_PROGRESS_MS", progress);
        bundle.putInt("EVT_PLAYABLE_DURATION_MS", playable);
        bundle.putInt("EVT_PLAY_DURATION_MS", duration);
        dispatchEvent(10, bundle);
    }

    public void clear() {
        if (listeners != null) {
            listeners.clear();
            // With the list nulled, the next addListener starts a fresh one through getListeners.
            listeners = null;
        }
    }

    private List<GZVodPlayerListener> getListeners() {
        if (listeners == null) {
            listeners = new ArrayList<GZVodPlayerListener>();
        }
        return listeners;
    }
}
