package com.cylavik.nc.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.cylavik.nc.detail.subpage.groupbuy.GroupBuyCouponActivity;
import com.cylavik.nc.detail.vr.VRActivity;
import com.cylavik.newcar.AppStart;
import com.cylavik.statistic.StatisticManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The car detail page as the app opens it: the open-api command openCarDetail (what the feed, the
 * lists and search hand on) routes to DetailActivity with the series' ids, which loads the series
 * from the backend (src/test/resources/backend/detail).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DetailSeriesTest {

    @Test
    public void aSeriesShowsTheModulesOfItsAnswerInTheirOrderAndAnotherItsOwn() throws Exception {
        AppStart app = DetailScreens.openSeries("backend/detail", "1001");
        String tree = app.shown();
        assertTrue(tree.startsWith("activity " + DetailActivity.class.getName()));
        assertTrue(String.join("\n", app.requests()).contains("bff-detail/api/detail/brief/carId=1001.json"));
        int title = tree.indexOf("星途揽月 2023款 400T 四驱");
        int coupon = tree.indexOf("到店礼 500元");
        int promotion = tree.indexOf("旧车置换最高补贴8000元");
        int consult = tree.indexOf("专业顾问一对一解答");
        int rank = tree.indexOf("中型SUV销量榜");
        assertTrue(tree, title > 0 && title < coupon && coupon < promotion && promotion < consult && consult < rank);

        tree = DetailScreens.open(app.steps("back"), "1002").shown();
        assertTrue(tree, tree.contains("星途凌云 2022款 S 300T") && tree.contains("紧凑型SUV口碑榜"));
        assertFalse(tree.contains("星途揽月"));
        app.stop();
    }

    /**
     * A car of every answer's modules (1004): its 3D header, its price, and the group buy, the
     * owner review, the buy notes and the recommended cars of their own requests are shown; a tap
     * on the header opens the VR page, and what a reload answers while that page covers the
     * detail is shown back there; a tap on the group buy's coupon row opens its coupon page.
     */
    @Test
    public void aCarShowsTheModulesOfEveryAnswerAndItsHeaderOpensTheVRPage() throws Exception {
        AppStart app = DetailScreens.openSeries("backend/detail", "1004");
        String tree = app.shown();
        for (String text : new String[] {"24.36万", "3人团 立减3000元", "车主评价", "购车须知", "星途凌云 2023款 S 400T"}) {
            assertTrue(text + "\n" + tree, tree.contains("\"" + text + "\""));
        }
        assertTrue(tree, AppStart.isShown(app.current().findViewById(R.id.vr_view)));
        Activity detail = app.current();
        app.steps("click:vr_view;wait:1000");
        assertTrue(String.valueOf(app.current()), app.current() instanceof VRActivity);
        // answers that come while the VR page covers the detail (a reload) are all shown back there
        detail.findViewById(R.id.tv_refresh).performClick();
        tree = app.steps("wait:1000;back;wait:500").shown();
        for (String text : new String[] {"3人团 立减3000元", "车主评价", "购车须知", "星途凌云 2023款 S 400T"}) {
            assertTrue(text + "\n" + tree, tree.contains("\"" + text + "\""));
        }
        // a tap on the group buy's coupon row opens its coupon page
        app.steps("click:团购优惠;wait:1000");
        assertTrue(String.valueOf(app.current()), app.current() instanceof GroupBuyCouponActivity);
        app.steps("back;back").stop();
    }

    /**
     * A car whose header is a video (1005): the page shows it unplayed, its cover over
     * the player with the play button and the served disclaimer; taps on iv_play play it, pause
     * it (play image, controls) and play it again, and the header's done-listener (CarHeaderView)
     * tracks 20 as 播放 and 21 as 暂停. The tracking starts once the privacy page is agreed.
     */
    @Test
    public void aCarsHeaderVideoPlaysPausesAndPlaysAgainOnTaps() throws Exception {
        AppStart app = AppStart.serve("backend/detail");
        app.start("").steps("wait:3000;click:同意;wait:2000");
        String tree = app.start("/nc_detail/page?params.carId=1005&params.productIdSecret=p1005").steps("wait:1500").shown();
        ImageView button = app.current().findViewById(R.id.iv_play);
        View controller = ((View) button.getParent()).findViewById(R.id.controller);
        View cover = ((View) button.getParent()).findViewById(R.id.cover);
        assertTrue(tree, tree.contains("\"视频仅供参考\"") && AppStart.isShown(button) && AppStart.isShown(cover));
        assertEquals(((View) button.getParent()).getHeight(), cover.getHeight());
        assertEquals(R.drawable.nc_video_selector_play, shadowOf(button.getDrawable()).getCreatedFromResId());
        int[] images = {R.drawable.nc_video_selector_pause, R.drawable.nc_video_selector_play, R.drawable.nc_video_selector_pause};
        for (int image : images) {
            app.steps("click:iv_play;wait:300");
            assertEquals(image, shadowOf(button.getDrawable()).getCreatedFromResId());
            assertTrue(image == R.drawable.nc_video_selector_pause || AppStart.isShown(controller));
        }
        assertFalse(app.shown().contains("视频仅供参考"));
        StatisticManager.getInstance().upload();
        String requests = "";
        for (int i = 0; i < 50 && !requests.contains("暂停"); i++) {
            Thread.sleep(100);
            requests = String.join("\n", app.requests());
        }
        assertTrue(requests, requests.contains("\"condition\":\"播放\"") && requests.contains("\"condition\":\"暂停\""));
        app.stop();
    }
}
