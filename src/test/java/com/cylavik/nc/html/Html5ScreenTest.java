package com.cylavik.nc.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.TextView;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.webviewopt.WebOptEngine;
import com.cylavik.nc.webviewopt.WebOptGlobalConfig;
import com.cylavik.nc.webviewopt.session.WebOptSession;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.webviewbridge.ComWebView;

/**
 * The web screen (Html5Activity showing Html5Fragment) with the web view engine on: the page comes
 * from the server through the engine's session, and the page's bridge calls reach their actions.
 */
@RunWith(RobolectricTestRunner.class)
public class Html5ScreenTest {
    private static final String PAGE = "<html><body>车型报价</body></html>";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(PAGE);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        RouterStart.start(app);
        WebOptEngine.getInstance().init(new WebOptGlobalConfig(), new EngineRuntimeImpl());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void pageComesThroughEngineAndBridgeCallReachesItsAction() throws Exception {
        String url = server.url("/h5/price.html").toString();
        Bundle params = new Bundle();
        params.putString("url", url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html5Activity.class).putExtra("params", params);
        Html5Activity activity = Robolectric.buildActivity(Html5Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ComWebView webView = findView(activity.getWindow().getDecorView(), ComWebView.class);
        assertNotNull(webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(url));

        Html5Fragment fragment = (Html5Fragment) activity.getSupportFragmentManager().getFragments().get(0);
        Field field = Html5Fragment.class.getDeclaredField("session");
        field.setAccessible(true);
        WebOptSession session = (WebOptSession) field.get(fragment);
        long end = System.currentTimeMillis() + 20000;
        while (session.pendingStream == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        WebResourceResponse response = webView.getWVJBWebViewClient()
                .shouldInterceptRequest(webView, request(shadowOf(webView).getLastLoadedUrl()));
        assertNotNull(response);
        assertEquals(PAGE, read(response.getData()));
        assertTrue(server.getRequestCount() >= 1);

        webView.getWVJBWebViewClient().send("{\"handlerName\":\"setTitleBar\",\"data\":{\"title\":\"车型对比\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(activity.getWindow().getDecorView(), "车型对比"));
    }

    @Test
    public void aForeignHostNamingTheBrandGetsNoTokenOrCity() throws Exception {
        String url = server.url("/h5/brand.html").toString().replace("://", "://cylavik@");
        Bundle params = new Bundle();
        params.putString("url", url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html5Activity.class).putExtra("params", params);
        Html5Activity activity = Robolectric.buildActivity(Html5Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String loaded = shadowOf(findView(activity.getWindow().getDecorView(), ComWebView.class)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(url) && !loaded.contains("cityid=") && !loaded.contains("token="));
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && AppStart.isShown(view)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
