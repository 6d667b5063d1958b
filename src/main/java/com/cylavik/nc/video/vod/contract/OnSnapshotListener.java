/*
 * Callback interface that receives the captured Bitmap of a snapshot.
 */
package com.cylavik.nc.video.vod.contract;

import android.graphics.Bitmap;

public interface OnSnapshotListener {

    void onSnapshot(Bitmap bitmap);

}
