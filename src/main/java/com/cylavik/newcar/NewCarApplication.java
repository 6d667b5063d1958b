/*
 * A Tinker application shell that begins startup timing, then hands the base context to Tinker so
 * it can load the NewCarApplicationLike delegate.
 */
package com.cylavik.newcar;

import android.content.Context;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.nc.core.startup.StartupTimer;
import com.cylavik.nc.core.statistic.apm.LaunchStatistics;
import com.tencent.tinker.loader.app.TinkerApplication;

public class NewCarApplication extends TinkerApplication {

    public NewCarApplication() {
        // tinker flags
        super(15, "com.cylavik.newcar.NewCarApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

    @Override
    protected void attachBaseContext(Context base) {

        TraceActivity.aspectOf().applicationAttachBaseContextAdvice(base);

        // Timing and launch statistics are recorded only in the main process, and before
        // super.attachBaseContext, so Tinker's loading work falls inside the measured startup.
        if (StartupTimer.isMainProcess(base)) {
            StartupTimer.getInstance().setStartTime(System.currentTimeMillis());
            LaunchStatistics.getInstance().onAppAttached();
        }

        super.attachBaseContext(base);
    }
}
