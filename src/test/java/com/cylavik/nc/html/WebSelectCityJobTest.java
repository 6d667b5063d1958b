package com.cylavik.nc.html;

import static org.junit.Assert.assertTrue;

import com.cylavik.nc.citylist.CityListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The web page's "selectCity": the city list opens, and the city picked there answers the page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebSelectCityJobTest {

    @Test
    public void selectCityOpensTheCityListAndAnswersThePickedCity() throws Exception {
        WebPage page = new WebPage();
        try {
            page.send("selectCity", "{\"type\":0}");
            assertTrue(page.app.tree(), page.app.current() instanceof CityListActivity);
            page.click("深圳");
            String answer = page.answer("selectCity");
            assertTrue(answer, answer.contains("深圳"));
        } finally {
            page.app.stop();
        }
    }
}
