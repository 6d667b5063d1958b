/*
 * TxVodPlayerAdapter.snapshot forwards the Tencent player's captured Bitmap through this
 * interface.
 */
package com.cylavik.nc.video.vod.listener;

import android.graphics.Bitmap;

/**
 * 视频截图回调
 */
public interface SnapshotCallback {
    void onSnapshot(Bitmap bmp);
}
