package com.cylavik.nc.detail.subpage.configdetail;

import static org.junit.Assert.assertTrue;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.newcar.AppStart;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Issue 26 (3): the config page that openConfigPage opens draws the served parameters, and its
 * sticky title (ParameterStickyView's view type 1, the list's title type) with them
 * (backend/detail-pages).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ConfigPageTest {

    @Test
    public void theConfigPageDrawsTheServedParameters() throws Exception {
        AppStart app = AppStart.serve("backend/detail-pages");
        app.start("/nc_main/home").steps("wait:500");
        DirectManager.getInstance().openUri("newcar://openapi/openConfigPage?productIdSecret=p1001&carId=1001&selectedTabId=1");
        app.steps("wait:500");
        File png = File.createTempFile("config", ".png");
        try {
            // drawing runs the list's sticky title decoration
            app.writePng(png);
        } finally {
            png.delete();
            app.stop();
        }
        String shown = app.shown();
        assertTrue(shown, app.current() instanceof ConfigDetailActivity
                && shown.contains("\"能源类型\"") && shown.contains("\"汽油\""));
    }
}
