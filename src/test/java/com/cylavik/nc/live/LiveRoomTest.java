package com.cylavik.nc.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.newcar.AppStart;
import com.cylavik.pigeon.protocol.protobuf.C2GSend;
import com.cylavik.pigeon.protocol.protobuf.LiveChat;
import com.pelridex.im.gate.protocol.protobuf.Auth;
import com.tencent.mars.stn.StnLogic;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * The live room on the data of src/test/resources/backend/live-room: the app starts
 * (its privacy page agreed, which starts the live SDK), then the room opens from its route with
 * the room ids that the open-api command openLive passes in its params bundle.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveRoomTest {

    @Test
    public void theRoomShowsTheServedRoomAndItsChatGoesThroughTheIm() throws Exception {
        AppStart app = AppStart.serve("backend/live-room");
        // the IM's long link: a server on this machine that signs the room's user in and takes
        // the room's messages
        List<Integer> commands = new CopyOnWriteArrayList<>();
        List<C2GSend.C2GSendRequest> sent = new CopyOnWriteArrayList<>();
        StnLogic.setLocalServer((cmdId, body) -> {
            commands.add(cmdId);
            if (cmdId == 1001) {
                return Auth.AuthResponse.newBuilder().setCode(0).build().toByteArray();
            }
            if (cmdId == 1027) {
                sent.add(C2GSend.C2GSendRequest.parseFrom(body));
                return C2GSend.C2GSendResponse.newBuilder().setMsgid(8001)
                        .setTimestamp(System.currentTimeMillis()).build().toByteArray();
            }
            return null;
        });
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000");
            // a signed-in user, as the sign-in page leaves it: only they may comment
            LoginInfoModel login = new LoginInfoModel();
            login.mUserId = "u42";
            login.mToken = "app-token";
            login.mUserName = "小王";
            UserHelper.getInstance().saveLoginInfo(login);
            app.start("/nc_live/page?params.groupId=100&params.sceneId=200&params.liveStatus=3")
                    .steps("wait:1000");
            String room = app.shown();
            assertTrue(room.contains("主播小林"));
            // the video's loading circle lies in the video's middle, under the anchor header
            View header = (View) app.current().findViewById(R.id.iv_head).getParent();
            assertTrue(app.current().findViewById(R.id.loading_view).getTop() >= header.getBottom());
            app.steps("click:live_bottom_input_edit;type:et_sendmessage=这款车落地多少钱;wait:300");
            // what is typed reads on the input line's opaque light plate over the dark video
            TextView typed = ShadowDialog.getLatestDialog().findViewById(R.id.et_sendmessage);
            Drawable plate = ((View) typed.getParent()).getBackground();
            int color = plate instanceof ColorDrawable ? ((ColorDrawable) plate).getColor() : 0;
            assertTrue(String.valueOf(plate), Color.alpha(color) == 255 && ColorUtils.calculateContrast(
                    ColorUtils.compositeColors(typed.getCurrentTextColor(), color), color) >= 4.5);
            app.steps("click:btn_send;wait:1000");
            assertTrue(commands.contains(1001));
            assertEquals(1, sent.size());
            assertEquals("200", sent.get(0).getGroupId());
            assertEquals("这款车落地多少钱", sent.get(0).getContent());
            assertTrue(app.shown().contains("小王（我） 这款车落地多少钱"));
            // another viewer's message, pushed by the IM server to the room
            StnLogic.onPush(1028, LiveChat.LiveMsgPush.newBuilder().setMsgid(8101).setGroupId("200")
                    .setFrom("7002").setFromName("小李").setContent("有现车吗").setType(0)
                    .setTimestamp(System.currentTimeMillis()).build().toByteArray());
            Thread.sleep(300);
            app.steps("wait:500");
            assertTrue(app.shown().contains("小李 有现车吗"));
            // an empty text: the alert's only button reads 确定, the send button 发送
            assertTrue(app.steps("click:live_bottom_input_edit").shown().contains("#btn_send \"发送\""));
            String alert = app.steps("click:btn_send;wait:300").shown();
            alert = alert.substring(alert.indexOf("\ndialog "));
            assertTrue(alert.contains("发送内容不能为空") && alert.contains("#button1 \"确定\"") && !alert.contains("发送\""));
            app.steps("click:确定");
            // the anchor's picture takes taps, and a tap on the name opens the anchor dialog
            assertTrue(app.current().findViewById(R.id.iv_head).getHeight() > 1);
            assertTrue(app.steps("click:主播小林;wait:300").shown().contains("#dialogplus_view_container"));
        } finally {
            StnLogic.setLocalServer(null);
            app.stop();
        }
    }
}
