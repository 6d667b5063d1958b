package com.cylavik.nc.html;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.torsavex.awesome.camera.view.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The web page's "selectPhoto": the camera-and-album page opens, and leaving it without a photo
 * answers the page with code 1.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebSelectPhotoJobTest {

    @Test
    public void selectPhotoOpensTheCameraPageAndAnswersItsCancel() throws Exception {
        WebPage page = new WebPage();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            page.send("selectPhoto", "{\"selectPhotoMode\":0,\"selectPhotoTitle\":\"证件\"}");
            assertTrue(page.app.tree(), page.app.current() instanceof CameraActivity);
            page.app.current().findViewById(com.torsavex.awesome.camera.R.id.left_back).performClick();
            String answer = page.answer("selectPhoto");
            assertTrue(answer, answer.contains("\\\"code\\\":1") || answer.contains("\"code\":1"));
        } finally {
            page.app.stop();
        }
    }
}
