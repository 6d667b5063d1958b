package com.cylavik.nc.webviewopt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.webkit.WebResourceResponse;

import com.cylavik.nc.html.EngineRuntimeImpl;
import com.cylavik.nc.webviewopt.cache.CacheUtils;
import com.cylavik.nc.webviewopt.db.WebOptDB;
import com.cylavik.nc.webviewopt.model.PreloadBean;
import com.cylavik.nc.webviewopt.model.PreloadDataBean;
import com.cylavik.nc.webviewopt.session.SessionClient;
import com.cylavik.nc.webviewopt.session.SessionConfig;
import com.cylavik.nc.webviewopt.session.WebOptSession;
import com.cylavik.nc.webviewopt.util.EngineUtils;

import common.core.base.Common;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * The engine's offline package: a preloaded page and its resources are kept, and a later page
 * session is served from that cache without asking the server again.
 */
@RunWith(RobolectricTestRunner.class)
public class WebOptCacheTest {
    private static final String PAGE = "<html><head><link href=\"app.css\"></head><body>活动</body></html>";
    private static final String CSS = "body{color:#333}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("err.html")) {
                    return new MockResponse().setResponseCode(500).setBody("error");
                }
                if (request.getPath().endsWith(".css")) {
                    return new MockResponse().setHeader("Content-Type", "text/css").setBody(CSS);
                }
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setHeader("ETag", "\"v1\"").setBody(PAGE);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        WebOptEngine.getInstance().init(new WebOptGlobalConfig(), new EngineRuntimeImpl());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void preloadedPageAndResourceAreServedFromCache() throws Exception {
        String pageUrl = server.url("/h5/act.html").toString();
        String cssUrl = server.url("/h5/app.css").toString();
        PreloadBean bean = new PreloadBean();
        bean.datas = Arrays.asList(data("html", pageUrl), data("res", cssUrl));
        WebOptEngine.getInstance().preload(bean);

        String key = EngineUtils.getHostAndPath(pageUrl);
        waitFor(() -> CacheUtils.getResourceContent(cssUrl) != null
                && offMain(() -> WebOptDB.getDatabase().getSessionDao().findBySessionId(key)) != null);
        int requests = server.getRequestCount();

        WebOptSession session = WebOptEngine.getInstance().getSession(pageUrl,
                new SessionConfig.Builder().setPreload(false).build());
        session.setClient(new TestClient());
        session.startLoading();
        waitFor(() -> session.pendingStream != null);

        assertTrue(session.isCacheValid());
        assertEquals(PAGE, read((WebResourceResponse) session.interceptRequest(pageUrl)));
        assertEquals(CSS, read((WebResourceResponse) session.interceptRequest(cssUrl)));
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void serverErrorLeavesThePageToTheWebView() throws Exception {
        String pageUrl = server.url("/h5/err.html").toString();
        WebOptSession session = WebOptEngine.getInstance().getSession(pageUrl,
                new SessionConfig.Builder().setPreload(false).build());
        session.setClient(new TestClient());
        session.startLoading();
        waitFor(() -> server.getRequestCount() == 1);

        assertNull(session.interceptRequest(pageUrl));
        assertFalse(session.isCacheValid());
        assertNull(CacheUtils.getResourceContent(EngineUtils.getHostAndPath(pageUrl)));
    }

    @Test
    public void saveIfNewCountsEachPageOnce() {
        assertTrue(WebOptEngine.getInstance().saveIfNew("https://m.example.com/h5/a.html?x=1"));
        assertFalse(WebOptEngine.getInstance().saveIfNew("https://m.example.com/h5/a.html?x=2"));
        assertTrue(WebOptEngine.getInstance().saveIfNew("https://m.example.com/h5/b.html"));
    }

    private static class TestClient extends SessionClient {
        @Override
        public void onSessionStateChange(WebOptSession session, int oldState, int newState, Bundle bundle) {
        }

        @Override
        public void loadUrl(String s, Bundle bundle) {
        }

        @Override
        public String getExtraData() {
            return null;
        }
    }

    private static PreloadDataBean data(String type, String url) {
        PreloadDataBean data = new PreloadDataBean();
        data.type = type;
        data.url = url;
        return data;
    }

    private static <T> T offMain(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            return null;
        }
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    private static String read(WebResourceResponse response) throws Exception {
        assertNotNull(response);
        InputStream in = response.getData();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
