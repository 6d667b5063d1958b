/*
 * Handles selectPhoto. checkParams stores the mode, title and take-photo flag. handleAsync keeps
 * the callback and goes through a camera permission check before opening the openSelectPhoto page.
 * When the page reports back through onPhotoSelected, a successful pick shows a progress dialog
 * and uploads the one photo on a two-thread executor. doUpload turns the upload result into a
 * handler message, and the handler closes the dialog and answers the page with code and imgUrl:
 * code 0 with the first uploaded URL, or code 1 for cancel or failure. The executor is created per
 * instance and stopped only by shutdownExecutor.
 */
package com.cylavik.nc.html.actionfornormal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.html.action.SelectPhotoAction;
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

public class SelectPhotoActionForNormal extends FragmentAsyncBaseJsActionForNormal {
    private static final String TAG = SelectPhotoAction.class.getSimpleName();
    /**
     * Shared by all instances and filled on the first reflective lookup in c().
     */
    private static Annotation permissionCheckAnnotation;
    /**
     * Set only on a successful pick; the handler reads it to decide whether the dialog can be
     * dismissed.
     */
    private Activity activity;
    /**
     * 回调h5 Callback
     */
    private WVJBWebViewClient.WVJBResponseCallback callback;
    private ProgressDialog progressDialog;
    private ExecutorService executor;
    private RawFragmentForNormal hostFragment;

    /**
     * The mode before any request; checkParams replaces it with 0 when the key is absent.
     */
    private int selectPhotoMode = 9;
    private String selectPhotoTitle = "";
    /**
     * 是否有拍照
     */
    private boolean selectPhotoTakeOn = true;

