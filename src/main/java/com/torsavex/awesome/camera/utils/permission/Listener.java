package com.torsavex.awesome.camera.utils.permission;

/**
 * Listeners of ActivityResultPermissionUtils.
 */
public final class Listener {

    private Listener() {
    }

    /**
     * permissionGranted once every permission is granted; otherwise permissionDenied for the first
     * one refused, deniedForever when the system will not ask again.
     */
    public interface PermissionResultListener {
        void permissionDenied(String permission, boolean deniedForever);

        void permissionGranted();
    }
}
