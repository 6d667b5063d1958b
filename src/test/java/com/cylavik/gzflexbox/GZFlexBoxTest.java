package com.cylavik.gzflexbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.cylavik.gzflexbox.compiler.TemplateCompilerClient;
import com.cylavik.gzflexbox.download.cache.CacheUtils;
import com.cylavik.gzflexbox.exception.GZFlexBoxExceptionListener;
import com.cylavik.gzflexbox.exception.ProjectError;
import com.facebook.litho.LithoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The splash's preload asks the server for the templates to keep and caches them; a render finds
 * a cached template again, compiles it and builds its view; a template that can't be fetched, or
 * data that isn't JSON, is told to the exception listeners. The server is a MockWebServer that the STUB
 * environment points at.
 */
@RunWith(RobolectricTestRunner.class)
public class GZFlexBoxTest {

    private static final String TEMPLATE = "<for list=\"${data.items}\" item=\"it\"><empty width=\"${it.w}\"/></for>";

    // One server for the class: the engine's request keeps the host it was first made with.
    private static MockWebServer server;
    private static final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private static final AtomicReference<String> md5 = new AtomicReference<>();
    private static final AtomicInteger run = new AtomicInteger();
    // Each test's template has its own url, so that no test finds another's in the cache.
    private static volatile String templatePath;
    private static volatile RecordedRequest preloadRequest;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                hits.computeIfAbsent(path.replaceAll("\\?.*", ""), k -> new AtomicInteger()).incrementAndGet();
                if (path.startsWith("/other/api/dynamic/list")) {
                    preloadRequest = request;
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"preloadList\":[{\"name\":\"list\",\"url\":\""
                            + server.url(templatePath) + "\",\"md5\":\"" + md5.get() + "\"}]}}");
                } else if (path.equals(templatePath)) {
                    return new MockResponse().setBody(TEMPLATE);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void setUp() {
        hits.clear();
        md5.set("m1");
        templatePath = "/tpl/list" + run.incrementAndGet() + ".xml";
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's application has no native library folder, which SoLoader reads.
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        GZFlexBox.getInstance().init(app, "49", "6.0.0");
    }

    @After
    public void tearDown() {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 25_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private int hits(String path) {
        AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }

    @Test
    public void preloadKeepsTheTemplatesTheServerNamesAndARenderFindsAndCompilesThem() throws Exception {
        String url = server.url(templatePath).toString();
        GZFlexBox.getInstance().preload();
        await(() -> CacheUtils.getTemplateInfo(url) != null);
        assertEquals(TEMPLATE, CacheUtils.getTemplateContent(url));
        assertEquals("49", preloadRequest.getRequestUrl().queryParameter("appId"));
        assertEquals("6.0.0", preloadRequest.getRequestUrl().queryParameter("versionId"));

        AtomicReference<View> rendered = new AtomicReference<>();
        GZFlexBox.getInstance().renderView(RuntimeEnvironment.getApplication(),
                "{\"items\":[{\"w\":10},{\"w\":20},{\"w\":30}]}", url, rendered::set);
        await(() -> rendered.get() != null);

        // Found in the cache: the template was fetched once, by the preload.
        assertEquals(1, hits(templatePath));
        assertNotNull(TemplateCompilerClient.getInstance().queryCache(url));
        // The for tag repeated its child once per element of the data's list.
        LithoView view = (LithoView) rendered.get();
        assertEquals(3, view.getComponentTree().getRoot().getChildren().size());
    }

    @Test
    public void aPreloadFetchesAgainOnlyWhenTheServerNamesAnotherVersion() throws Exception {
        String url = server.url(templatePath).toString();
        GZFlexBox.getInstance().preload();
        await(() -> hits(templatePath) == 1 && CacheUtils.getTemplateInfo(url) != null);

        GZFlexBox.getInstance().preload();
        await(() -> hits("/other/api/dynamic/list") == 2);
        md5.set("m2");
        GZFlexBox.getInstance().preload();
        await(() -> hits(templatePath) == 2);
        assertEquals("m2", CacheUtils.getTemplateInfo(url).md5);
        assertEquals(3, hits("/other/api/dynamic/list"));
        assertEquals(2, hits(templatePath));
    }

    @Test
    public void aTemplateThatCantBeFetchedIsToldToTheCallersListener() throws Exception {
        ConcurrentLinkedQueue<Integer> codes = new ConcurrentLinkedQueue<>();
        AtomicReference<View> rendered = new AtomicReference<>();
        GZFlexBox.getInstance().renderView(RuntimeEnvironment.getApplication(), "{}",
                server.url("/tpl/missing.xml").toString(), rendered::set, new GZFlexBoxExceptionListener() {
                    @Override
                    public void onError(int type, int code, String message, Map<String, String> msg) {
                        codes.add(type);
                        codes.add(code);
                    }
                });
        await(() -> codes.size() == 2);
        assertEquals(8002, (int) codes.poll());
        assertEquals(ProjectError.E_NETWORK_ERROR.getCode(), (int) codes.poll());
        assertNull(rendered.get());
    }

    @Test
    public void dataThatIsNoJsonIsToldToTheGlobalListenerThenTheCallersWithTheTemplatesPath() throws Exception {
        File template = File.createTempFile("card", ".xml");
        Files.write(template.toPath(), TEMPLATE.getBytes(StandardCharsets.UTF_8));
        ConcurrentLinkedQueue<String> told = new ConcurrentLinkedQueue<>();
        GZFlexBox.getInstance().setGlobalExceptionListener(new GZFlexBoxExceptionListener() {
            @Override
            public void onError(int type, int code, String message, Map<String, String> msg) {
                told.add("global " + type + " " + msg.get("templatePath"));
            }
        });
        try {
            GZFlexBox.getInstance().renderView(RuntimeEnvironment.getApplication(), "not json",
                    template.getPath(), view -> told.add("rendered"), new GZFlexBoxExceptionListener() {
                        @Override
                        public void onError(int type, int code, String message, Map<String, String> msg) {
                            told.add("caller " + type + " " + msg.get("templatePath"));
                        }
                    });
            await(() -> told.size() == 2);
            assertEquals("global 8002 " + template.getPath(), told.poll());
            assertEquals("caller 8002 " + template.getPath(), told.poll());
        } finally {
            GZFlexBox.getInstance().setGlobalExceptionListener(null);
        }
    }
}
