package com.cylavik.nc.core.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.cylavik.nc.core.jsaction.JSActionHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;

import common.core.base.Common;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        // UserHelper is a process-wide singleton that binds the first store it is given; each
        // Robolectric test has a new application, so start every test from a new helper.
        Field instance = UserHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        UserHelper.getInstance().initPreferences(app);
    }

    private LoginInfoModel login(long expiresIn) {
        LoginInfoModel model = new LoginInfoModel();
        model.mToken = "token-1";
        model.mUserId = "1001";
        model.mPhone = "13800000000";
        model.mExpireTime = expiresIn;
        return model;
    }

    /** A login is kept in the user's store and read back, and the pages' bridge sees the user. */
    @Test
    public void loginIsKeptAndRead() throws Exception {
        UserHelper.getInstance().saveLoginInfo(login(7200));

        assertTrue(UserHelper.getInstance().isLoggedIn());
        assertTrue(UserHelper.getInstance().isLoginValid(1));
        assertEquals("token-1", app.getSharedPreferences("user_info", Context.MODE_PRIVATE)
                .getString("token_key", ""));
        JSONObject user = (JSONObject) JSActionHelper.getInstance().userInfoAction.execute(null);
        assertEquals("1001", user.getString("user_id"));

        UserHelper.getInstance().clearUserInfo();
        assertFalse(UserHelper.getInstance().isLoggedIn());
        assertFalse(UserHelper.getInstance().isLoginValid(1));
    }

    /** A token older than its lifetime is dropped when the login is checked. */
    @Test
    public void expiredTokenIsDropped() {
        UserHelper.getInstance().saveLoginInfo(login(60));
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("expires_in", "60," + (System.currentTimeMillis() - 3600_000L)).commit();

        assertFalse(UserHelper.getInstance().isLoginValid(1));
        assertFalse(UserHelper.getInstance().isLoggedIn());
    }
}
