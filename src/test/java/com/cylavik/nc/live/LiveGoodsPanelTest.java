package com.cylavik.nc.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylavik.newcar.AppStart;
import com.pelridex.im.gate.protocol.protobuf.Auth;
import com.tencent.mars.stn.StnLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The live room's goods panel (issue 18) on the data of src/test/resources/backend/live-room: the
 * bottom bar's car count opens the panel with the room's served cars and coupons.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveGoodsPanelTest {

    @Test
    public void theCarCountOpensTheGoodsPanelWithTheServedCarsAndCoupons() throws Exception {
        AppStart app = AppStart.serve("backend/live-room");
        StnLogic.setLocalServer((cmdId, body) -> cmdId == 1001
                ? Auth.AuthResponse.newBuilder().setCode(0).build().toByteArray() : null);
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000");
            app.start("/nc_live/page?params.groupId=100&params.sceneId=200&params.liveStatus=3")
                    .steps("wait:1000");
            assertTrue(app.shown().contains("1辆"));
            app.steps("click:live_bottom_car;wait:1000");
            // the goods panel: the served car, then the served coupon with its take button
            String tree = app.shown();
            assertTrue(tree.contains("#dialogplus_view_container"));
            String panel = tree.substring(tree.indexOf("#dialogplus_view_container"));
            assertTrue(panel.contains("示例轿车 2024款 豪华型"));
            assertTrue(panel.contains("到店立减"));
            assertTrue(panel.contains("\"3000\""));
            assertTrue(panel.contains("领取"));
            // the coupons' header row between them, which is no "no data" row
            assertFalse(panel, panel.contains("暂无数据"));
        } finally {
            StnLogic.setLocalServer(null);
            app.stop();
        }
    }
}
