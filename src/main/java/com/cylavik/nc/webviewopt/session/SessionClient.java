package com.cylavik.nc.webviewopt.session;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.cylavik.nc.webviewopt.WebOptEngine;

/**
 * The web view side of a session: gets its state changes and loads the page when asked.
 */
public abstract class SessionClient implements WebOptSession.SessionCallBack {

    public abstract void onSessionStateChange(WebOptSession session, int oldState, int newState, Bundle bundle);

    public abstract void loadUrl(String url, Bundle bundle);

    public abstract String getExtraData();

    /**
     * The web view's default user agent; the runtime adds the app's part.
     */
    public String getUserAgent() {
        return WebSettings.getDefaultUserAgent(WebOptEngine.getInstance().getRuntime().getContext());
    }

    @Override
    public void onStateChanged(WebOptSession session, int oldState, int newState, Bundle bundle) {
        onSessionStateChange(session, oldState, newState, bundle);
    }
}
