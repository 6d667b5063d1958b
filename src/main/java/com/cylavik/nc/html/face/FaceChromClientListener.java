package com.cylavik.nc.html.face;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Callbacks for file picking requested by a web page.
 */
public interface FaceChromClientListener {

    /**
     * Single-Uri callback form.
     */
    void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType);

    /**
     * Array callback form, with the chooser parameters.
     */
    void onShowFileChooser(WebView webView,
                           ValueCallback<Uri[]> filePathCallback,
                           WebChromeClient.FileChooserParams fileChooserParams);
}
