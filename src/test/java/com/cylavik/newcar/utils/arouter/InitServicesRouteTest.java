package com.cylavik.newcar.utils.arouter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.service.IBaiduMapInitService;
import com.cylavik.nc.arouter.service.IBuglyInitService;
import com.cylavik.nc.arouter.service.IFastLoginSDKInitService;
import com.cylavik.nc.arouter.service.IGetConfigService;
import com.cylavik.nc.arouter.service.IHttpDNSInitService;
import com.cylavik.nc.arouter.service.ILiveSDKInitService;
import com.cylavik.nc.arouter.service.IPushManageInitService;
import com.cylavik.nc.arouter.service.ITrackInitService;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The init services of the start, as the splash screens and the open-API entry ask the router for
 * them, and the entry's wait for the start to complete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitServicesRouteTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        RouterStart.start(app);
    }

    @Test
    public void theSplashFindsEachInitServiceUnderItsPath() {
        assertTrue(ARouter.getInstance().build("/service/track").navigation() instanceof ITrackInitService);
        assertTrue(ARouter.getInstance().build("/service/initPush").navigation() instanceof IPushManageInitService);
        assertTrue(ARouter.getInstance().build("/service/initLiveSDK").navigation() instanceof ILiveSDKInitService);
        assertTrue(ARouter.getInstance().build("/service/fastLogin").navigation() instanceof IFastLoginSDKInitService);
        assertTrue(ARouter.getInstance().build("/service/baiduMap").navigation() instanceof IBaiduMapInitService);
        assertTrue(ARouter.getInstance().build("/service/bugly").navigation() instanceof IBuglyInitService);
        assertTrue(ARouter.getInstance().build("/service/httpDNS").navigation() instanceof IHttpDNSInitService);
        assertTrue(ARouter.getInstance().build("/service/config").navigation() instanceof IGetConfigService);
    }

    @Test
    public void theEntryWaitsUntilTheStartIsCompleteUnderTheLauncherOption() {
        SharePreferenceManager.getInstance().putBoolean("is_enable_app_launcher_opt", true);
        SharePreferenceManager.getInstance().putBoolean("init_completed", false);
        Activity entry = Robolectric.buildActivity(Activity.class).setup().get();
        IGetConfigService service = (IGetConfigService) ARouter.getInstance().build("/service/config").navigation();

        service.getConfig(entry, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(entry.isFinishing());

        SharePreferenceManager.getInstance().putBoolean("init_completed", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // the privacy page is still due on a first start: the entry hands over to it and closes
        assertTrue(entry.isFinishing());
    }
}
