package com.cylavik.nc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.mine.record.view.GenericListActivity;
import com.cylavik.newcar.AppStart;
import com.cylavik.newcar.MainActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;


/**
 * The mine tab's statistics on the main screen, on the data of backend/mainscreen: the
 * signed-in user's figures show their numbers over their titles, side by side, and a tap on a
 * figure opens its link (here the records page).
 */
@RunWith(RobolectricTestRunner.class)
// ARouter keeps the Application it first started with: the figures' method, which starts none, first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyLoad.ON)
public class MineStatsJobTest {

    @Test
    public void theMineTabsFiguresShowAndOpenTheirPages() throws Exception {
        AppStart app = AppStart.serve("backend/mainscreen");
        try {
            RuntimeEnvironment.getApplication();
            LoginInfoModel user = new LoginInfoModel();
            user.mUserId = "20001";
            user.mToken = "token-20001";
            UserHelper.getInstance().saveLoginInfo(user);
            CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
            app.start("/nc_main/home").steps("wait:500;click:我的;wait:500");
            String shown = app.shown();
            // each figure's number over its title; the row's figures side by side
            assertTrue(shown, top(shown, "我的关注") > top(shown, "12"));
            assertEquals(shown, top(shown, "12"), top(shown, "30"));
            // the second row under the first; the tasks module's cell lines one under the other
            assertTrue(shown, top(shown, "我的收藏") > top(shown, "我的关注"));
            assertTrue(shown, top(shown, "领10积分") > top(shown, "每日签到"));
            // the server's list replaced the local one: its user-info module is gone
            assertFalse(shown, shown.contains("#rl_mineInfo"));
            app.steps("click:浏览记录");
            for (int i = 0; i < 30 && !(app.current() instanceof GenericListActivity); i++) {
                app.steps("wait:100");
            }
            assertTrue(app.shown(), app.current() instanceof GenericListActivity);
        } finally {
            app.stop();
        }
    }

    /** The order module shows its header first, its row opens the order's link, 更多 opens the menu. */
    @Test
    public void theOrderModuleShowsItsHeaderFirstAndAnswersTaps() throws Exception {
        AppStart app = AppStart.serve("backend/mine-order");
        try {
            RouterStart.start(RuntimeEnvironment.getApplication());
            LoginInfoModel user = new LoginInfoModel();
            user.mUserId = "20001";
            user.mToken = "token-20001";
            UserHelper.getInstance().saveLoginInfo(user);
            CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
            String shown = app.start("/nc_main/home").steps("wait:500;click:我的;wait:500").shown();
            assertTrue(shown, top(shown, "我的看车单") < top(shown, "星途揽月 2023款 400T") && top(shown, "已预约 周六到店看车") < top(shown, "联系顾问"));
            // title, sub-title and 全部订单 on one inset line; the buttons apart and off the edge
            int[] title = box(shown, "我的看车单"), sub = box(shown, "最近一单"), all = box(shown, "全部订单"), sign = box(shown, "去签约"), call = box(shown, "联系顾问");
            assertTrue(shown, title[0] > 0 && title[2] < sub[0] && sub[2] < all[0] && sub[1] < title[3] && all[1] < title[3]);
            assertTrue(shown, sign[2] < call[0] && call[2] < app.current().getWindow().getDecorView().getWidth());
            app.steps("click:更多");
            PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ArrayList<View> items = new ArrayList<>();
            menu.getContentView().findViewsWithText(items, "取消预约", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(menu.isShowing() && items.size() == 1);
            app.steps("click:更多;click:星途揽月 2023款 400T;wait:500");
            assertFalse(app.shown(), menu.isShowing() || app.current() instanceof MainActivity);
        } finally {
            app.stop();
        }
    }

    /** The tasks module's two marquees take turns in its frame: one of them stands in it after a cycle of 5.5 s. */
    @Test
    public void theTasksMarqueesScrollThroughTheirFrame() throws Exception {
        AppStart app = AppStart.serve("backend/mine-order");
        try {
            RouterStart.start(RuntimeEnvironment.getApplication());
            LoginInfoModel user = new LoginInfoModel();
            user.mUserId = "20001";
            user.mToken = "token-20001";
            UserHelper.getInstance().saveLoginInfo(user);
            CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
            app.start("/nc_main/home").steps("wait:500;click:我的;wait:6000");
            View one = app.current().findViewById(R.id.layout_marqueeOne);
            View two = app.current().findViewById(R.id.layout_marqueeTwo);
            assertTrue(app.shown(), Math.min(one.getY(), two.getY()) < ((View) one.getParent()).getHeight());
        } finally {
            app.stop();
        }
    }

    /** The top of the shown view with this text, from its line of {@link AppStart#shown()}. */
    private static int top(String shown, String text) {
        return box(shown, text)[1];
    }

    /** Left, top, right and bottom of the shown view with this text. */
    private static int[] box(String shown, String text) {
        Matcher line = Pattern.compile("\"" + text + "\" \\[(\\d+),(\\d+) (\\d+)x(\\d+)").matcher(shown);
        assertTrue(text + " not shown: " + shown, line.find());
        int left = Integer.parseInt(line.group(1)), top = Integer.parseInt(line.group(2));
        return new int[] {left, top, left + Integer.parseInt(line.group(3)), top + Integer.parseInt(line.group(4))};
    }
}
