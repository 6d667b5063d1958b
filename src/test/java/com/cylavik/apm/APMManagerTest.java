package com.cylavik.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import appcommon.BaseParams;

import com.cylavik.apm.cache.DBManager;
import com.cylavik.apm.capture.listener.APMEventListener;
import com.cylavik.apm.cloudconfig.CylavikApmConfigManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The APM job: the calls of a client that carries the APM listener are recorded in the APM's
 * database and sent, as protobuf, to the report server (here a MockWebServer, which the STUB
 * environment points every request at).
 */
@RunWith(RobolectricTestRunner.class)
public class APMManagerTest {
    private final MockWebServer server = new MockWebServer();
    private volatile int reportCode = 200;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/v2/example/app_configs/apm_strategy")) {
                    // the cloud rule: upload once two tracks are cached
                    return new MockResponse().setBody("{\"code\":0,\"success\":true,\"data\":{\"switch\":true,"
                            + "\"content\":\"{\\\"report\\\":{\\\"strategy\\\":1,\\\"upload_interval\\\":2}}\"}}");
                }
                if (path.startsWith("/apm/report/event")) {
                    Buffer body = new Buffer().write(BaseParams.ResponseParams.newBuilder()
                            .setResultMsg("ok").build().toByteArray());
                    return new MockResponse().setResponseCode(reportCode).setBody(body);
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        Application app = RuntimeEnvironment.getApplication();
        APMManager.getInstance().init(app, 49, "u42", "6.1.0");
        RecordedRequest rule = server.takeRequest(30, TimeUnit.SECONDS);
        assertTrue(rule.getPath().startsWith("/v2/example/app_configs/apm_strategy"));
        waitFor(() -> CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configReport.uploadInterval == 2);
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    @Test
    public void callsAreRecordedAndSentForTheAppStart() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(APMEventListener.FACTORY).build();
        client.newCall(new Request.Builder().url(server.url("/car/123/detail?from=home")).build()).execute().close();
        client.newCall(new Request.Builder().url(server.url("/car/list")).build()).execute().close();

        RecordedRequest report = nextReport();
        BaseParams.RequestParams params = BaseParams.RequestParams.parseFrom(unzip(report));
        assertEquals(49, params.getCommParams().getAppId());
        assertEquals("u42", params.getCommParams().getUserId());
        assertEquals(2, params.getApiEventsCount());
        BaseParams.ApiEvent detail = params.getApiEvents(0);
        assertEquals(200, detail.getApiRetCode());
        assertEquals("GET", detail.getApiMethod());
        assertTrue(detail.getApiUrl(), detail.getApiUrl().endsWith("/car/{id}/detail"));

        // the server took them: the cache of that start is emptied
        DBManager db = new DBManager(RuntimeEnvironment.getApplication());
        waitFor(() -> offMain(() -> db.getAppStartTime().isEmpty()));
    }

    @Test
    public void aRefusedReportKeepsTheTracksAndPausesTheUploads() throws Exception {
        reportCode = 500;
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(APMEventListener.FACTORY).build();
        for (int i = 0; i < 2; i++) {
            client.newCall(new Request.Builder().url(server.url("/a")).build()).execute().close();
        }
        assertNotNull(nextReport());
        DBManager db = new DBManager(RuntimeEnvironment.getApplication());
        assertEquals(2, (int) offMain(() -> db.getTracks(db.getAppStartTime().get(0)).size()));

        // a third track comes before the pause after the failure is over: nothing is sent, and
        // all three wait in the cache
        reportCode = 200;
        client.newCall(new Request.Builder().url(server.url("/b")).build()).execute().close();
        assertNull(nextReport(1));
        assertEquals(3, (int) offMain(() -> db.getTracks(db.getAppStartTime().get(0)).size()));
    }

    private RecordedRequest nextReport() throws InterruptedException {
        RecordedRequest report = nextReport(10);
        assertNotNull("no report was sent", report);
        return report;
    }

    private RecordedRequest nextReport(int seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        RecordedRequest request;
        while ((request = server.takeRequest(Math.max(1, end - System.nanoTime()), TimeUnit.NANOSECONDS)) != null) {
            if (request.getPath().startsWith("/apm/report/event")) {
                return request;
            }
        }
        return null;
    }

    private static byte[] unzip(RecordedRequest request) throws Exception {
        Buffer body = request.getBody();
        if (!"gzip".equals(request.getHeader("Content-Encoding"))) {
            return body.readByteArray();
        }
        try (GZIPInputStream in = new GZIPInputStream(body.inputStream())) {
            return new Buffer().readFrom(in).readByteArray();
        }
    }

    /** Room refuses the main thread. */
    private static <T> T offMain(Callable<T> query) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(query).get();
        } finally {
            executor.shutdown();
        }
    }

    private static void waitFor(Condition condition) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.holds()) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(20);
        }
    }

    private interface Condition {
        boolean holds() throws Exception;
    }
}
