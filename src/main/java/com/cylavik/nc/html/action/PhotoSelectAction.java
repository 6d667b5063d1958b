/*
 * Serves the page's "selectPhoto" request. Once the camera permission check passes, it opens the
 * native photo picker, uploads the chosen image on a background pool and answers with its URL.
 * handle keeps the callback and calls c, which gives PermissionAspect a proceeding join point
 * built from this action together with c's RequestPermission annotation. onUploadEvent receives
 * the picker outcome, shows a progress dialog and queues doUpload on the executor. doUpload maps
 * the upload result code to a Handler message, and handleMessage dismisses the dialog and replies
 * with code 0 and the URL, or code 1.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.permission.annotation.RequestPermission;
import com.cylavik.nc.permission.aspect.PermissionAspect;

import common.core.model.IdHolder;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.uploadimage.UploadImageController;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class PhotoSelectAction extends JsAction {

    private static final String TAG = PhotoSelectAction.class.getSimpleName();
    /**
     * 9 applies only until checkParams runs; after that, a missing "selectPhotoMode" gives 0.
     */
    private int selectPhotoMode = 9;
    private String selectPhotoTitle = "";
    private boolean takeOn = true;

    private RawFragment hostFragment;
    private Activity activity;
    private WVJBWebViewClient.WVJBResponseCallback callback;
    private ExecutorService executor;
    private ProgressDialog progressDialog;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this action. Messages
     * posted from the upload pool threads are therefore handled on that thread, where the dialog
     * and callback are used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int type = msg.what; // 1--错误信息，2--上传成功
            // The dialog is dismissed only while its activity is still running.
            if (activity != null && !activity.isFinishing()) {
                progressDialog.dismiss();
            }
            if (callback == null) {
                return;
            }
            if (type == 1) {
                callback.callback(buildResponse(1, null));
            } else if (type == 2) {
                // 上传成功，取第一张图片的地址
                if (msg.obj != null && msg.obj instanceof UploadImageController.UploadImageResult) {
                    UploadImageController.UploadImageResult result = (UploadImageController.UploadImageResult) msg.obj;
                    // Only the first uploaded URL is reported. An empty URL is answered as a
                    // failure, code 1.
                    String url = result.succeedUrlList.get(0);
                    if (!TextUtils.isEmpty(url)) {
                        callback.callback(buildResponse(0, url));
                    } else {
                        callback.callback(buildResponse(1, null));
                    }
                } else {
                    callback.callback(buildResponse(1, null));
                }
            }
        }
    };

    //定义上传图片回调接口
    private UploadImageController.UploadImageCallback uploadCallback = (maxCount, curIndex) -> {
        //不处理上传进度
    };

    public PhotoSelectAction(RawFragment fragment) {
        super(fragment);
        hostFragment = fragment;
        // Each action owns a two-thread pool. After shutdownExecutor, further uploads are rejected
        // by the executor.
        executor = Executors.newFixedThreadPool(2);
    }

    @Override
    public void handle(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d(TAG, "fragment is null");
            return;
        }
        this.callback = callback;
        startTakePhoto();
    }

    private void startTakePhoto() {
        c();
    }

    //打开拍摄图片界面，由权限切面放行后执行
    static final void openSelectPhoto(PhotoSelectAction action, JoinPoint joinPoint) {
        StringBuilder sb = new StringBuilder();
        // For example, mode 1, title "My ID" and takeOn true give
        // "select_photo_mode=1&select_photo_title=My%20ID&select_photo_take_on=true". Only the
        // title is URI-encoded, so an '&' or '=' in it cannot split the query.
        sb.append("select_photo_mode").append("=").append(action.selectPhotoMode)
                .append("&").append("select_photo_title").append("=").append(Uri.encode(action.selectPhotoTitle))
                .append("&").append("select_photo_take_on").append("=").append(action.takeOn);
        DirectManager.getInstance().openApiPath("openSelectPhoto?" + sb.toString());
    }

    // 方法名按名称反射查找注解，不可改名
    @RequestPermission(
            permissions = "android.permission.CAMERA",
            sourceType = 1, proceedAlways = false)
    private void c() {
        try {
            // Combines the static part made in initJoinPoints with this action as both this and
            // target.
            JoinPoint joinPoint = Factory.makeJP(takePhotoJoinPoint, this, this);
            PermissionAspect aspect = PermissionAspect.getInstance();
            Object[] closureArgs = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ActionAroundClosure(closureArgs).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection once and then cached statically for all
            // instances. If c is missing, getDeclaredMethod throws NoSuchMethodException, which is
            // rethrown unchanged.
            Annotation annotation = cachedPermissionAnnotation;
            if (annotation == null) {
                annotation = PhotoSelectAction.class.getDeclaredMethod("c").getAnnotation(RequestPermission.class);
                cachedPermissionAnnotation = annotation;
            }
            aspect.onRequestPermission(proceedingJoinPoint, (RequestPermission) annotation);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, leave c without wrapping.
            throw rethrow(throwable);
        }
    }

    /***********************拍摄事件处理************************/
    public void onUploadEvent(IdHolder data) {
        // id 0 means the picker returned an image, and holder.name is uploaded as the single path.
        // Any other id answers code 1 at once.
        if (data.id == 0) {
            activity = hostFragment.getActivity();
            // The dialog is indeterminate and cannot be cancelled, so it stays until handleMessage
            // dismisses it.
            progressDialog = ProgressDialog.show(activity, "提示", "正在上传请稍候...", true, false);
            progressDialog.show();
            List<String> detectImages = new ArrayList<>();
            detectImages.add(data.holder.name);
            uploadImages3(detectImages, uploadCallback);
        } else {
            callback.callback(buildResponse(1, null));
        }
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject data = (JSONObject) params;
        // Unlike the field default of 9, a missing key gives 0 here.
        selectPhotoMode = data.optInt("selectPhotoMode", 0);
        selectPhotoTitle = data.optString("selectPhotoTitle", "");
        takeOn = data.optBoolean("selectPhotoTakeOn", true);

        return true;
    }

    /***********************uploadImage start**************************/
    private JSONObject buildResponse(int result, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", result);
            // A null or empty URL is sent as "", so imgUrl is always a string.
            jsonObject.put("imgUrl", TextUtils.isEmpty(msg) ? "" : msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void shutdownExecutor() {
        executor.shutdown();
    }

    /**
     * 在线程池中异步上传图片
     *
     * @param bmpPaths 图片路径
     * @param callback 上传过程回调
     */
    private void uploadImages3(final List<String> bmpPaths, final UploadImageController.UploadImageCallback callback) {
        executor.execute(() -> doUpload(bmpPaths, callback));
    }

    private void doUpload(List bmpPaths, UploadImageController.UploadImageCallback callback) {
        // 调用上传方法,返回UploadImageResult类型result
        UploadImageController.UploadImageResult result = UploadImageController.getInstance().uploadImages(20, -1, bmpPaths, "img", true, callback);
        int what = 0;
        // -1 maps to success (2), while 3 and 4 map to error (1). Any other code leaves what at 0,
        // so no message is posted: the dialog is not dismissed and the page gets no answer.
        switch (result.resultCode) {
            case -1:
                what = 2;
                break;
            case 3:
                what = 1;
                break;
            case 4:
                what = 1;
                break;
        }
        // 其它结果码不发送消息
        if (what != 0) {
            // The result travels as msg.obj, which handleMessage checks and casts back to
            // UploadImageResult.
            Message message = handler.obtainMessage(what, result);
            handler.sendMessage(message);
        }
    }

    /***********************uploadImage end***************************/
    @Override
    public String getActionName() {
        // The name under which the page invokes this action.
        return "selectPhoto";
    }

    /**
     * Both statics are shared by every instance. The join point part is set when the class loads;
     * the annotation is filled on the first c call.
     */
    private static JoinPoint.StaticPart takePhotoJoinPoint;
    private static Annotation cachedPermissionAnnotation;

    static {
        // Runs when the class loads, so takePhotoJoinPoint is set before any instance can call c.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectPhotoAction.java", PhotoSelectAction.class);
        takePhotoJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("2", "takePhoto", "com.cylavik.nc.html.action.SelectPhotoAction", "", "", "", "void"), 115);
    }

    /**
     * The cast to T is erased, so the original throwable escapes as is. The RuntimeException
     * return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
