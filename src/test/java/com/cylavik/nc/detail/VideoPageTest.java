package com.cylavik.nc.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.modules.video.view.VideoActivity;
import com.cylavik.newcar.AppStart;
import com.cylavik.statistic.StatisticManager;

import base.InitService;

import common.core.mvvm.view.activity.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The video page, opened by its open-api command openVideoPage, on
 * src/test/resources/backend/video-page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class VideoPageTest {

    private AppStart app;

    @After
    public void stop() {
        BaseActivity.exit();
        app.stop();
    }

    /**
     * The page shows the served video and its car, and the recommended videos, asked for by that
     * car's id, under their tab.
     */
    @Test
    public void theVideoCommandShowsTheServedVideoAndItsCars() throws Exception {
        app = AppStart.serve("backend/video-page");
        // ARouter keeps the Application it first started with; this test's is a new one
        RouterStart.start(RuntimeEnvironment.getApplication());
        app.start("/nc_main/home").steps("wait:500");
        // the statistics, which the splash starts
        InitService.initStatistics(RuntimeEnvironment.getApplication());
        DirectManager.getInstance().openUri("newcar://openapi/openVideoPage?videoId=v1");
        String tree = app.steps("wait:500").shown();
        assertTrue(tree, tree.startsWith("activity " + VideoActivity.class.getName()));
        String requests = String.join("\n", app.requests());
        assertTrue(requests, requests.contains("videoPage?videoId=v1"));
        assertTrue(requests, requests.contains("videoRecommend?pageIndex=1&classify=1001"));
        assertTrue(tree, tree.contains("新车静态测评") && tree.contains("\"2020款 轩逸 1.6L 舒适版\""));
        // the player's time at the player's bottom, under the video's title
        Matcher title = Pattern.compile("\"测评视频\" \\[\\d+,(\\d+) \\d+x(\\d+)").matcher(tree);
        Matcher time = Pattern.compile("#time_progress \"00:00\" \\[\\d+,(\\d+) ").matcher(tree);
        assertTrue(tree, title.find() && time.find());
        assertTrue(tree, Integer.parseInt(time.group(1)) >= Integer.parseInt(title.group(1)) + Integer.parseInt(title.group(2)));
        // the play button in the player's middle
        View play = app.current().findViewById(R.id.iv_play);
        View player = ((View) play.getParent()).findViewById(R.id.player);
        assertEquals(player.getLeft() + player.getRight(), play.getLeft() + play.getRight());
        assertEquals(player.getTop() + player.getBottom(), play.getTop() + play.getBottom());
        // three taps on it: playing (pause image), paused (play image, controls), playing again
        ImageView button = (ImageView) play;
        View controller = ((View) play.getParent()).findViewById(R.id.controller);
        int[] images = {R.drawable.nc_video_selector_pause, R.drawable.nc_video_selector_play, R.drawable.nc_video_selector_pause};
        for (int image : images) {
            app.steps("click:iv_play;wait:300");
            assertEquals(image, shadowOf(button.getDrawable()).getCreatedFromResId());
            assertTrue(image == R.drawable.nc_video_selector_pause || AppStart.isShown(controller));
        }
        // the page's done-listener tracked 20 (url set) as 播放 and 21 (pause) as 暂停; sent on upload
        StatisticManager.getInstance().upload();
        for (int i = 0; i < 50 && !requests.contains("暂停"); i++) {
            Thread.sleep(100);
            requests = String.join("\n", app.requests());
        }
        assertTrue(requests, requests.contains("\"condition\":\"播放\"") && requests.contains("\"condition\":\"暂停\""));
        // the recommended videos' tab scrolls the list to them
        tree = app.steps("click:推荐;wait:300").shown();
        assertTrue(tree, tree.contains("城市通勤实拍") && tree.contains("2021款 卡罗拉 双擎"));
    }
}
