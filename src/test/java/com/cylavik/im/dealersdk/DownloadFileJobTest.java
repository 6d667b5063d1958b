package com.cylavik.im.dealersdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import base.InitService;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * The page of a chat's file message: it shows "开始下载", which downloads the file from the
 * backend, and then "用其他应用打开".
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DownloadFileJobTest {

    @Test
    public void theFilePageDownloadsTheFileAndOffersToOpenIt() throws Exception {
        AppStart app = AppStart.serve("backend/web-actions");
        try {
            Application application = RuntimeEnvironment.getApplication();
            // the IM library, which the start sets up once the privacy page is agreed ("同意")
            InitService.initLiveSdk(application);
            shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            app.start("/nc_mine/set");
            ChatMsgEntity message = new ChatMsgEntity();
            message.setMsgType(103);
            message.setConvId(7001);
            // as the chat opens the page of a tapped file message (DealerChatActivity.onBubbleClick)
            DownloadFileActivity.startActivity(app.current(), message, "购车合同.pdf", 329,
                    EnvironmentConfig.stubBaseUrl + "h5/contract.pdf", 0);
            app.steps("wait:300");
            assertTrue(app.tree(), app.current() instanceof DownloadFileActivity);
            assertTrue(app.shown(), app.shown().contains("\"开始下载\""));

            app.steps("click:开始下载;wait:1000");
            assertTrue(String.join("\n", app.requests()), app.requests().stream()
                    .anyMatch(r -> r.contains("h5/contract.pdf -> 200")));
            assertTrue(app.shown(), app.shown().contains("\"用其他应用打开\""));
        } finally {
            app.stop();
        }
    }

    @Test
    public void anEmptyFileIsDownloadedToo() throws Exception {
        AppStart app = AppStart.serve("backend/web-actions");
        try {
            Application application = RuntimeEnvironment.getApplication();
            InitService.initLiveSdk(application);
            shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            app.start("/nc_mine/set");
            ChatMsgEntity message = new ChatMsgEntity();
            message.setMsgType(103);
            message.setConvId(7001);
            DownloadFileActivity.startActivity(app.current(), message, "备注.txt", 0,
                    EnvironmentConfig.stubBaseUrl + "h5/empty.txt", 0);
            app.steps("wait:300;click:开始下载;wait:1000");
            assertTrue(app.shown(), app.shown().contains("\"用其他应用打开\""));
        } finally {
            app.stop();
        }
    }
}
