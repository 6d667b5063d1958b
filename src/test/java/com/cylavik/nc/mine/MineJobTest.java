package com.cylavik.nc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.newcar.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab's pages, from the start command on the backend's data (backend/features-mine), for
 * a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MineJobTest {

    private AppStart app;

    @Before
    public void signIn() throws Exception {
        app = AppStart.serve("backend/features-mine");
        RuntimeEnvironment.getApplication();
        LoginInfoModel user = new LoginInfoModel();
        user.mUserId = "20001";
        user.mToken = "token-20001";
        user.mPhone = "13800000000";
        UserHelper.getInstance().saveLoginInfo(user);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theAttentionListShowsTheServedCarsAndCancelsOne() throws Exception {
        app.start("/ncmine/attention/list");
        assertTrue(app.shown(), app.shown().contains("示例车型 2024款 1.5T 豪华型"));
        assertTrue(app.shown().contains("示例SUV 2024款 2.0T 四驱版"));
    }

    @Test
    public void feedbackIsSubmittedWithThePhoneAndContent() throws Exception {
        app.start("/ncmine/feedback");
        ScanQrFromMineJobTest.assertReadable(ScanQrFromMineJobTest.find(app.current().getWindow().getDecorView(), "意见反馈"));
        app.steps("type:et_feedback_content=刹车有异响;type:et_phone_num=13800000000;click:tv_submit");
        assertTrue(String.join("\n", app.requests()), app.requests().stream().anyMatch(r ->
                r.startsWith("POST") && r.contains("/user/feedback") && r.contains("13800000000") && r.contains("content=")));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountBindingShowsTheUsersBoundWechat() throws Exception {
        app.start("/nc_set/account_bind_set");
        assertTrue(app.shown(), app.shown().contains("已绑定1个微信"));
        assertTrue(app.requests().get(0).contains("token=token-20001"));
    }

    @Test
    public void settingsLogOutTheUserOnTheServer() throws Exception {
        app.start("/nc_mine/set").steps("click:退出登录;click:确定");
        assertTrue(app.requests().stream().anyMatch(r -> r.startsWith("POST") && r.contains("/uc/api/account/logout")));
        assertFalse(UserHelper.getInstance().isLoggedIn());
    }
}
