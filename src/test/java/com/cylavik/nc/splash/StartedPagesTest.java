package com.cylavik.nc.splash;

import static org.junit.Assert.assertTrue;

import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Pages that stayed empty while the image library was not started on the JVM: from the start
 * command they show their content.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartedPagesTest {

    @Test
    public void theSplashAdShowsItsAdAndSkip() throws Exception {
        AppStart app = AppStart.serve("");
        app.start("com.cylavik.nc.splash.splashad.view.SplashAdActivity");
        assertTrue(app.tree(), app.shown().contains("#img_ad") && app.shown().contains("跳过"));
        app.stop();
    }

    @Test
    public void chooseCarShowsItsQuestions() throws Exception {
        AppStart app = AppStart.serve("");
        app.start("/nc_login/choose_car");
        assertTrue(app.tree(), app.shown().contains("帮我选车") && app.shown().contains("#rv_options"));
        app.stop();
    }
}
