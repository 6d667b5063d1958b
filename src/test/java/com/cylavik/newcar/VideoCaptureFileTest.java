package com.cylavik.newcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.cylavik.im.recorder.ui.VideoCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The video that the chat's video capture records goes to the app's external files
 * folder, which the IM file provider's paths (res/xml/im_file_paths.xml) cover, so the camera app
 * gets a content URI for it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class VideoCaptureFileTest {

    @Test
    public void theVideoCaptureHandsTheCameraAContentUriInTheAppsFilesFolder() throws Exception {
        AppStart.serve("");
        VideoCaptureActivity page = Robolectric.buildActivity(VideoCaptureActivity.class).setup().get();
        Intent capture = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://com.cylavik.newcar.fileProvider/external_files/video/",
                output.toString().replaceAll("VID_\\d+\\.mp4$", ""));
    }
}
