/*
 * Page-load callbacks that link a WebView client to the AndroidObject of an APMWebView. On page
 * start it captures that object and passes it the URL. On the first finish at full progress it
 * runs a script that hands window.performance.timing, as JSON, to sendResource on the object
 * registered under ANDROID_OBJECT_NAME. Legacy load errors and SSL errors are forwarded to
 * handleError.
 */
package com.cylavik.apm.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.cylavik.apm.util.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class APMWebViewClient extends WVJBWebViewClient {

    private AndroidObject mAndroidObject;
    /**
     * Set once and never cleared, so the timing script runs at most once for the life of this
     * client, not once per page.
     */
    private AtomicBoolean isWebLoadFinished = new AtomicBoolean(false);
    public APMWebViewClient(Activity activity, WebView webView) {
        super(activity, webView);
    }

    public APMWebViewClient(Activity activity, WebView webView, WVJBHandler wvjbHandler) {
        super(activity, webView, wvjbHandler);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        Logger.d("网页开始加载:" + url);
        // The object is captured only while the inherited webView field is still null here;
        // otherwise mAndroidObject stays null and the error callbacks below forward nothing.
        if (this.webView == null) {
            this.webView = webView;
            if (this.webView instanceof APMWebView) {
                mAndroidObject = ((APMWebView) this.webView).getAndroidObject();
                mAndroidObject.setUrl(url);
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // 进度为100时只注入一次js脚本,用于回传performance.timing
        Logger.d("网页加载完成,WebView进度:" + webView.getProgress());
        if (webView.getProgress() == 100 && !isWebLoadFinished.get()) {
            Logger.d("注入js脚本");
            isWebLoadFinished.set(true);
            webView.loadUrl(String.format("javascript:%s.sendResource(JSON.stringify(window.performance.timing));", APMWebView.ANDROID_OBJECT_NAME));
        }
    }

    @Override
    @Deprecated
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        Logger.d("回调旧版本onReceivedError():错误描述:" + description + "\t错误代码:" + errorCode + "失败的Url:" + failingUrl);
        // Errors that arrive before an APMWebView object has been captured, or that come from any
        // other WebView, are only logged.
        if (mAndroidObject != null) {
            mAndroidObject.handleError(description);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
        super.onReceivedSslError(webView, sslErrorHandler, error);
        Logger.d("回调onReceivedSslError()：\terror:" + error.toString());
        if (mAndroidObject != null) {
            mAndroidObject.handleError(error.toString());
        }
    }
}
