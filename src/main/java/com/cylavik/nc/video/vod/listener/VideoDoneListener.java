/*
 * Single-method callback interface whose only method takes an int index.
 */
package com.cylavik.nc.video.vod.listener;

public interface VideoDoneListener {
    void onVideoDone(int index);
}
