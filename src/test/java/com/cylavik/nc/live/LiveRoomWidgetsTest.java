package com.cylavik.nc.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.newcar.AppStart;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelridex.im.gate.protocol.protobuf.Auth;
import com.tencent.mars.stn.StnLogic;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The live room's widgets on the data of src/test/resources/backend/live-room: the
 * opened room shows the served car and coupon bubbles, the banner and the comments.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveRoomWidgetsTest {

    @Test
    public void theRoomShowsTheServedBubblesBannerAndComments() throws Exception {
        AppStart app = AppStart.serve("backend/live-room");
        StnLogic.setLocalServer((cmdId, body) -> cmdId == 1001
                ? Auth.AuthResponse.newBuilder().setCode(0).build().toByteArray() : null);
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000");
            StatisticHelper.getInstance().init(new CommonConfig(RuntimeEnvironment.getApplication(), 49, "6.1.0", "dev"));
            app.start("/nc_live/page?params.groupId=100&params.sceneId=200&params.liveStatus=3")
                    .steps("wait:2000");
            String room = app.shown();
            // the car bubble over the chat, its price under the car's title
            assertTrue(room, room.contains("\"示例轿车 2024款 豪华型\""));
            assertTrue(room, room.contains("\"全款价12.98万\""));
            assertTrue(room, top(room, "全款价12.98万") > top(room, "示例轿车 2024款 豪华型"));
            // the comment list, which opens with the room's announcement
            assertTrue(room, room.contains("\"# 公告本场直播全系车型到店有礼\""));
            // the operation banner: its page loads the served picture
            SimpleDraweeView picture = find(find(app.current().getWindow().getDecorView(),
                    ConvenientBanner.class), SimpleDraweeView.class);
            assertTrue(room, AppStart.isShown(picture));
            assertTrue(room, String.valueOf(picture.getController()).contains("/live/banner-1"));
            // the car bubble's show is sent as a show event
            StatisticHelper.getInstance().upload();
            String sent = String.join("\n", app.steps("await:statistic/upload").requests());
            Matcher show = Pattern.compile("\\{[^{}]*\"eventid\":\"901545643677\"[^{}]*}").matcher(sent);
            assertTrue(sent, show.find() && show.group().contains("\"tracking_type\":\"show\""));
            // a tap on the car bubble opens the car's to_uri (LiveBubbleCarView.onItemClick)
            app.steps("click:示例轿车 2024款 豪华型");
            assertEquals("openCarDetail", shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getStringExtra("action"));
        } finally {
            StnLogic.setLocalServer(null);
            app.stop();
        }
    }

    /** The top of the shown view with this text, from its line of {@link AppStart#shown()}. */
    private static int top(String shown, String text) {
        Matcher line = Pattern.compile("\"" + text + "\" \\[\\d+,(\\d+) ").matcher(shown);
        assertTrue(text + " not shown: " + shown, line.find());
        return Integer.parseInt(line.group(1));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
