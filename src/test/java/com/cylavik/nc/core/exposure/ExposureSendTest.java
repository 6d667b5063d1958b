package com.cylavik.nc.core.exposure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.CommonConfig;
import com.cylavik.statistic.StatisticHelper;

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
 * A page's exposure: the tagged views that show are counted when the page resumes, and their
 * events go to the statistics server once enough are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ExposureSendTest {

    /** A page's exposure helper of the kind the detail pages have, over one view tree. */
    static class PageExposure extends PageExposureDelegate {
        PageExposure(Fragment page, View root) {
            super(PageType.INDEX);
            this.fragment = page;
            List<ExposureEngine> engines = new ArrayList<>();
            engines.add(new ViewExposureEngine(root, submitter));
            exposureGroup = new ExposureGroup(engines);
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
        ExposureEngine.tagExposure(view, info);
        view.setVisibility(visibility);
        return view;
    }

    @Test
    public void shownViewsAreCountedAndSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        LinearLayout root = new LinearLayout(app);
        root.addView(tagged("banner_show", View.VISIBLE));
        root.addView(tagged("hidden_show", View.GONE));
        root.addView(new View(app));
        root.addView(tagged("car_show", View.VISIBLE));
        PageExposure exposure = new PageExposure(new Fragment(), root);

        exposure.onResumeExposure();
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);

        RecordedRequest upload = server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull("two stored events make an upload", upload);
        assertEquals("/statistic/upload", upload.getPath());
        JSONObject body = new JSONObject(upload.getBody().readUtf8());
        JSONArray trackings = body.getJSONArray("trackings");
        assertEquals(2, trackings.length());
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < trackings.length(); i++) {
            JSONObject event = trackings.getJSONObject(i);
            ids.add(event.getString("eventid"));
            assertEquals("show", event.getString("tracking_type"));
            assertEquals("index", event.getString("pagetype"));
            assertEquals(event.getString("eventid") + "-car", event.getString("car_id"));
        }
        Collections.sort(ids);
        assertEquals("[banner_show, car_show]", ids.toString());
        assertEquals("test", body.getJSONObject("common").getString("agency"));
    }

    @Test
    public void pausedPageCountsNothing() throws Exception {
        LinearLayout root = new LinearLayout(app);
        root.addView(tagged("banner_show", View.VISIBLE));
        final List<ExposureInfo> seen = new ArrayList<>();
        ViewExposureEngine engine = new ViewExposureEngine(root, seen::add);
        ExposureGroup group = new ExposureGroup(Collections.singletonList(engine));

        group.scheduleChecks();
        group.cancelChecks();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(0, seen.size());

        group.checkOnce();
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(1, seen.size());
        assertEquals("banner_show", seen.get(0).eventId);
    }
}
