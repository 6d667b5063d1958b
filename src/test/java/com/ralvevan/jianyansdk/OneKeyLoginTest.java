package com.ralvevan.jianyansdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.newcar.AppStart;
import com.ralvevan.jianyansdk.activity.JianYanOneKeyLoginActivity;
import com.ralvevan.jianyansdk.manager.JianYanOneKeyLoginManager;
import com.ralvevan.jianyansdk.utils.JyActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The one-key sign-in SDK's page, opened as its manager opens it once the carrier has given the
 * masked number: it shows the number, and its one-key login finds no carrier network, which it
 * reports to the manager's listener (so the app falls back to its own login) before it closes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OneKeyLoginTest {

    @Test
    public void theOneKeyLoginPageReportsNoCarrierNetworkToTheManagersListener() throws Exception {
        AppStart app = AppStart.serve("backend/home");
        try {
            app.start("");
            List<String> results = new ArrayList<>();
            JianYanOneKeyLoginManager.getInstance().getPhoneCode(app.current(), "req-1", 5,
                    (resultCode, msg) -> results.add(resultCode + " " + msg));
            JyActivityUtils.startShanYanOneKeyActivity(app.current(), "app-1", "key-1", "access-1", "189****0000",
                    "pub-key-1", "req-key-1", "req-1", 5);
            app.steps("wait:0");
            assertTrue(app.tree(), app.current() instanceof JianYanOneKeyLoginActivity);
            assertTrue(app.tree(), app.shown().contains("189****0000") && app.shown().contains("一键登录"));

            app.steps("click:jy_checkbox;click:一键登录");
            String last = results.get(results.size() - 1);
            assertTrue(last, last.startsWith("100400 ") && last.contains("no carrier network"));
            assertFalse(app.tree(), app.current() instanceof JianYanOneKeyLoginActivity);
        } finally {
            app.stop();
        }
    }
}
