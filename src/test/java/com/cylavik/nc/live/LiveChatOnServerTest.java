package com.cylavik.nc.live;

import static org.junit.Assert.assertTrue;

import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The live room's chat on the start's IM server (backend/im-chat): the room signs the
 * long link in, the viewer's message that the data folder lists for the room shows in its chat,
 * and a text typed in the chat shows as sent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveChatOnServerTest {

    @Test
    public void theRoomsMessageArrivesAndATextIsSent() throws Exception {
        AppStart app = AppStart.serve("backend/im-chat");
        try {
            // 同意, then the sign-in page that it opens: phone and code
            app.start("").steps("wait:3000;click:同意;wait:2000;type:phone=13800000000;click:send;wait:3000;"
                    + "type:code=123456;click:checkbox;click:login;wait:2000");
            app.start("/nc_live/page?params.groupId=100&params.sceneId=200&params.liveStatus=3").steps("wait:1000");
            assertTrue(app.shown(), app.shown().contains("小李 有现车吗"));
            app.steps("click:live_bottom_input_edit;type:et_sendmessage=这款车落地多少钱;click:btn_send;wait:1000");
            assertTrue(app.shown(), app.shown().contains("游客9001（我） 这款车落地多少钱"));
            // the room shows its own message at once; the server took it with an id
            assertTrue(app.requests().toString(), app.requests().stream()
                    .anyMatch(r -> r.matches("IM 1027 9001 to group 200: 这款车落地多少钱 -> msgid [1-9][0-9]*")));
        } finally {
            app.stop();
        }
    }
}
