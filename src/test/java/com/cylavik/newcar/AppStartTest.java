package com.cylavik.newcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.ITrackInitService;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.mti.app.Mti;

import common.core.utils.preference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start: the Tinker application hands over to its delegate, whose init chain starts the
 * router, the mti and the user session, and lets the splash screen go on once it is complete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewCarApplication.class)
public class AppStartTest {

    @Test
    public void theStartRunsTheInitChainAndThenLetsTheSplashGoOn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NewCarApplication);
        // the launcher option (on by default) counts the start as complete once its queued work ran
        assertFalse(SharePreferenceManager.getInstance().getBooleanOrDefault("init_completed", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharePreferenceManager.getInstance().getBooleanOrDefault("init_completed", false));

        assertTrue(ARouter.getInstance().build("/service/track").navigation() instanceof ITrackInitService);
        assertEquals("newcar.1.0.0.0.default.home.-.-", Mti.getInstance().buildMtiFromPage("home"));
        assertFalse(UserSession.getInstance().checkSessionValid(0));
    }
}
