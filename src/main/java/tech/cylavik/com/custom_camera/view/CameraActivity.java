/*
 * Runs the portrait camera screen. It reads the mask type, confirm flag and title from the
 * starting intent, sets up CameraView, and turns its capture events into calls on the callback
 * held by CameraManager. A capture, a successful album pick or a cancel reports to that callback
 * and then finishes the activity. A cancel reports onHandlerFailure; captures and picks report
 * onHandlerSuccess with a flag that is true only on the upload path. The camera view and the
 * orientation helper follow onStart and onStop, and onDestroy clears the manager's callback.
 */
package tech.cylavik.com.custom_camera.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.SelectorFinal;
import me.nereo.multi_image_selector.bean.Image;

import tech.cylavik.com.custom_camera.CameraManager;
import tech.cylavik.com.custom_camera.R;
import com.torsavex.awesome.camera.model.MaskEntity;
import tech.cylavik.com.custom_camera.utils.ScreenOrientationDetectorHelper;

public class CameraActivity extends AppCompatActivity {

    /**
     * Intent extra keys that CameraManager.openCamera writes and initParams reads back.
     */
    public static final String MASK_TYPE_KEY = "mask_type";
    public static final String TAKE_OK_KEY = "take_ok";
    public static final String TITLE_KEY = "title";

    public static final String RESULT_FILE_PATH_KEY = "result_file_path";

    private CameraView cameraView;
    private MaskEntity mask;
    private boolean isTakeOk;
    private String title = "";
    private TextView titleView;

    private ScreenOrientationDetectorHelper screenOrientationDetectorHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_camera);

        // Must run before the views are set up, since the title and mask it reads are applied just
        // below.
        initParams();
        cameraView = (CameraView) findViewById(R.id.camera_view);
        titleView = (TextView) findViewById(R.id.title_view);
        findViewById(R.id.left_back).setOnClickListener(new CancelClickListener(this));

        // TextUtils.isEmpty also treats null as empty, so a missing title extra becomes a single
        // space.
        if (TextUtils.isEmpty(title)){
            title = " ";
        }
        titleView.setText(title);

        cameraView.setMask(mask);
        cameraView.setTakeOk(isTakeOk);

        screenOrientationDetectorHelper = new ScreenOrientationDetectorHelper(this);
        cameraView.setListener(new CameraView.OnCaptureListener() {
            @Override
            public void onCancel() {
                CameraActivity.this.cancel();
                finish();
            }

            @Override
            public void onOpenAlbum() {
                CameraActivity.this.open();
            }

            @Override
            public void onComplete(String filePath, boolean isUpload, int width, int height) {
                if (isUpload){
                    // For example, "a.jpg;b.jpg" splits into 2 parts, and that count sets the
                    // initial capacity of the list passed with the upload flag true.
                    final String[] paths = filePath.split(";");
                    int size = paths.length;

                    CameraManager.getInstance().getCallback().onHandlerSuccess(new ArrayList<Image>(size) {
                        @Override
                        public boolean add(Image object) {
                            return super.add(object);
                        }
                    }, true);
                }else {
                    // The list is passed empty. Each Image the receiver adds gets this capture's
                    // path, width and height, id 1, and a name taken after the last slash:
                    // "/dcim/x.jpg" gives "x.jpg", and a path with no slash keeps the whole path
                    // because lastIndexOf returns -1.
                    CameraManager.getInstance().getCallback().onHandlerSuccess(new ArrayList<Image>() {
                        @Override
                        public boolean add(Image object) {
                            int index = filePath.lastIndexOf("/");
                            String fileName = filePath.substring(index + 1);
                            object.setName(fileName);
                            object.setId(1);
                            object.setPath(filePath);
                            object.setWidth(width);
                            object.setHeight(height);
                            return super.add(object);
                        }
                    }, false);
                }

                // Finishes after either branch, once the callback has returned.
                CameraActivity.this.finish();
            }
        });
    }

    private void initParams(){
        // When the extras are absent, the mask type defaults to 0 and the confirm flag to true,
        // while the title comes back null.
        final int maskType = getIntent().getIntExtra(MASK_TYPE_KEY, 0);
        isTakeOk = getIntent().getBooleanExtra(TAKE_OK_KEY, true);
        title = getIntent().getStringExtra(TITLE_KEY);
        mask = MaskEntity.getInstance(maskType);
    }

    final void cancel(){
        // Reports the cancel only while a callback is still registered; after destory nothing is
        // sent.
        if (CameraManager.getInstance().getCallback() != null){
            CameraManager.getInstance().getCallback().onHandlerFailure("action cancel, page finish");
        }
    }

    final void open(){
        // Without a core config the selector is not started, so the call logs and returns and the
        // activity stays open.
        if (!CameraManager.getInstance().isInitSelector()){
            Log.e("CameraActivity", "selector is not init");
            return;
        }
        // Changes the shared selector function config before each start.
        SelectorFinal.getInstance().getFunctionConfig().a(true);
        SelectorFinal.getInstance().getFunctionConfig().c(true);
        SelectorFinal.getInstance().getFunctionConfig().b(false);

        // Starts with an empty preselection list. On success the chosen images are forwarded with
        // the upload flag false and the activity finishes; a failure is ignored and the camera
        // screen stays open.
        SelectorFinal.getInstance().startSelector(this, false, new ArrayList<Image>(), new SelectorFinal.OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(List<Image> resultList) {
                if (CameraManager.getInstance().getCallback() != null){
                    CameraManager.getInstance().getCallback().onHandlerSuccess(resultList, false);
                }
                CameraActivity.this.finish();
            }

            @Override
            public void onHandlerFailure(String errorMsg) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera and the orientation helper start and stop together with the activity's
        // visibility.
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
        // Reports the cancel before super, whose default handling finishes the activity.
        cancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the helper and clears the manager's callback, so a later session must register
        // its own.
        screenOrientationDetectorHelper.release();
        CameraManager.getInstance().destory();
        super.onDestroy();
    }
}
