package tech.cylavik.component.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.LogCollection;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

import tech.cylavik.component.log.upload.UploadManager;
import tech.cylavik.component.network.EnvironmentConfig;

/**
 * Logs are written to the log file, and uploaded when the log service asks for them: check,
 * upload token, file upload, report. The services are a MockWebServer that the STUB environment
 * points at.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    private MockWebServer server;
    private final Map<String, RecordedRequest> received = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                received.put(path, request);
                if (path.equals("/acme/log/check")) {
                    byte[] answer = LogCollection.LogCheckResponse.newBuilder().setFlag(true).setTaskId("t1")
                            .setLogLevel(LogCollection.LogLevel.INFO).build().toByteArray();
                    return new MockResponse().setBody(new Buffer().write(answer));
                } else if (path.equals("/newsign.php")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"channel\":2,\"upload_url\":\""
                            + server.url("/upload") + "\",\"download_domain\":\"https://dl.example/\","
                            + "\"signs\":[{\"key\":\"logs/t1.zip\",\"token\":\"tk\"}]}}");
                } else if (path.equals("/upload")) {
                    return new MockResponse().setBody("\"ok\"");
                } else if (path.equals("/acme/log/upload")) {
                    return new MockResponse().setBody(new Buffer().write(
                            LogCollection.LogUploadResponse.getDefaultInstance().toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    @Test
    public void logsAreWrittenAndUploadedWhenAsked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LogConfig config = new LogConfig.LogBuilder(app, 49, "glogtest").setDebug(true).builder();
        GLog.init(config);
        GLog.i("Checkout", "paid %s", "order-1");
        GLog.appenderFlush(true);

        File[] logs = new File(config.getLogPath()).listFiles((dir, name) -> name.endsWith(".xlog"));
        assertNotNull(logs);
        assertEquals(1, logs.length);
        String written = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(written.contains("[I][Checkout] paid order-1"));

        UploadManager.getInstance().init(config);
        UploadManager.getInstance().checkTask();
        long end = System.currentTimeMillis() + 30000;
        while (!received.containsKey("/acme/log/upload") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull(received.get("/acme/log/check").getHeader("authorization"));
        String upload = received.get("/upload").getBody().readString(StandardCharsets.ISO_8859_1);
        assertTrue(upload.contains("name=\"token\""));
        assertTrue(upload.contains("filename=\"glog49.zip\""));
        LogCollection.LogUploadRequest report = LogCollection.LogUploadRequest.parseFrom(
                received.get("/acme/log/upload").getBody().readByteArray());
        assertEquals("t1", report.getTaskId());
        assertEquals("https://dl.example/logs/t1.zip", report.getLogUrl());
        assertEquals(49, report.getCommParams().getAppId());
        assertEquals(LogCollection.LogLevel.INFO_VALUE, GLog.getLogLevel());
    }
}
