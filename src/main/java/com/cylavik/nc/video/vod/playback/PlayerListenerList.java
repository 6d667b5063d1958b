/*
 * Holds player event listeners in a lazily created list and forwards progress updates and play
 * events to each one, in the order they were added.
 */
package com.cylavik.nc.video.vod.playback;

import android.os.Bundle;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.video.vod.listener.VodEventListener;

import java.util.ArrayList;
import java.util.List;

public class PlayerListenerList {
    private List<VodEventListener> listeners;

    /**
     * Null is ignored; the same listener added twice is called twice per dispatch.
     */
    public void addListener(VodEventListener listener) {
        if(listener != null){
            getListeners().add(listener);
        }
    }

    public void dispatchProgress(long playableMs, long progressMs, long totalMs) {
        if(CommonUtils.isEmpty(listeners)){
            return;
        }
        // Listeners must not be added or cleared from inside a callback, since the ArrayList
        // iterator would then throw ConcurrentModificationException.
        for (VodEventListener listener : this.listeners) {
            if (listener != null) {
                listener.onProgress(playableMs, progressMs, totalMs);
            }
        }
    }

    public void dispatchPlayEvent(int event, Bundle param) {
        if(CommonUtils.isEmpty(listeners)){
            return;
        }
        for (VodEventListener listener : this.listeners) {
            if (listener != null) {
                listener.onEvent(event, param);
            }
        }
    }

    public void clear() {
        if (this.listeners != null) {
            this.listeners.clear();
            // With the list set to null, dispatch returns early until addListener creates a new
            // one.
            this.listeners = null;
        }
    }

    private List<VodEventListener> getListeners() {
        if (listeners == null) {
            this.listeners = new ArrayList<>();
        }
        return this.listeners;
    }

}
