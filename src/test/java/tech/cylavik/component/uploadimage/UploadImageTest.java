package tech.cylavik.component.uploadimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * An image is uploaded: its upload keys are asked for, the file is sent to the storage that they
 * name, and its download address is handed back. The key server and the storage are a
 * MockWebServer on this machine, reached through the network layer's STUB environment.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadImageTest {

    private MockWebServer server;
    private File image;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UploadImageController.getInstance().init(RuntimeEnvironment.getApplication());
        image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car.jpg");
        Files.write(image.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    @Test
    public void anImageIsUploadedAndItsAddressHandedBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"channel\":1,\"upload_url\":\""
                + server.url("/ks") + "\",\"download_domain\":\"https://img.example/\",\"signs\":[{\"key\":\"k1.jpg\","
                + "\"KSSAccessKeyId\":\"id-1\",\"Policy\":\"p\",\"Signature\":\"s\",\"acl\":\"public-read\"}]}}"));
        server.enqueue(new MockResponse());
        final List<Integer> progress = new ArrayList<>();

        UploadImageController.UploadImageResult result = UploadImageController.getInstance()
                .uploadImages(Collections.singletonList(image.getPath()), (max, current) -> progress.add(current), true);

        assertEquals(UploadImageController.SUCCESS, result.resultCode);
        assertEquals(Collections.singletonList("https://img.example/k1.jpg"), result.succeedUrlList);
        assertEquals(Collections.singletonList(1), progress);
        RecordedRequest sign = server.takeRequest();
        assertEquals("/newsign.php", sign.getPath());
        String form = sign.getBody().readUtf8();
        assertTrue(form, form.contains("type=img"));
        RecordedRequest upload = server.takeRequest();
        assertEquals("/ks", upload.getPath());
        String parts = upload.getBody().readUtf8();
        assertTrue(parts.contains("k1.jpg") && parts.contains("id-1") && parts.contains("jpeg bytes"));
    }

    @Test
    public void aRefusedKeyRequestFailsBeforeAnyUpload() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"message\":\"no quota\"}"));

        UploadImageController.UploadImageResult result = UploadImageController.getInstance()
                .uploadImages(Collections.singletonList(image.getPath()), null, true);

        assertEquals(UploadImageController.ERROR_CODE_GET_TOKEN_FAILED, result.resultCode);
        assertEquals(1, server.getRequestCount());
        assertTrue(image.exists());
    }
}
