package com.cylavik.nc.webviewopt;

import android.content.Context;

import java.util.List;

/**
 * What the older web view module asks of the app (HtmlWebViewHost): context, url conversion,
 * which urls may be opened, and cookies.
 */
public abstract class WebViewHost {

    public abstract Context getContext();

    public abstract String convertUrl(String url);

    public abstract boolean isOpenableUrl(String url);

    public abstract String getCookie2(String origin);

    public abstract boolean setCookies(String url, List<String> contentList);
}
