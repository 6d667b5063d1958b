package com.cylavik.nc.weex;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A weex page whose template lies on the app's gateway host: the template comes through the HTTP
 * adapter that the app registers, so the data folder (backend/libs-weex) serves it, and the page
 * shows the rendered view.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WeexTemplateFromTheAppsHostJobTest {

    @Test
    public void theTemplateOfTheAppsHostIsServedAndShown() throws Exception {
        AppStart app = AppStart.serve("backend/libs-weex");
        try {
            app.start("");
            // As the open-api command "openWeex" opens it (OpenSchemeCommand), on the gateway host
            // of XBaseRequest's online address.
            Bundle params = new Bundle();
            params.putString("weex_url", "https://api.shop.example/page.js");
            params.putString("title", "weex");
            ARouter.getInstance().build("/nc_weex/page").withBundle("params", params).navigation();
            app.steps("wait:500");
            assertTrue(String.valueOf(app.current()), app.current() instanceof WeexActivity);
            assertTrue(String.join("\n", app.requests()), String.join("\n", app.requests()).contains("page.js -> 200"));
            ViewGroup container = app.current().findViewById(R.id.fl_container);
            assertTrue(app.shown(), container.getChildCount() == 1 && AppStart.isShown(container.getChildAt(0)));
        } finally {
            app.stop();
        }
    }
}
