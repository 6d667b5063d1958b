package com.cylavik.nc.live;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.cylavik.newcar.AppStart;
import com.pelridex.im.gate.protocol.protobuf.Auth;
import com.tencent.mars.stn.StnLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The live room's attention button on the data of src/test/resources/backend/live-room:
 * the host's "加微信" button copies the host's served WeChat account for the viewer.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveAttentionTest {

    @Test
    public void theHostsWeChatButtonCopiesTheServedAccount() throws Exception {
        AppStart app = AppStart.serve("backend/live-room");
        StnLogic.setLocalServer((cmdId, body) -> cmdId == 1001
                ? Auth.AuthResponse.newBuilder().setCode(0).build().toByteArray() : null);
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000");
            app.start("/nc_live/page?params.groupId=100&params.sceneId=200&params.liveStatus=3")
                    .steps("wait:1000;click:加微信;wait:1000");
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(app.shown(), "xiaolin01", clipboard.hasPrimaryClip()
                    ? String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()) : null);
        } finally {
            StnLogic.setLocalServer(null);
            app.stop();
        }
    }
}
