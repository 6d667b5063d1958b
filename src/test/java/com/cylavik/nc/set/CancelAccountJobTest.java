package com.cylavik.nc.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import base.InitService;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.newcar.AppStart;

import common.core.utils.preference.SharePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * The security settings, from the start command's route, for a signed-in user on the backend's
 * data (backend/settings): cancelling the account asks the server and logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CancelAccountJobTest {

    @Test
    public void cancellingTheAccountAsksTheServerAndLogsTheUserOut() throws Exception {
        AppStart app = AppStart.serve("backend/settings");
        try {
            // a returning user: the privacy page was agreed on an earlier start, whose step sets
            // up the login module, and the user signed in
            RuntimeEnvironment.getApplication();
            SharePreferenceManager.getInstance().putBoolean2("is_show_per_page", false);
            InitService.initModules(RuntimeEnvironment.getApplication());
            LoginInfoModel user = new LoginInfoModel();
            user.mUserId = "20001";
            user.mToken = "token-20001";
            user.mPhone = "13800000000";
            UserHelper.getInstance().saveLoginInfo(user);

            app.start("/nc_set/security_set").steps("click:注销账户");
            // the dialog's box sits in the middle of its full-width window
            View box = (View) ShadowDialog.getLatestDialog().findViewById(R.id.btn_panel).getParent();
            assertEquals(app.tree(), box.getLeft(), ((View) box.getParent()).getWidth() - box.getRight());
            app.steps("click:继续注销;click:确认注销;wait:500");
            assertTrue(String.join("\n", app.requests()), app.requests().stream().anyMatch(r ->
                    r.startsWith("POST") && r.contains("/black/addLoginBlack")));
            assertFalse(UserHelper.getInstance().isLoggedIn());
            assertTrue(app.tree(), app.shown().contains("账户已注销"));
        } finally {
            app.stop();
        }
    }
}
