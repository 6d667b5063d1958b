/*
 * Connects a web page's image-upload request to a native picker and uploader. asyncExecute stores
 * the JS callback and calls a(). a() builds a join point and a MyUploadImageAction$AjcClosure1,
 * then hands them to PermissionAspectj together with the PermissionCheck annotation of a(). When
 * the closure runs, it calls launchPicker, which opens a one-image picker. A picked list shows a
 * progress dialog and goes to uploadImages3. That method uploads on a pool thread and posts
 * message 1 or 2 to uploadHandler, which dismisses the dialog and answers the page. The callback,
 * dialog and activity are instance fields shared by all these steps.
 */
package com.cylavik.nc.html.action;

import android.Manifest;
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
import com.torsavex.awesome.choosefile.ImageSelectService;
import com.torsavex.awesome.choosefile.config.MimeType;
import com.torsavex.awesome.choosefile.config.SelectorConfig;
import com.torsavex.awesome.choosefile.config.SelectorFinal;
import com.torsavex.awesome.choosefile.engine.ImageEngine;
import com.torsavex.awesome.choosefile.internal.entity.CaptureStrategy;
import com.torsavex.awesome.utils.EmptyUtil;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.html.R;
import com.cylavik.nc.permission.annotation.PermissionCheck;
import com.cylavik.nc.permission.aspectj.PermissionAspectj;

import common.core.utils.ToastUtil;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tech.cylavik.component.uploadimage.UploadImageController;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.UploadImageAction;

/**
 * 仿照UploadImageAction
 */
public class MyUploadImageAction extends UploadImageAction {

    /**
     * Describes the execution of openGallery. The static initializer builds it once, and every
     * call to a() makes its join point from it.
     */
    private static JoinPoint.StaticPart openGalleryStaticPart = null;
    /**
     * Caches the PermissionCheck annotation of a(). It is filled by reflection on the first call
     * to a() and reused after that.
     */
    private static Annotation permissionCheckAnnotation;

    /**
     * Holds only the callback of the latest asyncExecute, so the picker and upload replies of any
     * request go to whichever callback was stored last.
     */
    WVJBWebViewClient.WVJBResponseCallback responseCallback;
    /**
     * Created once images are picked, and dismissed by uploadHandler when the upload result
     * arrives.
     */
    ProgressDialog progressDialog;
    Activity activity;
    /**
     * A two-thread pool created in the constructor and shut down by destroy. After shutdown, the
     * pool rejects any further uploadImages3 task.
     */
    private ExecutorService executor;

    static {
        // Must run before any call to a(), which reads openGalleryStaticPart to build its join
        // point.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MyUploadImageAction.java", MyUploadImageAction.class);
        openGalleryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openGallery", "com.cylavik.nc.html.action.MyUploadImageAction", "", "", "", "void"), 125);
    }

    public MyUploadImageAction(Activity activity) {
        this.activity = activity;
        executor = Executors.newFixedThreadPool(2);
    }

    @Override
    public String getActionName() {
        // Returns the parent's name unchanged, so the page reaches this action under the same name
        // as UploadImageAction.
        return super.getActionName();
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback jsCallback) {
        // Stored before the picker opens so that the picker, failure and upload callbacks can all
        // reply to this request.
        responseCallback = jsCallback;
        runAction();
    }

    private void runAction() {
        a();
    }

