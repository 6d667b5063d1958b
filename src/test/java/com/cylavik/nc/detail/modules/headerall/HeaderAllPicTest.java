package com.cylavik.nc.detail.modules.headerall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicActivity;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The car header's pictures open the all-pictures page (route /nc_detail/header/all), which loads
 * the car's pictures from the backend (backend/detail, series 1003) and shows a tab per group.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HeaderAllPicTest {

    @Test
    public void theHeaderPicturesOpenTheAllPicturesPageWithItsGroups() throws Exception {
        AppStart app = AppStart.serve("backend/detail");
        app.start("/nc_main/home").steps("wait:500");
        com.cylavik.nc.arouter.direct.DirectManager.getInstance()
                .openUri("newcar://openapi/openCarDetail?carId=1003&productIdSecret=p1003");
        app.steps("wait:1500;click:ll_container;wait:1500");
        String tree = app.shown();
        assertTrue(tree, tree.startsWith("activity " + HeaderAllPicActivity.class.getName()));
        assertTrue(String.join("\n", app.requests()).contains("getAllImageByCarId/carId=1003.json"));
        assertTrue(tree, tree.contains("\"外观\"") && tree.contains("\"内饰\""));
        // The stored data has no scale rule, so no high-definition URL is made and hd_url stays.
        assertEquals("http://img.example/w1.png",
                ((HeaderAllPicActivity) app.current()).getAllImageList().get(0).hdUrl);
        app.stop();
    }
}
