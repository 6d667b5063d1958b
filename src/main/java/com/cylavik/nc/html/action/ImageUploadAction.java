package com.cylavik.nc.html.action;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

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

    private static JoinPoint.StaticPart openGalleryStaticPart = null;
    private static Annotation openGalleryAnnotation;

    ProgressDialog progressDialog;
    WVJBWebViewClient.WVJBResponseCallback callback;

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
                    if (msg.obj == null || !(msg.obj instanceof UploadImageController.UploadImageResult)) {
                        callback.callback(getErrorJsonObject());
                        return;
                    }

                    UploadImageController.UploadImageResult result = (UploadImageController.UploadImageResult) msg.obj;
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
    UploadImageController.UploadImageCallback uploadCallback = new UploadImageController.UploadImageCallback() {
        @Override
        public void onProgress(int current, int total) {
        }
    };
    Activity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyUploadImageAction.java", ImageUploadAction.class);
        openGalleryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openGallery", "com.cylavik.nc.html.action.MyUploadImageAction", "", "", "", "void"), 125);
    }

    public ImageUploadAction(Activity activity) {
        this.activity = activity;
        executor = Executors.newFixedThreadPool(2);
    }

    @Override
    public String getActionName() {
        return super.getActionName();
    }

    @Override
    public void asyncExecute(Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        this.callback = callback;
        startPick();
    }

    private ExecutorService executor;

    private void startPick() {
        a();
    }

    static final void openGalleryImpl(final ImageUploadAction action, JoinPoint joinPoint) {
        if (Build.VERSION.SDK_INT >= 24) {
            com.zhihu.matisse.b_2 spec = new com.zhihu.matisse.b_2.a_2()
                    .a(R.style.Matisse_Dracula)
                    .a(MimeType.ofImage())
                    .b(true)
                    .a(true)
                    .c(false)
                    .d(true)
                    .a(new CaptureStrategy(true, "com.cylavik.newcar.fileprovider", "/cylavik/.webview/.images/"))
                    .d(DisplayUtil2.getScreenWidth() / 4)
                    .b(1)
                    .c(1)
                    .a(0.85f)
                    .a(new GlideImageLoader())
                    .a();
            com.zhihu.matisse.c.a().a(spec);
            com.zhihu.matisse.c.a().a(action.activity, new com.zhihu.matisse.c.a_2() {
                @Override
                public void a(List<String> list) {
                    action.progressDialog = ProgressDialog.show(action.activity, "提示", "正在上传请稍候...", true, false);
                    action.progressDialog.show();
                    action.uploadImages2(list, action.uploadCallback);
                }

                @Override
                public void a(String cause) {
                    if (action.callback != null) {
                        action.callback.callback(getCancelJsonObject());
                    }
                }
            });
        } else {
            me.nereo.multi_image_selector.e.a().c().a(false);
            me.nereo.multi_image_selector.e.a().c().c(true);
            me.nereo.multi_image_selector.e.a().c().b(true);

            me.nereo.multi_image_selector.e.a().a(action.activity, new ArrayList<Image>(), new me.nereo.multi_image_selector.e.a_2() {
                @Override
                public void onHandlerSuccess(List<Image> results) {
                    action.progressDialog = ProgressDialog.show(action.activity, "提示", "正在上传请稍候...", true, false);
                    action.progressDialog.show();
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
    @RequestPermission(permissions = "android.permission.CAMERA", requestCode = 1, cancelOnDenied = false)
    public void a() {
        try {
            JoinPoint joinPoint = Factory.makeJP(openGalleryStaticPart, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OpenGalleryClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ImageUploadAction.openGalleryAnnotation;
            if (annotation == null) {
                annotation = ImageUploadAction.class.getDeclaredMethod("a").getAnnotation(RequestPermission.class);
                ImageUploadAction.openGalleryAnnotation = annotation;
            }
            aspect.checkPermission(proceedingJoinPoint, (RequestPermission) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 上传多张图片
     */
    public void uploadImages2(final List<String> paths, final UploadImageController.UploadImageCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UploadImageController.UploadImageResult result =
                        UploadImageController.getInstance().uploadImages(
                                20, -1,
                                paths, "img", true, callback);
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
        executor.shutdown();
        activity = null;
    }

    // Rethrows a checked throwable from the aspect without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class GlideImageLoader implements com.zhihu.matisse.a.a_2 {

        @Override
        public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
            RequestOptions requestOptions = new RequestOptions()
                    .a(placeholder)
                    .override(resize, resize)
                    .e();
            Glide.b(context)
                    .f()
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }

        @Override
        public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
            RequestOptions requestOptions = new RequestOptions()
                    .a(placeholder)
                    .override(resize, resize)
                    .e();
            Glide.b(context)
                    .f()
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }

        @Override
        public void a(Context context, int resize, int maxSize, ImageView imageView, Uri uri) {
            RequestOptions requestOptions = new RequestOptions()
                    .override(resize, maxSize)
                    .priority(Priority.HIGH);
            Glide.b(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }

        @Override
        public void a(Context context, int resize, int maxSize, String uri, ImageView
                imageView, Drawable placeholder) {
            RequestOptions requestOptions = new RequestOptions()
                    .override(resize, maxSize)
                    .priority(Priority.HIGH)
                    .a(placeholder)
                    .b(placeholder);
            Glide.b(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }

        @Override
        public void b(Context context, int resize, int maxSize, ImageView imageView, Uri uri) {
            RequestOptions requestOptions = new RequestOptions()
                    .override(resize, maxSize)
                    .priority(Priority.HIGH);

            Glide.b(context)
                    .g()
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
}
