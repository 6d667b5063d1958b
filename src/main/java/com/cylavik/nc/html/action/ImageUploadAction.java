/*
 * Lets a web page pick one image and uploads it, answering through the bridge callback.
 * asyncExecute stores the callback and calls a(), which passes a CAMERA permission annotation to
 * PermissionAspect; the gallery opens in openGalleryImpl, which picks the picker by API level. A
 * successful pick shows a blocking progress dialog and hands the paths to uploadImages2, which
 * uploads on a two-thread pool and posts the outcome to the handler. The handler dismisses the
 * dialog and sends either the first uploaded URL or an error JSON to the stored callback.
 * release() shuts the pool down and drops the activity.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.html.R;
import com.cylavik.nc.permission.annotation.RequestPermission;
import com.cylavik.nc.permission.aspect.PermissionAspect;
import com.torsavex.awesome.choosefile.config.MimeType;
import com.torsavex.awesome.choosefile.config.SelectorConfig;
import com.torsavex.awesome.choosefile.config.SelectorFinal;
import com.torsavex.awesome.choosefile.engine.ImageEngine;
import com.torsavex.awesome.choosefile.internal.entity.CaptureStrategy;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.core.utils.ToastUtils;
import me.nereo.multi_image_selector.bean.Image;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tech.cylavik.component.uploadimage.UploadImageController;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.UploadImageAction;

public class ImageUploadAction extends UploadImageAction {

    /**
     * Describes the gallery-opening method execution; built once by the static initializer and
     * reused by each a() call to make a fresh join point.
     */
    private static JoinPoint.StaticPart openGalleryStaticPart = null;
    /**
     * The RequestPermission annotation of a(), read by reflection on the first call and cached
     * here for later calls.
     */
    private static Annotation openGalleryAnnotation;

    /**
     * Created on each successful pick and dismissed by the handler when an upload message arrives.
     */
    ProgressDialog progressDialog;
    /**
     * Bridge callback of the latest asyncExecute call; a newer call replaces it, so every reply
     * goes to the most recent request.
     */
    WVJBWebViewClient.WVJBResponseCallback callback;

    /**
     * Receives upload outcomes posted from the executor threads: what 1 means failure, what 2
     * carries an UploadImageResult. The no-argument Handler binds to the looper of the thread that
     * constructs this action.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // 关闭Progress 对话框加载
            if (activity != null && !activity.isFinishing()) {
                progressDialog.dismiss();
            }
            switch (what) {
                case 1:
                    callback.callback(getErrorJsonObject());
                    break;

                case 2:
                    // A success message without a result payload is still answered with the error
                    // JSON.
                    if (msg.obj == null || !(msg.obj instanceof UploadImageController.UploadImageResult)) {
                        callback.callback(getErrorJsonObject());
                        return;
                    }

                    UploadImageController.UploadImageResult result = (UploadImageController.UploadImageResult) msg.obj;
                    // Only the first uploaded URL is sent back; the picker allows one image, so
                    // one path is uploaded. An empty URL counts as failure.
                    String url = result.succeedUrlList.get(0);
                    if (TextUtils.isEmpty(url)) {
                        callback.callback(getErrorJsonObject());
                    } else {
                        ToastUtils.showShort("上传成功");
                        callback.callback(getSuccessJsonObject(url));
                    }
                    break;
            }

        }

    };
    /**
     * Passed to the upload controller; progress reports are ignored, so the dialog stays
     * indeterminate.
     */
    UploadImageController.UploadImageCallback uploadCallback = new UploadImageController.UploadImageCallback() {
        @Override
        public void onProgress(int current, int total) {
        }
    };
    /**
     * Hosts the picker and progress dialog and gates dismissal in the handler; set to null by
     * release().
     */
    Activity activity;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static part naming a public void openGallery method with no parameters, which
     * Factory.makeJP turns into a join point on each call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MyUploadImageAction.java", ImageUploadAction.class);
        openGalleryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openGallery", "com.cylavik.nc.html.action.MyUploadImageAction", "", "", "", "void"), 125);
    }

    public ImageUploadAction(Activity activity) {
        this.activity = activity;
        // Two upload threads per action; each uploadImages2 call queues one task, and the pool
        // lives until release().
        executor = Executors.newFixedThreadPool(2);
    }

    @Override
    public String getActionName() {
        return super.getActionName();
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        this.callback = callback;
        // The callback is stored first because the picker callbacks and the handler reply through
        // this field.
        startPick();
    }

    private ExecutorService executor;

    private void startPick() {
        a();
    }

    /**
     * From Android N on, the config below limits the picker to a single image, allows capture
     * through a file provider and sizes grid cells at a quarter of the screen width; older
     * versions use the multi_image_selector picker. Either path shows a non-cancelable dialog and
     * uploads on success, or answers with the cancel JSON on failure.
     */
    static final void openGalleryImpl(final ImageUploadAction action, JoinPoint joinPoint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SelectorConfig spec = new SelectorConfig.Builder()
                    .setThemeId(R.style.Matisse_Dracula)
                    .setMimeTypes(MimeType.ofImage())
                    .setShowSingleMediaType(true)
                    .setMediaTypeExclusive(true)
                    .setCountable(false)
                    .setCapture(true)
                    .setCaptureStrategy(new CaptureStrategy(true, "com.cylavik.newcar.fileprovider", "/cylavik/.webview/.images/"))
                    .setGridSize(DisplayUtil2.getScreenWidth() / 4)
                    .setMaxSelectable(1)
                    .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setmThumbnailScale(0.85f)
                    .setImageEngine(new GlideImageLoader())
                    .build();
            // The config is installed globally before opening, so each call rebuilds and replaces
            // it.
            SelectorFinal.init(spec);
            SelectorFinal.getInstance().openGallery(action.activity, new SelectorFinal.OnHandleResultCallback() {
                @Override
                public void onHandleSuccess(boolean original, List<String> list) {
                    action.progressDialog = ProgressDialog.show(action.activity, "提示", "正在上传请稍候...", true, false);
                    action.progressDialog.show();
                    action.uploadImages2(list, action.uploadCallback);
                }

                @Override
                public void onHandleFailure(int code, String cause) {
                    // On failure the cancel JSON is sent only when a callback was stored.
                    if (action.callback != null) {
                        action.callback.callback(getCancelJsonObject());
                    }
                }
            });
        } else {
            me.nereo.multi_image_selector.SelectorFinal.getInstance().getFunctionConfig().a(false);
            me.nereo.multi_image_selector.SelectorFinal.getInstance().getFunctionConfig().c(true);
            me.nereo.multi_image_selector.SelectorFinal.getInstance().getFunctionConfig().b(true);

            me.nereo.multi_image_selector.SelectorFinal.getInstance().startSelector(action.activity, new ArrayList<Image>(), new me.nereo.multi_image_selector.SelectorFinal.OnHandlerResultCallback() {
                @Override
                public void onHandlerSuccess(List<Image> results) {
                    action.progressDialog = ProgressDialog.show(action.activity, "提示", "正在上传请稍候...", true, false);
                    action.progressDialog.show();
                    // The older picker returns Image objects; their paths are collected so both
                    // branches upload plain path strings.
                    List<String> imagesPath = new ArrayList<>();
                    for (Image image : results) {
                        imagesPath.add(image.path);
                    }
                    action.uploadImages2(imagesPath, action.uploadCallback);
                }

                @Override
                public void onHandlerFailure(String reason) {
                    action.callback.callback(getCancelJsonObject());
                }

            });
        }
    }

    /**
     * 打开相册；方法名 "a" 在下面通过反射读取注解，经权限切面执行 openGalleryImpl
     */
    @RequestPermission(permissions = "android.permission.CAMERA", sourceType = 1, proceedAlways = false)
    public void a() {
        try {
            JoinPoint joinPoint = Factory.makeJP(openGalleryStaticPart, this, this);
            PermissionAspect aspect = PermissionAspect.getInstance();
            Object[] args = {this, joinPoint};
            // The args order, action then join point, must match what OpenGalleryClosure.run reads
            // from its state.
            ProceedingJoinPoint proceedingJoinPoint = new OpenGalleryClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ImageUploadAction.openGalleryAnnotation;
            if (annotation == null) {
                // The lookup is by the name "a", so renaming a() makes getDeclaredMethod throw
                // NoSuchMethodException, which the catch below rethrows unchanged.
                annotation = ImageUploadAction.class.getDeclaredMethod("a").getAnnotation(RequestPermission.class);
                ImageUploadAction.openGalleryAnnotation = annotation;
            }
            aspect.onRequestPermission(proceedingJoinPoint, (RequestPermission) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves a() as it is instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 上传多张图片
     */
    public void uploadImages2(final List<String> paths, final UploadImageController.UploadImageCallback callback) {
        // Uploads run off the main thread; results reach the dialog and callback only through the
        // handler.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UploadImageController.UploadImageResult result =
                        UploadImageController.getInstance().uploadImages(
                                20, -1,
                                paths, "img", true, callback);
                // Result code -1 maps to the success message and codes 3 and 4 to the failure
                // message; other codes post no message.
                switch (result.resultCode) {
                    case -1:
                        handler.sendMessage(handler.obtainMessage(2, result));
                        break;

                    case 3:
                    case 4:
                        handler.sendMessage(handler.obtainMessage(1, result));
                        break;
                }
            }
        });

    }


    public void release() {
        // Queued uploads still run but new tasks are refused; a later uploadImages2 call gets
        // RejectedExecutionException from the pool's default policy.
        executor.shutdown();
        activity = null;
    }

    // Rethrows a checked throwable from the aspect without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Glide-backed image engine for the picker config above.
     */
    public static class GlideImageLoader implements ImageEngine {

        /**
         * Square thumbnail: decoded as a bitmap, scaled to resize by resize pixels and
         * center-cropped, with the placeholder shown while loading.
         */
        public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeholder)
                    .override(resize, resize)
                    .centerCrop();
            Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }

        /**
         * Same request as loadThumbnail; asBitmap makes a GIF thumbnail show a still frame.
         */
        public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeholder)
                    .override(resize, resize)
                    .centerCrop();
            Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }

        /**
         * override takes width then height, so the target is resize wide and maxSize tall; high
         * priority loads it ahead of normal requests.
         */
        public void loadImage(Context context, int resize, int maxSize, ImageView imageView, Uri uri) {
            RequestOptions requestOptions = new RequestOptions()
                    .override(resize, maxSize)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }

        @Override
        public void loadImage(Context context, int resize, int maxSize, String uri, ImageView
                imageView, Drawable placeholder) {
            // The placeholder also serves as the error image when the string URI fails to load.
            RequestOptions requestOptions = new RequestOptions()
                    .override(resize, maxSize)
                    .priority(Priority.HIGH)
                    .placeholder(placeholder)
                    .error(placeholder);
            Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }

        /**
         * asGif keeps the animation, unlike the thumbnail methods.
         */
        public void loadGifImage(Context context, int resize, int maxSize, ImageView imageView, Uri uri) {
            RequestOptions requestOptions = new RequestOptions()
                    .override(resize, maxSize)
                    .priority(Priority.HIGH);

            Glide.with(context)
                    .asGif()
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
}
