/*
 * Hosts a portrait-only capture screen. Intent extras are read into fields and pushed into the
 * CameraView, and the view's listener events become calls on the callback held by the
 * CameraManager singleton. A captured photo, a gallery pick and a cancel each report through that
 * callback and then clear it, so any later event finds it null and sends nothing. The lifecycle
 * methods forward start and stop to the view and the orientation helper, and onDestroy releases
 * both the helper and the manager.
 */
package com.torsavex.awesome.camera.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torsavex.awesome.camera.CameraManager;
import com.torsavex.awesome.camera.R;
import com.torsavex.awesome.camera.listener.CameraViewListener;
import com.torsavex.awesome.camera.model.MaskEntity;
import com.torsavex.awesome.camera.utils.BitmapUtils;
import com.torsavex.awesome.camera.utils.detector.ScreenOrientationDetectorHelper;
import com.torsavex.awesome.choosefile.ImageSelectService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍摄/相册 Activity
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * intent key : 支持的水印类型
     */
    public static final String MASK_TYPE_KEY = "mask_type";
    /**
     * intent key : 是否显示确认按钮
     */
    public static final String TAKE_OK_KEY = "take_ok";
    /**
     * intent key : 标题文案
     */
    public static final String TITLE_KEY = "title";

    /**
     * intent key : 是否显示相册
     */
    public static final String SHOW_ALBUM_KEY = "show_album";

    private CameraView cameraView;
    private TextView titleView;
    private MaskEntity mask;  // 支持的水印类型
    /**
     * The initializer is overwritten by initParams, which stores null when the extra is absent;
     * onCreate then turns null or empty into a single space.
     */
    private String title = ""; // 标题文案
    private boolean isTakeOk; // 是否显示确认按钮
    private boolean isShowAlbum = true; // 是否显示相册
    /**
     * Built in onCreate and driven by onStart, onStop and onDestroy, which the activity lifecycle
     * always calls after onCreate.
     */
    private ScreenOrientationDetectorHelper screenOrientationDetectorHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.camera_activity_camera);
        // Must run before the setters below, which read the fields it fills.
        initParams();
        cameraView = (CameraView) findViewById(R.id.camera_view);
        titleView = (TextView) findViewById(R.id.title_view);
        findViewById(R.id.left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the cancel to the callback before the page closes.
                cancel();
                finish();
            }
        });
        // TextUtils.isEmpty is true for null as well as "", so a missing title extra also ends up
        // as a space.
        if (TextUtils.isEmpty(title)) {
            title = " ";
        }
        titleView.setText(title);
        cameraView.setMask(mask);
        cameraView.setTakeOk(isTakeOk);
        cameraView.setShowAlbum(isShowAlbum);
        screenOrientationDetectorHelper = new ScreenOrientationDetectorHelper(this);
        cameraView.setListener(new CameraViewListener() {

            @Override
            public void finishPage() {
                CameraActivity.this.finish();
            }

            @Override
            public void takeResult(File file) {
                // The saved file is announced to the system gallery before its path is handed
                // back.
                BitmapUtils.notifySystemAlbum(CameraActivity.this, file.getAbsolutePath(), file.getName());
                String picPath = file.getAbsolutePath();
                List<String> result = new ArrayList<>();
                result.add(picPath);
                if (CameraManager.getInstance().getCallback() != null) {
                    // Passes true here and false in open(), which separates a camera capture from
                    // gallery picks; clearing afterwards makes a later cancel send nothing.
                    CameraManager.getInstance().getCallback().onHandlerSuccess(result, true);
                    CameraManager.getInstance().setCallback(null);
                }
            }

            @Override
            public void actionCancel() {
                cancel();
            }

            @Override
            public void openGallery() {
                if (CameraManager.getInstance().getCallback() != null) {
                    // Only notifies; the callback is kept so the picker result in open() can still
                    // be delivered.
                    CameraManager.getInstance().getCallback().onPhotoClick(); //相册回调
                }
                open();
            }
        });
    }

    /**
     * Defaults when extras are missing: mask type 0, confirm button shown, album shown.
     */
    private void initParams() {
        int type = getIntent().getIntExtra(MASK_TYPE_KEY, 0);
        isTakeOk = getIntent().getBooleanExtra(TAKE_OK_KEY, true);
        title = getIntent().getStringExtra(TITLE_KEY);
        isShowAlbum = getIntent().getBooleanExtra(SHOW_ALBUM_KEY, true);
        mask = MaskEntity.getInstance(type);
    }

    /**
     * 拍照取消
     */
    final void cancel() {
        // Sends failure code -2 only while a callback is still set, so a cancel after a reported
        // result sends nothing.
        if (CameraManager.getInstance().getCallback() != null) {
            CameraManager.getInstance().getCallback().onHandlerFailure(-2, "action cancel, page finish");
            CameraManager.getInstance().setCallback(null);
        }

    }

    /**
     * 相册选取
     */
    final void open() {
        // Success and failure both report through the callback, clear it and close this page.
        ImageSelectService.getInstance().doPickImages(CameraActivity.this, new ImageSelectService.OnPickMediaListener() {
            @Override
            public void onSuccess(boolean isTakePhoto, List<String> items) {
                if (CameraManager.getInstance().getCallback() != null) {
                    CameraManager.getInstance().getCallback().onHandlerSuccess(items, false);
                    CameraManager.getInstance().setCallback(null);
                }
                finish();
            }

            @Override
            public void onFailure(int requestCode, String errMsg) {
                if (CameraManager.getInstance().getCallback() != null) {
                    CameraManager.getInstance().getCallback().onHandlerFailure(requestCode, errMsg);
                    CameraManager.getInstance().setCallback(null);
                }
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        cameraView.onStart();
        screenOrientationDetectorHelper.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraView.onStop();
        screenOrientationDetectorHelper.stop();
    }

    @Override
    public void onBackPressed() {
        // Runs before super so the cancel is reported before the default back handling finishes
        // the activity.
        cancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        screenOrientationDetectorHelper.release();
        CameraManager.getInstance().destory();
        super.onDestroy();
    }
}
