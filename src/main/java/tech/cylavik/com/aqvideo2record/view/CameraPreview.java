package tech.cylavik.com.aqvideo2record.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

import tech.cylavik.com.aqvideo2record.utils.CameraUtils;

/**
 * The camera's live picture on the recording screen. It opens the front camera when its surface
 * is made, takes the preview size nearest to aspectRatio, and lends the open camera to the
 * recorder. Camera ids follow CameraUtils: 0 the back camera, 1 the front one.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraPreview";

    /**
     * Width to height of the recorded video, set by the screen before its layout is inflated.
     */
    public static float aspectRatio = 16f / 9f;

    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Leaves the camera closed when it can't be opened; the recorder then fails to set up.
     */
    private void openCamera() {
        camera = CameraUtils.openCamera(cameraId);
        if (camera == null) {
            Log.e(TAG, "open camera " + cameraId + " failed");
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = nearestSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            camera.setParameters(parameters);
            // Camera pictures are landscape; the screen is held in portrait.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "start preview error:" + e);
        }
    }

    private Camera.Size nearestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (best == null || Math.abs((float) size.width / size.height - aspectRatio)
                    < Math.abs((float) best.width / best.height - aspectRatio)) {
                best = size;
            }
        }
        return best;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Turns between the front and the back camera, where the device has both.
     */
    public void switchCamera() {
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        releaseCamera();
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        openCamera();
    }

    public void focus() {
        if (camera != null) {
            try {
                camera.autoFocus(null);
            } catch (Exception e) {
                Log.e(TAG, "focus error:" + e);
            }
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }
}
