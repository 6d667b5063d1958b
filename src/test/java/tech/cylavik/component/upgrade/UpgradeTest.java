package tech.cylavik.component.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import tech.cylavik.component.upgrade2.download.DownloadStateListener;

/**
 * Upgrade: the version check asks the server and hands its answer on; the new APK is
 * downloaded with progress. The server is a MockWebServer on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    private MockWebServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void versionIsCheckedAndTheApkDownloaded() throws Exception {
        String apkUrl = server.url("/app-9.9.9.9.apk").toString();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"is_needs_update\":true,"
                + "\"update_version\":\"9.9.9.9\",\"update_text\":\"Faster\",\"force_update\":false,"
                + "\"download_url\":\"" + apkUrl + "\",\"file_size\":\"4096\"}}"));
        final List<UpgradeInfo> infos = new ArrayList<>();
        final boolean[] hasNew = new boolean[1];
        UpgradeController controller = new UpgradeController();
        controller.init(context);
        controller.setAppId(49);
        controller.requestVersionInfo(server.url("/cylavik/version/update").toString(), context, true,
                (ctx, hasNewVersion, info) -> {
                    hasNew[0] = hasNewVersion;
                    infos.add(info);
                });
        awaitTrue(() -> infos.size() == 1);
        assertTrue(hasNew[0]);
        assertEquals("9.9.9.9", infos.get(0).getVersionName());
        String sent = server.takeRequest().getBody().readUtf8();
        assertTrue(sent.contains("app_id=49"));

        byte[] apk = new byte[4096];
        apk[0] = 'P';
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        UpgradeManager manager = new UpgradeManager();
        manager.init(context, 49);
        String out = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cylavik/upgrade/new.apk";
        Recorder recorder = new Recorder(apk.length);
        manager.download(context, infos.get(0).getVersionUrl(), out, recorder);
        awaitTrue(() -> recorder.finished != null || recorder.failure != 0);
        assertEquals(out, recorder.finished);
        assertEquals(100, recorder.lastProgress);
        assertEquals(4096, Files.readAllBytes(new File(out).toPath()).length);
    }

    @Test
    public void aFailedOrIncompleteCheckReportsNoNewVersion() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"is_needs_update\":true}}"));
        final List<Boolean> results = new ArrayList<>();
        final List<UpgradeInfo> infos = new ArrayList<>();
        UpgradeController controller = new UpgradeController();
        controller.init(context);
        for (int i = 0; i < 2; i++) {
            controller.requestVersionInfo(server.url("/cylavik/version/update").toString(), context, false,
                    (ctx, hasNewVersion, info) -> {
                        results.add(hasNewVersion);
                        infos.add(info);
                    });
            final int done = i + 1;
            awaitTrue(() -> results.size() == done);
            assertFalse(results.get(i));
            assertNull(infos.get(i));
        }
    }

    @Test
    public void aMissingApkIsReportedWithItsStatus() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        UpgradeManager manager = new UpgradeManager();
        manager.init(context, 49);
        Recorder recorder = new Recorder(100);
        manager.download(context, server.url("/gone.apk").toString(),
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/cylavik/upgrade/gone.apk", recorder);
        awaitTrue(() -> recorder.failure != 0);
        assertEquals(404, recorder.failure);
    }

    static class Recorder implements DownloadStateListener {
        final long total;
        volatile String finished;
        volatile int failure;
        volatile int lastProgress;

        Recorder(long total) {
            this.total = total;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int progress) {
            lastProgress = progress;
        }

        @Override
        public void onFinish(String localUri) {
            finished = localUri;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFailure(int errCode, Object extra) {
            failure = errCode;
        }

        @Override
        public void setTotalSize(long totalSize) {
        }

        @Override
        public long getTotalSize() {
            return total;
        }
    }

    static void awaitTrue(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
