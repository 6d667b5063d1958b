/*
 * Stand-in for the face check SDK's web page helper (a sign-in-like service, which can't be had
 * here): the web page asks it to record the user's face for a check. No check runs: each request
 * answers its callback with no file, as when the user cancels, so the page can ask again.
 */
package com.cylavik.nc.html.face;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public final class WBH5FaceVerifySDK {

    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    public void init(WebView webView, Context context) {
    }

    public void verifyForUpload(ValueCallback<Uri> uploadMsg, String acceptType, Fragment fragment) {
        if (uploadMsg != null) {
            uploadMsg.onReceiveValue(null);
        }
    }

    public void verifyForChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, Fragment fragment,
            WebChromeClient.FileChooserParams fileChooserParams) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
    }
}
