/*
 * A WebView subclass that, in every constructor, creates an AndroidObject and exposes it to page
 * JavaScript under the name apm, so scripts can call into it.
 */
package com.cylavik.apm.webview;

import android.content.Context;
import android.util.AttributeSet;

import tech.cylavik.component.webviewbridge.ComWebView;

public class APMWebView extends ComWebView {

    public static final String ANDROID_OBJECT_NAME = "apm";
    private AndroidObject mAndroidObject;

    public APMWebView(Context context) {
        super(context);
        mAndroidObject = new AndroidObject();
        super.addJavascriptInterface(mAndroidObject, ANDROID_OBJECT_NAME);
    }

    public APMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAndroidObject = new AndroidObject();
        super.addJavascriptInterface(mAndroidObject, ANDROID_OBJECT_NAME);
    }

    public APMWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAndroidObject = new AndroidObject();
        super.addJavascriptInterface(mAndroidObject, ANDROID_OBJECT_NAME);
    }

    /**
     * Returns the same instance registered with JavaScript, which lets APMWebViewClient pass it
     * page URLs and load errors.
     */
    public AndroidObject getAndroidObject() {
        return mAndroidObject;
    }
}
