package com.cylavik.newcar;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start on a data folder (README, "Start"): the city list that a first start opens shows the
 * cities that the local backend answers from the README's example folder.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartOnDataTest {

    @Test
    public void theCityListShowsTheCitiesOfTheDataFolder() throws Exception {
        AppStart app = AppStart.serve("backend/home");
        try {
            app.start("/nc_city/list");
            String tree = app.tree();
            assertTrue(tree, tree.contains("\"北京\"") && tree.contains("\"上海\""));
            assertTrue(app.requests().toString(),
                    app.requests().get(0).matches("GET http://[^ ]+/city/api/getIndexCity\\S* -> 200 city/api/getIndexCity.json"));
        } finally {
            app.stop();
        }
    }
}
