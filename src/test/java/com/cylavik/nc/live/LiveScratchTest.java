package com.cylavik.nc.live;

import com.cylavik.newcar.AppStart;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveScratchTest {
    @Test
    public void scratch() throws Exception {
        AppStart app = AppStart.serve("backend/live-room");
        try {
            app.start("").steps("wait:3000;click:同意;wait:3000");
            System.out.println("AFTER " + app.current());
            app.start("/nc_live/page?params.groupId=100&params.sceneId=200&params.liveStatus=3").steps("wait:2000");
            System.out.println("INIT " + GZLiveSDKManager.getInstance().isInitialized() + " reg " + GZLiveSDKManager.getInstance().isRegistered());
            app.requests().forEach(r -> System.out.println("REQ " + r));
            System.out.println(app.tree());
        } finally {
            app.stop();
        }
    }
}
