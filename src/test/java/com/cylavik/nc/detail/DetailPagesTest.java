package com.cylavik.nc.detail;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.subpage.configdetail.ConfigDetailActivity;
import com.cylavik.nc.detail.modulesrevision.information.view.VideoPlayActivity;
import com.cylavik.nc.video.vod.view.GZVideoView;
import com.cylavik.newcar.AppStart;

import common.core.mvvm.view.activity.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Pages that the detail screen's modules open, opened as the modules open them, on
 * src/test/resources/backend/detail-pages.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailPagesTest {

    private AppStart app;

    private AppStart start() throws Exception {
        app = AppStart.serve("backend/detail-pages");
        // ARouter keeps the Application it first started with; this test's is a new one
        RouterStart.start(RuntimeEnvironment.getApplication());
        return app.start("/nc_main/home").steps("wait:500");
    }

    @After
    public void stop() {
        BaseActivity.exit();
        app.stop();
    }

    /** A module's link to the configuration (openConfigPage) opens the config page with the served parameters. */
    @Test
    public void theConfigCommandShowsTheServedConfiguration() throws Exception {
        start();
        DirectManager.getInstance().openUri("newcar://openapi/openConfigPage?productIdSecret=p1001&carId=1001&selectedTabId=1");
        String tree = app.steps("wait:500").shown();
        assertTrue(tree, tree.startsWith("activity " + ConfigDetailActivity.class.getName()));
        assertTrue(String.join("\n", app.requests()).contains("presentation?productIdSecret=p1001"));
        assertTrue(tree, tree.contains("\"能源类型\"") && tree.contains("\"汽油\""));
    }

    /** The config page's first tab shows the served configuration groups with their titles and items. */
    @Test
    public void theConfigCommandShowsTheServedGroups() throws Exception {
        start();
        DirectManager.getInstance().openUri("newcar://openapi/openConfigPage?productIdSecret=p1001&carId=1001&selectedTabId=0");
        String tree = app.steps("wait:500").shown();
        assertTrue(tree, tree.contains("\"安全配置\"") && tree.contains("\"主驾驶安全气囊\""));
    }

    /** The config page's tab titles sit side by side in its title bar above the content; a tap on the second shows all parameters. */
    @Test
    public void theConfigTabsSitAboveTheContentAndSwitchIt() throws Exception {
        start();
        DirectManager.getInstance().openUri("newcar://openapi/openConfigPage?productIdSecret=p1001&carId=1001&selectedTabId=0");
        String tree = app.steps("wait:500").shown();
        View first = app.current().findViewById(R.id.tvParticularConfig);
        View second = app.current().findViewById(R.id.tvAllConfig);
        View content = app.current().findViewById(R.id.fl_contentContainer);
        assertTrue(tree, AppStart.isShown(first) && AppStart.isShown(second) && AppStart.isShown(content));
        int[] a = new int[2], b = new int[2], c = new int[2];
        first.getLocationOnScreen(a);
        second.getLocationOnScreen(b);
        content.getLocationOnScreen(c);
        assertTrue(tree, a[1] == b[1] && b[0] >= a[0] + first.getWidth() && c[1] >= a[1] + first.getHeight());
        tree = app.steps("click:tvAllConfig;wait:500").shown();
        assertTrue(tree, tree.contains("\"能源类型\"") && !tree.contains("\"主驾驶安全气囊\""));
    }

    /** The information module's play icon: openVideoPlay plays the video on the player stand-in. */
    @Test
    public void theVideoCommandPlaysTheVideoWithItsTitle() throws Exception {
        start();
        DirectManager.getInstance().openUri("newcar://openapi/openVideoPlay?coverUrl="
                + "http%3A%2F%2F127.0.0.1%2Fc.jpg&videoUrl=http%3A%2F%2F127.0.0.1%2Fv.mp4&title=试驾视频");
        String tree = app.steps("wait:500").shown();
        assertTrue(tree, tree.startsWith("activity " + VideoPlayActivity.class.getName()));
        // the stand-in reported prepared, begin and first frame: the player plays, its title shows
        assertTrue(find(app.current().getWindow().getDecorView()).isPlaying());
        assertTrue(tree, tree.contains("\"车型视频\""));
        // the video's title shows in full screen (at small size only where a page asks for it)
        tree = app.steps("click:iv_screen_switcher;wait:300").shown();
        assertTrue(tree, tree.contains("\"试驾视频\""));
    }

    private static GZVideoView find(View view) {
        if (view instanceof GZVideoView) {
            return (GZVideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GZVideoView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
