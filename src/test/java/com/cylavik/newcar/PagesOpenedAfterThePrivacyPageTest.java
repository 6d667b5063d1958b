package com.cylavik.newcar;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.cylavik.im.dealersdk.DealerChatActivity;
import com.cylavik.im.dealersdk.DealerFragmentChatActivity;
import com.cylavik.im.dealersdk.DownloadFileActivity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.torsavex.awesome.uc.Request;
import com.torsavex.awesome.uc.UserCenter;
import com.torsavex.awesome.uc.ui.cylavik.BindPhoneActivity;
import com.torsavex.awesome.uc.ui.cylavik.QuickLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The user center's quick-login and bind-phone pages and the dealer
 * chat's fragment page and file page open after the privacy page's "同意" (which sets up the user
 * center's UI and the IM library), each opened as its caller opens it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PagesOpenedAfterThePrivacyPageTest {

    private AppStart app;

    @Before
    public void agreeToThePrivacyPage() throws Exception {
        app = AppStart.serve("backend/mainscreen");
        app.start("").steps("wait:3000");
        // the privacy page shows on the first start of this JVM only; the agreement stays for the next
        if (app.shown().contains("\"同意\"")) {
            app.steps("click:同意;wait:2000");
        }
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The one-click login's prefetched number opens the quick-login page (LoginImplJiguangCustom). */
    @Test
    public void theQuickLoginPageShowsItsPage() throws Exception {
        Request request = new Request.Builder().setPhone("138****0000").build();
        UserCenter.getInstance().getConfig().getUiComponent()
                .startupQuickLoginUi(UserCenter.getInstance().getContext(), request);
        app.steps("wait:500");
        assertTrue(app.current().toString(), app.current() instanceof QuickLoginActivity);
        assertTrue(app.shown(), app.shown().contains("138****0000"));
    }

    /** A WeChat sign-in without a phone opens the bind-phone page (LoginImplWeixin). */
    @Test
    public void theBindPhonePageShowsItsPage() throws Exception {
        UserCenter.getInstance().getConfig().getUiComponent()
                .startupBindUserPhoneUi(UserCenter.getInstance().getContext());
        app.steps("wait:500");
        assertTrue(app.current().toString(), app.current() instanceof BindPhoneActivity);
        // the code can be asked for once a valid phone is typed
        app.steps("type:phone=13800138000");
        assertTrue(app.shown(), app.shown().contains("#phone") && app.shown().contains("#send_code"));
    }

    @Test
    public void theFragmentChatShowsItsChatPanel() throws Exception {
        app.start(DealerFragmentChatActivity.class.getName()).steps("wait:200");
        assertTrue(app.current() instanceof DealerFragmentChatActivity);
        assertTrue(app.shown(), app.shown().contains("ChatPanel"));
    }

    /** A click on a file message of the dealer chat opens the file page with the file's name. */
    @Test
    public void aFileMessageOpensTheFilePage() throws Exception {
        app.start(DealerChatActivity.class.getName());
        JSONObject file = new JSONObject();
        file.put("name", "price-list.pdf");
        file.put("url", "http://127.0.0.1:1/price-list.pdf");
        file.put("size", 2048);
        ChatMsgEntity message = new ChatMsgEntity();
        message.setMsgType(103);
        message.setContent(file.toJSONString());
        ((DealerChatActivity) app.current()).onBubbleClick(message);
        app.steps("wait:200");
        assertTrue(app.current().toString(), app.current() instanceof DownloadFileActivity);
        assertTrue(app.shown(), app.shown().contains("\"price-list.pdf\""));
    }
}
