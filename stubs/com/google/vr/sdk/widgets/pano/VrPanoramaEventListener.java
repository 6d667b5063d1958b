package com.google.vr.sdk.widgets.pano;

/**
 * Stand-in for the Google VR SDK's panorama events (the SDK is not served by a registry): the
 * callbacks that VrPanoramaView reports, each doing nothing unless a subclass overrides it.
 */
public abstract class VrPanoramaEventListener {

    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onClick() {
    }

    public void onDisplayModeChanged(int newDisplayMode) {
    }
}
