package com.cylavik.nc.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Environment;

import com.cylavik.nc.downloader.bean.DownloadFile;
import com.cylavik.nc.downloader.contract.OnDownloadListener;

import common.core.base.Common;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    private final MockWebServer server = new MockWebServer();
    private Application app;
    private File dir;
    private List<DownloadFile> finished;
    private String error;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The device's external storage has room (units check it before they write).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        server.start();
        dir = new File(app.getCacheDir(), "downloads");
        dir.mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private OnDownloadListener listener() {
        return new OnDownloadListener() {
            @Override
            public void onFinish(List<DownloadFile> localFileList) {
                finished = localFileList;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                error = errorCode + " " + errorMessage;
            }
        };
    }

    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 3000 && finished == null && error == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static byte[] bytes(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) i;
        }
        return data;
    }

    /** Two files are fetched from their urls and saved in the directory; the listener gets both on the main thread. */
    @Test
    public void downloadsEveryUrlIntoTheDirectory() throws Exception {
        byte[] image = bytes(3000);
        server.enqueue(new MockResponse().setBody(new Buffer().write(image)));
        server.enqueue(new MockResponse().setBody(new Buffer().write(image)));

        FileDownloader.create(app)
                .addUrl(server.url("/vr/1.png").toString())
                .addUrl("")
                .addUrl(server.url("/vr/2.png").toString())
                .setDirectory(dir.getAbsolutePath())
                .setListener(listener())
                .start();
        awaitResult();

        assertNull(error);
        assertEquals(2, finished.size());
        for (DownloadFile file : finished) {
            assertNotNull(file.file);
            assertEquals(dir, file.file.getParentFile());
            assertArrayEquals(image, Files.readAllBytes(file.file.toPath()));
        }
        assertEquals(2, server.getRequestCount());
    }

    /** In the error mode that stops at the first failure, a failed url fails the task with 1006 and leaves no file. */
    @Test
    public void aFailedUrlFailsTheTask() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));

        FileDownloader.create(app)
                .addUrl(server.url("/gone.png").toString())
                .setDirectory(dir.getAbsolutePath())
                .setFileName("gone.png")
                .setErrorMode(1)
                .setListener(listener())
                .start();
        awaitResult();

        assertNull(finished);
        assertTrue(error, error.startsWith("1006"));
        assertTrue(!new File(dir, "gone.png").exists());
    }

    /** Nothing starts without a url or a directory. */
    @Test
    public void startRefusesAnIncompleteRequest() {
        try {
            FileDownloader.create(app).setDirectory(dir.getAbsolutePath()).start();
            fail();
        } catch (Exception e) {
            assertEquals("No urls set to download", e.getMessage());
        }
        try {
            FileDownloader.create(app).addUrl(server.url("/a.png").toString()).start();
            fail();
        } catch (Exception e) {
            assertEquals("a directory is need to save file.", e.getMessage());
        }
    }
}
