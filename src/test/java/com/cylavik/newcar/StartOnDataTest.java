package com.cylavik.newcar;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start on a data folder (README, "Start"): on a first start the main screen asks for a city,
 * and once one is picked its home tab shows the first screen that the local backend answers from
 * the README's example folder.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartOnDataTest {

    @Test
    public void theHomeTabShowsTheFirstScreenOfTheDataFolder() throws Exception {
        AppStart app = AppStart.serve("backend/home");
        try {
            app.start("/nc_main/home").steps("click:北京");
            String tree = app.shown();
            assertTrue(tree, tree.startsWith("activity com.cylavik.newcar.MainActivity"));
            assertTrue(tree, tree.contains("\"新能源\"") && tree.contains("\"SUV\"") && tree.contains("\"降价\""));
            assertTrue(app.requests().toString(), app.requests().stream().anyMatch(request -> request.matches(
                    "GET http://\\S+/bff-app/api/index/screen/first\\S* -> 200 bff-app/api/index/screen/first.json")));
        } finally {
            app.stop();
        }
    }
}
