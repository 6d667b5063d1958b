package com.cylavik.nc.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.floating.contract.FloatingWindowListener;
import com.cylavik.nc.floating.window.OverlayFloatWindow;
import com.cylavik.newcar.AppStart;

import common.core.base.Common;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        FloatWindowManager.init3(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private FloatConfig config() {
        FloatConfig config = new FloatConfig();
        config.width = 120;
        config.height = 80;
        config.originX = 10;
        config.originY = 20;
        return config;
    }

    private FloatingWindowListener recorder() {
        return new FloatingWindowListener() {
            @Override
            public void onPositionChanged(int positionType) {
                events.add("position " + positionType);
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onViewClicked(View view) {
                events.add("shown");
            }

            @Override
            public void onStateChanged(int position) {
                events.add("closed " + position);
            }
        };
    }

    /** With the overlay permission the app's window shows over the screen, a tap reaches the listener, and it closes by type. */
    @Test
    public void windowShowsTapsAndCloses() {
        ShadowSettings.setCanDrawOverlays(true);
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.setWindowListener(recorder());
        TextView view = new TextView(activity);
        view.setText("live");

        assertTrue(manager.show(activity, view, config()));
        assertTrue(manager.isShowing());
        assertNotNull(view.getParent());
        assertEquals(120, view.getLayoutParams().width);
        assertEquals("[shown]", events.toString());

        // A second window while one shows is refused.
        assertFalse(manager.show(activity, new TextView(activity), config()));
        assertEquals("[shown, position 1]", events.toString());
        ShadowLooper.idleMainLooper();
        assertTrue(AppStart.isShown(view));

        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(events.contains("dismiss"));

        assertTrue(manager.canShowWithType(1));
        assertFalse(manager.isShowing());
        assertTrue(events.contains("closed 1"));
        manager.dismiss();
    }

    /** Named windows are pooled by name, and closing one by name takes it off the screen and out of the pool. */
    @Test
    public void namedWindowOpensAndClosesByName() {
        ShadowSettings.setCanDrawOverlays(true);
        FloatWindowManager manager = FloatWindowManager.getInstance();
        TextView debug = new TextView(activity);

        assertFalse(manager.openNamed("", activity, debug, config()));
        assertTrue(manager.openNamed("debug", activity, debug, config()));
        assertTrue(manager.isNamedShowing("debug"));
        assertNotNull(debug.getParent());

        manager.closeNamed("debug", 0);
        assertFalse(manager.isNamedShowing("debug"));
        assertNull(manager.getPool().get("debug"));
        assertNull(debug.getParent());
    }

    /** Without the overlay permission nothing is added; a dialog asks to go and grant it. */
    @Test
    public void withoutPermissionTheDialogAsksForIt() {
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowSettings.setCanDrawOverlays(false);
        TextView view = new TextView(activity);
        assertFalse(new OverlayFloatWindow(activity).show(activity, view, config()));
        assertNull(view.getParent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
