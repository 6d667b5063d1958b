package com.cylavik.im.dealersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.newcar.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The conversation list: it opens empty with its tip, lists the conversations the SDK holds
 * with their newest message, follows new messages, and a tap opens the chat of that conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @After
    public void tearDown() {
        DataManager.getInstance().clear();
    }

    private static ConversationEntity conversation(long id, String name, String text, long time) {
        ConversationEntity conv = new ConversationEntity(id, name, 2);
        ChatMsgEntity msg = new ChatMsgEntity();
        msg.setConvId(id);
        msg.setMsgType(100);
        msg.setContent(text);
        msg.setCreateTime(time);
        conv.getChatMsgEntityList().add(msg);
        return conv;
    }

    @Test
    public void anEmptyListShowsItsTip() {
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class).setup();
        TextView tip = controller.get().findViewById(R.id.tv_no_conversation_tips);
        assertTrue(AppStart.isShown(tip));
        assertEquals("暂无消息", tip.getText().toString());
    }

    @Test
    public void conversationsAreListedNewestFirstAndATapOpensTheChat() {
        DataManager.getInstance().putConversationEntity(conversation(11, "车商A", "您好", 1000));
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());

        // a message of another dealer arrives: the list follows, newest first
        DataManager.getInstance().putConversationEntity(conversation(12, "车商B", "报价已发", 2000));
        DataManager.getInstance().updateUI();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(list.getHeaderViewsCount());
        assertTrue(AppStart.isShown(first.findViewById(R.id.tv_conv_title)) && AppStart.isShown(first.findViewById(R.id.tv_conv_last_msg)));
        assertEquals("车商B", ((TextView) first.findViewById(R.id.tv_conv_title)).getText().toString());
        assertEquals("报价已发", ((TextView) first.findViewById(R.id.tv_conv_last_msg)).getText().toString());

        first.performClick();
        Intent chat = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals("com.cylavik.im.dealersdk.DealerChatActivity", chat.getComponent().getClassName());
        assertEquals("12", chat.getStringExtra("chat_id"));
        assertEquals("车商B", chat.getStringExtra("chat_name"));
    }
}
