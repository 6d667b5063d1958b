package com.cylavik.newcar;

import static org.junit.Assert.assertTrue;

import com.torsavex.awesome.camera.view.CameraActivity;
import com.torsavex.awesome.choosefile.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The file picker (MatisseActivity) is opened by its callers, which set up its
 * SelectorFinal first; from the camera page's album button it shows its page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ImagePickerFromItsCallerTest {

    @Test
    public void theCameraPagesAlbumOpensThePicker() throws Exception {
        AppStart app = AppStart.serve("");
        app.start(CameraActivity.class.getName()).steps("wait:500;click:camera_photo;wait:500");
        assertTrue(app.current().toString(), app.current() instanceof MatisseActivity);
        assertTrue(app.shown(), app.shown().contains("完成(0/9)"));
    }
}
