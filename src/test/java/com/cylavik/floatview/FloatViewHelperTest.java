package com.cylavik.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cylavik.floatview.view.FloatViewManager;
import com.cylavik.newcar.AppStart;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.statistic.StatisticTrack;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class FloatViewHelperTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // the network layer sends every request of the STUB environment to this server
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        StatisticHelper.getInstance().init(new CommonConfig(RuntimeEnvironment.getApplication(), 49, "6.1.0", "dev"));
        StatisticHelper.getInstance().setDebugMode(true);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() throws Exception {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
        StatisticHelper.getInstance().setDebugMode(false);
        server.shutdown();
    }

    @Test
    public void sentEventsAreListedAndFoundByEventId() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        FloatViewHelper helper = new FloatViewHelper();
        helper.init(RuntimeEnvironment.getApplication());
        // the launcher icon shows; a tap on it opens the panel
        helper.show();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(AppStart.isShown(FloatViewManager.get().getView()));
        FloatViewManager.get().getView().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View panel = FloatViewManager.get("track_float_view").getView();
        RecyclerView list = findList(panel);

        StatisticTrack click = new StatisticTrack(StatisticTrack.StatisticTrackType.CLICK, () -> "index", 1, "Home");
        click.setEventId("901545645106");
        click.commit();
        new StatisticTrack("2200000000000012").commit();
        waitForRows(list, 2);

        assertTrue(AppStart.isShown(list) && AppStart.isShown(panel.findViewById(R.id.tv_search)));
        ((EditText) panel.findViewById(R.id.edit_text)).setText("9015");
        panel.findViewById(R.id.tv_search).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (list.getAdapter().getItemCount() < rows && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
