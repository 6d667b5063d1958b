package com.cylavik.nc.tinker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.cylavik.nc.tinker.aidl.AppProcessAidlService;
import com.cylavik.nc.tinker.config.TinkerConstant;
import com.cylavik.nc.tinker.service.TinkerPatchDownloadService;
import com.cylavik.newcar.AppStart;
import com.tencent.tinker.lib.tinker.Tinker;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * At the app's start the patch engine is installed and the patch download service is started; it
 * asks the patch server, which has no patch, and downloads nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PatchAtStartTest {

    @Test
    public void thePatchCheckRunsAtStartAndWithNoPatchDoesNothing() throws Exception {
        AppStart app = AppStart.serve("backend/libs-tinker");
        // A device whose guid the app knows (the patch request names it).
        PhoneInfoHelper.IMEI = "device-guid";
        app.start("");
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(Tinker.with(application).isTinkerInstalled());
        Intent download = null;
        for (Intent started; (started = shadowOf(application).getNextStartedService()) != null; ) {
            if (TinkerPatchDownloadService.class.getName().equals(started.getComponent().getClassName())) {
                download = started;
            }
        }
        assertNotNull(download);

        // The download service asks the app process's AIDL service for the request's parameters.
        AppProcessAidlService aidl = Robolectric.buildService(AppProcessAidlService.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, AppProcessAidlService.class), aidl.onBind(new Intent()));
        Robolectric.buildService(TinkerPatchDownloadService.class, download).create().startCommand(0, 1);
        app.steps("wait:500");

        String requests = String.join("\n", app.requests());
        assertTrue(requests, requests.contains("hotfix/update.json"));
        assertFalse(new File(application.getFilesDir() + TinkerConstant.Patch.patchDirectory).exists());
        app.stop();
    }
}
