package com.cylavik.im.imsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylavik.im.dealersdk.ConversationActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.newcar.AppStart;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.tencent.mars.stn.StnLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A message pushed over the long link is parsed into the conversation with its sender, shown on
 * the conversation list as unread, and acknowledged to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveMessageTest {

    @After
    public void tearDown() {
        StnLogic.setLocalServer(null);
        ImSdkManager.getInstance().onDestroyMars();
        DataManager.getInstance().clear();
    }

    @Test
    public void aPushedMessageIsListedAndAcknowledged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final List<byte[]> acks = new CopyOnWriteArrayList<>();
        StnLogic.setLocalServer((cmdId, body) -> {
            if (cmdId == 1007) {
                acks.add(body);
            }
            return null;
        });
        IMLibManager.getInstance().init(app, 49, 1, false, false);
        ImSdkManager.getInstance().initMars();

        C2CPush.C2CPushRequest push = C2CPush.C2CPushRequest.newBuilder()
                .setFrom("7001").setFromName("顾问小王").setTo("42").setType(0)
                .setContent("车已到店，欢迎试驾").setMsgid(9001).setTimestamp(1_700_000_000_000L).build();
        StnLogic.onPush(1006, push.toByteArray());

        ConversationEntity conv = null;
        for (int i = 0; i < 3000 && (conv == null || acks.isEmpty()); i++) {
            Thread.sleep(10);
            conv = DataManager.getInstance().getConversation(7001);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the message made its conversation", conv);
        assertEquals(1, conv.getUnreadCount());
        assertEquals(1, acks.size());
        assertEquals(9001, C2CPush.C2CPushResponse.parseFrom(acks.get(0)).getMsgid());

        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertTrue(AppStart.isShown(row.findViewById(R.id.tv_conv_title)) && AppStart.isShown(row.findViewById(R.id.tv_conv_last_msg)));
        assertEquals("顾问小王", ((TextView) row.findViewById(R.id.tv_conv_title)).getText().toString());
        assertEquals("车已到店，欢迎试驾", ((TextView) row.findViewById(R.id.tv_conv_last_msg)).getText().toString());
        TextView unread = row.findViewById(R.id.tv_conv_unread);
        assertTrue(AppStart.isShown(unread));
        assertEquals("1", unread.getText().toString());
    }
}
