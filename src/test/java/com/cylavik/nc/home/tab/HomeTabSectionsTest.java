package com.cylavik.nc.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The home tab loads its page from the backend and shows each section that the answer lists. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabSectionsTest {

    @Test
    public void theHomeTabShowsEachServedSection() throws Exception {
        AppStart app = HomeTab.open("backend/home-page");
        try {
            assertEquals("com.cylavik.newcar.MainActivity", app.current().getClass().getName());
            String tree = app.shown();
            // first screen: the top banner, four king kong icons, four quick select entries
            assertTrue(tree, tree.contains("wlk.modules.banner.view.HomePageBanner"));
            assertTrue(tree, tree.contains("\"找新车\"") && tree.contains("\"买车顾问\""));
            assertTrue(tree, tree.contains("\"10万以下\"") && tree.contains("\"家用轿车\""));
            // second screen: the live row under its title, the salesman's call and WeChat buttons, and the sale list entry
            assertTrue(tree, tree.contains("#tv_call_phone \"打电话\"") && tree.contains("#tv_wechat \"加微信\""));
            assertTrue(tree, tree.contains("#tv_content_title \"直播看车\"") && tree.contains("\"正在直播\""));
            assertTrue(tree, tree.contains("#sale_list_title \"专属购车顾问\"") && tree.contains("\"去看看\""));
            // the feed's first page
            assertTrue(tree, tree.contains("\"热门推荐\"") && tree.contains("\"途岳\"") && tree.contains("\"凯美瑞\""));
            assertTrue(HomeTab.asked(app, "/bff-app/api/index/screen/first?") > 0);
            assertTrue(HomeTab.asked(app, "/bff-app/api/index/screen/second?") > 0);
        } finally {
            app.stop();
        }
    }
}
