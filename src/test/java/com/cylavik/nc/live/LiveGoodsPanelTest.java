package com.cylavik.nc.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cylavik.newcar.AppStart;
import com.pelridex.im.gate.protocol.protobuf.Auth;
import com.tencent.mars.stn.StnLogic;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The live room's goods panel on the data of src/test/resources/backend/live-room: the
 * bottom bar's car count, tapped at its place, opens the panel with the room's served cars and
 * coupons.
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
            // a tap at the place of the car count, where the view on top takes it
            int[] count = bounds(app.shown(), "1辆");
            tap(app.current().getWindow().getDecorView(), count[0] + count[2] / 2f, count[1] + count[3] / 2f);
            app.steps("wait:1000");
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
            // the coupon's texts side by side, none drawn over another
            String[] texts = {"3000", "元", "到店立减", "领取"};
            for (int i = 0; i < texts.length; i++) {
                for (int j = i + 1; j < texts.length; j++) {
                    int[] a = bounds(panel, texts[i]), b = bounds(panel, texts[j]);
                    assertFalse(texts[i] + " over " + texts[j] + ": " + panel, a[0] < b[0] + b[2]
                            && b[0] < a[0] + a[2] && a[1] < b[1] + b[3] && b[1] < a[1] + a[3]);
                }
            }
            // price first, then the title, the take button at the right
            assertTrue(panel, bounds(panel, "3000")[0] < bounds(panel, "到店立减")[0]
                    && bounds(panel, "到店立减")[0] < bounds(panel, "领取")[0]);
        } finally {
            StnLogic.setLocalServer(null);
            app.stop();
        }
    }

    /** Left, top, width and height of the shown view with this text, from its line of {@link AppStart#shown()}. */
    private static int[] bounds(String shown, String text) {
        Matcher line = Pattern.compile("\"" + text + "\" \\[(\\d+),(\\d+) (\\d+)x(\\d+)\\]").matcher(shown);
        assertTrue(text + " not shown: " + shown, line.find());
        return new int[] {Integer.parseInt(line.group(1)), Integer.parseInt(line.group(2)),
                Integer.parseInt(line.group(3)), Integer.parseInt(line.group(4))};
    }

    /** A finger's press and lift at this place of the window. */
    private static void tap(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
