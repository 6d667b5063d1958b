package com.cylavik.nc.live;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.live.modules.live.bean.ChatMsgNoticeEntity;
import com.cylavik.nc.live.modules.live.viewmodel.LiveNoticeViewModel;

import common.core.base.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live room's system notices: who asked for the price, took a coupon or came in, as the
 * notice bar shows them; merged notices of one kind are marked with "...".
 */
@RunWith(RobolectricTestRunner.class)
public class LiveNoticeTextTest {

    private static ChatMsgNoticeEntity notice(int type, String content, int status) {
        ChatMsgEntity msg = new ChatMsgEntity();
        msg.setContent(content);
        ChatMsgNoticeEntity entity = new ChatMsgNoticeEntity(type, msg);
        entity.status = status;
        return entity;
    }

    @Test
    public void noticesShowTheirTextWithTheSuffixOfTheirKind() {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        LiveNoticeViewModel viewModel = new LiveNoticeViewModel(app);

        assertEquals("张先生咨询了底价",
                viewModel.buildNoticeText(notice(3, "{\"data\":{\"content\":\"张先生\"}}", 1)));
        assertEquals("李女士...领取了优惠券",
                viewModel.buildNoticeText(notice(2, "{\"data\":{\"content\":\"李女士\"}}", 2)));
        assertEquals("小王进入了直播间",
                viewModel.buildNoticeText(notice(1, "{\"fromName\":\"小王\"}", 1)));
        // a notice whose body has no text, or of a kind the bar doesn't know, shows nothing
        assertEquals("", viewModel.buildNoticeText(notice(3, "{\"data\":{}}", 1)));
        assertEquals("", viewModel.buildNoticeText(notice(7, "{\"fromName\":\"小王\"}", 1)));
    }
}
