package com.cylavik.nc.mine;

import static org.junit.Assert.assertTrue;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.mine.record.view.GenericListActivity;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The mine tab's statistics (issue 27) on the main screen, on the data of backend/mainscreen: the
 * signed-in user's figures show their numbers over their titles, and a tap on a figure opens its
 * link (here the records page).
 */
@RunWith(RobolectricTestRunner.class)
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
            // number over title, one figure a line: "12" then "我的关注", apart
            assertTrue(shown, shown.matches("(?s).*\"12\" \\[\\d+,(\\d+) .*\n.*\"我的关注\" \\[\\d+,(?!\\1 )\\d+ .*"));
            app.steps("click:浏览记录");
            for (int i = 0; i < 30 && !(app.current() instanceof GenericListActivity); i++) {
                app.steps("wait:100");
            }
            assertTrue(app.shown(), app.current() instanceof GenericListActivity);
        } finally {
            app.stop();
        }
    }
}