    public SelectPhotoActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
        this.hostFragment = fragment;
        // Two worker threads per action instance, so uploads run off the thread that created the
        // action.
        executor = Executors.newFixedThreadPool(2);
    }

    @Override
    public String getActionName() {
        return "selectPhoto";
    }

    @Override
    public void handleAsync(RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d(TAG, "fragment is null");
            return;
        }
        this.callback = callback;
        startTakePhoto();
    }

    /**
     * 获取权限
     */
    private void startTakePhoto() {
        c();
    }

    /**
     * 检查相机权限后跳转到拍照页面,拍照或者选择本地图片
     */
    @PermissionCheck(permissions = {"android.permission.CAMERA"}, sourceType = 1, forceGrant = false)
    private void c() {
        try {
            // Builds this call's join point from the static part set in the class initializer,
            // which has therefore always run before c() can be called.
            JoinPoint point = Factory.makeJP(takePhotoJoinPoint, this, this);
            PermissionAspectj aspectj = PermissionAspectj.aspectOf();
            Object[] state = {this, point};
            // The closure holds this action at index 0 and the join point at index 1; running it
            // opens the photo page with them.
            ProceedingJoinPoint proceedingPoint = new TakePhotoClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionCheckAnnotation;
            if (annotation == null) {
                // the annotation is looked up by the method's name
                annotation = SelectPhotoActionForNormal.class.getDeclaredMethod("c").getAnnotation(PermissionCheck.class);
                // Renaming c makes getDeclaredMethod throw, and that exception surfaces through
                // sneakyThrow.
                permissionCheckAnnotation = annotation;
            }
            // Whether and when the page opens is decided by PermissionAspectj, using the
            // permissions and options in the annotation on c.
            aspectj.checkPermission(proceedingPoint, (PermissionCheck) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as is without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static part describing the guarded method, shared by every call of c().
     */
    private static JoinPoint.StaticPart takePhotoJoinPoint;

    static {
        initTakePhotoJoinPoint();
    }

    private static void initTakePhotoJoinPoint() {
        Factory factory = new Factory("SelectPhotoActionForNormal.java", SelectPhotoActionForNormal.class);
        // Describes a void takePhoto method with no parameters. The signature is built from
        // strings, so it is not checked against the class.
        takePhotoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhoto", "com.cylavik.nc.html.actionfornormal.SelectPhotoActionForNormal", "", "", "", "void"), 116);
    }

    /**
     * Reached through TakePhotoClosure once the permission check proceeds. The title is
     * URL-encoded before it is put in the query. Example with defaults:
     * select_photo_mode=9&select_photo_title=&select_photo_take_on=true.
     */
    static final void openSelectPhotoPage(SelectPhotoActionForNormal thi$0, JoinPoint joinPoint) {
        String params = "select_photo_mode="
                + thi$0.selectPhotoMode + "&select_photo_title="
                + Uri.encode(thi$0.selectPhotoTitle) + "&select_photo_take_on="
                + thi$0.selectPhotoTakeOn;
        DirectManager.getInstance().openApiPath("openSelectPhoto?" + params);
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates this action. doUpload posts to it from the executor, which brings the reply back to
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;

            // 关闭loading
            if (activity != null && !activity.isFinishing()) {
                progressDialog
                        .dismiss();
            }

            // With no callback the dialog is still closed, but no reply is sent.
            if (callback == null) {
                return;
            }

            switch (what) {
                // what 1 is an upload failure posted by doUpload, answered as code 1 with an empty
                // URL.
                case 1:
                    callback.callback(buildResultJson(1, null));
                    break;
                case 2:
                    if (msg.obj != null && msg.obj instanceof UploadImageController.UploadImageResult) {
                        // Only the first succeeded URL is sent, and an empty string answers code
                        // 1.
                        List<String> l = ((UploadImageController.UploadImageResult) msg.obj).succeedUrlList;
                        String imgurl = l.get(0);
                        if (!TextUtils.isEmpty(imgurl)) {
                            callback.callback(buildResultJson(0, imgurl));
                        } else {
                            callback.callback(buildResultJson(1, null));
                        }
                    } else {
                        // A message without an UploadImageResult also answers code 1.
                        callback.callback(buildResultJson(1, null));
                    }
                    break;
            }

        }
    };

    /**
     * 选取图片/拍照结束返回
     */
    public void onPhotoSelected(SelectPhotoEvent event) {
        // Type 0 is a completed pick. Any other type answers code 1 straight away, with no dialog
        // or upload.
        if (event.type == 0) {
            activity = hostFragment.getActivity();

            progressDialog = ProgressDialog.show(activity, "提示", "正在上传请稍候...", true, false);
            progressDialog.show();
            //uploadImages
            List<String> rest = new ArrayList<>();
            // Only the event's single photoPath is uploaded.
            rest.add(event.photoActionInfo.photoPath);
            // Runs on the executor; the result comes back through the handler.
            uploadImages2(rest, uploadCallback);
        } else if (callback != null) {
            callback.callback(buildResultJson(1, null));
        }

    }

    @Override
    public boolean checkParams(Object params) {
        // Always accepts JSONObject params. Missing keys give mode 0, an empty title and photo
        // taking on.
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject data = (JSONObject) params;
        //得到模式
        selectPhotoMode = data.optInt("selectPhotoMode", 0);
        selectPhotoTitle = data.optString("selectPhotoTitle", "");
        selectPhotoTakeOn = data.optBoolean("selectPhotoTakeOn", true);
        return true;
    }

    private JSONObject buildResultJson(int code, String imgUrl) {
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("code", code);
            // imgUrl is always present, as an empty string when there is no URL.
            resultObj.put("imgUrl", imgUrl == null ? "" : imgUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultObj;
    }

    public void shutdownExecutor() {
        // shutdown lets a running or queued upload finish but refuses new ones, so a later pick
        // makes execute throw RejectedExecutionException.
        executor.shutdown();
    }

    /**
     * Progress callback passed into the upload; onUploadProgress ignores the counts.
     */
    private UploadImageController.UploadImageCallback uploadCallback = (current, max) -> onUploadProgress(current, max);


    private void uploadImages2(List<String> result, UploadImageController.UploadImageCallback callback) {
        executor.execute(() -> {
            doUpload(result, callback);
        });
    }

    private void doUpload(List<String> result, UploadImageController.UploadImageCallback callback2) {
        // Blocks the executor thread until the upload returns.
        UploadImageController.UploadImageResult uploadImageResult = UploadImageController.getInstance().uploadImages(result, callback2, true);
        // -1 上传成功, 3 和 4 上传失败
        switch (uploadImageResult.resultCode) {
            // Success is posted as what 2 with the result attached, and failures 3 and 4 are
            // posted as what 1.
            case -1:
                handler.sendMessage(handler.obtainMessage(2, uploadImageResult));
                break;
            case 3:
            case 4:
                handler.sendMessage(handler.obtainMessage(1, uploadImageResult));
                break;
        }
    }

    private static void onUploadProgress(int current, int max) {

    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
