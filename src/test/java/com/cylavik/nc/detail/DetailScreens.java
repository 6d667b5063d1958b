package com.cylavik.nc.detail;

import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.newcar.AppStart;

import org.robolectric.RuntimeEnvironment;

/**
 * Opens a series as the app does (the open-api command openCarDetail, which routes to
 * DetailActivity with the series' ids) and reads what the screen shows.
 */
final class DetailScreens {

    private DetailScreens() {
    }

    static AppStart openSeries(String data, String carId) throws Exception {
        AppStart app = AppStart.serve(data);
        // ARouter keeps the Application it first started with; each test's is a new one
        RouterStart.start(RuntimeEnvironment.getApplication());
        app.start("/nc_main/home").steps("wait:500");
        return open(app, carId);
    }

    static AppStart open(AppStart app, String carId) throws Exception {
        DirectManager.getInstance().openUri("newcar://openapi/openCarDetail?carId=" + carId + "&productIdSecret=p" + carId);
        return app.steps("wait:1500");
    }
}
