package com.cylavik.nc.html;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.webviewbridge.ComWebView;

/**
 * A web page (backend/features-html), opened as the app opens one, calls the app's JS actions over
 * the bridge, and each answers the page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebActionsJobTest {

    @Test
    public void theWebPagesJsActionsAnswerThePage() throws Exception {
        AppStart app = AppStart.serve("backend/features-html");
        app.start("/nc_mine/set");
        String page = EnvironmentConfig.stubBaseUrl + "h5/service.html";
        ArouterUtil.openHtmlPage(page);
        app.steps("wait:300");
        ComWebView webView = find(app.current().getWindow().getDecorView());
        assertNotNull(app.tree(), webView);

        assertTrue(call(webView, "getNetworkStatus", "{}").contains("status"));
        assertTrue(call(webView, "isPermissionOpen", "{\"permission_name\":\"camera\"}").contains("is_open"));
        // a checkout call whose data is not an object is refused, not a crash of the page
        assertTrue(call(webView, "openCheckout", "{\"data\":null}").contains("params error"));

        app.stop();
    }

    /** Sends a call from the page and gives the answer that the bridge hands back to it. */
    private static String call(ComWebView webView, String handler, String data) {
        String id = "cb_" + handler;
        webView.getWVJBWebViewClient().send("{\"handlerName\":\"" + handler + "\",\"callbackId\":\"" + id
                + "\",\"data\":" + data + "}");
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(webView).getLastEvaluatedJavascript();
            if (script != null && script.contains(id)) {
                return script;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return "";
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
