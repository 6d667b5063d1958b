package com.cylavik.nc.carcompare;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.newcar.AppStart;

import common.core.mvvm.view.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The compare job on the backend's data (backend/lists-compare), from the main screen: the compare
 * list shows the user's cars, the picked cars are added to the comparison (with the start guide),
 * the compare page shows their configs side by side (with the swipe guide for more than two
 * cars), and a car is removed from the comparison.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CarCompareJobTest {

    @Test
    public void addsCarsShowsTheirConfigsSideBySideAndRemovesOne() throws Exception {
        AppStart app = AppStart.serve("backend/lists-compare");
        // ARouter keeps the Application it first started with; this test's is a new one
        RouterStart.start(RuntimeEnvironment.getApplication());
        try {
            app.start("/nc_main/home");
            DirectManager.getInstance().openApiPath("openComparisionList");
            app.steps("wait:100;click:奥迪A4L 2024款 40 TFSI;click:宝马3系 2024款 325Li");
            String picked = app.shown();
            assertTrue(picked, picked.contains("#guide_view") && picked.contains("\"知道了\""));
            app.steps("click:知道了;click:奔驰C级 2024款 C260L;click:开始对比");

            String compared = app.shown();
            // three cards; the configs of the two in view, side by side; the swipe guide over them
            assertTrue(compared, compared.contains("\"奔驰C级 2024款 C260L\"")
                    && compared.matches("(?s).*\"最高车速\".*\"241km/h\".*\"最高车速\".*\"236km/h\".*")
                    && compared.matches("(?s).*GuideView.*") && compared.contains("\"知道了\""));
            assertTrue(app.requests().toString(), app.requests().stream().anyMatch(r ->
                    r.contains("/bff-detail/api/detail/compare/info?carIds=101%2C202%2C303")));

            // the first card removed: the other two are compared
            app.steps("click:知道了;click:iv_delete");
            String removed = app.shown();
            assertFalse(removed, removed.contains("\"奥迪A4L 2024款 40 TFSI\""));
            assertTrue(removed, removed.matches("(?s).*\"236km/h\".*\"245km/h\".*"));
        } finally {
            // the app's own exit: its screens leave the stack that the next start reads
            BaseActivity.exit();
            app.stop();
        }
    }
}
