/*
 * Lets the user pick images from a Flutter method-channel call, uploads them on a background
 * thread and answers the Dart side with a map of URLs or an error code. handle saves the activity
 * and the channel result in fields, reads maxCount, creates the progress dialog and a MyHandler,
 * then opens a picker that openGallery chooses by Android version. A successful pick shows the
 * dialog and passes the paths to uploadImages2, which runs runUpload on the thread pool. runUpload
 * turns the controller's result code into message 1 or 2. MyHandler then closes the dialog and
 * answers the call with one of the UploadImageUtils maps.
 */
package com.cylavik.nc.flutter.channel.method;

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
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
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
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.R;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.permission.annotation.PermissionCheck;

import common.core.utils.ToastUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.uploadimage.UploadImageController;

/**
 * 图片上传
 */
public class UploadImageChannelMethod implements IChannelMethod {

    /**
     * Overwritten on each handle call, so the pickers always open against the activity of the
     * latest call.
     */
    private Activity activity;
    /**
     * Kept between calls. If the argument is missing or is not an Integer, the cast or unboxing
     * throws and the value from the previous call stays, starting from 1.
     */
    private int maxCount = 1;
    /**
     * Built with no Looper argument, so it delivers messages on the thread that ran handle.
     */
    private Handler handler;
    MethodChannel.Result result;
    /**
     * Two threads, so at most two uploads run at once and any later ones wait in the queue.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(2);
    ProgressDialog progressDialog;
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        // Created before the picker opens but shown only after a pick succeeds. Passing false for
        // cancelable means the back key cannot close it while the upload runs.
        progressDialog = createProgressDialog(activity, "提示", "正在上传请稍候...", true, false);
        this.activity = activity;
        this.result = result;
        try {
            // call.argument returns Object, so a missing key gives null, and unboxing it throws
            // inside this try.
            maxCount = (Integer) call.argument("maxCount");
        } catch (Exception e) {
            GLog.e(UploadImageChannelMethod.class.getSimpleName(), e.getMessage());
        }
        // Built after result is stored so it captures this call's reply. It holds only weak
        // references, so a collected activity, dialog or result makes it drop the message.
        handler = new MyHandler(this.activity, progressDialog, this.result);
        requestOpenGallery();
    }

    private void requestOpenGallery() {
        // 打开相册选择
        openGallery();
    }

    /**
     * Declares camera and external storage write permissions for this method; the other attributes
     * are passed as they stand.
     */
    @PermissionCheck(permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
            sourceType = 0, forceGrant = true)
    public void openGallery() {
        // API 24 and above use the configurable SelectorFinal picker; older versions use
        // ImageSelectService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Images only, camera capture on, grid cells a quarter of the screen width, and at
            // most maxCount selections.
            SelectorConfig selectorConfig = new SelectorConfig.Builder()
                    .setThemeId(R.style.Matisse_Dracula)
                    .setMimeTypes(MimeType.ofImage())
                    .setShowSingleMediaType(true)
                    .setMediaTypeExclusive(true)
                    .setCountable(false)
                    .setCapture(true)
                    .setCaptureStrategy(new CaptureStrategy(true, "com.cylavik.newcar.fileprovider", "/cylavik/.webview/.images/"))
                    .setGridSize(DisplayUtil.getScreenWidth() / 4)
                    .setMaxSelectable(maxCount)
                    .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setmThumbnailScale(0.85f)
                    .setImageEngine(new GlideV4Engine())
                    .build();
            // The config is rebuilt and passed to init on each open, so it carries the maxCount of
            // the current call.
            SelectorFinal.init(selectorConfig);
            SelectorFinal.getInstance().openGallery(activity, new SelectorFinal.OnHandleResultCallback() {
                @Override
                public void onHandleSuccess(boolean original, List<String> list) {
                    // Shown here and dismissed in MyHandler once runUpload posts a message.
                    progressDialog.show();
                    // 上传云图
                    uploadImages2(list, uploadCallback);
                }

                @Override
                public void onHandleFailure(int code, String msg) {
                    // A failed or aborted pick is reported as the cancel map, not as a channel
                    // error.
                    if (result != null) {
                        result.success(UploadImageUtils.cancelResult());
                    }
                }
            });
        } else {
            // This path caps selection at one image, whatever maxCount holds.
            ImageSelectService.getInstance().setMaxSize(1);
            ImageSelectService.getInstance().setCapture(true);
            ImageSelectService.getInstance().doPickImages(activity, new ImageSelectService.OnPickMediaListener() {
                @Override
                public void onSuccess(boolean isCropImg, List<String> medias) {
                    // An empty selection is answered like a cancel, and nothing is uploaded.
                    if (EmptyUtil.isEmpty(medias)) {
                        if (result != null) {
                            result.success(UploadImageUtils.cancelResult());
                        }
                        return;
                    }
                    progressDialog.show();
                    // Copies the paths into a new ArrayList before they are handed to the upload.
                    List<String> list = new ArrayList<>();
                    for (String s: medias){
                        list.add(s);
                    }
                    // 上传云图
                    uploadImages2(list, uploadCallback);
                }

                @Override
                public void onFailure(int failCode, String failReason) {
                    if (result != null) {
                        result.success(UploadImageUtils.cancelResult());
                    }
                }
            });
        }
    }

    /**
     * Progress updates are ignored; the indeterminate dialog is the only feedback.
     */
    UploadImageController.UploadImageCallback uploadCallback = new UploadImageController.UploadImageCallback() {
        @Override
        public void onProgress(int progress, int total) {

        }
    };

    /**
     * Returns at once; the blocking upload runs on a pool thread, not on the caller's thread.
     */
    public void uploadImages2(final List<String> uris, final UploadImageController.UploadImageCallback callback) {
        executor.execute(() -> runUpload(uris, callback));
    }

    private void runUpload(List<String> uris, UploadImageController.UploadImageCallback callback) {
        // Blocks this pool thread until every path has been tried, then returns one combined
        // result.
        UploadImageController.UploadImageResult ret = UploadImageController.getInstance().uploadImages(uris, callback, true);
        // -1 返回上传后的地址，3 和 4 按失败处理
        switch (ret.resultCode) {
            case -1:
                // obtainMessage sets what to 2 and obj to ret; MyHandler reads succeedUrlList from
                // that object.
                handler.sendMessage(handler.obtainMessage(2, ret));
                break;
            case 3:
                handler.sendMessage(handler.obtainMessage(1, ret));
                break;
            case 4:
                handler.sendMessage(handler.obtainMessage(1, ret));
                break;
            default:
                break;
        }
    }

    /**
     * Static helper; with cancelable false, as handle passes it, neither the back key nor an
     * outside touch closes the dialog.
     */
    public static ProgressDialog createProgressDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate,
                                                 boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title); //设置标题
        dialog.setMessage(message); //设置内容
        dialog.setIndeterminate(indeterminate);  //设置进度条是否为不明确
        dialog.setCancelable(cancelable);    //设置进度条是否可以按退回键取消
        dialog.setOnCancelListener(null); //按下取消按钮监听
        return dialog;
    }

    /**
     * Each method builds an org.json object, turns it into a string and parses it back with
     * fastjson, whose parsed object is a Map the channel can send. For example, cancelResult
     * yields {"code":"-32001","message":"取消上传"}, where code is a string and not a number.
     */
    static class UploadImageUtils {
        public static Map cancelResult() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("code", "-32001");
                jsonObject.put("message", "取消上传");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return (Map) JSON.parse(jsonObject.toString());
        }

        /**
         * Two URLs a and b give {"urls":["a","b"]}; when Utils.isListEmpty reports the list empty,
         * urls is an empty array.
         */
        public static Map successResult(List<String> ret) {
            JSONObject jsonObject = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                if (!Utils.isListEmpty(ret)) {
                    for (String url : ret) {
                        array.put(url);
                    }
                }
                jsonObject.put("urls", array);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return (Map) JSON.parse(jsonObject.toString());
        }

        public static Map failureResult() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("code", "-32002");
                jsonObject.put("message", "上传失败");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return (Map) JSON.parse(jsonObject.toString());

        }
    }

    /**
     * Static, so it keeps no hidden reference to the outer object. The activity, dialog and result
     * are held weakly so a pending upload does not keep them alive.
     */
    public static class MyHandler extends Handler {
        WeakReference<Activity> activityRef;
        WeakReference<ProgressDialog> dialogRef;
        WeakReference<MethodChannel.Result> resultRef;

        public MyHandler(Activity activity, ProgressDialog dialog, MethodChannel.Result result) {
            this.activityRef = new WeakReference<>(activity);
            this.dialogRef = new WeakReference<>(dialog);
            this.resultRef = new WeakReference<>(result);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            ProgressDialog dialog = dialogRef.get();
            MethodChannel.Result result = resultRef.get();
            // A single collected reference drops the message: the dialog is not dismissed and the
            // call gets no reply.
            if (dialog == null || result == null || activity == null) {
                return;
            }

            // The dialog is dismissed only while the activity is not finishing, but the call below
            // is answered either way.
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
            switch (msg.what) {
                case 1:
                    result.success(UploadImageUtils.failureResult());
                    break;
                case 2:
                    // Success is reported only when obj is an upload result with a non-empty URL
                    // list. Otherwise the failure map is sent, and the toast shows only on
                    // success.
                    if (msg.obj instanceof UploadImageController.UploadImageResult) {
                        UploadImageController.UploadImageResult stringResult = (UploadImageController.UploadImageResult) msg.obj;
                        List<String> urlList = stringResult.succeedUrlList;

                        if (!Utils.isListEmpty(urlList)) {
                            ToastUtil.showShortToast("上传成功");
                            result.success(UploadImageUtils.successResult(urlList));
                        } else {
                            result.success(UploadImageUtils.failureResult());
                        }

                    } else {
                        result.success(UploadImageUtils.failureResult());
                    }
                    break;
                default:
                    break;
            }
        }
    }




    /**
     * Adapts the picker's ImageEngine to Glide. All five loaders apply RequestOptions with a size
     * override and then load into the given ImageView.
     */
    public static class GlideV4Engine implements ImageEngine {
        /**
         * Thumbnails are square, resize by resize pixels, center-cropped and decoded as bitmaps.
         */
        public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholder)
                    .override(resize, resize)
                    .centerCrop();
            Glide.with(context).asBitmap().load(uri).apply(options).into(imageView);
        }

        /**
         * asBitmap makes Glide decode a GIF as a still frame here, so thumbnails do not animate.
         */
        public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholder)
                    .override(resize, resize)
                    .centerCrop();
            Glide.with(context).asBitmap().load(uri).apply(options).into(imageView);
        }

        public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
            RequestOptions options = new RequestOptions()
                    .override(width, height)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .load(uri)
                    .apply(options)
                    .into(imageView);
        }

        @Override
        public void loadImage(Context ctx, int resizeX, int resizeY, String tag, ImageView imageView, Drawable drawable) {
            RequestOptions options = new RequestOptions()
                    .override(resizeX, resizeY)
                    .priority(Priority.HIGH)
                    .placeholder(drawable)
                    .error(drawable);
            Glide.with(ctx).load(tag).apply(options).into(imageView);
        }

        /**
         * asGif keeps the animation, unlike the GIF thumbnail loader above.
         */
        public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
            RequestOptions options = new RequestOptions()
                    .override(width, height)
                    .priority(Priority.HIGH);
            Glide.with(context)
                    .asGif()
                    .load(uri)
                    .apply(options)
                    .into(imageView);
        }
    }
}
