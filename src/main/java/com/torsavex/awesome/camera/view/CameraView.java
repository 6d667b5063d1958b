/*
 * Runs a camera capture screen. It sizes the preview and result image to a 3:4 box that fits the
 * space left under the status bar, title and bottom bar, and routes clicks to the flash, capture,
 * confirm, cancel, gallery and focus actions. A capture records the current rotation, has the
 * preview take a photo and writes the bytes to a temp file on a worker thread. Then, depending on
 * isTakeOk, it either shows a scaled, rotated image for confirmation or hands the file straight to
 * the listener. Orientation events, received between onStart and onStop, animate the flash and
 * album icons and update the preview's orientation degree.
 */
package com.torsavex.awesome.camera.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torsavex.awesome.camera.CameraManager;
import com.torsavex.awesome.camera.R;
import com.torsavex.awesome.camera.listener.CameraViewListener;
import com.torsavex.awesome.camera.model.MaskEntity;
import com.torsavex.awesome.camera.utils.BitmapUtils;
import com.torsavex.awesome.camera.utils.DisplayUtil;
import com.torsavex.awesome.camera.utils.ExifInterfaceCompat;
import com.torsavex.awesome.camera.utils.FastClickHelper;
import com.torsavex.awesome.camera.utils.FileUtils;
import com.torsavex.awesome.camera.utils.MyAnimationUtils;
import com.torsavex.awesome.camera.utils.detector.ScreenOrientationDetectorHelper;
import com.torsavex.awesome.camera.utils.detector.ScreenOrientationReceiver;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CameraView extends FrameLayout implements View.OnClickListener {
    private ImageView cameraFlash;
    private CameraPreview cameraSurface;
    private View takeResultOptions;
    private View takeOptions;
    private ImageView resultImage;
    private FrameLayout maskRoot;
    private int previewWidth;
    private int previewHeight;
    private File tempFile;
    /**
     * Bound to the main looper; worker threads post every view update and listener call through
     * it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Height and width terms of the preview box ratio; with 4 and 3 the box is taller than it is
     * wide.
     */
    int heiPer = 4;
    int widPer = 3;
    /**
     * True shows the captured image for confirmation; false delivers the file to the listener as
     * soon as it is written.
     */
    private boolean isTakeOk = true;
    private MaskEntity mask;
    private CameraViewListener listener;
    private View photoView;
    private int currentRotation = 0;
    /**
     * Rotation frozen at the moment of the shot, so turning the device afterwards does not change
     * how the result is rotated.
     */
    private int takeRotation = 0;

    private ObjectAnimator objectAnimatorPhoto;
    private ObjectAnimator objectAnimatorFlash;

    int curentOrientation = 0;
    /**
     * Bucket the icons were last animated to; updatePageView compares it with curentOrientation to
     * ignore events that stay in the same bucket.
     */
    int lastOrientation = 0;
    /**
     * Maps a raw angle into four 90-degree buckets. For example, 100 gives 90, 200 gives 180, 300
     * gives 270, and 320 or 30 give 0; exactly 45 also gives 0 because the first test is strict.
     */
    private ScreenOrientationReceiver receiver = new ScreenOrientationReceiver() {
        @Override
        public void onOrientation(int orientation) {
            if (orientation > 45 && orientation < 135) {
                curentOrientation = 90;
            } else if (orientation >= 135 && orientation < 225) {
                curentOrientation = 180;
            } else if (orientation >= 225 && orientation < 315) {
                curentOrientation = 270;
            } else {
                curentOrientation = 0;
            }
            currentRotation = curentOrientation;
            updatePageView();
        }
    };

    /**
     * Does nothing unless the bucket changed. A still-running animation is cancelled and its view
     * is snapped to 360 - lastOrientation before a new animator from lastOrientation to
     * curentOrientation starts.
     */
    private void updatePageView() {
        if (Math.abs(curentOrientation - lastOrientation) == 0) {
            return;
        }


        if (cameraSurface != null) {
            cameraSurface.setOritationDegree(curentOrientation);
        }

        if (photoView != null) {
            if (objectAnimatorPhoto != null && objectAnimatorPhoto.isRunning()) {
                objectAnimatorPhoto.cancel();
                photoView.setRotation(360 - lastOrientation);
            }
            objectAnimatorPhoto = MyAnimationUtils.getRotationAnimator(photoView, lastOrientation, curentOrientation);
            objectAnimatorPhoto.start();
        }

        if (cameraFlash != null) {
            if (objectAnimatorFlash != null && objectAnimatorFlash.isRunning()) {
                objectAnimatorFlash.cancel();
                cameraFlash.setRotation(360 - lastOrientation);
            }
            objectAnimatorFlash = MyAnimationUtils.getRotationAnimator(cameraFlash, lastOrientation, curentOrientation);
            objectAnimatorFlash.start();
        }
        // Recorded after both animators start, so the next change animates from this bucket.
        lastOrientation = curentOrientation;
    }

    public CameraView(Context context) {
        super(context);
        init();
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Starts in capture mode, with the mask and capture options shown and the result image and its
     * options hidden. The inflated layout is added only after initViews has wired and sized its
     * children.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.camera_layout_camera, this, false);
        initViews(view);
        this.addView(view);
        takeStatusShow(true);
        takeResultShow(false);
        cameraSurface.setMinSideSize(CameraManager.getInstance().getMinSideSize());
        cameraFlash.setImageResource(R.drawable.ic_flash_close);
    }

    private void initViews(View view) {
        cameraFlash = view.findViewById(R.id.camera_flash);
        cameraSurface = view.findViewById(R.id.camera_surface);
        maskRoot = view.findViewById(R.id.mask_root);
        takeOptions = view.findViewById(R.id.take_options);
        takeResultOptions = view.findViewById(R.id.take_result_options);
        resultImage = view.findViewById(R.id.result_image);
        photoView = view.findViewById(R.id.camera_photo);

        //设置旋转中心为View的中心
        ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
        // Pivots come from the layout params because the view has not been measured yet during
        // construction.
        photoView.setPivotX(layoutParams.width / 2.0f);
        photoView.setPivotY(layoutParams.height / 2.0f);
        photoView.setLayoutParams(layoutParams);


        ViewGroup.LayoutParams layoutParams1 = cameraFlash.getLayoutParams();
        cameraFlash.setPivotX(layoutParams1.width / 2.0f);
        cameraFlash.setPivotY(layoutParams1.height / 2.0f);
        cameraFlash.setLayoutParams(layoutParams1);

        cameraFlash.setOnClickListener(this);
        maskRoot.setOnClickListener(this);
        photoView.setOnClickListener(this);
        view.findViewById(R.id.camera_take).setOnClickListener(this);
        view.findViewById(R.id.camera_result_cancel).setOnClickListener(this);
        view.findViewById(R.id.camera_result_ok).setOnClickListener(this);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int titleHeight = getResources().getDimensionPixelSize(R.dimen.title_height);
        int bottomHeight = getResources().getDimensionPixelOffset(R.dimen.bottom_bar_height);
        // Height actually available to the preview once the status bar, title bar and bottom bar
        // are taken off.
        screenHeight = screenHeight - DisplayUtil.getStatusBarHeight(getContext()) - titleHeight - bottomHeight;

        // Fits a 3:4 box into that space. For 1080 wide and 1500 tall, 1500/1080 ≈ 1.39 > 1.33, so
        // the box is 1080 x 1440. For 1200 tall the ratio is 1.11, so the box is 900 x 1200.
        // Integer division drops any remainder.
        if ((float) screenHeight / screenWidth > (float) heiPer / widPer) {
            previewWidth = screenWidth;
            previewHeight = screenWidth * heiPer / widPer;
        } else {
            previewHeight = screenHeight;
            previewWidth = screenHeight * widPer / heiPer;
        }

        FrameLayout.LayoutParams layoutParamsPreview = (FrameLayout.LayoutParams) cameraSurface.getLayoutParams();
        layoutParamsPreview.width = previewWidth;
        layoutParamsPreview.height = previewHeight;
        cameraSurface.setLayoutParams(layoutParamsPreview);

        // The result image gets the same size as the preview, so the confirmed image covers the
        // area that was shown while shooting.
        FrameLayout.LayoutParams layoutParamsResult = (FrameLayout.LayoutParams) resultImage.getLayoutParams();
        layoutParamsResult.height = layoutParamsPreview.height;
        layoutParamsResult.width = layoutParamsPreview.width;
        resultImage.setLayoutParams(layoutParamsResult);

    }

    /**
     * Static join-point descriptor, built once when the class loads and used by every onClick
     * call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("CameraView.java", CameraView.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.torsavex.awesome.camera.view.CameraView", "android.view.View", "view", "", "void"), 193);
    }

    /**
     * Created on the first capture, confirm or gallery click; all three share this one instance.
     */
    private FastClickHelper fastClickHelper;

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);    // 方法执行点：Before
        // The aspect hook runs before any branch below, including for clicks the helper later
        // rejects.
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        int id = view.getId();
        if(id == R.id.camera_flash){
            // The flag returned by switchFlashLight picks the icon: open when true, closed when
            // false.
            cameraFlash.setImageResource(cameraSurface.switchFlashLight() ? R.drawable.ic_flash_open : R.drawable.ic_flash_close);
        }else if(id == R.id.camera_take){
            if (fastClickHelper == null) {
                fastClickHelper = new FastClickHelper();
            }
            if (fastClickHelper.isEffectiveClick()) {
                takePicture();
            }
        }else if(id == R.id.camera_result_cancel){
            takeCancel();
        }else if(id == R.id.camera_result_ok){
            if (fastClickHelper == null) {
                fastClickHelper = new FastClickHelper();
            }
            if (fastClickHelper.isEffectiveClick()) {
                // tempFile is cleared after delivery, so a later takeCancel will not delete the
                // file the listener now holds.
                if (listener != null && tempFile != null) {
                    listener.takeResult(tempFile);
                    tempFile = null;
                    listener.finishPage();
                }
            }
        } else if (id == R.id.camera_photo) {
            if (fastClickHelper == null) {
                fastClickHelper = new FastClickHelper();
            }
            if (fastClickHelper.isEffectiveClick()) {
                if (listener != null) {
                    listener.openGallery();
                }
            }
        } else if (id == R.id.mask_root) {
            // Tapping the mask area asks the preview to focus.
            cameraSurface.focus();
        }
    }

    /**
     * Deletes the unconfirmed file, returns to capture mode and restarts the preview that
     * onPictureTaken stopped; the error path of the file write also ends up here through the
     * handler.
     */
    private void takeCancel(){
        if (tempFile != null && tempFile.exists()) {
            tempFile.delete();
        }
        takeStatusShow(true);
        takeResultShow(false);
        cameraSurface.startPreview();
    }

    private void takeResultShow(boolean b){
        resultImage.setVisibility(b? VISIBLE : GONE);
        takeResultOptions.setVisibility(b? VISIBLE : GONE);
    }

    private void takeStatusShow(boolean b){
        maskRoot.setVisibility(b? VISIBLE : GONE);
        takeOptions.setVisibility(b? VISIBLE : GONE);
    }

    /**
     * Freezes the rotation and creates the target file before the capture starts, and hides the
     * mask and capture options while the photo is processed.
     */
    private void takePicture(){
        cameraSurface.setOritationDegree(currentRotation);
        takeRotation = currentRotation;
        tempFile = FileUtils.createTmpFile(getContext());
        takeStatusShow(false);
        cameraSurface.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The preview stays stopped on this frame until takeCancel restarts it.
                camera.stopPreview();
                pictureSaveAndShow(data);
            }
        });
    }

    private void pictureSaveAndShow(final byte[] data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // File writing stays off the main thread. If it throws, the stack trace is
                // printed and capture mode is restored on the main thread.
                try {
                    FileUtils.writeBitmapToFile(data, tempFile);
                    //写入图片完毕后，回到主线程
                    showTakeResult();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            takeCancel();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Posted to the main thread. When isTakeOk is false the page finishes without the confirm step
     * and without clearing tempFile.
     */
    private void showTakeResult() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isTakeOk) {
                    showImageResult();
                } else {
                    if (listener != null) {
                        listener.takeResult(tempFile);
                        listener.finishPage();
                    }
                }
            }
        });

    }

    /**
     * Decoding and rotating run on a separate worker thread; only setting the bitmap and showing
     * the result options are posted back.
     */
    private void showImageResult() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getShowBitmap();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        resultImage.setImageBitmap(bitmap);
                        takeResultShow(true);
                    }
                });
            }
        }).start();
    }

    private Bitmap getShowBitmap(){

        // When EXIF reports 0, the turn is (360 - takeRotation) % 360. So 0 gives 0, 90 gives
        // 270, 180 gives 180, and 270 falls through to 90, which is the same value. Any nonzero
        // EXIF angle always gets a fixed 90.
        int orientationDegree = ExifInterfaceCompat.getBitmapDegree(tempFile.getAbsolutePath());
        if (orientationDegree == 0) {
            if ((takeRotation + 90) % 360 - orientationDegree != 0) {
                Bitmap img = BitmapUtils.efficientScaleImg(tempFile.getAbsolutePath(), previewWidth, previewHeight);
                int degree = 360 - takeRotation;
                return BitmapUtils.rotate(img, degree % 360);
            }
        }
        // Decodes the temp file scaled toward the preview box; this is the path for a nonzero EXIF
        // angle or a takeRotation of 270.
        Bitmap img = BitmapUtils.efficientScaleImg(tempFile.getAbsolutePath(), previewWidth, previewHeight);
        return BitmapUtils.rotate(img, 90);
    }

    public void setListener(CameraViewListener listener) {
        this.listener = listener;
    }

    /**
     * Each call adds another NewMaskView to maskRoot. It uses the preview size computed during
     * construction, so it can be called any time after the view is created.
     */
    public void setMask(MaskEntity maskEntity){
        mask = maskEntity;
        NewMaskView maskView = new NewMaskView(getContext());
        maskView.updateLightRect(previewWidth, previewHeight, mask);
        maskRoot.addView(maskView);
    }

    /**
     * Read only when a file write finishes, so it applies to any capture that completes after the
     * call.
     */
    public void setTakeOk(boolean takeOk) {
        isTakeOk = takeOk;

    }

    public void setShowAlbum(boolean showAlbum) {
        if (photoView != null) {
            photoView.setVisibility(showAlbum ? VISIBLE : GONE);
        }
    }

    /**
     * Register in the host's start and stop callbacks; the icons rotate only while the receiver is
     * registered.
     */
    public void onStart() {
        ScreenOrientationDetectorHelper.register(getContext(), receiver);
    }

    public void onStop() {
        ScreenOrientationDetectorHelper.unRegister(getContext(), receiver);
    }

    /**
     * Cancels both rotation animators so they stop acting on detached views, and drops the
     * receiver reference.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (objectAnimatorPhoto != null) {
            objectAnimatorPhoto.cancel();
            objectAnimatorPhoto = null;
        }

        if (objectAnimatorFlash != null) {
            objectAnimatorFlash.cancel();
            objectAnimatorFlash = null;
        }
        receiver = null;
        super.onDetachedFromWindow();
    }
}
