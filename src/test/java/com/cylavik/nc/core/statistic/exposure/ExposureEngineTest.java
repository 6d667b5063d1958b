package com.cylavik.nc.core.statistic.exposure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;
import com.facebook.litho.LithoView;
import com.google.gson.JsonParser;

import common.core.mvvm.agent.model.MTIModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * A page's exposure helper counts the tagged views that show and sends their events, each under
 * the event id its view carries.
 */
@RunWith(RobolectricTestRunner.class)
public class ExposureEngineTest {

    /** A page's helper of the kind the pages have, over one view tree. */
    static class PageExposureHelper extends BaseExposureEngineHelper {
        PageExposureHelper(Fragment page, View root) {
            super(PageType.MY);
            this.fragment = page;
            List<ExposureEngine> engines = new ArrayList<>();
            engines.add(new StaticExposureEngine(root, submiter));
            engineManager = new ExposureEngineManager(engines);
        }
    }

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
        ARouter.init(app);
        StatisticHelper.getInstance().init(new CommonConfig(app, 49, "6.17.0", "test"));
        StatisticHelper.getInstance().setDebugMode(false);
        StatisticHelper.getInstance().setMaxStorageCount(2);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    private View tagged(String eventId, int visibility) {
        View view = new View(app);
        ExposureInfo info = new ExposureInfo(eventId);
        info.params.put("car_id", eventId + "-car");
        ExposureEngine.setExposureInfo(view, info);
        view.setVisibility(visibility);
        return view;
    }

    @Test
    public void shownViewsAreCountedAndSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        LinearLayout root = new LinearLayout(app);
        root.addView(tagged("901545648001", View.VISIBLE));
        root.addView(tagged("901545648002", View.GONE));
        root.addView(new View(app));
        // A flexbox view is checked too; with no template mounted in it nothing is sent for it.
        root.addView(new LithoView(app));
        root.addView(tagged("901545648003", View.VISIBLE));
        PageExposureHelper helper = new PageExposureHelper(new Fragment(), root);

        helper.start();
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);

        RecordedRequest upload = server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull("two stored events make an upload", upload);
        JSONArray trackings = new JSONObject(upload.getBody().readUtf8()).getJSONArray("trackings");
        assertEquals(2, trackings.length());
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < trackings.length(); i++) {
            JSONObject event = trackings.getJSONObject(i);
            ids.add(event.getString("eventid"));
            assertEquals("show", event.getString("tracking_type"));
            assertEquals("my", event.getString("pagetype"));
            assertEquals(event.getString("eventid") + "-car", event.getString("car_id"));
        }
        Collections.sort(ids);
        assertEquals("[901545648001, 901545648003]", ids.toString());
    }

    @Test
    public void anExtraHoldingAnObjectIsSkipped() {
        MTIModel model = new MTIModel();
        model.setExtra(JsonParser.parseString("{\"a\":\"1\",\"obj\":{\"x\":1},\"b\":\"2\"}"));
        ExposureInfo info = new ExposureInfo("901545648001");

        ExposureUtils.fillFromModel(info, "my", model);

        assertEquals("1", info.params.get("a"));
        assertEquals("2", info.params.get("b"));
        assertFalse(info.params.containsKey("obj"));
    }
}
