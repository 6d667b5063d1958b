/*
 * Stand-in for BGAQRCode's scanner view (cn.bingoogolapple.qrcode, not served; the app calls it
 * by the shrunk build's names). The camera is a device and no decoder runs here: the view keeps
 * the scanner's state (preview, spotting, scan box, torch) and, when the device has no camera,
 * tells the delegate that the camera could not be opened; it never reports a code of its own.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean previewing;
    private boolean spotting;
    private boolean scanBoxShown;
    private boolean torchOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The shrunk startCamera: starts the preview, or tells the delegate there is no camera. */
    public void b() {
        if (Camera.getNumberOfCameras() == 0) {
            previewing = false;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        previewing = true;
    }

    /** The shrunk startSpotAndShowRect: shows the scan box and starts looking for a code. */
    public void f() {
        scanBoxShown = true;
        spotting = previewing;
    }

    /** The shrunk startSpotDelay: looks for a code again after the delay, in milliseconds. */
    public void b(int delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                spotting = previewing;
            }
        }, delay);
    }

    /** The shrunk stopSpot: stops looking for a code; the preview goes on. */
    public void g() {
        spotting = false;
    }

    /** The shrunk hiddenScanRect. */
    public void e() {
        scanBoxShown = false;
    }

    /** The shrunk openFlashlight. */
    public void i() {
        torchOn = previewing;
    }

    /** The shrunk closeFlashlight. */
    public void j() {
        torchOn = false;
    }

    /** The shrunk onDestroy: releases the camera. */
    public void k() {
        spotting = false;
        previewing = false;
        torchOn = false;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public boolean isScanBoxShown() {
        return scanBoxShown;
    }

    public boolean isTorchOn() {
        return torchOn;
    }
}
