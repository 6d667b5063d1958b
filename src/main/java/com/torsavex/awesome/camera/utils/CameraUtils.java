package com.torsavex.awesome.camera.utils;

import android.hardware.Camera;

public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * The default (back) camera, or null when it cannot be opened (in use, no permission).
     */
    public static Camera openCamera() {
        try {
            return Camera.open();
        } catch (Exception e) {
            return null;
        }
    }
}
