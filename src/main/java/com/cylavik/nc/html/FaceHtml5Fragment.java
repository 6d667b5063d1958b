/*
 * Web page for face verification that answers the page's file and camera requests. A request
 * arrives through openFileChooser or onShowFileChooser and is parked in one of two callback
 * fields. It then triggers a camera permission request: on grant the parked callback is handed to
 * WBH5FaceVerifySDK, and on denial it is answered with null. Results that come back with request
 * code 5 in onActivityResult go to the parked callback, and the field is then cleared, so each
 * field holds at most one pending request.
 */
package com.cylavik.nc.html;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.html.face.FaceChromClientListener;
import com.cylavik.nc.html.face.WBH5FaceVerifySDK;
import com.cylavik.nc.permission.PermissionUtils;
import com.cylavik.nc.permission.pojo.PermissionDescItem;
import com.cylavik.nc.track.PageType;
import com.cylavik.tech.permission.Action;
import com.cylavik.tech.permission.Action2;
import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.runtime.PermissionModel;

import java.util.List;

public class FaceHtml5Fragment extends TabHtml5Fragment implements FaceChromClientListener {

    /**
     * html5 上传图片的回调（openFileChooser 使用该callback）
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * html5 上传图片的回调（onShowFileChooser 使用该callback）
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    public FaceHtml5Fragment() {
        pagetype = PageType.FACE_HTML.getPageType();
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
    }

    @Override
    public void setupWebView() {
        super.setupWebView();

        // 人脸识别H5 WebView重载请求的拦截
        setFaceChromClientListener(this);
        // The listener is set and the SDK is initialised with mWebView only after the base
        // setupWebView has run.
        WBH5FaceVerifySDK.getInstance().init(mWebView,getApplication().getApplicationContext());

    }

    /**
     * 处理H5图片  拍照 、 录像 上传
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        // While an earlier request is still pending, a new one is dropped and its callback is
        // never answered.
        if (mUploadMsg != null) return;
        mUploadMsg = uploadMsg;
        showPrePhotoDialog(true, acceptType, null, null);
    }

    /**
     * 处理H5图片拍照 、 录像上传
     */
    @Override
    public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                   WebChromeClient.FileChooserParams fileChooserParams) {
        // The same one-at-a-time rule as openFileChooser applies here, for the Uri[] callback.
        if (mFilePathCallback != null) return;
        mFilePathCallback = filePathCallback;
        showPrePhotoDialog(false, null, webView, fileChooserParams);
    }

    /**
     * 注意如果H5录像不在此处加回调，会导致H5录像后返回空
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 5：文件选择的请求码
        if (requestCode == 5) {
            // A result that arrives with neither callback pending is ignored.
            if (this.mUploadMsg == null && this.mFilePathCallback == null) return;
            Uri uri = null;
            // A cancelled result or missing data leaves uri null, which is passed on as a null
            // answer.
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }

            // If both callbacks are pending, only mFilePathCallback is answered and mUploadMsg
            // stays set. For example, RESULT_OK with a content uri gives Uri[]{uri}, while a
            // cancel gives null.
            if (mFilePathCallback != null) {
                Uri[] results = null;
                if (uri != null) {
                    results = new Uri[]{uri};
                }
                mFilePathCallback.onReceiveValue(results);
                // Clearing the field lets the next request pass the guard in onShowFileChooser.
                mFilePathCallback = null;
            } else if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(uri);
                mUploadMsg = null;
            }
        }
    }

    private void showPrePhotoDialog(boolean isUploadMsg, String acceptType, WebView webView, WebChromeClient.FileChooserParams fileChooserParams) {
        openCamera(isUploadMsg, acceptType, webView, fileChooserParams);
    }

    private void openCamera(boolean isUploadMsg, String acceptType, WebView webView, WebChromeClient.FileChooserParams fileChooserParams) {
        StringBuffer title = new StringBuffer();
        PermissionDescItem permissionDescItem = PermissionUtils.getPermissionDescMap().get("android.permission.CAMERA");
        if (permissionDescItem != null) {
            title.append(permissionDescItem.title).append("\n").append(permissionDescItem.desc).append("\n");
        }
        GzPermission.
                runtimeFor(this).addPermissions(new PermissionModel(
                "android.permission.CAMERA",
                ResourceUtil.getString2(R.string.nc_permission_custom_camera_title),
                ResourceUtil.getString2(R.string.nc_permission_custom_camera_content)))
                .setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("Html5Fragment", "onClick: 去设置权限");
                    }
                })
                .request(new Action<List<PermissionModel>>() {
                    @Override
                    public void accept(List<PermissionModel> data) {//表示您允许了权限
                        if (isUploadMsg) {
                            // The fields are read at the moment permission is granted, so the SDK
                            // gets whichever callback is pending then.
                            WBH5FaceVerifySDK.getInstance().verifyForUpload(mUploadMsg, acceptType, FaceHtml5Fragment.this);
                        } else {
                            WBH5FaceVerifySDK.getInstance().verifyForChooser(webView, mFilePathCallback, FaceHtml5Fragment.this, fileChooserParams);
                        }
                    }
                }, new Action2<List<PermissionModel>>() {
                    @Override
                    public void accept(List<PermissionModel> data, List<PermissionModel> shouldRationalePermission) {//表示您不允许了权限
                        // On denial, any pending callback is answered with null and cleared.
                        resetCallBack();
                    }
                });
    }

    private void resetCallBack() {
        //取消时 如果不回调null 会导致H5无法再次选择文件
        Log.e("Html5Fragment", "resetCallBack: ");
        // Each callback is answered once with null and then cleared, so both guards accept new
        // requests again.
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        }

        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

}
