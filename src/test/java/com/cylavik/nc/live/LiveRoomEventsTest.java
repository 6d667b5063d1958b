package com.cylavik.nc.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.live.modules.live.view.LiveActivity;
import com.cylavik.newcar.AppStart;
import com.cylavik.pigeon.protocol.protobuf.LiveChat;
import com.pelridex.im.gate.protocol.protobuf.Auth;
import com.tencent.mars.stn.StnLogic;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The live room's pushed events and its landscape room on the data of
 * src/test/resources/backend/live-events, as a guest. The live SDK starts once a JVM (with the
 * privacy page's agreement), so the rooms are opened in one test, as LiveRoomTest opens its room.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LiveRoomEventsTest {

    @Test
    public void thePushedEventsReadAndTheLandscapeRoomsIconAsksForLandscapeAndBack() throws Exception {
        AppStart app = AppStart.serve("backend/live-events");
        StnLogic.setLocalServer((cmdId, body) -> cmdId == 1001
                ? Auth.AuthResponse.newBuilder().setCode(0).build().toByteArray() : null);
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000");
            // room 820: the host's contact row of the first load and a pushed one (1001 type 4),
            // white on the black room
            app.start("/nc_live/page?params.groupId=100&params.sceneId=820&params.liveStatus=3").steps("wait:1000");
            ctrl("7001", "{\"type\":\"4\"}");
            String room = app.steps("wait:500").shown();
            assertEquals(room, 2, room.split("\"加思琪微信看冬测原片\"").length - 1);
            assertEquals(Color.WHITE, text(app, "加思琪微信看冬测原片").getCurrentTextColor());
            // its 加微信 reads on its green
            assertTrue(readable((TextView) ((ViewGroup) text(app, "加思琪微信看冬测原片").getParent()).getChildAt(2)));
            // the viewer's own coupon purchase (1001 type 3) opens the guide on its white panel
            ctrl("9001", "{\"type\":\"3\"}");
            TextView guide = text(app.steps("wait:1000"), "买券成功，加思琪微信领到店礼");
            ViewGroup panel = (ViewGroup) guide.getParent();
            assertEquals(Color.WHITE, ((ColorDrawable) panel.getBackground()).getColor());
            // its lines centred, its copy action a readable button across the panel
            TextView copy = panel.findViewById(R.id.tv_attention);
            assertTrue(Math.abs(guide.getLeft() + guide.getRight() - panel.getWidth()) <= 1 && readable(copy)
                    && Math.abs(copy.getLeft() + copy.getRight() - panel.getWidth()) <= 1 && copy.getWidth() > panel.getWidth() / 2);
            app.steps("click:sdv_close;wait:500");
            assertTrue(app.shown(), !app.shown().contains("买券成功"));
            // a pushed promotion (1001 type 1, goodsType 1): its texts on the bubble's white body,
            // under live_bubble_view, whose tap opens the promotion's page
            ctrl("7001", "{\"type\":\"1\",\"data\":{\"id\":\"p1\",\"goodsType\":\"1\"}}");
            View bubble = (View) text(app.steps("wait:500"), "冬测到店抽油卡").getParent();
            assertTrue(app.shown(), app.shown().contains("\"每天限20名\"") && bubble.getId() == R.id.live_bubble_view);
            assertEquals(Color.WHITE, ((ColorDrawable) ((View) bubble.getParent()).getBackground()).getColor());
            app.steps("click:冬测到店抽油卡");
            assertEquals("openWebview", shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getStringExtra("action"));

            // the players' activities declare portrait and take the rotation
            // themselves, read through the package manager (Robolectric's activity does not take
            // the manifest's orientation)
            for (String name : new String[] {"com.cylavik.nc.detail.DetailActivity",
                    "com.cylavik.nc.detail.modules.video.view.VideoActivity",
                    "com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicActivity",
                    "com.cylavik.nc.detail.modulesrevision.information.view.VideoPlayActivity",
                    LiveActivity.class.getName()}) {
                ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                        new ComponentName(RuntimeEnvironment.getApplication(), name), 0);
                int rotation = ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_SCREEN_SIZE;
                assertEquals(name, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, info.screenOrientation);
                assertEquals(name, rotation, info.configChanges & rotation);
            }
            // landscape room 821 (sceneType 2): the screen-mode icon on the video's right, in its
            // middle; its tap asks for landscape, back for portrait, in the same activity
            app.start("/nc_live/page?params.groupId=100&params.sceneId=821&params.liveStatus=3").steps("wait:1000");
            Activity landscape = app.current();
            // the orientation its manifest declares, which the system sets at the start
            landscape.setRequestedOrientation(landscape.getPackageManager()
                    .getActivityInfo(landscape.getComponentName(), 0).screenOrientation);
            View video = landscape.findViewById(R.id.fl_live_container);
            View icon = landscape.findViewById(R.id.iv_screen_mode);
            int[] v = new int[2];
            int[] i = new int[2];
            video.getLocationOnScreen(v);
            icon.getLocationOnScreen(i);
            assertTrue(app.shown(), AppStart.isShown(icon) && i[0] + icon.getWidth() == v[0] + video.getWidth());
            assertTrue(app.shown(), i[1] > v[1] && i[1] + icon.getHeight() < v[1] + video.getHeight());
            // full screen lays the comments on the room's bottom, 16dp up; portrait above the
            // interaction bar, with nothing thrown in either switch
            Thrown thrown = new Thrown();
            EventBus.getDefault().register(thrown);
            View bar = landscape.findViewById(R.id.ll_interactionView_container);
            View comments = ((ViewGroup) bar.getParent()).getChildAt(0);
            app.steps("click:iv_screen_mode;wait:300");
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
            assertEquals(((View) bar.getParent()).getHeight() - DisplayUtil.dpToPx(16), comments.getBottom());
            app.steps("back;wait:300");
            assertTrue(landscape == app.current()
                    && landscape.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            assertEquals(bar.getTop(), comments.getBottom());
            EventBus.getDefault().unregister(thrown);
            assertTrue(thrown.list.toString(), thrown.list.isEmpty());
        } finally {
            StnLogic.setLocalServer(null);
            app.stop();
        }
    }

    /** Pushes a control message (1029) of type 1001 from {@code from} to room 820, as the IM server does. */
    private static void ctrl(String from, String content) throws InterruptedException {
        StnLogic.onPush(1029, LiveChat.LiveMsgPush.newBuilder().setMsgid(System.nanoTime()).setGroupId("820")
                .setFrom(from).setFromName("主播思琪").setContent(content).setType(1001)
                .setTimestamp(System.currentTimeMillis()).build().toByteArray());
        Thread.sleep(300);
    }

    /** Collects what the event bus's subscribers throw. */
    public static class Thrown {
        final List<Throwable> list = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            list.add(event.throwable);
        }
    }

    /** Whether the text reads on its plain background (4.5:1). */
    private static boolean readable(TextView view) {
        return ColorUtils.calculateContrast(view.getCurrentTextColor(), ((ColorDrawable) view.getBackground()).getColor()) >= 4.5;
    }

    /** The shown text view that reads {@code text}. */
    private static TextView text(AppStart app, String text) {
        TextView found = text(app.current().getWindow().getDecorView(), text);
        assertTrue(app.shown(), found != null);
        return found;
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && AppStart.isShown(view)) {
            return (TextView) view;
        }
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            TextView found = text(((ViewGroup) view).getChildAt(n), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
