package com.torsavex.awesome.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.torsavex.awesome.file.compress.FileCompressor;
import com.torsavex.awesome.file.download.DownLoadManager;
import com.torsavex.awesome.file.download.IDownLoadCallBack;
import com.torsavex.awesome.file.download.protocol.Response;
import com.torsavex.awesome.file.upload2.UploadServiceV2;
import com.torsavex.awesome.file.upload2.callback.GZFileUploadResultCallback;
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.network.EnvironmentConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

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

/**
 * Files go to the storage service one by one after a signing request, come back with their
 * progress, and images are compressed before they go. The services are a MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {

    private MockWebServer server;
    private final Map<String, RecordedRequest> received = new ConcurrentHashMap<>();
    private final byte[] download = new byte[64 * 1024];
    private Application app;

    @Before
    public void setUp() throws Exception {
        Arrays.fill(download, (byte) 7);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                received.put(path, request);
                switch (path) {
                    case "/v2/uploadBosStatus":
                        return new MockResponse().setBody("{\"code\":200,\"data\":{\"migrated\":true,\"upload_to_bos\":false}}");
                    case "/v2/sign":
                        return new MockResponse().setBody("{\"code\":200,\"data\":{\"host\":\"" + server.url("/") + "\",\"method\":\"PUT\","
                                + "\"params_dict\":{\"a.txt\":{\"db_key\":\"k-a\",\"headers\":{\"x-sign\":\"sa\"}},"
                                + "\"b.txt\":{\"db_key\":\"k-b\",\"headers\":{\"x-sign\":\"sb\"}}}}}");
                    case "/k-a":
                    case "/k-b":
                        return new MockResponse();
                    case "/files/car.bin":
                        return new MockResponse().setBody(new Buffer().write(download));
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        server.shutdown();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private File write(String name, String text) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    @Test
    public void uploadsEachFileAfterSigningThemWithProgress() throws Exception {
        File a = write("a.txt", "first part");
        File b = write("b.txt", "second part");
        List<String> progress = Collections.synchronizedList(new ArrayList<>());
        List<Object> result = Collections.synchronizedList(new ArrayList<>());
        UploadParamsV2 params = new UploadParamsV2.Builder().bizId("cars").token("tk")
                .fileNames(new ArrayList<>(Arrays.asList(a.getPath(), b.getPath()))).build();
        UploadServiceV2.getInstance().executeUploadV2(new UploadServiceV2.UploadConfig.Builder(app, params,
                new GZFileUploadResultCallback() {
                    @Override
                    public void onSuccess(List<GzUploadResultModel> list) {
                        result.add(list);
                    }

                    @Override
                    public void onFailure(List<GzUploadResultModel> ok, List<GzUploadResultModel> failed, int code, String message) {
                        result.add(code + " " + message);
                    }
                }).setBatchProgressCallback((total, done) -> progress.add(done + "/" + total)).build());
        waitUntil(() -> !result.isEmpty());

        assertTrue(String.valueOf(result.get(0)), result.get(0) instanceof List);
        assertEquals(2, ((List<?>) result.get(0)).size());
        assertEquals(Arrays.asList("1/2", "2/2"), progress);
        assertTrue(received.get("/v2/sign").getRequestUrl().queryParameter("file_names").contains("a.txt"));
        assertEquals("first part", received.get("/k-a").getBody().readUtf8());
        assertEquals("sb", received.get("/k-b").getHeader("x-sign"));
    }

    @Test
    public void refusesAnUploadWithoutFiles() {
        List<Integer> codes = new ArrayList<>();
        UploadServiceV2.getInstance().executeUploadV2(new UploadServiceV2.UploadConfig.Builder(app,
                new UploadParamsV2.Builder().bizId("cars").fileNames(new ArrayList<>()).build(),
                new GZFileUploadResultCallback() {
                    @Override
                    public void onSuccess(List<GzUploadResultModel> list) {
                    }

                    @Override
                    public void onFailure(List<GzUploadResultModel> ok, List<GzUploadResultModel> failed, int code, String message) {
                        codes.add(code);
                    }
                }).build());
        assertEquals(Collections.singletonList(GZFileUploadResultCallback.UPLOAD_LIST_EMPTY_ERROR_CODE), codes);
    }

    private static class Recorder implements IDownLoadCallBack {
        final List<Integer> percents = Collections.synchronizedList(new ArrayList<>());
        final List<Response.State> failures = Collections.synchronizedList(new ArrayList<>());
        volatile String savedTo;

        @Override
        public void onProcess(Response.State state, int requestId, int percent, long totalSize, long downLoadSize, String savePath, String... message) {
            if (state == Response.State.OK) {
                percents.add(percent);
            } else {
                failures.add(state);
            }
        }

        @Override
        public void onSuccess(int requestId, long totalSize, String realSavePath) {
            savedTo = realSavePath;
        }

        @Override
        public void onPrivateUrlError(int errorCode, String errorMsg, String... result) {
            failures.add(Response.State.UNKNOWN);
        }
    }

    @Test
    public void downloadsWithProgressIntoTheTargetFolder() throws Exception {
        File dir = new File(app.getFilesDir(), "dl");
        Recorder recorder = new Recorder();
        DownLoadManager.getInstance().executeDownLoad(app, server.url("/files/car.bin").toString(), dir.getPath(),
                "car.bin", false, "", recorder);
        waitUntil(() -> recorder.savedTo != null);

        assertEquals(new File(dir, "car.bin").getPath(), recorder.savedTo);
        assertTrue(Arrays.equals(download, Files.readAllBytes(new File(recorder.savedTo).toPath())));
        assertTrue(recorder.percents.size() > 1);
        assertEquals(100, (int) recorder.percents.get(recorder.percents.size() - 1));
        assertTrue(recorder.failures.isEmpty());
    }

    @Test
    public void reportsAFailedOrInvalidDownload() throws Exception {
        Recorder missing = new Recorder();
        DownLoadManager.getInstance().executeDownLoad(app, server.url("/files/none.bin").toString(),
                app.getFilesDir().getPath(), "none.bin", false, "", missing);
        waitUntil(() -> !missing.failures.isEmpty());
        assertEquals(Response.State.REQUEST_FAILED, missing.failures.get(0));
        assertNull(missing.savedTo);

        Recorder invalid = new Recorder();
        DownLoadManager.getInstance().executeDownLoad(app, "", app.getFilesDir().getPath(), "x", false, "", invalid);
        assertEquals(Collections.singletonList(Response.State.INVALID_PARAMS), invalid.failures);
    }

    @Test
    public void compressesAnImageToTheDefaultSize() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        List<String> compressed = FileCompressor.with(app).compressBatchImages(Collections.singletonList(photo.getPath()));

        assertEquals(1, compressed.size());
        assertNotEquals(photo.getPath(), compressed.get(0));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.get(0), bounds);
        assertEquals(1500, bounds.outWidth);
        assertEquals(1000, bounds.outHeight);
        // A missing file fails the whole batch.
        assertNull(FileCompressor.with(app).compressBatchImages(Arrays.asList(photo.getPath(), "/nowhere.jpg")));
    }
}
