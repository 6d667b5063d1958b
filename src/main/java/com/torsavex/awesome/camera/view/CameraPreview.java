/*
 * Owns one android.hardware.Camera for the lifetime of its surface: surfaceCreated opens and
 * configures it, surfaceChanged starts the focus sequence, and surfaceDestroyed stops and releases
 * it. Preview and picture sizes come from getBestSize, which picks among exact 4:3 sizes using
 * minSide. Each public method checks the camera field first, so calls made before the surface
 * exists, after it is destroyed or after a failed open do nothing.
 */
package com.torsavex.awesome.camera.view;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.torsavex.awesome.camera.utils.CameraUtils;

import java.util.ArrayList;
import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static String TAG = CameraPreview.class.getName();
    private Camera camera;
    /**
     * JPEG rotation applied when the camera opens; setOritationDegree replaces it later.
     */
    private int degree = 90;
    // 选取最小边不小于该值的最小尺寸
    private int minSide = 1200;
    /**
     * Only sizes whose width divided by height equals this value exactly are candidates.
     */
    private float aspectRatio = 4f / 3f;

    public CameraPreview(Context context) {
        super(context);
        init();
    }

    public CameraPreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public CameraPreview(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    public CameraPreview(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        // Keeps the display on while this surface is shown.
        holder.setKeepScreenOn(true);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // When no camera is returned, nothing is configured and the field stays null.
        camera = CameraUtils.openCamera();
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                Camera.Parameters parameters = camera.getParameters();

                // 竖屏预览
                camera.setDisplayOrientation(90);
                parameters.setRotation(degree);
                //默认设置预览宽 高
                Camera.Size size = getBestSize(parameters.getSupportedPreviewSizes());
                if (size != null) {
                    parameters.setPreviewSize(size.width, size.height);
                } else {
                    // 默认选取为1280X960
                    parameters.setPreviewSize(1280, 960);
                }
                //图片
                Camera.Size picSize = getBestSize(parameters.getSupportedPictureSizes());
                // Fallback chain for the picture size: the chosen preview size, then 1280x960.
                if (picSize == null) {
                    if (size != null) {
                        parameters.setPictureSize(size.width, size.height);
                    } else {
                        parameters.setPictureSize(1280, 960);
                    }
                } else {
                    Log.i("Camera", String.format("wid:%d, hei:%d", picSize.width, picSize.height));
                    parameters.setPictureSize(picSize.width, picSize.height);
                }

                // 设置图片质量
                parameters.setJpegQuality(90);
                camera.setParameters(parameters);
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                /*
                相机对焦
                 */
                if (!Build.MODEL.equals("KORIDY H30")) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                camera.startPreview();
                // Called right after the preview starts, so the focus sequence started in
                // surfaceChanged begins from an idle state.
                camera.cancelAutoFocus();
            } catch (Exception e) {
                Log.d(TAG, "Error setting camera preview: " + e.getMessage());
                // Retry with only orientation and rotation, leaving the camera's own size defaults
                // in place.
                try {
                    Camera.Parameters parameters = camera.getParameters();
                    camera.setDisplayOrientation(90);
                    parameters.setRotation(degree);
                    camera.setParameters(parameters);
                    camera.startPreview();
                    focus();
                } catch (Exception e2) {
                    e.printStackTrace();
                    // Both attempts failed: the camera is released and nulled so every other
                    // method treats it as absent.
                    camera.release();
                    camera = null;
                }
            }
        }
    }

    private void printSize(List<Camera.Size> sizes) {
        if (sizes != null) {
            for (Camera.Size cameraSize : sizes) {
                Log.i("Camera", String.format("pic_size: wid:%d, hei:%d", cameraSize.width, cameraSize.height));
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            if (camera != null) {
                // First autofocus pass; on success focus() runs a second pass and then switches to
                // the lasting focus mode.
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        if (success) {
                            camera.cancelAutoFocus();
                            focus();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    /**
     * Filters to exact 4:3 sizes, sorts them by width from largest down, then walks down keeping
     * the last one whose shorter side is still at least minSide. Example with minSide 1200 and
     * 4000x3000, 1600x1200, 1280x960: 3000 and 1200 qualify, 960 stops the walk, so 1600x1200 is
     * returned. If even the largest is below minSide, the largest is returned; null means no 4:3
     * size or no list.
     */
    private Camera.Size getBestSize(List<Camera.Size> sizes) {
        if (sizes != null) {
            List<Camera.Size> so = new ArrayList<>();
            for (int i = 0; i < sizes.size(); i++) {
                Camera.Size cameraSize = sizes.get(i);
                float wid = cameraSize.width;
                float hei = cameraSize.height;
                if (wid / hei == aspectRatio) {
                    so.add(cameraSize);
                }
            }
            if (so.size() == 0) {
                return null;
            }
            // Within one aspect ratio, a larger width also means a larger height, so this order
            // runs from largest to smallest.
            reverseOrderCameraSizes(so);
            Camera.Size bestSize = so.get(0);
            for (Camera.Size size : so) {
                if (Math.min(size.height, size.width) >= minSide) {
                    bestSize = size;
                } else {
                    // Sizes below this one are smaller still, so none can qualify.
                    break;
                }
            }
            return bestSize;
        }
        return null;
    }

    /**
     * In-place bubble sort by width, largest first; equal widths keep their relative order.
     */
    private void reverseOrderCameraSizes(List<Camera.Size> cameraSizes) {
        if (cameraSizes == null) {
            return;
        }
        for (int i = 0; i < cameraSizes.size() - 1; i++) {
            for (int j = 0; j < cameraSizes.size() - 1 - i; j++) {
                if (cameraSizes.get(j).width < cameraSizes.get(j + 1).width) {
                    Camera.Size size = cameraSizes.get(j);
                    cameraSizes.set(j, cameraSizes.get(j + 1));
                    cameraSizes.set(j + 1, size);
                }
            }
        }
    }

    private void release() {
        if (camera != null) {
            // The preview is stopped before release, and the field is nulled so later calls become
            // no-ops.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void focus() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();

            // Auto mode is set so autoFocus runs a single pass; on success the callback switches
            // to continuous picture focus, or keeps auto on one specific device model.
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        camera.cancelAutoFocus();
                        Camera.Parameters params = camera.getParameters();
                        if (!Build.MODEL.equals("KORIDY H30")) {
                            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                            camera.setParameters(params);
                        } else {
                            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                            camera.setParameters(params);
                        }
                    }
                }
            });
        }
    }

    /**
     * 开关闪光灯
     *
     * @return 闪光灯是否已打开
     */
    public boolean switchFlashLight() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // Android reports a null flash mode when the camera has no flash, so false is returned
            // without any change.
            if (parameters.getFlashMode() == null) {
                return false;
            }
            // Only an "off" mode turns the torch on; any other mode, such as auto or on, is
            // switched to off and reported as false.
            if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                return true;
            } else {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                return false;
            }
        }
        return false;
    }

    /**
     * 拍照
     */
    public void takePhoto(Camera.PictureCallback pictureCallback) {
        if (camera != null) {
            // Shutter and raw callbacks are null, so only the JPEG data reaches pictureCallback;
            // Android stops the preview after a capture, and startPreview restarts it.
            camera.takePicture(null, null, pictureCallback);
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }


    public void setOritationDegree(int degree) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // Adds the fixed 90 degree portrait offset and wraps past 360, e.g. 0 gives 90, 90
            // gives 180 and 270 gives 0.
            parameters.setRotation((degree + 90) % 360);
            camera.setParameters(parameters);
        }
    }

    /**
     * minSide is read only in surfaceCreated, so a new value takes effect the next time the
     * surface is created.
     */
    public void setMinSideSize(int size) {
        this.minSide = size;
    }
}
