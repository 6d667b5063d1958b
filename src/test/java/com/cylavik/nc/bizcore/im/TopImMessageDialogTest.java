package com.cylavik.nc.bizcore.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.nc.arouter.base.RawActivityTest;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.im.dialog.TopImMessageDialog;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Common;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The IM message shown at the top of a screen: an upward swipe of a quarter of its height closes
 * it; a tap whose finger drifts up a little leaves it open.
 */
@RunWith(RobolectricTestRunner.class)
public class TopImMessageDialogTest {

    @Test
    public void onlyASwipeUpOfAQuarterOfItsHeightClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        Common.getInstance().init(app);
        UserHelper.getInstance().initPreferences(app);
        CityInfoHelper.getInstance().initPreferences(app);
        RouterStart.start(app);
        ActivityController<RawActivityTest.MainScreen> controller = Robolectric.buildActivity(RawActivityTest.MainScreen.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        ChatMsgEntity message = new ChatMsgEntity();
        message.setMsgType(100);
        message.setContent("您好，车还在");
        TopImMessageDialog dialog = new TopImMessageDialog(controller.get(), message, null);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = dialog.findViewById(R.id.root);
        assertTrue("height " + root.getHeight(), root.getHeight() > 20);

        swipeUp(root, 3, 1);
        assertTrue(dialog.isShowing());
        swipeUp(root, root.getHeight() / 3f, 10);
        assertFalse(dialog.isShowing());
        controller.pause().stop().destroy();
    }

    /** Touches the view beside its content (in its left margin) and lifts the finger distance higher, in steps moves. */
    private static void swipeUp(View view, float distance, int steps) {
        long time = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 3, y, 0));
        for (int i = 1; i <= steps; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 3, y - distance * i / steps, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + steps * 10 + 10, MotionEvent.ACTION_UP, 3, y - distance, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