    // 权限检查通过后由切面回调，打开图片选择
    static final void launchPicker(MyUploadImageAction action, JoinPoint joinPoint) {
        // The method is static and takes the action as a parameter so the closure can call it with
        // its stored state. API 24 and higher use the configured SelectorFinal. Older versions use
        // the ImageSelectService singleton.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Images only, one selectable, camera capture saved through the given FileProvider
            // authority and folder. Each grid cell is a quarter of the screen width, for example
            // 1080 px gives 270. The picker is locked to portrait, thumbnails are scaled to 0.85
            // and loaded with GlideV4Engine.
            SelectorConfig selectorConfig = new SelectorConfig.Builder()
                    .setThemeId(R.style.Matisse_Dracula) // 样式
                    .setMimeTypes(MimeType.ofImage()) // 要加载的资源类型
                    .setShowSingleMediaType(true)
                    .setMediaTypeExclusive(true)
                    .setCountable(false)
                    .setCapture(true)
                    .setCaptureStrategy(new CaptureStrategy(true, "com.cylavik.newcar.fileprovider", "/cylavik/.webview/.images/")) // 拍摄照片保存的路径 需要设置authority
                    .setGridSize(DisplayUtil.getScreenWidth() / 4)
                    .setMaxSelectable(1)
                    .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setmThumbnailScale(0.85f)
                    .setImageEngine(new GlideV4Engine()) // 选择加载图片的引擎
                    .build();
            // init must come before getInstance().openGallery so that the gallery opens with this
            // configuration.
            SelectorFinal.init(selectorConfig);
            SelectorFinal.getInstance().openGallery(action.activity, new SelectorFinal.OnHandleResultCallback() {
                @Override
                public void onHandleSuccess(boolean original, List<String> list) {
                    // The arguments true, false make the dialog indeterminate and not cancelable,
                    // so it stays up until uploadHandler dismisses it.
                    action.progressDialog = ProgressDialog.show(action.activity, "提示", "正在上传请稍候...", true, false);
                    action.progressDialog.show();
                    // The picked paths go straight to the upload, with uploadCallback reporting
                    // progress.
                    action.uploadImages3(list, action.uploadCallback);
                }

                @Override
                public void onHandleFailure(int code, String errorMsg) {
                    // 失败
                    if (action.responseCallback != null) {
                        // A picker failure is reported to the page as the cancel JSON.
                        action.responseCallback.callback(UploadImageAction.getCancelJsonObject());
                    }
                }
            });

        } else {
            // These settings are made on the shared singleton right before doPickImages, so they
            // apply to this pick.
            ImageSelectService.getInstance().setMaxSize(1);
            ImageSelectService.getInstance().setCapture(true);
            ImageSelectService.getInstance().doPickImages(action.activity, new ImageSelectService.OnPickMediaListener() {
                @Override
                public void onSuccess(boolean isOrigin, List<String> mImgList) {
                    // A null or empty selection is answered as a cancel, and no dialog is shown.
                    if (EmptyUtil.isEmpty(mImgList)) {
                        if (action.responseCallback != null) {
                            action.responseCallback.callback(UploadImageAction.getCancelJsonObject());
                        }
                        return;
                    }
                    action.progressDialog = ProgressDialog.show(action.activity, "提示", "正在上传请稍候...", true, false);
                    action.progressDialog.show();

                    // Copies the paths into a new list, which is then handed to the upload.
                    List<String> imgList = new ArrayList<>();
                    for (String path : mImgList) {
                        imgList.add(path);
                    }
                    action.uploadImages3(imgList, action.uploadCallback);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (action.responseCallback != null) {
                        action.responseCallback.callback(UploadImageAction.getCancelJsonObject());
                    }
                }
            });
        }
    }

    // 方法名需与下面 getDeclaredMethod("a") 一致
    @PermissionCheck(sourceType = 1, permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, forceGrant = false)
    public void a() {
        // Builds a join point with this as both this and target, then wraps [this, joinPoint] in
        // MyUploadImageAction$AjcClosure1. checkPermission receives the linked proceeding join
        // point and the annotation, which asks for CAMERA and WRITE_EXTERNAL_STORAGE with
        // forceGrant false. The picker opens when the closure's run is invoked.
        try {
            JoinPoint joinPoint = Factory.makeJP(openGalleryStaticPart, this, this);
            PermissionAspectj aspectj = PermissionAspectj.aspectOf();
            Object[] closureState = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MyUploadImageAction$AjcClosure1(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionCheckAnnotation;
            if (annotation == null) {
                // The reflective lookup happens only on the first call, and the result is kept in
                // the static field.
                annotation = MyUploadImageAction.class.getDeclaredMethod("a").getAnnotation(PermissionCheck.class);
                permissionCheckAnnotation = annotation;
            }
            aspectj.checkPermission(proceedingJoinPoint, (PermissionCheck) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown as it is and not wrapped. The
            // throw keyword is only there because sneakyThrow itself always throws.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passed to every upload. onProgress is empty, so the only progress the user sees is the
     * dialog.
     */
    UploadImageController.UploadImageCallback uploadCallback = new UploadImageController.UploadImageCallback() {
        @Override
        public void onProgress(int currentIndex, int count) {

        }
    };

    /**
     * A Handler with no Looper argument binds to the looper of the thread that constructs the
     * action, so messages posted from pool threads are handled on that thread.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // The dialog is dismissed only while the activity is set and not finishing. After
            // destroy, activity is null, so the dismissal is skipped but the reply is still sent.
            if (activity != null && !activity.isFinishing()) {
                progressDialog.dismiss();
            }
            switch (what) {
                // uploadImages3 sends what 1 for result codes 3 and 4, and the page gets the error
                // JSON.
                case 1: {
                    responseCallback.callback(UploadImageAction.getErrorJsonObject());
                    break;
                }
                // uploadImages3 sends what 2 for result code -1, with the result as obj. A missing
                // or wrongly typed obj is answered with the error JSON.
                case 2: {
                    if (msg.obj == null || !(msg.obj instanceof UploadImageController.UploadImageResult)) {
                        responseCallback.callback(UploadImageAction.getErrorJsonObject());
                        return;
                    }

                    UploadImageController.UploadImageResult result = (UploadImageController.UploadImageResult) msg.obj;
                    // Only the first succeeded URL is used, since the picker allows one image. An
                    // empty URL is answered with the error JSON.
                    String url = result.succeedUrlList.get(0);
                    if (!TextUtils.isEmpty(url)) {
                        ToastUtil.showShortToast("上传成功");
                        responseCallback.callback(UploadImageAction.getSuccessJsonObject(url));
                    } else {
                        responseCallback.callback(UploadImageAction.getErrorJsonObject());
                    }
                    break;
                }
            }
        }
    };

    public void uploadImages3(List<String> files, UploadImageController.UploadImageCallback callback) {
        // The upload runs on a pool thread, and its outcome returns through uploadHandler. Result
        // codes other than -1, 3 and 4 send no message, so the dialog stays open and the page gets
        // no reply.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final UploadImageController.UploadImageResult result = UploadImageController.getInstance().uploadImages(files, callback, true);
                switch (result.resultCode) {
                    case -1: {
                        uploadHandler.sendMessage(uploadHandler.obtainMessage(2, result));
                        break;
                    }
                    case 3:
                    case 4: {
                        uploadHandler.sendMessage(uploadHandler.obtainMessage(1, result));
                        break;
                    }
                }
            }
        });
    }

    public void destroy() {
        // shutdown lets a running upload finish but refuses new ones. Clearing activity makes
        // uploadHandler skip the dialog dismissal.
        executor.shutdown();
        activity = null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast targets the type parameter T, which erasure makes unchecked. The Throwable
        // therefore escapes unchanged, while the declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * An ImageEngine built on Glide for the picker. Thumbnails are center-cropped to a resize by
     * resize square. Full images are sized to resize by maxSize and loaded with high priority.
     */
    public static class GlideV4Engine implements ImageEngine {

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
         * Loads as a bitmap, so a GIF thumbnail shows a still frame instead of an animation.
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

        public void loadImage(Context context, int resize, int maxSize, ImageView imageView, Uri uri) {
            RequestOptions options = new RequestOptions()
                    .override(resize, maxSize)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(uri)
                    .apply(options)
                    .into(imageView);
        }

        @Override
        public void loadImage(Context context, int resize, int maxSize, String uri, ImageView imageView, Drawable placeholderDrawable) {
            // The same drawable serves as both placeholder and error image, so a failed load still
            // shows it.
            RequestOptions options = new RequestOptions()
                    .override(resize, maxSize)
                    .priority(Priority.HIGH)
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable);
            Glide.with(context)
                    .load(uri)
                    .apply(options)
                    .into(imageView);
        }

        public void loadGifImage(Context context, int resize, int maxSize, ImageView imageView, Uri uri) {
            RequestOptions options = new RequestOptions()
                    .override(resize, maxSize)
                    .priority(Priority.HIGH);
            // asGif keeps the GIF animated in the full-size view.
            Glide.with(context)
                    .asGif()
                    .load(uri)
                    .apply(options)
                    .into(imageView);
        }
    }
}
