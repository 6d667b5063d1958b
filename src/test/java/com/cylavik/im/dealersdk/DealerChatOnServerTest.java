package com.cylavik.im.dealersdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.nc.im.ChatCreateActivity;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The dealer chat on the start's IM server (backend/im-chat): the chat route
 * (/nc_im/chat_activity, as the link openNativeIMPage opens it after sign-in) signs the long link in,
 * gets its chat setup (store/api/im/initParam) and the dealer's group chat, where a text typed shows
 * as sent; the dealer's message that the data folder lists is on the conversation list.
 * Another member's line to the dealer's group shows in that chat, with the member's name, and on
 * the conversation list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DealerChatOnServerTest {

    @Test
    public void theDealersMessageArrivesAndATextIsSent() throws Exception {
        AppStart app = AppStart.serve("backend/im-chat");
        try {
            // 同意, then the sign-in page that it opens: phone and code
            app.start("").steps("wait:3000;click:同意;wait:2000;type:phone=13800000000;click:send;wait:3000;"
                    + "type:code=123456;click:checkbox;click:login;wait:2000");
            // the open-api link openNativeIMPage (TopImMessageDialog) opens the route with these params
            app.start("/nc_im/chat_activity?params.pageSource=7&params.app_needlogin=1").steps("wait:2000");
            assertTrue(app.current() instanceof ChatCreateActivity);
            String chat = app.shown();
            assertTrue(chat, chat.contains("#chat_content") && chat.contains("#et_sendmessage"));
            // another member's line to the dealer's group (1008) shows, with the member's name
            assertTrue(chat, chat.contains("#tv_username \"销售小张\"") && chat.contains("#tv_chatcontent \"本周末到店有礼\""));
            app.start(ConversationActivity.class.getName()).steps("wait:500");
            String list = app.shown();
            assertTrue(list, list.contains("\"销售小张: 本周末到店有礼\"") && list.contains("\"车已到店，欢迎试驾\""));
            app.steps("click:车已到店，欢迎试驾;wait:500");
            assertTrue(app.current() instanceof DealerChatActivity);
            assertTrue(app.shown(), app.shown().contains("\"车已到店，欢迎试驾\""));
            app.steps("back;back;type:et_sendmessage=周六能试驾吗;click:btn_send;wait:1000");
            assertTrue(app.current() instanceof ChatCreateActivity);
            chat = app.shown();
            assertTrue(chat, chat.contains("#tv_chatcontent \"周六能试驾吗\""));
            assertFalse("neither sending nor failed", chat.contains("#bar_sending") || chat.contains("#iv_send_state"));
        } finally {
            app.stop();
        }
    }
}
