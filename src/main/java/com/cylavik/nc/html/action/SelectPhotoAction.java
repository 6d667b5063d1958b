/*
 * Lets an H5 page pick one photo, uploads it and returns the uploaded URL. checkParams stores the
 * picker options. runAsync keeps the callback and routes through a camera-permission check in
 * PermissionAspectj, which proceeds through SelectPhotoAction$AjcClosure1 to openSelectPhoto and
 * the "openSelectPhoto" path. When onSelectPhoto receives a picked photo, it shows a progress
 * dialog and uploads the photo on a two-thread pool. doUpload posts the outcome to a Handler bound
 * to the thread that built this action, which dismisses the dialog and replies either code 0 with
 * the URL or code 1.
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
import com.cylavik.nc.permission.annotation.PermissionCheck;
import com.cylavik.nc.permission.aspectj.PermissionAspectj;

import common.core.event.SelectPhotoEvent;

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

public class SelectPhotoAction extends FragmentAsyncBaseJsAction {

    /**
     * The join point description is built once in the static initializer and reused by every
     * permission check.
     */
    private static JoinPoint.StaticPart staticPart;
    private static final String TAG = SelectPhotoAction.class.getSimpleName();
    /**
     * The default 9 is replaced on every accepted checkParams call, where a missing
     * selectPhotoMode gives 0.
     */
    private int selectMode = 9;
    private String title = "";
    private boolean takeOnEnabled = true;
    private Activity activity;
    private ProgressDialog progressDialog;
    private WVJBWebViewClient.WVJBResponseCallback callback;

    static {
        initPointcuts();
    }

    public SelectPhotoAction(RawFragment fragment) {
        super(fragment);
        hostFragment = fragment;
        // Each action owns its own pool of two threads, and those threads keep running until
        // shutdown() is called.
        executor = Executors.newFixedThreadPool(2);
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d(TAG, "fragment is null");
            return;
        }

        this.callback = callback;
        requestTakePhoto();
    }

    // 经 PermissionAspectj 检查相机权限后再打开选图页
    @PermissionCheck(permissions = {"android.permission.CAMERA"}, forceGrant = false)
    private void c() {
        try {
            // Builds the join point and a closure holding this action and that join point. Whether
            // openSelectPhoto runs is left to PermissionAspectj.checkPermission, which receives
            // the closure as its proceeding join point.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            PermissionAspectj aspect = PermissionAspectj.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SelectPhotoAction$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation permissionCheck = annotation;
            // The PermissionCheck annotation is looked up by reflection only on the first call,
            // then cached in the static field.
            if (permissionCheck == null) {
                permissionCheck = SelectPhotoAction.class.getDeclaredMethod("c").getAnnotation(PermissionCheck.class);
                annotation = permissionCheck;
            }
            aspect.checkPermission(proceedingJoinPoint, (PermissionCheck) permissionCheck);
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, without wrapping or declaring it.
            throw sneakyThrow(throwable);
        }
    }

    private void requestTakePhoto() {
        c();
    }

    @Override
    public String getActionName() {
        return "selectPhoto";
    }

    public void onSelectPhoto(SelectPhotoEvent event) {

        // Type 0 carries a picked photo path. Any other type answers code 1 at once, provided a
        // callback was stored.
        if (event.type == 0) {
            activity = hostFragment.getActivity();
            // The dialog is indeterminate and not cancelable, so it stays open until the Handler
            // dismisses it.
            progressDialog = ProgressDialog.show(activity, "提示", "正在上传请稍候...", true, false);
            progressDialog.show();

            List<String> pics = new ArrayList<>();
            // Only one path is uploaded, which matches the Handler reading only the first
            // succeeded URL.
            pics.add(event.photoActionInfo.photoPath);
            uploadImages4(pics, uploadCallback);
        } else if (callback != null) {
            callback.callback(buildResult(1, null));
        }
    }

    @Override
    public boolean checkParams(Object params) {
        if (!(params instanceof JSONObject)) {
            return false;
        }

        JSONObject jsonObject = (JSONObject) params;
        // Missing keys fall back to mode 0, an empty title and photo taking enabled.
        selectMode = jsonObject.optInt("selectPhotoMode", 0);
        title = jsonObject.optString("selectPhotoTitle", "");
        takeOnEnabled = jsonObject.optBoolean("selectPhotoTakeOn", true);

        return true;
    }

    private JSONObject buildResult(int code, String imgUrl) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            // A null URL becomes an empty string, so imgUrl is always present in the reply.
            if (imgUrl == null) {
                imgUrl = "";
            }
            result.put("imgUrl", imgUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private ExecutorService executor;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int key = msg.what;
            // The dialog is dismissed only while its activity is still alive. A result that
            // arrives after the page has finished therefore skips the dismiss but still reaches
            // the callback.
            if (activity != null && !activity.isFinishing()) {
                progressDialog.dismiss();
            }

            if (callback == null) {
                return;
            }

            // Message 1 stands for any failure and message 2 for a finished upload. Message 2
            // still replies code 1 unless the result holds a non-empty first URL.
            switch (key) {
                case 1:
                    callback.callback(buildResult(1, null));
                    break;
                case 2:
                    if (msg.obj != null && msg.obj instanceof UploadImageController.UploadImageResult) {
                        UploadImageController.UploadImageResult uploadImageResult = (UploadImageController.UploadImageResult) msg.obj;
                        String url = uploadImageResult.succeedUrlList.get(0);
                        if (!TextUtils.isEmpty(url)) {
                            callback.callback(buildResult(0, url));
                        } else {
                            callback.callback(buildResult(1, null));
                        }
                    } else {
                        callback.callback(buildResult(1, null));
                    }

                    break;
                default:
                    break;
            }
        }
    };

    private RawFragment hostFragment;
    /**
     * The uploader reports progress here, and onUploadProgress does nothing with the counts.
     */
    private UploadImageController.UploadImageCallback uploadCallback = (current, total) -> onUploadProgress(current, total);

    // 关闭线程池
    public void shutdown() {
        executor.shutdown();
    }

    // 异步上传图片
    private void uploadImages4(final List<String> pics,
                               final UploadImageController.UploadImageCallback callback) {

        executor.execute(() -> doUpload(pics, callback));
    }

    private void doUpload(List pics, UploadImageController.UploadImageCallback callback) {
        // Runs on a pool thread and hands the result back only through handler messages, so the
        // dialog and the callback are touched on the Handler's thread.
        UploadImageController.UploadImageResult result = UploadImageController.getInstance()
                .uploadImages(pics, callback, true);
        int resultCode = result.resultCode;
        // Result code -1 posts message 2, which checks the URL. Codes 3 and 4 post message 1. Any
        // other code posts nothing, so neither the dialog nor the callback is touched.
        if (resultCode != -1) {
            switch (result.resultCode) {
                case 3:
                    handler.sendMessage(handler.obtainMessage(1, result));
                    break;
                case 4:
                    handler.sendMessage(handler.obtainMessage(1, result));
                    break;
                default:
                    break;
            }
        } else {
            handler.sendMessage(handler.obtainMessage(2, result));
        }
    }

    private static void onUploadProgress(int current, int total) {
    }

    private static Annotation annotation;


    private static void initPointcuts() {
        // Runs once from the static block, so staticPart is set before any instance can reach c().
        Factory factory = new Factory("SelectPhotoAction.java", SelectPhotoAction.class);
        staticPart = factory.makeSJP("method-execution",
                          factory.makeMethodSig("2", "takePhoto",
                                    "com.cylavik.nc.html.action.SelectPhotoAction", "", "", "", "void"),
                          115);
    }

    /**
     * Static so the closure can call it with the action passed in. The join point argument is not
     * read.
     */
    static final void openSelectPhoto(SelectPhotoAction selectPhotoAction, JoinPoint aspectJ) {
        // The title is URL-encoded, and takeOnEnabled is written as "true" or "false".
        String params = "select_photo_mode" + "=" + selectPhotoAction.selectMode
                + "&" + "select_photo_title" + "=" + Uri.encode(selectPhotoAction.title)
                + "&" + "select_photo_take_on" + "=" + selectPhotoAction.takeOnEnabled;
        // For example, mode 1, title "My ID" and photo taking enabled give
        // openSelectPhoto?select_photo_mode=1&select_photo_title=My%20ID&select_photo_take_on=true.
        DirectManager.getInstance().openApiPath("openSelectPhoto" + "?" + params);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
