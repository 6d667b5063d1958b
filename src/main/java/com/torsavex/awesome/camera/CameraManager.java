/*
 * Process-wide singleton that holds the result callback, a minimum side size and the showAlbum
 * flag for the camera screen. initPhotoSelectConfig copies picker options from a GZPhotoConfig
 * into ImageSelectService and keeps the album flag. openCamera records the side size and starts
 * CameraActivity with mask, take-ok, title and album extras. When the gallery flag is set, it
 * first asks for camera and storage permissions. Other screens read back minSideSize, showAlbum
 * and the callback through the getters.
 */
package com.torsavex.awesome.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.torsavex.awesome.camera.listener.CameraImageCallback;
import com.torsavex.awesome.camera.utils.permission.ActivityResultPermissionUtils;
import com.torsavex.awesome.camera.utils.permission.Listener;
import com.torsavex.awesome.camera.view.CameraActivity;
import com.torsavex.awesome.choosefile.ImageSelectService;

import java.util.Locale;

public class CameraManager {
    /**
     * Created lazily under the class lock by getInstance, with a second null check inside the lock
     * so only one instance is built.
     */
    private static CameraManager mInstance;
    private CameraImageCallback mCallback;
    /**
     * Overwritten by every openCamera call; the four-argument overload resets it to 1200.
     */
    private int minSideSize = 1200;
    private boolean showAlbum;

    private static final String[] mCameraPermissions = new String[]{
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    };


    private CameraManager() {
        showAlbum = true;
    }

    public static CameraManager getInstance() {
        if (mInstance == null) {
            synchronized (CameraManager.class) {
                if (mInstance == null) {
                    mInstance = new CameraManager();
                }
            }
        }
        return mInstance;
    }

    public CameraImageCallback getCallback() {
        return mCallback;
    }

    public void setCallback(CameraImageCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * The original-size limit of 10 is set even when spec is null. In that case the picker's other
     * settings and showAlbum keep their earlier values.
     */
    public void initPhotoSelectConfig(Context context, GZPhotoConfig spec) {
        ImageSelectService.getInstance().setOriginalMaxSize(10);
        if (spec != null) {
            ImageSelectService.getInstance().setMaxSize(spec.getCount());
            ImageSelectService.getInstance().setCapture(spec.isShowCamera());
            ImageSelectService.getInstance().setOriginalEnable(spec.isShowOrigin());
            showAlbum = spec.isShowAlbum();
        }

        Log.d("CameraManager", "init photo selec success");
    }

    public void openCamera(final Activity activity, final int maskType, final boolean isTakeOk, final String title) {
        openCamera(activity, maskType, isTakeOk, title, 1200, showAlbum);
    }

    /**
     * canGallary only decides whether permissions are requested first. The show_album extra always
     * carries the showAlbum field, not this argument. A null activity returns before minSideSize
     * changes.
     */
    public void openCamera(final Activity activity, final int maskType, final boolean isTakeOk, final String title,
                           int sideSizeThreshold, boolean canGallary) {
        if (activity == null) {
            return;
        }
        minSideSize = sideSizeThreshold;
        if (canGallary) {
            ActivityResultPermissionUtils.requestPermissions(activity, mCameraPermissions).
                permissions(new Listener.PermissionResultListener() {
                    @Override
                    public void permissionDenied(String permission, boolean deniedForever) {
                        // Shows a short toast that names the denied permission; the camera screen
                        // is not started in that case.
                        String tips = String.format(Locale.CHINA, "%s权限被拒绝，请授予方可正常使用", permission);
                        Toast.makeText(activity, tips, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void permissionGranted() {
                        Intent intentCamera = new Intent(activity, CameraActivity.class);
                        intentCamera.putExtra("mask_type", maskType);
                        intentCamera.putExtra("take_ok", isTakeOk);
                        intentCamera.putExtra("title", title);
                        intentCamera.putExtra("show_album", showAlbum);
                        activity.startActivity(intentCamera);
                    }
                });
        } else {
            Intent intentCamera = new Intent(activity, CameraActivity.class);
            intentCamera.putExtra("mask_type", maskType);
            intentCamera.putExtra("take_ok", isTakeOk);
            intentCamera.putExtra("title", title);
            intentCamera.putExtra("show_album", showAlbum);
            activity.startActivity(intentCamera);
        }
    }

    /**
     * Reports CODE_FAILURE_UNKNOWN once and then drops the callback, so later errors reach no one
     * until setCallback is called again.
     */
    private void showErrorMessage(String message) {
        if (getCallback() != null) {
            getCallback().onHandlerFailure(CameraImageCallback.CODE_FAILURE_UNKNOWN, message);
            setCallback(null);
        }
    }

    public int getMinSideSize() {return minSideSize;}

    public boolean getShowAlbum() {return showAlbum;}

    /**
     * Only clears the callback; minSideSize and showAlbum keep their values on the singleton.
     */
    public void destory() {
        mCallback = null;
    }
}
