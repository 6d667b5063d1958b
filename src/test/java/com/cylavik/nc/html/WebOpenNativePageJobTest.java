package com.cylavik.nc.html;

import static org.junit.Assert.assertTrue;

import com.cylavik.nc.citylist.CityListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The web page's "openNativePage": the app's page of the link opens over the web page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebOpenNativePageJobTest {

    @Test
    public void openNativePageOpensThePageOfTheLink() throws Exception {
        WebPage page = new WebPage();
        try {
            page.send("openNativePage", "{\"url\":\"newcar://openapi/openCitylist\"}");
            assertTrue(page.app.tree(), page.app.current() instanceof CityListActivity);
            assertTrue(page.app.tree(), page.app.shown().contains("深圳"));
        } finally {
            page.app.stop();
        }
    }
}
