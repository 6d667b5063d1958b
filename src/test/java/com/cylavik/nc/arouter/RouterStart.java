package com.cylavik.nc.arouter;

import android.app.Application;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.register.RouteTableRegister;

/**
 * Starts ARouter on the test's Application, as the app's start does once. ARouter keeps the
 * Application it first started with, and every Robolectric test has a new one, so a router that
 * an earlier test started is stopped first (which ARouter allows in debug mode).
 */
public final class RouterStart {

    private RouterStart() {
    }

    public static void start(Application app) {
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // the first test of the run
        }
        RouteTableRegister.registerAll();
        ARouter.init(app);
    }
}
