package com.cylavik.nc.html;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.InitService;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.newcar.AppStart;

import common.core.utils.preference.SharePreferenceManager;

import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.webviewbridge.ComWebView;

/**
 * The web page of backend/web-actions, opened as the app opens one over its main screen (where
 * the open-api commands that the page's actions send are carried out), and calls from it.
 */
final class WebPage {

    final AppStart app;
    final ComWebView webView;

    WebPage() throws Exception {
        app = AppStart.serve("backend/web-actions");
        // a returning user: the privacy page was agreed on an earlier start, whose step sets up the
        // login module
        RuntimeEnvironment.getApplication();
        SharePreferenceManager.getInstance().putBoolean2("is_show_per_page", false);
        InitService.initModules(RuntimeEnvironment.getApplication());
        CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
        app.start("/nc_main/home").steps("wait:500");
        ArouterUtil.openHtmlPage(EnvironmentConfig.stubBaseUrl + "h5/service.html");
        app.steps("wait:300");
        webView = find(app.current().getWindow().getDecorView());
        assertNotNull(app.tree(), webView);
    }

    /** Sends a call from the page, then follows what it opens. */
    void send(String handler, String data) throws Exception {
        webView.getWVJBWebViewClient().send("{\"handlerName\":\"" + handler + "\",\"callbackId\":\"cb_" + handler
                + "\",\"data\":" + data + "}");
        app.steps("wait:300");
    }

    /**
     * Clicks the view of the current page that shows {@code text} (or its nearest parent that takes
     * clicks), leaving the page that it closes for {@link #answer} to read the answer under.
     */
    void click(String text) {
        View view = findText(app.current().getWindow().getDecorView(), text);
        assertNotNull(app.tree(), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The answer that the bridge handed back to the page for the call, or "" (within 10 s). */
    String answer(String handler) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(webView).getLastEvaluatedJavascript();
            if (script != null && script.contains("cb_" + handler)) {
                return script;
            }
            Thread.sleep(20);
        }
        return "";
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && AppStart.isShown(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ComWebView find(View view) {
        if (view instanceof ComWebView) {
            return (ComWebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ComWebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
