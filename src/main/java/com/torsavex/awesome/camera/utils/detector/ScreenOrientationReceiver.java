package com.torsavex.awesome.camera.utils.detector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the device angle (0 to 359 degrees) that ScreenOrientationDetectorHelper measures.
 */
public abstract class ScreenOrientationReceiver extends BroadcastReceiver {

    public abstract void onOrientation(int orientation);

    @Override
    public void onReceive(Context context, Intent intent) {
        onOrientation(intent.getIntExtra(ScreenOrientationDetectorHelper.EXTRA_ORIENTATION, 0));
    }
}
