/*
 * Gives the app one shared entry point that checks camera and storage permissions and then opens
 * CameraActivity, passing the mask type, confirm flag and title as intent extras. The caller's
 * callback is stored only when permissions are granted. CameraActivity later reads it through
 * getCallback and clears it through destory when the screen is destroyed. Creating the instance
 * also sets up the SelectorFinal image selector with a Picasso-based loader, and isInitSelector
 * reports that setup. The minimum side size is shared state: only the longer openCamera overload
 * changes it, and getMinSideSize reads it back.
 */
package tech.cylavik.com.custom_camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import java.util.Locale;

import me.nereo.multi_image_selector.SelectorFinal;
import me.nereo.multi_image_selector.config.CoreConfig;
import me.nereo.multi_image_selector.config.FunctionConfig;
import me.nereo.multi_image_selector.config.ThemeConfig;

import tech.cylavik.com.custom_camera.listener.CameraImageCallback;
import tech.cylavik.com.custom_camera.utils.image.PicassoImageLoader;
import com.torsavex.awesome.camera.utils.permission.ActivityResultPermissionUtils;
import com.torsavex.awesome.camera.utils.permission.Listener;
import tech.cylavik.com.custom_camera.view.CameraActivity;

public class CameraManager {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static CameraManager mInstance;
    /**
     * Set when permissions are granted, read by CameraActivity, and reset to null by destory; it
     * is null before the first grant and after each destory.
     */
    private CameraImageCallback mCallback;

    /**
     * Requested together on each openCamera call; the camera screen is started only from the
     * granted callback.
     */
    private static final String[] mCameraPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Used until the longer openCamera overload replaces it; the new value then stays for later
     * calls of either overload.
     */
    private int minSideSize = 1200;

    private CameraManager(){
        // Runs the selector setup once, because the constructor is reached only through
        // getInstance.
        initUploadImageConfig();
    }

    public static CameraManager getInstance(){
        // The outer test skips the lock once the instance exists; the inner test stops two threads
        // that both saw null from each building an instance.
        if (mInstance == null){
            synchronized (CameraManager.class){
                if (mInstance == null){
                    mInstance = new CameraManager();
                }
            }
        }
        return mInstance;
    }

    public boolean isInitSelector(){
        // The selector counts as set up once its core config is present, which
        // initUploadImageConfig provides in the constructor.
        return SelectorFinal.getInstance().getCoreConfig() != null;
    }

    public void destory(){
        mCallback = null;
    }

    public CameraImageCallback getCallback() {
        return mCallback;
    }

    public void openCamera(Activity activity, final int maskType,
                           final boolean isTakeOk,
                           final String title,
                           final CameraImageCallback callback){
        // A null activity ends the call without requesting permissions or calling the callback.
        if (activity == null){
            return;
        }
        ActivityResultPermissionUtils.requestPermissions(activity, mCameraPermissions)
                .permissions(new Listener.PermissionResultListener() {
                    @Override
                    public void permissionDenied(String permission, boolean neverAskAgain) {
                        // Builds a short toast message naming the denied permission; one toast is
                        // shown for each permissionDenied call.
                        String message = String.format(Locale.CHINA, "%s权限被拒绝，请授予方可正常使用", permission);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void permissionGranted() {
                        // The callback is stored before the activity starts, so CameraActivity can
                        // find it through getCallback as soon as it runs.
                        mCallback = callback;
                        Intent intent = new Intent(activity, CameraActivity.class);
                        intent.putExtra(CameraActivity.MASK_TYPE_KEY, maskType);
                        intent.putExtra(CameraActivity.TAKE_OK_KEY, isTakeOk);
                        intent.putExtra(CameraActivity.TITLE_KEY, title);
                        activity.startActivity(intent);
                    }
                });
    }

    public void openCamera(Activity activity,
                           final int maskType,
                           final boolean isTakeOk,
                           final String title,
                           final int minSideSize,
                           final CameraImageCallback callback){
        if (activity == null){
            return;
        }
        // Stored before the permission request, so it changes even if permissions are then denied.
        this.minSideSize = minSideSize;
        ActivityResultPermissionUtils.requestPermissions(activity, mCameraPermissions)
                .permissions(new Listener.PermissionResultListener() {
                    @Override
                    public void permissionDenied(String permission, boolean neverAskAgain) {
                        String message = String.format(Locale.CHINA, "%s权限被拒绝，请授予方可正常使用", permission);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void permissionGranted() {
                        mCallback = callback;
                        Intent intent = new Intent(activity, CameraActivity.class);
                        intent.putExtra(CameraActivity.MASK_TYPE_KEY, maskType);
                        intent.putExtra(CameraActivity.TAKE_OK_KEY, isTakeOk);
                        intent.putExtra(CameraActivity.TITLE_KEY, title);
                        activity.startActivity(intent);
                    }
                });
    }

    private void initUploadImageConfig() {
        // Sets the selector's function and theme options to fixed values with the Picasso loader,
        // then registers the result as SelectorFinal's core config.
        final FunctionConfig functionConfig = new FunctionConfig.Builder().a();
        functionConfig.b(true);
        functionConfig.a(1);
        final CoreConfig coreConfig = new CoreConfig.Builder(new PicassoImageLoader(),
                new ThemeConfig.Builder().b(Color.rgb(0x4C, 0xAF, 0x50)).a(Color.BLACK)
                        .c(Color.WHITE).d(Color.BLACK).a())
                .a(false)
                .a(functionConfig).a();

        SelectorFinal.getInstance().init(coreConfig);
    }

    public int getMinSideSize() {
        return minSideSize;
    }
}
