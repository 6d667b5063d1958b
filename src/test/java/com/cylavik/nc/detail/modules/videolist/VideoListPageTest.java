package com.cylavik.nc.detail.modules.videolist;

import static org.junit.Assert.assertTrue;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.modules.videolist.view.VideoListActivity;
import com.cylavik.newcar.AppStart;

import common.core.mvvm.view.activity.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The car's video list, opened by the open-api command openVideoList, on src/test/resources/backend/video-list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class VideoListPageTest {

    private AppStart app;

    @After
    public void stop() {
        BaseActivity.exit();
        app.stop();
    }

    /** openVideoList opens the list of the car's videos: each served video's audience and car. */
    @Test
    public void theVideoListCommandShowsTheServedVideos() throws Exception {
        app = AppStart.serve("backend/video-list");
        // ARouter keeps the Application it first started with; this test's is a new one
        RouterStart.start(RuntimeEnvironment.getApplication());
        app.start("/nc_main/home").steps("wait:500");
        DirectManager.getInstance().openUri("newcar://openapi/openVideoList?carId=1001");
        String tree = app.steps("wait:500").shown();
        assertTrue(tree, tree.startsWith("activity " + VideoListActivity.class.getName()));
        assertTrue(String.join("\n", app.requests()).contains("videoList?carId=1001&pageIndex=0"));
        assertTrue(tree, tree.contains("\"视频看车\""));
        assertTrue(tree, tree.contains("\"1.2万人观看\"") && tree.contains("\"2023款 1.5T 豪华版\"")
                && tree.contains("\"12.98万\"") && tree.contains("\"询底价\""));
        assertTrue(tree, tree.contains("\"8600人观看\"") && tree.contains("\"2023款 2.0T 旗舰版\""));
    }
}
