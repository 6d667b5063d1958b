package com.cylavik.nc.mine;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The mine tab's records page, opened by its link's command, shows the signed-in user's records
 * from the backend (backend/features-mine). Apart from MineJobTest: the command runs on the app's
 * worker thread, which a JVM starts once.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RecordsJobTest {

    @Test
    public void recordsShowTheUsersServedRecords() throws Exception {
        AppStart app = AppStart.serve("backend/features-mine");
        RuntimeEnvironment.getApplication();
        LoginInfoModel user = new LoginInfoModel();
        user.mUserId = "20001";
        user.mToken = "token-20001";
        UserHelper.getInstance().saveLoginInfo(user);
        app.start("/nc_mine/set");
        // As the mine tab's link openGenericListPage?listType=myRecord does.
        Bundle params = new Bundle();
        params.putString("listType", "myRecord");
        params.putString("title", "我的记录");
        DirectManager.getInstance().handleIntent(new Intent().putExtra("action", "openGenericListPage").putExtra("params", params));
        // The link's command runs on a worker thread before the page opens.
        for (int i = 0; i < 30 && !app.shown().contains("浏览过的"); i++) {
            app.steps("wait:100");
        }
        assertTrue(app.shown(), app.shown().contains("浏览过的 示例车型 2024款"));
        app.stop();
    }
}
